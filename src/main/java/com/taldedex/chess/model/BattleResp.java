/*
 * Decodes protobuf battle, room and wheel-battle messages from raw bytes and turns each into an
 * info object. Most handlers pass the result to the private send helper, which broadcasts an
 * Intent with the payload under the "data" extra. Room entry, game creation, game start and
 * own-game reconnect instead call inherited BattleBroadcastManager methods. Parse exceptions from
 * parseFrom propagate to the caller, so a malformed byte array produces no broadcast at all.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.BattleBroadcastManager;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameNewTurnProto;
import com.taldedex.chess.net.message.GameOverProto;
import com.taldedex.chess.net.message.GameReconnectProto;
import com.taldedex.chess.net.message.GameStartProto;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.net.message.RoomAddUserProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.RoomInfoProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.net.message.WheelAddUserProto;
import com.taldedex.chess.net.message.WheelEnterProto;
import com.taldedex.chess.net.message.WheelExitProto;
import com.taldedex.chess.net.message.WheelInfoProto;
import com.taldedex.chess.net.message.WheelListProto;
import com.taldedex.chess.util.Alert;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 对战、房间与车轮战消息的解析，结果以广播（数据在 "data" 中）发给各页面；
 * 进房、开局与重连交给 BattleBroadcastManager 打开对战页面。
 */
public class BattleResp extends BattleBroadcastManager {

    /**
     * Broadcasts through the application context. A null data sends the Intent with no "data"
     * extra at all, which is how no.battle.room and wheel.cancel are sent.
     */
    private void send(String action, Serializable data) {
        Intent intent = new Intent(action);
        if (data != null) {
            intent.putExtra("data", data);
        }
        TDApplication.getContext().sendBroadcast(intent);
    }

    /**
     * 挑战、取消挑战及对方接受或拒绝
     */
    public void parseUserChallenge(byte[] bytes) throws Exception {
        UserChallengeProto.UserChallengeMessage msg = UserChallengeProto.UserChallengeMessage.parseFrom(bytes);
        UserChallengeInfo info = UserChallengeInfo.getInstance(msg);
        // Only the four listed commands broadcast. Any other command value falls through the
        // switch, so nothing is sent even though the info object was already built.
        switch (msg.getChallengeCmd()) {
            case CHALLENGE:
                send("com.taldedex.chess.CHALLENGE_MSG", info);
                break;
            case CANCEL:
                send("com.taldedex.chess.CHALLENGE_CANCELED", info);
                break;
            case ACCEPT:
                send("com.taldedex.chess.HE_ACCEPT", info);
                break;
            case REFUSE:
                send("com.taldedex.chess.HE_REFUSE", info);
                break;
        }
    }

    public void parseRoomAddUser(byte[] bytes) throws Exception {
        // Room additions skip the broadcast and go straight to the inherited onBattleRoomAddUser.
        onBattleRoomAddUser(RoomAddUserInfo.getInstance(RoomAddUserProto.RoomAddUserMessage.parseFrom(bytes)));
    }

