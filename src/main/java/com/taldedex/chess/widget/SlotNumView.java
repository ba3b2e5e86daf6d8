/*
 * Shows an integer score that can slide between values: setCurr jumps straight to a number, and
 * addCount cancels any running animation and animates from the current value to the rounded value
 * plus the delta. The animation decelerates over one second. Each animation frame stores a float
 * and invalidates. onDraw splits that float into the lower integer and the next one and slides
 * only the last digit between them. The value field is the one piece of state that both setters,
 * the animator callback and drawing share.
 */
package com.taldedex.chess.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 像老虎机一样滚动的分数：setCurr 直接显示分数，addCount 让分数在一秒内滚到加上增量后的值，
 * 个位数字上下滚动换位。
 */
public class SlotNumView extends View {

    /**
     * Length of the addCount animation, in milliseconds.
     */
    private static final long DURATION = 1000;

    /**
     * Shown value; it is fractional while an animation runs, e.g. 12.4 draws partway between 12
     * and 13.
     */
    private float value;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlotNumView(Context context) {
        this(context, null);
    }

    public SlotNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#ffd34d"));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurr(int curr) {
        // Cancelling first stops a running animation from overwriting this value on its next
        // frame.
        if (animator != null) {
            animator.cancel();
        }
        value = curr;
        invalidate();
    }

    public void addCount(int count) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current, possibly fractional value keeps the motion continuous when
        // one addCount interrupts another, and rounding fixes the end point: a value of 12.6 plus
        // 3 ends at 16.
        animator = ValueAnimator.ofFloat(value, Math.round(value) + count);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height is 32dp. Text is 80% of the resolved height, and the default width fits
        // five digits at that size.
        int defHeight = (int) (32 * getResources().getDisplayMetrics().density);
        int h = resolveSize(defHeight, heightMeasureSpec);
        paint.setTextSize(h * 0.8f);
        int w = resolveSize((int) paint.measureText("00000"), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        paint.setTextSize(h * 0.8f);
        // The ascent is negative, so (h - descent - ascent) / 2 puts the middle of the glyph box
        // at h / 2.
        float baseline = (h - paint.descent() - paint.ascent()) / 2f;
        int low = (int) Math.floor(value);
        float frac = value - low;
        String lowText = String.valueOf(low);
        String highText = String.valueOf(low + 1);
        // Whole values, and steps that change the digit count such as 9 to 10, are drawn centred
        // without sliding and switch over at the halfway point.
        if (frac == 0 || lowText.length() != highText.length()) {
            canvas.drawText(frac < 0.5f ? lowText : highText, getWidth() / 2f, baseline, paint);
            return;
        }
        // All digits but the last come from the lower value; the last digit slides up to the next.
        float totalWidth = paint.measureText(lowText);
        float left = (getWidth() - totalWidth) / 2f;
        // For 12.3 the head is "1", the old digit "2" is drawn 0.3h above the baseline and the new
        // digit "3" 0.7h below it.
        String head = lowText.substring(0, lowText.length() - 1);
        float headWidth = paint.measureText(head);
        // Left alignment lets the head and the last digit be placed at measured offsets; centre
        // alignment is restored at the end because the whole-number path relies on it.
        paint.setTextAlign(Paint.Align.LEFT);
        if (!head.isEmpty()) {
            canvas.drawText(head, left, baseline, paint);
        }
        canvas.save();
        // The clip keeps the sliding digits from drawing over the head and cuts them off at the
        // top and bottom edges.
        canvas.clipRect(left + headWidth, 0, getWidth(), h);
        canvas.drawText(lowText.substring(lowText.length() - 1), left + headWidth, baseline - frac * h, paint);
        canvas.drawText(highText.substring(highText.length() - 1), left + headWidth, baseline + (1 - frac) * h, paint);
        canvas.restore();
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
