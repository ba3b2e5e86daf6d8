/*
 * Notifies a listener that something was cancelled, with no arguments.
 */
package com.taldedex.chess.interf;

public interface OnCancelListener {
	public void onCancel();
}
