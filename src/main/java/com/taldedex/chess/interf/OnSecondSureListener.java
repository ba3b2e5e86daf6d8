/*
 * Receives a chess move with a second-confirmation selection and a timeout value.
 */
package com.taldedex.chess.interf;

import chess.Move;

public interface OnSecondSureListener {
	public void onSecondSure(Move move, int secondMoveSelect, int timeOut);
}
