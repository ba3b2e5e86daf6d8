/*
 * Parses design sizes from the layout attributes once, at construction, into public float fields.
 * updateLayoutParams rewrites LayoutParams with them each time the owning UI view sets its params.
 * Margin and padding each have a shorthand attribute that feeds all four sides unless a side
 * attribute overrides it. Values that are absent or cannot be parsed stay 0 and leave the layout's
 * own value alone.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * Design-unit size of a UI* view, read from the layout attributes in the {@link #NAMESPACE}
 * namespace (e.g. xmlns:ui="http://schemas.taldedex.com/ui" and ui:width="200"
 * ui:height="88" ui:mLeft="30" ui:pTop="10" ui:textSize="28"). Values are in pixels of the
 * 750-wide design and are scaled with TDLayoutMgr.getActualPX. 0 (or missing) leaves the
 * layout's own value in place.
 */
public class UIParams {

    public static final String NAMESPACE = "http://schemas.taldedex.com/ui";

    /**
     * Width and height are applied only when positive. Margins and padding are applied when
     * non-zero, so a negative design margin is converted and kept. textSize is never used here and
     * is read by the owning views.
     */
    public float width;
    public float height;
    public float mLeft;
    public float mTop;
    public float mRight;
    public float mBottom;
    public float pLeft;
    public float pTop;
    public float pRight;
    public float pBottom;
    public float textSize;

    /**
     * Padding is set only on the first call that has a view. Later setLayoutParams calls skip it,
     * so padding set in code afterwards is not overwritten.
     */
    private boolean paddingApplied;

    public UIParams(Context context, AttributeSet attrs) {
        // A view created in code has no attributes, so every field stays 0 and updateLayoutParams
        // changes nothing beyond marking padding as done.
        if (attrs == null) {
            return;
        }
        width = read(attrs, "width");
        height = read(attrs, "height");
        float margin = read(attrs, "margin");
        // A side attribute wins over the shorthand, even when it is 0. Example: margin 20 with
        // mTop 10 gives left, right and bottom 20 and top 10.
        mLeft = read(attrs, "mLeft", margin);
        mTop = read(attrs, "mTop", margin);
        mRight = read(attrs, "mRight", margin);
        mBottom = read(attrs, "mBottom", margin);
        float padding = read(attrs, "padding");
        pLeft = read(attrs, "pLeft", padding);
        pTop = read(attrs, "pTop", padding);
        pRight = read(attrs, "pRight", padding);
        pBottom = read(attrs, "pBottom", padding);
        textSize = read(attrs, "textSize");
    }

    private static float read(AttributeSet attrs, String name) {
        return read(attrs, name, 0);
    }

    /**
     * Returns the default when the attribute is missing, empty or not a plain number. A value with
     * a unit suffix such as "200px" fails to parse and falls back.
     */
    private static float read(AttributeSet attrs, String name, float def) {
        String v = attrs.getAttributeValue(NAMESPACE, name);
        if (v == null || v.length() == 0) {
            return def;
        }
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private boolean hasMargin() {
        return mLeft != 0 || mTop != 0 || mRight != 0 || mBottom != 0;
    }

    private boolean hasPadding() {
        return pLeft != 0 || pTop != 0 || pRight != 0 || pBottom != 0;
    }

    /**
     * Replaces the designed size and margins in params with their pixel values, and applies the
     * designed padding to the view once. Example on a 1080-wide phone: ui:width="200" gives
     * params.width 288.
     */
    public ViewGroup.LayoutParams updateLayoutParams(View view, ViewGroup.LayoutParams params) {
        // Null params are handed back unchanged.
        if (params == null) {
            return null;
        }
        if (width > 0) {
            // The cast truncates, dropping any fractional pixel.
            params.width = (int) TDLayoutMgr.getActualPX(width);
        }
        if (height > 0) {
            params.height = (int) TDLayoutMgr.getActualPX(height);
        }
        // Designed margins apply only when the parent's params support margins; other params keep
        // no margin and raise no error.
        if (hasMargin() && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            if (mLeft != 0) lp.leftMargin = (int) TDLayoutMgr.getActualPX(mLeft);
            if (mTop != 0) lp.topMargin = (int) TDLayoutMgr.getActualPX(mTop);
            if (mRight != 0) lp.rightMargin = (int) TDLayoutMgr.getActualPX(mRight);
            if (mBottom != 0) lp.bottomMargin = (int) TDLayoutMgr.getActualPX(mBottom);
        }
        if (!paddingApplied && view != null) {
            paddingApplied = true;
            if (hasPadding()) {
                // Sides without a design value keep the view's current padding.
                view.setPadding(pLeft != 0 ? (int) TDLayoutMgr.getActualPX(pLeft) : view.getPaddingLeft(),
                        pTop != 0 ? (int) TDLayoutMgr.getActualPX(pTop) : view.getPaddingTop(),
                        pRight != 0 ? (int) TDLayoutMgr.getActualPX(pRight) : view.getPaddingRight(),
                        pBottom != 0 ? (int) TDLayoutMgr.getActualPX(pBottom) : view.getPaddingBottom());
            }
        }
        return params;
    }
}
