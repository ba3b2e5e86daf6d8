/*
 * Four always-visible buttons in equal-width slots, built the same way as the five-button bar but
 * reporting group 1. Each tap sends the group and the button's index in names to the listener, and
 * nothing happens while no listener is set.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 战术训练看答案时的菜单条，点击回报第 1 组和按钮序号：0 重试、1 下一题、2 上一步、3 下一步。
 */
public class TacticsTrainMenuBarFour extends LinearLayout implements View.OnClickListener {

    /**
     * Group 1 separates these taps from those of the group 0 bar when both report to one listener.
     */
    private static final int GROUP = 1;

    private SecondSureMenuBarClickListener listener;

    public TacticsTrainMenuBarFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int[] names = {R.string.retry, R.string.next_question, R.string.last_step, R.string.next_step};
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(names[i]);
            tv.setGravity(Gravity.CENTER);
            // The tag is the button's position in names, which is the value onClick reports.
            tv.setTag(i);
            if (TDLayoutMgr.referHeight > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (TDLayoutMgr.referHeight * 0.022));
            }
            tv.setOnClickListener(this);
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(GROUP, (Integer) v.getTag());
        }
    }
}
