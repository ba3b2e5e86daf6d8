/*
 * Represents one purchased course for the personal center and defines the purchased_course table,
 * whose columns are the autoincrement _id, userId and courseId.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * 个人中心的已购列表
 */
public class UserCourseInfo implements Serializable {

    /**
     * 数据库表constants
     */
    public static final String TABLE = "purchased_course";
    public static final String _ID = "_id";
    public static final String COURSE_ID = "courseId";
    public static final String USER_ID = "userId";


    /**
     * Starts at -1 and is never set by this class; only courseId is given by the constructor.
     */
    public int id = -1;
    public int userId;
    private int courseId;

    public UserCourseInfo(int courseId) {
        this.courseId = courseId;
    }

    /**
     * The IF NOT EXISTS clause lets repeated calls run against an existing table without error.
     */
    public static String getSQL() {
        StringBuilder buf = new StringBuilder();
        buf.append("create table if not exists ").append(TABLE)
                .append(" ( ")
                .append(_ID).append(" integer primary key autoincrement, ")
                .append(USER_ID).append(" text, ")
                .append(COURSE_ID).append(" text); ");
        return buf.toString();
    }

    public int getCourseId() {
        return courseId;
    }

}
