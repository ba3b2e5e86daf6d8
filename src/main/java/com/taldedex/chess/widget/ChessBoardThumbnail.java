/*
 * A board control that builds its drawing cache and returns that cache as a thumbnail bitmap.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * 棋盘缩略图
 */
public class ChessBoardThumbnail extends TaldedexChessBoardControl {

	public ChessBoardThumbnail(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	public Bitmap getThumbnail(){
		buildDrawingCache();
		return getDrawingCache();
	}
}
