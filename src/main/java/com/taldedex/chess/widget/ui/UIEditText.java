/*
 * Applies the ui text size, already read by the parent class into uip, after construction.
 * setTextSizeSP lets code set a later design size the same way.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * Edit text sized in design units (see UIParams, kept by FSEditText); ui:textSize is the text size in design pixels.
 */
public class UIEditText extends FSEditText {

    public UIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (uip.textSize > 0) {
            setTextSizeSP(uip.textSize);
        }
    }

    /**
     * Text size in design pixels, scaled to the screen.
     */
    public void setTextSizeSP(float size) {
        // The pixel unit keeps density and font scaling from being applied on top of the converted
        // size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(size));
    }
}
