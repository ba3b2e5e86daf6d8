/*
 * Fills the two content panels of a BattleThemeDialog with three rule lines each, under the timely
 * race and communicate titles. relayoutView and relayoutView2 refill the panels returned by
 * getContentView and getContentView2, so those two methods must run first. Each refill sizes
 * margins and text from the width it is given. Any click dismisses the dialog.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class CreatBattleNoticeDialog extends BattleThemeDialog implements View.OnClickListener {

    /**
     * The panels are kept so the relayout methods can rebuild their rows.
     */
    private LinearLayout content1, content2;

    public CreatBattleNoticeDialog(Context context) {
        super(context);
        setTitle(R.string.timely_race);
        setTitle2(R.string.communicate);
    }

    @Override
    public View getContentView2(ViewGroup parent) {
        content2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.create_battle_content, parent, false);
        return content2;
    }

    @Override
    public void relayoutView(int width) {

        int[] rules1 = {
                R.string.battle_line1,
                R.string.battle_line2,
                R.string.battle_line3,
        };

        // Old rows are removed so that a second relayout, for example after a width change, does
        // not add the rules twice.
        if (content1.getChildCount() > 0) {
            content1.removeAllViews();
        }

        for (int rule : rules1) {

            // With a null root, the row's own layout attributes are dropped. The icon and the text
            // keep theirs, which are LinearLayout params because their parent is a LinearLayout.
            LinearLayout textLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.create_battle_item_content, null, false);


            UIImageView imageView = (UIImageView) textLayout.findViewById(R.id.icon);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Every size is scaled from a 690-wide design; width / 138 equals 5 / 690. For
            // example, a width of 1380 gives icon margins of 10 left and 14 top, text margins of
            // 16 left, 4 top and 40 bottom, and text of 48 px. Integer division rounds each value
            // down.
            layoutParams1.leftMargin = width / 138;
            layoutParams1.topMargin = width * 7 / 690;
            imageView.setLayoutParams(layoutParams1);

            UITextView uiTextView = (UITextView) textLayout.findViewById(R.id.text);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) uiTextView.getLayoutParams();

            layoutParams.leftMargin = width * 8 / 690;
            layoutParams.topMargin = width * 2 / 690;
            layoutParams.bottomMargin = width * 20 / 690;

            uiTextView.setLayoutParams(layoutParams);
            uiTextView.setText(getString(rule));
            // The size is set in pixels, so it follows the width and ignores the user's font
            // scaling.
            uiTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 24 / 690);

            content1.addView(textLayout);

        }


    }

    @Override
    public void relayoutView2(int width) {

        int[] rules2 = {
                R.string.battle_line4,
                R.string.battle_line5,
                R.string.battle_line6,
        };

        // Cleared for the same reason as the first panel: repeated calls must not duplicate rows.
        if (content2.getChildCount() > 0) {
            content2.removeAllViews();
        }

        for (int rule : rules2) {

            LinearLayout textLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.create_battle_item_content, null, false);

            UIImageView imageView = (UIImageView) textLayout.findViewById(R.id.icon);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams1.leftMargin = width / 138;
            layoutParams1.topMargin = width * 7 / 690;
            imageView.setLayoutParams(layoutParams1);


            UITextView uiTextView = (UITextView) textLayout.findViewById(R.id.text);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) uiTextView.getLayoutParams();

            layoutParams.leftMargin = width * 8 / 690;
            layoutParams.topMargin = width * 2 / 690;
            layoutParams.bottomMargin = width * 20 / 690;

            uiTextView.setLayoutParams(layoutParams);
            uiTextView.setText(getString(rule));
            uiTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 24 / 690);

            content2.addView(textLayout);
        }

    }

    @Override
    public View getContentView(ViewGroup parent) {
        content1 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.create_battle_content, parent, false);
        return content1;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Every view that uses this listener closes the dialog.
        VdsAgent.onClick(this, v);
        dismiss();
    }

}
