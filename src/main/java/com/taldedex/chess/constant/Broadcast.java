/*
 * Defines the broadcast action names as public string constants. Each is built by joining one
 * shared prefix with a suffix. A sender and a receiver agree on an action only when their full
 * strings are equal, and Java string comparison is case-sensitive, so prefix, separator and suffix
 * must all match. Most suffixes start with a dot, but some use an underscore or no separator at
 * all, so the exact string matters more than the field name. Every field is a static final String
 * built from constants, so the compiler folds and inlines the values into the classes that use
 * them, and changing one requires recompiling those classes.
 */
package com.taldedex.chess.constant;

/**
 * 所有广播
 */
public class Broadcast {

    /**
     * Shared prefix of every action except test. It has no trailing dot, so each suffix supplies
     * its own separator.
     */
    private static final String PACKET = "com.taldedex.chess";

    /**
     * 等待服务器打开广播
     */
    public static final String BROADCAST_SERVER_WAIT_FOR_PROGRESS = PACKET + ".SERVER_WAIT_FOR_PROGRESS";

    /**
     * The full value is the prefix plus ".SERVER_CHANGED". A new action must not repeat an
     * existing string, or anything matching one would also catch the other.
     */
    public static final String BROADCAST_SERVER_CHANGED = PACKET + ".SERVER_CHANGED";

    /**
     * 门局广播负责接收和处理服务器发送过来的实时棋局信息/创建棋局/棋子移动/棋局棋盘初始化
     */
    public static final String BROADCAST_NEW_GAME = PACKET + ".NEW_GAME";
    /**
     * The field name and suffix differ: this action ends in ".MOVE", so search for that string
     * rather than the name when tracing senders. The new game, move and turn actions are three
     * separate strings, and each is matched on its own.
     */
    public static final String CHESS_COMMAND = PACKET + ".MOVE";
    /**
     * Uses the upper-case dotted form shared by most of the older entries.
     */
    public static final String BROADCAST_NEW_TURN = PACKET + ".NEW_TURN";

    /**
     * 在线用户列表更新 （棋友+好友）
     */
    public static final String BROADCAST_ONLINE_USER = PACKET + ".ONLINE_USER";

    /**
     * 接收私密消息的 广播 （好友）
     */
    public static final String BROADCAST_NEW_MESSAGE = PACKET + ".NEW_MESSAGE";

    /**
     * 刷新消息列表
     */
    public static final String BROADCAST_REFRESH_MESSAGE_LSIT = PACKET + ".REFRESH_MESSAGE_LSIT";

    /**
     * 群任务列表
     */
    public static final String BROADCAST_GROUP_TASK_LIST = PACKET + ".GROUP_TASK_LIST";

    /**
     * Paired with the group task list action above but a distinct string, so the list and an
     * update are never matched by the same value.
     */
    public static final String BROADCAST_GROUP_TASK_UPDATE = PACKET + ".GROUP_TASK_UPDATE";

    /**
     * 网络状态广播（所有）
     */
    public static final String BROADCAST_NETWORK_CONNECTED = PACKET + ".NETWORK_CONNECTED";

    /**
     * 患网络断开连接时发放这个广播
     */
    public static final String BROADCAST_NETWORK_DISCONNECTED = PACKET + ".NETWORK_DISCONNECTED";

    /**
     * 登录顶号广播
     */
    public static final String BROADCAST_LOGIN_CONFLICT = PACKET + ".LOGIN_CONFLICT";

    /**
     * 登录成功广播
     */
    public static final String BROADCAST_LOGIN_SUCESS = PACKET + ".BROADCAST_LOGIN_SUCESS";

    /**
     * 棋盘格局广播
     */
    public static final String BROADCAST_CHESS_BOARD_OPERATION = PACKET + ".CHESS_BOARD_OPERATION";

    /**
     * 重新连接广播
     */
    public static final String BATTLE_RECONNECT = PACKET + ".battle.reconnect";

    /**
     * 观战棋局重新连接广播
     */
    public static final String VIEW_GAME_RECONNECT = PACKET + ".view.game_reconnect";

    /**
     * 好友列表更新广播（好友）
     */
    public static final String BROADCAST_FRIEND_LIST = PACKET + ".FRIEND_LIST";

    /**
     * 好友备注更新广播
     */
    public static final String BROADCAST_FRIEND_REMARK = PACKET + ".FRIEND_REMARK";

