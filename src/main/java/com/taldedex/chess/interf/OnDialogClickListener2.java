/*
 * Dialog click callback with button, type code and the entered text.
 */
package com.taldedex.chess.interf;

public interface OnDialogClickListener2 {
	public void onClick(int which, int type, String text);

}
