/*
 * Single no-argument callback for when the redo switch turns off.
 */
package com.taldedex.chess.interf;

public interface OnRedoswitchOffListener {
	public void onOnRedoswitchOff();
}
