/*
 * Reports reaching the last line, and content overflowing the screen with its total height.
 */
package com.taldedex.chess.interf;

public interface OnLineLastListener {
	public void onLast();

	public void outOfScreen(int totalHeight);
}
