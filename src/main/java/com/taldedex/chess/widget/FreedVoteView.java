/*
 * Shows a timed free-answer prompt and reports the student's choice back. show parses
 * "type|time|answer" params, stores the countdown and the correct answer, and makes the view
 * visible. setVisibility then starts a one-second Timer whose task posts to XCHandler, which calls
 * setTime on the view's thread to redraw the remaining seconds and to dismiss at zero.
 * setCanCommit enables both buttons once a chosen answer arrives: commit sends the vote packet,
 * cancel dims the buttons, and dismiss shows a result dialog comparing the chosen answer with the
 * correct one, with the callback told at each of these steps.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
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

public class FreedVoteView extends LinearLayout implements View.OnClickListener {

    /**
     * Created on the first visible call and reused; onDetachedFromWindow cancels it and sets it to
     * null so the next show builds a new one.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown, read by the timer thread and changed on the view's thread; -1
     * stops further ticks after detach.
     */
    private int tempTimeout;
    private StrokedTextView btnCommit;
    private TimerTask timerTask;
    private TextView tvLastTime;
    private StrokedTextView btnBack;
    private onFreedVoteCallback callback;
    /**
     * The answer the student chose, the third field of the params given to setCanCommit; dismiss
     * compares it with testAnswer and answerVote sends it as the vote type.
     */
    private String testParams;
    private XCHandler handler;
    /**
     * Correct answer, the third field of the params given to show; a blank value means no result
     * dialog.
     */
    private String testAnswer;
    /**
     * Stored together with testParams by setCanCommit; answerVote reads its scene id.
     */
    private SceneBaseProto.SceneKeyMessage.Builder sceneKey;
    private StudentTestResultDialog dialog;

    public FreedVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_ilive_freed_vote, this);
        init();
    }

    public void setOnFreedVoteCallback(onFreedVoteCallback callback){
        this.callback = callback;

    }

    public <V extends View> V getView(int id){
        return this.findViewById(id);
    }

    private void init() {
        btnCommit = (StrokedTextView) getView(R.id.tv_commit);
        btnCommit.setOnClickListener(this);
        tvLastTime = (TextView) this.findViewById(R.id.tv_last_time);
        btnBack = (StrokedTextView) getView(R.id.tv_cancel);
        btnBack.setOnClickListener(this);
        // Created here so it uses the Looper of the thread building the view, which is where
        // setTime later runs.
        handler = new XCHandler(this);
    }

    /**
     * 设置提示区域的布局参数和字体大小
     */

    public void setContentLayoutParams(boolean isHasVideo, int height, int topMargin) {

        // Default bottom margin of 40 units scaled by TDLayoutMgr.getActualPX; it is only applied
        // on a pad without video.
        setContentLayoutParams(isHasVideo, height, topMargin, (int)TDLayoutMgr.getActualPX(40));

    }

    public void setContentLayoutParams(boolean isHasVideo, int height, int topMargin, int bottomMargin) {

        View llTxtHint = getView(R.id.ll_txt_hint);
        UITextView tvTitle = (UITextView) getView(R.id.tv_title);
        UITextView tvHint = (UITextView)getView(R.id.tv_hint);
        // The cast needs the hint area to sit in a LinearLayout; the params are edited in place
        // and applied by setLayoutParams at the end.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTxtHint.getLayoutParams();
        llTxtHint.setClickable(true);
        if (TDLayoutMgr.isPad) {
            if (!isHasVideo) {
                // Without video the hint area takes 80% of the screen width, e.g. 1600 px on a
                // 2000 px screen.
                lp.width = (int) (TDLayoutMgr.screenW * 0.8f);
                lp.bottomMargin = bottomMargin;
            } else {
                lp.width = TDLayoutMgr.screenW;
            }
            // Scales the current size, so each call shrinks the text again: two calls leave 0.64
            // of the original.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize() * 0.8f);
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvHint.getTextSize() * 0.8f);
            tvLastTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLastTime.getTextSize() * 0.8f);
        }

        // With video the hint area gets a fixed height and top margin, and weight 0 so it does not
        // stretch.
        if (isHasVideo) {
            lp.height = height;
            lp.topMargin = topMargin;
            lp.weight = 0;
            llTxtHint.setBackgroundColor(getResources().getColor(R.color.black));
            llTxtHint.setEnabled(false);
            llTxtHint.setClickable(true);
            getView(R.id.view_assist).setVisibility(VISIBLE);

            int color = getResources().getColor(R.color.white);
            tvTitle.setTextColor(color);
            tvHint.setTextColor(color);
            tvLastTime.setTextColor(color);
        } else {
            // Weight 1 lets the hint area take whatever space the parent has left.
            lp.weight = 1;
        }
        llTxtHint.setLayoutParams(lp);
    }

    /**
     * 收到自由抢答开始
     * type|time|answer
     */
    public void show(SceneActionInfo info) {
        String strParam = info.getParams();
        // The pipe is escaped because split takes a regex; "1|15|A" gives 15 seconds and answer
        // "A". The time field must parse as an integer.
        String[] strs = strParam.split("\\|");

        // Without a time field tempTimeout keeps its previous value; the check below still catches
        // 0 or less.
        if (strs.length > 1) {
            tempTimeout = Integer.valueOf(strs[1]);
        }
        // Zero or negative time falls back to 10 seconds, e.g. "1|0|A" or the -1 left by a detach.
        if (tempTimeout <= 0) {
            tempTimeout = 10;
        }

        // Without an answer field testAnswer keeps what an earlier show stored.
        if (strs.length > 2) {
            testAnswer = strs[2];
        }
        setVisibility(View.VISIBLE);
    }

    public void dismiss(boolean isOverTime) {
        // Going GONE cancels the timer task in setVisibility; the handler call below drops ticks
        // already queued.
        setVisibility(View.GONE);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(callback != null){
            // The test ends either way. Full alpha on the commit button means the student had an
            // answer selected when time ran out; a committed one onCommitFreedVote has taken back.
            callback.onCancelFreedVote(isOverTime && btnCommit.getAlpha() == 1, true);
        }
        if(dialog == null){
            dialog = new StudentTestResultDialog(getContext());
        }

        // A timeout shows the over-time result; otherwise the result is right only when the chosen
        // answer equals the correct one, e.g. "A" and "A".
        if (testAnswer != null && !"".equals(testAnswer.trim())) {
            if (isOverTime) {
                dialog.show(true, false);
            } else {
                boolean isRight = testAnswer!=null&&testAnswer.equals(testParams);
                dialog.show(false, isRight);
            }
        }
    }

    /**
     * Runs once per tick. With 10 seconds, the first tick right after showing draws 10 and leaves
     * 9; the tick drawing 1 leaves 0, and the next one, about ten seconds after showing, dismisses
     * as timed out.
     */
    private void setTime() {
        if (tempTimeout == 0) {
            dismiss(true);
        } else {
            // The count is wrapped in a font tag so Html.fromHtml colours only the number inside
            // the localized string.
            tvLastTime.setText(Html.fromHtml(this.getResources().getString(R.string.the_last_time, ("<font color='#ff004e'>" + tempTimeout + "</font>"))));
            tempTimeout--;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // -1 keeps the timer task from posting further ticks, since it only posts while the value
        // is at least 0. The timer thread is cancelled too, and a new one is made on the next show.
        tempTimeout = -1;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks the timer posted before it was cancelled.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Static with a weak reference so queued messages don't keep the view alive; once the view is
     * collected a message is ignored. Every message counts as one tick, whatever its content.
     */
    private static class XCHandler extends Handler {
        WeakReference<FreedVoteView> weakReference;

        public XCHandler(FreedVoteView dialog) {
            weakReference = new WeakReference<FreedVoteView>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FreedVoteView freeVoteView = weakReference.get();
            if (freeVoteView == null) {
                return;
            }
            freeVoteView.setTime();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_commit:
                // Full alpha is set only by setCanCommit, which also stores the sceneKey that
                // answerVote needs. The callback learns of the commit first, dismiss then closes
                // the view and shows the result, and the vote is sent last.
                if (view.getAlpha() == 1) {
                    if (callback != null) {
                        callback.onCommitFreedVote(false);
                    }
                    dismiss(false);
                    answerVote();
                }
                break;
            case R.id.tv_cancel:
                // Dims both buttons so neither acts again until the next setCanCommit; the view
                // stays up and the countdown keeps running.
                if (view.getAlpha() == 1) {
                    view.setAlpha(0.5f);
                    btnCommit.setAlpha(0.5f);
                    if (callback != null) {
                        callback.onCancelFreedVote(true, false);
                    }
                }
                break;
            default:
                break;
        }

    }

    public void setCanCommit(String params,SceneBaseProto.SceneKeyMessage.Builder sceneKey) {
        //type|time|answer
        String[] strs = params.split("\\|");
        // Params without a third field are ignored and the buttons stay dimmed.
        if (strs.length > 2) {
            testParams = strs[2];
            this.sceneKey = sceneKey;
            btnCommit.setAlpha(1);
            btnBack.setAlpha(1);
            if (callback != null) {
                callback.onCommitFreedVote(true);
            }
        }
    }

    /**
     * 告知老师学生已答题
     */
    private void answerVote() {
        // Builds an iLive vote message in free mode carrying the chosen answer and the scene id,
        // and sends it through TDApplication.
        SceneILiveProto.SceneILiveMessage.Builder builder = SceneILiveProto.SceneILiveMessage.newBuilder();
        builder.setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_VOTE);
        builder.setSceneId(sceneKey.getSceneId());
        SceneILiveProto.SceneILiveVoteMessage.Builder votebuilder = SceneILiveProto.SceneILiveVoteMessage.newBuilder();
        votebuilder.setVoteMode(SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED);
        votebuilder.setFreedVoteType(testParams);
        builder.setIliveVote(votebuilder);
        Packet p = new Packet(UserMsgId.SCENE_iLIVE, builder.build());
        TDApplication.send(p);
    }

    @Override
    public void setVisibility(int visibility) {
        // Cancels the previous task on every visibility change, so repeated VISIBLE calls don't
        // stack tick sources.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (visibility == VISIBLE) {
            tvLastTime.setText(Html.fromHtml(this.getResources().getString(R.string.the_last_time, ("<font color='#ff004e'>" + tempTimeout + "</font>"))));
            if (timer == null) {
                timer = new Timer();
            }
            // Fixed one-second rate with no initial delay; the task runs on the timer thread, so
            // it only posts a message and leaves view updates to the handler.
            timer.scheduleAtFixedRate(timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (tempTimeout >= 0) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }, 0, 1000);
            if(callback != null){
                callback.onReceiveFreedVote();
            }
            // Both buttons start dimmed until setCanCommit supplies an answer.
            btnCommit.setAlpha(0.5f);
            btnBack.setAlpha(0.5f);
        }

        super.setVisibility(visibility);
    }
}
