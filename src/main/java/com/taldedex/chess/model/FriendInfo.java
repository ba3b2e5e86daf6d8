/*
 * Holds a friend entry built from a protobuf FriendInfoMessage: the id, the remark, the relation
 * and a UserViewInfo wrapping the friend's user data. update overwrites all four fields from
 * another entry, and setFriendRemark changes only the remark. compareTo ranks entries by online
 * state and then by VIP flag.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.UserInfoProto;

import java.io.Serializable;

public class FriendInfo implements Serializable, Comparable<FriendInfo> {

    private int friendId;
    private String friendRemark;
    private FriendInfoProto.FriendRelation relation;
    private UserViewInfo friendInfo;

    /**
     * A null message leaves every field at its default, including a null friendInfo.
     */
    public static FriendInfo getInstance(FriendInfoProto.FriendInfoMessage info) {
        FriendInfo friend = new FriendInfo();
        if (info != null) {
            friend.friendId = info.getFriendId();
            friend.friendRemark = info.getFriendRemark();
            friend.relation = info.getRelation();
            friend.friendInfo = new UserViewInfo(info.getFriendInfo());
        }
        return friend;
    }

    public int getFriendId() {
        return friendId;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public FriendInfoProto.FriendRelation getRelation() {
        return relation;
    }

    public UserViewInfo getFriendInfo() {
        return friendInfo;
    }

    /**
     * Copies the other entry's UserViewInfo reference instead of building a new one, so both
     * entries then share it. A null argument changes nothing.
     */
    public void update(FriendInfo new_friend) {
        if (new_friend != null) {
            this.friendId = new_friend.getFriendId();
            this.friendRemark = new_friend.getFriendRemark();
            this.relation = new_friend.getRelation();
            this.friendInfo = new_friend.getFriendInfo();
        }
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    /**
     * Online friends come before offline ones, and VIPs come first within each group.
     */
    @Override
    public int compareTo(@NonNull FriendInfo another) {
        int result = 0;
        UserInfoProto.ModeType mode = friendInfo.getModeType();
        UserInfoProto.ModeType otherMode = another.getFriendInfo().getModeType();
        // Every ModeType other than OFFLINE counts as online.
        boolean online = mode != UserInfoProto.ModeType.OFFLINE;
        boolean otherOnline = otherMode != UserInfoProto.ModeType.OFFLINE;
        // For example, an online non-VIP sorts before an offline VIP, and two VIPs in the same
        // group compare as equal.
        if (online != otherOnline) {
            result = online ? -1 : 1;
        } else if (friendInfo.isVip) {
            result = another.getFriendInfo().isVip ? 0 : -1;
        } else if (another.getFriendInfo().isVip) {
            result = 1;
        } else {
            result =  0;
        }
        return result;
    }
}
