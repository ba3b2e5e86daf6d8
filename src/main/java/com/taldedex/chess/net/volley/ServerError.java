package com.taldedex.chess.net.volley;

/**
 * Indicates that the server responded with an error response.
 */

public class ServerError extends VolleyError {
    /**
     * The response is passed on so callers can read the status and body of the failed request.
     */
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
