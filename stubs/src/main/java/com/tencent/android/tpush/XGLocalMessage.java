package com.tencent.android.tpush;

import java.util.HashMap;

/**
 * Stand-in for the Tencent XG push SDK's local message: title, content and custom key-values of
 * a notification the app posts itself (XGPushManager.addLocalNotification).
 */
public class XGLocalMessage {

    private String title;
    private String content;
    private HashMap<String, String> customContent = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getCustomContent() {
        return customContent;
    }

    public void setCustomContent(HashMap<String, String> customContent) {
        this.customContent = customContent == null ? new HashMap<String, String>() : customContent;
    }
}
