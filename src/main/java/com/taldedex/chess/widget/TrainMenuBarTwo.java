/*
 * Two-button bar inflated from menu_bar_train_two that reports the tip panel as onClick(0, 0) and
 * the close panel as onClick(0, 1). setLocalRedo only swaps the close panel's icon, so the
 * reported index is 1 in both modes and the listener must track which mode it set.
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

public class TrainMenuBarTwo extends RelativeLayout {
	private int focusPosition = 1;
	private SecondSureMenuBarClickListener listener;
	private Context context;
	private ImageView imageViewClose;

	public TrainMenuBarTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_train_two,this);
		this.findViewById(R.id.linearLayout_showTip).setOnClickListener(onClickListener);
		this.findViewById(R.id.linearLayout_trainClose).setOnClickListener(onClickListener);
		this.imageViewClose = (ImageView)this.findViewById(R.id.imageView_close);
	}

	/**
	 * true shows btn_style_train_next and false shows btn_style_close; the choice lasts until the
	 * next call.
	 */
	public void setLocalRedo(boolean localRedo) {
		if (localRedo) {
			imageViewClose.setImageResource(R.drawable.btn_style_train_next);
		} else {
			imageViewClose.setImageResource(R.drawable.btn_style_close);
		}
	}

	public void setOnCustomerClickListener(SecondSureMenuBarClickListener l){
		listener=l;

	}
	View.OnClickListener onClickListener=new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			int id=v.getId();

			if(listener!=null){
				if(id==R.id.linearLayout_showTip){
					listener.onClick(0, 0);
				}else if(id==R.id.linearLayout_trainClose){
					listener.onClick(0,  1);
				}
			}
		}
	};
}
