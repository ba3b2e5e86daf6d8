/*
 * Shows two result rows, yes then no, inside a vertical LinearLayout built by getContentView.
 * relayoutView stores the dialog width and sets padding; setResult then rebuilds the rows, and
 * addRow sizes text, bar height and margins from that stored width. Calling setResult before
 * relayoutView leaves width at 0, so text size is 0 and bars fall back to 4 px.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;

/**
 * 直播间"是/否"投票的结果：两行，各显示票数和所占百分比，并按比例画一条长条。
 */
public class FixedVoteResultDialog extends ThemeDialog {

    private static final int COLOR_YES = Color.parseColor("#3cb371");
    private static final int COLOR_NO = Color.parseColor("#e5533d");

    // Assigned in getContentView, which the ThemeDialog constructor calls before this class's
    // constructor body, so these fields must not have initializers.
    private LinearLayout content;
    private int width;

    public FixedVoteResultDialog(Context context) {
        super(context);
        setTitle(R.string.vote_result);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        content = new LinearLayout(parent.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        return content;
    }

    @Override
    public void relayoutView(int width) {
        this.width = width;
        int pad = width / 20;
        content.setPadding(pad, pad, pad, pad);
        content.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setResult(int yes, int no) {
        // Clears earlier rows so a repeated call replaces the result instead of appending to it.
        content.removeAllViews();
        int total = yes + no;
        addRow(getString(R.string.vote_yes), yes, total, COLOR_YES);
        addRow(getString(R.string.vote_no), no, total, COLOR_NO);
    }

    private void addRow(String label, int count, int total, int color) {
        Context context = getContext();
        // Each row rounds its own percent: yes 1, no 2 gives 33 and 67, and yes 0, no 0 gives 0
        // for both instead of dividing by zero.
        int percent = total == 0 ? 0 : Math.round(count * 100f / total);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 24f);
        tv.setText(getString(R.string.vote_result_row, label, count, percent));
        content.addView(tv);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#eeeeee"));
        View fill = new View(context);
        fill.setBackgroundColor(color);
        // The fill and the blank view share the bar by weight, percent against 100 − percent, so
        // at 33 the colored part takes 33% of the bar width.
        bar.addView(fill, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percent));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - percent));
        // Bar height is width/40 but never under 4 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(4, width / 40));
        lp.topMargin = width / 80;
        lp.bottomMargin = width / 30;
        content.addView(bar, lp);
    }
}