    /**
     * 好友申请列表更新广播（好友）
     */
    public static final String BROADCAST_FRIEND_APPLY_LIST = PACKET + ".FRIEND_APPLY_LIST";

    /**
     * 好友申请广播（好友）
     */
    public static final String BROADCAST_FRIEND_APPLY = PACKET + ".FRIEND_APPLY";

    /**
     * 用户搜索好友（好友）
     */
    public static final String BROADCAST_FRIEND_SEARCH = PACKET + ".FRIEND_SEARCH";

    /**
     * 大厅房间详细列表广播（棋局）
     */
    public static final String BROADCAST_HALL_ROOM_LIST = PACKET + ".HALL_ROOM_LIST";

    /**
     * 大厅一级互动直播列表
     */
    public static final String BROADCAST_GLOBAL_ROOM = PACKET + ".GLOBAL_ROOM";

    /**
     * 大厅二级互动直播列表
     */
    public static final String BROADCAST_GLOBAL_CHILD_ROOM = PACKET + ".GLOBAL_CHILD_ROOM";

    /**
     * 大厅基本数据（在大厅首页需要用到，会经常更新）
     */
    public static final String HALL_BASE_INFO = PACKET + ".HALL_BASE_INFO";

    /**
     * Upper case after the dot, like most entries. Matching must reproduce that case exactly.
     */
    public static final String BROADCAST_NOTIFY_CLICK = PACKET + ".NOTIFY_CLICK";

    /**
     * Shares the "COMMUNICATE" stem with the room list actions below, yet matches neither of them,
     * because comparison is on the whole string.
     */
    public static final String BROADCAST_COMMUNICATE_CREATE = PACKET + ".COMMUNICATE_CREATE";

    /**
     * 群列表更新，保证单聊及邀请好友时拉取最新的数据
     */
    public static final String BROADCAST_GROUP_LIST = PACKET + ".GROUP_LIST";

    /**
     * 用户资料更新广播
     */
    public static final String BROADCAST_USER_INFO = PACKET + ".USER_INFO";

    /**
     * app心跳消息广播
     */
    public static final String APP_HEART = PACKET + ".app.heart";

    /**
     * 语音心跳广播
     */
    public static final String BROADCAST_AUDIO_BEAT = PACKET + ".audio_beat";

    /**
     * 检查语音心跳
     */
    public static final String BROADCAST_CHECK_AUDIO_BEAT = PACKET + ".check_audio_beat";

    /**
     * 广播更新用户信息（刷新资料显示）
     */
    public static final String USER_INFO_EDIT = PACKET + ".user.info.edit";

    /**
     * 支付结果通知（分享红包成功）
     */
    public static final String BROADCAST_PAY_SHARE_RED_PACKET = PACKET + ".pay_share_red_packet";

    /**
     * 点赞人数广播
     */
    public static final String BROADCAST_PLAY_INFO = PACKET + ".PLAY_INFO";

    /***
     * 在线讲座核心数据
     */
    public static final String BROADCAST_COMMUNICATE_ROOMLIST = PACKET + ".COMMUNICATE_ROOMLIST";

    /***
     * 在线讲座核心数据拉取完毕
     */
    public static final String BROADCAST_COMMUNICATE_ROOMLIST_OVERED = PACKET + ".COMMUNICATE_ROOMLIST_OVERED";

    /***
     * # First 广播-拉取第一个定时赛数据
     */
    public static final String BROADCAST_ONE_TIMELY_OVERED = PACKET + ".ONE_TIMELY_OVERED";

    /**
     * 加入观战房间广播
     */
    public static final String BROADCAST_ENTER_ROOM = PACKET + ".ENTER_ROOM";

    /**
     * 加入擂台赛观战房间广播
     */
    public static final String BROADCAST_WATCH_BATTLE_ENTER_ROOM = PACKET + ".WATCH_BATTLE_ENTER_ROOM";

    /**
     * Desc: 推送群在线课堂
     */
    public static final String BROADCAST_ONLINE_CLASS_CREATE = PACKET + ".ONLINE_CLASS_CREATE";

    /**
     * These online class actions use ".ONLINE_CLASS_" plus an upper-case word. Only that last word
     * tells audience update, exit, enter, list and close apart.
     */
    public static final String BROADCAST_ONLINE_CLASS_AUDIENCE_UPDATE = PACKET + ".ONLINE_CLASS_AUDIENCE_UPDATE";

    public static final String BROADCAST_ONLINE_CLASS_EXIT = PACKET + ".ONLINE_CLASS_EXIT";

