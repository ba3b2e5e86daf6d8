/*
 * Provides the bottom menu for a live room: voice toggle, mute-all-messages toggle, ask, board
 * flip and exit, each forwarded to an ILiveMoreMenuCallback before the menu closes. The message
 * toggle does not track its own state; the caller supplies whether all messages are forbidden each
 * time through show(boolean). The voice toggle keeps its state on the view for as long as this
 * dialog instance lives.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.ILiveMoreMenuCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.ui.UITextView;

public class ILiveMoreMenuDialog extends Dialog implements View.OnClickListener {

    private ILiveMoreMenuCallback callback;
    private UITextView tvOpenMsg;
    private UITextView tvOpenVoice;

    public ILiveMoreMenuDialog(@NonNull Context context, ILiveMoreMenuCallback callback) {
        super(context, R.style.ActionSheet);
        setContentView(R.layout.dialog_ilive_more_menu);

        this.callback = callback;

        // Places the window at the bottom edge at full screen width, so it slides up as a sheet.
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = TDLayoutMgr.screenW;
        onWindowAttributesChanged(layoutParams);

        findViewById(R.id.v_down).setOnClickListener(this);
        tvOpenVoice = (UITextView) findViewById(R.id.tv_open_voice);
        tvOpenVoice.setOnClickListener(this);
        tvOpenMsg = (UITextView) findViewById(R.id.tv_open_msg);
        tvOpenMsg.setOnClickListener(this);
        findViewById(R.id.tv_ask).setOnClickListener(this);
        findViewById(R.id.tv_flip).setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);
    }

    /**
     * The caller passes the current forbid-all state on each display; when it is true the entry is
     * shown selected and labelled open_msg, offering to lift the ban, and otherwise it reads
     * forbid_all_msg.
     */
    public void show(boolean isForbidAll) {
        if (!(this instanceof Dialog)) {
            super.show();
        } else {
            VdsAgent.showDialog((Dialog) this);
        }
        tvOpenMsg.setSelected(isForbidAll);
        tvOpenMsg.setText(isForbidAll ? R.string.open_msg : R.string.forbid_all_msg);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a callback, taps only dismiss, so the voice toggle does not flip either.
        if (callback == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.tv_open_voice: {
                // Selected means the microphone is off: the first tap goes unselected → selected,
                // the label becomes open_mic and onOpenVoice(false) is sent; the next tap reverses
                // this and sends true.
                v.setSelected(!v.isSelected());
                tvOpenVoice.setText(v.isSelected() ? R.string.open_mic : R.string.close_mic);
                callback.onOpenVoice(!v.isSelected());
                break;
            }
            case R.id.tv_open_msg:
                // Only the request is sent here; the entry's label and selection update on the
                // next show(boolean) call.
                callback.onForbidMsg();
                break;
            case R.id.tv_ask:
                callback.onAsk();
                break;
            case R.id.tv_flip:
                callback.onFlip();
                break;
            case R.id.tv_exit:
                callback.onExit();
                break;
        }
        dismiss();
    }

}
