/*
 * Declares int ids for task events, grouped by hundreds. For every constant here, the value
 * divided by 100 (integer division) equals the TaskType code of its group. For example, 403 / 100
 * = 4 = TaskType.PIECE_MOVE, and 1107 / 100 = 11 = TaskType.CHESS_ILIVE. Within a group, related
 * ids sit at fixed offsets from a base value.
 */
package com.taldedex.chess.constant;

/**
 * Description: 事件类型
 */
public class TaskEvent {
    
    /**
     * Each training base id has its _PASS id at base + 1: 101 and 102, 103 and 104, 105 and 106,
     * 108 and 109.
     */
    public static final int TRAIN_POLGAR = 101;

    /**欧加尔入门课程通过*/
    public static final int TRAIN_POLGAR_PASS = 102;

    public static final int TRAIN_OPENING = 103;

    /**开局入门课程通过*/
    public static final int TRAIN_OPENING_PASS = 104;

    public static final int TRAIN_TACTICS = 105;

    /**战术训练通过*/
    public static final int TRAIN_TACTICS_PASS = 106;

    /**战术训练连续通关*/
    public static final int TRAIN_TACTICS_PASS_CONTS = 107;

    /**
     * The base here is 108, not 107, because TRAIN_TACTICS_PASS_CONTS already holds 107. The pass
     * id still follows at base + 1.
     */
    public static final int TRAIN_STEPKILL = 108;

    /**一步杀通过*/
    public static final int TRAIN_STEPKILL_PASS = 109;

    /******************棋类实时对战*****************/

    public static final int CHESS_AI = 201;

    /**[ai]实时对战人工智能获胜*/
    public static final int CHESS_AI_WIN = 202;

    /**[ai]实时对战人工智能连胜*/
    public static final int CHESS_AI_WIN_CONTS = 203;

    /**
     * Starts the 204 to 206 run: base, then _PK, then _MATCH.
     */
    public static final int CHESS_COMMUNICATE = 204;

    /**[pk]多人对战（pk）*/
    public static final int CHESS_COMMUNICATE_PK = 205;

    /**[duty]多人对战（匹配）*/
    public static final int CHESS_COMMUNICATE_MATCH = 206;

    /**
     * 207 to 215 form three triples of base, _WIN and _WIN_CONTS: the AI triple at 207, _PK at 210
     * and _MATCH at 213.
     */
    public static final int CHESS_IMMEDIATE = 207;

    /**[ai]即时对战人工智能获胜*/
    public static final int CHESS_IMMEDIATE_WIN = 208;

    /**[ai]即时对战人工智能连胜*/
    public static final int CHESS_IMMEDIATE_WIN_CONTS = 209;

    /**[pk]即时对战人对战 */
    public static final int CHESS_IMMEDIATE_PK = 210;

    public static final int CHESS_IMMEDIATE_PK_WIN = 211;

    public static final int CHESS_IMMEDIATE_PK_WIN_CONTS = 212;

    public static final int CHESS_IMMEDIATE_MATCH = 213;

    public static final int CHESS_IMMEDIATE_MATCH_WIN = 214;

    public static final int CHESS_IMMEDIATE_MATCH_WIN_CONTS = 215;

    /**===============================课程观看=====================================*/

    public static final int CHESS_VIEW = 300;

    /**========================棋子兑换============================================*/

    public static final int CHESS_FURIT_GAIN = 1001;

    /**
     * Pairs with CHESS_FURIT_GAIN. Both 1001 and 1002 divided by 100 give 10, which is
     * TaskType.CHESS_FURIT.
     */
    public static final int CHESS_FURIT_COST = 1002;

    /**=========================下棋==============================================*/

    public static final int PIECE_MOVE = 400;
    /**
     * The piece ids are PIECE_MOVE plus 1 to 6, in the order pawn, rook, knight, bishop, queen,
     * king.
     */
    public static final int PIECE_MOVE_PAWN = 401;
    public static final int PIECE_MOVE_ROOK = 402;
    public static final int PIECE_MOVE_KNIGHT = 403;
    public static final int PIECE_MOVE_BISHOP = 404;
    public static final int PIECE_MOVE_QUEEN = 405;
    public static final int PIECE_MOVE_KING = 406;

    /**
     * The capture ids use the same offsets as the move ids, 501 to 505, and stop at the queen, so
     * 506 is not defined.
     */
    public static final int PIECE_CAPTRUE = 500;
    public static final int PIECE_CAPTRUE_PAWN = 501;
    public static final int PIECE_CAPTRUE_ROOK = 502;
    public static final int PIECE_CAPTRUE_KNIGHT = 503;
    public static final int PIECE_CAPTRUE_BISHOP = 504;
    public static final int PIECE_CAPTRUE_QUEEN = 505;

    /*---------------------分享，点赞-----------------------------*/
    public static final int SHARE = 600;

    /**
     * 700 / 100 = 7 = TaskType.CHECK_IN, just as SHARE gives 600 / 100 = 6 = TaskType.SHATE.
     */
    public static final int CHECK_IN = 700;

    /*---------------------------好友访问-----------------------------*/

    public static final int FRIEND_ADD = 801;

    public static final int FRIEND_MSG = 802;

    /*----------------商城购买---------------------------*/

    /**单体商品购买*/
    public static final int SHOP_BUY = 901;

    /**秒杀*/
    public static final int SHOP_SECKILL = 902;

    /**团购*/
    public static final int SHOP_GROUP_PURCHASE = 903;

    /**购买独立课程*/
    public static final int BUY_SINGLE_COURSE = 904;

    /**购买课程包*/
    public static final int BUY_COURSE_PACKET = 905;

    /*------------------------------------ilive----------------------------*/
    public static final int CHESS_ILIVE_LISTEN = 1101;

    /**
     * The ilive ids form three triples of base, _FREE and _TOLL: listen at 1101, replay at 1104
     * and praise at 1107.
     */
    public static final int CHESS_ILIVE_LISTEN_FREE = 1102;

    public static final int CHESS_ILIVE_LISTEN_TOLL = 1103;

    public static final int CHESS_ILIVE_REPLAY = 1104;

    public static final int CHESS_ILIVE_REPLAY_FREE = 1105;

    public static final int CHESS_ILIVE_REPLAY_TOLL = 1106;

    /**视频点赞*/
    public static final int CHESS_ILIVE_PRAISE = 1107;

    /**免费点赞*/
    public static final int CHESS_ILIVE_PRAISE_FREE = 1108;

    /**收费点赞*/
    public static final int CHESS_ILIVE_PRAISE_TOLL = 1109;

    /*-----------------------------微课---------------------------*/

    /**微课观看*/
    public static final int CHESS_LIVE_VIEW = 1201;

    /**微课点赞*/
    public static final int CHESS_LIVE_PRAISE = 1202;

    /***********************复盘***********************/
    /**复盘申请*/
    public static final int REPLAY_APPLY = 1401;

    /**复盘评论*/
    public static final int REPLAY_PRAISE = 1402;

    /*-----------------------文档-----------------------*/
    public static final int ARTICLE_POST = 1301;

    /**
     * The article ids 1301 to 1303 are declared after the 1400s replay ids, but still divide to
     * 13, which is TaskType.ARTICLE.
     */
    public static final int ARTICLE_VIEW = 1302;

    public static final int ARTICLE_COMMENT = 1303;

}
