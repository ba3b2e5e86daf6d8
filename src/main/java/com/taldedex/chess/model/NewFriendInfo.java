/*
 * Holds one friend-request record: the requester's profile fields, the request's status, time,
 * verification message and read flag. It also holds the column names and create-table statement of
 * the local new_friend table. getSQL builds that statement from the column-name constants, so
 * renaming a constant renames the table column as well. Records are filled through the setters and
 * read through the getters; only getMyUserId reads state from outside the object, from the login
 * cache.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;

/**
 * 添加好友协议信息
 */
public class NewFriendInfo implements Serializable {
	private int index;
	private String name;
	private String pinyin;
	private int isFriend;
	/**
	 * Public and read directly, and also stored in the isRead column, which getSQL declares as
	 * integer.
	 */
	public boolean isRead;//是否已读
	/**
	 * Four distinct int codes from 0 to 3. ACCEPT_APPLY is 0, which is also the value an int field
	 * holds before it is set.
	 */
	public static final int ADD_FRIEND = 1;
	public static final int ALREADY_ACCEPT = 2;
	public static final int ACCEPT_APPLY = 0;
	public static final int WAIT_VERTIFY = 3;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public int getIsFriend() {
		return isFriend;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	/**
	 * The statement uses "create table if not exists", so running it again does nothing once the
	 * table is there. _id is an autoincrement primary key, and every other column takes the name
	 * held by its constant. For example, FASTER_SCORE gives a column named fastScore.
	 */
	public static String getSQL() {
		StringBuilder sb = new StringBuilder();
		sb.append("create table if not exists ")
				.append(TABLE).append(" ( ")
				.append(_ID).append(" integer primary key autoincrement, ")
				.append(MYUSER_ID).append(" integer, ")
				.append(USER_ID).append(" integer, ")
				.append(NAME).append(" text, ")
				.append(USERNAME).append(" text, ")
				.append(REMARK_NAME).append(" text, ")
				.append(SIGN).append(" text, ")
				.append(FASTER_SCORE).append(" integer, ")
		        .append(STAND_SCORE).append(" integer, ")
				.append(AVATAR).append(" text, ")
				.append(STATU).append(" integer, ")
				.append(IS_READ).append(" integer, ")
				.append(TIME).append(" text, ")
				.append(PHONE_NUM).append(" text, ")
				.append(VERTIFY_MSG).append(" text")
				.append("); ");
		return sb.toString();
	}
	
	public static final String TABLE = "new_friend";//表名

	//用户基本信息部分
	public static final String _ID = "_id";//本地id
	public static final String USER_ID = "userId";//朋友的id
	public static final String PHONE_NUM = "phoneNum";//朋友电话号码
	private int userId;//朋友id
	private String phoneNum;//朋友电话号码
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	private int myUserId;//当前用户的id
	private String nickName;//朋友的昵称
	private String remarkName;//朋友的备注
	private String sign;//朋友的个性签名
	private int fasterScore;//快棋分
	private int standScore;//慢棋分
	private String avatar;//朋友头像

	public static final String MYUSER_ID = "myUserId";//当前用户的id
	public static final String NAME = "name";//朋友的昵称
	public static final String REMARK_NAME = "remarkName";//朋友备注
	public static final String SIGN = "sign";//朋友的个性签名
	/**
	 * The stored value is fastScore while the field is fasterScore; the table column follows this
	 * constant.
	 */
	public static final String FASTER_SCORE = "fastScore";//快棋分
	public static final String STAND_SCORE = "standScore";//慢棋分
	public static final String AVATAR = "avatar";//朋友头像
	public static final String USERNAME = "username";//朋友的用户名

	public int getMyUserId() {
		// This does not return the value given to setMyUserId. Each call overwrites the field with
		// the logged-in user's id from CacheUtil, so login info must be cached before it is
		// called.
		return myUserId = CacheUtil.getInstance(TDApplication.getContext()).getLoginInfo().getUserId();
	}
	public void setMyUserId(int myUserId) {
		this.myUserId = myUserId;
	}

	public String getNickname() {
		return nickName;
	}

	public void setNickname(String nickName) {
		this.nickName = nickName;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getFasterScore() {
		return fasterScore;
	}

	public void setFasterScore(int fasterScore) {
		this.fasterScore = fasterScore;
	}

	public int getStandScore() {
		return standScore;
	}

	public void setStandScore(int standScore) {
		this.standScore = standScore;
	}

	//其他部分
	private int statu;//验证好友的状态（接受好友请求、已添加、等待验证）
	public static final String STATU = "statu";
	private String time;//好友添加的时间
	public static final String TIME = "time";
	private String vertifyMsg;//验证消息内容
	public static final String VERTIFY_MSG = "vertifyMsg";
	/**
	 * isRead has a column constant but, unlike the other stored values, it is a public field with
	 * no getter or setter.
	 */
	public static final String IS_READ = "isRead";//是否已读

	public int getStatu() {
		return statu;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getVertifyMsg() {
		return vertifyMsg;
	}

	public void setVertifyMsg(String vertifyMsg) {
		this.vertifyMsg = vertifyMsg;
	}
}
