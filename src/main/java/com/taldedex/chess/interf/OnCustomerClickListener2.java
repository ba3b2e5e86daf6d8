/*
 * Click callback without arguments, for a single-action control.
 */
package com.taldedex.chess.interf;

public interface OnCustomerClickListener2 {
	public void onClick();

}
