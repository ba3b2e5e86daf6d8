/*
 * Shows the chat with one opponent during a battle game, reading the game id, opponent id and
 * opponent name from the launching intent. The history comes from dao, keyed by both user ids when
 * the opponent is a friend and by the game id otherwise. After creation it sends a USER_INFO
 * request for the opponent, and the USER_INFO broadcast branch passes matching user info to the
 * adapter. Incoming broadcasts refresh the list for messages of this conversation or game. The
 * screen closes when the game ends, a draw is settled or a new timed battle arrives.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.model.ChessCmdInfo;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.List;

public class BattleChatActivity extends BaseChatActivity {

    /**
     * Stays -1 until getChatList reads the "gameId" extra, which also falls back to -1 when
     * absent; getGameId exposes it.
     */
    private int gameId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
        sendShareMessage(getIntent());
        // Uses hisUserId as it stands once super.onCreate has returned; a value of 0 makes
        // checkVip send nothing.
        checkVip(hisUserId);
    }

    @Override
    public List<IMMessage2> getChatList() {
        gameId = intent.getIntExtra("gameId", -1);
        hisUserId = intent.getIntExtra("hisUserId", 0);
        hisNickName = intent.getStringExtra("hisUserName");
        List<IMMessage2> list;
        // Friends share one stored conversation keyed by both user ids, while for anyone else the
        // history stored under the game id is loaded.
        if (FriendManager.getInstance().isFriend("" + hisUserId)) {
            list = dao.getById(myUserId, "" + hisUserId);
        } else {
            list = dao.getByGameId("" + gameId);
        }

        // A null result becomes an empty list, so this method never returns null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public String[] configBroadcastAddress() {
        // Only NEW_MESSAGE, USER_INFO, MOVE, DRAW_RESULT, ONE_TIMELY_OVERED and the battle-coming
        // action have cases in onReceiveMessage; the other actions reach only the superclass
        // handler.
        return new String[]{
                "com.taldedex.chess.ONE_TIMELY_OVERED",
                "com.taldedex.chess.NEW_MESSAGE",
                "com.taldedex.chess.MOVE",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.HE_ACCEPT",
                "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.USER_INFO",
                "com.taldedex.chess.FRIEND_INFO_UPDATE",
                "com.taldedex.chess.timely.battle.coming",
                "com.taldedex.chess.DRAW_RESULT"
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battle_chat;
    }

    @Override
    public void checkVip(int hisUserId) {
        // 0 is the fallback when the intent has no "hisUserId" extra, so no request is sent for an
        // unknown opponent.
        if (hisUserId != 0) {
            UserInfoProto.UserInfoMessage.Builder builder = UserInfoProto.UserInfoMessage.newBuilder();
            builder.setUserId(hisUserId);
            Packet packet = new Packet(UserMsgId.USER_INFO, builder.build());
            TDApplication.send(packet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the opponent id as the key, the same id used for this chat's friend history.
        dao.updateById("" + hisUserId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition uses these two animations.
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.NEW_MESSAGE":
                List<IMMessage2> list = intent.getParcelableArrayListExtra("messageList");

                IMMessage2 message = null;
                // Of a one-item list the single message is tested, of a two-item list the second
                // one.
                if(list.size() == 1) {
                    message = list.get(0);
                } else if(list.size() == 2) {
                    message = list.get(1);
                }
                String receiveId = "" + message.getReceiverId();
                String senderId = "" + message.getSenderId();
                if (adapter != null) {
                    // For example, with myUserId 7, hisUserId 9 and gameId 40, a message from 9 to
                    // 7 or one sent to or from 40 refreshes the list, but a message from 9 to 12
                    // does not.
                    if ((senderId.equals("" + hisUserId) && receiveId.equals("" + myUserId))
                            || (senderId.equals("" + myUserId) && receiveId.equals("" + hisUserId))
                            || (senderId.equals("" + gameId) || receiveId.equals("" + gameId))) {
                        XCLog.debug("Id refresh list...");
                        adapter.refresh(list);
                    }
                }
                break;
            case "com.taldedex.chess.USER_INFO":
                UserInfo userInfo = (UserInfo) intent.getSerializableExtra("data");
                // Only info whose user id equals hisUserId reaches the adapter, and a missing
                // extra is ignored.
                if (userInfo != null && userInfo.getUserId() == hisUserId) {
                    if (adapter != null) {
                        adapter.setHisUserInfo(userInfo);
                    }
                }
                break;
            case "com.taldedex.chess.timely.battle.coming":
            case "com.taldedex.chess.DRAW_RESULT":
            case "com.taldedex.chess.ONE_TIMELY_OVERED":
                finish(); break;
            case "com.taldedex.chess.MOVE":
                ChessCmdInfo moveInfo = (ChessCmdInfo) intent.getSerializableExtra("data");
                // Moves from other games are ignored, and among this game's commands only DRAW
                // closes the chat.
                if (moveInfo != null && moveInfo.getGameId() == gameId) {
                    if (moveInfo.getCommandType() == GameChessProto.CommandType.DRAW) {
                        finish();
                    }
                }

                break;
        }
    }

    @Override
    public int getGameId() {
        return gameId;
    }

}
