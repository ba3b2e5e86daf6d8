/*
 * Draws five stars with a gap of 0.2 star between them. Each star is an "off" shape overlaid by a
 * clipped "on" copy whose width follows the mark, so a fractional mark part-fills one star.
 * Measurement takes the height from the spec and derives the width from it, while drawing
 * recomputes the star size from the actual bounds. Touches are ignored until a caller makes the
 * view clickable; after that a press or drag sets a whole-number mark through setMark, which
 * clamps it to 0..5.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：按分数画实心星(可有半颗)，其余画灰星；可点击时点在第几颗星上分数就是几。
 */
public class TDRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#ffb400");
    private static final int COLOR_OFF = Color.parseColor("#dddddd");

    /**
     * Kept within 0..STAR_COUNT by setMark.
     */
    private float mark;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public TDRatingBar(Context context) {
        this(context, null);
    }

    public TDRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        this.mark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defSize = (int) (20 * getResources().getDisplayMetrics().density);
        // An unspecified height uses 20dp and an exact height uses the spec size; an at-most
        // height takes the smaller of the two.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? defSize : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            h = Math.min(h, defSize);
        }
        // Five stars with a gap of a fifth of a star between them.
        int w = resolveSize((int) (h * (STAR_COUNT + (STAR_COUNT - 1) * 0.2f)), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    private float starSize() {
        // The star size is the smaller of the height and the width divided by 5.8, so a view
        // narrower than it measured shrinks its stars instead of cutting them off.
        return Math.min(getHeight(), getWidth() / (STAR_COUNT + (STAR_COUNT - 1) * 0.2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) return;
        float top = (getHeight() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each slot is 1.2 sizes wide: the star plus the gap.
            float left = i * size * 1.2f;
            buildStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(star, paint);
            // Fill fraction for star i: a mark of 2.5 gives 1, 1, 0.5, 0, 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points alternate between the outer radius and an inner radius of 0.4 times it, 36
        // degrees apart, starting straight up at -90 degrees.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        float size = starSize();
        // Only down and move events update the mark; a touch past the last star is clamped to 5 by
        // setMark.
        if (size > 0 && (event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            // A touch on star n (counting from 1) gives n stars.
            setMark((int) (event.getX() / (size * 1.2f)) + 1);
        }
        // For a clickable view the superclass returns true, so the view keeps receiving the move
        // events of the gesture.
        return super.onTouchEvent(event);
    }
}
