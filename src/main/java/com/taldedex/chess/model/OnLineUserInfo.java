/*
 * Builds a user profile from the server's UserInfoMessage. It keeps the message's values and the
 * user's game records, plus two derived values: a grade name looked up in the cached grade
 * configuration, and a distance from the logged-in user worked out from both users' coordinates.
 * getInstance is the usual entry point and calls setUserInfo, which stores the coordinate before
 * computing the distance from it. Several getters supply defaults for absent values. compareTo
 * sorts lists either by fast-game score or by distance, depending on the static flag
 * FindFragment.sortByScore.
 */
package com.taldedex.chess.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.FindFragment;
import com.taldedex.chess.manager.Coordinate;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.net.message.UserVipProto;
import com.taldedex.chess.util.BaiduMapUtil;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.MathUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户基本信息
 */
public class OnLineUserInfo implements Serializable, Comparable<OnLineUserInfo> {

	protected int userId;						//用户ID
	protected String userName;					//用户名
	protected String nickname;					//昵称
	protected String phoneNum;					//手机号
	protected String mailBox;					//邮箱
	protected UserInfoProto.SecureType secType;					//密保
	protected int age;							//年龄
	protected boolean sex;						//性别
	protected String avatar;					//头像信息
	protected UserInfoProto.ModeType modeType;           //模式
	protected boolean isNeedRating;             //是否需要评级
	protected float trainScore;			//训练分数值
	protected boolean isVip;			//是否为VIP
	protected String sign;				//个人签名
	protected UserInfoProto.AuthenStatus authenStatus;	    //认证状态
	/**
	 * Replaced as a whole on each proto setUserInfo call; getChessScore and getFastScore sum its
	 * entries by game type.
	 */
	protected ArrayList<UserChessGameInfo> chessGames;	//象棋信息
	protected String showPosition;				//显示的位置
	protected int chessTimes;			//象棋战斗总和
	protected int chessFruit;			//象棋战斗获奖总和
	protected String coordinate;		//坐标
    protected UserVipProto.VipStatus courseVip;	//学员vip状态
	private UserInfoProto.AuthenStatus gradeStatus;		//等级认证状态
	private int authenGrade;            //认证等级
    private String gradeDesc;           //认证等级描述
	/**
	 * A rounded distance kept as a String. It is null when either coordinate is missing or
	 * unreadable, and compareTo parses it back with Double.valueOf.
	 */
	private String distance; 			//与登录者之间的距离


	private UserInfoProto.AuthenTypes authenTypes;		//认证类型
	private UserInfoProto.AuthenStatus typesStatus;		//类型认证状态
	public boolean isFriend;

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	/**
	 * A null message yields an object with every field at its default, so callers get an object
	 * back rather than null.
	 */
	public static OnLineUserInfo getInstance(UserInfoProto.UserInfoMessage userInfo) {
		OnLineUserInfo info = new OnLineUserInfo();
		if (userInfo != null) {
			info.setUserInfo(userInfo);
		}
		return info;
	}
	
