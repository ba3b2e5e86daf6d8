/*
 * Builds a dialog with two titled content panels and a close button, sized relative to the screen
 * width. The constructor inflates a fixed layout, asks the subclass for each panel's content,
 * attaches that content, then runs remeasure. remeasure computes one dialog width and derives
 * every margin, text size and button size from it. It then passes that width to the subclass's
 * relayoutView and relayoutView2 so the subclass content scales the same way.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public abstract class BattleThemeDialog extends BaseDialog implements
		View.OnClickListener {
	private RelativeLayout rlContent;
	protected StrokedTextView tvTitle;

	private RelativeLayout rlContent2;
	protected StrokedTextView tvTitle2;

	protected ZoomButton btnClose;

	/**
	 * Order matters here: the subclass content views are added before remeasure, so the subclass
	 * relayout hooks can already find those views with findViewById.
	 */
	protected BattleThemeDialog(Context context) {
		super(context, R.style.TipDialog);
		setContentView(R.layout.dialog_theme_two);

		rlContent = (RelativeLayout) findViewById(R.id.view_dialog_content);
		tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
		rlContent2 = (RelativeLayout) findViewById(R.id.view_dialog_content2);
		tvTitle2 = (StrokedTextView) findViewById(R.id.tv_title2);
		btnClose = (ZoomButton) findViewById(R.id.iv_close);
		btnClose.setOnClickListener(this);

		rlContent.addView(getContentView(rlContent));
		rlContent2.addView(getContentView2(rlContent2));

		remeasure();
	}

	/**
	 * Derives all sizes from one width: 70% of the screen on a pad, 92% otherwise. For a 1080 px
	 * phone screen, dialogWidth = 993, the close button is 72 px wide, its margins are 993/107 = 9
	 * px, and the titles use 993/19 = 52 px text.
	 */
	private void remeasure() {
		int dialogWidth = 0;
		if (TDLayoutMgr.isPad) {
			dialogWidth = (int) (TDLayoutMgr.screenW * 0.7);
		} else {
			dialogWidth = (int) (TDLayoutMgr.screenW * 0.92);
		}

		View v = findViewById(R.id.rl_parent);
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		lp.width = dialogWidth;
		v.setLayoutParams(lp);

		RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
		llp.width = (int) (dialogWidth * 0.073);
		// Height follows the close icon's image ratio, so the button keeps the bitmap's
		// proportions at any width.
		llp.height = (int) (llp.width * MathUtil.getImgRate(getContext(),
				R.mipmap.ic_dialog_close));
		llp.rightMargin = dialogWidth / 107;
		llp.topMargin = llp.rightMargin;
		llp.bottomMargin = llp.topMargin;
		btnClose.setLayoutParams(llp);

		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogWidth / 19);
		llp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
		llp.topMargin = dialogWidth / 45;
		llp.bottomMargin = dialogWidth / 40;
		tvTitle.setLayoutParams(llp);
		llp = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
		llp.leftMargin = dialogWidth / 110;
		llp.rightMargin = llp.leftMargin;
		llp.bottomMargin = llp.leftMargin;
		rlContent.setLayoutParams(llp);
		// Runs only after the first panel's margins are set, and receives the same dialogWidth the
		// base layout used.
		relayoutView(dialogWidth);

		tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogWidth / 19);
		llp = (RelativeLayout.LayoutParams) tvTitle2.getLayoutParams();
		llp.topMargin = dialogWidth / 45;
		llp.bottomMargin = dialogWidth / 40;
		tvTitle2.setLayoutParams(llp);
		llp = (RelativeLayout.LayoutParams) rlContent2.getLayoutParams();
		llp.leftMargin = dialogWidth / 110;
		llp.rightMargin = llp.leftMargin;
		llp.bottomMargin = llp.leftMargin;
		rlContent2.setLayoutParams(llp);
		relayoutView2(dialogWidth);
	}

	/**
	 * Subclasses return an unattached view for the given parent; the constructor adds it to the
	 * first content container.
	 */
	public abstract View getContentView(ViewGroup parent);

	public abstract void relayoutView(int dialogWidth);

	public abstract View getContentView2(ViewGroup parent);

	public abstract void relayoutView2(int dialogWidth);

	/**
	 * Only the close button is handled here. Subclasses that override onClick must handle iv_close
	 * themselves to keep it working.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.iv_close:
			this.dismiss();
			break;

		default:
			break;
		}
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	/**
	 * Resolves the resource id to a string and routes it through the String overload, so both
	 * overloads update the same title view.
	 */
	@Override
	public void setTitle(int titleRes) {
		setTitle(getContext().getString(titleRes));
	}
	
	public void setTitle2(String title) {
		tvTitle2.setText(title);
	}

	public void setTitle2(int titleRes) {
		setTitle2(getContext().getString(titleRes));
	}
}
