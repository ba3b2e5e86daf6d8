/*
 * Read-only holder for one live-class comment: nickname, text and a VIP flag, with getters only
 * and no way to set them in this class.
 */
package com.taldedex.chess.model;

/**
 * 直播课中的一条评论（动作 params 中的 json）
 */
public class Comment {
    private String nickname;
    private String content;
    private boolean isVip;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public boolean isIsVip() {
        return isVip;
    }
}
