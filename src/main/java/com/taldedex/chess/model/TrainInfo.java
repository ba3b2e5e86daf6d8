/*
 * Plain serializable record of training statistics for one position: its pgn id, counts of total,
 * successful, failed and given-up attempts, three popularity figures and the position's FEN
 * string. Every field has a matching getter and setter that stores values as given, without
 * checking that the outcome counts add up to the total or that any count is non-negative.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 训练信息实体类
 *
 */
public class TrainInfo implements Serializable {
    private int pgn_id;

    private int total_count;

    private int success_count;

    private int failure_count;

    /**
     * The underscored names carry over into the getters and setters, so accessor names mirror the
     * field names exactly.
     */
    private int giveup_count;

    private int popularity;

    private int in_popularity;

    private int de_popularity;

    /**
     * FEN is the standard text notation for a chess position; the string is kept exactly as
     * supplied.
     */
    private String fen;

    public int getPgn_id() {
        return pgn_id;
    }

    public void setPgn_id(int pgn_id) {
        this.pgn_id = pgn_id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public int getFailure_count() {
        return failure_count;
    }

    public void setFailure_count(int failure_count) {
        this.failure_count = failure_count;
    }

    public int getGiveup_count() {
        return giveup_count;
    }

    public void setGiveup_count(int giveup_count) {
        this.giveup_count = giveup_count;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getIn_popularity() {
        return in_popularity;
    }

    public void setIn_popularity(int in_popularity) {
        this.in_popularity = in_popularity;
    }

    public int getDe_popularity() {
        return de_popularity;
    }

    public void setDe_popularity(int de_popularity) {
        this.de_popularity = de_popularity;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

}
