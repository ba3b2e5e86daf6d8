/*
 * Stores app settings and cached data in one private SharedPreferences file. init must run once
 * with a Context before get() is used: it creates the singleton and the shared reader and editor
 * that every instance method relies on. Each setter writes through the one editor and commits
 * synchronously; each getter reads with its own default. Lists, login info, config, ads and
 * coordinates are kept as JSON strings through GsonUtil and parsed back on read.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.Coordinate;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.model.ADModel;
import com.taldedex.chess.model.AppInitConfigInfo;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.OnLineUserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * @Description:设置，缓存相关，支持普通/图片
 */
public class CacheUtil {

    public static final String APP_VERSION = "appVersion";

    /**
     * Returned by getToken, getMD5Pwd and getStringValue when the key is absent.
     */
    public final String STRING_DEFAULT = "";
    public final boolean BOOLEAN_DEFAULT = false;
    public final int INT_DEFAULT = 0;

    public final String PLAY_WHITE = "play_white";// 上次执哪方

    public final String USER_ID = "user_id";// 用户ID

    private final String FRIEND_REMARK = "friend_remark";// 好友名称

    public final String PWD = "pwd";// pwd MD5

    public final String PGN = "pgn";// pgn Chess Url

    public final String SERVER = "server";// sever type

    public final String PAGE_INDEX = "page_index";

    public final String POCKET_PAGE_INDEX = "pocket_page_index";

    public final String GRIDVIEW_POSITION = "gridview_position";


    public static final String ILIVE_VOTE_TIMEOUT = "ILive_Vote_Timeout";// 直播

    public static final String LOGIN_USER_NAME = "loginUserName";// 用户名(登录)

    public static final String LOGIN_TOKEN = "loginToken";// token(登录)

    public static final String LOGIN_TIME = "loginTime";// 登录时间(登录)

    public static final String SWITCH_CHALLENGE = "switch_challenge";// 挑战违规开关

    public static final String CHARGE_CHESS_BEAN_LIST = "charge_chess_bean_list";// 充值棋豆列表

    public static final String LAUNCH_AD_PATH = "launchAdPath";

    public static final String POP_AD_PATH = "popAdPath";


    public static final String OTHER_LOGIN_USERNAME = "otherLoginUsername";// 第三方账号登陆用户名

    public static final String OTHER_LOGIN_MEDIA = "otherLoginMedia";// 第三方账号登陆账号类型

    public static final String OTHER_LOGIN_ACCOUNT = "otherLoginAccount";// 第三方账号登陆账号

    public static final String WEB_LOGIN_INFO = "webLoginInfo";// web登陆信息

    public static final String BEGINER_SWITCH = "Beginer_Switch";// 新手开关

    public static final String ONLINE_CLASS_PRICE = "online_class_price";// 课堂开课定价

    public static final String CHALLENGE_BLOCK_INFO = "challengeBlockInfo";// 挑战疯狂对弈阻拦信息

    public final String NEW_MESSAGE_SWITCH = "new_message_switch";// 消息开关

    public final String VOICE_SWITCH = "voice_switch";// 声音开关

    public final String TOKEN = "token";// token

    public final String PUSH_SWITCH = "push_switch";// 推送开关

    public final String SECOND_SURE = "second_sure";// 是否二次确认

    public final String GAME_ID_ON = "game_id_on";// 当前进行中的gameId

    public final String CLEAR_CACHE_DAY = "clear_cache_day";// 棋局缓存时间

    public final String CHALLENGE_INIT_TIME = "challenge_init_time";// 匹配时间

    public final String CHALLENGE_OVER_TIME = "challenge_over_time";// 对弈时限时间

    public final String CHALLENGE_TIMEOUT = "challenge_timeout";// 疯狂对弈主页取消状态超时

    public final String CREATE_BATTLE_CHECK = "create_battle_check";// 创建棋局当前类型

    public final String CREATE_BATTLE_TIME = "create_battle_time";// 创建自定义棋局时间

    public final String COORDINATE = "coordinate";

    public static final String CACHE_ACCOUNT = "cache_account";// 登录账号信息

    public static final String CACHE_PWD = "cache_pwd";// 登录账号信息

    public static final String ILIVE_STATISTICS_TIMEOUT = "ILive_Auth_Timeout";//连接直播超时时间间隔

    public static final String CONFIG_GRADE ="gradeConfig";//downloadConfig

    public static final String CONFIG_LIVE ="liveConfig";//downloadConfig

    public static final String CONFIG_TASK ="taskConfig";//downloadConfig

    public static final String CONFIG_OTHER ="otherConfig";//downloadConfig


    private static final String FILE_NAME = "shared_preferences";

