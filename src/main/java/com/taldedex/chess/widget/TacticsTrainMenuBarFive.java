/*
 * A five-button bar whose buttons are created once and then shown in subsets by the show methods.
 * Each of those methods hides every button before revealing the listed ones. A button's tag is its
 * fixed index, so a tap sends group 0 and that index to SecondSureMenuBarClickListener whichever
 * buttons are visible. After construction only the tip button shows.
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
 * 战术训练做题时的菜单条，点击回报第 0 组和按钮序号：0 看答案、1 再来一次、2 提示、3 重试、4 下一题。
 * 按做题的阶段只显示其中几个按钮。
 */
public class TacticsTrainMenuBarFive extends LinearLayout implements View.OnClickListener {

    /**
     * Sent as the first argument of every click so a listener can tell this bar's taps apart.
     */
    private static final int GROUP = 0;
    /**
     * Indices into buttons; they must match the order of names in the constructor.
     */
    private static final int ANSWER = 0;
    private static final int REDO = 1;
    private static final int TIP = 2;
    private static final int RETRY = 3;
    private static final int NEXT = 4;

    private final TextView[] buttons = new TextView[5];
    private SecondSureMenuBarClickListener listener;

    public TacticsTrainMenuBarFive(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int[] names = {R.string.view_answer, R.string.try_again, R.string.tip, R.string.retry, R.string.next_question};
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(names[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTag(i);
            if (TDLayoutMgr.referHeight > 0) {
                // Text is 2.2% of referHeight and keeps the default size when referHeight is 0.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (TDLayoutMgr.referHeight * 0.022));
            }
            tv.setOnClickListener(this);
            // Equal weights split the width among the visible buttons, because GONE buttons take
            // no space.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            buttons[i] = tv;
        }
        showOnlyTip();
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

    /**
     * Hiding everything first makes each call replace the whole visible set rather than add to it.
     */
    private void show(int... shown) {
        for (TextView button : buttons) {
            button.setVisibility(GONE);
        }
        for (int i : shown) {
            buttons[i].setVisibility(VISIBLE);
        }
    }

    /** 开始做题：只有提示 */
    public void showOnlyTip() {
        show(TIP);
    }

    /** 走错后退回重做：可以提示，也可以看答案或跳过 */
    public void showTip() {
        show(ANSWER, TIP, NEXT);
    }

    /** 做对了：可以看答案、重试或做下一题 */
    public void showRetry() {
        show(ANSWER, RETRY, NEXT);
    }

    /** 走错了：可以退回再来一次、看答案或做下一题 */
    public void showReturn() {
        show(ANSWER, REDO, NEXT);
    }
}
