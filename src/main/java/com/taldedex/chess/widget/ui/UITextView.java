/*
 * Turns the XML attributes into a UIParams that rewrites layout params, and lets a positive
 * ui:textSize replace the text size with a pixel size scaled through TDLayoutMgr.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * Text view sized in design units (see UIParams); ui:textSize is the text size in design pixels.
 */
public class UITextView extends TextView {

    public UIParams uip;

    public UITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
        // Zero or less keeps whatever text size the TextView's own attributes gave.
        if (uip.textSize > 0) {
            setTextSizeSP(uip.textSize);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Null only before the constructor assigns it; params then pass through unchanged.
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    /**
     * Text size in design pixels, scaled to the screen and not to the system font scale. Example:
     * 24 on a 1080-wide phone gives 34.56 px.
     */
    public void setTextSizeSP(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(size));
    }
}
