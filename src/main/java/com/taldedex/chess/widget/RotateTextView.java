/*
 * TextView that rotates its canvas 45 degrees clockwise around the view center before the normal
 * text drawing and restores it afterwards, so only the drawn content turns while the layout bounds
 * stay upright.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 课程封面右上角的斜角标签：文字绕中心顺时针转 45 度画在角标背景上。
 */
public class RotateTextView extends TextView {

    private static final float DEGREES = 45f;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The background is drawn before onDraw, so only the text is rotated.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
