/*
 * Shows a dialog where the user types a name and passes the result to a single registered
 * Callback. The left and close buttons only dismiss it. The right button cleans the typed text
 * and, if anything is left, passes it to the callback and then dismisses. The callback must be set
 * before the right button is pressed, or the input is dropped.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.zoom.ZoomButton;

/** 修改名字的弹框 */
public class ModifyNameDialog extends BaseDialog implements View.OnClickListener {

	private Callback callback;
	private UIEditText etName;

	public ModifyNameDialog(Context context) {
		super(context, R.style.TipDialog);

		setContentView(R.layout.dialog_modify_name);

		ZoomButton btnLeft = (ZoomButton) getView(R.id.btn_left);
		ZoomButton btnRight = (ZoomButton) getView(R.id.btn_right);
		btnLeft.setOnClickListener(this);
		btnRight.setOnClickListener(this);

		StrokedTextView tvTitle = (StrokedTextView) getView(R.id.tv_title);
		etName = (UIEditText) getView(R.id.et_name);

		getView(R.id.btn_close).setOnClickListener(this);
	}

	/**
	 * Keeps only one callback, so a second call replaces the first. Passing null makes the right
	 * button dismiss without reading the input.
	 */
	public void addCallback(Callback callback) {
		this.callback = callback;
	}

	public interface Callback {
		public void onClick(ModifyNameDialog dialog, String name);
	}

	@Instrumented
	@Override
	public void onClick(View view) {

		VdsAgent.onClick(this, view);
		switch (view.getId()) {
			case R.id.btn_close:
			case R.id.btn_left:
				dismiss();
				break;

			case R.id.btn_right:
				// Without a callback there is nowhere to send the name, so the input is neither
				// checked nor read.
				if (callback == null) {
					dismiss();
				} else {
					// The text is trimmed and then passed through StringUtil.replaceBlank, so the
					// callback always gets the cleaned string and never the raw input.
					String oldName = etName.getText().toString().trim();
					String name = StringUtil.replaceBlank(oldName);
					// When the cleaned name is empty, an alert is shown and the method returns
					// early, so the dialog stays open for another try.
					if ("".equals(name)) {
						Alert.show(R.string.please_input_manual_name);
						return;
					}
					callback.onClick(ModifyNameDialog.this, name);
					dismiss();
				}

				break;

			default:
				break;
		}
	}
}
