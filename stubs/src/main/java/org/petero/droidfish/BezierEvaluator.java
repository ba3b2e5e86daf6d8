/*
 * Stand-in for org.petero.droidfish.BezierEvaluator (DroidFish library, not on Maven Central),
 * written from the app's callers: eases a point from its start to its end value along a cubic
 * Bezier curve in time (slow start, slow end).
 */
package org.petero.droidfish;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // Ease-in-out: Bezier from 0 to 1 with control values 0 and 1.
        float t = fraction;
        float f = 3 * t * t * (1 - t) + t * t * t;
        return new PointF(startValue.x + (endValue.x - startValue.x) * f,
                startValue.y + (endValue.y - startValue.y) * f);
    }
}
