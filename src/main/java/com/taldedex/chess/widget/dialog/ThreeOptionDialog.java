/*
 * Shows a title, three image buttons and a close button. The caller sets the title, then the three
 * button backgrounds together with a DialogCallback. A tap on one of the three buttons reports its
 * index 0, 1 or 2 with the dialog's tag to the callback and then dismisses, while the close
 * button, or any tap when no callback is set, only dismisses.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.zoom.ZoomButton;

/**
 * 提示框
 */
public class ThreeOptionDialog extends BaseDialog implements View.OnClickListener {
    private ZoomButton btn1;
    private ZoomButton btn2;
    private ZoomButton btn3;
    private TextView tvTitle;
    private DialogCallback callback;

    public ThreeOptionDialog(Context context) {
        super(context, R.style.TipDialog);

        setContentView(R.layout.dialog_three_option);

        btn1 = getView(R.id.btn_1);
        btn1.setOnClickListener(this);
        btn2 = getView(R.id.btn_2);
        btn2.setOnClickListener(this);
        btn3 = getView(R.id.btn_3);
        btn3.setOnClickListener(this);
        ZoomButton btnClose = getView(R.id.btn_close);
        btnClose.setOnClickListener(this);

        tvTitle = getView(R.id.tv_title);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Overrides the Dialog resource-id version so the text goes to the layout's own title view
        // and not the window title.
        setTitle(getString(resId));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Backgrounds are drawable resources, not text; each call replaces the previous callback.
     */
    public void setButtons(@DrawableRes int btn1Res, @DrawableRes int btn2Res, @DrawableRes int btn3Res, DialogCallback callback) {
        this.callback = callback;
        btn1.setBackgroundResource(btn1Res);
        btn2.setBackgroundResource(btn2Res);
        btn3.setBackgroundResource(btn3Res);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no callback every button, the three options included, just closes the dialog.
        if (callback == null) {
            dismiss();
            return;
        }

        // btn_close matches no case, so it reaches dismiss without calling the callback.
        switch (v.getId()) {
            case R.id.btn_1:
                callback.onCallback(this, 0, getTag());
                break;
            case R.id.btn_2:
                callback.onCallback(this, 1, getTag());
                break;
            case R.id.btn_3:
                callback.onCallback(this, 2, getTag());
                break;
        }
        // Runs after the callback, so the callback sees the dialog still showing.
        dismiss();
    }
}