    public static final String BROADCAST_ONLINE_CLASS_ENTER = PACKET + ".ONLINE_CLASS_ENTER";

    public static final String BROADCAST_ONLINE_CLASS_LIST = PACKET + ".ONLINE_CLASS_LIST";

    /**
     * Distinct from the dialog-cancel action below, which is joined with an underscore instead of
     * a dot despite its similar name.
     */
    public static final String BROADCAST_ONLINE_CLASS_CLOSE = PACKET + ".ONLINE_CLASS_CLOSE";

    /**
     * This joins with "_" and no dot, giving "com.taldedex.chess_cancel_class_close_dialog". Keep
     * that exact form wherever the action is matched.
     */
    public static final String BROADCAST_CANCEL_CLASS_CLOSE_DIALOG = PACKET + "_cancel_class_close_dialog";

    /**
     * Uses the lower-case dotted form, unlike the upper-case class actions around it, so matching
     * needs the lower-case string.
     */
    public static final String ACTIVE_CLASS_ROOM_ACTIVITY = PACKET + ".active.class.room.activity";

    /**
     * Desc: 聊天广播
     */
    public static final String BROADCAST_CLASS_CHAT_MSG = PACKET + ".ONLINE_CLASS_CHAT_MSG";

    /**
     * Desc: 课堂禁言广播
     */
    public static final String BROADCAST_CLASS_PEOPLE_FORBID_MSG = PACKET + ".CLASS_PEOPLE_FORBID_MSG";

    /**
     * Desc: 课堂踢人广播
     */
    public static final String BROADCAST_CLASS_PEOPLE_KICK = PACKET + ".CLASS_PEOPLE_KICK";

    /**
     * 解散群广播TASK通知
     */
    public static final String BROADCAST_TASK_MESSAGE = PACKET + ".GET_GROUPLIST_NAME";

    /**
     * 删除好友
     */
    public static final String BROADCAST_REMOVE_FRIEND = PACKET + ".remove_friend";

    /**
     * 老师指导广播
     */
    public static final String BROADCAST_TASK_RESULT = PACKET + ".GET_RESULT_TEACHER";

    /**
     * 退出APP广播
     */
    public static final String FINISH_MAIN = PACKET + ".FINISH_MAIN";

    /**
     * 广播，踢出擂台房间广播
     */
    public static final String BATTLE_ROOM_ADD_USER = PACKET + ".ROOM_ADD_USER";

    /**
     * 好友登录提醒广播
     */
    public static final String BROADCAST_FRIEND_INFO_UPDATE = PACKET + ".FRIEND_INFO_UPDATE";

    /**
     * 棋局结束 DRAW_RESULT
     */
    public static final String BROADCAST_GAME_OVER = PACKET + ".DRAW_RESULT";

    /***********************************
     * START 聊天/挑战相关的广播 *
     **********************************/
    /**
     * 挑战信息广播
     */
    public static final String BROADCAST_CHALLENGE_MSG = PACKET + ".CHALLENGE_MSG";
    /**
     * 匹配广播
     */
    public static final String BROADCAST_MATCH = PACKET + ".START_MATCH";
    /**
     * 开局广播
     */
    public static final String BROADCAST_START_GAME = PACKET + ".START_GAME";
    /**
     * 取消匹配广播
     */
    public static final String BROADCAST_CANCEL_MATCH = PACKET + ".CANCEL_MATCH";

    /***********************************
     * END 聊天/挑战相关的广播 *
     **********************************/

    public static final String BROADCAST_ONLINE_AUDIO_STREAM = PACKET + ".ONLINE_AUDIO_STREAM";
    /**
     * ONLINE_AUDIO_LOGIN
     */
    public static final String BROADCAST_ONLINE_AUDIO_LOGIN = PACKET + ".online_audio_login";

    /**
     * The training actions here use upper-case suffixes after the dot, and each is its own string.
     */
    public static final String BROADCAST_TRAIN_DAILY = PACKET + ".TRAIN_DAILY";

    /**
     * The suffix is spelled ".TRAIN_DAILY_SYCN". Every sender and receiver must use that spelling
     * exactly as it stands.
     */
    public static final String BROADCAST_TRAIN_DAILY_SYCN = PACKET + ".TRAIN_DAILY_SYCN";

    public static final String BROADCAST_TRAIN_INFO = PACKET + ".TRAIN_INFO";

