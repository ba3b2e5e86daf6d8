/*
 * Two-button confirmation dialog in the TipDialog style; either button dismisses it, then reports
 * LEFT or RIGHT to the listener.
 */
package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class LinkMicConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Codes passed to DialogOnClickListener.onClick: 10 for the left button, 11 for the right.
     */
    public static final int LEFT = 10;
    public static final int RIGHT = 11;

    private DialogOnClickListener listener;

    public LinkMicConfirmDialog(Context context, DialogOnClickListener listener) {
        super(context, R.style.TipDialog);
        this.listener = listener;
        setContentView(R.layout.dialog_xc_theme);
        findViewById(R.id.button_left).setOnClickListener(this);
        findViewById(R.id.button_right).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dismissal happens before the listener runs and also when no listener is set.
        dismiss();
        if(listener != null){
            switch (v.getId()){
                case R.id.button_left:
                    listener.onClick(LEFT);
                    break;
                case R.id.button_right:
                    listener.onClick(RIGHT);
                    break;
            }
        }
    }

    public interface DialogOnClickListener {
        public void onClick(int type);
    }
}
