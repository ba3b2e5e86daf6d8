/*
 * Callback that receives a chess Move with its notation, notation index and chess type.
 */
package com.taldedex.chess.widget.chessboard;

import chess.Move;

public interface OnChessMoveListener {
	/**
	 * 棋子移动监听
	 * @param move
	 */
	public void onChessMove(Move move, String notation, int notationIndex, int chessType);
	
}
