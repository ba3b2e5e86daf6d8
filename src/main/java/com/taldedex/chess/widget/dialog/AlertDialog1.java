/*
 * Shows a message with a single button in a dialog that does not close on outside touches. A
 * button click forwards the dialog id given at construction, together with the clicked view's id,
 * to the listener. The dialog does not dismiss itself, so the listener decides whether to close
 * it.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;

public class AlertDialog1 extends Dialog {

    private int dialogId = -1;

    private OnDialogClickListener onDialogClickListener;

    private TextView textViewMessage;

    private TextView textViewCancel;

    public AlertDialog1(Context context, int dialogId, OnDialogClickListener listener, int width) {
        super(context, R.style.commonDialog);
        setContentView(R.layout.dialog_invite2);
        setCanceledOnTouchOutside(false);
        textViewMessage = (TextView) findViewById(R.id.textView_msg);
        textViewCancel = (TextView) findViewById(R.id.textView_cancel);
        // The field initializer for onClickListener runs before this constructor body, so the
        // listener set here is not null.
        textViewCancel.setOnClickListener(onClickListener);

        onDialogClickListener = listener;
        this.dialogId = dialogId;
    }

    public void setMessage(String message) {
        textViewMessage.setText(message);
    }

    public void setMessage(int messageId) {
        textViewMessage.setText(messageId);
    }

    public void setTextViewLeft() {
        textViewMessage.setGravity(Gravity.LEFT);
    }

    public void setButtonText(String text) {
        textViewCancel.setText(text);
    }

    public void setButtonText(int textId) {
        textViewCancel.setText(textId);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The listener passed to the constructor must be non-null by the time the button is
            // tapped.
            onDialogClickListener.onClick(dialogId, v.getId());
        }
    };
}
