/*
 * Handles callbacks from the push SDK. Registration, unregistration and tag results are logged,
 * and a successful registration's token is saved to CacheUtil. Clicked notifications become app
 * broadcasts that carry an xgPushType. Pass-through text messages become local notifications when
 * the app is in the background and the push or notification switch is on. A second, separate path
 * builds a plain system notification: initNotify creates mBuilder, clearNotify obtains notiMgr and
 * cancels notifyId, and showNotify posts under that same ID, so showNotify needs both of the
 * others to have run first.
 */
package com.taldedex.chess.app.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.WelcomeActivity;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeReceiver extends XGPushBaseReceiver {
    public static boolean isBackgroundRunning = false;
    private NotificationManager notiMgr;//通知管理类
    private NotificationCompat.Builder mBuilder;
    private CacheUtil cacheUtil;

    /**
     * A single ID is shared by showNotify and clearNotify, so each posted notification replaces
     * the previous one and clearNotify removes it.
     */
    private int notifyId = 100;

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // Null arguments are ignored; otherwise this callback only logs.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        XCLog.sout("xgmsg 收到消息了...");
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Only the outcome is logged; neither result changes any state.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        XCLog.sout("xgmsg " + text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        XCLog.sout("xgmsg " + text);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }

    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        XCLog.sout("xgmsg 通知被点击了");
        String text = "";
        // Clicked and deleted actions only change the text. The custom-content handling below runs
        // for every action type.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Null or empty custom content skips parsing. Each key is checked on its own, so a payload
        // with both keys sends two broadcasts with the same action.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);

                // key为自定义消息中的key,与客户端约定
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    XCLog.sout("xgmsg get custom value:" + value);
                    Intent intent = new Intent("com.taldedex.chessxg.push.jumping");
                    // The string value is parsed to an Integer and sent as the xgPushType extra,
                    // e.g. "3" becomes 3.
                    intent.putExtra("xgPushType", Integer.valueOf(value));
                    TDApplication.getContext().sendBroadcast(intent);
                }
                if (!obj.isNull("notificationType")) {
                    String value = obj.getString("notificationType");
                    XCLog.sout("xgmsg get custom value:" + value);
                    Intent intent = new Intent("com.taldedex.chessxg.push.jumping");
                    intent.putExtra("xgPushType", Integer.valueOf(value));
                    // Sent sticky, so a receiver registered after the click still gets the last
                    // intent with this action.
                    TDApplication.getContext().sendStickyBroadcast(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        XCLog.sout("xgmsg text:" + "APP自主处理的过程");
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            // Only a successful registration stores the token; on failure the token already cached
            // is left as it is.
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
            cacheUtil = CacheUtil.getInstance(context);
            cacheUtil.setToken(token);
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        XCLog.sout("xgmsg text:" + text);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        //透传消息
        String text = message.toString();
        XCLog.sout("xgmsg 收到消息：" + text);
        //消息的内容
        String customContent = message.getCustomContent();
        String title = message.getTitle();
        String content = message.getContent();

        XCLog.sout("xgmsg title:" + title);
        XCLog.sout("xgmsg content:" + content);
        XCLog.sout("xgmsg customContent:" + customContent);
        // Reuses the CacheUtil set during registration if there is one.
        if (cacheUtil == null)
            cacheUtil = CacheUtil.get();
        boolean pushSwitch = cacheUtil.getPushSwitch();
        boolean notificationSwitch = cacheUtil.getNotificationSwitch();

        // A local notification is raised only when either switch is on and the app is not in the
        // foreground; otherwise the message is only logged.
        if (pushSwitch || notificationSwitch) {
            if (!TDApplication.isAppOnForeground(context)) {
                customeNotification(context, message);
            }
        }
    }

    //自定义showNotification
    public void customeNotification(Context context, XGPushTextMessage message) {
        //让LocalNotification的title和content与服务器保持一致
        XGLocalMessage msg = new XGLocalMessage();
        msg.setTitle(message.getTitle());
        msg.setContent(message.getContent());
        // Only notificationType is taken from the custom JSON. If that key is missing, getString
        // throws, the exception is printed, and null is stored under the key below.
        String json = message.getCustomContent();
        String notificationType = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            notificationType = jsonObject.getString("notificationType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // Uses the same key name that onNotifactionClickedResult looks for in custom content.
        hashMap.put("notificationType",notificationType);
        msg.setCustomContent(hashMap);

        XGCustomPushNotificationBuilder builder = new XGCustomPushNotificationBuilder();
        // Plays the device's alarm ringtone and vibrates. FLAG_NO_CLEAR keeps a clear-all from
        // removing the notification.
        builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)).setDefaults(Notification.DEFAULT_VIBRATE)
                .setFlags(Notification.FLAG_NO_CLEAR);
        builder.setLayoutId(R.layout.layout_notification);
        builder.setLayoutTextId(R.id.content);
        builder.setLayoutTitleId(R.id.title);
        builder.setLayoutIconId(R.id.icon);
        builder.setLayoutIconDrawableId(R.mipmap.ic_launcher);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setLayoutTimeId(R.id.time);
        builder.setNotificationLargeIcon(R.mipmap.ic_launcher);

        // Installed as the SDK's default builder before the local notification is added, so this
        // message uses the custom layout, icons and sound.
        XGPushManager.setDefaultNotificationBuilder(context, builder);
        XGPushManager.addLocalNotification(context, msg);
    }

    public void showNotify() {
        Notification notification = mBuilder.build();

        // FLAG_ONGOING_EVENT is added after building, so the posted notification is ongoing even
        // though initNotify sets setOngoing(false).
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notiMgr.notify(notifyId, notification);
    }

    //默认intent,跳转到WelcomeActivity页面
    public PendingIntent getDefaultIntent(int notificationType) {
        Context context = TDApplication.getContext();
        Intent defaultIntent = new Intent(context, WelcomeActivity.class);
        defaultIntent.setAction(Intent.ACTION_MAIN);
        defaultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Starts WelcomeActivity with the launcher's action and category. NEW_TASK is needed
        // because the intent is fired from outside an activity.
        defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        defaultIntent.putExtra("xgPushType",notificationType);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // overwrite its xgPushType extra with the latest value.
        return PendingIntent.getActivity(context, 0, defaultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //点击清除后
    public PendingIntent getDelIntent(int notificationType) {
        Context context = TDApplication.getContext();
        // An explicit broadcast with action "action_click", aimed at NetBroadcastReceiver, which
        // runs its network check on any intent it receives.
        Intent delIntent = new Intent("action_click", null, context, NetBroadcastReceiver.class);
        delIntent.putExtra("xgPushType",notificationType);
        // With flags 0, an existing matching PendingIntent keeps its old extras instead of taking
        // the new xgPushType.
        return PendingIntent.getBroadcast(context, 0, delIntent, 0);
    }

    //对通知进行初始化
    private void initNotify(String title, String content, int notificationType) {
        Context context = TDApplication.getContext();
        // Prepares mBuilder for showNotify. Tapping the notification opens WelcomeActivity through
        // getDefaultIntent, and auto-cancel then dismisses it.
        mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(getDefaultIntent(notificationType))
                .setTicker(title)//通知首次出现在通知栏，带上升动画效果的
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                .setPriority(Notification.PRIORITY_DEFAULT)//设置该通知优先级
                .setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setOngoing(false)//不设为正在进行的通知
                .setSmallIcon(R.mipmap.ic_launcher);//设置通知小ICON
    }


    /**
     * 清除通知
     */
    private void clearNotify() {
        // The only place notiMgr is assigned, so showNotify depends on this method having run
        // first.
        notiMgr = (NotificationManager) TDApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notiMgr.cancel(notifyId);//删除一个特定的通知ID对应的通知
    }

}
