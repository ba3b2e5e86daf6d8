/*
 * Lists fourteen task category codes, 1 to 14. Each TaskEvent group sits in the hundreds block
 * numbered by its code; for example, SHOP_BUY (901) falls under SHOP (9).
 */
package com.taldedex.chess.constant;

public class TaskType {

    // 训练中心
    public static final int TRAIN = 1;
    // 对弈相关
    public static final int CHESS = 2;
    // 课程观看
    public static final int CHESS_VIEW = 3;
    // 走子
    public static final int PIECE_MOVE = 4;
    // 吃子
    public static final int PIECE_CAPTRUE = 5;
    // 分享与点赞
    public static final int SHATE = 6;
    // 签到
    public static final int CHECK_IN = 7;
    // 好友互动
    public static final int FRIEND = 8;
    // 商城
    public static final int SHOP = 9;
    // 棋子积分模块
    public static final int CHESS_FURIT = 10;
    /**
     * Covers TaskEvent ids 1101 to 1109.
     */
    public static final int CHESS_ILIVE = 11;
    // 微课
    public static final int CHESS_LIVE = 12;
    // 文档相关
    public static final int ARTICLE = 13;
    // 复盘相关
    public static final int REPLAY = 14;

}
