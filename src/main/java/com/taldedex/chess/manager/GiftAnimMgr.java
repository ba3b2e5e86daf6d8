/*
 * Starts or stops an endless shake on a single view, and leaves a shake that is already running
 * alone so repeated calls don't restart it.
 */
package com.taldedex.chess.manager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * 可领取的礼包左右摇晃；isStop 为 true 时停止
 */
public class GiftAnimMgr {

    public void startAnim(View view, boolean isStop) {
        if (view == null) {
            return;
        }
        if (isStop) {
            view.clearAnimation();
            return;
        }
        if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            return;
        }
        // Rotates between -10 and +10 degrees about the view's centre (0.5 of its own width and
        // height). Each 150 ms pass reverses direction, so one full back-and-forth takes 300 ms.
        RotateAnimation shake = new RotateAnimation(-10f, 10f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setDuration(150);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(Animation.INFINITE);
        view.startAnimation(shake);
    }
}
