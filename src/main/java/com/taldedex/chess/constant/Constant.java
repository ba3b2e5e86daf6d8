/*
 * Collects shared values as static fields. These are string constants used as keys and values,
 * integer codes for record states and data sources, and four mutable settings. The final string
 * and int fields are compile-time constants that the compiler inlines into their users, so
 * changing one requires recompiling those classes. LOG_SWITCH, padWidthRate,
 * isShowGameResultConfirm and gameLivePgnJs are not final. They act as process-wide state that any
 * class can read and reassign.
 */
package com.taldedex.chess.constant;

/**
 * Holds only static members, so it is used through the class name without creating an instance.
 */
public class Constant {
    /**
     * Not final, so any code can switch it at runtime. It starts false.
     */
    public static boolean LOG_SWITCH = false;
    /**
     * A mutable float starting at 0.85, that is 85 percent, shared by every class that reads it.
     */
    public static float padWidthRate = 0.85f;
    public static final String PARAM_ID = "paramId";
    public static final String VOUCHER_PARAM = "voucherParam";
    public static final String BOERJIA = "boerjia";
    public static final String POCKET_BOOK = "pocketbook";
    public static final String RESULT = "result";
    public static final String RESULT_YES = "result_yes";
    public static final String RESULT_NO = "result_no";
    public static final String KEY = "key";
    public static final String INDEX = "index";
    public static final String IS_EDIT = "isEdit";
    public static final String IS_SELECT = "isSelect";
    public static final String DATA_SYCN = "data_sycn";
    public static final String IS_ILIVE_VIDEO = "isILiveVideo";
    public static final String APK_VERSION_CHECK = "apkVersionCheck";
    public static final String IS_LOCAL_COURSE_LIST = "isLocalCourseList";
    public static final String IS_SHOW_NOTICE_ON_START = "isShowNoticeOnStart";

    /**
     * Mutable flag starting false. It is one shared value, so a change made by one class is what
     * later readers see.
     */
    public static boolean isShowGameResultConfirm=false;

    /**
     * Compile-time int 2440. Because it is final, callers get the value inlined and keep the old
     * number until they are recompiled.
     */
    public static final int DATABASE_VERSION = 2440;

    /**
     * Has no initializer, so it is null until some code assigns it. Readers must handle null.
     */
    public static String gameLivePgnJs;

    public static final String BOOLEAN = "boolean";
    /**
     * These state codes are 1 and 3 to 8; 2 is not among them. A new code should take a value none
     * of them holds.
     */
    public final static int DELETED = 1;
    public final static int UPLOAD = 3;
    public final static int CODE_EDIT = 4;
    public final static int FILES_EDIT = 5;
    public final static int UPDATE_LOACL = 6;
    public final static int EDIT_MERGE = 7;
    public static final int DOWNLOAD = 8;

    public static final String DEFAULT_PGN = "defaultPGN";
    public static final String FEN = "fen";
    public static final String PGN = "pgn";
    public static final String TITLE = "title";
    public static final String NAME = "name";
    public static final String IS_DOWNLOAD = "isDownload";
    public static final String IS_DEL = "isDel";
    public static final String GRADE = "grade";
    public static final String STAR = "star";
    public static final String TABLENAME = "tableName";
    public static final String TABLE_POCKET = "TDOneStepKillSubject";
    public static final String TABLE_BOERJIA = "TDPolgarSubject";
    public static final String LIST = "list";

    public static final String GAME_ID = "gameId";
    public static final String PLAY_WHITE = "playWhite";
    public static final String PWD = "password";
    public static final String FROM_TYPE = "from_type";

    /**
     * 排位赛列表type
     */
    public static final String TYPE = "type";
    /**
     * FROM_CLOUD shares the value 1 with DELETED, so a bare number cannot tell the two sets apart.
     * Keep each code to its own context.
     */
    public final static int FROM_CLOUD = 1;
    public final static int FROM_LOCAL = 2;

    public static final String PROTO_CMD = "proto_cmd";

    public static final String MATCH_ID = "matchId";
    public static final String INIT_TIME = "initTime";

    public static final String VERSION = "version";

    public static final String ACTIVITY_ANIM = "activityAnim";

    public static final String IS_SHOW_LAUNCH_AD = "isShowLaunchAd";

    public static final String TAG = "tag";

    public static final String DATA2 = "data2";

    /**
     * 是否是提交教学引擎
     */
    public static final String IS_UPLOAD = "is_upload";