	/**
	 * Each field is taken only when the message has it, so absent fields keep their previous
	 * values. The exceptions are chessGames, which is rebuilt on every call, and sign, which is
	 * read without a check.
	 */
	protected void setUserInfo(UserInfoProto.UserInfoMessage userInfo) {
		if (userInfo.hasUserId()) this.userId = userInfo.getUserId();
		if (userInfo.hasUserName()) this.userName = userInfo.getUserName();
		if (userInfo.hasNickName()) this.nickname = userInfo.getNickName();
		if (userInfo.hasPhoneNum()) this.phoneNum = userInfo.getPhoneNum();
		if (userInfo.hasMailBox()) this.mailBox = userInfo.getMailBox();
		if (userInfo.hasSecType()) this.secType = userInfo.getSecType();
		if (userInfo.hasAge()) this.age = userInfo.getAge();
		if (userInfo.hasSex()) this.sex = userInfo.getSex();
		if (userInfo.hasAvatar()) this.avatar = userInfo.getAvatar();
		if (userInfo.hasModeType()) this.modeType = userInfo.getModeType();
		if (userInfo.hasIsNeedRating()) this.isNeedRating = userInfo.getIsNeedRating();
		if (userInfo.hasTrainScore()) this.trainScore = userInfo.getTrainScore();
		if (userInfo.hasIsVip()) this.isVip = userInfo.getIsVip();
		ArrayList<UserChessGameInfo> temps = new ArrayList<>();
		List<UserModuleDataProto.UserChessGameMessage> chessGamesList = userInfo.getChessGamesList();
		for(UserModuleDataProto.UserChessGameMessage msg : chessGamesList){
			temps.add(UserChessGameInfo.getInstance(msg));
		}
		this.chessGames = temps;
		// With no has-check here, the message's sign, possibly empty, always replaces the old one;
		// getSign later turns blank text into the default.
		this.sign = userInfo.getSign();
		if(userInfo.hasShowPosition()) this.showPosition = userInfo.getShowPosition();
		if(userInfo.hasChessTimes()) this.chessTimes = userInfo.getChessTimes();
		if(userInfo.hasChessFruit()) this.chessFruit = userInfo.getChessFruit();
		if(userInfo.hasAuthenTypes()) this.authenTypes = userInfo.getAuthenTypes();
		if(userInfo.hasTypesStatus()) this.typesStatus = userInfo.getTypesStatus();
		// gradeDesc is recomputed only together with authenGrade, so the two stay in step.
		if(userInfo.hasAuthenGrade()){
			this.authenGrade = userInfo.getAuthenGrade();
			gradeDesc = getGradeDesc(authenGrade);
		}
		if(userInfo.hasGradeStatus()) this.gradeStatus = userInfo.getGradeStatus();
		// The coordinate must be stored first, because calculateDistance reads it back through
		// getCoordinate.
		if(userInfo.hasCoordinate()) {
			this.coordinate = userInfo.getCoordinate();
			this.distance = calculateDistance();
		}
		if(userInfo.hasCvipStatus()) this.courseVip = userInfo.getCvipStatus();
	}

    public UserVipProto.VipStatus getCourseVip() {
        return courseVip;
    }

    /**
     * Returns "" for grade 0, when the configuration or template list is missing, and when no
     * template id matches. Otherwise it returns the name of the first matching template, skipping
     * null entries. For example, gradeId 5 with templates of ids 3 and 5 returns the name of
     * template 5.
     */
    private String getGradeDesc(int gradeId){
        if(gradeId == 0){
            return "";
        }
        GradeConfigInfo gradeConfigInfo = GradeConfigInfo.getInfo();
        if(gradeConfigInfo == null){
            return "";
        }
        ArrayList<GradeTemplate> gradeTemplates = gradeConfigInfo.getGradeTemplate();
        if(gradeTemplates == null || gradeTemplates.size() <= 0){
            return "";
        }
        for(int i = 0; i < gradeTemplates.size(); i ++){
            GradeTemplate gradeTemplate = gradeTemplates.get(i);
            if(gradeTemplate == null){
                continue;
            }
            if(gradeTemplate.getId() == gradeId){
                return gradeTemplate.getName();
            }
        }
        return "";
    }

	public int getChessTimes() {
		return chessTimes;
	}

	public UserInfoProto.AuthenTypes getAuthenTypes() {
		return authenTypes;
	}

	public void setAuthenTypes(UserInfoProto.AuthenTypes authenTypes) {
		this.authenTypes = authenTypes;
	}

	public UserInfoProto.AuthenStatus getTypesStatus() {
		// An absent status is reported as AUTH_NONE rather than null.
		if(typesStatus == null){
			return UserInfoProto.AuthenStatus.AUTH_NONE;
		}
		return typesStatus;
	}

    public String getAuthenGradeDesc() {
        return gradeDesc;
    }

    public int getAuthenGrade() {
		return authenGrade;
	}

