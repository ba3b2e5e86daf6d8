/*
 * Mutable holder for one voice message: its id, the remote path of the audio, the play duration
 * and a public gameId field, all filled through setters or direct assignment and read back by
 * getters.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class VoiceInfo implements Serializable {
    public int gameId;
    private int messageId;
    private String remotePath;  //语音路径
    private int duration;   //播放时长

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public int getDuration() {
        return duration;
    }
}
