/*
 * A non-cancelable tip dialog that shows one result image for a live test and closes itself after
 * five seconds. show picks the image, loads it through Glide into ivBg with a loop count of 1, and
 * posts a delayed dismiss on the application handler.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.UIImageView;

public class StudentTestResultDialog extends BaseDialog {
    private UIImageView ivBg;

    public StudentTestResultDialog(Context context) {
        super(context, R.style.TipDialog);
        setShowAnimEnable(false);
        setContentView(R.layout.dialog_ilive_student_test_result);
        setCanceledOnTouchOutside(false);
        ivBg = (UIImageView) findViewById(R.id.iv_bg);
    }

    public void show(boolean isTimeOver, boolean isAnswerTrue) {
        super.show();
        // The correct-answer image wins over the timeout image, which wins over the default error
        // image. So isTimeOver true with isAnswerTrue true still shows the correct-answer image.
        int resource = R.mipmap.ilive_result_error;
        if (isTimeOver) {
            resource = R.mipmap.ilve_result_timeout;
        }
        if (isAnswerTrue) {
            resource = R.mipmap.ilive_result_true;
        }
        Glide.with(getContext()).load(resource).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new GlideDrawableImageViewTarget(ivBg, 1));
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task may run after the dialog has already been closed, so it
                // dismisses only while the dialog is still showing.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 5000);
    }
}
