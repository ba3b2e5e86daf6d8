package com.taldedex.chess.net.volley;

/**
 * Indicates that a client-side error occurred.
 */
@SuppressWarnings("serial")
public class ClientError extends ServerError {
	/**
	 * A subtype of ServerError, so handlers catching ServerError also receive client errors.
	 */
	public ClientError(NetworkResponse networkResponse) {
		super(networkResponse);
	}

	public ClientError() {
		super();
	}
}
