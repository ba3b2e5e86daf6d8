/*
 * Records which teacher a user picked and when, for the local replayTeacherInfo table, and orders
 * entries by that time.
 */
package com.taldedex.chess.model.info;

/**
 * 用户选择过的复盘老师，对应 replayTeacherInfo 表；time 为最近一次选择的时间（秒）
 */
public class ReplayTeacherInfo implements Comparable<ReplayTeacherInfo> {

    public static final String TABLE = "replayTeacherInfo";

    public int id = -1;
    public int userId;
    public int teacherId;
    public int time;

    public ReplayTeacherInfo() {
    }

    public ReplayTeacherInfo(int id, int userId, int teacherId) {
        this.id = id;
        this.userId = userId;
        this.teacherId = teacherId;
        // Stamps the current time in seconds, cast to int.
        this.time = (int) (System.currentTimeMillis() / 1000);
    }

    public static String getSQL() {
        return "create table if not exists " + TABLE + " ( _id integer primary key autoincrement, "
                + "teacherId integer, userId integer, time integer);";
    }

    /**
     * 最近选择的老师排在前面
     */
    @Override
    public int compareTo(ReplayTeacherInfo another) {
        // Descending by time: another time of 300 against this 200 gives 1, putting the more
        // recent pick before this one.
        return another.time > time ? 1 : another.time == time ? 0 : -1;
    }
}
