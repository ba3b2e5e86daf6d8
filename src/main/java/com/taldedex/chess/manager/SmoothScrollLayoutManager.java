/*
 * A staggered grid layout manager whose smooth scroll runs at a fixed, slower pace, so a jump to a
 * far position is seen as scrolling.
 */
package com.taldedex.chess.manager;

import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;

/**
 * 平滑滚动较慢的 StaggeredGridLayoutManager，着法列表跳到当前着法时使用
 */
public class SmoothScrollLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Time to scroll one inch. The scroller divides it by densityDpi to get milliseconds per
     * pixel; at 480 dpi that is about 0.21 ms, so 1000 pixels take about 208 ms.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public SmoothScrollLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        // The state argument is not used; the scroller alone drives the move to position.
        startSmoothScroll(scroller);
    }
}
