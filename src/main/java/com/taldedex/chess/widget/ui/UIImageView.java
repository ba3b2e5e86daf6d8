/*
 * Converts design sizes through UIParams and gives press feedback. onTouchEvent calls this view's
 * own onTouch, which dims the image on DOWN and restores it on UP or CANCEL. It never consumes the
 * event, so normal click handling still runs. Used as an OnTouchListener on another view, it still
 * changes this image view's alpha and checks this view's clickability.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Image view sized in design units (see UIParams). A clickable one dims while pressed unless the
 * click effect is turned off.
 */
public class UIImageView extends ImageView implements View.OnTouchListener {

    /** 按下时的透明度 */
    private static final float PRESSED_ALPHA = 0.6f;

    public UIParams uip;
    private boolean clickEffectEnable = true;

    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    /**
     * Turning the effect off restores full alpha, so a view dimmed in the middle of a press does
     * not stay dimmed.
     */
    public void setClickEffectEnable(boolean enable) {
        clickEffectEnable = enable;
        if (!enable) {
            setAlpha(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Feedback comes first; super then handles the event as usual, clicks included.
        onTouch(this, event);
        return super.onTouchEvent(event);
    }

    /**
     * Press feedback only; the event is never consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A non-clickable image never dims, whatever the setting.
        if (!clickEffectEnable || !isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        return false;
    }
}
