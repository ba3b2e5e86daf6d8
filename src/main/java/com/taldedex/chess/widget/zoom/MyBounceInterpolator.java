/*
 * Used as an Interpolator for animations; 1 is its resting value.
 */
package com.taldedex.chess.widget.zoom;

import android.view.animation.Interpolator;

/**
 * 弹跳插值器：振幅随时间按 e 指数衰减的余弦振动，最后停在 1。
 */
public class MyBounceInterpolator implements Interpolator {

    private double amplitude = 1;
    private double frequency = 10;

    /**
     * @param amplitude 振幅衰减的时间常数，越大弹得越久
     * @param frequency 振动频率，越大弹的次数越多
     */
    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // With amplitude 1 and frequency 10: time 0 gives 0, and time 1 gives 1 - 0.368 x cos(10),
        // about 1.31, overshooting 1.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
