/*
 * Shows a one-time overlay on a battle screen. show checks the stored flag, builds a dimmed
 * FrameLayout with centred text, and adds it on top of the activity's content view. It sets the
 * flag at the same moment, so the guide appears at most once per stored cache. Tapping anywhere
 * removes the overlay.
 */
package com.taldedex.chess.unit.guide;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldedex.chess.util.CacheUtil;

/**
 * 对局新手引导：第一次进入对局时在页面上盖一层半透明说明，点击任意处关闭，之后不再显示。
 */
public class BattleNewbieMgr {

    /** 引导是否已看过（CacheUtil） */
    private static final String KEY_SHOWN = "battleNewbieShown";
    private static final String GUIDE_TEXT = "对局新手引导\n\n"
            + "轮到你走棋时，点击自己的棋子，再点击目标格即可走棋。\n\n"
            + "注意对局计时。\n\n"
            + "可以在对局菜单中求和或认输。\n\n"
            + "点击任意处关闭";

    private final Activity activity;

    public BattleNewbieMgr(Activity activity) {
        this.activity = activity;
    }

    /** 未看过引导且页面仍在时显示引导 */
    public void show() {
        // A finishing activity or a flag already set means nothing is added.
        if (activity.isFinishing() || CacheUtil.get().getBooleanValue(KEY_SHOWN, false)) {
            return;
        }
        // The activity's root content container; a view added to it covers the whole page.
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final FrameLayout mask = new FrameLayout(activity);
        // 0xB0 is 176 of 255, which makes the black about 69% opaque.
        mask.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        // Because the mask is clickable, touches stop at it and do not reach the board underneath.
        mask.setClickable(true);
        TextView tv = new TextView(activity);
        tv.setText(GUIDE_TEXT);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        // 24 dp in pixels, truncated; 72 px at density 3.
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        mask.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only removes the overlay; the flag was already set when it appeared.
                content.removeView(mask);
            }
        });
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The flag is set when the guide is shown, not when it is dismissed, so leaving the page
        // while it is visible still counts as seen.
        CacheUtil.get().setBooleanValue(KEY_SHOWN, true);
    }
}
