/*
 * Copies one player's entry from a game message: user id, nickname, avatar, team and remaining
 * turn time in milliseconds. GameCreateInfo and GameReconnectInfo build their player lists through
 * getInstance.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GamePlayerInfoProto;
import com.taldedex.chess.net.message.GameTeamProto;

import java.io.Serializable;

public class GamePlayerInfo implements Serializable {
    private int userId;
    private String nickname;
    private String avatar;
    private GameTeamProto.GameTeam gameTeam;
    /** 毫秒 */
    private long turnSurplusTime;

    public static GamePlayerInfo getInstance(GamePlayerInfoProto.GamePlayerInfoMessage playerInfo) {
        GamePlayerInfo info = new GamePlayerInfo();
        // A null entry yields an object with id 0, a turn time of 0, null strings and a null team.
        if (playerInfo != null) {
            info.userId = playerInfo.getUserId();
            info.nickname = playerInfo.getNickName();
            info.avatar = playerInfo.getAvatar();
            info.gameTeam = playerInfo.getGameTeam();
            info.turnSurplusTime = playerInfo.getTurnSurplusTime();
        }
        return info;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public GameTeamProto.GameTeam getGameTeam() {
        return gameTeam;
    }

    public long getTurnSurplusTime() {
        return turnSurplusTime;
    }
}
