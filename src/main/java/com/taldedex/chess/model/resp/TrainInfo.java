/*
 * Carries the next puzzle's id and starting FEN together with the user's current score and success
 * and total counts. These are plain Serializable fields with getters and setters.
 */
package com.taldedex.chess.model.resp;

import java.io.Serializable;

/**
 * 下一道训练题及用户的训练分数
 */
public class TrainInfo implements Serializable {
    private int pgnId;
    private String fen;
    private float curScore;
    private int successCount;
    /**
     * A success rate computed from these counts must handle a totalCount of 0.
     */
    private int totalCount;

    public int getPgnId() {
        return pgnId;
    }

    public void setPgnId(int pgnId) {
        this.pgnId = pgnId;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public float getCurScore() {
        return curScore;
    }

    public void setCurScore(float curScore) {
        this.curScore = curScore;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
