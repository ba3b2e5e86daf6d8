/*
 * Receives the chess move produced when a touch is released.
 */
package com.taldedex.chess.interf;

import chess.Move;

public interface OnTouchUpListener {
	public void onTouchUp(Move move);
}
