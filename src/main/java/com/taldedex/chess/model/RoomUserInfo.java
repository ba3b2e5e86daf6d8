/*
 * Pairs a player's seat position with their UserViewInfo, built from a RoomUserInfoMessage.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.RoomUserInfoProto;

import java.io.Serializable;

public class RoomUserInfo implements Serializable {
    public static final int WHITE_POS = 0;

    private int userPos;
    private UserViewInfo userView;

    /**
     * A null message leaves userView null, while RoomInfo calls getUserView().getUserId() on its
     * players, so callers must pass a message.
     */
    public static RoomUserInfo getInstance(RoomUserInfoProto.RoomUserInfoMessage user) {
        RoomUserInfo info = new RoomUserInfo();
        if (user != null) {
            info.userPos = user.getUserPos();
            info.userView = new UserViewInfo(user.getUserView());
        }
        return info;
    }

    public int getUserPos() {
        return userPos;
    }

    public UserViewInfo getUserView() {
        return userView;
    }
}
