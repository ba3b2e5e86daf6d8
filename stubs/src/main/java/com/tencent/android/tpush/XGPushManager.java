package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Tencent XG push SDK's manager. There is no push service behind it, so
 * registration fails as it does on a device without the service: the callback gets onFail with
 * ERROR_NO_SERVICE, and no token is ever handed out. Local notifications need no service and are
 * posted through the platform's NotificationManager, using the default builder when one is set.
 */
public class XGPushManager {

    /** Error code reported to the registration callback: the push service is not available. */
    public static final int ERROR_NO_SERVICE = -1;

    private static final String CHANNEL_ID = "xg_local";
    private static XGCustomPushNotificationBuilder defaultBuilder;
    private static int notificationId = 1;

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

        // A click opens the app's launcher screen with the message's custom key-values as extras.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            for (Map.Entry<String, String> e : msg.getCustomContent().entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags));
        }

        int extraFlags = 0;
        if (defaultBuilder != null) {
            extraFlags = defaultBuilder.apply(context, builder, msg);
        }
        Notification notification = builder.build();
        notification.flags |= extraFlags;
        manager.notify(notificationId++, notification);
    }
}
