/*
 * Registers one receiver on the main activity for a fixed set of app actions, sends the startup
 * socket requests, and reacts to a few of the broadcasts that follow. Every broadcast goes first
 * to the OnBroadcastListener and then to the CouponInfoMgr. It is then handled here for heartbeat
 * and login refreshes, hall info, incoming challenges, push-notification jumps and the release of
 * delayed messages. Hall counts and the coupon total are written into one MainDataInfo instance,
 * which is handed to the listener and returned by getMainDataInfo. The owner must call onDestroy
 * to unregister the receiver that the constructor registers.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CoursePlayActivity;
import com.taldedex.chess.app.activity.CourseRecordActivity;
import com.taldedex.chess.app.activity.GameWebActivity;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.app.activity.ILiveRoomWidthVideoActivity;
import com.taldedex.chess.app.activity.MessageListActivity;
import com.taldedex.chess.app.activity.ReceiveChallengeActivity;
import com.taldedex.chess.app.activity.RecentManualActivity;
import com.taldedex.chess.app.activity.ReplayActivity;
import com.taldedex.chess.app.activity.ReplayStuOrderActivity;
import com.taldedex.chess.app.activity.ReplayTeaOrderActivity;
import com.taldedex.chess.app.fragment.GameTrainActivity;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.NotificationType;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ChallengeBlockInfo;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.HallBaseInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.net.ApkDownloadManager;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendListProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.HallBaseInfoProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SocketReq;
import com.taldedex.chess.util.XCLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面广播管理类
 */
public class MainBroadcastManager extends BroadcastReceiver implements CouponInfoMgr.CouponCallback {
    /**
     * Host activity: the receiver is registered on it, its launch intent is read by the update and
     * extras checks, and it starts the activities opened from here.
     */
    private Activity activity;
    private CacheUtil cacheUtil;
    private CouponInfoMgr couponInfoMgr;
    /**
     * Single instance changed in place by parseHallInfo and onGetCoupon; the listener and
     * getMainDataInfo always see this same object.
     */
    private MainDataInfo mainDataInfo;
    /**
     * May be null; every use is null-checked.
     */
    private OnBroadcastListener listener;

    /**
     * Does all startup work once. The receiver is registered before any socket request goes out,
     * so broadcasts such as HALL_BASE_INFO that arrive afterwards already reach onReceive.
     */
    public MainBroadcastManager(Activity activity, OnBroadcastListener listener) {
        this.activity = activity;
        this.listener = listener;
        cacheUtil = CacheUtil.get();
        mainDataInfo = new MainDataInfo();
        // Passes this as the CouponCallback, so coupon results come back through onGetCoupon.
        couponInfoMgr = new CouponInfoMgr(this);

        SocketReq socketReq = TDApplication.getContext().getSocketReq();

        // 注册其它要监听的广播
        registerBroadcast();

        // 1、获取返现列表
        socketReq.getCashBackList();

        // 2、请求主界面动态数据
        getHallBaseInfo();

        // 3、请求优惠券信息
        socketReq.getVoucherList(null, null);

        // 4、请求离线信息
        requestOffLineMessage();

        // 请求好友列表数据
        requestFriendList();

        // Starts an APK download only when the launch intent asked for a version check.
        checkAppUpdate();

        // 5、socket登录
        TDApplication.socketLogin();
        TDApplication.handler.sendEmptyMessage(14);
    }

    public void onDestroy() {
        // Pairs with the registration in the constructor; unregistering a receiver that is not
        // registered throws IllegalArgumentException, so this must run exactly once.
        activity.unregisterReceiver(this);
    }

    @Override
    public void onGetCoupon(ArrayList<CouponInfo> couponInfoList) {
        // A null list and a list whose coupons all lack item info both give 0; otherwise amounts
        // are summed, e.g. amounts 2 and 3 plus one coupon with no item info give 5. The listener
        // is not called here, so the new count is seen through getMainDataInfo or the next
        // updateMainData.
        if (couponInfoList == null) {
            mainDataInfo.couponCount = 0;
        } else {
            mainDataInfo.couponCount = 0;
            for (CouponInfo info : couponInfoList) {
                if (info.getItemInfo() != null) {
                    mainDataInfo.couponCount += info.getItemInfo().getAmount();
                }
            }
        }
    }

