/*
 * Animates a piece view on a RelativeLayout and then settles it at the layout params given to the
 * constructor. translate and translateAndScale run a tween whose shared listener calls
 * onAnimationEnd and then resets TDApplication.isMoving. onAnimationEnd applies the stored params
 * and clears the tween. scale works on any view passed in and needs no constructor state.
 */
package com.taldedex.chess.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.taldedex.chess.app.TDApplication;

public class AnimationHelper {
    private View view;
    private RelativeLayout.LayoutParams params;
    private int toX;

    public AnimationHelper(View view, RelativeLayout.LayoutParams params) {
        super();
        this.view = view;
        this.params = params;
    }

    public AnimationHelper() {

    }

    public void translate(int[] to) {
        // This flag is cleared by the animation listener once an animation ends, or at once when
        // the move is not animated.
        TDApplication.isMoving = true;
        if (view != null) {
            // The offset runs from the view's current position to the target. A view at x 100, y
            // 120 moving to {300, 120} gives toX = 200 and toY = 0, truncated to int.
            int toX = (int) ((to[0] - view.getX()) * 1.0f);
            int toY = (int) ((to[1] - view.getY()) * 1.0f);
            if (TDApplication.animationSwitch) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0, toX, 0, toY);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(translateAnimation);
                animationSet.setDuration(220);
                // Fill-after keeps the piece drawn at the destination until the listener applies
                // the real layout params.
                animationSet.setFillAfter(true);
                animationSet.setAnimationListener(animationListener);
                view.startAnimation(animationSet);
            } else {
                // With animation off, the params are applied at once. animationSwitch is then
                // turned back on, so disabling animation covers only this one move.
                onAnimationEnd();
                TDApplication.isMoving = false;
                TDApplication.animationSwitch = true;
            }
            this.toX = toX;
        }
    }

    /**
     * Needs a view from the two-argument constructor. The piece starts at 1.5× size and shrinks to
     * normal about its centre while it moves, over 1000 ms. It then settles through the listener
     * like translate.
     */
    public void translateAndScale(int[] to) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        int toX = (int) ((to[0] - view.getX()) * 1.0f);
        int toY = (int) ((to[1] - view.getY()) * 1.0f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, toX, 0, toY);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(1000);
        animationSet.setAnimationListener(animationListener);
        view.startAnimation(animationSet);
    }

    /**
     * Grows deadView from normal to 1.5× about its centre in 100 ms and holds that size. No
     * listener is attached, so the view stays enlarged and isMoving is untouched.
     */
    public void scale(View deadView) {
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(100);
        deadView.startAnimation(scaleAnimation);
    }


    Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            AnimationHelper.this.onAnimationEnd();
            TDApplication.isMoving = false;
        }

    };

    /**
     * Params are applied before the animation is cleared, so that when the fill-after offset is
     * dropped the view is already laid out at its new place.
     */
    public void onAnimationEnd() {
        view.setLayoutParams(params);
        view.clearAnimation();
    }
}
