/*
 * Defines the SQLite table for saved machine battles, with column-name constants and a row model
 * whose fields mirror those columns.
 */
package com.taldedex.chess.model.info;

public class MachineBattleInfo {
    public static final String TABLE = "machine_battle_info";

    public static final String _ID = "_id";
    public static final String USER_ID = "userId";
    public static final String LEVEL_INDEX = "levelIndex";
    public static final String PLAY_WHITE = "playWhite";
    public static final String PGN = "pgn";

    /**
     * A new row starts with id -1, white side and an empty PGN until fields are set.
     */
    public int id = -1;
    public int userId;
    public int levelIndex;
    public boolean playWhite = true;
    public String pgn = "";

    /**
     * Builds "create table if not exists machine_battle_info ( _id integer primary key
     * autoincrement, userId integer, levelIndex integer, playWhite integer, pgn text); ". The
     * boolean playWhite uses an integer column.
     */
    public static String getSQL() {
        StringBuilder sq = new StringBuilder();
        sq.append("create table if not exists ").append(TABLE).append(" ( ");
        sq.append(_ID).append(" integer primary key autoincrement, ");
        sq.append(USER_ID).append(" integer, ");
        sq.append(LEVEL_INDEX).append(" integer, ");
        sq.append(PLAY_WHITE).append(" integer, ");
        sq.append(PGN).append(" text); ");

        return sq.toString();
    }

}
