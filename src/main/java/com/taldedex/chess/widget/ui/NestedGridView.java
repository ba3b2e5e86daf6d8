/*
 * Measures like its parent grid, except that the height limit is replaced with a very large upper
 * bound. The width spec passes through untouched.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Grid that measures all its rows, for use inside a scrolling parent.
 */
public class NestedGridView extends UIGridView {

    public NestedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
