/*
 * Reports a click by type, plus a long press and touch release by position.
 */
package com.taldedex.chess.interf;

public interface OnCustomerClickListener3 {
	public void onClick(int type);

	public void onLongClick(int pos);

	public void onTouchUp(int pos);
}
