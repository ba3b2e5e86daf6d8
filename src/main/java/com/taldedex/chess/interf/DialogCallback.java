/*
 * Lets a dialog report itself, a chosen index and an arbitrary object.
 */
package com.taldedex.chess.interf;

import android.app.Dialog;

public interface DialogCallback {
	public void onCallback(Dialog dialog, int index, Object object);
}
