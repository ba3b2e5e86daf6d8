/*
 * Dialog click callback with button, type and a map of integer keys to boolean flags.
 */
package com.taldedex.chess.interf;

import java.util.HashMap;

public interface OnDialogClickListener4 {
	public void onClick(int which, int type, HashMap<Integer,Boolean> hpm);

}
