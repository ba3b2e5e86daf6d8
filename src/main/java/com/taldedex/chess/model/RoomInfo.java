/*
 * Models one game room as shown to the client, built from a RoomInfoMessage by getInstance. While
 * copying the player list, getInstance compares each player with the logged-in user's id and keeps
 * the other player as sideUserInfo. updatePlayUserInfo then folds later join messages into that
 * list, and getGameTimeStr formats the clock settings. compareTo orders rooms for a list: friend
 * rooms first, then by the two players' combined chess score, highest first.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTypeProto;
import com.taldedex.chess.net.message.RoomInfoProto;
import com.taldedex.chess.net.message.RoomTypeProto;
import com.taldedex.chess.net.message.RoomUserInfoProto;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RoomInfo implements Serializable, Comparable<RoomInfo> {

    private int roomId;
    private String roomName;
    private String password;
    private int mapId;
    private boolean isViewing;
    private boolean isCanEnter;
    private RoomInfoProto.RoomState roomState;
    private GameTypeProto.GameType gameType;
    private GameModeProto.GameMode gameMode;
    private RoomTypeProto.RoomType roomType;
    private int initTimes;
    private int overTimes;

    private GameChessTypeProto.GameChessType chessType;
    private String chessFen;

    private ArrayList<RoomUserInfo> allUsers;
    private ArrayList<Integer> roomPosState;

    private RoomInfoProto.UserRoomState userRoomState;
    private RoomInfoProto.UserDrawState userDrawState;

    private long userSurplusTime;
    private RoomUserInfo sideUserInfo;

    /**
     * Not filled by getInstance; callers set it, and compareTo puts rooms with it set ahead of all
     * others.
     */
    public boolean isMyFriendRoom;

    public static RoomInfo getInstance(RoomInfoProto.RoomInfoMessage roomInfo) {
        RoomInfo info = new RoomInfo();
        if (roomInfo != null) {
            info.roomId = roomInfo.getRoomId();
            info.roomName = roomInfo.getRoomName();
            info.password = roomInfo.getPassWord();
            info.mapId = roomInfo.getMapId();
            info.isViewing = roomInfo.getIsViewing();
            info.isCanEnter = roomInfo.getIsCanEnter();
            info.roomState = roomInfo.getRoomState();
            info.gameType = roomInfo.getGameType();
            info.gameMode = roomInfo.getGameMode();
            info.roomType = roomInfo.getRoomType();
            info.initTimes = roomInfo.getInitTimes();
            info.overTimes = roomInfo.getOverTimes();
            info.chessFen = roomInfo.getChessFen();
            info.chessType = roomInfo.getChessType();

            ArrayList<RoomUserInfo> arrayUserList = new ArrayList<>();
            List<RoomUserInfoProto.RoomUserInfoMessage> usersList = roomInfo.getAllUsersList();
            // Reads the login info from the cache, so a user must be logged in before a room
            // message is parsed.
            int myUserId = CacheUtil.getInstance(TDApplication.getContext()).getLoginInfo().getUserId();
            for (RoomUserInfoProto.RoomUserInfoMessage user:
                 usersList) {
                RoomUserInfo userInfo = RoomUserInfo.getInstance(user);

                // The last listed user whose id differs from the login id wins; if every user is
                // the logged-in one, sideUserInfo stays null. Example: users [me, 42] give user
                // 42.
                if (userInfo.getUserView().getUserId() != myUserId) {
                    info.sideUserInfo = userInfo;
                }
                arrayUserList.add(userInfo);
            }
            info.allUsers = arrayUserList;

            ArrayList<Integer> arrayState = new ArrayList<>();
            // Position states are copied into a new list in message order.
            arrayState.addAll(roomInfo.getRoomPosStateList());
            info.roomPosState = arrayState;

            info.userRoomState = roomInfo.getUserRoomState();
            info.userDrawState = roomInfo.getUserDrawState();
            info.userSurplusTime = roomInfo.getUserSurplusTime();
        }
        return info;
    }

    public RoomUserInfo getSideUserInfo() {
        return sideUserInfo;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getPassword() {
        return password;
    }

    public int getMapId() {
        return mapId;
    }

    public boolean isViewing() {
        return isViewing;
    }

    public boolean isCanEnter() {
        return isCanEnter;
    }

    public RoomInfoProto.RoomState getRoomState() {
        return roomState;
    }

    public GameTypeProto.GameType getGameType() {
        return gameType;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public RoomTypeProto.RoomType getRoomType() {
        return roomType;
    }

    public int getInitTimes() {
        return initTimes;
    }

    public int getOverTimes() {
        return overTimes;
    }

    public GameChessTypeProto.GameChessType getChessType() {
        return chessType;
    }

    public String getChessFen() {
        return chessFen;
    }

    public ArrayList<RoomUserInfo> getAllUsers() {
        return allUsers;
    }

    public ArrayList<Integer> getRoomPosState() {
        return roomPosState;
    }

    public RoomInfoProto.UserRoomState getUserRoomState() {
        return userRoomState;
    }

    public RoomInfoProto.UserDrawState getUserDrawState() {
        return userDrawState;
    }

    public long getUserSurplusTime() {
        return userSurplusTime;
    }

    /**
     * Only acts when roomId matches. With one player the newcomer is appended. With two, the entry
     * with the same user id is removed first, so a rejoining player is replaced rather than
     * duplicated; if none matches, the list grows to three. allUsers must be non-null, and lists
     * of size zero or above two are left unchanged.
     */
    public void updatePlayUserInfo(RoomAddUserInfo addUserInfo) {

        if (roomId == addUserInfo.getRoomId()) {
            if (allUsers.size() == 1) {
                allUsers.add(addUserInfo.getUserInfo());
            } else if (allUsers.size() == 2){
                Iterator<RoomUserInfo> iterator = allUsers.iterator();
                while (iterator.hasNext()) {
                    RoomUserInfo next = iterator.next();
                    if (addUserInfo.getUserId() == next.getUserView().getUserId()) {
                        iterator.remove();
                        break;
                    }
                }
                allUsers.add(addUserInfo.getUserInfo());
            }
        }
    }

    /**
     * initTimes is divided by 60,000 and overTimes by 1,000, with integer division truncating.
     * Example: initTimes 600000 and overTimes 10000 give "10 + 10"; initTimes 90000 gives "1".
     */
    public String getGameTimeStr() {
        String initTimeStr = "" + initTimes / 60 / 1000;
        String overTimeStr = "" + overTimes / 1000;

        return initTimeStr + " + " + overTimeStr;
    }

    @Override
    public int compareTo(@NonNull RoomInfo info) {


        // A friend room sorts before any other room; two friend rooms compare as equal.
        if (isMyFriendRoom && info.isMyFriendRoom) {
            return 0;
        } else if (isMyFriendRoom) {
            return -1;
        } else if (info.isMyFriendRoom){
            return 1;
        } else {

            // Both rooms need at least two users, or get(1) throws IndexOutOfBoundsException.
            // Example: scores 1500 and 1600 sum to 3100, against 2800 for the other room, so this
            // room returns -1 and sorts first.
            float score1 = allUsers.get(0).getUserView().getChessScore() + allUsers.get(1).getUserView().getChessScore();
            float score2 = info.allUsers.get(0).getUserView().getChessScore() + info.allUsers.get(1).getUserView().getChessScore();

            if (score1 == score2) {
                return 0;
            } else {
                return score1 > score2 ? -1 : 1;

            }
        }
    }
}
