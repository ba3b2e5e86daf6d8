/*
 * Reads design sizes from the layout attributes into a UIParams and sends every setLayoutParams
 * call through it, so size, margins and padding become screen pixels. The ui text size is
 * converted the same way once, during construction.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;

import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * Button sized in design units (see UIParams); ui:textSize is the text size in design pixels.
 */
public class UIButton extends Button {

    public UIParams uip;

    public UIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
        if (uip.textSize > 0) {
            // Set in raw pixels so the already scaled value is not scaled again by density or font
            // settings.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(uip.textSize));
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // uip is still null if this runs from inside the Button constructor, before uip is
        // assigned, so the params then pass through unchanged.
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }
}