    /**
     * Distinct from the general game-over action ending in ".DRAW_RESULT"; matching one never
     * matches the other.
     */
    public static final String BROADCAST_TRAIN_RESULT = PACKET + ".TRAIN_RESULT";

    /**
     * 更新课程信息
     */
    public static final String BROADCAST_USER_COURSE = PACKET + ".USER_COURSE";

    /**
     * 更新成就列表
     */
    public static final String BROADCAST_USER_MODULE_CHESS_DATA = PACKET + ".USER_MODULE_CHESS_DATA";

    /**
     * 用户认证列表更新，如果需要请发此广播
     */
    public static final String BROADCAST_USER_AUTHEN_LIST = PACKET + ".USER_AUTHEN_LIST";

    /**
     * 用户认证状态更新（状态为未认证与认证中）
     */
    public static final String BROADCAST_USER_AUTHEN = PACKET + ".USER_AUTHEN";

    /**
     * A different string from FINISH_MAIN, so finishing an activity and finishing the app are
     * matched separately.
     */
    public static final String FINISH_ACTIVITY = PACKET + ".FINISH_ACTIVITY";

    /**
     * 清除新的朋友红点显示
     */
    public static final String BROADCAST_CLEAR_NEW_FRIEND_RED_POINT = PACKET + ".CLEAR_NEW_FRIEND_RED_POINT";

    /**
     * 历史战绩广播
     */
    public static final String BROADCAST_RECENT_BOARD = PACKET + ".RECENT_BOARD";
    /**
     * 刷新任务列表
     */
    public static final String BROADCAST_DAY_TASK_LIST = PACKET + ".DAY_TASK_LIST";


    /**
     * 在线测试开始loading
     */
    public static final String BROADCAST_START_LOADING = PACKET + ".START_LOADING";

    /**
     * 在线测试开始定时赛
     */
    public static final String BROADCAST_START_TIMELY_ACTIVITY = PACKET + ".START_TIMELY_ACTIVITY";

    /**
     * Desc :摇摆者添加用户
     */
    public static final String BROADCAST_WHEEL_ADD_USER = PACKET + ".WHEEL_ADD_USER";
    /**
     * Desc :摇摆者进入
     */
    public static final String BROADCAST_WHEEL_ENTER = PACKET + ".WHEEL_ENTER";
    /**
     * Desc :摇摆者退出房间
     */
    public static final String BROADCAST_WHEEL_EXIT = PACKET + ".WHEEL_EXIT";
    /**
     * Desc : 摇摆者房间已满
     */
    public static final String BROADCAST_WHEEL_FULL = PACKET + ".WHEEL_FULL";
    /**
     * Desc :摇摆者房间列表广播
     */
    public static final String BROADCAST_WHEEL_LIST = PACKET + ".WHEEL_LIST";
    /**
     * Desc :摇摆者错误密码广告
     */
    public static final String BROADCAST_WHEEL_WRONG_PWD = PACKET + ".WHEEL_WRONG_PWD";

    /**
     * Name: CHALLENGE_ACCEPT Description:对方接受挑战 CHALLENGE_REFUSE 对方拒绝挑战
     * CHALLENGE_CANCEL 取消挑战
     */
    public static final String CHALLENGE_ACCEPT = PACKET + ".HE_ACCEPT";
    /**
     * The suffix is ".HE_REFUSE", following the ".HE_ACCEPT" pattern above rather than the field
     * name.
     */
    public static final String CHALLENGE_REFUSE = PACKET + ".HE_REFUSE";
    /**
     * The suffix is ".CHALLENGE_CANCELED", with the longer ending, not ".CHALLENGE_CANCEL" as the
     * field name suggests.
     */
    public static final String CHALLENGE_CANCEL = PACKET + ".CHALLENGE_CANCELED";

    /**
     * Separate from the challenge accept action above, which ends in ".HE_ACCEPT", not
     * ".ACCEPT_APPLY".
     */
    public static final String BROADCAST_ACCEPT_APPLY = PACKET + ".ACCEPT_APPLY";

    /**
     * Challenge room entry is a separate string from the plain ".ENTER_ROOM" action, so matching
     * one never matches the other.
     */
    public static final String BROADCAST_ENTER_ROOM_CHALLENGE = PACKET + ".ENTER_ROOM_CHALLENGE";
    /**
     * Differs from the ".ROOM_ADD_USER" action only by the "_CHALLENGE" ending. Exact comparison
     * keeps the two apart.
     */
    public static final String BROADCAST_ROOM_ADD_USER_CHALLENGE = PACKET + ".ROOM_ADD_USER_CHALLENGE";

