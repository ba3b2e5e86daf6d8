/*
 * Copies a user's rating data for one chess type out of a UserChessGameMessage into a serializable
 * object exposed through getters.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.UserModuleDataProto;

import java.io.Serializable;

/**
 * Description: 棋类对局相关实体类
 */
public class UserChessGameInfo implements Serializable {

    private GameChessTypeProto.GameChessType chessType;
    private int scoresTimes;
    private float chessScores;

    /**
     * Always returns a new object; a null message gives one with a null chess type and zero count
     * and score instead of throwing.
     */
    public static UserChessGameInfo getInstance(UserModuleDataProto.UserChessGameMessage gameMessage) {
        UserChessGameInfo info = new UserChessGameInfo();
        if (gameMessage != null) {
            info.chessType = gameMessage.getChessType();
            info.scoresTimes = gameMessage.getScoresTimes();
            info.chessScores = gameMessage.getChessScores();
        }
        return info;
    }

    public GameChessTypeProto.GameChessType getChessType() {
        return chessType;
    }

    public int getScoresTimes() {
        return scoresTimes;
    }

    public float getChessScores() {
        return chessScores;
    }
}
