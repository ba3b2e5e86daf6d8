/*
 * Holds the app's server endpoints as mutable static strings, each built from a few base hosts
 * (HTTP_HOST, HTTPS_HOST, HTTP_HOST_VERIFY, HTTP_HOST_DATA, WEB_APP) plus a fixed path. update
 * picks a server ID, rewrites the base hosts and the socket and audio endpoints, then setHttpUrl
 * recomputes every derived URL from them. The static block runs the same rebuild once when the
 * class loads. Callers read the fields directly, so they share one global state, and a URL copied
 * before update keeps the old base.
 */
package com.taldedex.chess.constant;

import com.taldedex.chess.model.AppInitConfigInfo;
import com.taldedex.chess.util.CacheUtil;

public class Urls {

    /**
     * Server IDs accepted by update; the four LAN IDs and SERVER_NEW_TEST each have a fixed
     * branch, while SERVER_OFFICIAL and SERVER_TEST both fall into the default branch that reads
     * the cached init config.
     */
    public static final int SERVER_111 = 0;
    public static final int SERVER_110 = 1;
    public static final int SERVER_80 = 2;
    public static final int SERVER_81 = 3;
    @Deprecated
    public static final int SERVER_TEST = 4;
    public static final int SERVER_NEW_TEST = 5;
    public static final int SERVER_OFFICIAL = 6;

    /**
     * Starts as SERVER_OFFICIAL, but class loading only runs setHttpUrl, so the cached config is
     * not applied until update is called.
     */
    public static int ID = SERVER_OFFICIAL;

    public static String HTTP_HOST = "http://www.game-site.example";
    public static String HTTPS_HOST = "https://www.game-site.example";

    /**
     * Built once at class load and never touched by setHttpUrl, so it keeps the initial HTTP_HOST
     * after update; the caller appends the version after ver=.
     */
    public static String GET_SERVERS = HTTP_HOST + ":8800/Servers?dev=4&ver=";
    /**
     * Base for the login, registration, SMS and session-renewal URLs; it is private, so only
     * update changes it.
     */
    private static String HTTP_HOST_VERIFY = "http://www.game-site.example:8102";
    public static String HTTP_HOST_DATA = "http://www.game-site.example:8003";

    public static String HTTP_RES = "http://res.game-site.example";
    public static String WEB_APP = "http://app.game-site.example";


    public static int SOCKET_PORT = 8000;
    public static String SOCKET_HOST = "203.0.113.54";

    /**
     * Empty until the static block calls setHttpUrl, which prefixes them with HTTP_HOST_VERIFY or
     * HTTP_HOST_DATA.
     */
    public static String getAuthCode = "";
    public static String checkAuthCode = "";
    public static String LOGIN = "";
    public static String forgetPwd = "";
    public static String register = "";
    public static String FEEDBACK = "";
    public static String FILE_UPLOAD = "";
    public static String FILE_DOWNLOAD = "";
    public static String COACH_AUTH = "";
    public static String USER_CONFIG = "";
    public static String RANK_LIST = "";
    public static String checkAccount = HTTP_HOST_VERIFY + "/user/check/";
    public static String ILIVE_LIST = "";

    //棋谱
    public static String RECORDS="";
    //赞美列表
    public static String PRAISE="";
    //附近棋友
    public static String NEARS="";
    //附近棋社
    public static String CLUBS="";

    public static String JSON_CONFIG_BASE = "";
    public static String JSON_CONFIG_DAILY_TASK = "";
    public static String JSON_CONFIG_TASK_REWARD = "";
    public static String DAILY_TASK_SHARE_REQ = "";

    public static String AUDIO_HOST = "203.0.113.20";
    public static int AUDIO_PORT = 8004;

    public static String HTTP = "http://";
    /**
     * This and the other SOCKET_HOST-based links below are replaced with HTTP_HOST-based ones when
     * the static block runs.
     */
    public static String NEAR_CLUB = HTTP + SOCKET_HOST + "/view/comon/club_s.jsp?";

    //新手引导
    public static String GAME_TUTORIAL = HTTP + SOCKET_HOST + "/tutorial/tutorial_g.html?userId=";

