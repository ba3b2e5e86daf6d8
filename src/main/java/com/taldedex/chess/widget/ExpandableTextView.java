/*
 * TextView that switches between three ellipsized lines and the full text on each click, by
 * flipping the expanded flag in performClick and resetting the line limit.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可展开的简介文字：默认最多显示 3 行，超出部分以省略号结尾；点一下展开全文，再点收起。
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        // Clickable so that taps reach performClick even when no click listener is attached.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        expanded = !expanded;
        // Integer.MAX_VALUE removes the line limit so the whole text shows.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        return super.performClick();
    }
}