	public int getChessFruit() {
		return chessFruit;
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
	public String getUserName() {
		// Never returns null; a missing name becomes "", and setUserInfo(OnLineUserInfo) copies
		// that value.
		if(userName == null){
			return "";
		}
		return userName;
	}
	public String getPhoneNum() {
		return phoneNum;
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
	public int getAge() {
		return age;
	}
	public String getAvatar() {
		return getValue(avatar);
	}
	public UserInfoProto.ModeType getModeType() {
		// A missing mode is reported as OFFLINE, so callers never see null.
		if(modeType == null){
			return UserInfoProto.ModeType.OFFLINE;
		}
		return modeType;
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

	public void setIsVip(boolean isVip) {
		this.isVip = isVip;
	}

	public void setIsFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}

	private String getValue(String value, String defValue) {
		return value != null ? value : defValue;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	private String getValue(String value) {
		return getValue(value, "");
	}

	/**
	 * Copies only the basic fields through the getters, so their defaults apply on the way: a null
	 * userName or avatar arrives as "" and a null modeType as OFFLINE. Game records, sign,
	 * coordinate, distance, grade data and course VIP status are left unchanged.
	 */
	public void setUserInfo(OnLineUserInfo userInfo) {
		if (userInfo != null) {
			this.userId = userInfo.getUserId();
			this.userName = userInfo.getUserName();
			this.nickname = userInfo.getNickname();
			this.phoneNum = userInfo.getPhoneNum();
			this.mailBox = userInfo.getMailBox();
			this.secType = userInfo.getSecType();
			this.age = userInfo.getAge();
			this.sex = userInfo.isSex();
			this.avatar = userInfo.getAvatar();
			this.modeType = userInfo.getModeType();
			this.isNeedRating = userInfo.isNeedRating();
			this.trainScore = userInfo.getTrainScore();
			this.isVip = userInfo.isVip();
		}
	}

	/**
	 * 获取个人签名
	 * @return	  String
	 */
	public String getSign() {
		// Null becomes "", and all-whitespace text is replaced in the field itself by the
		// default_sign string resource, so later calls return that text directly.
		if(sign==null){
			sign = "";
		}
		if ("".equals(sign.trim())) {
			sign = TDApplication.getContext().getString(R.string.default_sign);
		}
		return sign;
	}

	/**
	 * Sums the float scores of CHESS_TIME3 records and truncates the total to int, so 1520.6 gives
	 * 1520; with no records the result is 0.
	 */
	public int getChessScore() {
		if(chessGames != null && !chessGames.isEmpty()) {
			float score  = 0;
			for(UserChessGameInfo info : chessGames){
				if(info.getChessType() == GameChessTypeProto.GameChessType.CHESS_TIME3){
					score += info.getChessScores();
				}
			}
			return (int)score;
		} else {
			return 0;
		}
	}

	/**
	 * Same as getChessScore but for CHESS_TIME2 records; compareTo sorts on this value.
	 */
	public int getFastScore() {
		if(chessGames != null && !chessGames.isEmpty()) {
			float score  = 0;
			for(UserChessGameInfo info : chessGames){
				if(info.getChessType() == GameChessTypeProto.GameChessType.CHESS_TIME2){
					score += info.getChessScores();
				}
			}
			return (int)score;
		} else {
			return 0;
		}
	}



	@Override
	public int compareTo(@NonNull OnLineUserInfo another) {
		// -1 is the default result and means this object sorts first.
		int result = -1;
		// Score mode sorts by fast score from high to low. With this user at 1500 and the other at
		// 1600 the result is 1, so the other comes first; equal scores give 0.
		if(FindFragment.sortByScore) {
			// 按快棋分从高到低排序
			if (another.getFastScore() >= getFastScore()) {
				result = another.getFastScore() == getFastScore() ? 0 : 1;
			}
		} else if(distance != null){
			double thisDis = Double.valueOf(distance);
			if(another.distance != null){
				double anotherDis = Double.valueOf(another.distance);
				if(anotherDis < thisDis){
					result = 1;
				} else if(anotherDis == thisDis){
					result = 0;
				}
			}
		} else {
			result = another.distance == null ? 0 : 1;
		}
		return result;
	}

	/**
	 * Parses the login user's and this user's coordinates from JSON into Coordinate objects. It
	 * passes both x,y pairs to BaiduMapUtil.GetLongDistance and returns the result rounded by
	 * MathUtil.round. A missing login coordinate, unparsable JSON or any exception gives null.
	 */
	private String calculateDistance(){
		try {
			double loginX;
			double loginY;
			CacheUtil cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
			String str = cacheUtil.getLoginInfo().getCoordinate();
			if (TextUtils.isEmpty(str)) {
				return null;
			}
			Coordinate loginCoordinate = GsonUtil.fromJson(str, Coordinate.class);
			if (loginCoordinate == null) {
				return null;
			}
			loginX = loginCoordinate.getX();
			loginY = loginCoordinate.getY();

			String coordinateStr = getCoordinate();
			// A coordinate string containing the literal 4.9E-324 is treated as having no
			// position, and no distance is computed.
			if(coordinateStr.contains("4.9E-324")){
				return null;
			}
			Coordinate coordinate = GsonUtil.fromJson(coordinateStr, Coordinate.class);
			if(coordinate == null){
				return null;
			}
			double x = coordinate.getX();
			double y = coordinate.getY();
			double distance = BaiduMapUtil.GetLongDistance(loginX, loginY, x, y);
			return MathUtil.round(distance);
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public String getDistance() {
		return distance;
	}
}
