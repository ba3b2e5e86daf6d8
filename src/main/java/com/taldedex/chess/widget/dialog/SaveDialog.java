/*
 * A themed confirmation dialog with two buttons, save and don't-save, whose clicks go to an
 * OnClickListener the caller supplies. ThemeDialog's constructor inflates the body through
 * getContentView and sizes it through relayoutView. Only after that does this constructor set the
 * title. On a click, the base handler runs first and closes the dialog for the close button; then
 * the click is dispatched by view id.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class SaveDialog extends ThemeDialog {

    OnClickListener listener;

    public SaveDialog(Context context) {
        super(context);
        setTitle(R.string.save_edit_title);
    }

    @Override
    public void relayoutView(int parentWidth) {
        ZoomButton btnNoSave = (ZoomButton) findViewById(R.id.no_save);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnNoSave.getLayoutParams();
        // Button sizes come from TDApplication.parentWidth rather than the width argument. With
        // parentWidth 750, each button is 297 by 88 px, and the save button gets a 16 px left
        // margin.
        lp.width = (int) (TDApplication.parentWidth * 0.396f);
        lp.height = (int) (TDApplication.parentWidth * 0.11733333f);
        btnNoSave.setLayoutParams(lp);
        btnNoSave.setOnClickListener(this);
        ZoomButton saveChess = (ZoomButton) findViewById(R.id.save);
        lp = (LinearLayout.LayoutParams) saveChess.getLayoutParams();
        lp.width = (int) (TDApplication.parentWidth * 0.396f);
        lp.height = (int) (TDApplication.parentWidth * 0.11733333f);
        lp.leftMargin = (int) (TDApplication.parentWidth * 0.021333333f);
        saveChess.setLayoutParams(lp);

        saveChess.setOnClickListener(this);
    }

    @Override
    public View getContentView(ViewGroup rlContent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.save_edit_layout, rlContent, false);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // setOnClickListener must have been called before either button is clicked, because
        // listener is used here without a null check.
        switch (v.getId()) {
            case R.id.save:
                listener.save();
                break;
            case R.id.no_save:
                listener.noSave();
                break;
        }
    }

    public interface OnClickListener {
        void save();

        void noSave();
    }
}
