/*
 * Bottom-anchored, non-cancelable vote sheet that counts down, sends a fixed affirm or negate vote
 * for the current scene, and then shows VoteAnimDialog. show reads the countdown from the action's
 * params. A runnable then repeats every second and sends a message to XCHandler, which holds this
 * object only weakly and calls setTime to decrement and redraw the count. The sheet closes when
 * the count reaches zero, when a button is tapped or when dismiss is called. answerVote sends
 * whatever sceneId holds at tap time, which is 0 if setSceneId was never called.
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
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneILiveProto;

import java.lang.ref.WeakReference;

/**
 * 投票对话框.
 */
public class VoteDialog implements View.OnClickListener {
    private Dialog dialog;
    private VoteAnimDialog animDialog;
    private TextView tvTime;
    /**
     * Seconds left. Both show and setTime decrement it before displaying, so the text always shows
     * the value after the decrement.
     */
    private int tempTime;
    /**
     * Carries both the repeating tick runnable and the tick messages, so clearing its queue stops
     * the countdown.
     */
    private XCHandler handler;
    private int sceneId;

    public VoteDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        dialog.setContentView(R.layout.dialog_vote);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Full screen width from TDLayoutMgr plus BOTTOM gravity make the sheet span the bottom
        // edge.
        lp.width = TDLayoutMgr.screenW;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        handler = new XCHandler(this);
        initView();
    }

    private void setTime() {
        try {
            // Starting from 10, show displays 9 and each tick then shows 8, 7, and so on down to
            // 0, at which point the sheet dismisses about nine seconds after showing; any
            // exception while formatting also closes it.
            tvTime.setText(Html.fromHtml(dialog.getContext().getString(R.string.the_last_time, "<font color='#ff004e'>" + (--tempTime) + "</font>")));
            if (tempTime == 0) {
                dismiss();
            }
        } catch (Exception e) {
            dismiss();
        }
    }

    public void dismiss() {
        // Removing callbacks first stops the runnable from re-posting itself after the dialog
        // closes.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

    public void show(SceneActionInfo actionInfo) {
        // The second '|'-separated field is the countdown, so "a|15" gives 15, shown first as 14.
        // With no second field the previous tempTime stays, zero or negative falls back to 10, and
        // a non-numeric field throws NumberFormatException.
        String[] ps = actionInfo.getParams().split("\\|");
        if (ps.length > 1) {
            tempTime = Integer.valueOf(ps[1]);
        }
        if (tempTime <= 0) {
            tempTime = 10;
        }
        tvTime.setText(Html.fromHtml(dialog.getContext().getString(R.string.the_last_time, "<font color='#ff004e'>" + (--tempTime) + "</font>")));
        // Clears any tick left from an earlier show so two countdowns never run at once.
        handler.removeCallbacksAndMessages(null);
        // The runnable only sends a message and re-posts itself; the decrement happens in
        // handleMessage.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        VdsAgent.showDialog(dialog);
    }

    /**
     * Holds the VoteDialog only through a WeakReference and skips a tick once it has been
     * collected.
     */
    private static class XCHandler extends Handler {
        WeakReference<VoteDialog> weakReference;

        public XCHandler(VoteDialog voteDialog) {
            this.weakReference = new WeakReference<VoteDialog>(voteDialog);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            VoteDialog voteDialog = weakReference.get();
            if (voteDialog != null) {
                voteDialog.setTime();
            }
        }
    }

    private void initView() {
        getView(R.id.iv_yes).setOnClickListener(this);
        getView(R.id.iv_no).setOnClickListener(this);
        tvTime = getView(R.id.tv_time_txt);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int id) {
        return (V) dialog.findViewById(id);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The sheet is closed through the Dialog itself before the vote is sent and the animation
        // shown.
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.iv_yes:
                answerVote(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.AFFIRM);
                showAnim(true);
                break;
            case R.id.iv_no:
                answerVote(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.NEGATE);
                showAnim(false);
                break;
            default:
                break;
        }
    }

    private void showAnim(boolean isGood) {
        if (animDialog == null) {
            // Created on the sheet's context the first time it is needed, then reused for every
            // later vote.
            animDialog = new VoteAnimDialog(dialog.getContext());
        }
        animDialog.setAnimType(isGood);
        animDialog.show();
    }

    /**
     * Builds an ILIVE_VOTE SceneILiveMessage for sceneId with a FIXED-mode vote of the given type,
     * wraps it in a Packet under SCENE_iLIVE, and passes it to TDApplication.send.
     */
    private void answerVote(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType type) {
        SceneILiveProto.SceneILiveMessage.Builder builder = SceneILiveProto.SceneILiveMessage.newBuilder();
        builder.setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_VOTE);
        builder.setSceneId(sceneId);
        SceneILiveProto.SceneILiveVoteMessage.Builder ilive = SceneILiveProto.SceneILiveVoteMessage.newBuilder();
        ilive.setVoteMode(SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED);
        ilive.setFixedVoteType(type);
        builder.setIliveVote(ilive);
        Packet p = new Packet(UserMsgId.SCENE_iLIVE, builder.build());
        TDApplication.send(p);
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }
}
