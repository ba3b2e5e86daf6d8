/*
 * A bottom-sheet dialog, as wide as the screen, where the user picks a 10, 20 or 30 second limit
 * and confirms it to TestTimeSettingCallback without an answer. The three buttons share one
 * selection, tracked in lastView, and every show resets that selection to 10 seconds. Cancel only
 * closes the dialog; commit reports the chosen seconds with an empty answer string and then
 * closes.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.TestTimeSettingCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.ui.UIButton;

public class TestTimeSettingForChooseDialog extends Dialog implements View.OnClickListener {

    private final TestTimeSettingCallback callback;
    private final int colorLight;
    private final int colorNormal;

    private UIButton btn10Second;
    private UIButton btn20Second;
    private UIButton btn30Second;
    private UIButton lastView;

    public TestTimeSettingForChooseDialog(@NonNull Context context, TestTimeSettingCallback callback) {
        super(context, R.style.ActionSheet);
        setContentView(R.layout.dialog_test_time_setting_for_choose);

        this.callback = callback;
        colorLight = getContext().getResources().getColor(R.color.white);
        colorNormal = getContext().getResources().getColor(R.color.green_3d6b0d);

        // Gravity and width are changed after setContentView and applied through
        // onWindowAttributesChanged. This pins the sheet to the bottom edge at TDLayoutMgr.screenW
        // pixels wide.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = TDLayoutMgr.screenW;
        onWindowAttributesChanged(layoutParams);

        btn10Second = (UIButton) findViewById(R.id.btn_10_second);
        btn20Second = (UIButton) findViewById(R.id.btn_20_second);
        btn30Second = (UIButton) findViewById(R.id.btn_30_second);

        btn10Second.setOnClickListener(this);
        btn20Second.setOnClickListener(this);
        btn30Second.setOnClickListener(this);

        btn10Second.setText(getContext().getString(R.string._second, 10));
        btn20Second.setText(getContext().getString(R.string._second, 20));
        btn30Second.setText(getContext().getString(R.string._second, 30));


        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
        // Because the selection is set after super.show, reopening the dialog always starts at 10
        // seconds, whatever was chosen the last time.
        setSelectTime(btn10Second);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_10_second:
                setSelectTime((UIButton) v);
                break;
            case R.id.btn_20_second:
                setSelectTime((UIButton) v);
                break;
            case R.id.btn_30_second:
                setSelectTime((UIButton) v);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                // With a null callback, commit still closes the dialog.
                if (callback != null) {
                    int time;
                    // Anything other than the 10 and 20 second buttons counts as 30. Example:
                    // picking 30 s and then commit calls onTestTime(30, "").
                    if (lastView == btn10Second) {
                        time = 10;
                    } else if (lastView == btn20Second) {
                        time = 20;
                    } else {
                        time = 30;
                    }
                    callback.onTestTime(time, "");
                }
                dismiss();
                break;
        }
    }

    private void setSelectTime(UIButton view) {
        // The first call only remembers the button. After that, the previous button loses its
        // selection; because isSelected is now false, the ternaries give it the normal background
        // and green color. Clicking the selected button again clears it and then reselects it, so
        // it stays selected.
        if (lastView == null) {
            lastView = view;
        } else {
            lastView.setSelected(false);
            lastView.setBackgroundResource(lastView.isSelected() ? R.mipmap.btn_time_limit_light
                    : R.mipmap.btn_time_limit);
            lastView.setTextColor(lastView.isSelected() ? colorLight : colorNormal);
        }
        view.setSelected(true);
        view.setBackgroundResource(!view.isSelected() ? R.mipmap.btn_time_limit
                : R.mipmap.btn_time_limit_light);
        view.setTextColor(view.isSelected() ? colorLight : colorNormal);

        lastView = view;
    }

}
