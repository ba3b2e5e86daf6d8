/*
 * Reports a game change request or a change to the game's PGN collection status.
 */
package com.taldedex.chess.interf;

public interface GlobalGameMoreMenuCallback {
	public void onChangeGame(boolean onlyChangeGame);

	public void onCollectPgn(boolean collect);
}
