/*
 * Dialog click callback with button, type code and a boolean flag.
 */
package com.taldedex.chess.interf;

public interface OnDialogClickListener3 {
	public void onClick(int which, int type, boolean flag);

}
