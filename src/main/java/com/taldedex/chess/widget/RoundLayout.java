/*
 * RelativeLayout that clips everything it draws, background and children alike, to a rounded
 * rectangle of its current size; a radius of zero or less draws normally.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角容器：把背景和所有子 view 都裁成圆角矩形。
 */
public class RoundLayout extends RelativeLayout {

    private int radius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundLayout(Context context) {
        super(context);
        // Without this a layout that has no background of its own can skip draw(), which would
        // bypass the clip.
        setWillNotDraw(false);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Redraws so the new radius takes effect.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius <= 0) {
            super.draw(canvas);
            return;
        }
        // The path is rebuilt every frame from the current width and height, so size changes need
        // no extra hook.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
