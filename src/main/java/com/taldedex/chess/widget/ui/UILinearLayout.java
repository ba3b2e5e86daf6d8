/*
 * Sends every setLayoutParams call through a UIParams built from the layout attributes, so the
 * design size and margins become screen pixels. The design padding is applied only once.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * LinearLayout sized in design units (see UIParams).
 */
public class UILinearLayout extends LinearLayout {

    public UIParams uip;

    public UILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // uip is null when this runs during the LinearLayout constructor, and the params then pass
        // through unchanged.
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }
}
