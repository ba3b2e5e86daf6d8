/*
 * Lists free-answer vote results in a vertical LinearLayout wrapped in a ScrollView, so long lists
 * can scroll. relayoutView stores the width that setData later uses for text size, bar height and
 * margins, so it should run before setData. setData sorts a copy of the answers, sums their counts
 * into a total, then adds a text row and a proportional bar for each answer.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.FreedVoteResultInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 直播间自由作答投票的结果：按票数从多到少列出每个答案、票数和所占百分比，并按比例画一条长条。
 */
public class FreedVoteResultDialog extends ThemeDialog {

    private static final int COLOR_BAR = Color.parseColor("#3cb371");

    // Assigned in getContentView, which the ThemeDialog constructor calls before this class's
    // constructor body, so these fields must not have initializers.
    private LinearLayout content;
    private int width;

    public FreedVoteResultDialog(Context context) {
        super(context);
        setTitle(R.string.vote_result);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        ScrollView scrollView = new ScrollView(parent.getContext());
        content = new LinearLayout(parent.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void relayoutView(int width) {
        this.width = width;
        int pad = width / 20;
        // Padding goes on content, while the layout params go on its parent, which is the
        // ScrollView created in getContentView.
        content.setPadding(pad, pad, pad, pad);
        ((View) content.getParent()).setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(ArrayList<FreedVoteResultInfo> data) {
        // Removing the old rows first makes each setData call replace the list.
        content.removeAllViews();
        // Null or empty data shows a single placeholder line and no bars.
        if (data == null || data.isEmpty()) {
            TextView tv = new TextView(getContext());
            tv.setText(R.string.vote_no_answer);
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 24f);
            content.addView(tv);
            return;
        }
        // Sorting a copy leaves the caller's list order untouched; the order comes from
        // FreedVoteResultInfo's own comparison.
        ArrayList<FreedVoteResultInfo> sorted = new ArrayList<>(data);
        Collections.sort(sorted);
        // The total is the sum of all answer counts and is the denominator for every row's
        // percent.
        int total = 0;
        for (FreedVoteResultInfo info : sorted) {
            total += info.getPercentage();
        }
        for (FreedVoteResultInfo info : sorted) {
            // getPercentage holds the vote count of the answer.
            int count = info.getPercentage();
            // Counts 5, 3 and 2 give total 10 and percents 50, 30 and 20; if every count is 0, the
            // total is 0 and all bars stay empty.
            int percent = total == 0 ? 0 : Math.round(count * 100f / total);
            TextView tv = new TextView(getContext());
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 24f);
            tv.setText(getString(R.string.vote_result_row, info.getResult(), count, percent));
            content.addView(tv);
            LinearLayout bar = new LinearLayout(getContext());
            bar.setBackgroundColor(Color.parseColor("#eeeeee"));
            View fill = new View(getContext());
            fill.setBackgroundColor(COLOR_BAR);
            bar.addView(fill, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percent));
            bar.addView(new View(getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - percent));
            // Bars use the same sizing as in the yes/no dialog: height width/40 with a 4 px floor,
            // a small gap above and a larger gap below.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(4, width / 40));
            lp.topMargin = width / 80;
            lp.bottomMargin = width / 30;
            content.addView(bar, lp);
        }
    }
}
