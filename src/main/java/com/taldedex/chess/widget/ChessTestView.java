/*
 * Runs a timed test panel. show reads a countdown and an expected answer from the scene parameters
 * and makes the view visible, which starts a once-per-second Timer. The timer thread only posts to
 * a Handler that holds the view weakly, so setTime runs on the handler's thread, updates the
 * remaining-time text and calls dismiss(true) when the count reaches zero. The buttons start
 * dimmed. setCanCommit enables them when a chosen answer arrives, and commit compares that answer
 * with the expected one, shows a result dialog and sends an ILIVE_VOTE packet. Child views are
 * captured in onViewAdded, so they must be inflated before the other methods run.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.onFreedVoteCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.widget.dialog.StudentTestResultDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ChessTestView extends LinearLayout implements View.OnClickListener {
    private Timer timer;
    /**
     * Seconds remaining. It is set to -1 on detach so the timer task stops posting ticks.
     */
    private int tempTimeout;
    private TextView tvLastTime;
    private View llTxtHint, assistView;
    private StrokedTextView btnCommit, btnBack;
    private onFreedVoteCallback callback;
    private TimerTask timerTask;

    private String testParams;
    /**
     * Expected answer, taken from the third '|' field of show's params; testParams holds the
     * chosen answer from setCanCommit's third field.
     */
    private String testAnswer;
    private SceneBaseProto.SceneKeyMessage.Builder sceneKey;

    private StudentTestResultDialog dialog;
    private XCHandler handler = new XCHandler(this);

    /**
     * Holds the view through a WeakReference so queued messages don't keep a detached view alive;
     * each message is one countdown tick that calls setTime.
     */
    private static class XCHandler extends Handler {
        WeakReference<ChessTestView> weakReference;

        public XCHandler(ChessTestView dialog) {
            weakReference = new WeakReference<ChessTestView>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChessTestView freeVoteView = weakReference.get();
            if (freeVoteView != null) {
                freeVoteView.setTime();
            }
        }
    }

    public ChessTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFreedVoteCallback(onFreedVoteCallback callback) {
        this.callback = callback;
    }

    /**
     * Children are recognised by id as they are added; the ll_btns container wires both of its
     * buttons to this view's onClick.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        switch (child.getId()) {
            case R.id.ll_txt_hint:
                this.llTxtHint = child;
                this.tvLastTime = (TextView) child.findViewById(R.id.tv_last_time);
                break;
            case R.id.view_assist:
                this.assistView = child;
                break;
            case R.id.ll_btns:
                // 提交
                this.btnCommit = (StrokedTextView) child.findViewById(R.id.tv_commit);
                this.btnCommit.setOnClickListener(this);
                // 取消
                this.btnBack = (StrokedTextView) child.findViewById(R.id.tv_cancel);
                this.btnBack.setOnClickListener(this);
                break;
        }
    }

    public void setContentLayoutParams(boolean isHasVideo, int h, int topMargin) {
        // The default bottom margin is 40 converted through TDLayoutMgr.getActualPX.
        setContentLayoutParams(isHasVideo, h, topMargin, (int) TDLayoutMgr.getActualPX(40));
    }

    /**
     * On pads the hint block is 80% of screen width with the given bottom margin when there is no
     * video, or full width with video. The three texts are scaled to 80% of their current size.
     * With video the block gets a fixed height and top margin, weight 0, a black background, white
     * text and a visible assist view. Without video, weight 1 lets it fill the remaining space.
     */
    public void setContentLayoutParams(boolean isHasVideo, int h, int topMargin, int marginBottom) {
        UITextView tvTitle = (UITextView) llTxtHint.findViewById(R.id.tv_title);
        UITextView tvHint = (UITextView) llTxtHint.findViewById(R.id.tv_hint);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTxtHint.getLayoutParams();
        llTxtHint.setClickable(true);
        if (TDLayoutMgr.isPad) {
            if (!isHasVideo) {
                lp.width = (int) (0.8f * TDLayoutMgr.screenW);
                lp.bottomMargin = marginBottom;
            } else {
                lp.width = (int) (1.0f * TDLayoutMgr.screenW);
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize() * 0.8f);
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvHint.getTextSize() * 0.8f);
            tvLastTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLastTime.getTextSize() * 0.8f);
        }
        if (isHasVideo) {
            lp.height = h;
            lp.topMargin = topMargin;
            lp.weight = 0;
            llTxtHint.setBackgroundColor(getResources().getColor(R.color.black));
            llTxtHint.setEnabled(false);
            llTxtHint.setClickable(true); // 让下面的点击不透过该控件
            assistView.setVisibility(View.VISIBLE);

            int color = getResources().getColor(R.color.white);
            tvTitle.setTextColor(color);
            tvHint.setTextColor(color);
            tvLastTime.setTextColor(color);

        } else {
            lp.weight = 1;
        }
        llTxtHint.setLayoutParams(lp);
    }

    /**
     * Params split on '|': the second field is the timeout in seconds and the third is the
     * expected answer, so "x|30|B" gives 30 seconds and answer "B". With no second field the
     * previous timeout is kept, and any value of zero or less, including the -1 left by detach,
     * becomes 10.
     */
    public void show(SceneActionInfo sInfo) {
        String[] strs = sInfo.getParams().split("\\|");
        if (strs.length > 1) {
            tempTimeout = Integer.valueOf(strs[1]);
        }
        if (tempTimeout <= 0) {
            tempTimeout = 10;
        }
        if (strs.length > 2) {
            testAnswer = strs[2];
        } else {
            testAnswer = null;
        }
        setVisibility(VISIBLE);
    }

    /**
     * Hiding goes through setVisibility, which cancels the timer task; pending ticks are cleared
     * as well. On timeout the callback learns whether commit was enabled (alpha 1.0). The result
     * dialog is created once and reused, and it appears only when a non-blank expected answer
     * exists: timeout shows (true, false), and a commit shows (false, whether the chosen answer
     * equals the expected one).
     */
    public void dismiss(boolean isOverTime) {
        setVisibility(GONE);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (callback != null && isOverTime) {
            callback.onCancelFreedVote(btnCommit.getAlpha() == 1.0f, true);

        }

        if (dialog == null) {
            dialog = new StudentTestResultDialog(getContext());
        }
        if (testAnswer != null && !"".equals(testAnswer.trim())) {
            if (isOverTime) {
                dialog.show(true, false);
            } else {
                boolean isSame = testAnswer != null && testAnswer.equals(testParams);
                dialog.show(false, isSame);
            }
        }
    }

    /**
     * Shows the current count and then decrements it. The first tick fires at once and repeats the
     * value already shown, so a start of 10 displays 10 down to 1 and the tick that finds 0, about
     * ten seconds later, dismisses.
     */
    private void setTime() {
        if (tempTimeout == 0) {
            dismiss(true);
        } else {
            tvLastTime.setText(Html.fromHtml(getResources().getString(R.string.the_last_time,
                    "<font color='#ff004e'>" + tempTimeout + "</font>"
            )));
            tempTimeout--;
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so it is nulled and setVisibility creates a new one
     * on the next show.
     */
    @Override
    protected void onDetachedFromWindow() {
        tempTimeout = -1; // 让延时的Timer停下
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Alpha 1.0 acts as the enabled flag. Cancel dims both buttons, so neither responds until
     * setCanCommit runs again. Commit notifies the callback, dismisses with the result dialog and
     * then sends the vote.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (v.getAlpha() == 1.0f) {
                    v.setAlpha(0.5f);
                    btnCommit.setAlpha(0.5f);
                    // 主动终止互动
                    if (callback != null) {
                        callback.onCancelFreedVote(true, false);
                    }
                }
                break;
            case R.id.tv_commit:
                if (v.getAlpha() == 1.0f) {
                    if (callback != null) {
                        callback.onCommitFreedVote(false);
                    }
                    dismiss(false);
                    answerVote();
                }
                break;
        }
    }

    /**
     * Acts only when params has a third field: it stores the chosen answer and scene key and
     * enables both buttons.
     */
    public void setCanCommit(String params, SceneBaseProto.SceneKeyMessage.Builder sceneKey) {
        String[] strs = params.split("\\|");
        if (strs.length > 2) {
            testParams = strs[2];
            this.sceneKey = sceneKey;
            btnCommit.setAlpha(1.0f);
            btnBack.setAlpha(1.0f);
            if (callback != null) {
                callback.onCommitFreedVote(true);
            }
        }
    }

    /**
     * Sends nothing unless both a chosen answer and a scene key were set by setCanCommit. The vote
     * uses free mode with the chosen answer as its type, is wrapped in the scene id and sent as a
     * SCENE_iLIVE packet.
     */
    private void answerVote() {
        if (testParams != null && sceneKey != null) {
            SceneILiveProto.SceneILiveMessage.Builder builder = SceneILiveProto.SceneILiveMessage.newBuilder();
            builder.setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_VOTE);
            builder.setSceneId(sceneKey.getSceneId());

            SceneILiveProto.SceneILiveVoteMessage.Builder voteMsg = SceneILiveProto.SceneILiveVoteMessage.newBuilder();
            voteMsg.setVoteMode(SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED);
            voteMsg.setFreedVoteType(testParams);

            builder.setIliveVote(voteMsg);
            Packet p = new Packet(UserMsgId.SCENE_iLIVE, builder.build());
            TDApplication.send(p);
        }
    }

    /**
     * Every call cancels the current task, so hiding stops the ticks. Showing reuses or creates
     * the Timer, schedules a fresh one-second task with an immediate first run, and dims both
     * buttons until setCanCommit. Showing again restarts the countdown from the current
     * tempTimeout.
     */
    @Override
    public void setVisibility(int visibility) {
        if (timerTask != null) timerTask.cancel();
        if (visibility == VISIBLE) {
            tvLastTime.setText(Html.fromHtml(getResources().getString(R.string.the_last_time, "<font color='#ff004e'>" + tempTimeout + "</font>")));
            if (timer == null) {
                timer = new Timer();
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (tempTimeout >= 0) handler.sendEmptyMessage(0);
                }
            };
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
            if (callback != null) {
                callback.onReceiveFreedVote();
            }
            btnCommit.setAlpha(0.5f);
            btnBack.setAlpha(0.5f);
        }
        super.setVisibility(visibility);
    }
}
