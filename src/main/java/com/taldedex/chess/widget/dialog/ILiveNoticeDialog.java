/*
 * Shows the live-room notice in a tip dialog: several string resources are joined into one HTML
 * text, with one passage shown in red, and the confirm button closes the dialog. The show
 * animation is turned off.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.BaseDialog;

public class ILiveNoticeDialog extends BaseDialog implements View.OnClickListener {
    public ILiveNoticeDialog(Context context) {
        super(context, R.style.TipDialog);
        setShowAnimEnable(false);
        setContentView(R.layout.dialog_notice);
        TextView textView = (TextView) findViewById(R.id.tv_content);
        // The red passage is wrapped in a font tag and then passed as the format argument of
        // ilive_notice, so the colour survives inside the surrounding sentence once Html.fromHtml
        // parses it.
        String notice = "<font color='#ff0000'>" + getString(R.string.ilive_notice2) + "</font>";
        // The first parts are separated by an empty line (two br tags), and the last three by
        // single line breaks, so they read as a closing list.
        textView.setText(Html.fromHtml(
            getString(R.string.ilive_notice, notice)
                + "<br/><br/>" + getString(R.string.ilive_notice3)
                + "<br/><br/>" + getString(R.string.ilive_notice4)
                + "<br/>" + getString(R.string.ilive_notice5)
                + "<br/>" + getString(R.string.ilive_notice6)
        ));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

}
