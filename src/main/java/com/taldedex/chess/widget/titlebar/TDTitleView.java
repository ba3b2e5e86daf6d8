/*
 * A reusable title bar. It inflates a back button, a title, optional right-hand text and a group
 * of icon buttons, and reads the title, back-button visibility and a status-bar flag from XML
 * attributes. When attached, it pads its top by half the status-bar height if the flag is set,
 * plus half the status height on pads. getViewHeight repeats that sum on top of a fixed 114-unit
 * bar. The back button finishes the hosting activity unless a back listener has been set.
 */
package com.taldedex.chess.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.ScreenUtils;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UILinearLayout;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class TDTitleView extends UILinearLayout implements View.OnClickListener {

    private Button btnExit;
    private StrokedTextView tvTitle;
    private StrokedTextView rightText;
    private LinearLayout btnGroup;
    private int viewHeight;
    private View.OnClickListener listener;
    private boolean isAddStatusBarHeight;

    public TDTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_td_title, this);
        btnExit = (ZoomButton) findViewById(R.id.btn_exit);
        // Exit clicks are routed to this view's onClick. Calling setExitListener later replaces
        // this routing and bypasses the back-listener logic.
        setExitListener(this);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
        rightText = (StrokedTextView) findViewById(R.id.tv_option_txt);
        btnGroup = (LinearLayout) findViewById(R.id.btn_group);
        //解析配置参数：标题、是否显示返回按钮、是否加上状态栏高度
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TDTitleView, 0, 0);
        String title = a.getString(0);
        boolean isShowExit = a.getBoolean(1, true);
        isAddStatusBarHeight = a.getBoolean(2, true);
        tvTitle.setText(title);
        // From XML the button is hidden with INVISIBLE, which keeps its space, while
        // setShowExitBtn uses GONE, which frees the space.
        btnExit.setVisibility(isShowExit ? VISIBLE : INVISIBLE);
        // recycle returns the TypedArray for reuse, so it must come after the last read.
        a.recycle();
    }

    public void setShowExitBtn(boolean isShow) {
        btnExit.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The padding is recomputed each time the view is attached.
        setParentPadding();
    }

    private void setParentPadding() {
        int top = 0;
        View parent = (View) getParent();
        // Example: with the flag set, a 48 px status bar gives 24 px of top padding.
        int statusHeight = isAddStatusBarHeight ? (ScreenUtils.getStatusBarHeight(getContext(), false) / 2) : 0;
        top += statusHeight;
        if (TDLayoutMgr.isPad) {
            top += ScreenUtils.getStatusHeight(getContext()) / 2;
        }
        setPadding(0, top, 0, 0);
    }

    public float getViewHeight() {
        int pt = 0;
        if (isAddStatusBarHeight) {
            pt = ScreenUtils.getStatusBarHeight(getContext(), false) / 2;
        }
        if (TDLayoutMgr.isPad) {
            pt += ScreenUtils.getStatusHeight(getContext()) / 2;
        }
        // This must match setParentPadding: the same padding terms are added to the 114-unit bar
        // height scaled by getActualPX.
        return TDLayoutMgr.getActualPX(114) + pt;
    }

    public void setExitListener(View.OnClickListener listener) {
        btnExit.setOnClickListener(listener);
    }

    public void setTitle(@StringRes int title) {
        setTitle(getContext().getString(title));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void removeOptionBtn() {
        btnGroup.setVisibility(GONE);
    }

    public View[] addOptionBtn(int[] btns, View.OnClickListener listener) {
        btnGroup.setVisibility(VISIBLE);
        // Existing buttons are removed first, so each call replaces the whole set.
        btnGroup.removeAllViews();
        View[] views = new View[btns.length];
        for (int i = 0; i < btns.length; i++) {
            ZoomButton view = new ZoomButton(getContext());
            view.setBackgroundResource(btns[i]);
            view.setClickFrequencyTime(1000);
            view.setOnClickListener(listener);
            // The drawable resource id doubles as the view id, so the shared listener can tell the
            // buttons apart by getId.
            view.setId(btns[i]);
            btnGroup.addView(view);
            views[i] = view;
            //设置宽度
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.height = (int) TDLayoutMgr.getActualPX(60);
            // The width is the scaled 60-unit height divided by MathUtil.getImgRate for that
            // drawable.
            lp.width = (int) MathUtil.div(lp.height, MathUtil.getImgRate(getContext(), btns[i]));
            if (i != btns.length - 1) {
                // Every button except the last gets a right margin of one fifth of its width; for
                // example, a button 50 px wide gets 10 px.
                lp.rightMargin = lp.width / 5;
            }
        }
        return views;
    }

    public void setTitleRightText(@StringRes int text, View.OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(listener);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_exit:
                if (listener == null) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                } else {
                    listener.onClick(view);
                }
                break;
        }
    }

    public void setOnBackListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
