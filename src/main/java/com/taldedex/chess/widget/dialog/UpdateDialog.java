/*
 * Shows a modal two-button dialog built from the dialog_upgrade layout and passes each button
 * press, with the dialog and a button index, to a listener given to the constructor. The
 * constructor inflates the layout and binds the views, so the setters can fill the title, message
 * and button labels at any time after construction.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    public final static int NEGATIVE_BUTTON = 0;
    public final static int POSITIVE_BUTTON = 1;

    private OnButtonClickListener listener;

    private TextView textViewTitle;
    private TextView textViewMessage1;
    private TextView textViewNegative;
    private TextView textViewPositive;

    private int dialogId = -1;

    public interface OnButtonClickListener {
        void onButtonClick(Dialog dialog, int which);
    }

    public UpdateDialog(Context context, int dialogId, OnButtonClickListener listener, int width) {
        super(context, R.style.commonDialog);
        setContentView(R.layout.dialog_upgrade);
        setCanceledOnTouchOutside(false);
        // Neither a back press nor a touch outside closes it, and onClick does not dismiss it, so
        // the listener has to close the dialog itself.
        setCancelable(false);

        this.dialogId = dialogId;

        textViewTitle = (TextView) findViewById(R.id.textView_title);
        textViewMessage1 = (TextView) findViewById(R.id.textView_message1);
        textViewNegative = (TextView) findViewById(R.id.textView_negative);
        textViewPositive = (TextView) findViewById(R.id.textView_positive);
        findViewById(R.id.textView_negative).setOnClickListener(this);
        findViewById(R.id.textView_positive).setOnClickListener(this);

        this.listener = listener;
    }

    @Override
    public void setTitle(int title) {
        textViewTitle.setText(title);
    }

    public void setMessage(String str) {
        textViewMessage1.setText(str);
    }

    public void setButtonNegative(int str) {
        textViewNegative.setText(str);
    }

    public void setbuttonPositive(int str) {
        textViewPositive.setText(str);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int which;

        // Any click that is not from the negative view counts as positive, giving 0 or 1, which
        // match NEGATIVE_BUTTON and POSITIVE_BUTTON.
        if (v.getId() == R.id.textView_negative) which = 0;
        else which = 1;

        // listener is called without a null check, so the constructor must receive a non-null one.
        listener.onButtonClick(this, which);
    }
}
