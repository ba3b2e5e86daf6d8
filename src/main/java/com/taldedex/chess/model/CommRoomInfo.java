/*
 * Holds one opponent card for a room list. It is built either from a UserManualInfo, whose header
 * result sets the state, or from a RoomInfo, which supplies the room id, states, remaining time
 * and VIP flag.
 */
package com.taldedex.chess.model;

public class CommRoomInfo {

    private UserManualInfo manualInfo;

    /**
     * These defaults stand when the UserManualInfo constructor is used: no room id, state 0 unless
     * a result is found, and no remaining time.
     */
    private int roomId = -1;
    private String pic = "";
    private String nickName = "";
    private int roomState = 0;
    private int drawState = 0;

    private long surplusTime = 0;

    public boolean isVip;

    public CommRoomInfo(UserManualInfo manualInfo,int userId) {
        this.pic = manualInfo.getSideAvatar(userId);
        this.nickName = manualInfo.getSideName(userId);
        this.manualInfo = manualInfo;
        // The given userId is compared with the manual's white user id. For a "0-1" result a match
        // gives -1 and no match gives -2, "1-0" swaps them, and a header containing "1/2-1/2"
        // gives -3. Any other header, or an exception while reading it, leaves 0.
        int blackUserId = manualInfo.getWhiteUserId();
        try {
            boolean isBlack = userId == blackUserId;
            String header = manualInfo.getHeaderInfo().getResult();
            if (header.equals("0-1"))
                roomState = isBlack ? -1 : -2;
            else if (header.equals("1-0"))
                roomState = isBlack ? -2 : -1;
            else if (header.contains("1/2-1/2"))
                roomState = -3;
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    public CommRoomInfo(RoomInfo roomInfo) {
        this.roomId = roomInfo.getRoomId();
        UserViewInfo userViewInfo = roomInfo.getSideUserInfo().getUserView();
        this.pic = userViewInfo.getAvatar();
        this.nickName = userViewInfo.getNickname();
        this.surplusTime = roomInfo.getUserSurplusTime();
        this.roomState = roomInfo.getUserRoomState().getNumber();
        this.drawState = roomInfo.getUserDrawState().getNumber();
        this.isVip = userViewInfo.isVip();
    }

    public UserManualInfo getManualInfo() {
        return manualInfo;
    }

    public int getRoomId() {
        return roomId;
    }
    public String getPic() {
        return pic;
    }
    public String getNickName() {
        return nickName;
    }
    public int getRoomState() {
        return roomState;
    }
    public int getDrawState() {
        return drawState;
    }
    public long getSurplusTime() {
        return surplusTime;
    }
}
