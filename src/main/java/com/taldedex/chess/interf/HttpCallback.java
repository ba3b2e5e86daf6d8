/*
 * Delivers an HTTP result as a request id, status code and body text.
 */
package com.taldedex.chess.interf;

public interface HttpCallback {
	public void httpResult(int id, int status, String content);
}
