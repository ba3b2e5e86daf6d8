/*
 * Builds a system-alert-type dialog with a title, three message lines (the third split over two
 * views) and a negative and a positive button, sized from the screen width the caller passes in.
 * The constructor inflates the layout, caches the text views and points both buttons at one shared
 * listener; the setters then only fill in text. Each button click goes to the caller's
 * OnDialogClickListener with the dialogId given at construction and the clicked view's id, so one
 * listener can serve several dialogs and tell both buttons apart. A click does not dismiss the
 * dialog.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;

public class ThreeMessageDialog extends Dialog {
	private TextView textViewTitle, textViewMessage1, textViewMessage2, textViewMessage3, textViewNegative, textViewPositive;
	private OnDialogClickListener onDialogClickListener;
	/**
	 * Handed back unchanged on every click so a shared listener can tell which dialog fired; the
	 * constructor always replaces the -1 default.
	 */
	private int dialogId = -1;
	private TextView textViewMessage33;

	private Context context;

	public ThreeMessageDialog(Context context, int dialogId, OnDialogClickListener onDialogClickListener, int realScreenWidthPixel) {
		super(context, R.style.commonDialog);
		// A system alert window can be shown above other windows, but the platform requires the
		// system alert window permission for this type.
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		// Only outside touches are blocked from closing it; the back key still cancels because
		// cancelable is left at its default.
		this.setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_three_message);
		RelativeLayout linearLayoutDialog = (RelativeLayout) this.findViewById(R.id.relativeLayout_dialog);
		// Width is 80% of the screen and height 60% of that width: for 1080 px this gives
		// (int)864.0 = 864 wide and (int)518.4 = 518 tall.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(realScreenWidthPixel * 0.8), (int)(realScreenWidthPixel * 0.8 * 0.6));
		linearLayoutDialog.setLayoutParams(layoutParams);

		textViewTitle = (TextView)this.findViewById(R.id.textView_title);
		textViewMessage1 = (TextView) this.findViewById(R.id.textView_message1);
		textViewMessage2 = (TextView)this.findViewById(R.id.textView_message2);
		textViewMessage3 = (TextView)this.findViewById(R.id.textView_message3);
		textViewMessage33 = (TextView)this.findViewById(R.id.textView_message33);
		textViewNegative = (TextView) findViewById(R.id.textView_negative);
		textViewPositive = (TextView) findViewById(R.id.textView_positive);
		// Both buttons share one listener, and the clicked view's id is what tells them apart
		// downstream.
		findViewById(R.id.textView_negative).setOnClickListener(onClickListener);
		findViewById(R.id.textView_positive).setOnClickListener(onClickListener);

		this.onDialogClickListener = onDialogClickListener;
		this.dialogId = dialogId;
		this.context = context;
	}
	public void setTitle(String title){
		textViewTitle.setText(title);
	}
	public void setMessage1(String message){
		textViewMessage1.setText(message);
	}
	public void setMessge2(String message2){
		textViewMessage2.setText(message2);
	}
	/**
	 * Both parts of the third message are set together; passing null for either clears that view.
	 */
	public void setMessge3(String message3,String message33){
		textViewMessage3.setText(message3);
		textViewMessage33.setText(message33);
	}
	public void setTextColor(int color){
	}

	public void setButtonNegative(String value) {
		textViewNegative.setText(value);
	}

	public void setbuttonPositive(String value) {
		textViewPositive.setText(value);
	}


	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// The listener from the constructor must not be null, or any button click throws; the
			// id passed is R.id.textView_negative or R.id.textView_positive.
			onDialogClickListener.onClick(dialogId, view.getId());
		}
	};
}
