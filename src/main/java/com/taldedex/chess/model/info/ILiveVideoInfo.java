/*
 * Holds a video's title, URL and icon number copied from a scene message. The title and URL
 * getters return "" in place of null.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.SceneBaseProto;

import java.io.Serializable;

public class ILiveVideoInfo implements Serializable {
    private String videoTitle;
    private String videoUrl;
    private int videoIcon;

    public String getVideoTitle() {
        return videoTitle == null ? "" : videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public int getVideoIcon() {
        return videoIcon;
    }

    public static ILiveVideoInfo getInstance(SceneBaseProto.VideoInfoMessage videoInfoMessage) {
        ILiveVideoInfo iLiveVideoInfo = new ILiveVideoInfo();
        iLiveVideoInfo.videoTitle = videoInfoMessage.getVideoTitle();
        iLiveVideoInfo.videoUrl = videoInfoMessage.getVideoUrl();
        iLiveVideoInfo.videoIcon = videoInfoMessage.getVideoIcon();
        return iLiveVideoInfo;
    }

}
