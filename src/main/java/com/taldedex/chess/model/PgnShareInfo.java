/*
 * Flattens a UserManualInfo into a Serializable set of fields for sharing. The constructor copies
 * the game text, time, and each side's id, name, avatar, scores and replay flag, while getInstance
 * rebuilds an object from json. The result is read through getters only, and getShareNickname
 * picks one side's name based on the viewer's user id.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.util.GsonUtil;

import java.io.Serializable;

/**
 * 分享（聊天中发送）的一局棋谱及对局双方信息，以 json 放在消息中
 */
public class PgnShareInfo implements Serializable {
    private int manualId;
    private String manual;
    private long time;
    private int whiteUserId;
    private String whiteNickname;
    private String whiteAvatar;
    private float whiteOldScore;
    private float whiteAddScore;
    private boolean whiteReplay;
    private int blackUserId;
    private String blackNickname;
    private String blackAvatar;
    private float blackOldScore;
    private float blackAddScore;
    private boolean blackReplay;

    /**
     * Values are copied once, so later changes to the UserManualInfo do not show here. manual
     * takes the game's pgn text and time the game time.
     */
    public PgnShareInfo(UserManualInfo info) {
        manualId = info.getManualId();
        manual = info.getChessPgn();
        time = info.getChessTime();
        whiteUserId = info.getWhiteUserId();
        whiteNickname = info.getWhiteNickname();
        whiteAvatar = info.getWhiteAvatar();
        whiteOldScore = info.getWhiteOldScore();
        whiteAddScore = info.getWhiteAddScore();
        whiteReplay = info.isWhiteReplay();
        blackUserId = info.getBlackUserId();
        blackNickname = info.getBlackNickname();
        blackAvatar = info.getBlackAvatar();
        blackOldScore = info.getBlackOldScore();
        blackAddScore = info.getBlackAddScore();
        blackReplay = info.isBlackReplay();
    }

    /**
     * 从消息中的 json 还原，格式不对时为null
     */
    public static PgnShareInfo getInstance(String json) {
        // Callers must check the result for null before reading any of its fields.
        return GsonUtil.fromJson(json, PgnShareInfo.class);
    }

    /**
     * 分享者的昵称：我执黑时为黑方，否则为白方
     */
    public String getShareNickname(int myUserId) {
        // Any id other than the black player's picks white. With black id 7, a viewer id of 7
        // gives blackNickname, while 3 or the white id gives whiteNickname.
        return myUserId == blackUserId ? blackNickname : whiteNickname;
    }

    public int getManualId() {
        return manualId;
    }

    public String getManual() {
        return manual;
    }

    public long getTime() {
        return time;
    }

    public int getWhiteUserId() {
        return whiteUserId;
    }

    public String getWhiteNickname() {
        return whiteNickname;
    }

    public String getWhiteAvatar() {
        return whiteAvatar;
    }

    public float getWhiteOldScore() {
        return whiteOldScore;
    }

    public float getWhiteAddScore() {
        return whiteAddScore;
    }

    public boolean isWhiteReplay() {
        return whiteReplay;
    }

    public int getBlackUserId() {
        return blackUserId;
    }

    public String getBlackNickname() {
        return blackNickname;
    }

    public String getBlackAvatar() {
        return blackAvatar;
    }

    public float getBlackOldScore() {
        return blackOldScore;
    }

    public float getBlackAddScore() {
        return blackAddScore;
    }

    public boolean isBlackReplay() {
        return blackReplay;
    }
}