    //教师所有文件
    public static String TEACHER_HEAD = HTTP + SOCKET_HOST + "/common_resources/teacher/";

    //课程所有文件
    public static String COURSE_PIC = HTTP + SOCKET_HOST + "/common_resources/course/";

    //棋社所有文件
    public static String CLUB_PIC = HTTP + SOCKET_HOST + "/common_resources/club/";

    //教师详情
    public static String TEACHER_HTML = HTTP + SOCKET_HOST + "/view/comon/coach_i.html?content=";

    //棋局详情
    public static String PGN_SHARE = "http://www.game-site.example:80/view/chess/chessManual.shtml?";

    //通信录
    public static String CHECK_CONTACT = "";
    public static String INVITE_CONTACT = "";

    // 直播
    public static final String GAME_LIVE = "http://www.chessbomb.com/arena/";
    /**
     * Final constants such as this, SHARE_DOWNLOAD and the agreement links stay fixed whatever
     * server update selects.
     */
    public static final String GAME_PGN_JS = "http://www.game-site.example/resources/js/comon/chessbomb.js";

    //买回勾选红包
    public static String BUY_BACK_RED_PACK_DETAIL = HTTP_HOST + "/view/comon/promo.html?";
    //分享下载链接
    public static final String SHARE_DOWNLOAD = "http://www.game-site.example/view/invite/fileDown.shtml";

    //象荟商城
    public static String TD_SHOP = "https://www.game-site.example/mall.html";

    //象客资讯
    public static String TD_NEWS = "https://www.game-site.example/article.html";

    //测评套餐
    public static String COURSE_PACKET_INTRO = HTTP_HOST + "/view/comon/course_i.html?content=";

    //活动列表
    public static String ACTIVE_LIST = "/view/comon/actives.html";


    /**
     * These defaults match what setHttpUrl recomputes, so a path change has to be made in both
     * places.
     */
    public static String goodsList = HTTP_HOST_DATA + "/goods/list/";
    public static String orderList = HTTP_HOST_DATA + "/order/list/";
    public static String replayList = HTTP_HOST_DATA + "/user/replay/list";
    public static String createOrder = HTTP_HOST_DATA + "/order/pay/payment";
    public static String adList = HTTP_HOST_DATA + "/ad/list/";
    public static String homeData = HTTP_HOST_DATA + "/user/home/";
    public static String authList = HTTP_HOST_DATA + "/teacher/list/authorize/";
    public static String getAuthTeacherInfo = HTTP_HOST_DATA + "/teacher/list/authorize/ids/";
    public static String replayDelete = HTTP_HOST_DATA + "/user/replay/del";
    public static String logout = HTTP_HOST_DATA + "/user/logout/";
    public static String checkLoginCookie = HTTP_HOST_VERIFY + "/user/renewal";

    public static String webCourseList = WEB_APP + "/course/list.html";
    public static String myOrderList = WEB_APP + "/payment/order.html";

    //用户协议
    public static final String USER_AGREEMENT = "http://www.game-site.example/about/user-agreement.html";
    //象达服务协议
    public static final String SERVICE_AGREEMENT = "http://www.game-site.example/about/service-agreement.html";
    //隐私政策
    public static final String PRIVACY_POLICY = "http://www.game-site.example/about/privacy.html";
    public static final String VERSION_UPDATE = "http://www.game-site.example:8800/Versions";

    static {
        // Runs after every field initializer above, so the rebuilt URLs overwrite the defaults and
        // fill in the empty ones.
        setHttpUrl();
    }

