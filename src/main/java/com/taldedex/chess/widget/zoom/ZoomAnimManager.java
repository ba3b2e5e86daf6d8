/*
 * Drives a scale animation on a view while it is pressed, and holds a click until the view has
 * sprung back. ZoomButton calls performScaleAnim from setPressed and setPerformClick from its
 * click handler. Whichever of the two finishes last calls firePerformClick, and performClick and
 * animating are the shared state that decides between firing at once and firing when the animation
 * ends.
 */
package com.taldedex.chess.widget.zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 按下缩小、松开还原的缩放动画；点击事件等还原动画播完后再交给回调，让用户看到按钮弹回。
 */
public class ZoomAnimManager {

    /** 按下时缩到的比例 */
    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION = 100;

    private final List<View.OnClickListener> callBacks = new ArrayList<>();
    private View view;
    private boolean performClick;
    private boolean animating;

    /**
     * Keeps at most one listener: each call replaces the last one, and null leaves none.
     */
    public void addCallBack(View.OnClickListener l) {
        callBacks.clear();
        if (l != null) {
            callBacks.add(l);
        }
    }

    /**
     * 按下时缩小，松开时还原；还原结束时若已有点击则执行回调。
     */
    public void performScaleAnim(boolean pressed, View v) {
        view = v;
        float scale = pressed ? PRESSED_SCALE : 1f;
        // Cancelling first makes the running animation's listener get onAnimationCancel, so it
        // returns early and neither clears animating nor fires; only the newest animation's end
        // counts.
        v.animate().cancel();
        animating = true;
        v.animate().scaleX(scale).scaleY(scale).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (cancelled) {
                            return;
                        }
                        animating = false;
                        // The press animation also ends here, but the view is still pressed then,
                        // so the click waits for the end of the release animation.
                        if (view != null && !view.isPressed()) {
                            firePerformClick();
                        }
                    }
                });
    }

    public void setPerformClick(boolean performClick) {
        setPerformClick(performClick, view);
    }

    /**
     * 记下一次点击；按钮仍按着或正在还原时等动画结束再回调，否则立即回调。
     */
    public void setPerformClick(boolean performClick, View v) {
        this.performClick = performClick;
        if (v != null) {
            view = v;
        }
        // A click that comes while no animation runs and the view is released fires now; otherwise
        // the stored flag waits for onAnimationEnd.
        if (performClick && !animating && (view == null || !view.isPressed())) {
            firePerformClick();
        }
    }

    private void firePerformClick() {
        if (!performClick) {
            return;
        }
        // Cleared before calling out, so each recorded click fires once even if a listener causes
        // another end or click; the list is copied so a listener may call addCallBack.
        performClick = false;
        for (View.OnClickListener l : new ArrayList<>(callBacks)) {
            l.onClick(view);
        }
    }
}
