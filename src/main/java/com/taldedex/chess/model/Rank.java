/*
 * Plain leaderboard row for one player, filled and read through getters and setters with no logic.
 * Every field keeps its Java default (0, false or null) until it is set.
 */
package com.taldedex.chess.model;

/**
 * 排行榜中的一名棋手
 */
public class Rank {
    private int userId;
    private String nickName;
    /**
     * Kept as a boolean flag rather than a code, and read through isSex.
     */
    private boolean sex;
    private int chessType;
    /**
     * The score is held as a double, so fractional values are kept as received.
     */
    private double chessScores;
    private String avatar;
    private boolean vip;
    private String sign;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public int getChessType() {
        return chessType;
    }

    public void setChessType(int chessType) {
        this.chessType = chessType;
    }

    public double getChessScores() {
        return chessScores;
    }

    public void setChessScores(double chessScores) {
        this.chessScores = chessScores;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
