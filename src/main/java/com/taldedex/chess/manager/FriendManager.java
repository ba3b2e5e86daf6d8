/*
 * Keeps the friend list in memory as an insertion-ordered map from friend id to FriendInfo, loaded
 * from CacheUtil on first use. Edits change the map and then write the whole map back through
 * CacheUtil.setFriendList. updateFriendVipList instead replaces the map from a given list and
 * rebuilds TDApplication.friendIdList. Lookups by string id parse it as an integer and treat a
 * non-numeric id as unknown.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CacheUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 好友列表的内存副本（以 CacheUtil 中保存的好友列表为准），按好友id查询头像、VIP 与认证信息。
 * 增删改后写回 CacheUtil。
 */
public class FriendManager {

    private static FriendManager instance;

    private LinkedHashMap<Integer, FriendInfo> friends;

    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    /**
     * Synchronized so that the first load from CacheUtil happens once, even when unsynchronized
     * lookups call it at the same moment.
     */
    private synchronized LinkedHashMap<Integer, FriendInfo> getFriends() {
        if (friends == null) {
            friends = new LinkedHashMap<Integer, FriendInfo>();
            for (FriendInfo info : CacheUtil.get().getFriendList()) {
                friends.put(info.getFriendId(), info);
            }
        }
        return friends;
    }

    /**
     * 保存好友列表前由 CacheUtil 调用，使内存中的列表与保存的一致（TDApplication.friendIdList 的好友id也随之更新）
     */
    public synchronized void updateFriendVipList(ArrayList<FriendInfo> list) {
        // A new map is built and swapped in; if an id appears twice in the list, the map keeps its
        // last FriendInfo.
        LinkedHashMap<Integer, FriendInfo> map = new LinkedHashMap<Integer, FriendInfo>();
        TDApplication.friendIdList.clear();
        for (FriendInfo info : list) {
            map.put(info.getFriendId(), info);
            TDApplication.friendIdList.add("" + info.getFriendId());
        }
        friends = map;
    }

    /**
     * Writes a snapshot of the values in map order.
     */
    private void save() {
        CacheUtil.get().setFriendList(new ArrayList<FriendInfo>(getFriends().values()));
    }

    public synchronized void add(FriendInfo info) {
        // An existing friend is updated in place and keeps its position in the order; a new one is
        // appended.
        FriendInfo old = getFriends().get(info.getFriendId());
        if (old != null) {
            old.update(info);
        } else {
            getFriends().put(info.getFriendId(), info);
        }
        save();
    }

    public synchronized void remove(int friendId) {
        // Saves only when something was actually removed.
        if (getFriends().remove(friendId) != null) {
            save();
        }
    }

    /**
     * 修改好友备注
     */
    public synchronized void updateFriendList(int friendId, String remark) {
        FriendInfo info = getFriends().get(friendId);
        if (info != null) {
            info.setFriendRemark(remark);
            save();
        }
    }

    /**
     * 服务器推送的好友资料更新
     */
    public synchronized void updateUserInfo(UserInfoProto.UserInfoMessage msg) {
        FriendInfo info = getFriends().get(msg.getUserId());
        // Updates for users not in the list, or whose nested info is missing, are ignored and
        // nothing is saved.
        if (info != null && info.getFriendInfo() != null) {
            info.getFriendInfo().update(msg);
            save();
        }
    }

    public boolean isFriend(String userId) {
        try {
            // Example: "42" looks up 42, while "abc" gives false.
            return getFriends().containsKey(Integer.valueOf(userId));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private FriendInfo find(String userId) {
        try {
            return getFriends().get(Integer.valueOf(userId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getFriendAvatar(String userId) {
        FriendInfo info = find(userId);
        // An unknown friend or missing nested info gives an empty string, not null.
        return info == null || info.getFriendInfo() == null ? "" : info.getFriendInfo().getAvatar();
    }

    public boolean isVip(int userId) {
        FriendInfo info = getFriends().get(userId);
        return info != null && info.getFriendInfo() != null && info.getFriendInfo().isVip();
    }

    public UserInfoProto.AuthenTypes getFriendAuth(String userId) {
        FriendInfo info = find(userId);
        // Unknown friends give null here.
        return info == null || info.getFriendInfo() == null ? null : info.getFriendInfo().getAuthenTypes();
    }

    /**
     * 退出登录时清空好友列表
     */
    public synchronized void clear() {
        // Replaces the map with an empty one and saves it, so the cached list becomes empty too.
        friends = new LinkedHashMap<Integer, FriendInfo>();
        save();
    }
}
