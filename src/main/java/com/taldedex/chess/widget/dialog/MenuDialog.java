/*
 * Presents a full-width menu of three relabelable rows plus a cancel row. Every row click is
 * forwarded to the shared OnDialogClickListener as this dialog's id paired with the clicked view's
 * id, so one listener can serve several dialogs. The dialog never dismisses itself on a click;
 * that is left to the listener.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;

public class MenuDialog extends Dialog {
	private int dialogId = -1;

	private OnDialogClickListener onDialogClickListener;
	
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;

	public MenuDialog(Context context, int dialogId, OnDialogClickListener onDialogClickListener, int screenW) {
		super(context, R.style.commonDialog);
		setContentView(R.layout.dialog_menu);
		LinearLayout linearLayoutDialog = (LinearLayout) findViewById(R.id.linearLayout_dialog);
		// The width comes from the layout manager's screen width, and the height wraps the
		// content.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(TDLayoutMgr.screenW, FrameLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutDialog.setLayoutParams(layoutParams);
		textView1 = (TextView) findViewById(R.id.textView_newRoundWhite);
		textView1.setOnClickListener(onClickListener);
		textView2 = (TextView) findViewById(R.id.textView_newRoundBlack);
		textView2.setOnClickListener(onClickListener);
		textView3 = (TextView) findViewById(R.id.textView_difficulty);
		textView3.setOnClickListener(onClickListener);
		findViewById(R.id.textView_cancel).setOnClickListener(onClickListener);
		// The listener and id are assigned after the rows are wired, which is fine because no
		// click can arrive before the constructor returns.
		this.onDialogClickListener = onDialogClickListener;
		this.dialogId = dialogId;
	}

	/**
	 * This field initialiser runs before the constructor body, so the listener object already
	 * exists when the rows are wired.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// The cancel row, for example, arrives as (dialogId, R.id.textView_cancel), so callers
			// compare the second argument with the row ids.
			onDialogClickListener.onClick(dialogId, view.getId());
		}
	};
	
	/**
	 * The arguments go in order to the textView_newRoundWhite, textView_newRoundBlack and
	 * textView_difficulty rows; the cancel row keeps its label.
	 */
	public void setText(String s1, String s2, String s3) {
		textView1.setText(s1);
		textView2.setText(s2);
		textView3.setText(s3);
	}

}
