/*
 * Shows a centred notice image with a close control and no outside-touch cancel. Tapping the image
 * calls the listener registered through setOnDialogCLickListenr. Any other registered click closes
 * the dialog. setScale resizes the image so that its height follows its current layout width.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.UIImageView;

public class MainNoticeDialog extends BaseDialog implements View.OnClickListener {

	public UIImageView img;
	public interface OnDialogClickListener{
		public void onDialogClick();
	}

	/**
	 * Set only through setOnDialogCLickListenr, and called with no null check when the image is
	 * tapped, so it has to be registered before the dialog is shown.
	 */
	private OnDialogClickListener listenr;

	public MainNoticeDialog(Context context) {
		super(context, R.style.TipDialog);
		setShowAnimEnable(false);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.main_dialog_notice);
		findViewById(R.id.iv_close).setOnClickListener(this);
		img = (UIImageView) getView(R.id.img_notice);
		img.setOnClickListener(this);

		Window window = getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER_VERTICAL;
		window.setAttributes(wlp);
		window.setWindowAnimations(R.style.dialogWindowAnim2);
	}


	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// An image tap leaves the dialog open; only the close control dismisses it.
		if (v.getId() == R.id.img_notice) {
			listenr.onDialogClick();
		} else {
			dismiss();
		}
	}

	public void setOnDialogCLickListenr(OnDialogClickListener listenr) {
		this.listenr = listenr;
	}

	/**
	 * Height becomes the width times scale, truncated; for example, a width of 600 with a scale of
	 * 0.75 gives a height of 450. The cast requires the image's parent to be a RelativeLayout.
	 */
	public void setScale(double scale){
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
		layoutParams.height = (int) (layoutParams.width * scale);
		img.setLayoutParams(layoutParams);
	}
}
