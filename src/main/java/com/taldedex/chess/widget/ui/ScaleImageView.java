/*
 * An image view whose height follows its width by a ratio. The ratio comes from the rate
 * attribute, or otherwise from the background's intrinsic height divided by its width.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.taldedex.chess.R;

public class ScaleImageView extends UIImageView {
    private float rate = 0;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView, 0, 0);
        rate = a.getFloat(0, 0);
        a.recycle();

        // A missing background throws here; the exception is caught and rate stays 0. A 200×100
        // background gives a rate of 0.5.
        if (rate == 0) {
            try {
                int width = getBackground().getIntrinsicWidth();
                int height = getBackground().getIntrinsicHeight();

                if (width != 0)
                    rate = (float) height / width;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass, before any layout, uses the parent's height spec. Later passes make the
        // height exactly width times rate.
        int h = this.getHeight(), w = this.getWidth();
        System.out.println("onMeasureh=" + h + " w=" + w);
        super.onMeasure(widthMeasureSpec, h == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec((int) (w * rate), View.MeasureSpec.EXACTLY));
    }
}
