/*
 * Dialog click callback carrying the pressed button and a type code.
 */
package com.taldedex.chess.interf;

public interface OnDialogClickListener {
	public void onClick(int which, int type);

}
