/*
 * Holds a user's profile, status and wallet values built from the server's UserInfoMessage, and
 * offers getters that fill in defaults for absent values. getInstance creates an empty object and
 * fills it through setUserInfo(UserInfoMessage), which overwrites a field only when the message
 * marks it present. setUserInfo(UserEditInfoMessage) and setUserInfo(UserInfo) later lay smaller
 * sets of fields over the same object. Several getters write their default back into the field
 * (auth status and type, position) or cache a derived value (grade description), so the first read
 * can change state. compareTo orders VIP users ahead of the others.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.net.message.UserVipProto;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo implements Serializable,Comparable<UserInfo> {


    /**
     * 认证方式
     */
    private UserInfoProto.AuthenTypes authenTypes;
    /**
     * 国家认证类型下的等级ID
     */
    private int authenGrade;
    /**
     * 认证状态
     */
    private UserInfoProto.AuthenStatus typeAuthStatus;
    /**
     * 等级认证状态
     */
    private UserInfoProto.AuthenStatus gradeAuthStatus;

    protected int userId;

    protected String userName;

    protected String nickname;

    protected String phoneNum;

    protected long birthday;

    protected String sign;

    protected String showPosition;


    protected String avatar;

    protected String mailBox;

    protected UserInfoProto.SecureType secType;

    protected boolean sex;

    /**
     * 是否需要定级
     */
    protected boolean isNeedRating;

    protected float trainScore;

    protected int chessTimes;

    protected ArrayList<UserChessGameInfo> chessGames;

    protected UserInfoProto.ModeType modeType;

    /**
     * 是否为VIP用户
     */
    protected boolean isVip;

    protected String coordinate;

    protected int chessFruit;

    /**
     * 会员状态
     */
    protected UserVipProto.VipStatus courseVip;

    /**
     * 象币
     */
    private int chessCoin;

    /**
     * 是否拥有首冲优惠
     */
    private boolean hasFirstOfferOfCoin;

    /**
     * Returns a new object even for a null message; in that case every field keeps its Java
     * default (0, false, null), and the getters supply their own fallbacks.
     */
    public static UserInfo getInstance(UserInfoProto.UserInfoMessage userInfoMessage) {
        UserInfo userInfo = new UserInfo();
        if(userInfoMessage != null)
            userInfo.setUserInfo(userInfoMessage);
        return userInfo;
    }

    /**
     * Partial overwrite: each scalar field is assigned only when the matching has-method reports
     * it set, so values absent from the message keep whatever this object already held. The
     * message must be non-null because it is dereferenced at once; getInstance performs that
     * check.
     */
    public void setUserInfo(UserInfoProto.UserInfoMessage userInfoMessage) {
        if(userInfoMessage.hasUserId())
            this.userId = userInfoMessage.getUserId();
        if(userInfoMessage.hasUserName())
            this.userName = userInfoMessage.getUserName();
        if(userInfoMessage.hasNickName())
            this.nickname = userInfoMessage.getNickName();
        if(userInfoMessage.hasPhoneNum())
            this.phoneNum = userInfoMessage.getPhoneNum();
        if(userInfoMessage.hasMailBox())
            this.mailBox = userInfoMessage.getMailBox();
        if(userInfoMessage.hasSecType())
            this.secType = userInfoMessage.getSecType();
        if(userInfoMessage.hasSex())
            this.sex = userInfoMessage.getSex();
        if(userInfoMessage.hasAvatar())
            this.avatar = userInfoMessage.getAvatar();
        if(userInfoMessage.hasModeType())
            this.modeType = userInfoMessage.getModeType();
        if(userInfoMessage.hasIsNeedRating())
            this.isNeedRating = userInfoMessage.getIsNeedRating();
        if(userInfoMessage.hasTrainScore())
            this.trainScore = userInfoMessage.getTrainScore();
        if(userInfoMessage.hasIsVip())
            this.isVip = userInfoMessage.getIsVip();
        // Unlike the scalar fields, the game list is rebuilt on every call. Each message entry is
        // converted through UserChessGameInfo.getInstance, and a message with no games leaves an
        // empty list rather than the previous one.
        ArrayList<UserChessGameInfo> temp = new ArrayList<>();
        List<UserModuleDataProto.UserChessGameMessage> listGames = userInfoMessage.getChessGamesList();
        for(UserModuleDataProto.UserChessGameMessage game : listGames){
            temp.add(UserChessGameInfo.getInstance(game));
        }
        this.chessGames = temp;

        if (userInfoMessage.hasSign()) {
            this.sign = userInfoMessage.getSign();
        }
        if(userInfoMessage.hasShowPosition()) this.showPosition = userInfoMessage.getShowPosition();
        if(userInfoMessage.hasChessTimes()) this.chessTimes = userInfoMessage.getChessTimes();
        if(userInfoMessage.hasChessFruit()) this.chessFruit = userInfoMessage.getChessFruit();
        if(userInfoMessage.hasCoordinate()) this.coordinate = userInfoMessage.getCoordinate();
        if(userInfoMessage.hasAuthenTypes()) this.authenTypes = userInfoMessage.getAuthenTypes();
        if(userInfoMessage.hasTypesStatus()) this.typeAuthStatus = userInfoMessage.getTypesStatus();
        if(userInfoMessage.hasAuthenGrade()) this.authenGrade = userInfoMessage.getAuthenGrade();
        if(userInfoMessage.hasGradeStatus()) this.gradeAuthStatus = userInfoMessage.getGradeStatus();
        if(userInfoMessage.hasBirth()) this.birthday = userInfoMessage.getBirth();
        if (userInfoMessage.hasCvipStatus()) {
            this.courseVip = userInfoMessage.getCvipStatus();
        }
        if(userInfoMessage.hasChessGolds()) this.chessCoin = userInfoMessage.getChessGolds();
        // The stored flag is the negation of the message's first-golds value: a message value of
        // true stores false here, and false stores true.
        if(userInfoMessage.hasFirstGolds()) this.hasFirstOfferOfCoin = !userInfoMessage.getFirstGolds();
    }

    public UserVipProto.VipStatus getCourseVip() {
        return courseVip;
    }

    public boolean isHasFirstOfferOfCoin() {
        return hasFirstOfferOfCoin;
    }

    public void setHasFirstOfferOfCoin(boolean hasFirstOfferOfCoin) {
        this.hasFirstOfferOfCoin = hasFirstOfferOfCoin;
    }

    /**
     * Returns true only for the four listed VIP periods; any other status, or a status never
     * received (null), returns false.
     */
    public boolean hasCourseVip() {
        if (courseVip != null) {
            switch (courseVip) {
                case VIP_YEARS:
                case VIP_WEEKS:
                case VIP_QUART:
                case VIP_MONTH:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Cache for getAuthenGradeDesc; it stays null until the first call.
     */
    private String gradeDesc;
    /**
     * 获取国家级别。
     */
    public String getAuthenGradeDesc() {
        // The description is looked up once and reused afterwards, even when the lookup produced
        // an empty string.
        if (gradeDesc == null) {
            gradeDesc = getGradeDesc(authenGrade);
        }
        return gradeDesc;
    }

    /**
     * 获取国家级别
     */
    public String getGradeDesc(int grade) {
        if(grade == 0)
            return "";
        else {
            GradeConfigInfo info = GradeConfigInfo.getInfo();
            if(info == null)
                return "";
            ArrayList<GradeTemplate> templates = info.getGradeTemplate();
            if(templates != null && templates.size() > 0){
                for(int i = 0; i < templates.size(); i++){
                    GradeTemplate template = templates.get(i);
                    if(template != null && template.getId() == grade)
                        return template.getName();
                }
            }
            return "";
        }
    }

    /**
     * 等级资质审核状态
     */
    public UserInfoProto.AuthenStatus getGradeAuthStatus() {
        // A null status is replaced by AUTH_NONE and stored, so callers get AUTH_NONE instead of
        // null.
        if (gradeAuthStatus == null) {
            gradeAuthStatus = UserInfoProto.AuthenStatus.AUTH_NONE;
        }
        return gradeAuthStatus;
    }
    /**
     * 用户认证类型
     */
    public UserInfoProto.AuthenTypes getAuthenTypes() {
        // Same write-back default as the status getters, using NONE_AUTH.
        if (authenTypes == null) {
            authenTypes = UserInfoProto.AuthenTypes.NONE_AUTH;
        }
        return authenTypes;
    }

    public int getChessTimes() {
        return chessTimes;
    }

    /**
     * 类型资质审核状态
     */
    public UserInfoProto.AuthenStatus getTypeAuthStatus() {
        // Same write-back default as getGradeAuthStatus, applied to the type status.
        if (typeAuthStatus == null) {
            typeAuthStatus = UserInfoProto.AuthenStatus.AUTH_NONE;
        }
        return typeAuthStatus;
    }

    /**
     * 获取国家级id
     */
    public int getAuthenGrade() {
        return authenGrade;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getChessFruit() {
        return chessFruit;
    }

    /**
     * 位置文本中含有 "(null)" 时按空字符串处理
     */
    public String getShowPosition() {
        // The cleared value is written back to the field, so later reads skip the check; a null
        // position is returned as null.
        if (showPosition != null && showPosition.contains("(null)")) {
            showPosition = "";
        }
        return showPosition;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 获取生日
     */
    public String getBirthdayStr() {
        // Divides by 1000 before formatting, so birthday is treated as milliseconds; for example
        // 1500 becomes 1 by integer division. An unset birthday (0) is still formatted rather than
        // returned as empty.
        return TimeUtil.formatSecond(birthday/1000, "yyyy-MM-dd");
    }

    public long getBirthday() {
        return birthday;
    }

    public String getUserName() {
        // A null user name becomes an empty string; getPhoneNum below does the same for the phone
        // number.
        return userName == null ? "":userName;
    }

    public String getPhoneNum() {
        return phoneNum == null ? "":phoneNum;
    }

    public String getMailBox() {
        return mailBox;
    }

    public UserInfoProto.SecureType getSecType() {
        return secType;
    }

    public boolean isSex() {
        return sex;
    }

    /**
     * 无效字段
     */
    @Deprecated
    public int getAge() {
        // Returns 0 regardless of any stored data.
        return 0;
    }

    public String getAvatar() {
        // A null avatar is returned as an empty string via getValue.
        return getValue(avatar);
    }

    public UserInfoProto.ModeType getModeType() {
        // OFFLINE is substituted when no mode type has been received; unlike the auth getters, the
        // field itself stays null.
        return modeType == null ? UserInfoProto.ModeType.OFFLINE : modeType;
    }

    public boolean isNeedRating() {
        return isNeedRating;
    }

    public float getTrainScore() {
        return trainScore;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setIsVip(boolean isIVP) {
        this.isVip = isIVP;
    }

    public void setPhoneNum(String phoneNum){
        this.phoneNum = phoneNum;
    }

    private String getValue(String value,String def) {
        return value != null ? value : def;
    }

    public void setUserId(int userId){
         this.userId = userId;
    }

    private String getValue(String value) {
        return getValue(value, "");
    }

    /**
     * Copies twelve fields through the other object's getters, so their fallbacks carry over: a
     * null user name, phone number or avatar arrives here as "", and a null mode type arrives as
     * OFFLINE. Sign, position, games, coins and auth data are left untouched. A null argument does
     * nothing.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            this.userId = userInfo.getUserId();
            this.userName = userInfo.getUserName();
            this.nickname = userInfo.getNickname();
            this.phoneNum = userInfo.getPhoneNum();
            this.mailBox = userInfo.getMailBox();
            this.secType = userInfo.getSecType();
            this.sex = userInfo.isSex();
            this.avatar = userInfo.getAvatar();
            this.modeType = userInfo.getModeType();
            this.isNeedRating = userInfo.isNeedRating();
            this.trainScore = userInfo.getTrainScore();
            this.isVip = userInfo.isVip();
        }
    }

    public String getSign() {
        // A null or empty sign falls back to the app's default_sign string, or to "" when
        // TDApplication has no context.
        return sign != null && !"".equals(sign) ? sign : getDefaultSign();
    }

    private String getDefaultSign() {
        return TDApplication.getContext() == null ? "" : TDApplication.getContext().getResources().getString(R.string.default_sign);
    }

    /**
     * Adds the scores of games whose type is CHESS_TIME3, ignoring all other types, then truncates
     * the sum to int. Example: scores 12.6 and 3.7 sum to 16.3 and return 16. A null or empty game
     * list returns 0.
     */
    public int getChessScore(){
        int styleScore = 0;
        if(chessGames != null && !chessGames.isEmpty()){
            float style = 0;
            for(UserChessGameInfo gameInfo : chessGames){
                if(gameInfo.getChessType() == GameChessTypeProto.GameChessType.CHESS_TIME3){
                    style += gameInfo.getChessScores();
                }
            }
            styleScore = (int) style;
        }
        return styleScore;
    }

    public int getChessCoin() {
        return chessCoin;
    }

    @Override
    public int compareTo(@NonNull UserInfo another) {
        // Orders by the VIP flag only. A VIP user compares as smaller (-1) than a non-VIP one, so
        // an ascending sort lists VIPs first; two users with equal flags compare as 0 whatever
        // their other data.
        return isVip == another.isVip ? 0 : (isVip ? -1 : 1);
    }

    /**
     * Applies an edit. Only the eight editable profile fields are considered, and each is
     * overwritten just when present in the message; identifiers, scores and status fields are
     * unchanged.
     */
    public void setUserInfo(UserInfoProto.UserEditInfoMessage userEditInfoMessage) {
        if(userEditInfoMessage.hasNickName())
            this.nickname = userEditInfoMessage.getNickName();
        if(userEditInfoMessage.hasSex())
            this.sex = userEditInfoMessage.getSex();
        if(userEditInfoMessage.hasAvatar())
            this.avatar = userEditInfoMessage.getAvatar();
        if(userEditInfoMessage.hasPhoneNum())
            this.phoneNum = userEditInfoMessage.getPhoneNum();
        if (userEditInfoMessage.hasSign()) {
            this.sign = userEditInfoMessage.getSign();
        }
        if(userEditInfoMessage.hasShowPosition()) this.showPosition = userEditInfoMessage.getShowPosition();
        if(userEditInfoMessage.hasCoordinate()) this.coordinate = userEditInfoMessage.getCoordinate();
        if(userEditInfoMessage.hasBirth()) this.birthday = userEditInfoMessage.getBirth();
    }
}
