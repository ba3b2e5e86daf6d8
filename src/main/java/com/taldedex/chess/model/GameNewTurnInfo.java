/*
 * Holds a new-turn message from the server: game id, the user id sent with it, the turn count, the
 * remaining time in milliseconds and whether the game may be cancelled.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameNewTurnProto;

import java.io.Serializable;

public class GameNewTurnInfo implements Serializable {
    private int gameId;
    private int userId;

    /** 当前第几回合 */
    private int totalTurn;
    /** 剩余时间,也是新一个回合的剩余时间 */
    private long turnTime;// 毫秒
    /** 是否可关闭对局 */
    private boolean canGameCancel;

    public static GameNewTurnInfo getInstance(GameNewTurnProto.GameNewTurnMessage turnMsg) {
        GameNewTurnInfo info = new GameNewTurnInfo();
        // A null message leaves every field at 0 or false, so callers see game 0 with a turn time
        // of 0.
        if (turnMsg != null) {
            info.gameId = turnMsg.getGameId();
            info.totalTurn = turnMsg.getTotalTurn();
            info.userId = turnMsg.getUserId();
            info.turnTime = turnMsg.getTurnTime();
            info.canGameCancel = turnMsg.getCanGameCancel();
        }
        return info;
    }

    public int getGameId() {
        return gameId;
    }

    public int getTotalTurn() {
        return totalTurn;
    }

    public int getUserId() {
        return userId;
    }

    public long getTurnTime() {
        return turnTime;
    }
}
