/*
 * Content-only prompt dialog with a text body and one or two image buttons, set up through
 * chainable setters that return the dialog. setButtons keeps both buttons, while setSingleButton
 * centres the left button, clears its margins and hides the right one, so a single button always
 * reports index 0. When a callback is set, a tap dismisses first and then reports 0 for left or 1
 * for right with a null tag. With no callback, taps do nothing and the dialog stays open.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

/**
 * 带有内容的对话框
 */
public class TipNoTitleDialog extends BaseDialog implements View.OnClickListener {
    private ZoomButton btnLeft;
    private ZoomButton btnRight;
    private UITextView tvContent;
    private DialogCallback callback;

    public TipNoTitleDialog(Context context) {
        super(context, R.style.TipDialog);

        setContentView(R.layout.dialog_no_title);

        btnLeft = getView(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnRight = getView(R.id.btn_right);
        btnRight.setOnClickListener(this);

        tvContent = getView(R.id.tv_content);
    }

    public TipNoTitleDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public TipNoTitleDialog setContent(@StringRes int resId) {
        // Resolves the string through BaseDialog's getString and then takes the same path as the
        // text version.
        return setContent(getString(resId));
    }

    /**
     * 设置按钮
     */
    public TipNoTitleDialog setButtons(@DrawableRes int btnLeftRes, @DrawableRes int btnRightRes, DialogCallback callback) {
        this.callback = callback;
        btnLeft.setBackgroundResource(btnLeftRes);
        btnRight.setBackgroundResource(btnRightRes);
        return this;
    }

    /**
     * 单个按钮
     */
    public TipNoTitleDialog setSingleButton(@DrawableRes int btnRes, DialogCallback callback) {
        this.callback = callback;

        // The cast requires the buttons to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lpLeft = (RelativeLayout.LayoutParams) btnLeft.getLayoutParams();
        lpLeft.leftMargin = 0;
        lpLeft.rightMargin = 0;
        lpLeft.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A subject of 0 removes any ALIGN_LEFT rule so CENTER_HORIZONTAL alone places the button.
        lpLeft.addRule(RelativeLayout.ALIGN_LEFT, 0);
        btnLeft.setLayoutParams(lpLeft);

        // GONE takes the right button out of layout so it leaves no empty space.
        btnRight.setVisibility(View.GONE);

        btnLeft.setBackgroundResource(btnRes);
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Unlike the option dialogs, a missing callback leaves the dialog open.
        if (callback == null) {
            return;
        }

        // The dialog is already dismissed by the time the callback runs.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_left:
                callback.onCallback(this, 0, null);
                break;
            case R.id.btn_right:
                callback.onCallback(this, 1, null);
                break;
        }
    }
}
