/*
 * Smooth scroller whose scroll distance comes from CarouselLayoutManager.getOffsetForCurrentView
 * on the axis the manager scrolls. It returns 0 on the other axis or when no layout manager is
 * attached, and it ignores snapPreference. Because of the cast, it works only with a
 * CarouselLayoutManager.
 */
package com.taldedex.chess.widget.carouselview;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.view.View;

/**
 * An auxiliary class used to calculate how far the current view needs to be scrolled.
 *
 */
public abstract class CarouselSmoothScroller extends LinearSmoothScroller {

    protected CarouselSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        final CarouselLayoutManager layoutManager = (CarouselLayoutManager) getLayoutManager();
        return layoutManager != null && layoutManager.canScrollVertically() ? layoutManager.getOffsetForCurrentView(view) : 0;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        final CarouselLayoutManager layoutManager = (CarouselLayoutManager) getLayoutManager();
        return layoutManager != null && layoutManager.canScrollHorizontally() ? layoutManager.getOffsetForCurrentView(view) : 0;
    }
}
