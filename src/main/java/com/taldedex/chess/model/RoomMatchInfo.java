/*
 * Carries the result of a room-match request, copied field by field from a RoomMatchMessage by
 * getInstance. The class has no setters, so getInstance is the only code here that fills it, and
 * instances are read through getters afterwards.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.RoomMatchProto;

import java.io.Serializable;

public class RoomMatchInfo implements Serializable {
    private RoomMatchProto.MatchType matchType;
    private int matchRoomId;
    private int mapId;
    private GameModeProto.GameMode gameMode;
    private int initTimes;
    private int overTimes;
    private String infos;

    public RoomMatchProto.MatchType getMatchType() {
        return matchType;
    }

    public int getMatchRoomId() {
        return matchRoomId;
    }

    public int getMapId() {
        return mapId;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public int getInitTimes() {
        return initTimes;
    }

    public int getOverTimes() {
        return overTimes;
    }

    public String getInfos() {
        return infos;
    }

    /**
     * A null message returns an instance with null matchType, gameMode and infos, and zero ids and
     * times, so check matchType before using the rest.
     */
    public static RoomMatchInfo getInstance(RoomMatchProto.RoomMatchMessage matchMsg) {

        RoomMatchInfo info = new RoomMatchInfo();
        if (matchMsg != null) {
            info.matchType = matchMsg.getMatchType();
            info.matchRoomId = matchMsg.getMatchRoomId();
            info.mapId = matchMsg.getMapId();
            info.gameMode = matchMsg.getGameMode();
            info.initTimes = matchMsg.getInitTimes();
            info.overTimes = matchMsg.getOverTimes();
            info.infos = matchMsg.getInfos();

        }
        return info;
    }
}
