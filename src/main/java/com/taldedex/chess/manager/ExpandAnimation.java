/*
 * Slides a view in or out by animating its bottom margin, with the direction fixed at construction
 * time from the view's visibility. The view's layout params must be MarginLayoutParams when the
 * constructor runs, and the constructor makes the view visible at once. applyTransformation then
 * moves the margin between the two end values in proportion to the interpolated time and hides the
 * view after a collapse.
 */
package com.taldedex.chess.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 展开或收起一个 View：可见时收起（下边距从0到负的高度，结束时隐藏），隐藏时展开
 */
public class ExpandAnimation extends Animation {

    private final View view;
    private final ViewGroup.MarginLayoutParams params;
    private final int marginStart;
    private final int marginEnd;
    private final boolean wasVisible;

    public ExpandAnimation(View view, int duration) {
        setDuration(duration);
        this.view = view;
        params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        wasVisible = view.getVisibility() == View.VISIBLE;
        // A view that has never been laid out reports height 0, so it is measured without
        // constraints and the measured height is used instead.
        if (view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        int height = view.getHeight() != 0 ? view.getHeight() : view.getMeasuredHeight();
        // Example: a visible view 120px tall goes from margin 0 to -120 and ends GONE, while a
        // hidden one goes from -120 to 0.
        marginStart = wasVisible ? 0 : -height;
        marginEnd = wasVisible ? -height : 0;
        params.bottomMargin = marginStart;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The last frame sets the exact end margin, so no rounding from the int cast is left over.
        if (interpolatedTime < 1.0f) {
            params.bottomMargin = marginStart + (int) ((marginEnd - marginStart) * interpolatedTime);
            view.requestLayout();
        } else {
            params.bottomMargin = marginEnd;
            view.requestLayout();
            if (wasVisible) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