    /**
     * Static, so every call through the singleton shares one reader and one editor; both stay null
     * until init runs.
     */
    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;

    private static CacheUtil instance;

    /**
     * 私有构造器
     */
    private CacheUtil() {

    }

    /**
     * 获取类实例，创建单例
     */
    public static void init(@NonNull Context context) {
        // Later calls are ignored, so the first Context wins and the file is opened only once.
        if (instance == null) {
            instance = new CacheUtil();
            // MODE_PRIVATE keeps the file to this app; the editor created next is reused for every
            // write.
            settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            editor = settings.edit();
        }
    }

    /**
     * 获取缓存实例，为了缓存
     */
    @Deprecated
    public static CacheUtil getInstance(@NonNull Context context) {
        // Ignores the context and does not initialise anything; it returns null if init has not
        // run.
        return instance;
    }

    /**
     * 获取缓存实例，为了缓存
     */
    public static CacheUtil get() {
        // Returns null before init has run.
        return instance;
    }

    /**
     * 清楚缓存
     */
    public void clear() {
        // Removes every key in the file, including the token, login info and cached lists, not
        // only the game cache.
        editor.clear();
        editor.commit();
    }

    /**
     * 设置棋局缓存时间
     *
     * @param value
     */
    public void setClearCacheDay(String value) {
        editor.putString(CLEAR_CACHE_DAY, value);
        // commit saves synchronously on the calling thread, as every setter here does.
        editor.commit();
    }

    /**
     * 获取棋局缓存时间
     */
    public String getClearCacheDay() {
        return settings.getString(CLEAR_CACHE_DAY, "");
    }

    /**
     * 设置匹配时间
     *
     * @param value
     */
    public void setChallengeInitTime(String value) {
        editor.putString(CHALLENGE_INIT_TIME, value);
        editor.commit();
    }

    /**
     * 获取匹配时间
     */
    public String getChallengeInitTime() {
        // Default when unset: two comma-separated lists joined by "|", the first running 1 to 59
        // and the second holding four values.
        return settings.getString(CHALLENGE_INIT_TIME, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29" +
                ",30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59|1440,4320,7200,10080");
    }

    /**
     * 设置对弈时限时间
     *
     * @param value
     */
    public void setChallengeOverTime(String value) {
        editor.putString(CHALLENGE_OVER_TIME, value);
        editor.commit();
    }

    /**
     * 获取对弈时限时间
     */
    public String getChallengeOverTime() {
        // Same layout as the match-time default, but the first list runs 0 to 59 and the second is
        // four zeros.
        return settings.getString(CHALLENGE_OVER_TIME, "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27," +
                "28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59|0,0,0,0");
    }

    /**
     * 疯狂对弈超时取消状态
     *
     * @param value
     */
    public void setChallengeTimeout(int value) {
        editor.putInt(CHALLENGE_TIMEOUT, value);
        editor.commit();
    }

    /**
     * 获取疯狂对弈超时取消状态
     *
     * @return 默认40
     */
    public int getChallengeTimeout() {
        // 40 when nothing has been stored.
        return settings.getInt(CHALLENGE_TIMEOUT, 40);
    }

    /**
     * 设置当前进度棋局id
     *
     * @param value
     */
    public void setGameIdOn(int value) {
        editor.putInt(GAME_ID_ON, value);
        editor.commit();
    }

    /**
     * 获取当前进度棋局id
     *
     * @return 默认-1
     */
    public int getGameIdOn() {
        // -1 when no game id has been stored.
        return settings.getInt(GAME_ID_ON, -1);
    }

    /**
     * 设置创建棋局类型
     *
     * @param value
     */
    public void setCreatBattleCheck(int value) {
        editor.putInt(CREATE_BATTLE_CHECK, value);
        editor.commit();
    }

    /**
     * 获取创建棋局类型
     *
     * @return 默认-1
     */
    public int getCreatBattleCheck() {
        return settings.getInt(CREATE_BATTLE_CHECK, -1);
    }

    /**
     * 设置自定义创建
     *
     * @param value
     */
    public void setCustomTime(String value) {
        editor.putString(CREATE_BATTLE_TIME, value);
        editor.commit();
    }

    /**
     * 获取自定义创建时间
     */
    public String getCustomTime() {
        // "2|3" when unset: two values joined by "|", like the other time settings.
        return settings.getString(CREATE_BATTLE_TIME, "2|3");
    }

    /**
     * 设置二次确认
     *
     * @param value
     */
    public void setSecondSure(boolean value) {
        editor.putBoolean(SECOND_SURE, value);
        editor.commit();
    }

    /**
     * 获取二次确认
     *
     * @return 默认false
     */
    public boolean getSecondSure() {
        // false when never set.
        return settings.getBoolean(SECOND_SURE, false);
    }

