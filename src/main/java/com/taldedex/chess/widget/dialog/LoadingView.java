/*
 * Shows a modal loading dialog with a frame animation on a rounded, semi-transparent background,
 * and can show a percentage under it. show and dismiss drive the animation and an optional cover
 * view supplied by the caller, so both appear and disappear together with the dialog. Progress
 * text is updated through setProgressValue and exists only when the dialog was built with a text
 * value.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.RoundDrawable;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class LoadingView extends BaseDialog {
    private final AnimationDrawable animationDrawable;
    private View coverView;
    private UITextView tvValue;

    public LoadingView(Context context) {
        this(context, false);
    }

    /**
     * The percentage line is set up only when hasTextValue is true; otherwise tvValue stays null
     * and progress updates are ignored.
     */
    public LoadingView(Context context, boolean hasTextValue) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        UIImageView iv = (UIImageView) getView(R.id.iv_horse);
        View viewBg = getView(R.id.view_bg);
        animationDrawable = (AnimationDrawable) iv.getDrawable();
        setCanceledOnTouchOutside(false);
        setShowAnimEnable(false);
        if (hasTextValue) {
            tvValue = (UITextView) getView(R.id.tv_value);
            tvValue.setText(getString(R.string._percentage, "0%"));
            tvValue.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewBg.getLayoutParams();
            // Aligning the background's bottom with the percentage text stretches the rounded
            // backdrop so it also covers the text below the animation.
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, tvValue.getId());
            viewBg.setLayoutParams(lp);
        }
        // The corner radius is 1.5% of TDLayoutMgr.referHeight.
        viewBg.setBackgroundDrawable(new RoundDrawable(Color.parseColor("#cc000000"),
                (int) (TDLayoutMgr.referHeight * 0.015)));
    }

    @Override
    public void show() {
        super.show();
        // The animation is stopped before it is started because AnimationDrawable.start does
        // nothing while already running; stopping first makes each show restart from frame 0.
        animationDrawable.stop();
        animationDrawable.start();
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // The animation and cover are stopped and hidden before the dialog is dismissed.
        animationDrawable.stop();
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        super.dismiss();
    }

    /**
     * The view is shown on each show and hidden on each dismiss; passing null stops this.
     */
    public void setCoverView(View view) {
        coverView = view;
    }

    /**
     * For p = 40 the text is the _percentage format filled with "40%"; the value is not range
     * checked.
     */
    public void setProgressValue(int p) {
        if (tvValue != null) {
            tvValue.setText(getString(R.string._percentage, p + "%"));
        }
    }

}
