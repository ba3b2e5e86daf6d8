/*
 * Asks for a text entry under a settable message, with positive and negative buttons. The positive
 * button passes the dialog and the typed text to the listener. Every click then dismisses the
 * dialog and empties the field, so the next showing starts blank. A tag can be stored and read
 * back, for example by the listener through the dialog it receives.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class PwdDialog extends Dialog implements View.OnClickListener {
	private TextView textViewPositive;
	private TextView textViewNegative;

	private TextView textViewMessage;
	private EditText editTextPwd;

	/**
	 * Opaque value owned by the caller; the dialog only stores it and hands it back.
	 */
	private Object tag;
	
	private OnDialogClickListener listener;
	
	public interface OnDialogClickListener{
		
		public void onDialogClick(PwdDialog dialog, String text);
	}

	public PwdDialog(Context context, final OnDialogClickListener listener) {
		super(context, R.style.commonDialog);
		setContentView(R.layout.dialog_pwd);
		setCanceledOnTouchOutside(false);

		editTextPwd = (EditText) findViewById(R.id.editText_pwd);
		textViewMessage = (TextView) findViewById(R.id.textView_msg);
		textViewNegative = (TextView) findViewById(R.id.textView_negative);
		textViewNegative.setOnClickListener(this);
		textViewPositive = (TextView) findViewById(R.id.textView_positive);
		textViewPositive.setOnClickListener(this);
		
		this.listener = listener;
	}
	
	public void setMessage(final String msg){
		textViewMessage.setText(msg);
	}
	
	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return tag;
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
		case R.id.textView_positive:
			// The text is read here, before the dismiss and clear below, so the listener receives
			// what was typed.
			listener.onDialogClick(this, VdsAgent.trackEditTextSilent(editTextPwd).toString());
			break;

		default:
			break;
		}
		// Runs for the negative button as well as the positive one. Clearing afterwards discards
		// the entry either way.
		dismiss();
		editTextPwd.setText("");
	}

}
