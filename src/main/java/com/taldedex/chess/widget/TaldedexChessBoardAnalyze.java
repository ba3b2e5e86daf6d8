/*
 * Board view variant whose constructor only passes the XML context and attributes up to
 * TaldedexChessBoardControl.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 *	棋盘
 */
public class TaldedexChessBoardAnalyze extends TaldedexChessBoardControl{

	/**
	 * Adds nothing to TaldedexChessBoardControl.
	 */
	public TaldedexChessBoardAnalyze(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
