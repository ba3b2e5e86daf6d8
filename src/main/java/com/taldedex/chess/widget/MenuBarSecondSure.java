/*
 * A confirmation bar, inflated from a layout, whose cancel and confirm labels report clicks to one
 * listener. The first argument is always 0 and the second is 0 for cancel or 1 for confirm. Clicks
 * made while no listener is set are dropped. setLocalRedo only changes the close image's drawable.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;

/**
 * 按钮栏点击时的二次确认栏
 */
public class MenuBarSecondSure extends RelativeLayout {

	private ImageView imageViewClose;

	private int focusPosition = 1;
	private SecondSureMenuBarClickListener listener;
	private Context context;

	public MenuBarSecondSure(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_second_sure, this);
		// Both labels share one handler, which tells them apart by view id.
		findViewById(R.id.textView_cancel).setOnClickListener(onClickListener);
		findViewById(R.id.textView_sure).setOnClickListener(onClickListener);
		imageViewClose = (ImageView) findViewById(R.id.imageView_close);
	}

	public void setLocalRedo(boolean isLocal) {
		// true shows the train-next drawable and false the close drawable. This class attaches no
		// click handler to the image.
		imageViewClose.setImageResource(isLocal ? R.drawable.btn_style_train_next : R.drawable.btn_style_close);
	}

	public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
		this.listener = listener;
	}

	OnClickListener onClickListener = new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			// The click is recorded before the listener check, so it is reported even when no
			// listener is set.
			VdsAgent.onClick(this, v);
			int id = v.getId();
			if (listener != null) {
				if (id == R.id.textView_cancel) {
					listener.onClick(0, 0);
				} else if (id == R.id.textView_sure) {
					listener.onClick(0, 1);
				}
			}
		}
	};
}
