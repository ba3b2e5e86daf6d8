/*
 * Runs while a match search goes on in the background, showing a notification that counts the
 * search time each second and cancels the search when tapped. onCreate registers for start-match,
 * finish, cancel, challenge and notification-click actions. onStartCommand builds the notification
 * text from the intent and starts a one-second timer; each tick reaches the main-thread handler,
 * which refreshes the notification. updateMatchState ends the search, either just stopping the
 * service or first sending a MATCH_STOP packet. The static isActive and time fields hold the
 * search state.
 */
package com.taldedex.chess.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.RoomMatchInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class MatchService extends Service {
    /**
     * Set by onStartCommand and cleared when the search ends or the service is destroyed; the
     * handler updates the notification only while it is true.
     */
    public static boolean isActive;
    private Notification notification;
    private Context context;
    private NotificationCompat.Builder builder;
    private NotificationManager noticeMgr;
    /**
     * Seconds counted on the timer thread and read by the handler; reset to 0 on every start and
     * stop.
     */
    public static int time = 0;// 记录匹配时长(秒)
    private Timer timer;
    private TimerTask timeTask;
    private String noticeHint;// 通知栏提示
    private int matchId;

    private int notifyId = 101;
    /**
     * Created on the service's main thread, so timer ticks sent here rebuild the notification
     * there; each tick replaces the notifyId notification with the current elapsed time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = getString(R.string.matching_background) + "  " + Util.formatSecond(time);

            if(isActive){
                Intent intentClick = new Intent("com.taldedex.chess.NOTIFY_CLICK");
                // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent as
                // initNotify, so a tap always broadcasts NOTIFY_CLICK.
                PendingIntent pendingIntentClick = PendingIntent.getBroadcast(context, 1, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setTicker(noticeHint);
                builder.setContentTitle(noticeHint);
                builder.setContentText(str);
                builder.setContentIntent(pendingIntentClick);
                notification = builder.build();
                noticeMgr.notify(notifyId, notification);
            }

        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.taldedex.chess.START_MATCH":
                    RoomMatchInfo info = (RoomMatchInfo) intent.getSerializableExtra("data");
                    info.getMatchRoomId();
                    RoomMatchProto.MatchType matchType = info.getMatchType();
                    // Only a MATCH_STOP start-match broadcast ends the search; other match types
                    // are ignored here.
                    if (matchType == RoomMatchProto.MatchType.MATCH_STOP) {//用户取消匹配
                        updateMatchState(true);
                    }
                    break;
                case "com.taldedex.chess.finish.match":
                    // the service sends this itself when it finishes: answered once only
                    if (isActive)
                        updateMatchState(true);
                    break;
                case "com.taldedex.chess.CANCEL_MATCH":// 用户手动取消匹配
                case "com.taldedex.chess.CHALLENGE_MSG":// 有挑战信息要立刻取消匹配
                    // These stop the search through the server path, which sends MATCH_STOP before
                    // stopping.
                    updateMatchState(false);
                    break;
                case "com.taldedex.chess.NOTIFY_CLICK":
                    // A tap on the notification cancels the search the same way and tells the user
                    // it was canceled.
                    updateMatchState(false);// 点击通知后马上取消匹配
                    Alert.show(context.getString(R.string.match_canceled));
                    break;
            }

        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Both extras default to -1. Without overTime the method returns early, without
            // setting isActive, building a notification or starting the timer.
            int initTime = intent.getIntExtra("initTime", -1);
            int overTime = intent.getIntExtra("overTime", -1);
            boolean isTimelyGame = false;
            if (overTime == -1) return super.onStartCommand(intent, flags, startId);
            // Integer division by the milliseconds in a day. An initTime of 600000 gives day 0: a
            // timed match whose hint shows 10 minutes and overTime / 1000 seconds. An initTime of
            // 172800000 gives day 2 and the communicate hint with 2.
            int gameDay = initTime / 86400000;
            isTimelyGame = gameDay < 1;
            if (isTimelyGame) {// 限时的比赛
                noticeHint = getString(R.string.timely_race_, initTime / 60000, overTime / 1000);
                // Zero for both times switches to the hint without numbers.
                if (initTime == 0 && overTime == 0) {
                    noticeHint = getString(R.string.timely_race);
                }
            } else {// 交流的比赛
                noticeHint = getString(R.string.communicate_, gameDay);
            }
            matchId = intent.getIntExtra("matchId", 0);
            boolean isShowNoticeOnStart = intent.getBooleanExtra("isShowNoticeOnStart", true);
            // The notification is built on every start but posted now only if isShowNoticeOnStart
            // (default true); otherwise the first timer tick posts it.
            initNotify(context, noticeHint, getString(R.string.matching_background), 0);
            if (isShowNoticeOnStart) {
                showNotification();// 显示通知
            }
            startTimer();// 启动计时器
        }
        // Reached also for a null intent, so a start without an intent marks the service active
        // without a timer.
        isActive = true;
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // onStartCommand and the handler use this context, which is set before any start command
        // arrives.
        context = this;
        noticeMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldedex.chess.START_MATCH");
        filter.addAction("com.taldedex.chess.finish.match");
        filter.addAction("com.taldedex.chess.CANCEL_MATCH");
        filter.addAction("com.taldedex.chess.CHALLENGE_MSG");
        filter.addAction("com.taldedex.chess.NOTIFY_CLICK");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * 启动计时器
     */
    private void startTimer() {
        // The Timer is reused across starts and only the previous task is canceled, so a second
        // start restarts the count from 0 instead of running two tasks.
        time = 0;
        if (timer == null) {
            timer = new Timer();
        }
        if (timeTask != null) {
            timeTask.cancel();
        }
        timer.scheduleAtFixedRate(timeTask = new TimerTask() {
            @Override
            public void run() {
                time++;
                handler.sendEmptyMessage(0);
            }
        }, 1000, 1000);
    }

    /**
     * 初始化通知栏
     */
    @SuppressWarnings("deprecation")
    private void initNotify(Context context, String title, String content, int type) {
        Intent intentClick = new Intent("com.taldedex.chess.NOTIFY_CLICK");
        PendingIntent pendingIntentClick = PendingIntent.getBroadcast(this, 1, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntentClick)
                .setTicker(context.getString(R.string.matching_background2))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher);//设置通知小ICON

    }

    /**
     * 显示通知
     */
    private void showNotification() {
        notification = builder.build();
        noticeMgr.notify(notifyId, notification);
    }

    /**
     * 更新匹配状态
     */
    public void updateMatchState(boolean isMatchFinish) {
        // Both paths first stop the count and remove the notification.
        time = 0;
        if (timeTask != null) {
            timeTask.cancel();
        }
        noticeMgr.cancel(notifyId);
        if (isMatchFinish) {
            TDApplication.isBackgroundMatching = false;
            // isActive is cleared before finish.match is broadcast, so by the time that broadcast
            // comes back to this service's receiver it is ignored.
            isActive = false;
            stopSelf();
            sendBroadcast(new Intent("com.taldedex.chess.finish.match"));
        } else {
            TDApplication.isBackgroundMatching = false;
            // Server path: asks the server to stop the search for matchId and broadcasts
            // finish.match. It then recurses with true, which stops the service and broadcasts
            // finish.match a second time.
            RoomMatchProto.RoomMatchMessage.Builder build = RoomMatchProto.RoomMatchMessage.newBuilder();
            build.setMatchRoomId(matchId);
            build.setMatchType(RoomMatchProto.MatchType.MATCH_STOP);
            Packet p = new Packet(UserMsgId.ROOM_MATCH, build.build());
            TDApplication.send(p);
            sendBroadcast(new Intent("com.taldedex.chess.finish.match"));
            updateMatchState(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noticeMgr != null) {
            noticeMgr.cancel(notifyId);
        }
        // Pairs with the registration in onCreate; the static state is reset because it outlives
        // the service instance.
        unregisterReceiver(receiver);
        isActive = false;
        time = 0;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding returns no interface.
        return null;
    }
}
