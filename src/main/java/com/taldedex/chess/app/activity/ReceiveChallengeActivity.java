/*
 * Shows an incoming game challenge as a dialog that counts down and cannot be dismissed with back.
 * It reads a UserChallengeInfo from the "data" extra, then fills in the challenger's avatar, name
 * and score, the mode and side, the time control with a speed icon, and tells other dialogs to
 * close. A Timer thread ticks once a second through a handler that holds the activity softly, and
 * the handler updates the countdown on the main thread. Accept and refuse send a USER_CHALLENGE
 * packet, then close. The dialog also closes when the countdown runs out or when a broadcast
 * cancels the challenge from the same user. The static isActive flag is true from onResume until
 * onDestroy.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ChallengeBlockInfo;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

public class ReceiveChallengeActivity extends BaseActivity implements View.OnClickListener {
    private UserChallengeInfo challengeInfo;
    private Timer timer;
    private TimerTask timerTask;
    private int secondTimer;
    private UITextView tvTime;
    private XCHandler handler;
    /**
     * Shared, static flag: true while this screen is resumed or paused, false after it is
     * destroyed.
     */
    public static boolean isActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_show_challenge);
        UserChallengeInfo info = null;
        // If the extra is missing or of another type, info stays null: nothing is filled in, no
        // countdown starts, and the buttons have no listeners.
        if (getIntent().getSerializableExtra("data") instanceof UserChallengeInfo) {
            info = (UserChallengeInfo) getIntent().getSerializableExtra("data");
        }
        if (info != null) {
            challengeInfo = info;
            float score = info.getHosterScore();
            String pic = info.getHosterAvatar();
            TDAvatarView imageViewPic = (TDAvatarView) findViewById(R.id.imageView_pic);
            ImageView imageViewChessType = (UIImageView) findViewById(R.id.imageView_chessType);
            TextView textViewNickName = (UITextView) findViewById(R.id.tv_nickname);
            TextView textViewScore = (UITextView) findViewById(R.id.textView_score);
            TextView textViewTime = (UITextView) findViewById(R.id.textView_time);
            TextView textViewGameMode = (UITextView) findViewById(R.id.textView_gameMode);
            View textViewNegative = findViewById(R.id.textView_negative);
            View textViewPostivite = findViewById(R.id.textView_positive);
            textViewNegative.setOnClickListener(this);
            textViewPostivite.setOnClickListener(this);
            tvTime = (UITextView) findViewById(R.id.tv_time);
            imageViewPic.showHead(Util.getFileUrl(pic, 2));
            String modeStr;
            // The game mode picks the communicate or timed-race label, and the team adds "you hold
            // white", "you hold black" or "random" for any other team.
            switch (info.getGameTeam()) {
                case WHITE:
                    if (info.getGameMode() == GameModeProto.GameMode.COMMUNICATE) {
                        modeStr = getString(R.string.communicate) + "  |  " + getString(R.string.you_hold_white);
                    } else {
                        modeStr = getString(R.string.timely_race) + "  |  " + getString(R.string.you_hold_white);
                    }
                    break;
                case BLACE:
                    if (info.getGameMode() == GameModeProto.GameMode.COMMUNICATE) {
                        modeStr = getString(R.string.communicate) + "  |  " + getString(R.string.you_hold_black);
                    } else {
                        modeStr = getString(R.string.timely_race) + "  |  " + getString(R.string.you_hold_black);
                    }
                    break;
                default://随机
                    if (info.getGameMode() == GameModeProto.GameMode.COMMUNICATE) {
                        modeStr = getString(R.string.communicate) + "  |  " + getString(R.string.random);
                    } else {
                        modeStr = getString(R.string.timely_race) + "  |  " + getString(R.string.random);
                    }
                    break;
            }
            textViewGameMode.setText(modeStr);
            if (info.getGameMode() == GameModeProto.GameMode.TIMELY) {
                // Times are in milliseconds; the total counts 40 moves of increment. For example,
                // an initial time of 300000 with a 3000 increment gives 420000, between 180000 (3
                // minutes) and 900000 (15 minutes), so the fast icon is shown and the label reads
                // 5 minutes + 3 seconds.
                int time = info.getInitTimes() + 40 * info.getOverTimes();
                if (time < 180000) {
                    imageViewChessType.setImageResource(R.mipmap.ic_score_faster);
                } else if (time >= 180000 && time < 900000) {
                    imageViewChessType.setImageResource(R.mipmap.ic_score_fast);
                } else if (time >= 900000) {
                    imageViewChessType.setImageResource(R.mipmap.ic_score_stander);
                }
                String minuteStr = getString(R.string.minute2);
                String secondStr = getString(R.string.second);
                textViewTime.setText(info.getInitTimes() / 1000 / 60 + minuteStr + " + " + info.getOverTimes() / 1000 + secondStr);
            } else {
                // Any mode other than timed shows a whole number of days, so an initial time of
                // 259200000 ms shows 3.
                imageViewChessType.setImageResource(R.mipmap.ic_score_slow);
                String dayStr = getString(R.string.day);
                textViewTime.setText(info.getInitTimes() / 1000 / 60 / 60 / 24 + dayStr);
            }
            textViewNickName.setText(info.getHosterName());
            // The score is truncated to an integer, so 1499.9 shows as 1499.
            textViewScore.setText((int) score + "");
            startTimer();
            /*
            收到挑战，发送广播关闭其他弹窗
             */
            sendBroadcast(new Intent("com.taldedex.chess.cancel.dialog.on.challenge.coming"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public boolean enableCustomActivityAnim(Intent intent) {
        return false;
    }

    /**
     * Left empty so the dialog cannot be dismissed with back; it closes only through its buttons,
     * the countdown or a cancel broadcast.
     */
    @Override
    public void onBackPressed() {
        /**不允许 回退*/
    }

    @Override
    public String[] configBroadcastAddress() {
        // Subscribes to the cancel action that onReceiveMessage handles.
        return new String[]{"com.taldedex.chess.CHALLENGE_CANCELED"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.CHALLENGE_CANCELED":
                UserChallengeInfo c = (UserChallengeInfo) intent.getSerializableExtra("data");
                // Closes only when the cancelled challenge came from the same user as the one
                // shown.
                if (challengeInfo.getHosterId() == c.getHosterId()) {   //收到挑战，取消通知给原来发送挑战的用户，关闭此dialog
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        // Cancelling the task stops further ticks, and clearing the handler drops any tick already
        // queued, so the label is not updated after destroy.
        if (timer != null) {
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
        }

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    //开始计时
    private void startTimer() {
        // The countdown restarts from the cached timeout each time and is shown at once, before
        // the first tick.
        secondTimer = cacheUtil.getChallengeTimeout();
        setTimeStr(secondTimer);
        // The timer and handler are created only once; a restart cancels the old task so two tasks
        // never count down together.
        if (timer == null) {
            timer = new Timer();
            handler = new XCHandler(this);
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The count changes on the Timer thread. Message 0 redraws the label and message 1
                // ends the dialog; with a timeout of 3, ticks at 1 and 2 seconds show 2 and 1, and
                // the tick at 3 seconds sends 1.
                secondTimer--;
                if (secondTimer <= 0) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        // The first tick comes one second after scheduling, then one every second.
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    static class XCHandler extends Handler {
        /**
         * Held through a soft reference so that queued messages do not keep a destroyed activity
         * alive; if it has been cleared, the message is dropped.
         */
        SoftReference<ReceiveChallengeActivity> reference;
        public XCHandler(ReceiveChallengeActivity activity) {
            reference = new SoftReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReceiveChallengeActivity activity = reference.get();
            if (activity != null) {
                activity.dealWithMessage(msg);
            }
        }
    }

    public void dealWithMessage(Message msg) {
        if (msg != null) {
            if (msg.what == 0) {
                setTimeStr(secondTimer);
            } else if (msg.what == 1) {
                // On timeout the challenge state is cleared and the dialog closes without sending
                // any reply.
                TDApplication.challengeState = false;
                finish();
            }
        }
    }

    //是否接受用户的挑战 isReceiveChallenge:是否接受对方的挑战
    private void doWithChallenge(boolean isReceiveChallenge) {
        if (challengeInfo != null) {
            UserChallengeInfo info = challengeInfo;
            UserChallengeProto.UserChallengeMessage.Builder builder = UserChallengeProto.UserChallengeMessage.newBuilder();
            builder.setHosterId(info.getHosterId());///发起人Id
            builder.setReceiverId(info.getReceiverId());///接收人Id
            builder.setInitTimes(info.getInitTimes());///初始时间
            builder.setOverTimes(info.getOverTimes());///每步增加时间
            //拒绝挑战时，默认发送拒绝挑战指令
            builder.setChallengeCmd(isReceiveChallenge ? UserChallengeProto.UserChallengeMessage.ChallengeCmd.ACCEPT : UserChallengeProto.UserChallengeMessage.ChallengeCmd.REFUSE);//挑战指令
            builder.setGameMode(info.getGameMode());//设置棋局类型
            if (info.getGameTeam() == GameTeamProto.GameTeam.WHITE) {//挑战者阵营
                builder.setGameTeam(GameTeamProto.GameTeam.WHITE);
            } else if (info.getGameTeam() == GameTeamProto.GameTeam.BLACE) {
                builder.setGameTeam(GameTeamProto.GameTeam.BLACE);
            } else {
                builder.setGameTeam(GameTeamProto.GameTeam.SYSTEM);
            }
            Packet p = new Packet(UserMsgId.USER_CHALLENGE, builder.build());
            TDApplication.send(p);
        }
    }

    //更新时间
    public void setTimeStr(int time) {
        tvTime.setText(getString(R.string.left_time) + " （ " + time + " ）");
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Every handled click ends with finish, but only when a challenge was loaded; without one,
        // clicks do nothing.
        int id = view.getId();
        if (challengeInfo != null) {
            switch (id) {
                case R.id.textView_negative://拒绝挑战
                    TDApplication.challengeState = false;
                    doWithChallenge(false);
                    // A refusal also records the challenger's name with ChallengeBlockInfo, after
                    // the REFUSE packet is sent.
                    ChallengeBlockInfo.refuseChallenge(challengeInfo.getHosterName());
                    break;
                case R.id.textView_positive://接受挑战
                    //真实的 非communicate。为冻结状态
                    TDApplication.challengeState = challengeInfo.getGameMode() != GameModeProto.GameMode.COMMUNICATE;
                    //发消息给服务器，固定下赛局
                    doWithChallenge(true);
                    //发送intent。进入冻结状态。 不可弹出公共对战的 挑战dialog
                    if (challengeInfo.getGameMode() != GameModeProto.GameMode.COMMUNICATE) {
                        sendBroadcast(new Intent("com.taldedex.chess.enter.freeze.status"));
                    }
                    break;
            }
            finish();
        }
    }
}
