/*
 * Badge TextView that draws white, centered, single-line text on a red background shaped to its
 * size, rebuilding that background whenever the size changes.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读数的小红点：红色圆形(宽高不等时为胶囊形)背景上居中的白字。
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setSingleLine(true);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radius is half the shorter side: a 40x40 badge becomes a circle of radius 20, a 60x40
        // badge a pill of radius 20.
        setBackgroundDrawable(new RoundDrawable(Color.parseColor("#f23c3c"), Math.min(w, h) / 2));
    }
}
