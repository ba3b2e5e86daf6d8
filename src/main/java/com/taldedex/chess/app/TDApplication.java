/*
 * Sets up the process and holds its shared state. onCreate fills the static instance, context and
 * main-thread handler, measures the screen, and initialises the cache, image loader and HTTP
 * client. It then creates the socket request helper and the connection manager. The static helpers
 * send, socketLogin, closeSocket and isSocketConnect all go through the single instance, so they
 * must not run before onCreate. The application also listens on the default event bus, forwards
 * every event to the connection manager, and starts the heartbeat once login succeeds.
 */
package com.taldedex.chess.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.interf.TDActivityLifecycle;
import com.taldedex.chess.manager.SocketConnManager;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.http.OkHttpManager;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SocketReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 应用入口：屏幕信息、主线程handler、socket连接与全局状态
 */
public class TDApplication extends Application {

    /**
     * Assigned in onCreate. Every static socket helper dereferences it.
     */
    private static TDApplication instance;
    public static Context context;
    /** 主线程handler，what = 10 为系统提示文字 */
    public static Handler handler;
    /** 屏幕宽度（竖屏），界面按它缩放 */
    public static int parentWidth;
    /** 设备类型，登录注册及签名中使用 */
    public static int dev = 4;
    /** 登录token，也是文件下载的key */
    public static String newPwd;

    public static boolean challengeState, isBackgroundMatching, backing, isMoving, isTimelyActivityOn;
    public static boolean animationSwitch = true, voiceSwitch = true;
    public static float trainScore;
    public static ArrayList<String> applyList = new ArrayList<String>();
    public static List<String> friendIdList = new ArrayList<String>();
    /** 回放中的棋谱，为空时不在回放 */
    public static Object savePGN;

    private SocketConnManager socketConnManager;
    private SocketReq socketReq;
    /**
     * Maps an activity class to an integer. This class only creates it and hands it out through
     * getActivityTask, so callers own its contents.
     */
    private final Map<Class, Integer> activityTask = new HashMap<Class, Integer>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Bound to the main looper, so messages posted from any thread show their alert on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value, or with a null obj, are ignored.
                if (msg.what == 10 && msg.obj != null) {
                    Alert.show(msg.obj.toString());
                }
            }
        };
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The shorter side is used so the value is the portrait width even when the app starts in
        // landscape. For example, 1920x1080 gives 1080.
        parentWidth = Math.min(dm.widthPixels, dm.heightPixels);
        CacheUtil.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        OkHttpManager.init(this);
        socketReq = new SocketReq();
        socketConnManager = new SocketConnManager(this);
        // Registered for the life of the process, so onEventMsg below receives bus events from
        // this point on.
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new TDActivityLifecycle());
    }

    public static TDApplication getContext() {
        return instance;
    }

    public SocketReq getSocketReq() {
        return socketReq;
    }

    public Map<Class, Integer> getActivityTask() {
        return activityTask;
    }

    /**
     * Recomputes the same width from an activity's resources, again taking the shorter side.
     */
    public static void initScreenInfo(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        parentWidth = Math.min(dm.widthPixels, dm.heightPixels);
    }

    /** socket未连接时先连接（连接后自动登录），已连接时直接登录 */
    public static void socketLogin() {
        if (instance.socketConnManager.isConnected()) {
            new LoginManager(instance).socketLogin();
        } else {
            instance.socketConnManager.start();
        }
    }

    public static void send(Packet packet) {
        // Every packet goes through the one connection manager. What happens while disconnected is
        // decided there.
        instance.socketConnManager.sendPacket(packet);
    }

    public static void closeSocket() {
        instance.socketConnManager.closeSocket();
    }

    public static boolean isSocketConnect() {
        return instance.socketConnManager.isConnected();
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list counts as being in the background.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only this package's own process entry is checked. If that entry is not at
            // IMPORTANCE_FOREGROUND, the method returns false immediately.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** 网络、socket状态事件交给socket管理；登录成功后开始心跳 */
    @Subscribe
    public void onEventMsg(EventInfo info) {
        // Every bus event reaches the connection manager before the login check runs.
        socketConnManager.onEventMsg(info);
        if (info.eventId == EventId.LOGIN_SUCCESS) {
            socketConnManager.startHeart();
        }
    }
}
