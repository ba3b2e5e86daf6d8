package com.taldedex.chess.net.volley;

/**
 * Indicates that there was a network error when performing the request.
 */
@SuppressWarnings("serial")
public class NoConnectionError extends NetworkError {
	public NoConnectionError() {
		super();
	}

	/**
	 * The cause is kept so the underlying network failure can be inspected.
	 */
	public NoConnectionError(Throwable reason) {
		super(reason);
	}
}
