/*
 * Builds a vertical, centred column of an icon and a grey hint line, sized from
 * TDLayoutMgr.referHeight. setEmptyIcon and setHintText fill them from resources after
 * construction.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 列表为空时显示的一张图标和一行提示，居中排列；尺寸按 TDLayoutMgr.referHeight 算。
 */
public class XCEmptyView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvHint;

    public XCEmptyView(Context context) {
        this(context, null);
    }

    public XCEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The icon side is 20% of referHeight, so 1920 gives 384 px; when referHeight is 0 or
        // less, both sides fall back to WRAP_CONTENT.
        int iconSize = (int) (TDLayoutMgr.referHeight * 0.2);
        ivIcon = new ImageView(context);
        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivIcon, new LayoutParams(iconSize > 0 ? iconSize : LayoutParams.WRAP_CONTENT,
                iconSize > 0 ? iconSize : LayoutParams.WRAP_CONTENT));
        tvHint = new TextView(context);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setTextColor(Color.GRAY);
        if (TDLayoutMgr.referHeight > 0) {
            // The pixel text size is 2.2% of referHeight, about 42 px for 1920; without a positive
            // referHeight the TextView keeps its default size.
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (TDLayoutMgr.referHeight * 0.022));
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gap of 2% of referHeight between icon and hint, which becomes 0 when referHeight is 0.
        lp.topMargin = (int) (TDLayoutMgr.referHeight * 0.02);
        addView(tvHint, lp);
    }

    public void setEmptyIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setHintText(int resId) {
        tvHint.setText(resId);
    }
}
