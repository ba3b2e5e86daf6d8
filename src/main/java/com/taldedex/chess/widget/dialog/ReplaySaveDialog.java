/*
 * Shows a message, two image-backed buttons and a selectable image that starts selected and
 * toggles on each tap. Either button passes its index (0 for left, 1 for right) and the current
 * selection to the DialogCallback from setButtons, then dismisses. The setters return the dialog
 * so calls can be chained.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class ReplaySaveDialog extends BaseDialog implements View.OnClickListener {

	private UITextView tvContent;
	private ZoomButton btnLeft;
	private ZoomButton btnRight;
	private DialogCallback callback;
	private UIImageView ivSelect;

	public ReplaySaveDialog(Context context) {
		super(context, R.style.TipDialog);
		setContentView(R.layout.dialog_replay_save);

		btnLeft = (ZoomButton) getView(R.id.btn_left);
		btnLeft.setOnClickListener(this);
		
		btnRight = (ZoomButton) getView(R.id.btn_right);
		btnRight.setOnClickListener(this);
		
		tvContent = (UITextView) getView(R.id.tv_content);
		
		ivSelect = (UIImageView) getView(R.id.iv_select);
		ivSelect.setOnClickListener(this);
		// Starts selected, so a button pressed without touching the image reports true.
		ivSelect.setSelected(true);
	}

	public ReplaySaveDialog setContent(String text) {
		tvContent.setText(text);
		return this;
	}

	public ReplaySaveDialog setContent(int resId) {
		return setContent(getString(resId));
	}
	
	/**
	 * Buttons get only background images, no text. The callback may be null, and it decides
	 * whether the buttons close the dialog.
	 */
	public ReplaySaveDialog setButtons(int btnLeftRes, int btnRightRes, DialogCallback callback) {
		this.callback = callback;
		btnLeft.setBackgroundResource(btnLeftRes);
		btnRight.setBackgroundResource(btnRightRes);
		return this;
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
			case R.id.btn_left:
				performCallback(0, ivSelect.isSelected());
				break;
			case R.id.btn_right:
				performCallback(1, ivSelect.isSelected());
				break;
			case R.id.iv_select:
				// Toggling only flips the selection; nothing is reported until a button is
				// pressed.
				ivSelect.setSelected(!ivSelect.isSelected());
				break;
		}
	}

	/**
	 * With no callback, button taps neither report nor dismiss. Otherwise the callback runs while
	 * the dialog is still showing, and dismiss follows it.
	 */
	private void performCallback(int which, boolean checkbox) {
		if (callback != null) {
			callback.onCallback(this, which, checkbox);
			dismiss();
		}
	}
}
