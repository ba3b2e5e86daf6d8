/*
 * Shows a waiting message with a countdown while a challenge request is pending, built on
 * ThemeDialog's content and layout hooks. show starts a Timer task that fires each second on a
 * background thread and posts to the handler, which updates the text and counts down on the
 * handler's thread. When the count reaches zero, the handler clears TDApplication.challengeState,
 * resets the text and dismisses. The cancel button instead notifies the cancel listener. dismiss
 * stops the task and drops pending messages.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.Timer;
import java.util.TimerTask;

public class ApplyWaitingDialog extends ThemeDialog {

    private DialogInterface.OnCancelListener listener;
    private TextView textViewMessage;
    private TextView textViewTimer;
    private CacheUtil cacheUtil;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left; only the handler decrements it.
     */
    private int secondTimer;

    public ApplyWaitingDialog(Context context, DialogInterface.OnCancelListener listener) {
        super(context);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        cacheUtil = CacheUtil.getInstance(context);
        setTitle(R.string.challenge_apply);
    }

    @Override
    public void relayoutView(int width) {
        // Views are bound here rather than in the constructor, so setMessage and setTimer work
        // only after this has run.
        textViewMessage = (UITextView) findViewById(R.id.textView_msg);
        textViewTimer = (UITextView) findViewById(R.id.textView_timer);
        ZoomButton btnCancel = (ZoomButton) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textViewMessage
                .getLayoutParams();
        // Sizes follow the given width: at 600, margins are 20, text is 30 px and the button is
        // 258 wide, with its height taken from the image's ratio.
        lp.topMargin = width / 30;
        textViewMessage.setLayoutParams(lp);
        textViewMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 20);
        textViewTimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 20);

        lp = (RelativeLayout.LayoutParams) btnCancel.getLayoutParams();
        lp.width = (int) (width * 0.43);
        lp.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.battle_popup_cancel_button) * lp.width);
        lp.topMargin = width / 30;
        lp.bottomMargin = lp.topMargin;
        btnCancel.setLayoutParams(lp);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_apply_waiting, parent,
                false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void show() {
        super.show();
        startTimer();
    }

    /**
     * 开启定时任务
     */
    private void startTimer() {
        // Each show restarts from the cached timeout and shows that value before the first tick.
        secondTimer = cacheUtil.getChallengeTimeout();
        setTimer(secondTimer + "");
        if (timer == null) {
            timer = new Timer();
        }

        // Cancelling the previous task keeps a second show from running two countdowns on the
        // reused Timer.
        if (timerTask != null) {
            timerTask.cancel();
        }
        // The first run is immediate, then one follows every 1000 ms. With a timeout of 3, and
        // each message handled before the next tick, the text reads 3, 3, 2, 1 and the dialog
        // closes on the fourth run.
        timer.scheduleAtFixedRate(timerTask = new TimerTask() {

            @Override
            public void run() {
                if (secondTimer > 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }, 0, 1000);
    }

    /**
     * 关闭定时器并且关闭对话框
     */
    @Override
    public void dismiss() {
        // Removing queued messages keeps a late tick or timeout message from updating or
        // dismissing again after closing.
        handler.removeCallbacksAndMessages(null);
        if (timerTask != null) {
            timerTask.cancel();
        }
        super.dismiss();
    }

    /**
     * Created without a Looper argument, so it delivers on the looper of the thread that
     * constructs the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Shows the current value, then decrements it.
                setTimer(secondTimer-- + "");
            } else {
                // The timeout path clears the challenge flag but never calls the cancel listener.
                TDApplication.challengeState = false;
                secondTimer = cacheUtil.getChallengeTimeout();
                setTimer(secondTimer + "");
                dismiss();
            }
        }
    };

    public void setMessage(String message) {
        textViewMessage.setText(message);
    }

    public void setMessage(int messageId) {
        textViewMessage.setText(messageId);
    }

    public void setTimer(String time) {
        textViewTimer.setText(getContext().getString(R.string.count_down, time));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                // A user cancel notifies the listener before the dialog closes.
                listener.onCancel(this);
                dismiss();
                break;
            default:
                break;
        }
    }

}
