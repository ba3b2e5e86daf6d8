/*
 * Full-width menu with request-draw, request-friend, give-up and cancel rows. Each row forwards
 * (dialogId, clicked view id) to the shared OnDialogClickListener. The dialog never dismisses
 * itself and leaves that to the listener. The width is the screenW argument, and the height wraps
 * the content.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;

public class MenuDialog2 extends Dialog {

	private int dialogId = -1;

	private OnDialogClickListener onDialogClickListener;

	public MenuDialog2(Context context, int dialogId, OnDialogClickListener onDialogClickListener, int screenW) {
		super(context, R.style.commonDialog);
		setContentView(R.layout.dialog_menu2);
		LinearLayout linearLayoutDialog = (LinearLayout) findViewById(R.id.linearLayout_dialog);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenW, FrameLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutDialog.setLayoutParams(layoutParams);
		findViewById(R.id.textView_requestDraw).setOnClickListener(onClickListener);
		findViewById(R.id.textView_requestFriend).setOnClickListener(onClickListener);
		findViewById(R.id.textView_giveUp).setOnClickListener(onClickListener);
		findViewById(R.id.textView_cancel).setOnClickListener(onClickListener);
		this.onDialogClickListener = onDialogClickListener;
		this.dialogId = dialogId;
	}

	/**
	 * Initialised before the constructor body runs, so it is non-null when the four rows are
	 * wired.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// The dialog id lets one listener tell this menu apart from other dialogs that share
			// it.
			onDialogClickListener.onClick(dialogId, view.getId());
		}
	};

}
