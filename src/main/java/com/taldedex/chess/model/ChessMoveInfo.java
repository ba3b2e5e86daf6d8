/*
 * Immutable pair of start and end square numbers, stored without any mirroring. It is Serializable
 * so it can travel inside ChessCmdInfo in a broadcast extra.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 服务器转发的一步棋的起止格（按走棋方上传时的编号）
 */
public class ChessMoveInfo implements Serializable {
    private int startIndex;
    private int endIndex;

    public ChessMoveInfo(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
