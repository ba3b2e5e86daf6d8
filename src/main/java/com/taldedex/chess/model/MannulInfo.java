/*
 * Holds a single manual string with a getter and setter; the string is parsed elsewhere.
 */
package com.taldedex.chess.model;

/**
 * 聊天中发送的棋谱（消息 params 中的 json），manual 为 PgnShareInfo 的 json
 */
public class MannulInfo {
    private String manual;

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }
}
