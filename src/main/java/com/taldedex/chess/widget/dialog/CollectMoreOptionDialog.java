/*
 * Shows three image buttons and a close button, and reports which of the three was tapped.
 * setButtons sets the three background drawables and the callback. A tap on one of the three calls
 * the callback with index 0, 1 or 2, then the dialog closes.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class CollectMoreOptionDialog extends BaseDialog implements View.OnClickListener {

    private ZoomButton btn1;
    private ZoomButton btn2;
    private ZoomButton btn3;
    private DialogCallback callback;

    public CollectMoreOptionDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_collect_more_option);
        btn1 = getView(R.id.btn_1);
        btn1.setOnClickListener(this);
        btn2 = getView(R.id.btn_2);
        btn2.setOnClickListener(this);
        btn3 = getView(R.id.btn_3);
        btn3.setOnClickListener(this);
        ZoomButton close = getView(R.id.btn_close);
        close.setOnClickListener(this);
    }

    public void setButtons(int id1, int id2, int id3, DialogCallback callback) {
        this.callback = callback;
        btn1.setBackgroundResource(id1);
        btn2.setBackgroundResource(id2);
        btn3.setBackgroundResource(id3);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Before setButtons has supplied a callback, every button only dismisses the dialog.
        if (callback == null) {
            dismiss();
        } else {
            // The close button matches no case here, so it dismisses without calling the callback.
            switch (v.getId()) {
                case R.id.btn_1:
                    callback.onCallback(this, 0, null);
                    break;
                case R.id.btn_2:
                    callback.onCallback(this, 1, null);
                    break;
                case R.id.btn_3:
                    callback.onCallback(this, 2, null);
                    break;
            }
            // The dialog is dismissed on every tap, after the callback returns.
            dismiss();
        }
    }
}