    /**
     * 检查版本更新
     */
    private void checkAppUpdate() {
        // 更新版本
        boolean versionCheck = activity.getIntent().getBooleanExtra("apkVersionCheck", false);
        // The extra defaults to false, so a launch intent without apkVersionCheck never triggers a
        // download.
        if (versionCheck) {
            ApkDownloadManager mgr = new ApkDownloadManager(activity);
            mgr.start();
        }
    }

    /**
     * 请求好友列表数据
     */
    public void requestFriendList() {
        // The cached last friend-list update time goes into the request and is read again on every
        // call, so a login refresh sends the latest stored value.
        long time = CacheUtil.get().getFriendListUpdateTime();
        FriendListProto.FriendListMessage.Builder build = FriendListProto.FriendListMessage.newBuilder();
        build.setUpdateTime(time);
        Packet p = new Packet(UserMsgId.FRIEND_LIST, build.build());
        TDApplication.send(p);
    }


    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        // Every action here is also forwarded to the listener, even those the switch in onReceive
        // ignores.
        String[] broadcast = {
                "com.taldedex.chess.coupon.list"
                , "com.taldedex.chess.START_MATCH"
                , "com.taldedex.chess.NOTIFY_CLICK"
                , "com.taldedex.chess.GROUP_LIST"
                , "com.taldedex.chess.GROUP_TASK_LIST"
                , "com.taldedex.chess.GROUP_TASK_UPDATE"
                , "com.taldedex.chess.app.heart"
                , "com.taldedex.chess.USER_COURSE"
                , "com.taldedex.chess.finish.match"
                , "com.taldedex.chess.remove_friend"
                , "com.taldedex.chess.BROADCAST_LOGIN_SUCESS"
                , "com.taldedex.chess.START_TIMELY_ACTIVITY"
                , "com.taldedex.chess.HALL_BASE_INFO"
                , "com.taldedex.chess.start.deal.with.delay.msg"
                , "com.taldedex.chess.CHALLENGE_MSG"
                , "com.taldedex.chess.ENTER_ROOM_CHALLENGE"
                , "com.taldedex.chess.ROOM_ADD_USER_CHALLENGE"
                , "com.taldedex.chess.FINISH_ACTIVITY"
                , "com.taldedex.chess.FRIEND_INFO_UPDATE"
                , "com.taldedex.chess.FRIEND_APPLY"
                , "com.taldedex.chess.FRIEND_APPLY_LIST"
                , "com.taldedex.chess.CLEAR_NEW_FRIEND_RED_POINT"
                , "com.taldedex.chess.REFRESH_MESSAGE_LSIT"
                , "com.taldedex.chess.COMMUNICATE_CREATE"
                , "com.taldedex.chess.DRAW_RESULT"
                , "com.taldedex.chessxg.push.jumping"
                , "com.taldedex.chess.HE_REFUSE"
                , "com.taldedex.chess.HE_ACCEPT"
                , "com.taldedex.chess.CHALLENGE_CANCELED"
                , "com.taldedex.chess.SERVER_CHANGED"
                , "com.taldedex.chess.LOGIN_CONFLICT"
                , "com.taldedex.chess.ONLINE_USER"
                , "com.taldedex.chess.COMMUNICATE_ROOMLIST_OVERED"
                , "com.taldedex.chess.active.class.room.activity"
                , "com.taldedex.chess.forward.game.result.confirm"
                , "com.taldedex.chess.FINISH_MAIN"
                , "com.taldedex.chess.is.show.cash.back.view"
                , "com.taldedex.chess.USER_COURSE"
                , "com.taldedex.chess.web.get.param"
        };
        for (String b : broadcast) {
            filter.addAction(b);
        }
        // From API 33 a dynamically registered receiver must declare its export state;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Older versions take the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Order matters: the listener and the coupon manager see every intent before the switch
        // below, and the switch may retarget this same Intent object with setClass.
        if (listener != null) {
            listener.onBroadcastReceive(context, intent);
        }
        if (couponInfoMgr != null) {
            couponInfoMgr.onReceive(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess.app.heart":
            // A heartbeat only refreshes hall counts; a login success also refreshes the friend
            // list and offline messages.
            case "com.taldedex.chess.BROADCAST_LOGIN_SUCESS":
                getHallBaseInfo();
                if ("com.taldedex.chess.BROADCAST_LOGIN_SUCESS".equals(intent.getAction())) {
                    requestFriendList();
                    requestOffLineMessage();
                }
                break;
            case "com.taldedex.chess.CHALLENGE_MSG":
                theChallengeMessage(intent);
                break;
            case "com.taldedex.chess.HALL_BASE_INFO":
                parseHallInfo(intent);
                break;
            case "com.taldedex.chess.forward.game.result.confirm":
                // 显示对局回顾
                intent.setClass(context, RecentManualActivity.class);
                context.startActivity(intent);
                break;
            case "com.taldedex.chess.start.deal.with.delay.msg":
                XCLog.debug("login", "1、LaunchAdActivity 显示完后，执行移除延迟的socket消息");
                dealWithCacheDelayMsg();
                break;
            case "com.taldedex.chessxg.push.jumping":
                dealWithXgPushType(intent);
                break;
        }
    }

