/*
 * Holds a parsed video response: a result code, two messages and a list of video sets. getInstance
 * builds it from JSON, and getPlayData then turns the first set with an ".mp4" URL into one player
 * entry.
 */
package com.taldedex.chess.runnable;

import com.tencent.qcload.playersdk.util.VideoInfo;
import com.taldedex.chess.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoInfoResp implements Serializable {

    private int code;

    private ArrayList<VideoSetInfo> playSet;

    private String message;

    private String codeDesc;

    /**
     * Skips null sets and stops at the first match, so the list holds at most one entry and is
     * empty when no URL ends in ".mp4".
     */
    public ArrayList<VideoInfo> getPlayData() {
        ArrayList<VideoInfo> playData = new ArrayList<>();
        for(VideoSetInfo i: playSet) {
            if(i != null && i.getUrl().endsWith(".mp4")){
                VideoInfo data = new VideoInfo();
                data.description = "高清";
                data.type = VideoInfo.VideoType.MP4;
                data.url = i.getUrl();
                playData.add(data);
                break;
            }
        }

        return playData;
    }

    public static VideoInfoResp getInstance(String json) {
        return GsonUtil.fromJson(json, VideoInfoResp.class);
    }

    public int getCode() {
        return code;
    }

    public ArrayList<VideoSetInfo> getPlaySet() {
        return playSet;
    }

    public String getMessage() {
        return message;
    }

    public String getCodeDesc() {
        return codeDesc;
    }
}
