/*
 * Thrown by BasicNetwork for status 401 or 403, carrying the response so callers can read its
 * status and body.
 */
package com.taldedex.chess.net.volley;

/**
 * Error indicating that there was an authentication failure when performing a request.
 */
@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
