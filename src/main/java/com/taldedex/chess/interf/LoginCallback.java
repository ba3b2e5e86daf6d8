/*
 * Receives the response packet once a login exchange completes.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.net.Packet;

public interface LoginCallback {
	public void callback(Packet pack);
}