    /**
     * 设置上次执方
     *
     * @param value
     */
    public void setPlayWhite(boolean value) {
        editor.putBoolean(PLAY_WHITE, value);
        editor.commit();
    }

    /**
     * 获取上次执方
     *
     * @return 默认true
     */
    public boolean getPlayWhite() {
        // Defaults to true when never set.
        return settings.getBoolean(PLAY_WHITE, true);
    }

    /**
     * 设置好友名称
     *
     * @param value
     */
    @Deprecated
    public void setFriendRemark(String value) {
        editor.putString(FRIEND_REMARK, value);
        editor.commit();
    }

    /**
     * 设置推送开关
     *
     * @param value
     */
    public void setPushSwitch(boolean value) {
        editor.putBoolean(PUSH_SWITCH, value);
        editor.commit();
    }

    /**
     * 获取推送开关
     *
     * @return 默认false
     */
    public boolean getPushSwitch() {
        // Push is off by default.
        return settings.getBoolean(PUSH_SWITCH, false);
    }

    /**
     * 设置token
     *
     * @param value
     */
    public void setToken(String value) {
        editor.putString(TOKEN, value);
        editor.commit();
    }

    /**
     * 获取token
     */
    public String getToken() {
        return settings.getString(TOKEN, STRING_DEFAULT);
    }

    /**
     * 设置md5pwd
     *
     * @param value
     */
    public void setMD5Pwd(String value) {
        editor.putString(PWD, value);
        editor.commit();
    }

    /**
     * 获取md5pwd
     */
    public String getMD5Pwd() {
        return settings.getString(PWD, STRING_DEFAULT);
    }

    /**
     * 设置sever type
     *
     * @param value
     */
    public void setServer(int value) {
        editor.putInt(SERVER, value);
        editor.commit();
    }

    /**
     * 获取sever type
     */
    public int getServer() {
        // Falls back to Urls.SERVER_OFFICIAL when no server type has been saved.
        return settings.getInt(SERVER, Urls.SERVER_OFFICIAL);
    }

    /**
     * 设置消息开关
     *
     * @param value
     */
    public void setNotificationSwitch(boolean value) {
        editor.putBoolean(NEW_MESSAGE_SWITCH, value);
        editor.commit();
    }

    /**
     * 设置充值课豆列表
     *
     * @param value
     */
    public void setChargeChessBeanList(String value) {
        editor.putString(CHARGE_CHESS_BEAN_LIST, value);
        editor.commit();
    }

    public void setFriendList(ArrayList<FriendInfo> list) {
        // A null list is ignored entirely. Otherwise FriendManager gets the new list before it is
        // saved as JSON under "friend_list".
        if (list != null) {
            FriendManager.getInstance().updateFriendVipList(list);
            String data = GsonUtil.toJson(list);
            editor.putString("friend_list", data);
            editor.commit();
        }
    }

