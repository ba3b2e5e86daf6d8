/*
 * Menu callbacks for a live global game: change the game, collect its PGN, exit, and step to the
 * next or previous item.
 */
package com.taldedex.chess.interf;

public interface ILiveGlobalGameMenuCallback {
	public void onChangeGame(boolean onlyChangeGame);

	public void onCollectPgn(boolean collect);
	
	public void onExit();
	
	public void onNext();
	
	public void onPrevious();
}
