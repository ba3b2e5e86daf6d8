/*
 * Builds a bottom-anchored action-sheet dialog whose rows come from string resources. The
 * constructor creates the dialog and finds its views. setButtons, setTitle and
 * setCancelButtonVisible each configure that same dialog and return it, so any of them can end a
 * chain in place of create. A tap on a row or on the cancel button dismisses the dialog, and a row
 * tap then reports its index to the listener.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class ActionSheetDialogBuilder implements View.OnClickListener {

    private LinearLayout linearLayoutGroups;
    private Button buttonCancel;

    private Context context;
    private Dialog dialog;

    private DialogInterface.OnClickListener listener;

    private TextView textViewTitle;

    /**
     * Caller-owned value, unrelated to the row tags; this class only stores it.
     */
    private Object tag;

    public ActionSheetDialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.ActionSheet);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        // Gravity BOTTOM pins the window to the bottom of the screen, and
        // onWindowAttributesChanged applies the change.
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_actionsheet);
        initView();
    }

    private void initView() {
        linearLayoutGroups = getView(R.id.view_buttonGroup);
        textViewTitle = getView(R.id.textView_title);
        // The title and cancel button stay hidden until setTitle or setCancelButtonVisible turns
        // them on.
        textViewTitle.setVisibility(View.GONE);
        buttonCancel = getView(R.id.button_cancel);
        buttonCancel.setOnClickListener(this);
        buttonCancel.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int resId) {
        return (V) dialog.findViewById(resId);
    }

    /**
     * Each call appends rows after any earlier ones and replaces the listener.
     */
    public Dialog setButtons(@StringRes int[] strs, DialogInterface.OnClickListener listener) {
        this.listener = listener;
        TextView  view;
        for(int i = 0; i < strs.length; i++) {
            view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet,
                    linearLayoutGroups, false);
            view.setOnClickListener(this);
            // The row's index in strs is stored as its tag and becomes the "which" value in
            // onClick, so the third string reports 2.
            view.setTag(i);
            view.setText(strs[i]);
            linearLayoutGroups.addView(view);
        }
        return dialog;
    }

    public Dialog setCancelButtonVisible(boolean isShow) {
        buttonCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return dialog;
    }

    public Dialog setTitle(@StringRes int title) {
        textViewTitle.setVisibility(View.VISIBLE);
        textViewTitle.setText(title);
        return dialog;
    }

    public Dialog create() {
        return dialog;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
        // The cancel button carries no Integer tag, so it is filtered out by id before the tag is
        // cast. Dismissal happens first for every tapped view.
        if (view.getId() != R.id.button_cancel && listener != null) {
            listener.onClick(dialog, (Integer)view.getTag());
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
