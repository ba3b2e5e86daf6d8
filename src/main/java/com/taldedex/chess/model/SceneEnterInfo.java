/*
 * Holds a Serializable snapshot of a scene enter response so it can travel as an Intent extra to
 * broadcasts and activities. getInstance returns null only for a null message. Otherwise it copies
 * the result, the scene and self info, the counts and the user list. getResultTip turns a failure
 * result into a localized message.
 */
package com.taldedex.chess.model;

import android.content.Context;

import com.taldedex.chess.R;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneEnterInfo implements Serializable {
	private SceneTypeProto.SceneResult result;
	private SceneInfo sceneInfo;
	private SceneUserInfo selfInfo;
	private int userCount;
	private boolean isVideo;
	private ArrayList<SceneUserInfo> userList;

	/**
	 * The user list is rebuilt element by element in server order. userCount is copied separately
	 * and need not equal the list size.
	 */
	public static SceneEnterInfo getInstance(SceneBaseProto.SceneEnterMessage sceneEnter) {

		if (sceneEnter == null) {
			return null;
		}
		SceneEnterInfo enterInfo = new SceneEnterInfo();
		enterInfo.result = sceneEnter.getResult();
		enterInfo.sceneInfo = SceneInfo.getInstance(sceneEnter.getSceneInfo());
		enterInfo.selfInfo = new SceneUserInfo(sceneEnter.getSelfInfo());
		enterInfo.userCount = sceneEnter.getUserCount();
		List<SceneUserProto.SceneUserInfoMessage> userInfosList = sceneEnter.getUserInfoList();
		ArrayList<SceneUserInfo> list=new ArrayList<SceneUserInfo>();
		for (int i=0;i<userInfosList.size();i++){
			SceneUserProto.SceneUserInfoMessage info = userInfosList.get(i);
			SceneUserInfo u = new SceneUserInfo(info);
			list.add(u);
		}
		enterInfo.userList = list;
		enterInfo.isVideo=sceneEnter.getIsVideo();
		return enterInfo;
	}

	public SceneTypeProto.SceneResult getResult() {
		return result;
	}

	public SceneInfo getSceneInfo() {
		return sceneInfo;
	}

	public SceneUserInfo getSelfInfo() {
		return selfInfo;
	}

	public int getUserCount() {
		return userCount;
	}

	public ArrayList<SceneUserInfo> getUserList() {
		return userList;
	}
	
	public boolean isVideo() {
		return isVideo;
	}

	/**
	 * Maps the result to a string resource, defaulting to unknown error. TYPE_ERROR and GUEST_LIST
	 * share the "already entered" text. SUCCESS and any result not listed give the unknown-error
	 * text. The result must be non-null, because a switch on a null enum throws
	 * NullPointerException.
	 */
	public String getResultTip(Context ctx) {
		int resId = R.string.error_unknown;
		switch (result) {
		case BLACK_LIST:
			resId = R.string.you_was_added_black_list;
			break;
		case NOT_AUTH:
			resId = R.string.you_not_auth_enter;
			break;
		case HAS_FULL:
			resId = R.string.the_room_is_full;
			break;
		case TYPE_ERROR:
			resId = R.string.you_had_enter;
			break;
		case PWD_ERROR:
			resId = R.string.error_pwd;
			break;
		case NOT_EXIST:
			resId = R.string.the_room_not_exits;
			break;
		case PAY_FAIL:
			resId = R.string.error_course_buy;
			break;
		case GUEST_LIST:
			resId = R.string.you_had_enter;
			break;
		default:
			break;

		}
		return ctx.getResources().getString(resId);
	}
}
