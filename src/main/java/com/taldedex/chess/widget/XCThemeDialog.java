/*
 * Fills a ThemeDialog with a centred message and two coloured buttons, and sizes them from the
 * width the base class passes to relayoutView. getContentView builds the views; the constructor
 * then stores the listener and applies theme 0. relayoutView derives text size, padding, button
 * size and corner radius from that width. Each button dismisses the dialog and then reports its
 * fixed code to the listener.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.widget.dialog.ThemeDialog;

/**
 * 直播间里询问是否控弈、连麦的确认框：标题、一段说明和左右两个按钮。
 * 左按钮回调 which = 10(取消)，右按钮回调 11；两个按钮都会关闭对话框。
 * 主题 0 的右按钮为绿色(邀请、接受)，主题 1 为红色(撤掉、断开)。
 */
public class XCThemeDialog extends ThemeDialog {

    public interface DialogOnClickListener {
        void onClick(XCThemeDialog dialog, int which);
    }

    private static final int BUTTON_CANCEL = 10;
    private static final int BUTTON_CONFIRM = 11;

    private static final int COLOR_CONFIRM = Color.parseColor("#3cb371");
    private static final int COLOR_WARN = Color.parseColor("#e5533d");
    private static final int COLOR_CANCEL = Color.parseColor("#9e9e9e");

    /**
     * May be null, in which case a click only dismisses the dialog.
     */
    private final DialogOnClickListener listener;
    // Assigned in getContentView, which the ThemeDialog constructor calls before this class's
    // constructor body, so these fields must not have initializers.
    private TextView tvContent;
    private TextView btnLeft;
    private TextView btnRight;
    private int buttonRadius;

    public XCThemeDialog(Context context, DialogOnClickListener listener) {
        super(context);
        this.listener = listener;
        // Runs after getContentView has built btnRight, so setTheme can set its background.
        setTheme(0);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextColor(Color.DKGRAY);
        content.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnLeft = createButton(context, BUTTON_CANCEL);
        btnRight = createButton(context, BUTTON_CONFIRM);
        buttons.addView(btnLeft);
        buttons.addView(btnRight);
        content.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /**
     * The which value is captured per button, so one listener serves both.
     */
    private TextView createButton(Context context, final int which) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed by the time the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onClick(XCThemeDialog.this, which);
                }
            }
        });
        return button;
    }

    @Override
    public void relayoutView(int width) {
        // Everything scales with the width: 600 px gives padding 30, text 25 px, buttons 216 x 66
        // with radius 33, and side margins of 15 each.
        int pad = width / 20;
        ((View) tvContent.getParent()).setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 24f);
        tvContent.setPadding(pad, pad, pad, pad);
        int buttonWidth = (int) (width * 0.36);
        int buttonHeight = (int) (width * 0.11);
        buttonRadius = buttonHeight / 2;
        for (TextView button : new TextView[]{btnLeft, btnRight}) {
            // Weight 1 on both buttons splits any spare row width evenly between them, on top of
            // the 36% base width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(buttonWidth, buttonHeight, 1);
            lp.leftMargin = pad / 2;
            lp.rightMargin = pad / 2;
            lp.bottomMargin = pad;
            button.setLayoutParams(lp);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 24f);
        }
        // The right background is set only in setTheme, which reads buttonRadius as it stands at
        // the time of that call.
        btnLeft.setBackgroundDrawable(new RoundDrawable(COLOR_CANCEL, buttonRadius));
    }

    /**
     * 0 为普通确认(右按钮绿色)，1 为撤销类操作(右按钮红色)。
     */
    public void setTheme(int theme) {
        // Any value other than 1 gives the green confirm colour.
        btnRight.setBackgroundDrawable(new RoundDrawable(theme == 1 ? COLOR_WARN : COLOR_CONFIRM, buttonRadius));
    }

    public void setContent(int resId) {
        tvContent.setText(resId);
    }

    public void setButtonText(int left, int right) {
        btnLeft.setText(left);
        btnRight.setText(right);
    }
}
