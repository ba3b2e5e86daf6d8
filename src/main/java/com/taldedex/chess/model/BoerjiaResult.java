/*
 * Plain holder for one exercise-completion row: the user, the exercise index, its state, and which
 * book type it belongs to. userId has only a setter here, so this class never reads it back.
 */
package com.taldedex.chess.model;

/**
 * 习题完成状态，对应 boerjia_state 表的一行；type 0 为波尔加习题，1 为口袋书习题
 */
public class BoerjiaResult {

    private int userId;
    private int index;
    private int state;
    private int type;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
