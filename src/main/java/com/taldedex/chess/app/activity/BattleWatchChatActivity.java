/*
 * Spectator chat for a watched game, in which the history and every sent message are keyed by the
 * game id rather than by a user. Text and voice messages are built as VIEW_CHAT IM packets
 * addressed to the game id and sent through TDApplication. Incoming NEW_MESSAGE broadcasts are
 * kept only when their watch game id matches; the first one creates the adapter if none exists. A
 * new timed battle or a draw result closes the screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ChatAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.VoiceInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BattleWatchChatActivity extends BaseChatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public List<IMMessage2> getChatList() {
        // gameId is inherited rather than declared in this class, and it is -1 when the extra is
        // missing.
        gameId = intent.getIntExtra("gameId", -1);
        List<IMMessage2> list = dao.getWatchMsg("" + gameId);

        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public String[] configBroadcastAddress() {
        // HE_REFUSE and USER_INFO have no branch in onReceiveMessage here, so only the superclass
        // handler sees them.
        return new String[]{
                "com.taldedex.chess.NEW_MESSAGE",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.timely.battle.coming",
                "com.taldedex.chess.DRAW_RESULT",
                "com.taldedex.chess.USER_INFO",
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battle_chat;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the game id, the same key used to load this screen's history.
        dao.updateById("" + gameId);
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
    protected void sendMessage(String str) {
        // An empty string returns before the input box is cleared, so nothing is sent or reset.
        if (str.equals("")) {
            return;
        }

        editText.setText(""); // 发送以后的消息框复位
        int senderId = myUserId;
        long msgTime = System.currentTimeMillis();

        IMMessageProto.IMMessage.Builder builder = IMMessageProto.IMMessage.newBuilder();
        builder.setSenderId(senderId); // 发送者
        builder.setSenderName(myNickName); // 发送者名称
        // Using the game id as receiver groups every spectator message of a game under one
        // address.
        builder.setReceiverId(gameId); // 接收者
        builder.setReceiverName("观战");
        builder.setMsgTime(msgTime); // 发送时间
        builder.setChatType(IMMessageProto.ChatType.TEXT);
        builder.setMsgType(IMMessageProto.MsgType.VIEW_CHAT); // 消息类型
        builder.setMsgBody(str);
        Packet packet = new Packet(UserMsgId.IM_MESSAGE, builder.build());
        TDApplication.send(packet);
    }

    @Override
    protected void sendAudioMessage(String remotePath) {
        // Nothing is sent without a remote path.
        if (!TextUtils.isEmpty(remotePath)) {
            VoiceInfo voiceInfo = new VoiceInfo();
            voiceInfo.setRemotePath(remotePath);
            voiceInfo.setDuration(recordTime); // 录音时间

            int senderId = myUserId;
            long msgTime = System.currentTimeMillis();

            IMMessageProto.IMMessage.Builder builder = IMMessageProto.IMMessage.newBuilder();
            builder.setSenderId(senderId); // 发送者
            builder.setSenderName(myNickName); // 发送者名称
            builder.setMsgTime(msgTime); // 发送时间
            builder.setChatType(IMMessageProto.ChatType.VOICE);
            builder.setReceiverName("观战");
            builder.setReceiverId(gameId);
            // Voice messages carry no text body; the remote path and the recorded duration travel
            // as JSON in msgParams.
            String json = GsonUtil.toJson(voiceInfo);
            builder.setMsgParams(json);
            builder.setMsgType(IMMessageProto.MsgType.VIEW_CHAT); // 消息类型
            Packet packet = new Packet(UserMsgId.IM_MESSAGE, builder.build());
            TDApplication.send(packet);
        }
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (intent.getAction().equals("com.taldedex.chess.NEW_MESSAGE")) {

            List<IMMessage2> list = intent.getParcelableArrayListExtra("messageList");

            IMMessage2 message = null;
            // A one-item list tests its only message, and a two-item list tests its second.
            if (list.size() == 1) {
                message = list.get(0);
            } else if (list.size() == 2) {
                message = list.get(1);
            }
            String receiveId = "" + message.getReceiverId();
            String senderId = "" + message.getSenderId();
            // Matching uses the message's watch game id, not its sender or receiver; for example,
            // gameId 40 accepts only messages whose watch game id is "40".
            if (message.getWatchGameId().equals("" + gameId)) {
                // When no adapter exists yet, one is built here from the received list and
                // scrolled to the bottom; otherwise the existing adapter is refreshed with the
                // list.
                if (adapter == null) {
                    adapter = new ChatAdapter(this, listView, list, "" + myUserId, false);
                    listView.setAdapter(adapter);
                    adapter.toBottom();
                } else {
                    adapter.refresh(list);
                }
            }
        } else if (intent.getAction().equals("com.taldedex.chess.timely.battle.coming")
                || intent.getAction().equals("com.taldedex.chess.DRAW_RESULT")) {
            finish();
        }
    }

}