    public static final String TEACHER_ID = "teacherId";
    public static final String TEACHER_NAME = "teacherName";
    public static final String TEACHER_AVATAR = "teacherAvatar";

    public static final String COOKIE_1 = "cookie1";
    public static final String COOKIE_2 = "cookie2";

    public static final String ROOM_ADD_USER = "roomAddUser";

    /**
     * 是否跳转其它，不再刷新
     */
    public static final String JUMP_OTHER = "jumpOther";

    public static final String ID = "id";
    public static final String POSITION = "position";

    public static final String OVER_TIME = "overTime";
    public static final String COURSE = "course";

    public static final String AVATAR = "avatar";
    public static final String NICKNAME = "nickname";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "username";
    public static final String CITY = "city";
    public static final String INTRODUCES = "introduces";

    public static final String IS_FINISH_UPLOAD = "isFinishUpload";

    public static final String ROOM_COUNT = "roomCount";
    public static final String ROOM_ID = "roomId";

    public static final String HOST_ID = "hostId";

    /**
     * 课程配置详情
     */
    public static final String COURSE_CONFIG_INFO = "courseConfigInfo";

    public final static String SING_KEY = "YOUR_SIGN_KEY";
    public static final String SIGN = "sign";

    /**
     * STATUS, RET_CODE, RET_MSG and RET_DATA are separate keys from the plain MSG and DATA below.
     * Using the wrong one looks up a different entry.
     */
    public final static String STATUS = "status";
    public final static String RET_MSG = "retMsg";
    public final static String RET_DATA = "retData";
    public final static String DATA = "data";
    public final static String RET_CODE = "retCode";
    public final static String MSG = "msg";
    public final static String GAME_CREATE_INFO = "gameCreateInfo";
    public final static String URI_DATA = "uriData";

    public static final String COUNT = "count";

    public final static String REPLAY_ID = "replayId";

    // 作业详情，资料传值
    public static final String MANUAL_ID = "manualid";

    public static final String IDS = "ids";

    public static final String IS_COACH_REGISTER = "isCoachRegister";

    // 云备份资料list_key
    public static final String MANUAL_LIST = "manual_list";

    // 旧版激活码核对是否激活
    public static final String IS_SEND = "isSend";

    /**
     * Snake-case value, unlike most camel-case keys here, so lookups must use "is_success"
     * exactly.
     */
    public static final String IS_SUCCESS = "is_success";

    /**
     * 首页回放
     */
    public static final String REPLAY_INFO = "replayInfo";

    /**
     * 在线教学暂存Key
     */
    public static final String RECONNECT_DATA = "reconnectData";

    public static final String ROOM_DATA = "roomData";

    public static final String HAS_LOGIN_DATA = "hasLoginData";

    /*****************
     * StringHttp返回参数
     ****************/
    public static final String LOGIN_SESSION_DISABLE = "loginSessionDisable";
    /**
     * This key is a plain "loginConflict", not the prefixed ".LOGIN_CONFLICT" broadcast action, so
     * the two never match each other.
     */
    public static final String LOGIN_CONFLICT = "loginConflict";

    public static final String FRIEND_ID = "friendId";

    public static final String REVIEW_OBJECT_ID = "reviewObjectId";

    public static final String REVIEW_OBJECT_TYPE = "reviewObjectType";

    /**
     * 支付参数
     */
    public static final String PAY_PARAM = "payParam";
    /**
     * 点赞按钮变状态（除了本直播，再不会去改变）
     */
    public static final String IS_VOTE_REQ = "is_vote_req";
    public static final String IS_VIP = "is_vip";
    public static final String SINGLE_COURSE_ID = "singleCourseId";

    /**
     * 分享出去后返回用户数据
     */
    public static final String SHARE_INFO = "shareInfo";

    /**
     * 线上好友备注
     */
    public static final String RAMARK = "remark";
    /**
     * Another snake-case value. Its exact spelling "order_no" is what must match.
     */
    public static final String ORDER_NO = "order_no";
    public static final String REDEEM_CODE = "redeemCode";
    public static final String PHONE_NUM = "phoneNum";
    /**
     * 推送类型
     */
    public static final String XG_PUSH_TYPE = "xgPushType";
    public static final String PAY_FROM_ID = "payFromId";
    public static final String FILE_PATH = "file_path";
    /**
     * Distinct from the "manual_list" and "manualid" keys. All three are compared as whole
     * strings.
     */
    public static final String MANUAL = "manual";

}
