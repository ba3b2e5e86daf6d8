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
     * A null message yields an empty FriendInfo whose friendInfo is null, which makes compareTo
     * throw.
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

    public void update(FriendInfo new_friend) {
        if (new_friend != null) {
            this.friendId = new_friend.getFriendId();
            this.friendRemark = new_friend.getFriendRemark();
            this.relation = new_friend.getRelation();
            // Shares the other object's UserViewInfo reference instead of copying it.
            this.friendInfo = new_friend.getFriendInfo();
        }
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    /**
     * Returns only -1 or 0, never 1. Online friends and VIPs move up, but the ordering is not
     * symmetric.
     */
    @Override
    public int compareTo(@NonNull FriendInfo another) {
        int result = 0;
        UserInfoProto.ModeType mode = friendInfo.getModeType();
        UserInfoProto.ModeType otherMode = another.getFriendInfo().getModeType();
        if (mode != UserInfoProto.ModeType.OFFLINE) {
            if (otherMode == UserInfoProto.ModeType.OFFLINE || friendInfo.isVip) {
                result = -1;
            }
        } else if (mode == otherMode) {
            if (friendInfo.isVip) {
                result = -1;
            }
        } else {
            result =  0;
        }
        return result;
    }
}
