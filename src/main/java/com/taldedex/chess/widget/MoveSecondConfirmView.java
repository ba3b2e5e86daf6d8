/*
 * Confirmation bar with cancel and confirm buttons that reports the choice to a listener as a
 * flag. Showing the bar hides an optional extra view, and hiding the bar shows that view again.
 * The two are never visible at the same time.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class MoveSecondConfirmView extends RelativeLayout implements View.OnClickListener {

	private View extraView;
	private OnSecondConfirmListener listener;

	public MoveSecondConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_second_sure, this);

		findViewById(R.id.textView_cancel).setOnClickListener(this);
		findViewById(R.id.textView_sure).setOnClickListener(this);
	}

	public void setExtraView(View view) {
		this.extraView = view;
	}

	public void setOnSecondConfirmListener(OnSecondConfirmListener listener) {
		this.listener = listener;
	}

	@Instrumented
	@Override
	public void onClick(View view) {

		VdsAgent.onClick(this, view);
		if (listener != null) {
			switch (view.getId()) {
				case R.id.textView_cancel:

					listener.onSecondConfirm(this, 0);
					break;

				case R.id.textView_sure:

					listener.onSecondConfirm(this, 1);
					break;
			}
			// The bar hides itself after either button is pressed, which brings back the extra
			// view. With no listener set, clicks do nothing and the bar stays visible.
			show(false);
		}
	}

	public void show(boolean show) {

		// Uses GONE rather than INVISIBLE, so the hidden view gives up its layout space to the
		// other one.
		setVisibility(show ? View.VISIBLE : View.GONE);
		if (extraView != null) {
			extraView.setVisibility(!show ? VISIBLE : GONE);
		}
	}

	public static interface OnSecondConfirmListener {
		public void onSecondConfirm(MoveSecondConfirmView view, int flag);
	}
}
