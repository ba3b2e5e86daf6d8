package com.taldedex.chess.constant;

/**
 * Description: 系统通知类型
 */
public class NotificationType {

    /**好友申请通知*/
    public static final int FRIEND_APPLY = 2;

    /**好友申请通过通知*/
    public static final int FRIEND_ADD = 1;

    /**对弈进程通知*/
    public static final int GAME_TURN = 3;

    /**对弈结果通知*/
    public static final int GAME_OVER = 4;

    /**IM聊天*/
    public static final int FRIEND_IM = 5;

    /**系统广播通知*/
    public static final int SYSTEM = 6;

    /**普通复盘通知*/
    public static final int REPLAY = 8;

    /**好友复盘申请*/
    public static final int REPLAY_APPLY = 9;

}
