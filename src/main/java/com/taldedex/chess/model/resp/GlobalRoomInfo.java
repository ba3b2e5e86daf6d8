/*
 * Holds one live room of international event broadcasts, converted from the protocol room list.
 * start_time and end_time are copied as sent, with no unit conversion.
 */
package com.taldedex.chess.model.resp;

import com.taldedex.chess.net.message.SceneLiveProto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 国际赛事直播的一个房间；roomType 为 "index" 时房间下还有子房间
 */
public class GlobalRoomInfo implements Serializable {
    private int roomId;
    private String roomName;
    private String roomType;
    private long start_time;
    private long end_time;

    /**
     * Builds a new list in the message's order, one entry per room; an empty room list yields an
     * empty, non-null list.
     */
    public static ArrayList<GlobalRoomInfo> getInstance(SceneLiveProto.LiveRoomListMessage message) {
        ArrayList<GlobalRoomInfo> list = new ArrayList<GlobalRoomInfo>();
        for (SceneLiveProto.LiveRoomInfoMessage room : message.getRoomInfosList()) {
            GlobalRoomInfo info = new GlobalRoomInfo();
            info.roomId = room.getRoomId();
            info.roomName = room.getRoomName();
            info.roomType = room.getRoomType();
            info.start_time = room.getStartTime();
            info.end_time = room.getEndTime();
            list.add(info);
        }
        return list;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
