/*
 * Holds the emoticon ImageView of one list row.
 */
package com.taldedex.chess.app.adapter;

import android.widget.ImageView;

class ViewHolder {
	ImageView emoticon;
}
