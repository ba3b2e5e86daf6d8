/*
 * Turns a server friend-list message into model objects and merges it with the friend list kept by
 * CacheUtil. getInstance converts the message's online and update entries into two FriendInfo
 * lists and records the update time. getFriendList then does one of two things: if the cache is
 * empty, it seeds the cache from the update entries; otherwise it applies the update entries and
 * then the online entries to the cached list. Either way it writes the resulting list and the time
 * back to the cache. updateFriendList is the shared merge step, and removeNotFriends filters the
 * seed list by relation.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.FriendListProto;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FriendListInfo implements Serializable{
    /** 所有好友*/
    public static final long ALL_FRIEND = 0;

    /**
     * Server-supplied timestamp of this list, written to the cache by getFriendList; stays 0 when
     * getInstance was given a null message.
     */
    private long updateTime;
    private ArrayList<FriendInfo> onlineFriends;
    private ArrayList<FriendInfo> updateFriends;
    /**
     * Result list handed out by getFriendList. It is created lazily and then only reassigned to
     * itself or refilled, so every call on one instance returns the same list object.
     */
    private ArrayList<FriendInfo> myFriends;

    public static FriendListInfo getInstance(FriendListProto.FriendListMessage friendList) {
        FriendListInfo info = new FriendListInfo();
        // A null message still yields non-null update and online lists, so getFriendList runs its
        // merge with empty input instead of taking the early return.
        if (friendList == null) {
            info.updateFriends = new ArrayList<>();
            info.onlineFriends = new ArrayList<>();
        } else {
            FriendInfo friendInfo ;

            ArrayList<FriendInfo> onlineFriends = new ArrayList<>();
            List<FriendInfoProto.FriendInfoMessage> onlineList = friendList.getOnlineFriendsList();
            for (int i = 0, size = onlineList.size(); i < size; i++) {
                friendInfo = FriendInfo.getInstance(onlineList.get(i));
                onlineFriends.add(friendInfo);
            }
            info.onlineFriends = onlineFriends;

            ArrayList<FriendInfo> updateFriends = new ArrayList<>();
            List<FriendInfoProto.FriendInfoMessage> updateList = friendList.getUpdateFriendsList();
            for (int i = 0, size = updateList.size(); i < size; i++) {
                friendInfo = FriendInfo.getInstance(updateList.get(i));
                updateFriends.add(friendInfo);
            }
            info.updateFriends = updateFriends;
            info.updateTime = friendList.getUpdateTime();
        }
        return info;
    }

    public ArrayList<FriendInfo> getFriendList() {
        if (myFriends == null) {
            myFriends = new ArrayList<>();
        }
        // Only getInstance sets both input lists; an instance built any other way skips the merge
        // and returns the current, possibly empty, result list.
        if (updateFriends == null || onlineFriends == null) {
            return myFriends;
        }
        CacheUtil cacheUtil = CacheUtil.get();
        ArrayList<FriendInfo> localFriendList = cacheUtil.getFriendList();
        FriendInfo oldFriendInfo;
        // An empty cache gives nothing to merge into, so the cache is seeded. Only FRIEND entries
        // from the update list are kept, then the online entries are merged in, and the result and
        // updateTime are saved.
        if(localFriendList.isEmpty()) {//第一次，或者没有更新到最新分组后
            updateFriends = removeNotFriends(updateFriends);
            //先全部保存在本地分组中
            for (int i = 0, size = updateFriends.size(); i < size; i++) {
                oldFriendInfo = updateFriends.get(i);
                if (oldFriendInfo != null) {
                    myFriends.add(oldFriendInfo);
                }
            }
            myFriends = updateFriendList(myFriends, onlineFriends);
            cacheUtil.setFriendListUpdateTime(updateTime);
            cacheUtil.setFriendList(myFriends);
            return myFriends;
        } else {
            // updateFriendList edits and returns the list it is given, so updated and merged are
            // the cached list object itself. Update entries are applied first and online entries
            // last, so for the same friend id the online entry is merged in after the update
            // entry.
            ArrayList<FriendInfo> updated = updateFriendList(localFriendList, updateFriends);
            ArrayList<FriendInfo> merged = updateFriendList(updated, onlineFriends);
            cacheUtil.setFriendList(merged);
            cacheUtil.setFriendListUpdateTime(updateTime);
            // The result list is refilled rather than replaced, so a reference obtained from an
            // earlier call now holds the merged contents.
            myFriends.clear();
            myFriends.addAll(merged);
            return myFriends;
        }
    }

    /**
     * Drops every entry whose relation is not FRIEND, editing the given list in place through its
     * iterator so removal during the loop does not throw ConcurrentModificationException. A null
     * list becomes a new empty list.
     */
    private ArrayList<FriendInfo> removeNotFriends(ArrayList<FriendInfo> updateFriends) {
        if (updateFriends == null) {
            updateFriends = new ArrayList<>();
        } else {
            for (Iterator<FriendInfo> iterator = updateFriends.iterator(); iterator.hasNext();) {
                FriendInfo friendInfo = iterator.next();
                if (friendInfo.getRelation() != FriendInfoProto.FriendRelation.FRIEND) {
                    iterator.remove();
                }
            }
        }
        return updateFriends;
    }

    /**
     * 根据temp 处理sourceGroup
     */
    private ArrayList<FriendInfo> updateFriendList(ArrayList<FriendInfo> sourceGroup, ArrayList<FriendInfo> temp) {
        // Merges temp into sourceGroup in place, entry by entry. A FRIEND entry updates the cached
        // entry with the same friend id, or is appended if none matches; a non-FRIEND entry
        // removes the matching cached entry. Example: sourceGroup ids [1,2] and temp [2 FRIEND, 3
        // FRIEND, 1 other] update 2, append 3, then remove 1, leaving [2,3]. A null sourceGroup
        // returns a new empty list without applying temp.
        if (sourceGroup == null) {
            sourceGroup = new ArrayList<>();
        } else if (temp != null && !temp.isEmpty()) {
            FriendInfo newFriendInfo, oldFriendInfo;
            for (int i = 0, size = temp.size(); i < size; i++) {
                newFriendInfo = temp.get(i);
                if (newFriendInfo != null) {
                    int newFriendId = newFriendInfo.getFriendId();
                    boolean isFriend = newFriendInfo.getRelation() == FriendInfoProto.FriendRelation.FRIEND;
                    // isFriend starts true for a FRIEND entry, so it is added when sourceGroup is
                    // empty.
                    for (Iterator<FriendInfo> iterator = sourceGroup.iterator(); iterator.hasNext();) {
                        oldFriendInfo = iterator.next();
                        //非好友
                        if (newFriendInfo.getRelation() != FriendInfoProto.FriendRelation.FRIEND) {
                            if (oldFriendInfo.getFriendId() == newFriendId) {
                                iterator.remove();
                                break;
                            }
                            continue;
                        }
                        // A matching id ends the scan with isFriend false, so the new data is
                        // merged into the existing object instead of the friend being added twice.
                        if (oldFriendInfo.getFriendId() == newFriendId) {
                            oldFriendInfo.update(newFriendInfo);
                            isFriend = false;
                            break;
                        }
                        isFriend = true;
                    }
                    //新好友
                    if (isFriend) {
                        sourceGroup.add(newFriendInfo);
                    }
                }
            }
        }
        return sourceGroup;
    }
}
