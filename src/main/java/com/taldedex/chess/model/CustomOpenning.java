/*
 * Represents a saved chess opening (PGN, FEN, name, pinyin, manual text, side to play, star, type,
 * time) and defines the table and column names used to store it. The static builders return SQL
 * CREATE TABLE statements for the main table, a table of wrong answers and a star table, plus an
 * older layout of the main table. compareTo orders items by time.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class CustomOpenning implements Serializable, Comparable<CustomOpenning> {

    /**
     * These names are shared by every statement builder below, so renaming one changes each schema
     * that uses it.
     */
    public static final String TABLE = "openning";
    public static final String TABLE_USER_STAR = "user_star";
    public static final String TABLE_USER_WRONG = "user_wrong";
    public static final String _ID = "_id";
    public static final String USER_ID = "userId";
    public static final String PGN_ID = "pgn_id";
    public static final String PGN = "pgn";
    public static final String FEN = "fen";
    public static final String NAME = "name";
    public static final String MANUAL = "manual";
    public static final String PIN_YIN = "pinYin";
    public static final String PLAY_WHITE = "playWhite";
    public static final String STAR = "star";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    public static final String TABLE_NAME = "tableName";

    /**
     * Codes stored in the type column.
     */
    public static final int POCKET_TYPE = 0;
    public static final int BOERJIA_TYPE = 1;
    public static final int TRAIN_TYPE = 2;

    public int id;
    public int userId;
    public String pgn;
    public String fen;
    public String name;
    public String manual;
    /**
     * Only the user_wrong table has a column for this value.
     */
    public String tableName;
    public String pinYin;
    public boolean playWhite;
    public int star;
    public int type;
    /**
     * isSelect and isComplete have no column in any statement here, so they live only in memory.
     */
    public boolean isSelect;
    /**
     * Declared long here but created as a text column in the schemas below.
     */
    public long time;
    public boolean isComplete;

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPgn() {
        return pgn;
    }

    public void setPgn(String pgn) {
        this.pgn = pgn;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPlayWhite() {
        return playWhite;
    }

    public void setPlayWhite(boolean playWhite) {
        this.playWhite = playWhite;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * Booleans are stored as integer columns, and _id is autoincremented. Because of "if not
     * exists", the statement does nothing when a table of that name is already present, even if
     * that table has a different set of columns.
     */
    public static String getSQL() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(CustomOpenning.TABLE).append(" ( ")
                .append(CustomOpenning._ID).append(" integer primary key autoincrement, ")
                .append(CustomOpenning.USER_ID).append(" integer, ")
                .append(CustomOpenning.PGN).append(" text, ")
                .append(CustomOpenning.FEN).append(" text, ")
                .append(CustomOpenning.NAME).append(" text, ")
                .append(CustomOpenning.PIN_YIN).append(" text, ")
                .append(CustomOpenning.MANUAL).append(" text, ")
                .append(CustomOpenning.TIME).append(" text, ")
                .append(CustomOpenning.STAR).append(" integer, ")
                .append(CustomOpenning.TYPE).append(" integer, ")
                .append(CustomOpenning.PLAY_WHITE).append(" integer);");
        return sb.toString();
    }

    /**
     * Repeats the main table's columns and adds pgn_id and tableName.
     */
    public static String getWrongSQL() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(CustomOpenning.TABLE_USER_WRONG).append(" ( ")
                .append(CustomOpenning._ID).append(" integer primary key autoincrement, ")
                .append(CustomOpenning.PGN_ID).append(" integer, ")
                .append(CustomOpenning.USER_ID).append(" integer, ")
                .append(CustomOpenning.PGN).append(" text, ")
                .append(CustomOpenning.FEN).append(" text, ")
                .append(CustomOpenning.NAME).append(" text, ")
                .append(CustomOpenning.TABLE_NAME).append(" text, ")
                .append(CustomOpenning.PIN_YIN).append(" text, ")
                .append(CustomOpenning.MANUAL).append(" text, ")
                .append(CustomOpenning.TIME).append(" text, ")
                .append(CustomOpenning.STAR).append(" integer, ")
                .append(CustomOpenning.TYPE).append(" integer, ")
                .append(CustomOpenning.PLAY_WHITE).append(" integer);");
        return sb.toString();
    }

    /**
     * Holds only user, star and type per row.
     */
    public static String getUserStarSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(CustomOpenning.TABLE_USER_STAR).append(" ( ")
                .append(CustomOpenning._ID).append(" integer primary key autoincrement, ")
                .append(CustomOpenning.USER_ID).append(" integer, ")
                .append(CustomOpenning.STAR).append(" integer, ")
                .append(CustomOpenning.TYPE).append(" integer);");
        return sb.toString();
    }

    /**
     * Uses the same table name as getSQL but a different layout: a plain int id with no
     * autoincrement and varchar columns. Since both use "if not exists", whichever runs first on a
     * database decides the table's shape.
     */
    public static String getOldSQL() {
        return "create table if not exists " + CustomOpenning.TABLE +
                "(id int primary key, userId varchar, collectName varchar, pgnId varchar, pgn varchar, fen varchar, playWhite int)";
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Sorts newest first, comparing time. Time holds millisecond values, so it is compared as a
     * long.
     */
    @Override
    public int compareTo(CustomOpenning another) {
        return another.time > time ? 1 : another.time == time ? 0 : -1;
    }
}
