/*
 * Copies a server game-created message into a serializable model: room and game ids, map, mode,
 * type, disconnect keep time, and one GamePlayerInfo per player entry in message order. Only
 * getInstance writes the fields; the getters just read them.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GamePlayerInfoProto;
import com.taldedex.chess.net.message.GameTypeProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameCreateInfo implements Serializable {
    private int roomId;
    private int gameId;
    /**地图ID, 默认3*/
    private int mapId = 3;
    private GameModeProto.GameMode gameMode;
    private GameTypeProto.GameType gameType;
    /** 对局人（和自己的） */
    private ArrayList<GamePlayerInfo> playerInfos;
    /** 断线可保留时间,毫秒 */
    private int diconnectKeepTime;

    public static GameCreateInfo getInstance(GameCreatedProto.GameCreatedMessage dataMsg) {
        GameCreateInfo info = new GameCreateInfo();
        // With a null message every field keeps its default: mapId stays 3, the ids are 0, mode
        // and type are null, and getPlayerInfos returns null rather than an empty list.
        if (dataMsg != null) {
            info.roomId = dataMsg.getRoomId();
            info.gameId = dataMsg.getGameId();
            info.mapId = dataMsg.getMapId();
            info.gameMode = dataMsg.getGameMode();
            info.gameType = dataMsg.getGameType();
            info.diconnectKeepTime = dataMsg.getDiconnectTime();

            // A fresh list is built on each call, so the returned object does not share its player
            // list with the message.
            ArrayList<GamePlayerInfo> playerInfos = new ArrayList<>();
            List<GamePlayerInfoProto.GamePlayerInfoMessage> playerInfosList = dataMsg.getPlayerInfosList();
            for (GamePlayerInfoProto.GamePlayerInfoMessage playerInfo : playerInfosList) {
                playerInfos.add(GamePlayerInfo.getInstance(playerInfo));
            }
            info.playerInfos = playerInfos;
        }
        return info;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getMapId() {
        return mapId;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public GameTypeProto.GameType getGameType() {
        return gameType;
    }

    public ArrayList<GamePlayerInfo> getPlayerInfos() {
        return playerInfos;
    }

    public int getDiconnectKeepTime() {
        return diconnectKeepTime;
    }
}
