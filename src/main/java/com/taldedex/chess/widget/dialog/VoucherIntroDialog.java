/*
 * Voucher usage dialog: getContentView inflates the content layout, and relayoutView(w) sizes its
 * parts as integer fractions of the width w. The title, divider and rule heading are sized
 * directly, and setView repeats one sizing pattern for each of six number/rule pairs. Every value
 * uses integer division, so it truncates; for example, w = 600 gives 30 px title text, 24 px body
 * text and a 3 px divider.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;

public class VoucherIntroDialog extends ThemeDialog {
	public VoucherIntroDialog(Context context) {
		super(context);
		setTitle(R.string.use_intro);
	}

	@Override
	public void relayoutView(int w) {
		// The casts assume the title and divider sit directly in a LinearLayout; a different
		// parent would throw a ClassCastException.
		TextView tv_intro_title = (TextView) findViewById(R.id.tv_intro_title);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_intro_title.getLayoutParams();
		layoutParams.bottomMargin = w / 60;
		tv_intro_title.setLayoutParams(layoutParams);
		tv_intro_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 20);

		TextView tv_intro_desc = (TextView) findViewById(R.id.tv_intro_desc);
		tv_intro_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 25);

		View v_line = findViewById(R.id.v_line);
		layoutParams = (LinearLayout.LayoutParams) v_line.getLayoutParams();
		layoutParams.height = w / 200;
		// With w = 600 the divider gets a top margin of 10, a bottom margin of 8 and a height of
		// 3; with w below 200 the height truncates to 0.
		layoutParams.topMargin = w / 60;
		layoutParams.bottomMargin = w / 70;
		v_line.setLayoutParams(layoutParams);

		TextView tv_rule = (TextView) findViewById(R.id.tv_rule);
		tv_rule.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 20);
		layoutParams = (LinearLayout.LayoutParams) tv_rule.getLayoutParams();
		// The rule heading's bottom gap reuses the divider's top margin (w / 60), so it matches
		// the gap above the line.
		layoutParams.bottomMargin = ((LinearLayout.LayoutParams) v_line.getLayoutParams()).topMargin;

		setView(R.id.tv_num_1, R.id.tv_rule_1, w);
		setView(R.id.tv_num_2, R.id.tv_rule_2, w);
		setView(R.id.tv_num_3, R.id.tv_rule_3, w);
		setView(R.id.tv_num_4, R.id.tv_rule_4, w);
		setView(R.id.tv_num_5, R.id.tv_rule_5, w);
		setView(R.id.tv_num_6, R.id.tv_rule_6, w);
	}

	/**
	 * The number and rule text get the same size, w / 25. The rule sits w / 80 right of the number
	 * inside a RelativeLayout, and the row holding both gets w / 40 of bottom spacing; w = 600
	 * gives 24, 7 and 15 px.
	 */
	public void setView(int id_num, int id_rule, int w) {
		TextView v_num = (TextView) findViewById(id_num);
		TextView v_rule = (TextView) findViewById(id_rule);
		v_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 25);
		v_rule.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 25);

		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) v_rule.getLayoutParams();
		layoutParams1.leftMargin = w / 80;
		v_rule.setLayoutParams(layoutParams1);

		// The row is reached through the number view's parent, so both ids must share a parent
		// that lives in a LinearLayout.
		View v_view = (View) v_num.getParent();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_view.getLayoutParams();
		layoutParams.bottomMargin = w / 40;
		v_view.setLayoutParams(layoutParams);
	}

	@Override
	public View getContentView(ViewGroup root) {
		return LayoutInflater.from(getContext()).inflate(R.layout.content_voucher_intro, root, false);
	}
}
