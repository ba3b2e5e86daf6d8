/*
 * Click callback carrying an integer type code that identifies the action.
 */
package com.taldedex.chess.interf;

public interface OnCustomerClickListener {
	public void onClick(int type);

}
