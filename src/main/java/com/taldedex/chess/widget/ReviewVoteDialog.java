/*
 * Shows a bottom-anchored voting dialog with yes and no buttons and a countdown label that ticks
 * down once per second after show() is called. Each second a repeating runnable posts an empty
 * message to XCHandler, and the handler calls back into setTime() through a weak reference to
 * lower the label. The dialog closes when the count reaches zero or the label no longer parses as
 * a number, and dismiss() clears every pending tick. Tapping yes or no closes the dialog and opens
 * a VoteAnimDialog whose animation type follows the choice.
 */
package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

import java.lang.ref.WeakReference;

public class ReviewVoteDialog implements View.OnClickListener {

    private TextView tvTime;
    /**
     * Starting count in seconds; the constructor replaces this default of 10 with its time
     * argument, and initView() prints it.
     */
    private int timeout=10;

    private Dialog dialog;

    private XCHandler handler;
    private int sceneId;

    public ReviewVoteDialog(Context context,int time) {
        dialog = new Dialog(context, R.style.ActionSheet);
        timeout=time;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        // Width is a fixed 1024 pixels and is not scaled by screen density.
        lp.width = 1024;
        dialog.onWindowAttributesChanged(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_vote);
        // The handler must exist before show() is called, and initView() must run after
        // setContentView() so the view lookups find the inflated layout.
        handler = new XCHandler(this);
        initView();

    }


    /**
     * Reads the count back from the label, so the label text is the only countdown state. A value
     * of 0 or any parse failure closes the dialog; otherwise the label is rewritten with one less,
     * so 3 becomes 2.
     */
    private void setTime() {
        try {
            String timeStr = tvTime.getText().toString();
            int time = Integer.valueOf(timeStr);
            if (time == 0) {
                dismiss();
            } else {
                tvTime.setText(Html.fromHtml(dialog.getContext().getString(R.string.the_last_time, "<font color='#ff004e'>" + (time - 1) + "<font>")));
            }
        } catch (Exception e) {
            dismiss();
        }
    }

    public void dismiss() {
        // A null token removes every pending message and runnable, including the self-reposting
        // tick from show(), so setTime() is not called again.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

    public void show() {
        // The first tick fires after one second and the runnable re-posts itself each time, giving
        // a 1000 ms cadence until dismiss() clears the queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        VdsAgent.showDialog(dialog);
    }

    private void initView() {
        getView(R.id.iv_yes).setOnClickListener(this);
        getView(R.id.iv_no).setOnClickListener(this);
        tvTime = getView(R.id.tv_time_txt);
        tvTime.setText(Html.fromHtml(dialog.getContext().getString(R.string.the_last_time, "<font color='#ff004e'>" + timeout + "<font>")));
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int resId) {

        return (V) dialog.findViewById(resId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Hides this dialog before the animation dialog below is shown.
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.iv_yes:
                showAnim(true);
                break;
            case R.id.iv_no:
                showAnim(false);
                break;
        }
    }

    private void showAnim(boolean isSmile) {
        VoteAnimDialog dialog = new VoteAnimDialog(this.dialog.getContext());
        dialog.setAnimType(isSmile);
        dialog.show();
    }

    /**
     * Static, with a weak reference, so queued ticks do not hold the ReviewVoteDialog strongly; if
     * it has been collected, the message is dropped. The no-argument Handler constructor binds to
     * the creating thread's Looper, so the dialog must be built on a thread that has one.
     */
    private static class XCHandler extends Handler {

        WeakReference<ReviewVoteDialog> weakReference;

        public XCHandler(ReviewVoteDialog dialog) {
            this.weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReviewVoteDialog dialog = weakReference.get();
            if (dialog == null) {
                return;
            }
            dialog.setTime();
        }
    }

    public void setSceneId(int sceneId) {
        this.sceneId=sceneId;
    }
}
