/*
 * Volley error for a failed request, with constructors for no details, an underlying cause, or the
 * server's response.
 */
package com.taldedex.chess.net.volley;

/**
 * Indicates that there was a network error when performing the request.
 */
@SuppressWarnings("serial")
public class NetworkError extends VolleyError {
    public NetworkError() {
        super();
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