    public void dealWithXgPushType(Intent intent) {
        // -1 is the default when the extra is missing, and then nothing happens; push types not
        // listed below are ignored as well.
        int pushType = intent.getIntExtra("xgPushType", -1);
        if (pushType != -1) {
            switch (pushType) {
                case NotificationType.FRIEND_ADD:
                case NotificationType.FRIEND_APPLY:
                case NotificationType.FRIEND_IM:
                    Intent intent1 = new Intent(activity, MessageListActivity.class);
                    activity.startActivity(intent1);
                    // Only the friend-related types remove the sticky copy of this broadcast, so
                    // it is not delivered again to receivers registered later.
                    TDApplication.context.removeStickyBroadcast(intent);
                    break;
                case NotificationType.REPLAY_APPLY:
                    Intent i = new Intent(activity, ReplayTeaOrderActivity.class);
                    activity.startActivity(i);
                    break;
                case NotificationType.REPLAY:
                    Intent i1 = new Intent(activity, ReplayStuOrderActivity.class);
                    activity.startActivity(i1);
                    break;
            }
        }
    }

    /**
     * Sends a message with what 13 to the application handler one second after the call, on the
     * handler's own thread, rather than right away.
     */
    public void dealWithCacheDelayMsg() {
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = TDApplication.handler.obtainMessage();
                msg.what = 13;
                TDApplication.handler.sendMessage(msg);
            }
        }, 1000);
    }

    /**
     * 解析主界面基础信息
     */
    private void parseHallInfo(Intent intent) {
        // Anything other than a HallBaseInfo under "data", including null, is ignored and the
        // listener is not called.
        Serializable seri = intent.getSerializableExtra("data");
        if (seri instanceof HallBaseInfo) {
            HallBaseInfo info = (HallBaseInfo) seri;
            mainDataInfo.isHighlightCommGame = info.isHighlightCommGame();
            mainDataInfo.wheelRoomCount = info.getHallWheelCount();
            mainDataInfo.iLiveCount = info.getHallIliveCount();
            mainDataInfo.onlineRoomCount = info.getHallRoomCount();
            mainDataInfo.onlineCount = info.getTotalUsersCount();
            // Only the hall fields change; couponCount keeps its last value from onGetCoupon.
            updateMainData(mainDataInfo);
        }
    }

    private void updateMainData(MainDataInfo mainDataInfo) {
        if (listener != null) {
            listener.updateMainData(mainDataInfo);
        }
    }

    /**
     * 获取当前大厅的比赛，房间，直播数目
     */
    public void getHallBaseInfo() {
        // The request carries a message with no fields set; only the HALL_BASE_INFO id tells what
        // is asked for.
        HallBaseInfoProto.HallBaseInfoMessage.Builder build = HallBaseInfoProto.HallBaseInfoMessage.newBuilder();
        Packet p = new Packet(UserMsgId.HALL_BASE_INFO, build.build());
        TDApplication.send(p);
    }

    /**
     * 请求离线消息
     */
    public void requestOffLineMessage() {
        IMMessageProto.IMMessage.Builder builder = IMMessageProto.IMMessage.newBuilder();
        Packet packet = new Packet(UserMsgId.IM_MESSAGE_OFFLINE, builder.build());
        TDApplication.send(packet);
    }

    /**
     * Returns true only when the host activity's launch intent has extras and the top activity of
     * the front task has one of the given class names; with no extras it returns false whatever is
     * on top.
     */
    private boolean isActivityTop(String... activityClassNames) {
        if (activity.getIntent().getExtras() != null) {
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
                if (list != null) {
                    ActivityManager.RunningTaskInfo info = list.get(0);
                    String className = info.topActivity.getClassName();
                    for (String c : activityClassNames) {
                        if (c.equals(className)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 处理挑战信息
     */
    private void theChallengeMessage(Intent intent) {
        // The challenge passes several gates in order. It is dropped if a listed activity is on
        // top, if the switch_challenge setting (default true) is off, or if the app is in the
        // background. The login mode then filters it, and a blocked sender is dropped unless
        // Constant.LOG_SWITCH is on.
        try {
            if (isActivityTop(
                    CoursePlayActivity.class.getName(),
                    GameTrainActivity.class.getName(),
                    CourseRecordActivity.class.getName(),
                    ReplayActivity.class.getName(),
                    ILiveRoomActivity.class.getName(),
                    ILiveRoomWidthVideoActivity.class.getName(),
                    GameWebActivity.class.getName())) {
                return;
            }

            if (!cacheUtil.getBooleanValue("switch_challenge", true) || !TDApplication.isAppOnForeground(activity)) {
                return;
            }
            UserChallengeInfo info = (UserChallengeInfo) intent.getSerializableExtra("data");
            // In T_GAME, W_GAME and OFFLINE modes only COMMUNICATE challenges get through,
            // SCENE_LIVE drops all of them, and any other mode lets every challenge pass.
            switch (cacheUtil.getLoginInfo().getModeType()) {
                case T_GAME:
                case W_GAME:
                case OFFLINE:
                    if (info.getGameMode() != GameModeProto.GameMode.COMMUNICATE) {//不是交流的挑战就不处理
                        return;
                    }
                    break;
                case SCENE_LIVE:
                    XCLog.debug("battle msg", "处于直播课中，不处理任何挑战信息");
                    return;
            }
            if (ChallengeBlockInfo.isBlockChallenge(info.getHosterName()) && !Constant.LOG_SWITCH) {
                // 是黑名单用户 并且不是打开测试开关
                return;
            }
            // The flag is set just before the challenge screen opens with the same intent, so
            // ReceiveChallengeActivity gets the original "data" extra.
            TDApplication.challengeState = true;
            intent.setClass(activity, ReceiveChallengeActivity.class);
            //不使用动画切换为全屏挑战请求
            intent.putExtra("activityAnim", false);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Implemented by the host: updateMainData receives the shared MainDataInfo after hall info
     * arrives, and onBroadcastReceive receives every registered broadcast before this class
     * handles it.
     */
    public interface OnBroadcastListener {
        void updateMainData(MainDataInfo mainDataInfo);

        void onBroadcastReceive(Context context, Intent intent);
    }

    /**
     * Returns the live instance, not a copy; later broadcasts change it in place.
     */
    public MainDataInfo getMainDataInfo() {
        return mainDataInfo;
    }
}
