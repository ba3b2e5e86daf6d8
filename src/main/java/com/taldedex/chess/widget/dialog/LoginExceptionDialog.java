/*
 * Displays a login error message chosen by string resource id in a tip dialog, and closes it when
 * the confirm button is tapped.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.BaseDialog;

/**
 * 登录异常提示
 */
public class LoginExceptionDialog extends BaseDialog implements View.OnClickListener {

    public LoginExceptionDialog(Context context, int strid) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_login_exception);
        getView(R.id.btn_confirm).setOnClickListener(this);
        TextView tv = (TextView) this.getView(R.id.tv_content);
        // strid is treated as a string resource id.
        tv.setText(strid);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only the confirm button is wired to this listener, so every call here closes the dialog.
        VdsAgent.onClick(this, v);
        dismiss();
    }

}
