/*
 * Defines the 16-bit command codes that tag messages exchanged with the server, grouped by
 * feature. As interface fields they are implicitly public static final. Most groups share a high
 * byte: 0x00 user and account, 0x01 room and hall, 0x02 game, 0x03 friends, clubs and tasks, 0x04
 * instant messages, 0x05 training, 0x07 live video. Every value is below 0x7FFF, so the literals
 * fit a short without a cast; a larger code would need one.
 */
package com.taldedex.chess.constant;

public interface UserMsgId {

    /**
     * 节点命令
     */
    short ROOM_START = 0x0100;
    short ROOM_ADD_USER = 0x0101;
    short ROOM_ENTER = 0x0102;
    short ROOM_EXIT = 0x0103;
    short HALL_USER_ROOMS = 0x0104;
    short HALL_USER_LIST = 0x010B;
    short HALL_BASE_INFO = 0x010A;
    short HALL_ROOM_LIST = 0x010C;

    /**
     * 游戏场景--结算相关
     */
    short SCENE_BASE = 0x0130;

    short SCENE_LIVE = 0x0131;

    short SCENE_iLIVE = 0x0132;

    short WHEEL_CANCEL = 0x0121;
    short WHEEL_ENTER = 0x0123;
    short WHEEL_ADD_USER = 0x0124;
    short WHEEL_EXIT = 0x0125;
    short WHEEL_LIST = 0x0127;

    /**
     * 用户个人命令
     */
    short USER_LOGIN = 0x0001;
    short USER_MODULE_DATA = 0x0002;
    short USER_EDIT_INFO = 0x0003;
    short USER_INFO = 0x0004;
    short USER_INFO_UPDATE = 0x0005;
    short USER_HEART_BEAT = 0x0006;

    /**
     * 用户消息
     */
    short SYSTEM_NOTICY = 0x0008;
    short LOGIN_CONFLICT = 0x000A;

    /**
     * 通用命令
     */
    short LOGIN = 0x0001;
    short START = 0x0002;
    short STREAM = 0x0003;
    short AUDIO_BEAT = 0x0004;

    /**
     * 用户账号
     */
    short USER_AUTHEN = 0x0010;
    short WXPAY_PREPAY = 0x0016;
    short USER_BIND_INFO = 0x0014;

    /**
     * 用户--棋谱,道具，课程
     */
    short USER_MANUAL = 0x0013;
    short USER_REPLAY = 0x0012;
    short USER_ITEM = 0x0020;
    short USER_SHARE = 0x0021;
    short USER_COURSE = 0x0022;
    short USER_COUPONS = 0x0023;
    short CREATE_ORDER = 0x0024;
    short USER_REDEEM = 0x0025;

    /**
     * 棋友
     */
    short USER_CHALLENGE = 0x0099;

    /**
     * 棋社相关
     */
    short GROUP_BASE = 0x0320;
    short GROUP_APPLY = 0x0321;
    short GROUP_TASK = 0x0325;

    /**
     * 棋友
     */
    short FRIEND_LIST = 0x0300;
    short FRIEND_EDIT = 0x0301;
    short FRIDND_APPLY_LIST = 0x0302;
    short FRIEND_SEARCH_LIST = 0x0303;
    short FRIEND_USER_UPDATE = 0x0304;
    /**
     * 游戏命令字
     */
    // 游戏创建GAME_CREATE
    short GAME_CREATE = 0x0200;
    // 开始加载---GAME_START_LOADING
    short GAME_START_LOADING = 0x0201;
    // 加载进度--GAME_LOADING_PROGRESS
    short GAME_LOADING_PROGRESS = 0x0202;
    // 游戏开始--GAME_START
    short GAME_START = 0x0203;
    // 新的一轮---GAME_NEW_TURN
    short GAME_NEW_TURN = 0x0204;
    // 下子命令
    short GAME_CHESS_COMMAND = 0x0205;
    // 游戏结束
    short GAME_OVER = 0x0213;
    //同步信息
    short GAME_SYNC = 0x021C;
    //断线重连
    short GAME_PLAYER_RECONNECT = 0x0226;
    //玩家断线
    short GAME_PLAYER_DISCONNECT = 0x0227;
    // 开始匹配--ROOM_MATCH
    short ROOM_MATCH = 0x0110;
    // 取消匹配--CANCEL_BATTLE_APPLY
    short CANCEL_BATTLE_APPLY = 0x0153;

    /**
     * 每日任务
     */
    short TASK_LIST=0x0330;
    short TASK_BASE=0x0331;
    short TASK_INFO=0x0332;
    short TASK_CONDTION_INFO=0x0333;
    short TASK_SUBMIT=0x0334;
    short TASK_REWARD=0x0335;

    short DAILY_TASK = 0x0340;
    short DAILY_REWARD = 0x0341;

    /**
     * 训练场
     */
    short TRAIN_NEXT = 0x0501;
    short TRAIN_PROGRESS = 0x0502;

    /**
     * 课程相关
     */
    short DAILY_TRAIN = 0x0505;

    /**
     * im
     */
    short IM_MESSAGE = 0x0400;
    short IM_MESSAGE_OFFLINE = 0x0401;

    /**
     * video
     */
    short LIVE_STREAM = 0x0700;

}
