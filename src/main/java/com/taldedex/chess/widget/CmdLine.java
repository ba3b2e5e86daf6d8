/*
 * Shows a row of move labels and highlights one move at a time in white. A listener hears when the
 * last move is chosen and how far the chosen label sits from the screen centre. layout must run
 * before setChecked, which maps move numbers to label positions through cmdIndexList.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.CommonLog;

import java.util.ArrayList;
import java.util.List;

public class CmdLine extends LinearLayout {
    private OnLineLastListener listener;

    public interface OnLineLastListener {
        void onLast();
        void outOfScreen(int left);
    }

    /**
     * currentPosition is the child index of the highlighted label; cmdIndexList holds the child
     * indices of labels without a dot.
     */
    private int currentPosition = 0;
    private List<Integer> cmdIndexList = new ArrayList<>();
    private CommonLog commonLog = new CommonLog();
    private Context context;

    public CmdLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Adds a label for each string except the last, without clearing earlier labels or indices.
     * Example: six strings with dots at 0 and 3 give labels 0 to 4 and cmdIndexList [1, 2, 4].
     */
    public void layout(String[] strings) {
        for (int i = 0; i < strings.length - 1; i++) {
            TextView textView = new TextView(context);
            textView.setText(strings[i]);
            textView.setTextColor(i == 0 ? Color.WHITE : Color.GRAY);
            textView.setTag("tv" + i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = 10;
            addView(textView, params);
            if (!strings[i].contains(".")) {
                cmdIndexList.add(i);
            }
        }
    }

    public int getCnt() {
        return cmdIndexList.size();
    }

    /**
     * Index -1 highlights label 0, and anything lower is ignored. With cmdIndexList [1, 2, 4],
     * index 2 moves the highlight to label 4 and fires onLast.
     */
    public void setChecked(int index) {
        if (index < -1) {
            return;
        }
        int position = 0;
        if (index != -1) {
            position = cmdIndexList.get(index);
        }
        if (listener != null) {
            if (index == cmdIndexList.size() - 1) {
                listener.onLast();
            }
        }
        TextView textView = ((TextView) findViewWithTag("tv" + currentPosition));
        textView.setTextColor(Color.GRAY);
        TextView textView2 = ((TextView) findViewWithTag("tv" + position));
        textView2.setTextColor(Color.WHITE);
        currentPosition = position;

        // Example: left 400, width 40 and a screen 720 wide give 400 - 360 + 20 = 60.
        if (listener != null) {
            listener.outOfScreen((textView2.getLeft() - TDLayoutMgr.screenW / 2 + textView2.getWidth() / 2)); // 减去屏幕宽度的一半再加上自身宽度一半
        }
    }

    public void setOnLastListener(OnLineLastListener listener) {
        this.listener = listener;

    }
}
