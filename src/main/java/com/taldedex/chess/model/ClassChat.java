/*
 * Builds a serializable chat line of nickname, text and VIP flag, either from the cached login
 * user or from a scene action whose type picks a fixed speaker label.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;

public class ClassChat implements Serializable {
    private String nickname;
    private String content;
    private boolean isVip;

    /**
     * Takes the nickname and VIP flag from the cached login info. With no login info, both
     * nickname and content become empty and the given text is dropped, while isVip keeps its
     * default false.
     */
    public ClassChat(String text) {
        CacheUtil cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
        LoginUserInfo loginUserInfo = cacheUtil.getLoginInfo();
        if (loginUserInfo != null) {
            nickname = loginUserInfo.getNickname();
            content = text;
            isVip = loginUserInfo.isVip();
        }else {
            nickname = "";
            content = "";
        }

    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public boolean isVip() {
        return isVip;
    }

    public ClassChat(SceneBaseProto.SceneActionInfoMessage actionTypeMsg) {
        this(actionTypeMsg.getActionType(),actionTypeMsg.getParams());

    }
    /**
     * SYSTEMS and NOTICES share one label, EXPLAIN gets another, and every other type falls back
     * to "Hi"; lines built here are never marked VIP.
     */
    public ClassChat(SceneTypeProto.ActionType actionType,String text) {

        switch (actionType) {
            case SYSTEMS:
                nickname = "公告";
                break;
            case NOTICES:
                nickname = "公告";
                break;
            case EXPLAIN:
                nickname = "解说";
                break;
            default:
                nickname = "Hi";
                break;
        }
        content = text;
        isVip = false;
    }

}
