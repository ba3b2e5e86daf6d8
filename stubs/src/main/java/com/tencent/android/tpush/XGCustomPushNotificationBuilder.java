package com.tencent.android.tpush;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

/**
 * Stand-in for the Tencent XG push SDK's custom notification builder: the sound, defaults, flags,
 * icons and the custom layout (with its title, text, icon and time views) that
 * XGPushManager.addLocalNotification applies to the notifications it posts.
 */
public class XGCustomPushNotificationBuilder {

    private Uri sound;
    private int defaults;
    private int flags;
    private int layoutId;
    private int layoutTitleId;
    private int layoutTextId;
    private int layoutIconId;
    private int layoutIconDrawableId;
    private int layoutTimeId;
    private Integer icon;
    private int largeIcon;

    public XGCustomPushNotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public XGCustomPushNotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public XGCustomPushNotificationBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutTitleId(int layoutTitleId) {
        this.layoutTitleId = layoutTitleId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutTextId(int layoutTextId) {
        this.layoutTextId = layoutTextId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutIconId(int layoutIconId) {
        this.layoutIconId = layoutIconId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutIconDrawableId(int layoutIconDrawableId) {
        this.layoutIconDrawableId = layoutIconDrawableId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutTimeId(int layoutTimeId) {
        this.layoutTimeId = layoutTimeId;
        return this;
    }

    public XGCustomPushNotificationBuilder setIcon(Integer icon) {
        this.icon = icon;
        return this;
    }

    public XGCustomPushNotificationBuilder setNotificationLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /** Applies the settings to a notification being built; returns the flags to add to it. */
    @SuppressWarnings("deprecation")
    int apply(Context context, Notification.Builder builder, XGLocalMessage msg) {
        if (icon != null) {
            builder.setSmallIcon(icon);
        }
        if (largeIcon != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        builder.setDefaults(defaults);
        if (layoutId != 0) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
            if (layoutTitleId != 0) {
                views.setTextViewText(layoutTitleId, msg.getTitle());
            }
            if (layoutTextId != 0) {
                views.setTextViewText(layoutTextId, msg.getContent());
            }
            if (layoutIconId != 0 && layoutIconDrawableId != 0) {
                views.setImageViewResource(layoutIconId, layoutIconDrawableId);
            }
            if (layoutTimeId != 0) {
                views.setTextViewText(layoutTimeId, DateFormat.format("HH:mm", System.currentTimeMillis()));
            }
            builder.setContent(views);
        }
        return flags;
    }
}
