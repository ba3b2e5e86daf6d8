/*
 * Carries the fields a user changed when editing the profile, copied out of a UserEditInfoMessage.
 * getInstance reads each optional field together with its has flag, so a caller can tell an unset
 * field from one set to an empty or zero value; result is copied unconditionally. getBirthday
 * turns the stored birth time into a date string.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;

/**
 * Description: 个人信息编辑。
 */
public class UserEditInfo implements Serializable {

    private String password;
    /**
     * Each value is paired with a has flag; when the flag is false the value keeps its Java
     * default of null, false or zero.
     */
    public boolean hasPassword;
    private String nickname;
    public boolean hasNickname;
    private boolean sex;
    public boolean hasSex;
    private int age;
    private boolean hasAge;
    private String avatar;
    private boolean hasAvatar;
    private String phoneNum;
    private boolean hasPhoneNum;
    private int result;
    public boolean hasSign;
    private String sign;
    public boolean hasShowPosition;
    private String showPosition;
    public boolean hasBirthday;
    private long birthday;

    public static UserEditInfo getInstance(UserInfoProto.UserEditInfoMessage messageInfo) {
        UserEditInfo editInfo = new UserEditInfo();
        // A null message returns an object with every flag false and result zero.
        if (messageInfo != null) {
            editInfo.hasPassword = messageInfo.hasPassword();
            if (editInfo.hasPassword) {
                editInfo.password = messageInfo.getPassword();
            }
            editInfo.hasNickname = messageInfo.hasNickName();
            if (editInfo.hasNickname) {
                editInfo.nickname = messageInfo.getNickName();
            }
            editInfo.hasSex = messageInfo.hasSex();
            if (editInfo.hasSex) {
                editInfo.sex = messageInfo.getSex();
            }
            editInfo.hasAge = messageInfo.hasAge();
            if (editInfo.hasAge) {
                editInfo.age = messageInfo.getAge();
            }

            editInfo.hasAvatar = messageInfo.hasAvatar();
            if (editInfo.hasAvatar) {
                editInfo.avatar = messageInfo.getAvatar();
            }

            editInfo.hasPhoneNum = messageInfo.hasPhoneNum();
            if (editInfo.hasPhoneNum) {
                editInfo.phoneNum = messageInfo.getPhoneNum();
            }

            // Read without a presence check, so it always takes the message's value, its default
            // included.
            editInfo.result = messageInfo.getResult();

            editInfo.hasSign = messageInfo.hasSign();
            if (editInfo.hasSign) {
                editInfo.sign = messageInfo.getSign();
            }

            editInfo.hasShowPosition = messageInfo.hasShowPosition();
            if (editInfo.hasShowPosition) {
                editInfo.showPosition = messageInfo.getShowPosition();
            }

            editInfo.hasBirthday = messageInfo.hasBirth();
            if (editInfo.hasBirthday) {
                editInfo.birthday = messageInfo.getBirth();
            }
        }
        return editInfo;
    }

    /**
     * Password, nickname and sign are null when their flags were false.
     */
    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public String getShowPosition() {
        return showPosition;
    }

    /**
     * Treats the stored value as milliseconds, dividing by 1000 for formatSecond and formatting as
     * yyyy-MM-dd; for example, 946684800000 becomes 946684800 seconds. When no birthday was sent
     * the value passed is 0.
     */
    public String getBirthday() {
        return TimeUtil.formatSecond(this.birthday / 1000, "yyyy-MM-dd");
    }
}
