/*
 * Reports which option was selected, identified by an integer type.
 */
package com.taldedex.chess.interf;

public interface OnSelectedListener {
	public void onSelected(int type);

}
