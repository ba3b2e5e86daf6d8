/*
 * Builds a read-only club profile for the personal center from a UserClubInfoMessage. getInstance
 * is the only way to fill the fields, since the class has no setters and only the default
 * constructor, and the getters then return the copied values unchanged.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.UserClubProto;

import java.io.Serializable;

/**
 * Description: 个人中心的俱乐部信息实体。
 */
public class UserClubInfo implements Serializable {

    private int clubId;
    private int distance;
    private int fansNum;
    private String clubName;
    private String logoUrl;
    private String telephone;
    private String position;
    private String address;
    private String introduction;

    /**
     * Copies each of the nine message fields one to one; with a null message it still returns an
     * object, whose strings are null and whose numbers are zero. Distance and fan count are kept
     * as the message's ints without conversion.
     */
    public static UserClubInfo getInstance(UserClubProto.UserClubInfoMessage clubInfoMessage) {
        UserClubInfo clubInfo = new UserClubInfo();
        if (clubInfoMessage != null) {
            clubInfo.clubId = clubInfoMessage.getClubId();
            clubInfo.distance = clubInfoMessage.getDistance();
            clubInfo.fansNum = clubInfoMessage.getFansNum();
            clubInfo.clubName = clubInfoMessage.getClubName();
            clubInfo.logoUrl = clubInfoMessage.getLogoUrl();
            clubInfo.telephone = clubInfoMessage.getTelephone();
            clubInfo.position = clubInfoMessage.getPosition();
            clubInfo.address = clubInfoMessage.getAddress();
            clubInfo.introduction = clubInfoMessage.getIntroduction();
        }
        return clubInfo;
    }

    public int getClubId() {
        return clubId;
    }

    public int getDistance() {
        return distance;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getClubName() {
        return clubName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduction() {
        return introduction;
    }
}
