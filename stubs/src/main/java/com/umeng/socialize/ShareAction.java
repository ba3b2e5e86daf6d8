package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK's share request. No platform client can be reached, so
 * share() tells the callback the share started and then that it failed, naming the platform and
 * what was to be shared.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;

    /**
     * The activity is ignored in this stub, while the Umeng ShareAction keeps it to open the
     * chosen platform's share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (media == null) {
            listener.onError(platform, new IllegalArgumentException("nothing to share"));
        } else {
            listener.onError(platform, new IllegalStateException("sharing " + media + " to " + platform + " is not available"));
        }
    }
}
