package com.taldedex.chess.net.volley;

/**
 * Indicates that the server did not respond in a reasonable amount of time.
 */
@SuppressWarnings("serial")
public class TimeoutError extends VolleyError {}
