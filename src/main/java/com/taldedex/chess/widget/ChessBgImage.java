/*
 * An ImageView that stores a requested width and height, truncated to int, and then requests a new
 * layout.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ChessBgImage extends ImageView {

	public int width;
	public int height;

	public ChessBgImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setWidthHeight(double chessBgWidth, double chessBgHeight) {
		width = (int) chessBgWidth;
		height = (int) chessBgHeight;
		requestLayout();
	}

}
