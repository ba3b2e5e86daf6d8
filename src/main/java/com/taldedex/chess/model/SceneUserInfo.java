/*
 * Extends the user view with a scene role and the list of actions the user may take in the scene.
 * Instances come from a scene user message, or from a plain user view or full user info when no
 * message exists. Both factories copy base fields one by one, so a new field in UserViewInfo has
 * to be added to them as well.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;

import java.util.ArrayList;

public class SceneUserInfo extends UserViewInfo {

	public SceneUserInfo() {

	}

	public SceneUserInfo(SceneUserProto.SceneUserInfoMessage suInfo) {
		super(suInfo.getUserView());
		// Copies the actions into a fresh ArrayList, so the instance holds its own mutable list
		// rather than the message's list.
		ArrayList<SceneTypeProto.ActionType> actionTypes = new ArrayList<SceneTypeProto.ActionType>();
		actionTypes.addAll(suInfo.getActionTypesList());
		this.roleType = suInfo.getRoleType();
		this.actionTypes = actionTypes;
	}

	public SceneUserProto.RoleType getRoleType() {
		return roleType;
	}

	public boolean isMyFriend() {

		// Looks the user up in FriendManager by the id as a string; e.g. id 42 is checked as "42".
		return FriendManager.getInstance().isFriend(userId + "");
	}

	public boolean isHasActionType(SceneTypeProto.ActionType type) {
		// Returns false when the list is null or empty, so users built by createInstance, whose
		// list stays null, never report an action.
		return actionTypes != null && !actionTypes.isEmpty() ? actionTypes
				.contains(type) : false;
	}

	public ArrayList<SceneTypeProto.ActionType> getActionTypes() {
		return actionTypes;
	}

	protected SceneUserProto.RoleType roleType;
	protected ArrayList<SceneTypeProto.ActionType> actionTypes;



	

	/**
	 * Starts with the given role and an empty, non-null action list, then copies the view's
	 * profile and authentication fields.
	 */
	public static SceneUserInfo getInstance(UserViewInfo userViewInfo,
			SceneUserProto.RoleType type) {

		SceneUserInfo info = new SceneUserInfo();
		info.roleType = type;
		info.actionTypes = new ArrayList<SceneTypeProto.ActionType>();

		info.modeType = userViewInfo.getModeType();
		info.avatar = userViewInfo.getAvatar();
		info.userId = userViewInfo.getUserId();
		info.nickname = userViewInfo.getNickname();
		info.sex = userViewInfo.isSex();
		info.chessScore = userViewInfo.getChessScore();
		info.isVip = userViewInfo.isVip();

		info.sex = userViewInfo.sex;
		info.modeType = userViewInfo.getModeType();
		info.sign = userViewInfo.sign;
		info.showPosition = userViewInfo.showPosition;
		info.authenTypes = userViewInfo.getAuthenTypes();
		info.typesStatus = userViewInfo.getTypesStatus();
		info.authenGrade = userViewInfo.getAuthenGrade();
		info.gradeStatus = userViewInfo.getGradeStatus();
		return info;
	}
	
	
	/**
	 * Leaves roleType and actionTypes null. The two status fields come from UserInfo's type and
	 * grade auth-status getters.
	 */
	public static SceneUserInfo createInstance(UserInfo userInfoBase) {
		SceneUserInfo info = new SceneUserInfo();

		info.avatar = userInfoBase.avatar;
		info.userId = userInfoBase.userId;
		info.nickname = userInfoBase.nickname;
		info.isVip = userInfoBase.isVip;
		info.chessScore = userInfoBase.getChessScore();


		info.sex = userInfoBase.sex;
		info.modeType = userInfoBase.getModeType();
		info.sign = userInfoBase.sign;
		info.showPosition = userInfoBase.showPosition;
		info.authenTypes = userInfoBase.getAuthenTypes();
		info.typesStatus = userInfoBase.getTypeAuthStatus();
		info.authenGrade = userInfoBase.getAuthenGrade();
		info.gradeStatus = userInfoBase.getGradeAuthStatus();
		return info;
	}
}
