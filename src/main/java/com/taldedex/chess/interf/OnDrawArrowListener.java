/*
 * Requests an arrow drawn between two board square indices sq1 and sq2.
 */
package com.taldedex.chess.interf;

public interface OnDrawArrowListener {
	public void onDrawArrow(int sq1,int sq2);
}
