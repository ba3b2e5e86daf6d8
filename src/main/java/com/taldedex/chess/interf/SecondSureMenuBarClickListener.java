/*
 * Menu bar click callback passing two integers, view and id.
 */
package com.taldedex.chess.interf;

public interface SecondSureMenuBarClickListener {
	public void onClick(int view, int id);
}
