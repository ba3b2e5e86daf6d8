/*
 * A bottom input bar built in code: an EditText that takes the spare width plus a send label, both
 * sized from TDLayoutMgr.referHeight. The constructor attaches the bar to the activity view with
 * the given id, using bottom-aligned params for RelativeLayout and FrameLayout parents, and leaves
 * it hidden. show makes the bar visible, raises it and focuses the field before asking CommonUtil
 * for the keyboard. A tap on send reads the text, clears the field, hides the keyboard and the
 * bar, and only then passes the text to the callback.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.CommonUtil;

/**
 * 贴在页面底部的输入条(输入框加"发送")：加在 parentId 指定的布局里，平时隐藏，show 时弹出键盘；
 * 点发送把输入内容交给 InputContentCallback，然后清空并收起。
 */
public class TDInputView extends LinearLayout implements View.OnClickListener {

    public interface InputContentCallback {
        void onInputContent(String content);
    }

    private final EditText etInput;
    private final InputContentCallback callback;

    public TDInputView(Activity activity, int parentId, InputContentCallback callback) {
        super(activity);
        this.callback = callback;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Padding is 1% of referHeight; when referHeight is 0 the padding is 0 and the text sizes
        // below keep their defaults.
        int pad = (int) (TDLayoutMgr.referHeight * 0.01);
        setPadding(pad, pad, pad, pad);
        etInput = new EditText(activity);
        TextView tvSend = new TextView(activity);
        tvSend.setText(R.string.send);
        tvSend.setGravity(Gravity.CENTER);
        tvSend.setPadding(pad * 2, 0, pad * 2, 0);
        tvSend.setOnClickListener(this);
        if (TDLayoutMgr.referHeight > 0) {
            float textSize = (float) (TDLayoutMgr.referHeight * 0.02);
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvSend.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Zero width with weight 1 lets the field fill whatever room the send label leaves.
        addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The bar stays hidden until show is called.
        setVisibility(GONE);

        ViewGroup parent = (ViewGroup) activity.findViewById(parentId);
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            parent.addView(this, lp);
        } else if (parent instanceof FrameLayout) {
            parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else if (parent != null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setInputHint(int resId) {
        etInput.setHint(resId);
    }

    public void show() {
        setVisibility(VISIBLE);
        // bringToFront keeps the bar above siblings that were added to the same parent after it.
        bringToFront();
        etInput.requestFocus();
        CommonUtil.handSoftInputState(getContext(), etInput, true);
    }

    @Override
    public void onClick(View v) {
        // The text is read before clearing; an empty string is still passed to the callback.
        String content = etInput.getText().toString();
        etInput.setText("");
        CommonUtil.handSoftInputState(getContext(), etInput, false);
        setVisibility(GONE);
        if (callback != null) {
            callback.onInputContent(content);
        }
    }
}
