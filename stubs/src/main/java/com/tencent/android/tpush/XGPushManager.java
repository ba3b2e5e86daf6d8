package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the Tencent XG push SDK's manager. There is no push service behind it, so
 * registration fails as it does on a device without the service: the callback gets onFail with
 * ERROR_NO_SERVICE, and no token is ever handed out. Local notifications need no service and are
 * posted through the platform's NotificationManager, using the default builder when one is set; a
 * tap reaches the app's receiver (XGPushBaseReceiver) as the SDK's click feedback.
 */
public class XGPushManager {

    /** Error code reported to the registration callback: the push service is not available. */
    public static final int ERROR_NO_SERVICE = -1;

    private static final String CHANNEL_ID = "xg_local";
    private static XGCustomPushNotificationBuilder defaultBuilder;
    private static int notificationId = 1;
    private static final String ACTION_CLICK = "com.tencent.android.tpush.action.LOCAL_NOTIFICATION_CLICK";
    private static Context relayContext;

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        if (XGPushConfig.debug) {
            Log.d("XGPushManager", "registerPush: no push service on this device");
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, ERROR_NO_SERVICE, "push service not available");
            }
        });
    }

    public static void setDefaultNotificationBuilder(Context context, XGCustomPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    public static void addLocalNotification(Context context, XGLocalMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSmallIcon(context.getApplicationInfo().icon);

        // A click is handed, as the SDK's feedback, to the app's XGPushBaseReceiver with the message's
        // custom key-values as JSON; the receiver opens the app and hands the click on.
        relayClicks(context);
        Intent intent = new Intent(ACTION_CLICK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, new JSONObject(msg.getCustomContent()).toString());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        builder.setContentIntent(PendingIntent.getBroadcast(context, notificationId, intent, flags));

        int extraFlags = 0;
        if (defaultBuilder != null) {
            extraFlags = defaultBuilder.apply(context, builder, msg);
        }
        Notification notification = builder.build();
        notification.flags |= extraFlags;
        manager.notify(notificationId++, notification);
    }

    /**
     * The SDK's own part in the app's process: a tapped local notification is handed to the receivers the
     * app's manifest declares for the SDK's feedback action, as feedback broadcasts.
     */
    private static synchronized void relayClicks(Context context) {
        final Context app = context.getApplicationContext();
        if (relayContext == app) {
            return;
        }
        relayContext = app;
        BroadcastReceiver relay = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent click) {
                Intent feedback = new Intent(click).setAction(XGPushBaseReceiver.ACTION_FEEDBACK);
                for (ResolveInfo info : ctx.getPackageManager().queryBroadcastReceivers(
                        new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(ctx.getPackageName()), 0)) {
                    try {
                        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance();
                        receiver.onReceive(ctx, feedback);
                    } catch (ReflectiveOperationException e) {
                        Log.w("XGPushManager", "no push receiver " + info.activityInfo.name, e);
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(relay, new IntentFilter(ACTION_CLICK), Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(relay, new IntentFilter(ACTION_CLICK));
        }
    }
}
