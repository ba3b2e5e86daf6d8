/*
 * Shows short messages as toasts sized to the screen. The String, resource-id and debug overloads
 * all end in show(msg, duration, gravity). That method reuses one lazily built toast kept in a
 * static field, so a new message rewrites the text of that same toast rather than creating
 * another. The box's width is recomputed from TDLayoutMgr.screenW and isPad on every call.
 * showCollectTip is separate and builds a fresh toast each time.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.interf.TDActivityLifecycle;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.RoundDrawable;

/**
 * 吐出提示框
 */
public class Alert {

    /**
     * 展示提示框
     *
     * @param msg      消息
     * @param duration 时长
     */
    public static void show(String msg, int duration) {
        show(msg, duration, Gravity.CENTER);
    }

    /**
     * 展示提示框
     *
     * @param msg 消息
     */
    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 展示提示框
     *
     * @param msg 消息
     */
    public static void show(int msg) {
        // The resource id is turned into text through the application context, so no Activity is
        // needed.
        show(TDApplication.getContext().getString(msg), Toast.LENGTH_SHORT);
    }

    /**
     * 展示调试框
     *
     * @param message 提示
     */
    public static void showDebugMessage(String message) {
        // Shown only while Constant.LOG_SWITCH is on; the text gets a "Debug: " prefix and the
        // long duration.
        if (Constant.LOG_SWITCH) {
            show("Debug: " + message, Toast.LENGTH_LONG, Gravity.CENTER);
        }
    }

    /**
     * 初始化提示框
     */
    private static Toast init() {
        // Built once and kept. The text size, padding and rounded dark background set here are
        // never reset; only the width is adjusted per message in show.
        if (toast == null) {
            toast = new Toast(TDApplication.context);
            final View view = LayoutInflater.from(TDApplication.context).inflate(R.layout.item_toast, null);
            toast.setView(view);
            TextView tvContent = SparseViewHolder.getView(view, R.id.tv_content);
            // Text size and padding scale with screen width. On a 1080 px phone padding = 1080 /
            // 25 = 43 px and paddingV = (int)(43 * 0.7) = 30. On a 1536 px pad they are 1536 / 40
            // = 38 and (int)(38 * 0.9) = 34.
            int padding = TDLayoutMgr.screenW / (TDLayoutMgr.isPad ? 40 : 25);
            int paddingV = (int) (padding * (TDLayoutMgr.isPad ? 0.9 : 0.7));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
            // Horizontal padding is three times the vertical one; show adds this 6 × paddingV when
            // measuring the width.
            tvContent.setPadding(paddingV * 3, paddingV, paddingV * 3, paddingV);
            tvContent.setBackgroundDrawable(new RoundDrawable(Color.parseColor("#df000000"), TDLayoutMgr.screenW / (TDLayoutMgr.isPad ? 60 : 50)));
        }
        return toast;
    }

    /**
     * 展示提示框
     *
     * @param msg      消息
     * @param duration 时长
     * @param gravity  显示位置
     */
    public static void show(String msg, int duration, int gravity) {
        // Nothing is shown while the app is marked as in the background; the message is dropped,
        // not queued.
        if (TDActivityLifecycle.isEnterBackground) {
            return;
        }
        Toast toast = init();
        TextView tvContent = SparseViewHolder.getView(toast.getView(), R.id.tv_content);
        tvContent.setText(msg);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        // Width is the measured text plus horizontal padding, clamped between a third and 60% of
        // the screen. With screenW 1080 (minW 360, maxW 648, paddingV 30): 200 px of text gives
        // 380, kept; 40 px gives 220, raised to 360; 600 px gives 780, cut to 648.
        int minW = TDLayoutMgr.screenW / 3;
        int maxW = (int) (TDLayoutMgr.screenW * 0.6);
        // These must match the values set in init so that the measured width agrees with the
        // padding actually applied.
        int padding = TDLayoutMgr.screenW / (TDLayoutMgr.isPad ? 40 : 25);
        int paddingV = (int) (padding * (TDLayoutMgr.isPad ? 0.9 : 0.7));
        Paint paint = tvContent.getPaint();
        float w = paint.measureText(msg) + paddingV * 6;
        int temp = minW;
        if (minW > w) {
            temp = minW;
        } else if (maxW > w) {
            temp = (int) w;
        } else {
            temp = maxW;
        }
        // Layout params are reassigned only when the width changes, so a message of the same width
        // causes no relayout.
        if (temp != lp.width) {
            lp.width = temp;
            tvContent.setLayoutParams(lp);
        }
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
    }

    private static Toast toast;

    public static void showCollectTip(Context context, boolean isCollect) {
        // Uses the given context and a new Toast on every call, independent of the shared one
        // above.
        Toast toast = new Toast(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_collect_tip, null);
        view.setBackgroundDrawable(new RoundDrawable(Color.parseColor("#cc000000"), (int) TDLayoutMgr.getActualPX(15)));
        // 设置页面居中显示
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        View vHook = view.findViewById(R.id.ic_hook);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        // The hook icon shows only for a collect; a cancel hides it with GONE so it takes no
        // space.
        vHook.setVisibility(isCollect ? View.VISIBLE : View.GONE);
        tvMsg.setText(isCollect ? R.string.collected : R.string.canceled_collection);
        VdsAgent.showToast(toast);
    }
}
