/*
 * Copies one player's score result from a game-over message into a serializable model.
 * GameOverInfo collects one per player, and the class has no logic beyond getInstance and its
 * getters.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameOverProto;

import java.io.Serializable;

/**玩家结果*/
public class GamePlayerResultInfo implements Serializable {

    private int userId;
    /**
     * The score values are stored as floats just as the message supplies them; nothing here
     * combines or rounds them.
     */
    private float userScore;//当前用户积分
    private float baseScore;//基础积分
    private float scoreAdd;//基础加分
    private float scoreRate;//积分因子
    private float totalScore;//总积分
    private int title;//棋手称号id
    private int manualId;//新产生的棋局ID
    private int keepFail;//	连败次数
    private boolean pushClub;//是否推荐参加俱乐部

    public static GamePlayerResultInfo getInstance(GameOverProto.GamePlayerResult gamePlayerResult) {
        GamePlayerResultInfo resultInfo = new GamePlayerResultInfo();
        // With a null message every field stays 0 or false, so getUserId returns 0. In
        // GameOverInfo.isCanFindClub such an entry matches only a logged-in user id of 0.
        if (gamePlayerResult != null) {
            resultInfo.userId = gamePlayerResult.getUserId();
            resultInfo.userScore = gamePlayerResult.getUserScore();
            resultInfo.baseScore = gamePlayerResult.getBaseScore();
            resultInfo.scoreAdd = gamePlayerResult.getScoreAdd();
            resultInfo.scoreRate = gamePlayerResult.getScoreRate();
            resultInfo.totalScore = gamePlayerResult.getTotalScore();
            resultInfo.title = gamePlayerResult.getTitle();
            resultInfo.manualId = gamePlayerResult.getManualId();
        }
        return resultInfo;
    }

    public int getUserId() {
        return userId;
    }

    public float getUserScore() {
        return userScore;
    }

    public float getBaseScore() {
        return baseScore;
    }

    public float getScoreAdd() {
        return scoreAdd;
    }

    public float getScoreRate() {
        return scoreRate;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public int getTitle() {
        return title;
    }

    public int getManualId() {
        return manualId;
    }

    public int getKeepFail() {
        return keepFail;
    }

    public boolean isPushClub() {
        return pushClub;
    }
}
