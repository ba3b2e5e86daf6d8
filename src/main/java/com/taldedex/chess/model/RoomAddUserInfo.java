/*
 * Records one user joining a room, copied from a RoomAddUserMessage by getInstance.
 * RoomInfo.updatePlayUserInfo later matches its roomId and userId to place userInfo into the
 * room's player list.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.RoomAddUserProto;

import java.io.Serializable;

public class RoomAddUserInfo implements Serializable {

    private int roomId;
    private int userId;
    private int userPos;
    private RoomUserInfo userInfo;

    /**
     * A null message returns an empty instance with zero ids and a null userInfo.
     */
    public static RoomAddUserInfo getInstance(RoomAddUserProto.RoomAddUserMessage dataMsg) {
        RoomAddUserInfo info = new RoomAddUserInfo();
        if (dataMsg != null) {
            info.roomId = dataMsg.getRoomId();
            info.userId = dataMsg.getUserId();
            info.userPos = dataMsg.getUserPos();
            info.userInfo = RoomUserInfo.getInstance(dataMsg.getUserInfo());
        }
        return info;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserPos() {
        return userPos;
    }

    public RoomUserInfo getUserInfo() {
        return userInfo;
    }
}
