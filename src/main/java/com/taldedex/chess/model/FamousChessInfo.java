/*
 * Holds a game's title, description and PGN text. They are set through the constructor and read
 * through getters, and only subclasses can change them.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class FamousChessInfo implements Serializable {

    protected String title;
    protected String desc;
    protected String pgn;

    public FamousChessInfo(String title, String desc, String pgn) {
        this.title = title;
        this.desc = desc;
        this.pgn = pgn;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPgn() {
        return pgn;
    }
}
