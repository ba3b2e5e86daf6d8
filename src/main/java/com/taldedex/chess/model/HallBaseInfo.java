/*
 * Snapshot of hall-level counters plus the user's room and draw states, built by getInstance from
 * a HallBaseInfoMessage. With a null message, every count stays 0 and both states stay null.
 * isHighlightCommGame reduces the two states to a single flag.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.HallBaseInfoProto;
import com.taldedex.chess.net.message.RoomInfoProto;

import java.io.Serializable;

public class HallBaseInfo implements Serializable {
    private int hallIliveCount;
    private int hallRoomCount;
    private int hallWheelCount;
    private int totalMatchCount;
    private int totalUsersCount;
    private RoomInfoProto.UserDrawState userDrawState;
    private int userRoomCount;
    private RoomInfoProto.UserRoomState userRoomState;

    /**
     * Copies fields one to one; totalMatchCount and userRoomCount are stored but have no getter in
     * this class.
     */
    public static HallBaseInfo getInstance(HallBaseInfoProto.HallBaseInfoMessage baseInfo) {
        HallBaseInfo info = new HallBaseInfo();
        if (baseInfo != null) {
            info.totalUsersCount = baseInfo.getTotalUsersCount();
            info.totalMatchCount = baseInfo.getTotalMatchCount();
            info.hallRoomCount = baseInfo.getHallRoomCount();
            info.hallIliveCount = baseInfo.getHallIliveCount();
            info.userRoomCount = baseInfo.getUserRoomCount();
            info.userRoomState = baseInfo.getUserRoomState();
            info.userDrawState = baseInfo.getUserDrawState();
            info.hallWheelCount = baseInfo.getHallWheelCount();
        }
        return info;
    }

    public int getHallWheelCount() {
        return this.hallWheelCount;
    }

    public int getHallIliveCount() {
        return this.hallIliveCount;
    }

    public int getHallRoomCount() {
        return this.hallRoomCount;
    }

    public int getTotalUsersCount() {
        return this.totalUsersCount;
    }

    /**
     * True when it is the user's turn (SELF_TURN) or the draw state is SIDE_APPLY or SIDE_REFUSE.
     * The == checks on enum constants make null states yield false instead of throwing.
     */
    public boolean isHighlightCommGame() {
        return this.userRoomState == RoomInfoProto.UserRoomState.SELF_TURN || this.userDrawState == RoomInfoProto.UserDrawState.SIDE_APPLY || this.userDrawState == RoomInfoProto.UserDrawState.SIDE_REFUSE;
    }
}