    /**
     * Switches all endpoints to server id. The switch sets the base hosts first and setHttpUrl
     * runs last, so every derived URL sees the new bases. Example: update(SERVER_81) moves the
     * verify base to port 8102 and the data base to port 8103, so LOGIN then ends in
     * :8102/user/login/ and FEEDBACK in :8103/Opinion.
     */
    public static void update(int id) {
        ID = id;

        //把当前服务器ID保存起来
        CacheUtil sp = CacheUtil.get();
        // The id is saved before any branch runs, so it stays stored even if the default branch
        // then fails.
        sp.setServer(id);

        // The four LAN branches leave HTTP_HOST, HTTPS_HOST and WEB_APP unchanged, and all of them
        // except SERVER_110 also keep HTTP_RES, so pages derived from those bases still follow the
        // previously selected server.
        switch (id) {
            case SERVER_111:
                AUDIO_PORT = 8104;
                AUDIO_HOST = "10.0.0.101";
                HTTP_HOST_VERIFY = "http://10.0.0.111:8002";
                HTTP_HOST_DATA = "http://10.0.0.111:8003";
                SOCKET_PORT = 8100;
                SOCKET_HOST = "10.0.0.111";
                break;
            case SERVER_110:
                AUDIO_PORT = 8104;
                AUDIO_HOST = "10.0.0.110";
                HTTP_HOST_VERIFY = "http://10.0.0.110:8002";
                HTTP_HOST_DATA = "http://10.0.0.110:8003";
                HTTP_RES = "http://10.0.0.110:8004";
                SOCKET_PORT = 8100;
                SOCKET_HOST = "10.0.0.110";
                break;
            case SERVER_80:
                AUDIO_PORT = 8004;
                AUDIO_HOST = "10.0.0.101";
                HTTP_HOST_VERIFY = "http://10.0.0.101:8002";
                HTTP_HOST_DATA = "http://10.0.0.101:8003";
                SOCKET_PORT = 8000;
                SOCKET_HOST = "10.0.0.101";
                break;
            case SERVER_81:
                AUDIO_PORT = 8004;
                AUDIO_HOST = "10.0.0.101";
                HTTP_HOST_VERIFY = "http://10.0.0.101:8102";
                HTTP_HOST_DATA = "http://10.0.0.101:8103";
                SOCKET_PORT = 8100;
                SOCKET_HOST = "10.0.0.101";
                break;
            case SERVER_NEW_TEST:
                WEB_APP = "http://app.game-staging.example";
                HTTP_HOST = "http://www.game-staging.example";
                HTTPS_HOST = "https://www.game-staging.example";
                AUDIO_PORT = 8004;
                AUDIO_HOST = "www.game-staging.example";
                HTTP_HOST_VERIFY = "http://www.game-staging.example:8002";
                HTTP_HOST_DATA = "http://www.game-staging.example:8003";
                HTTP_RES = "http://res.game-staging.example";
                SOCKET_PORT = 8000;
                SOCKET_HOST = "www.game-staging.example";
                break;
            default:
                // 使用缓存的初始化配置中的服务器地址
                try {
                    AppInitConfigInfo config = sp.getAppInitConfigInfo();
                    // getHostAndPort is read as host at index 0 and port at index 1; the audio
                    // pair is applied only when it has exactly two parts.
                    String[] sockets = config.getHostAndPort(config.getServerPath());
                    String[] audio = config.getHostAndPort(config.getStreamPath());
                    if (audio.length == 2) {
                        AUDIO_HOST = audio[0];
                        AUDIO_PORT = Integer.valueOf(audio[1]);
                    }

                    // These bases are assigned before the socket port is parsed, so a short
                    // sockets array or a non-numeric port leaves the HTTP bases switched while
                    // SOCKET_HOST and SOCKET_PORT keep their old values.
                    HTTP_HOST = config.getChessSite();
                    HTTPS_HOST = config.getHttpsChessSite();
                    HTTP_HOST_VERIFY = config.getLoginPath();
                    HTTP_HOST_DATA = config.getDataPath();
                    WEB_APP = config.getAppSite();
                    HTTP_RES = config.getResSite();

                    SOCKET_PORT = Integer.valueOf(sockets[1]);
                    SOCKET_HOST = sockets[0];

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        setHttpUrl();
    }

    /**
     * Recomputes every derived URL from the current bases: page and resource links from HTTP_HOST
     * or HTTPS_HOST, account calls from HTTP_HOST_VERIFY, data calls from HTTP_HOST_DATA and web
     * pages from WEB_APP. It leaves GET_SERVERS, the socket and audio fields and the final
     * constants alone.
     */
    private static void setHttpUrl() {
        COURSE_PACKET_INTRO = HTTP_HOST + "/view/comon/course_i.html?content=";
        TD_NEWS = HTTPS_HOST + "/article.html";
        PGN_SHARE = HTTP_HOST + ":80/view/chess/chessManual.shtml?";
        BUY_BACK_RED_PACK_DETAIL = HTTP_HOST + "/view/comon/promo.html?";
        ACTIVE_LIST = HTTP_HOST + "/view/comon/actives.html";
        TD_SHOP = HTTPS_HOST + "/mall.html";
        NEAR_CLUB = HTTP_HOST + "/view/comon/club_s.jsp?";
        GAME_TUTORIAL = HTTP_HOST + "/tutorial/tutorial_g.jsp?userId=";
        TEACHER_HEAD = HTTP_HOST + "/common_resources/teacher/";
        COURSE_PIC = HTTP_HOST + "/common_resources/course/";
        CLUB_PIC = HTTP_HOST + "/common_resources/club/";

        //教师详情
        TEACHER_HTML = HTTP_HOST + "/view/comon/coach_i.html?content=";

        checkAccount = HTTP_HOST_VERIFY + "/user/check/";
        LOGIN = HTTP_HOST_VERIFY + "/user/login/";
        register = HTTP_HOST_VERIFY + "/user/register";
        forgetPwd = HTTP_HOST_VERIFY + "/user/forget";
        getAuthCode = HTTP_HOST_VERIFY + "/sms/send/";
        checkAuthCode = HTTP_HOST_VERIFY + "/sms/check/";
        checkLoginCookie = HTTP_HOST_VERIFY + "/user/renewal";

        FEEDBACK = HTTP_HOST_DATA + "/Opinion";
        FILE_UPLOAD = HTTP_HOST_DATA + "/FileUpload";
        COACH_AUTH = HTTP_HOST_DATA + "/Authen";
        FILE_DOWNLOAD = HTTP_HOST_DATA + "/FileDownload";
        USER_CONFIG = HTTP_HOST_DATA + "/data/template.json";
        RANK_LIST = HTTP_HOST_DATA + "/data/rank_score.json";
        ILIVE_LIST = HTTP_HOST_DATA + "/data/ILiveTemplate.json";
        JSON_CONFIG_BASE = HTTP_HOST_DATA + "/data/";
        // The daily task and reward configs use one endpoint that differs only in cmd, 0 or 1,
        // with uid fixed at 0, while DAILY_TASK_SHARE_REQ ends at uid= so the caller can append an
        // id.
        JSON_CONFIG_DAILY_TASK = HTTP_HOST_DATA + "/Tmpts?uid=0&cmd=0";
        JSON_CONFIG_TASK_REWARD = HTTP_HOST_DATA + "/Tmpts?uid=0&cmd=1";
        DAILY_TASK_SHARE_REQ = HTTP_HOST_DATA + "/Share?uid=";
        CHECK_CONTACT = HTTP_HOST_DATA + "/PNCheck";
        INVITE_CONTACT = HTTP_HOST_DATA + "/PNInvite";


        //棋谱
        RECORDS=HTTP_HOST_DATA+"/Records";
        //赞美列表
        PRAISE=HTTP_HOST_DATA+"/Praises";
        //附近棋友
        NEARS=HTTP_HOST_DATA+"/Nears";
        //附近棋社
        CLUBS=HTTP_HOST_DATA+"/Clubs";

        adList = HTTP_HOST_DATA + "/ad/list/";
        goodsList = HTTP_HOST_DATA + "/goods/list/";
        createOrder = HTTP_HOST_DATA + "/order/pay/payment";
        orderList = HTTP_HOST_DATA + "/order/list/";
        homeData = HTTP_HOST_DATA + "/user/home/";
        replayList = HTTP_HOST_DATA + "/user/replay/list";
        authList = HTTP_HOST_DATA + "/teacher/list/authorize/";

        getAuthTeacherInfo = HTTP_HOST_DATA + "/teacher/list/authorize/ids/";
        replayDelete = HTTP_HOST_DATA + "/user/replay/del";
        logout = HTTP_HOST_DATA + "/user/logout/";
        webCourseList = WEB_APP + "/course/list.html";
        myOrderList = WEB_APP + "/payment/order.html";
    }
}
