/*
 * Holds one collected game record in public fields. playWhite defaults to true, and the isSelect
 * selection flag can be read and written either directly or through isSelect and setSelect.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 收藏的棋谱，对应 collect 表的一行
 */
public class PgnCollect implements Serializable {

    public int id;
    public int userId;
    public String pgn;
    public String fen;
    public String collectName;
    public boolean playWhite = true;
    public String pinYin;
    public int gameId;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getCollectName() {
        return collectName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
