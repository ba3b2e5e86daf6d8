/*
 * Drives the outgoing side of a player-to-player challenge. showBattleApply records the target and
 * opens the settings dialog. Its submit callback sends a CHALLENGE packet and shows a waiting
 * dialog, and cancelling that dialog sends a CANCEL packet. receiveId and receiveName must be set
 * by showBattleApply before any submit, because every packet and the waiting text use them.
 * onReceive is fed challenge broadcasts from outside and closes the waiting dialog when a reply
 * concerns the current target.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.ReceiveChallengeActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.widget.dialog.ChallengeDialog;

public class BattleApplyManager implements ChallengeDialog.OnSubmitListener{
    /**
     * Target of the pending challenge; reply broadcasts whose receiver differs from it are ignored
     * in onReceive.
     */
    private int receiveId;
    private String receiveName;
    private ChallengeDialog dialog;
    private GameTeamProto.GameTeam team; //发起挑战的玩家执子情况
    private CacheUtil cacheUtil;
    /**
     * Created on the first submit and reused for every later challenge.
     */
    private ApplyWaitingDialog alertDialog;
    /**
     * Settings of the last submit, kept so that onReceive can later withdraw the same challenge.
     */
    private boolean isTimely;
    private int initTime;
    private int overTime;
    private Context context;

    public BattleApplyManager(Context context){
        this.context = context;
        cacheUtil = CacheUtil.get();
        dialog = new ChallengeDialog(context);
        dialog.setSubmitListener(this);
    }

    public void showBattleApply(int userId, String username){
        this.receiveId = userId;
        this.receiveName = username;
        dialog.show();
    }

    /**
     * Any exception, such as a null action or a missing "data" extra, is printed and swallowed, so
     * a bad broadcast leaves the dialog as it was.
     */
    public void onReceive(Intent intent){
        try {
            String action = intent.getAction();
            switch (action) {
                case "com.taldedex.chess.CHALLENGE_CANCELED":
                    UserChallengeInfo cancelInfo = (UserChallengeInfo) intent.getSerializableExtra("data");
                    // Comparing against receiveId keeps replies about another target from closing
                    // the current waiting dialog.
                    if(cancelInfo.getReceiverId()!=receiveId)return;
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                    break;
                case "com.taldedex.chess.HE_ACCEPT":
                    UserChallengeInfo acceptInfo = (UserChallengeInfo) intent.getSerializableExtra("data");
                    if(acceptInfo.getReceiverId()!=receiveId)return;
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                    break;
                case "com.taldedex.chess.HE_REFUSE":
                    UserChallengeInfo refuseInfo = (UserChallengeInfo) intent.getSerializableExtra("data");
                    if(refuseInfo.getReceiverId()!=receiveId)return;
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                    break;
                // Unlike the reply cases, this one does not check the receiver. If a waiting
                // dialog exists it is closed. When ReceiveChallengeActivity reports itself active,
                // the own pending challenge is withdrawn with a CANCEL built from the stored
                // settings.
                case "com.taldedex.chess.CHALLENGE_MSG":
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                        if (ReceiveChallengeActivity.isActive) {
                            challenge(false,isTimely,team,initTime,overTime);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmit(final boolean isTimely, final int initTime, final int overTime, final GameTeamProto.GameTeam team) {
        // Stored before sending so that a later cancel from onReceive reuses the same mode, times
        // and team.
        this.isTimely = isTimely;
        this.initTime = initTime;
        this.overTime = overTime;
        this.team = team;
        challenge(true,isTimely,team,initTime,overTime);
        // Only timely challenges raise the global flag; challenge(false, ...) is what lowers it
        // again.
        if (isTimely){
            TDApplication.challengeState = true;
        }

        if(alertDialog==null) {
            alertDialog = new ApplyWaitingDialog(context, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    challenge(false,isTimely,team,initTime,overTime);
                }
            });
            // Back-press cancelling is turned off, so the waiting state ends through the reply
            // broadcasts, onDestroy or an explicit cancel that reaches the listener above.
            alertDialog.setCancelable(false);
            alertDialog.setTitle(R.string.challenge_apply);
        }

        alertDialog.setMessage(context.getString(R.string.wait_challenge_accept1)+"\""+receiveName+"\""+context.getString(R.string.wait_challenge_accept2));
        alertDialog.show();
    }

    /**
     * @param flag true 发起对战 false 取消对战
     * */
    private void challenge(boolean flag, boolean isTimely, GameTeamProto.GameTeam team,int initTime,int overTime){
        // Nothing is sent when the cached login has user id 0.
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        if (loginInfo.getUserId() != 0) {
            UserChallengeProto.UserChallengeMessage.Builder builder = UserChallengeProto.UserChallengeMessage.newBuilder();
            builder.setHosterId(loginInfo.getUserId());
            builder.setHosterName(loginInfo.getNickname());
            builder.setReceiverId(receiveId);
            builder.setInitTimes(initTime);
            builder.setOverTimes(overTime);
            builder.setHosterAvatar(loginInfo.getAvatar());
            // flag picks the command: true sends CHALLENGE, false sends CANCEL, with all other
            // fields filled the same way.
            builder.setChallengeCmd(flag?UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE:UserChallengeProto.UserChallengeMessage.ChallengeCmd.CANCEL);
            builder.setGameMode(isTimely ? GameModeProto.GameMode.TIMELY : GameModeProto.GameMode.COMMUNICATE);
            builder.setGameTeam(team);
            // The hoster's rating sent with the request depends on the mode and, for timely games,
            // on the total time.
            float score = 0;
            if (isTimely) {
                // Total time is initTime plus 40 times overTime. For example, initTime 120000 and
                // overTime 1000 give 160000, which is below 180000, so the super quick score is
                // used. 600000 and 0 fall in the quick band, and 900000 or more selects the common
                // score.
                int overtime = overTime*40;
                int time = initTime+overtime;
                if (time < 180000) {
                    score = loginInfo.getSuperQuickScore();
                } else if (time >= 180000 && time < 900000) {
                    score = loginInfo.getQuickScore();
                } else if (time >= 900000) {
                    score = loginInfo.getCommonScore();
                }
            } else {
                score = loginInfo.getCommunicateScore();
            }
            // The float score is truncated, e.g. 1523.8 becomes 1523.
            builder.setHosterElo((int)score);
            Packet p = new Packet(UserMsgId.USER_CHALLENGE, builder.build());
            TDApplication.send(p);

            // Only a cancel clears the global challenge flag; sending a challenge leaves it as
            // onSubmit set it.
            if (!flag){
                TDApplication.challengeState = false;
            }
        }
    }

    /**
     * Closes the waiting dialog so it does not outlive its owner; no cancel packet is sent here.
     */
    public void onDestroy() {
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
    }
}
