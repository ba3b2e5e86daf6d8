/*
 * Reports a mark state as an integer value through onMark.
 */
package com.taldedex.chess.interf;

public interface OnMarkListener {
	public void onMark(int isMark);
}
