/*
 * Declares int ids that tag internal event notifications. Because each is a compile-time constant,
 * any of them can serve as a switch case label. The values run from 0 to 31 but skip 5 and 10, and
 * TO_FREE_COURSE (11) is declared out of numeric order.
 */
package com.taldedex.chess.constant;

/**
 * EventId: 定义内部事件通知Id
 *
 * 该EventId未限制事件的发送者及接收者，注释时请注明发送者接收者
 */

public class EventId {

    /**App进入后台*/
    public static final int APP_ENTER_BACKGROUND = 0;

    /**系统网络状态改变*/
    public static final int SYSTEM_NETWORK_STATUS = 1;

    /**Socket连接成功*/
    public static final int SOCKET_CONN = 2;

    /**登录中间Loading页面*/
    public static final int LOGIN_RECONN_LOADING = 3;

    /**CV切换到在线列表*/
    public static final int TO_ONLINE_LIST = 4;

    /**支付成功切换至课程状态*/
    public static final int TO_FREE_COURSE = 11;

    /**获取日常任务*/
    public static final int TASK_SYNC = 6;

    /**日常任务状态改变*/
    public static final int DAILY_INFO = 7;

    /**完成任务获得奖励*/
    public static final int TASK_REWARD = 8;

    /**配置文件更新*/
    public static final int UPDATE_CONFIG_FILE = 9;

    /**支付状态改变*/
    public static final int PAY_STATUS = 12;

    /**
     * Sits between PAY_STATUS (12) and APP_CASH (14). A new id must take an unused value, because
     * two equal ints cannot be told apart.
     */
    public static final int SYNC_MIC_LIST = 13;

    /**聊币支付成功*/
    public static final int APP_CASH = 14;

    /**SOCKET接收包异常*/
    public static final int SOCKET_ERROR = 15;

    /**绑定账户*/
    public static final int ACCOUNT_BIND = 16;

    /**处理个人信息*/
    public static final int USER_INFO_EDIT = 17;

    /**修改密码*/
    public static final int PWD_UPDATE = 18;

    /**房间内对战邀请*/
    public static final int INVITE_BATTLE_ENTER = 19;

    /**
     * INVITE_BATTLE_ENTER, this field and INVITE_BATTLE_RECONNECT hold the consecutive values 19,
     * 20 and 21.
     */
    public static final int INVITE_BATTLE_SHARE = 20;

    public static final int INVITE_BATTLE_RECONNECT = 21;

    /**成功兑换聊币*/
    public static final int SUCCESS_COIN_EXCHANGE = 22;

    /**用户信息更新*/
    public static final int USER_INFO_UPDATE = 23;

    /**iLive点赞成功*/
    public static final int RECEIVE_ILIVE_PRAISE = 24;

    /**会话失效*/
    public static final int LOGIN_SESSION_DISABLE = 25;

    /**更新登录COOKIE*/
    public static final int UPDATE_LOGIN_COOKIE = 26;

    /**COOKIE失效*/
    public static final int COOKIE_DISABLE = 27;

    /**SOCKET登录成功*/
    public static final int LOGIN_SUCCESS = 28;

    /**HTTP验证SOCKET登录*/
    public static final int HTTP_SOCKET_LOGIN = 29;

    /**刷新优惠券列表*/
    public static final int COUPON_lIST = 30;

    /**添加优惠券*/
    public static final int COUPON_ADD = 31;

}
