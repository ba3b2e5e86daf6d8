/*
 * Holds a user's display profile (nickname, avatar, score, VIP and verification fields, mode),
 * built once from a UserViewInfoMessage and later patched in place from UserInfoMessage updates.
 * The constructor copies the view message, update overwrites only the fields the incoming message
 * marks as present, and the getters read the current values. Instances are mutable, so an update
 * is seen by every holder of the same reference.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserVipProto;

import java.io.Serializable;

public class UserViewInfo implements Serializable {
    protected UserInfoProto.ModeType modeType;
    protected String avatar;
    protected int userId;
    protected String nickname;
    protected boolean sex;       //true or false
    protected float chessScore;
    protected boolean isVip;
    protected String sign;
    protected String showPosition;
    protected UserInfoProto.AuthenTypes authenTypes;
    protected UserInfoProto.AuthenStatus typesStatus;
    protected int authenGrade;
    protected UserInfoProto.AuthenStatus gradeStatus;
    /**
     * Stays null unless the view message carried a cvip status; update never changes it.
     */
    protected UserVipProto.VipStatus courseVip;

    public UserViewInfo() {
    }

    /**
     * Copies fields straight from the message; protobuf getters return the field's default value
     * rather than null for unset fields, so courseVip is the only field this constructor can leave
     * null.
     */
    public UserViewInfo(UserInfoProto.UserViewInfoMessage userViewInfo) {
        this.modeType = userViewInfo.getModeType();
        this.avatar = userViewInfo.getAvatar();
        this.userId = userViewInfo.getUserId();
        this.nickname = userViewInfo.getNickName();
        this.sex = userViewInfo.getSex();
        this.chessScore = userViewInfo.getChessScore();
        this.isVip = userViewInfo.getIsVip();
        this.sign = userViewInfo.getSign();
        this.showPosition = userViewInfo.getShowPosition();
        this.authenTypes = userViewInfo.getAuthenTypes();
        this.typesStatus = userViewInfo.getTypesStatus();
        this.authenGrade = userViewInfo.getAuthenGrade();
        this.gradeStatus = userViewInfo.getGradeStatus();
        // The hasCvipStatus guard keeps an absent status as null instead of a default value, so
        // callers can tell a missing status from a set one.
        if(userViewInfo.hasCvipStatus()) {
            this.courseVip = userViewInfo.getCvipStatus();
        }
    }

    public UserVipProto.VipStatus getCourseVip(){
        return this.courseVip;
    }


    public String getSign() {
        return sign;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public int getUserId() {
        return userId;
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

    public UserInfoProto.ModeType getModeType() {
        // modeType can only be null when the no-arg constructor was used and no update has
        // supplied a mode; callers then get OFFLINE instead of null.
        if (modeType == null) {
            /*如果获取不到modeType则显示为OFFLINE模式*/
            return UserInfoProto.ModeType.OFFLINE;
        }
        return modeType;
    }

    public float getChessScore() {
        return chessScore;
    }

    /**
     * The int cast truncates toward zero with no rounding, so a score of 1523.9 gives "1523" and
     * -2.5 gives "-2".
     */
    public String getChessScoreStr() {
        return "" + (int) chessScore;
    }

    public boolean isVip() {
        return isVip;
    }

    public UserInfoProto.AuthenTypes getAuthenTypes() {
        return authenTypes;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public UserInfoProto.AuthenStatus getTypesStatus() {
        return typesStatus;
    }

    public int getAuthenGrade() {
        return authenGrade;
    }

    public UserInfoProto.AuthenStatus getGradeStatus() {
        return gradeStatus;
    }

    /**
     * Applies a partial update: each field is replaced only when the message reports it present,
     * so an empty message changes nothing. userId, chessScore, typesStatus and courseVip are not
     * touched here and keep their earlier values.
     */
    public void update(UserInfoProto.UserInfoMessage updateInfo) {
        if (updateInfo.hasNickName()) {
            this.nickname = updateInfo.getNickName();
        }
        if (updateInfo.hasSex()) {
            this.sex = updateInfo.getSex();
        }
        if (updateInfo.hasAvatar()) {
            this.avatar = updateInfo.getAvatar();
        }
        if (updateInfo.hasModeType()) {
            this.modeType = updateInfo.getModeType();
        }

        if (updateInfo.hasIsVip()) {
            this.isVip = updateInfo.getIsVip();
        }
        if (updateInfo.hasSign()) {
            this.sign = updateInfo.getSign();
        }
        if (updateInfo.hasShowPosition()) {
            this.showPosition = updateInfo.getShowPosition();
        }
        if (updateInfo.hasAuthenTypes()) {
            this.authenTypes = updateInfo.getAuthenTypes();
        }
        if (updateInfo.hasAuthenGrade()) {
            this.authenGrade = updateInfo.getAuthenGrade();
        }
        if (updateInfo.hasGradeStatus()) {
            this.gradeStatus = updateInfo.getGradeStatus();
        }
    }
}
