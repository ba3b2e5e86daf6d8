/*
 * Applies its layout params through the UIParams read from its XML attributes, the same way the
 * other UI* widgets do.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView sized in design units (see UIParams).
 */
public class UIWebView extends WebView {

    public UIParams uip;

    public UIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Null only before the constructor assigns it.
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }
}
