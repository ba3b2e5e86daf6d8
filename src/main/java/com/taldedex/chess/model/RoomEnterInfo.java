/*
 * Holds the server's answer to a request to enter a room, built once from a RoomEnterMessage by
 * getInstance and read through getters. Room and friend ids are kept with flags saying whether the
 * message carried them, since an absent id reads as zero. getGameStateMessage turns the enter
 * result into a string resource id for the user.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.R;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTypeProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.RoomInfoProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomEnterInfo implements Serializable {

    private int roomId;
    /**
     * True only when the message set roomId; check it before trusting getRoomId, which is zero
     * otherwise.
     */
    private boolean hasRoomId;
    private int friendId;
    private boolean hasFriendId;
    private GameTypeProto.GameType gameType;
    private GameModeProto.GameMode gameMode;
    private RoomInfoProto.RoomState roomState;
    private ArrayList<String> gameTimes;

    private String passWord;
    private RoomEnterProto.RoomEnterMessage.RetType enterResult;
    private RoomEnterProto.RoomEnterMessage.RetState retState;
    private RoomInfo roomInfo;


    /**
     * A null message returns an instance whose enums, list, strings and roomInfo are null and
     * whose two flags are false.
     */
    public static RoomEnterInfo getInstance(RoomEnterProto.RoomEnterMessage message) {

        RoomEnterInfo info = new RoomEnterInfo();
        if (message != null) {
            info.hasRoomId = message.hasRoomId();
            if (info.hasRoomId) {
                info.roomId = message.getRoomId();
            }

            info.hasFriendId = message.hasFriendId();
            if (info.hasFriendId) {
                info.friendId = message.getFriendId();
            }
            info.gameType = message.getGameType();
            info.gameMode = message.getGameMode();
            info.roomState = message.getRoomState();
            List<String> gameTimesList = message.getGameTimesList();
            // Copies the message's time list into a new ArrayList, so the field has its declared
            // type and is a list separate from the message.
            ArrayList<String> arrayTime = new ArrayList<>();
            arrayTime.addAll(gameTimesList);
            info.gameTimes = arrayTime;

            info.passWord = message.getPassWord();
            info.enterResult = message.getEnterResult();
            info.retState = message.getRetState();
            // RoomInfo.getInstance looks up the cached login id to find the opponent, so login
            // info must be present when this runs.
            info.roomInfo = RoomInfo.getInstance(message.getRoomInfo());
        }
        return info;
    }

    public int getRoomId() {
        return roomId;
    }

    public boolean isHasRoomId() {
        return hasRoomId;
    }

    public int getFriendId() {
        return friendId;
    }

    public boolean isHasFriendId() {
        return hasFriendId;
    }

    public GameTypeProto.GameType getGameType() {
        return gameType;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public RoomInfoProto.RoomState getRoomState() {
        return roomState;
    }

    public ArrayList<String> getGameTimes() {
        return gameTimes;
    }

    public String getPassWord() {
        return passWord;
    }

    public RoomEnterProto.RoomEnterMessage.RetType getEnterResult() {
        return enterResult;
    }

    public RoomEnterProto.RoomEnterMessage.RetState getRetState() {
        return retState;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Falls back to the no_room text for any result not listed, so an unlisted RetType also shows
     * that message. enterResult must be non-null, because switching on a null enum throws
     * NullPointerException. Example: PWD_ERROR returns R.string.error_pwd.
     */
    public int getGameStateMessage() {

        int resId = R.string.no_room;
        switch (enterResult) {
            case NO_EMPTY_POS:
                resId = R.string.no_empty_pos;
                break;

            case NO_VIEWING:
                resId = R.string.no_viewing;
                break;

            case PWD_ERROR:
                resId = R.string.error_pwd;
                break;

            case NO_ROOM_ENTER:
                resId = R.string.no_room;

        }
        return resId;
    }
}
