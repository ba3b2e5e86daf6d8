/*
 * Lets the user choose between the ordinary-user and coach buttons, each of which opens
 * CoachAuthActivity. The two choices differ only in the "boolean" extra: false for an ordinary
 * user and true for a coach. All three buttons, including close, end by dismissing the dialog.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CoachAuthActivity;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.zoom.ZoomButton;

/**
 * Des: 判断用户是【普通用户】、【教练】
 */
public class AuthDialog extends BaseDialog implements View.OnClickListener {

    public AuthDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.auth_dialog_layout);
        ZoomButton btnClose = getView(R.id.iv_close);
        ZoomButton normalUser = getView(R.id.normal_user);
        ZoomButton coachUser = getView(R.id.coach_user);
        btnClose.setOnClickListener(this);
        normalUser.setOnClickListener(this);
        coachUser.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Shared by both role branches; the close branch never assigns it.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            //普通用户
            case R.id.normal_user:
                intent = new Intent(getContext(), CoachAuthActivity.class);
                intent.putExtra("boolean", false);
                // The activity is started from the dialog's context before the dialog is
                // dismissed.
                getContext().startActivity(intent);
                dismiss();
                break;
            //教练用户
            case R.id.coach_user:
                intent = new Intent(getContext(), CoachAuthActivity.class);
                intent.putExtra("boolean", true);
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}
