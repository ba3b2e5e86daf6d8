/*
 * Copies one wheel message into a serializable object. The constructor reads the time settings,
 * host team, creation time, status and password flag. It converts the host and every listed user
 * through WheelUserInfo.getInstance. The getters return these values afterwards, and the class has
 * no setters.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.model.WheelDataInfo;
import com.taldedex.chess.model.WheelUserInfo;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.WheelInfoProto;
import com.taldedex.chess.net.message.WheelUserInfoProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WheelInfo implements Serializable{
    private int initTimes;
    private int overTimes;
    private int hostTimes;
    private GameTeamProto.GameTeam hostTeam;

    /**
     * The constructor overwrites this with the message's creation time.
     */
    private long createTime = 5;//转轮创建时间长度

    private WheelInfoProto.WheelStatus wheelStatus;

    private WheelDataInfo dataInfo;

    private int wheelUserCount;

    private WheelUserInfo hostInfo;//转轮发起者的信息
    private ArrayList<WheelUserInfo> userInfos;

    private boolean isNeedPassword;

    /**
     * Requires a non-null message, since every field is read from it with no check.
     */
    public WheelInfo(WheelInfoProto.WheelInfoMessage message){
        initTimes = message.getInitTimes();
        overTimes = message.getOverTimes();
        hostTimes = message.getHostTimes();
        hostTeam = message.getHostTeam();
        createTime = message.getCreateTime();
        wheelStatus = message.getWheelStatus();

        // The host is converted separately from the user list. The code does not check whether the
        // host also appears in that list.
        hostInfo = WheelUserInfo.getInstance(message.getHostInfo());
        // Users are converted in message order into a new list.
        ArrayList<WheelUserInfo> users = new ArrayList<>();
        List<WheelUserInfoProto.WheelUserInfoMessage> userInfos = message.getUserInfosList();
        for (WheelUserInfoProto.WheelUserInfoMessage userInfo : userInfos){
            users.add(WheelUserInfo.getInstance(userInfo));
        }
        this.userInfos = users;

        this.isNeedPassword = message.getIsNeedPassword();
    }

    public int getInitTimes() {
        return initTimes;
    }

    public int getOverTimes() {
        return overTimes;
    }

    public int getHostTimes() {
        return hostTimes;
    }

    public GameTeamProto.GameTeam getHostTeam() {
        return hostTeam;
    }

    public long getCreateTime() {
        return createTime;
    }

    public WheelInfoProto.WheelStatus getWheelStatus() {
        return wheelStatus;
    }

    public WheelDataInfo getDataInfo() {
        return dataInfo;
    }

    public int getWheelUserCount() {
        return wheelUserCount;
    }

    public WheelUserInfo getHostInfo() {
        return hostInfo;
    }

    /**
     * Returns the stored list itself, so any changes a caller makes show up in this object.
     */
    public ArrayList<WheelUserInfo> getUserInfos() {
        return userInfos;
    }

    public boolean isNeedPassword() {
        return isNeedPassword;
    }
}
