/*
 * Turns a server update about scene users who share a role into a local snapshot: the role and
 * action, an optional removed user id, an optional added user and the full user list. The
 * has-flags are stored with them so readers can tell an absent id or user from a zero or null
 * value. isInitState combines these flags with the list size.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneSameUserInfo implements Serializable {

	/**
	 * A null message gives an instance with a null user list. With a message, the list is always a
	 * new non-null ArrayList, possibly empty.
	 */
	public static SceneSameUserInfo getInstance(SceneBaseProto.SceneSameUsersMessage sameUsers) {

		SceneSameUserInfo info = new SceneSameUserInfo();
		if (sameUsers != null) {
			info.roleType = sameUsers.getRoleType();
			info.actionType = sameUsers.getActionType();
			info.isHasRemoveUserId = sameUsers.hasRemoveUserId();
			// removeUserId and addUser are assigned only when present; otherwise they stay 0 and
			// null, and the has-flags record that they were absent.
			if (sameUsers.hasRemoveUserId()) {
				info.removeUserId = sameUsers.getRemoveUserId();
			}
			info.isHasAddUser = sameUsers.hasAddUser();
			if (sameUsers.hasAddUser()) {
				info.addUser = new SceneUserInfo(sameUsers.getAddUser());
			}

			ArrayList<SceneUserInfo> list = new ArrayList<SceneUserInfo>();

			List<SceneUserProto.SceneUserInfoMessage> infoMessageList = sameUsers
					.getSceneUsersList();

			// Null entries are skipped, so the local list can be shorter than the message list.
			if (infoMessageList != null) {
				for (SceneUserProto.SceneUserInfoMessage msg : infoMessageList) {
					if (msg != null) {
						list.add(new SceneUserInfo(msg));
					}
				}
			}

			info.sceneUsers = list;
		}
		return info;
	}

	
	

	/**
	 * @return the isHasRemoveUserId
	 */
	public boolean isHasRemoveUserId() {
		return isHasRemoveUserId;
	}

	/**
	 * @return the isHasAddUser
	 */
	public boolean isHasAddUser() {
		return isHasAddUser;
	}

	/**
	 * @return the roleType
	 */
	public SceneUserProto.RoleType getRoleType() {
		return roleType;
	}

	/**
	 * @return the actionType
	 */
	public SceneTypeProto.ActionType getActionType() {
		return actionType;
	}

	/**
	 * @return the removeUserId
	 */
	public int getRemoveUserId() {
		return removeUserId;
	}

	/**
	 * @return the addUser
	 */
	public SceneUserInfo getAddUser() {
		return addUser;
	}

	/**
	 * @return the sceneUsers
	 */
	public ArrayList<SceneUserInfo> getSceneUsers() {
		return sceneUsers;
	}




	private SceneUserInfo addUser;
	private int removeUserId;
	private boolean isHasRemoveUserId;
	private boolean isHasAddUser;
	private SceneUserProto.RoleType roleType;
	private SceneTypeProto.ActionType actionType;
	private ArrayList<SceneUserInfo> sceneUsers;

	/**
	 * 有用户被移除，或没有新增用户且用户列表为空时返回 true
	 * @return
	 */
	public boolean isInitState() {
		// E.g. with no removal, no added user and zero users this returns true; with an added user
		// and an empty list it returns false.
		return isHasRemoveUserId || (!isHasAddUser && getSceneUsers().size() == 0);
	}



}
