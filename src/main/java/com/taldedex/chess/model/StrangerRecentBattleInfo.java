/*
 * Describes one recent battle against a stranger, both as an in-memory record and as the schema of
 * the recent_battle table. The column-name constants are shared between getSQL, which builds the
 * CREATE TABLE statement, and any code that reads or writes rows, so renaming one changes that
 * column name everywhere it is used. Fields are filled through setters, except the current user's
 * id, which getMyUserId reloads from the cached login info on each call.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;

/**
 * 最近对战
 */
public class StrangerRecentBattleInfo implements Serializable {

    /**
     * 数据库表constants
     */
    public static final String TABLE = "recent_battle";
    /**
     * Autoincrement primary key column; the class itself has no field for it.
     */
    public static final String _ID = "_id";
    public static final String MY_USER_ID = "myUserId";
    public static final String HIS_USER_ID = "hisUserId";
    public static final String HIS_NICK_NAME = "hisNickname";
    public static final String HIS_AVATAR = "hisAvatar";
    public static final String BATTLE_TYPE = "battleType";
    public static final String PGN = "pgn";
    public static final String TIME = "time";
    public static final String BATTLE_RESULT = "battleResult";
    public static final String USER_MANUAL_INFO = "userManualInfo";


    private int myUserId;
    private int hisUserId;
    private String hisNickName;
    private String hisAvatar;
    private int battleType;
    private String pgn;
    private long time;
    private String battleResult;
    private String UserManualInfo;

    /**
     * Builds a CREATE TABLE IF NOT EXISTS statement, so running it against a database that already
     * has the table leaves that table unchanged. Column types come from the appended strings; for
     * example, battleType becomes an Integer column and time a text column.
     */
    public static String getSQL() {
        StringBuilder buf = new StringBuilder();
        buf.append("create table if not exists ").append(TABLE)
                .append(" ( ")
                .append(_ID).append(" integer primary key autoincrement, ")
                .append(MY_USER_ID).append(" integer, ")
                .append(HIS_USER_ID).append(" integer, ")
                .append(HIS_NICK_NAME).append(" text, ")
                .append(HIS_AVATAR).append(" text, ")
                .append(BATTLE_TYPE).append(" Integer, ")
                .append(PGN).append(" text, ")
                .append(TIME).append(" text, ")
                .append(BATTLE_RESULT).append(" text, ")
                .append(USER_MANUAL_INFO).append(" text); ");
        return buf.toString();
    }

    /**
     * Ignores any value stored through setMyUserId: it overwrites the field with the logged-in
     * user's id from CacheUtil before returning, so the result always follows the current login.
     */
    public int getMyUserId() {
        myUserId = CacheUtil.getInstance(TDApplication.getContext()).getLoginInfo().getUserId();
        return myUserId;
    }

    public void setMyUserId(int myUserId) {
        this.myUserId = myUserId;
    }

    public String getUserManualInfo() {
        return UserManualInfo;
    }

    public void setUserManualInfo(String userManualInfo) {
        UserManualInfo = userManualInfo;
    }

    public int getHisUserId() {
        return hisUserId;
    }

    public void setHisUserId(int hisUserId) {
        this.hisUserId = hisUserId;
    }

    public String getHisNickName() {
        return hisNickName;
    }

    public void setHisNickName(String hisNickName) {
        this.hisNickName = hisNickName;
    }

    public String getHisAvatar() {
        return hisAvatar;
    }

    public void setHisAvatar(String hisAvatar) {
        this.hisAvatar = hisAvatar;
    }

    public int getBattleType() {
        return battleType;
    }

    public void setBattleType(int battleType) {
        this.battleType = battleType;
    }

    public String getPgn() {
        return pgn;
    }

    public void setPgn(String pgn) {
        this.pgn = pgn;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBattleResult() {
        return battleResult;
    }

    public void setBattleResult(String battleResult) {
        this.battleResult = battleResult;
    }

}
