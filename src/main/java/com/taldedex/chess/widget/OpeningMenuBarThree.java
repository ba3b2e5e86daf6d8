/*
 * Menu bar with three buttons (practice, previous set, next set). Each click is reported to a
 * SecondSureMenuBarClickListener as group 1 with index 0, 1 or 2. Nothing happens on a click until
 * a listener is set.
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
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;

import java.io.IOException;

import org.json.JSONException;

public class OpeningMenuBarThree extends RelativeLayout {

	private int focusPosition = 1;

	private Context context;

	private SecondSureMenuBarClickListener listener;

	public OpeningMenuBarThree(Context context, AttributeSet attrs) throws IOException, JSONException {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_opening_three, this);

		findViewById(R.id.ll_practice).setOnClickListener(onClickListener);
		findViewById(R.id.ll_last).setOnClickListener(onClickListener);
		findViewById(R.id.ll_next).setOnClickListener(onClickListener);
	}

	/** 切换第二位按钮 */
	public void setChoosed(int id) {
		// Only stores the value. No view in this bar is changed by it.
		this.focusPosition = id;
	}

	OnClickListener onClickListener = new OnClickListener() {

		@Instrumented
		@Override
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			int id = v.getId();
			// Clicks are dropped while no listener is set. The first argument is always 1, which
			// tells this bar apart from OpeningMenuBarTwo, which reports 0.
			if (listener != null) {
				if (id == R.id.ll_practice) {//练一练
					listener.onClick(1, 0);

				} else if (id == R.id.ll_last) {//上一套
					listener.onClick(1, 1);

				} else if (id == R.id.ll_next) {//下一套
					listener.onClick(1, 2);

				}
			}
		}

	};

	public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
		this.listener = listener;
	}

}
