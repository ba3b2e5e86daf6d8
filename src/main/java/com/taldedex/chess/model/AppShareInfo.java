/*
 * Share payload built from either PGN share info or a raw JSON string, depending on the
 * constructor used; the other field stays null.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 *
 * 应用内分享
 */

public class AppShareInfo implements Serializable {
    private PgnShareInfo pgnShareInfo;//分享pgn
    private String otherInfo; //json

    public AppShareInfo(PgnShareInfo info){
        this.pgnShareInfo = info;
    }

    public AppShareInfo(String json){
        this.otherInfo = json;
    }

    public PgnShareInfo getPgnShareInfo() {
        return pgnShareInfo;
    }

    public String getOtherInfo() {
        return otherInfo;
    }
}
