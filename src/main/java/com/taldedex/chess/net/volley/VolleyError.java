/*
 * Base of the request errors thrown by the network layer and passed to Response.ErrorListener. It
 * carries the server's response when one arrived, plus a text field that requests may fill.
 */
package com.taldedex.chess.net.volley;

/**
 * Exception style class encapsulating Volley errors
 */
@SuppressWarnings("serial")
public class VolleyError extends Exception {
    /**
     * The server's response, or null when none arrived (no connection, timeout).
     */
    public final NetworkResponse networkResponse;

    /**
     * Text of the error response, filled in by the request that parses it.
     */
    public String errorMsg;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
