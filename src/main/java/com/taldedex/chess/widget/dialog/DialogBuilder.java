/*
 * Builds a single Dialog in the constructor, sized from the screen width, with a hidden title, a
 * message, a hidden holder for a custom view, a divider and a row of two buttons. The setters
 * change those views in place, and create returns that same Dialog, so changes made after create
 * still show on it. setOneButton and setButtons swap the listener and the twoButtons flag, which
 * both the button clicks and the cancel handler read. The constructor ends in the single confirm
 * button state with no listener.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.RoundDrawable;

/**
 * 通用提示框：标题、一段文字(或自定义 view)和一个或两个按钮。一个 builder 只建一个对话框，
 * 可反复修改内容后再 create 显示。点按钮先关闭对话框再回调：左按钮 which = 1、右按钮 which = 2，
 * 单个按钮 which = 2；两个按钮时按返回键取消也回调，which = 0。
 */
public class DialogBuilder {

    private static final int BUTTON_CANCEL = 0;
    private static final int BUTTON_LEFT = 1;
    private static final int BUTTON_RIGHT = 2;

    private static final int COLOR_LINE = Color.parseColor("#e0e0e0");
    private static final int COLOR_BUTTON = Color.parseColor("#3cb371");

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final FrameLayout customContainer;
    private final TextView btnLeft;
    private final TextView btnRight;
    private final View buttonDivider;
    /**
     * Replaced by each setOneButton or setButtons call; when null, a click only dismisses the
     * dialog.
     */
    private DialogInterface.OnClickListener listener;
    /**
     * Decides whether a back-key cancel is reported to the listener.
     */
    private boolean twoButtons;

    public DialogBuilder(Context context) {
        dialog = new Dialog(context, R.style.commonDialog);
        // On a 1080 px screen without isPad this gives 864 px, pad 54, text about 39 px and a
        // corner radius of 28; with isPad the width is 60% of the screen instead.
        int width = (int) (TDLayoutMgr.screenW * (TDLayoutMgr.isPad ? 0.6 : 0.8));
        int pad = width / 16;
        float textSize = width / 22f;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(new RoundDrawable(Color.WHITE, width / 30));

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.1f);
        tvTitle.setPadding(pad, pad, pad, 0);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextColor(Color.DKGRAY);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvMessage.setPadding(pad, pad, pad, pad);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        customContainer = new FrameLayout(context);
        customContainer.setVisibility(View.GONE);
        root.addView(customContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Three times the text size, about 117 px in that example.
        int buttonHeight = (int) (textSize * 3);
        btnLeft = createButton(context, textSize, BUTTON_LEFT);
        btnLeft.setTextColor(Color.GRAY);
        // Zero width with weight 1 on both buttons splits the row equally around the 1 px divider.
        buttons.addView(btnLeft, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(COLOR_LINE);
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        btnRight = createButton(context, textSize, BUTTON_RIGHT);
        buttons.addView(btnRight, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only a cancel lands here, not the dismiss in the button handler, so a button press is
        // never also reported as 0.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (twoButtons && listener != null) {
                    listener.onClick(dialog, BUTTON_CANCEL);
                }
            }
        });
        // Starts in the one-button state, which also hides the left button and the divider.
        setOneButton(R.string.confirm, null);
    }

    private TextView createButton(Context context, float textSize, final int which) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(COLOR_BUTTON);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, and the Dialog itself is passed as the
                // DialogInterface.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
        return button;
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleVisable(boolean visible) {
        // Only hides or shows the title; any text set earlier is kept.
        tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessage(int resId) {
        tvMessage.setText(resId);
        // Showing the message does not hide a view set with setView, so both would then appear.
        tvMessage.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(View.VISIBLE);
    }

    public void setMessageGravity(int gravity) {
        tvMessage.setGravity(gravity);
    }

    /** 用自定义 view 代替文字内容 */
    public void setView(View view) {
        // Any earlier custom view is removed first, so only the latest one is shown.
        customContainer.removeAllViews();
        customContainer.addView(view);
        customContainer.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Both button modes put their main text on btnRight, so a single button uses the right slot
     * and reports 2.
     */
    public void setOneButton(int text, DialogInterface.OnClickListener listener) {
        this.listener = listener;
        twoButtons = false;
        btnLeft.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        btnRight.setText(text);
    }

    public void setButtons(int left, int right, DialogInterface.OnClickListener listener) {
        this.listener = listener;
        twoButtons = true;
        btnLeft.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
        btnLeft.setText(left);
        btnRight.setText(right);
    }

    public Dialog create() {
        // Returns the same instance on every call; callers show it themselves.
        return dialog;
    }
}
