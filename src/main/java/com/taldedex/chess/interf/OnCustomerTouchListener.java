/*
 * Notifies a listener that the given piece view was touched.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.widget.PieceView;

public interface OnCustomerTouchListener {
	public void onTouch(PieceView pvw);

}
