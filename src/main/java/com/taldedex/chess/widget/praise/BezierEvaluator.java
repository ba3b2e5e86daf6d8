/*
 * Computes points on a cubic Bezier curve for a PointF animation. The animation supplies the start
 * and end points, the constructor supplies the two inner control points, and each call returns a
 * new point for the given fraction.
 */
package com.taldedex.chess.widget.praise;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝塞尔曲线实现加速减速插值计算曲线数据
 * <p/>
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {

        final float t = 1.0f - fraction;
        PointF point = new PointF();//结果

        // This is the cubic Bernstein form with t = 1 - fraction. At fraction 0.5 the four weights
        // are 0.125, 0.375, 0.375 and 0.125.
        point.x = t * t * t * (startValue.x)
                + 3 * t * t * fraction * (pointF1.x)
                + 3 * t * fraction * fraction * (pointF2.x)
                + fraction * fraction * fraction * (endValue.x);

        point.y = t * t * t * (startValue.y)
                + 3 * t * t * fraction * (pointF1.y)
                + 3 * t * fraction * fraction * (pointF2.y)
                + fraction * fraction * fraction * (endValue.y);

        return point;
    }
}