    /**
     * 观战进房发给观战页；对局进房成功时打开对战页，失败时提示原因
     */
    public void parseRoomEnter(byte[] bytes) throws Exception {
        RoomEnterProto.RoomEnterMessage msg = RoomEnterProto.RoomEnterMessage.parseFrom(bytes);
        // A reply without room info is reported as a bare no.battle.room broadcast, and no
        // RoomEnterInfo is built.
        if (!msg.hasRoomInfo()) {
            send("com.taldedex.chess.no.battle.room", null);
            return;
        }
        final RoomEnterInfo info = RoomEnterInfo.getInstance(msg);
        // Spectator connects and reconnects go to the viewing page whatever enterResult says;
        // every other state branches on enterResult.
        switch (msg.getRetState()) {
            case CONNECT_VIEW:
            case RECONNECT_VIEW:
                send("com.taldedex.chess.enter.room.view", info);
                break;
            default:
                if (msg.getEnterResult() == RoomEnterProto.RoomEnterMessage.RetType.SUCCESS) {
                    enterRoomToBattle(info);
                } else {
                    // info is final so the anonymous Runnable can capture it. The failure message
                    // is shown on the handler's thread rather than the calling one.
                    TDApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Alert.show(info.getGameStateMessage());
                        }
                    });
                }
                break;
        }
    }

    public void parseHallRoomList(byte[] bytes) throws Exception {
        HallRoomListProto.HallRoomListMessage msg = HallRoomListProto.HallRoomListMessage.parseFrom(bytes);
        // Rooms are converted in server order and sent as one ArrayList; an empty list is still
        // broadcast.
        ArrayList<RoomInfo> rooms = new ArrayList<RoomInfo>();
        for (RoomInfoProto.RoomInfoMessage room : msg.getRoomListList()) {
            rooms.add(RoomInfo.getInstance(room));
        }
        send("com.taldedex.chess.HALL_ROOM_LIST", rooms);
    }

    public void parseWheelCancel(byte[] bytes) {
        // bytes is not read; the cancel carries no payload.
        send("com.taldedex.chess.wheel.cancel", null);
    }

    public void parseWheelBattleEnterWaiting(byte[] bytes) throws Exception {
        send("com.taldedex.chess.WHEEL_ENTER", WheelEnterInfo.getInstance(WheelEnterProto.WheelEnterMessage.parseFrom(bytes)));
    }

    public void parseWheelBattleListAdd(byte[] bytes) throws Exception {
        send("com.taldedex.chess.WHEEL_ADD_USER", WheelAddUserInfo.getInstance(WheelAddUserProto.WheelAddUserMessage.parseFrom(bytes)));
    }

    public void parseWheelBattleListExit(byte[] bytes) throws Exception {
        send("com.taldedex.chess.WHEEL_EXIT", WheelExitInfo.getInstance(WheelExitProto.WheelExitMessage.parseFrom(bytes)));
    }

    public void parseWheelList(byte[] bytes) throws Exception {
        WheelListProto.WheelListMessage msg = WheelListProto.WheelListMessage.parseFrom(bytes);
        ArrayList<WheelInfo> wheels = new ArrayList<WheelInfo>();
        for (WheelInfoProto.WheelInfoMessage wheel : msg.getWheelListList()) {
            // Same pattern as the room list, but each WheelInfo is built by its constructor rather
            // than getInstance.
            wheels.add(new WheelInfo(wheel));
        }
        send("com.taldedex.chess.WHEEL_LIST", wheels);
    }

    public void parseGameCreate(byte[] bytes) throws Exception {
        // Creation is finished through the inherited finishGameCreate, not through a broadcast.
        finishGameCreate(GameCreateInfo.getInstance(GameCreatedProto.GameCreatedMessage.parseFrom(bytes)));
    }

    public void parseGameStart(byte[] bytes) throws Exception {
        // Only the game id from the start message is used; the rest of the message is dropped.
        startToGame(GameStartProto.GameStartMessage.parseFrom(bytes).getGameId());
    }

    public void parseGameNewTurn(byte[] bytes) throws Exception {
        send("com.taldedex.chess.NEW_TURN", GameNewTurnInfo.getInstance(GameNewTurnProto.GameNewTurnMessage.parseFrom(bytes)));
    }

    public void parseGameChessCmd(byte[] bytes) throws Exception {
        // The move squares are broadcast as uploaded; receivers undo the mirroring through
        // ChessCmdInfo.getChessMove.
        send("com.taldedex.chess.MOVE", ChessCmdInfo.getInstance(GameChessProto.ChessCommandMessage.parseFrom(bytes)));
    }

    public void parseGameOver(byte[] bytes) throws Exception {
        // Every game-over message is broadcast under the DRAW_RESULT action, whatever the outcome.
        send("com.taldedex.chess.DRAW_RESULT", GameOverInfo.getInstance(GameOverProto.GameOverMessage.parseFrom(bytes)));
    }

    /**
     * 自己的对局重连打开对战页，观战的对局发给观战页
     */
    public void parseGameReconnect(byte[] bytes) throws Exception {
        GameReconnectInfo info = GameReconnectInfo.getInstance(GameReconnectProto.GameReconnectMessage.parseFrom(bytes));
        if (info.isMyGame()) {
            reconnectGame(info);
        } else {
            send("com.taldedex.chess.view.game_reconnect", info);
        }
    }
}
