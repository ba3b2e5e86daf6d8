/*
 * Enums for rating requests. Their ordinals go to the server, so reordering or inserting constants
 * changes the values sent.
 */
package com.taldedex.chess.model;

/**
 * 评价接口的参数：cmd 与 ptp 以枚举序号传给服务器，顺序不可改变
 */
public interface PraiseInterf {

    /**
     * 评价、获取评价列表、老师回复
     */
    enum PraiseCmd {
        PRAISE, GET_LIST, REPLY
    }

    /**
     * 被评价的对象：单节课程、课程包、一对一复盘
     */
    enum PraiseType {
        COURSE, PACKET, REPLAY
    }
}
