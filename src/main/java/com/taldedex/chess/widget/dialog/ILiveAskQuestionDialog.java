/*
 * Shows a bottom sheet that lets the user choose between asking a chess question and asking a
 * multiple-choice question, and reports the choice to an ILiveAskQuestionCallback. Any tap closes
 * the sheet.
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
import com.taldedex.chess.interf.ILiveAskQuestionCallback;
import com.taldedex.chess.manager.TDLayoutMgr;

public class ILiveAskQuestionDialog extends Dialog implements View.OnClickListener {

    private ILiveAskQuestionCallback callback;

    public ILiveAskQuestionDialog(@NonNull Context context, ILiveAskQuestionCallback callback) {
        super(context, R.style.ActionSheet);
        setContentView(R.layout.dialog_ilive_ask_question);

        this.callback = callback;

        // Anchors the window at the bottom and sets it to the full screen width from TDLayoutMgr.
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = TDLayoutMgr.screenW;
        onWindowAttributesChanged(layoutParams);

        findViewById(R.id.v_down).setOnClickListener(this);
        findViewById(R.id.ll_to_chess).setOnClickListener(this);
        findViewById(R.id.ll_to_choose).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no callback set, every tap only closes the sheet, and neither question type is
        // requested.
        if (callback == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.ll_to_chess:
                callback.onAskChessQuestion();
                break;
            case R.id.ll_to_choose:
                callback.onAskChooseQuestion();
                break;
        }
        // The dismiss area v_down has no case of its own, so it reaches this line directly; the
        // two question entries also close the sheet once their callback returns.
        dismiss();
    }

}