    public ArrayList<FriendInfo> getFriendList() {
        // A missing entry reads as an empty string. If GsonUtil.fromJson yields null, a new empty
        // list is returned, so this never returns null.
        String json = settings.getString("friend_list", "");
        // An anonymous TypeToken subclass keeps the generic element type FriendInfo, which a plain
        // ArrayList.class would lose.
        final Type listType = new TypeToken<ArrayList<FriendInfo>>(){}.getType();
        ArrayList<FriendInfo> data = GsonUtil.fromJson(json, listType);
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setOnLineList(ArrayList<OnLineUserInfo> list) {
        // Works like setFriendList but without the FriendManager update; the list is stored under
        // "onLine_list".
        if (list != null) {
            String data = GsonUtil.toJson(list);
            editor.putString("onLine_list", data);
            editor.commit();
        }
    }

    public ArrayList<OnLineUserInfo> getOnLineList() {
        String json = settings.getString("onLine_list", "");
        final Type listType = new TypeToken<ArrayList<OnLineUserInfo>>(){}.getType();
        // Returns an empty list rather than null, as getFriendList does.
        ArrayList<OnLineUserInfo> data = GsonUtil.fromJson(json, listType);
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setFriendListUpdateTime(long time) {
        editor.putLong("friend_list_update_time", time);
        editor.commit();
    }

    public long getFriendListUpdateTime() {
        // 0 when the list has never been saved.
        return settings.getLong("friend_list_update_time", 0);
    }

    /**
     * 设置课堂价格
     *
     * @param value
     */
    public void setOnlineClassPrice(String value) {
        editor.putString(ONLINE_CLASS_PRICE, value);
        editor.commit();
    }

    /**
     * 获取消息开关
     *
     * @return 默认为true
     */
    public boolean getNotificationSwitch() {
        // true when unset, so messages are on by default.
        return settings.getBoolean(NEW_MESSAGE_SWITCH, true);
    }

    /**
     * 设置声音开关
     *
     * @param value
     */
    public void setVoiceSwitch(boolean value) {
        editor.putBoolean(VOICE_SWITCH, value);
        editor.commit();
    }

    /**
     * 获取声音开关
     *
     * @return 默认为true
     */
    public boolean getVoiceSwitch() {
        // Sound is on by default.
        return settings.getBoolean(VOICE_SWITCH, true);
    }

    /**
     * Takes raw JSON from the caller and stores it unparsed; getLoginInfo does the parsing.
     */
    public void setLoginInfo(String json) {
        editor.putString("login_info", json);
        editor.commit();
    }

    public LoginUserInfo getLoginInfo() {
        String json = settings.getString("login_info", "");
        LoginUserInfo info = GsonUtil.fromJson(json, LoginUserInfo.class);
        // Falls back to a new, empty LoginUserInfo so callers never receive null.
        if (info == null) {
            info = new LoginUserInfo();
        }
        return info;
    }

    public void setAppInitConfigInfo(String json) {
        editor.putString("app_init_config", json);
        editor.commit();
    }

    public AppInitConfigInfo getAppInitConfigInfo() {
        String json = settings.getString("app_init_config", "");
        AppInitConfigInfo info = GsonUtil.fromJson(json, AppInitConfigInfo.class);
        // Falls back to a new, empty AppInitConfigInfo in the same way.
        if (info == null) {
            info = new AppInitConfigInfo();
        }
        return info;
    }

    /**
     * 设置是否是第一次登陆
     */
    public void setFirstOpen(boolean isFirstOpen) {
        editor.putBoolean("isFirstOpen", isFirstOpen);
        editor.commit();
    }

    /**
     * 获取是否是第一次登陆
     *
     * @return 默认true
     */
    public boolean getIsFirstOpen() {
        // true until setFirstOpen(false) is written.
        return settings.getBoolean("isFirstOpen", true);
    }

    /**
     * 设置String
     *
     * @param key
     * @param value
     */
    public void setStringValue(String key, String value) {
        // Any key can be written, including those used by the named setters, so this can overwrite
        // their values.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 获取String
     *
     * @param key
     */
    public String getStringValue(String key) {
        // Missing keys give STRING_DEFAULT.
        return settings.getString(key, STRING_DEFAULT);
    }

    /**
     * 设置long
     *
     * @param key
     * @param value
     */
    public void setLongValue(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取boolean
     *
     * @param key
     * @param value 默认值
     */
    public boolean getBooleanValue(String key, boolean value) {
        return settings.getBoolean(key, value);
    }

    /**
     * 设置boolean
     *
     * @param key
     * @param value
     */
    public void setBooleanValue(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取long
     *
     * @param key
     */
    public long getLongValue(String key) {
        // Missing keys give 0.
        return settings.getLong(key, 0);
    }

    public void setVideoVersion(String fileName, int value) {
        // The file name itself is the preference key, so it shares one namespace with every other
        // key here.
        editor.putInt(fileName, value);
        editor.commit();
    }

    public int getVideoVersion(String fileName) {
        // -1 when no version has been stored for that name.
        return settings.getInt(fileName, -1);
    }

    /**
     * ADModel
     * */
    public void setAdModel(int key, ADModel value) {
        String str = GsonUtil.toJson(value);
        // The int key becomes its decimal string, so 3 is stored under "3" in the same file as the
        // named keys.
        editor.putString(String.valueOf(key), str);
        editor.commit();
    }

    public ADModel getAdModel(int key) {
        String string = settings.getString(String.valueOf(key), "");
        // Unlike the list and info getters, no fallback object is made; whatever GsonUtil.fromJson
        // returns for the stored or empty string is passed back.
        return GsonUtil.fromJson(string, ADModel.class);
    }

    /**
     * Coordinate
     * */
    public void setCoordinate(Coordinate value) {
        String str = GsonUtil.toJson(value);
        editor.putString(COORDINATE, str);
        editor.commit();
    }

    public Coordinate getCoordinate() {
        String string = settings.getString(COORDINATE, "");
        // As with getAdModel, no fallback object is created.
        return GsonUtil.fromJson(string, Coordinate.class);
    }

    /**
     * 获取登录类型
     * */

    public String getLoginType() {
        // "0" when no login type has been saved.
        return settings.getString("loginType", "0");
    }

    public void setLoginType(String loginType) {
        // Stored through the generic setter under the same "loginType" key that getLoginType
        // reads.
        setStringValue("loginType", loginType);
    }
}
