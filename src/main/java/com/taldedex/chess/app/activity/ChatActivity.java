/*
 * Chat screen for one conversation partner, built on BaseChatActivity. getChatList reads the
 * partner's id and name from the launching intent according to tag, then loads the stored messages
 * with dao. The title bar's right buttons follow the partner's mode type and are rebuilt when
 * USER_INFO or FRIEND_INFO_UPDATE broadcasts arrive. Submitting ChallengeDialog stores its
 * settings, sends a CHALLENGE packet through challenge and shows a reusable waiting dialog; the
 * refuse, accept and cancel broadcasts or onStop dismiss it, and its cancel callback sends a
 * CANCEL packet. TDApplication.challengeState is global state that is set here for timely
 * challenges and cleared on refusal or cancel.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.widget.dialog.ChallengeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: ChatActivity<br>
 * Description: 聊天界面
 */
public class ChatActivity extends BaseChatActivity {
    /**
     * Values of the tag field that decide how getChatList reads the partner; "1" is compared as a
     * literal in getChatList and showRightIcon(UserInfo).
     */
    public static final String FROM_MSG_LIST = "0";
    public static final String BATTLE = "2";
    public static final String SECRETARY = "5";
    public static final int SECRETARY_USER_ID = -1;
    /**
     * Partner record passed as the "data" extra when tag is "1"; showRightIcon(UserInfo) matches
     * later updates against its user id.
     */
    UserViewInfo friend;
    private List<IMMessage2> list;
    /**
     * These three fields and team are overwritten by submitListener on each challenge submission.
     */
    private boolean isTimely;//快棋
    private int initTime;//初始时间
    private int overTime;//读秒时间
    private GameTeamProto.GameTeam team;
    /**
     * Created on the first challenge and reused for later ones; it stays null until then, so every
     * dismiss checks it first.
     */
    private ApplyWaitingDialog alertDialog;
    /**
     * A message whose sender or receiver equals this id also refreshes the list in
     * onReceiveMessage.
     */
    private int gameId;//对战ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendShareMessage(getIntent());
        checkVip(hisUserId);
    }

    @Override
    public List<IMMessage2> getChatList() {
        // Tags "0" and "5" read hisUserId and hisNickName as plain extras, load the stored
        // messages between myUserId and that id, and set the title; an unmatched tag leaves list
        // null, and the method then returns an empty list.
        if (FROM_MSG_LIST.equals(tag)) {
            hisUserId = intent.getIntExtra("hisUserId", 0);
            hisNickName = intent.getStringExtra("hisUserName");
            list = dao.getById(myUserId, "" + hisUserId);
            titleView.setTitle(hisNickName);
        } else if ("1".equals(tag)) {
            // For tag "1" the partner arrives as a serialized UserViewInfo; without it an empty
            // list is returned before hisUserId is set, and with it the right buttons are built
            // from the friend's mode type.
            friend = (UserViewInfo) intent.getSerializableExtra("data");
            if (friend == null) {
                return new ArrayList<>();
            }
            showRightIcon(friend.getModeType(), friend.getUserId());
            hisUserId = friend.getUserId();
            hisNickName = friend.getNickname();

            titleView.setTitle(hisNickName);
            list = dao.getById(myUserId, "" + hisUserId);
        } else if (SECRETARY.equals(tag)) {
            hisUserId = intent.getIntExtra("hisUserId", 0);
            hisNickName = intent.getStringExtra("hisUserName");
            list = dao.getById(myUserId, "" + hisUserId);
            titleView.setTitle(hisNickName);
        }
        return list == null ? new ArrayList<IMMessage2>() : list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.NEW_MESSAGE",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.HE_ACCEPT",
                "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.USER_INFO",
                "com.taldedex.chess.FRIEND_INFO_UPDATE"};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once this chat closes, tells receivers of the refresh-message action to reload.
        sendBroadcast(new Intent("com.taldedex.chess.REFRESH_MESSAGE_LSIT"));
    }

    @Override
    public void finish() {
        super.finish();
        // adapter is null if the chat list was never built, hence the check.
        if (adapter != null) adapter.setAnmiSwitchFalse();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing does not fire the dialog's OnCancelListener, so leaving the screen hides the
        // wait dialog without sending a CANCEL packet.
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (intent.getAction().equals("com.taldedex.chess.NEW_MESSAGE")) {
            // The broadcast carries one or two messages; with two, the second is the one checked
            // against this conversation.
            List<IMMessage2> list = intent.getParcelableArrayListExtra("messageList");
            IMMessage2 message = null;
            if (list.size() == 1) {
                message = list.get(0);
            } else if (list.size() == 2) {
                message = list.get(1);
            }

            //接收者id
            String receiveId = "" + message.getReceiverId();
            //发送者id
            String senderId = "" + message.getSenderId();
            // A type of 1 never refreshes this screen. Other types refresh when the message passes
            // between the two users in either direction or involves gameId; for example, sender
            // hisUserId and receiver myUserId match the first clause. A non-numeric type makes
            // Integer.valueOf throw, and the exception leaves through this method's throws clause.
            String msgType = message.getMsgType();
            if (Integer.valueOf(msgType) != 1) {
                if (adapter != null && (senderId.equals("" + hisUserId) && receiveId.equals("" + myUserId)
                        || (senderId.equals("" + myUserId) && receiveId.equals("" + hisUserId)
                        || (senderId.equals("" + gameId) || receiveId.equals("" + gameId))))) {
                    XCLog.debug("Id refresh list...");
                    // The whole received list is passed to refresh, not just the checked message.
                    adapter.refresh(list);
                }
            }
        } else if (intent.getAction().equals("com.taldedex.chess.HE_REFUSE")) {
            // A refusal also clears the global challenge flag; accept and cancel only close the
            // wait dialog.
            TDApplication.challengeState = false;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (intent.getAction().equals("com.taldedex.chess.HE_ACCEPT")) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (intent.getAction().equals("com.taldedex.chess.CHALLENGE_CANCELED")) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (intent.getAction().equals("com.taldedex.chess.USER_INFO")) {
            // showRightIcon(UserInfo) skips null and non-matching users by itself; the adapter
            // gets the info only when it belongs to the current partner.
            UserInfo info = (UserInfo) intent.getSerializableExtra("data");
            showRightIcon(info);
            if (info != null && info.getUserId() == hisUserId && adapter != null) {
                adapter.setHisUserInfo(info);
            }
        } else if (intent.getAction().equals("com.taldedex.chess.FRIEND_INFO_UPDATE")) {
            // Friend updates arrive as the protobuf message and are converted to UserInfo before
            // the same partner check.
            UserInfoProto.UserInfoMessage userInfoMsg = (UserInfoProto.UserInfoMessage) intent.getSerializableExtra("data");
            if (userInfoMsg != null) {
                UserInfo info = UserInfo.getInstance(userInfoMsg);
                if (info != null) showRightIcon(info);
            }
        }
    }

    /**
     * Rebuilds the right buttons only for the current partner: tag "1" compares with friend, and
     * tag "0" compares with hisUserId. Any other tag, including SECRETARY, changes nothing.
     */
    private void showRightIcon(UserInfo info) {
        if (info != null) {
            if ("1".equals(tag)) {
                if (friend != null && info.getUserId() == friend.getUserId()) {
                    showRightIcon(info.getModeType(), info.getUserId());
                }
            } else if (FROM_MSG_LIST.equals(tag)) {
                if (info.getUserId() == hisUserId) {
                    showRightIcon(info.getModeType(), info.getUserId());
                }
            }
        }
    }

    @Override
    protected void showRightIcon(UserInfoProto.ModeType type, final int friendId) {

        final int[] ints;
        // While the logged-in user is in a T_GAME, the partner's type is forced to OFFLINE so that
        // only the details button shows.
        boolean isInTheGame = loginInfo.getModeType() == UserInfoProto.ModeType.T_GAME;
        //如果正在下棋中，右上角只显示好友详情按钮
        type = isInTheGame ? UserInfoProto.ModeType.OFFLINE : type;

        // Each case passes icon resource ids to addOptionBtn and routes clicks by comparing
        // view.getId() with those same ids. ONLINE adds challenge and details, T_GAME and C_GAME
        // add watch and details, and every other type adds details only.
        switch (type) {
            case ONLINE:
                ints = new int[]{R.mipmap.chat_bar_battle_btn, R.mipmap.chat_friend_head_info};
                titleView.addOptionBtn(ints, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (view.getId() == ints[0]) {
                            //弹出挑战设置对话框
                            ChallengeDialog dialog = new ChallengeDialog(activity);
                            // submitListener receives the chosen time settings and team.
                            dialog.setSubmitListener(submitListener);
                            dialog.show();
                        } else if (view.getId() == ints[1]) {
                            //进入好友详情页面
                            Intent intent = new Intent(activity, InfoActivity.class);
                            intent.putExtra("userId", "" + hisUserId);
                            intent.putExtra("nickname", hisNickName);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case T_GAME:
            case C_GAME:
                ints = new int[]{R.mipmap.chat_bar_watch_btn, R.mipmap.chat_friend_head_info};
                titleView.addOptionBtn(ints, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (view.getId() == ints[0]) {
                            // Watching passes the friendId captured from this call, not hisUserId.
                            Intent intent = new Intent(ChatActivity.this, WatchGameActivity.class);
                            intent.putExtra("friendId", friendId);
                            startActivity(intent);
                        } else if (view.getId() == ints[1]) {
                            //进入好友详情页面
                            Intent intent = new Intent(activity, InfoActivity.class);
                            intent.putExtra("userId", "" + hisUserId);
                            intent.putExtra("nickname", hisNickName);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case OFFLINE:
            default:
                ints = new int[]{R.mipmap.chat_friend_head_info};
                titleView.addOptionBtn(ints, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (view.getId() == ints[0]) {
                            //进入好友详情页面
                            Intent intent = new Intent(activity, InfoActivity.class);
                            intent.putExtra("userId", "" + hisUserId);
                            intent.putExtra("nickname", hisNickName);
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 对弈邀请submit回调
     **/
    ChallengeDialog.OnSubmitListener submitListener = new ChallengeDialog.OnSubmitListener() {
        // Stores the settings, sends the challenge and then shows the wait dialog naming the
        // partner; only timely challenges set TDApplication.challengeState.
        @Override
        public void onSubmit(boolean isTimely, int initTime, int overTime, GameTeamProto.GameTeam team) {
            ChatActivity.this.isTimely = isTimely;
            ChatActivity.this.initTime = initTime;
            ChatActivity.this.overTime = overTime;
            ChatActivity.this.team = team;
            challenge(true, isTimely, team, initTime, overTime);
            if (isTimely) TDApplication.challengeState = true;
            //发起挑战并等待对方接受
            if (alertDialog == null) {
                alertDialog = new ApplyWaitingDialog(activity, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // The callback uses the parameters of the onSubmit call that first created
                        // the dialog, because the dialog is built only once.
                        challenge(false, isTimely, team, initTime, overTime);
                    }
                });
                // The Back key cannot close it; it closes on the refuse, accept and cancel
                // broadcasts or in onStop.
                alertDialog.setCancelable(false);
                alertDialog.setTitle(getString(R.string.challenge_apply));
            }
            // The message is rebuilt on every submission because the dialog instance is reused.
            alertDialog.setMessage(getString(R.string.wait_challenge_accept1) + "\"" + hisNickName + "\"" + getString(R.string.wait_challenge_accept2));
            alertDialog.show();
        }
    };

    /**
     * 挑战
     *
     * @param flag      发起，取消
     * @param isTimely  快棋，闲聊
     * @param team      团队赛，个人赛
     * @param initTime  初始时间
     * @param overTime  读秒时间
     */
    private void challenge(boolean flag, boolean isTimely, GameTeamProto.GameTeam team, int initTime, int overTime) {
        // Builds one UserChallengeMessage for both sending and withdrawing a challenge: flag picks
        // CHALLENGE or CANCEL, and isTimely picks TIMELY or COMMUNICATE mode.
        UserChallengeProto.UserChallengeMessage.Builder builder = UserChallengeProto.UserChallengeMessage.newBuilder();
        builder.setHosterId(loginInfo.getUserId());
        builder.setHosterName(myNickName);
        builder.setReceiverId(hisUserId);
        builder.setChallengeCmd(flag ? UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE : UserChallengeProto.UserChallengeMessage.ChallengeCmd.CANCEL);
        builder.setInitTimes(initTime);
        builder.setOverTimes(overTime);
        builder.setHosterAvatar(loginInfo.getAvatar());
        builder.setChallengeCmd(flag ? UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE : UserChallengeProto.UserChallengeMessage.ChallengeCmd.CANCEL);
        builder.setGameMode(isTimely ? GameModeProto.GameMode.TIMELY : GameModeProto.GameMode.COMMUNICATE);
        builder.setGameTeam(team);
        float score = 0;
        // From here on this local shadows the loginInfo field, so the score comes from cacheUtil's
        // copy, while the id and avatar above came from the field.
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();

        //发起方积分
        if (isTimely) {
            int t = initTime + overTime * 40;
            if (t < 180000) {
                score = loginInfo.getSuperQuickScore();
            } else if (t >= 180000 & t < 900000) {
                score = loginInfo.getQuickScore();
            } else if (t >= 900000) {
                score = loginInfo.getCommonScore();
            }
        } else {
            score = loginInfo.getCommunicateScore();
        }

        // The float score is truncated to int for the hoster elo field.
        builder.setHosterElo((int) score);
        Packet p = new Packet(UserMsgId.USER_CHALLENGE, builder.build());
        TDApplication.send(p);

        // Only a cancel clears the global flag here; a sent challenge leaves it as onSubmit set
        // it.
        if (!flag) TDApplication.challengeState = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls dao.updateById with the partner id on every resume, not just the first.
        dao.updateById("" + hisUserId);
    }
}
