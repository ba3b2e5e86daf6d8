/*
 * Wires its press state and clicks into a ZoomAnimManager. setPressed starts the scale animation
 * on each change of the pressed state. setOnClickListener stores the caller's listener in the
 * manager but registers the button itself, so every click goes through the interval check in
 * onClick before the manager delivers it.
 */
package com.taldedex.chess.widget.zoom;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.taldedex.chess.widget.ui.UIButton;

/**
 * 按下缩小、松开弹回的按钮(尺寸同 UIButton 按设计单位)：点击等弹回动画结束后才回调；
 * setClickFrequencyTime 设定两次有效点击的最短间隔，间隔内的点击被丢弃。
 */
public class ZoomButton extends UIButton implements View.OnClickListener {

    private final ZoomAnimManager manager = new ZoomAnimManager();
    private long clickFrequencyTime;
    private long lastClickTime;

    public ZoomButton(Context context) {
        this(context, null);
    }

    public ZoomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 两次点击的最短间隔，毫秒 */
    public void setClickFrequencyTime(long time) {
        clickFrequencyTime = time;
    }

    @Override
    public void setPressed(boolean pressed) {
        // Compared before super changes the state, so repeated setPressed(true) calls start no new
        // animation.
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        // manager is null while the View constructor is still running.
        if (changed && manager != null) {
            manager.performScaleAnim(pressed, this);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (manager == null) {
            // android:onClick from a layout is set inside the View constructor.
            super.setOnClickListener(l);
            return;
        }
        manager.addCallBack(l);
        // The button becomes its own listener; passing null removes both the stored listener and
        // the registered one.
        super.setOnClickListener(l == null ? null : this);
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // A lastClickTime of 0 lets the first click through. Example with 500 ms: clicks at 1000
        // and 1300 ms deliver only the first; the dropped click does not move lastClickTime, so a
        // click at 1500 ms passes.
        if (clickFrequencyTime > 0 && lastClickTime > 0 && now - lastClickTime < clickFrequencyTime) {
            return;
        }
        lastClickTime = now;
        manager.setPerformClick(true, this);
    }
}
