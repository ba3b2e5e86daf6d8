package com.tencent.qcload.playersdk.util;

/**
 * Stand-in for the Tencent video player SDK's source entry: a URL, its format and a label such as
 * the quality name.
 */
public class VideoInfo {

    public enum VideoType {
        MP4
    }

    public String description;
    public VideoType type;
    public String url;
}
