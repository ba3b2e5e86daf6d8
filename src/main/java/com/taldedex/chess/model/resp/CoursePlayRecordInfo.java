/*
 * Holds one course play record and the SQL that creates its SQLite table; the string constants are
 * the column names shared by the DDL and by code that reads or writes rows.
 */
package com.taldedex.chess.model.resp;

import java.io.Serializable;

public class CoursePlayRecordInfo implements Serializable{
    public static final String REVIEW_RECORD_TABLE = "review_record_table";

    public static final String _ID = "_id";
    public static final String USER_ID = "userId";
    public static final String LASTTIME = "lastTime";
    public static final String COURSE_ID = "courseId";

    /**
     * -1 cannot clash with an autoincrement key, which SQLite starts at 1.
     */
    public  int id=-1;
    public  int userId;
    public  int courseId;
    public long lastTime;

    public static String getSQL() {
        StringBuilder sql = new StringBuilder();
        // "if not exists" lets this statement run on every database open without failing once the
        // table is there.
        sql.append("create table if not exists ").append(REVIEW_RECORD_TABLE)
                .append(" ( ").append(_ID).append(" integer primary key autoincrement, ")
                .append(USER_ID).append(" integer, ").append(LASTTIME).append(" text, ")
                .append(COURSE_ID).append(" integer);");
        return sql.toString();
    }
}
