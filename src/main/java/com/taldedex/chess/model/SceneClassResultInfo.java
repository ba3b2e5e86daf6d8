/*
 * Summarises a closed scene for the close broadcast. getInstance copies the run time, the user
 * count and the live shine count, stored as praiseNum. sceneName and hostViewInfo are filled only
 * through their setters. A null result message yields an instance with default values.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;

public class SceneClassResultInfo extends SceneResultInfo {

	private String sceneName;
	private UserViewInfo hostViewInfo;
	private int   praiseNum;



	public static SceneClassResultInfo getInstance(
			SceneBaseProto.SceneResultMessage sceneResult) {
		SceneClassResultInfo result = new SceneClassResultInfo();
		if (sceneResult != null) {
			result.runTime = sceneResult.getRunnTimes();
			result.userCount = sceneResult.getUserCount();
			SceneILiveProto.SceneILiveResultMessage iliveResult = sceneResult.getIliveResult();
			// With standard protobuf getters this is a default message rather than null, so a
			// scene without a live result gives praiseNum 0.
			if (null != iliveResult) {
				result.praiseNum=iliveResult.getShineCount();
			}
		}
		return result;
	}

	public UserViewInfo getHostViewInfo() {
		return hostViewInfo;
	}

	public void setHostViewInfo(UserViewInfo hostViewInfo) {
		this.hostViewInfo = hostViewInfo;
	}

	public int getPraiseNum() {
		return praiseNum;
	}

	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

}
