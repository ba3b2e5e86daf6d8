package com.taldedex.chess.net.volley.toolbox;

import com.taldedex.chess.net.volley.AuthFailureError;

/**
 * An Authenticator can add auth credentials to a request in response to an
 * auth challenge
 */
public interface Authenticator {
    /**
     * @return the most recent auth token
     */
    public String getAuthToken() throws AuthFailureError;
    
    /**
     * Called to invalidate an auth token, allowing retry.
     */
    public void invalidateAuthToken(String token);
}
