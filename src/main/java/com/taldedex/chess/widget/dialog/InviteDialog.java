/*
 * Builds a modal invite result dialog with a title, two message lines, a score line whose colour
 * depends on the sign of a value, and one button. The button does not close the dialog itself; it
 * reports the dialog id and the clicked view id to an OnDialogClickListener, which decides what
 * happens next. Setters fill in the text after construction.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;

public class InviteDialog extends Dialog {
    private TextView textViewTitle; // 标题
    private TextView textViewMessage1;
    private View.OnClickListener onClickListener;
    /**
     * Identifies which dialog is reporting when several share one OnDialogClickListener; it stays
     * at -1 only until the constructor assigns it.
     */
    private int dialogId = -1; // dialog的编号
    private TextView textViewCancel; // 取消按钮
    private Context context;
    private OnDialogClickListener onDialogClickListener;
    private TextView textViewMessage2;
    private TextView textViewMessage22;

    public InviteDialog(Context context, int dialogId,
                          OnDialogClickListener onDialogClickListener,
                          int height) {

        super(context, R.style.commonDialog);
        setContentView(R.layout.dialog_invite);
        // Touching outside does not close the dialog, so the button listener is the path the code
        // gives for reacting to it.
        setCanceledOnTouchOutside(false);
        onClickListener = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The listener field is read when the click happens, not when this anonymous class
                // is created, so assigning it further down the constructor still takes effect.
                InviteDialog.this.onDialogClickListener.onClick(
                        InviteDialog.this.dialogId, view.getId());
            }
        };
        textViewTitle = (TextView) this.findViewById(R.id.textView_title);
        textViewMessage1 = (TextView) this.findViewById(R.id.textView_message1);
        textViewMessage22 = (TextView) this
                .findViewById(R.id.textView_message22);
        textViewMessage2 = (TextView) this.findViewById(R.id.textView_message2);
        textViewCancel = (TextView) this.findViewById(R.id.textView_cancel);
        // The cancel text view is the only view wired to the shared listener; the message views
        // are display only.
        textViewCancel.setOnClickListener(onClickListener);

        this.onDialogClickListener = onDialogClickListener;
        this.dialogId = dialogId;
        this.context = context;

    }

    // 设置提示信息
    public void setTitle(String str) {
        textViewTitle.setText(str);

    }

    public void setMessage1(String str) {
        textViewMessage1.setText(str);
    }

    /**
     * Fills both parts of the second message line: str1 goes to the left view and str2 to the
     * value view that setTextColor recolours.
     */
    public void setMessge2(String str1, String str2) {
        textViewMessage2.setText(str1);
        textViewMessage22.setText(str2);
    }

    public void setMessge2(String str2) {
        textViewMessage22.setText(str2);
    }

    /**
     * A non-negative score, zero included, turns the value text green, and a negative one turns it
     * red; for example +5 and 0 are green, and -3 is red.
     */
    public void setTextColor(int addScore) {
        if (addScore >= 0) {
            textViewMessage22
                    .setTextColor(context.getResources().getColor(R.color.green_text_color));
        } else {
            textViewMessage22.setTextColor(context.getResources().getColor(
                    R.color.red));
        }
    }

    public void setButtonText(String str) {
        textViewCancel.setText(str);
    }

}