    /**
     * Upper-case dotted form. Do not confuse it with the lower-case live game actions further
     * down.
     */
    public static final String BROADCAST_GAME_LIST = PACKET + ".GAME_LIST";

    /**
     * * Name: BROADCAST_CONTROL_CHESS_FROM_AUTHOR Description:主讲人操控 对方消息确认
     * BROADCAST_CONTROL_CHESS_FROM_AUDIENCE 听众操控 主讲方确认
     */
    public static final String BROADCAST_CONTROL_CHESS_FROM_AUTHOR = PACKET + "_control_chess_request";
    /**
     * Joined with "_" and no dot, giving "com.taldedex.chess_control_chess_confirm". The whole
     * string, underscore included, must match.
     */
    public static final String BROADCAST_CONTROL_CHESS_FROM_AUDIENCE = PACKET + "_control_chess_confirm";

    /**
     * Name: BROADCAST_LINK_MIC_FROM_AUTHOR Description:主讲人操控 对方消息确认
     * BROADCAST_LINK_MIC_FROM_AUDIENCE 听众操控 主讲方确认
     */
    public static final String BROADCAST_LINK_MIC_FROM_AUTHOR = PACKET + "_link_mic_request";
    /**
     * This is also joined with "_" and no dot, giving "com.taldedex.chess_link_mic_confirm".
     */
    public static final String BROADCAST_LINK_MIC_FROM_AUDIENCE = PACKET + "_link_mic_confirm";
    /**
     * This is joined with "_", so the full action is "com.taldedex.chess_club_info".
     */
    public static final String BROADCAST_CLUB_INFO = PACKET + "_club_info";

    // 控制/连麦列表
    public static final String BROADCAST_CONTROL_CHESS_LIST = PACKET + "_control_chess_list";
    /**
     * Also joined with an underscore, so the full value is "com.taldedex.chess_link_mic_list".
     */
    public static final String BROADCAST_LINK_MIC_LIST = PACKET + "_link_mic_list";

    /**
     * This is joined with "_", giving "com.taldedex.chess_ilive_vote".
     */
    public static final String BROADCAST_RECEIVE_ILIVE_VOTE = PACKET + "_ilive_vote";

    /**
     * Lower-case dotted form, giving "com.taldedex.chess.cancel.dialog.on.challenge.coming".
     */
    public static final String CANCEL_DIALOG_ON_CHALLENGE_COMING = PACKET + ".cancel.dialog.on.challenge.coming";

    // 回放信息
    public static final String CREATE_REPLAY_FILE = PACKET + ".create.replay.file";
    /**
     * The replay actions here use the lower-case dotted form. Creating a file, adding audio,
     * returning and stopping an upload are four strings, each matched on its own.
     */
    public static final String ADD_AUDIO_FILE = PACKET + ".add.audio.file";
    public static final String CREATE_REPLAY_RETURN = PACKET + ".create.replay.return";
    public static final String STOP_UPLOAD_AUDIO_FILE = PACKET + ".stop.upload.audio.file";

    /**
     * Lower-case dotted. It is distinct from the upper-case timely actions such as
     * ".ONE_TIMELY_OVERED" and ".START_TIMELY_ACTIVITY".
     */
    public static final String TIMELY_BATTLE_COMING = PACKET + ".timely.battle.coming";

    // 在线延时课堂 子线程延时处理
    public static final String START_DEAL_WITH_CACHE_DELAY_MSG = PACKET + ".start.deal.with.delay.msg";

    /**
     * Uses the "user" stem, while the list action below uses "comm", so the two share no common
     * prefix beyond the package one.
     */
    public static final String USER_MANUAL_ADD = PACKET + ".user.manual.add";
    public static final String COMM_MANUAL_LIST = PACKET + ".comm.manual.list";

    // 关闭擂台赛房间
    public static final String FINISH_BATTLE_MATCH = PACKET + ".finish.match";


    // 讲座直播推送广播
    public static final String BROADCAST_GAME_LIVE_ENTER = PACKET + ".game.live.enter";
    /**
     * The live game actions here use lower-case dotted suffixes, unlike the upper-case
     * ".GAME_LIST".
     */
    public static final String GET_THE_GAME_LIVE_BY_INDEX = PACKET + ".get.the.game.live.by.index";
    public static final String ENTER_FREEZE_STATUS = PACKET + ".enter.freeze.status";
    public static final String RETURN_THE_GAME_LIVE = PACKET + ".return.the.game.live";

