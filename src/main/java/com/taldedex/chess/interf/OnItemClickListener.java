/*
 * Item click callback passing the clicked view and an integer type.
 */
package com.taldedex.chess.interf;

import android.view.View;

public interface OnItemClickListener {
	public void onItemClick(View view, int type);

}
