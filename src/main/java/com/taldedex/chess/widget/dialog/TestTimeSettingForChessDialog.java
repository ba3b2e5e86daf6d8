/*
 * An inline panel, added into the caller's RelativeLayout instead of shown as a window, where the
 * user picks a 10, 20 or 30 second limit and commits it with a move answer through
 * TestTimeSettingCallback. show attaches the panel and resets it. setAnswer stores the answer and
 * enables the commit and back actions. onClick reports cancel, back and commit to the callback.
 * Enabled state is carried by alpha: those two actions run only when their alpha is exactly 1.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.TestTimeSettingCallback;
import com.taldedex.chess.widget.ui.UIButton;

public class TestTimeSettingForChessDialog implements View.OnClickListener {

    private final TestTimeSettingCallback callback;
    private final ViewGroup parent;
    private final int colorLight;
    private final int colorNormal;

    private View rlHint;
    private View tvSend;
    private View tvBack;
    private View contentView;

    private UIButton btn10Second;
    private UIButton btn20Second;
    private UIButton btn30Second;
    /**
     * The currently selected time button. Commit maps it to seconds, and anything other than the
     * 10 and 20 second buttons yields 30.
     */
    private UIButton lastView;

    /**
     * The last answer passed to setAnswer. show does not clear it, and a null answer is sent as an
     * empty string.
     */
    private String testAnswer;

    public TestTimeSettingForChessDialog(Context context, RelativeLayout rootView, TestTimeSettingCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_test_time_setting_for_chess, rootView, false);
        this.callback = callback;
        this.parent = rootView;
        colorLight = context.getResources().getColor(R.color.white);
        colorNormal = context.getResources().getColor(R.color.green_3d6b0d);

        btn10Second = (UIButton) view.findViewById(R.id.btn_10_second);
        btn20Second = (UIButton) view.findViewById(R.id.btn_20_second);
        btn30Second = (UIButton) view.findViewById(R.id.btn_30_second);

        btn10Second.setOnClickListener(this);
        btn20Second.setOnClickListener(this);
        btn30Second.setOnClickListener(this);

        btn10Second.setText(context.getString(R.string._second, 10));
        btn20Second.setText(context.getString(R.string._second, 20));
        btn30Second.setText(context.getString(R.string._second, 30));


        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvSend = view.findViewById(R.id.tv_commit);
        tvSend.setOnClickListener(this);
        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(this);

        this.contentView = view;

    }

    public void show(ViewGroup.MarginLayoutParams lp) {
        // With a null lp nothing happens: the panel is neither attached nor reset.
        if (lp != null) {
            // The hint area copies width, height and bottom margin from lp only on the first show;
            // later calls keep those first values.
            if (rlHint == null) {
                rlHint = contentView.findViewById(R.id.rl_hint);
                RelativeLayout.LayoutParams lp_ = (RelativeLayout.LayoutParams) rlHint.getLayoutParams();
                lp_.width = lp.width;
                lp_.height = lp.height;
                lp_.bottomMargin = lp.bottomMargin;
                rlHint.setLayoutParams(lp_);
            }

            // Checking the parent keeps a repeated show from adding the same view a second time,
            // which ViewGroup.addView rejects.
            if (contentView.getParent() == null) {
                parent.addView(contentView);
            }
            // Each show disables back and commit and selects 20 seconds, so commit works only
            // after a new call to setAnswer.
            tvBack.setAlpha(0.5f);
            tvSend.setAlpha(0.5f);
            setSelectTime(btn20Second);
        }
    }


    public void dismiss() {
        if (contentView.getParent() != null) {
            parent.removeView(contentView);
        }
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
                if (callback != null) {
                    callback.onResetTestEdit(true);
                }
                dismiss();
                break;
            case R.id.tv_back:
                // Back dims itself after it runs, so it fires once per setAnswer call, while
                // commit stays enabled.
                if (v.getAlpha() == 1 && callback != null) {
                    v.setAlpha(0.5f);
                    callback.onResetTestEdit(false);
                }
                break;
            case R.id.tv_commit:
                if (v.getAlpha() == 1) {
                    if (callback != null) {
                        int time;
                        if (lastView == btn10Second) {
                            time = 10;
                        } else if (lastView == btn20Second) {
                            time = 20;
                        } else {
                            time = 30;
                        }
                        // Example: with the 20 s button selected and an answer set, the callback
                        // receives 20 and that answer, and then the panel is removed from its
                        // parent.
                        callback.onTestTime(time, (testAnswer == null ? "" : testAnswer));
                    }
                    dismiss();
                }
                break;
        }
    }

    private void setSelectTime(UIButton view) {
        // The first call only records the button. Later calls clear the previous button's
        // selection, so the ternaries give it the normal background and color. Picking the same
        // button again clears it and then reselects it, so it stays selected.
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

    public void setAnswer(String moveCmd) {
        testAnswer = moveCmd;
        // A null answer dims both actions again, which disables them.
        tvSend.setAlpha(moveCmd == null ? 0.5f : 1f);
        tvBack.setAlpha(moveCmd == null ? 0.5f : 1f);
    }
}
