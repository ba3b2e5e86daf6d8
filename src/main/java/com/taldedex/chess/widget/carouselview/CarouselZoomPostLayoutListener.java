package com.taldedex.chess.widget.carouselview;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * <p>
 * A {@link CarouselLayoutManager.PostLayoutListener} implementation that zooms
 * in the center child.
 * <p>
 * Scaling factor varies by an atan(1+x) curve where x is a normalized
 * item position: at the center (x = 0) the factor is 1 (full size), and it
 * approaches 0 as the item moves away from the center.
 *
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // scale from 1 to 0 value
        final float scale = (float) (2 * (2 * -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1) / Math.PI + 1));
        float translateXy = 0;
        float translateYy = 0;
        // Orientation 1 is handled as vertical. The item is shifted by half the size it lost, in
        // the direction of the diff's sign, e.g. height 200 at scale 0.5 gives 50.
        if (1 == orientation) {
            float translateYGeneral = child.getMeasuredHeight() * (1 - scale) / 2f;
            translateYy = Math.signum(itemPositionToCenterDiff) * translateYGeneral;
        } else {
            float translateXGeneral = child.getMeasuredWidth() * (1 - scale) / 2f;
            translateXy = Math.signum(itemPositionToCenterDiff) * translateXGeneral;
        }
        return new ItemTransformation(scale, scale, translateXy, translateYy);
    }
}