    public static final String FINISH_WATCH_CHAT = PACKET + ".finish.watch.chat";
    public static final String COUPON_LIST = PACKET + ".coupon.list";
    /**
     * The field is COUPON_ADD, but the value carries ".success", giving ".coupon.add.success".
     */
    public static final String COUPON_ADD = PACKET + ".coupon.add.success";

    public static final String IS_SHOW_CASH_BACK_VIEW = PACKET + ".is.show.cash.back.view";
    public static final String COUPON_CODE = PACKET + ".coupon.code";
    public static final String CANCEL_RED_PACKET_SHOW = PACKET + ".cancel.red.packet.show";
    /**
     * Lower-case dotted; it is unrelated by string to the upper-case battle and room actions
     * above.
     */
    public static final String NO_BATTLE_ROOM = PACKET + ".no.battle.room";
    public static final String PASTE_REDEEM_CODE = PACKET + ".paste.redeem.code";

    public static final String LIVE_MSG_LIST = PACKET + ".live.msg.list";//讲座消息记录
    public static final String ILIVE_FORBID_ALL = PACKET + ".ilive.forbid.all";//讲座全员禁言状态
    /**
     * Despite its name, the value is ".game.sync" in lower case. It is separate from SCENE_SYNC's
     * ".scene.sync".
     */
    public static final String GAME_SYNC = PACKET + ".game.sync";//教学模式-开始上课
    public static final String WHEEL_CANCEL = PACKET + ".wheel.cancel";//摇摆者-取消匹配
    /**
     * The value ".forward.game.create" does not match GAME_CREATE's ".game.create", because
     * comparison is on the full string.
     */
    public static final String FORWARD_GAME_CREATE = PACKET + ".forward.game.create";//摇摆者-创建棋局
    /**
     * The value ".forward.room.add.user" is distinct from both ".ROOM_ADD_USER" and
     * ".ROOM_ADD_USER_CHALLENGE".
     */
    public static final String FORWARD_ROOM_ADD_USER = PACKET + ".forward.room.add.user";//摇摆者-加入房间

    /**
     * There is no dot after the prefix, so the full action is "com.taldedex.chessxg.push.jumping".
     * Match it exactly.
     */
    public static final String XG_PUSH_JUMPING = PACKET + "xg.push.jumping";//信鸽跳转广播

    /**
     * Continues the "forward" group, and its value ends in ".forward.game.result.confirm".
     */
    public static final String FORWARD_GAME_RESULT_CONFIRM = PACKET + ".forward.game.result.confirm";//结果确认
    public static final String VOUCHER_UI_REFRESH = PACKET + ".voucher.ui.refresh";//代金券界面刷新

    public static final String GAME_DISCONNECT = PACKET + ".game.disconnect";//棋局掉线广播
    /**
     * Lower-case ".game.create" is a different string from ".NEW_GAME" and ".forward.game.create".
     */
    public static final String GAME_CREATE = PACKET + ".game.create";//新棋局创建广播
    /**
     * The get and return actions for HTML5 parameters are two strings, so a request and its reply
     * are matched separately.
     */
    public static final String WEB_GET_PARAM = PACKET + ".web.get.param";//HTML5获取参数
    public static final String WEB_RETURN_PARAM = PACKET + ".web.return.param";//HTML5返回参数
    public static final String SCENE_SYNC = PACKET + ".scene.sync";//棋谱同步
    public static final String SCENE_SEARCH = PACKET + ".scene.search";//棋谱指定位置搜索
    /**
     * The battle and view room entries differ from each other and from the upper-case
     * ".ENTER_ROOM".
     */
    public static final String ENTER_ROOM_BATTLE = PACKET + ".enter.room.battle";//进入带回放的观战房间
    public static final String ENTER_ROOM_VIEW = PACKET + ".enter.room.view";//进入观战房间
    /**
     * The field is REPLAY_STATUS, but the value ends in ".replay.apply", so search by that string.
     */
    public static final String REPLAY_STATUS = PACKET + ".replay.apply";//点评状态
    public static final String REPLAY_USERS = PACKET + ".replay.users";//点评用户
    public static final String REPLAY_LIST = PACKET + ".replay.list";//点评列表

    /**
     * Unlike every other field, this is a plain literal not built from PACKET, so it lies outside
     * the shared prefix.
     */
    public static final String test = "skkwoieow";

}
