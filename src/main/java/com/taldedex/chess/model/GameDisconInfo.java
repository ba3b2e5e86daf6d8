/*
 * Wraps a game-disconnect message: the game and user ids it carries, and whether it is a
 * reconnect.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameReconnectProto;

import java.io.Serializable;

public class GameDisconInfo implements Serializable {
    private int gameId = 1;
    private int userId = 2;
    private boolean isReconnect;

    /**
     * Requires a non-null message, because the fields are read without a guard. The initial values
     * 1 and 2 are therefore always replaced.
     */
    public static GameDisconInfo getInstance(GameReconnectProto.GameDisconnectMessage disMsg) {
        GameDisconInfo info = new GameDisconInfo();
        info.gameId = disMsg.getGameId();
        info.userId = disMsg.getUserId();
        info.isReconnect = disMsg.getIsReconnect();
        return info;
    }

    public int getGameId() {
        return gameId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isReconnect() {
        return isReconnect;
    }
}
