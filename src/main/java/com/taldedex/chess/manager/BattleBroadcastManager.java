/*
 * Routes room and game messages to the battle screens. enterRoomToBattle and reconnectGame start
 * TimelyGameActivity for WHEEL and TIMELY modes and CommunicateGameActivity for COMMUNICATE,
 * passing the message as an extra. onBattleRoomAddUser and finishGameCreate cache their data.
 * startToGame later broadcasts that cached pair, but only when the game id matches.
 */
package com.taldedex.chess.manager;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CommunicateGameActivity;
import com.taldedex.chess.app.activity.TimelyGameActivity;
import com.taldedex.chess.model.GameCreateInfo;
import com.taldedex.chess.model.GameReconnectInfo;
import com.taldedex.chess.model.RoomAddUserInfo;
import com.taldedex.chess.model.RoomEnterInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.util.CacheUtil;

/**
 * 对战页的各页消息处理
 */
public class BattleBroadcastManager {
    /**
     * Last room-join message; it can still be null when startToGame broadcasts.
     */
    RoomAddUserInfo roomAddUserInfo;
    /**
     * Set only for non-communicate games, so startToGame never broadcasts for a communicate game.
     */
    GameCreateInfo gameCreateInfo;
    protected CacheUtil cacheUtil;

    public BattleBroadcastManager(){
        cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
    }

    /**
     * Null data or a null room info is ignored, and modes other than the three listed start
     * nothing.
     */
    public void enterRoomToBattle(RoomEnterInfo data) {
        if(data==null)return;
        RoomInfo roomInfo = data.getRoomInfo();
        if(roomInfo==null)return;
        Intent intent = new Intent();
        switch (roomInfo.getGameMode()) {
            case WHEEL:
            case TIMELY:
                // WHEEL shares the TIMELY screen but differs in the broadcasts sent first: TIMELY
                // ends matching and announces an incoming battle, while WHEEL cancels matching.
                if(roomInfo.getGameMode() == GameModeProto.GameMode.TIMELY){
                    TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.finish.match"));
                    TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.timely.battle.coming"));
                }else {
                    TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
                }
                intent.setClass(TDApplication.getContext(), TimelyGameActivity.class);
                intent.putExtra("roomData", data);
                // The application context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TDApplication.getContext().startActivity(intent);
                break;
            case COMMUNICATE:
                intent.setClass(TDApplication.getContext(), CommunicateGameActivity.class);
                intent.putExtra("roomData", data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TDApplication.getContext().startActivity(intent);
                break;
        }

    }
    /**
     * 对战断网重连
     */
    protected void reconnectGame(GameReconnectInfo gameReconnectInfo) {
        // A null gameReconnectInfo throws here. No broadcasts are sent first, and the data goes
        // under the key "reconnectData" rather than "roomData".
        Intent intent = new Intent();
        switch (gameReconnectInfo.getGameMode()) {
            case WHEEL:
            case TIMELY:
                intent.setClass(TDApplication.getContext(), TimelyGameActivity.class);
                intent.putExtra("reconnectData",gameReconnectInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TDApplication.getContext().startActivity(intent);
                break;
            case COMMUNICATE:
                intent.setClass(TDApplication.getContext(), CommunicateGameActivity.class);
                intent.putExtra("reconnectData",gameReconnectInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TDApplication.getContext().startActivity(intent);
                break;
        }
    }

    protected void onBattleRoomAddUser(RoomAddUserInfo data) {
        roomAddUserInfo = data;
    }

    protected void finishGameCreate(GameCreateInfo data) {
        // Communicate games are not cached, so an earlier timely or wheel creation stays stored.
        if(data.getGameMode()!= GameModeProto.GameMode.COMMUNICATE){
            gameCreateInfo = data;
        }
    }

    public void startToGame(int gameId) {
        // The broadcast goes out only for the game whose creation was cached; a different id, or
        // no cached game, returns silently.
        if(gameCreateInfo==null||gameCreateInfo.getGameId()!=gameId){
            return;
        }
        Intent intent = new Intent("com.taldedex.chess.START_GAME");
        intent.putExtra("roomAddUser",roomAddUserInfo);
        intent.putExtra("gameCreateInfo",gameCreateInfo);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
