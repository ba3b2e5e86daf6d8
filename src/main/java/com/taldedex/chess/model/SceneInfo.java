/*
 * Holds one scene's summary for the client. One of three static factories fills it, from a scene
 * protobuf message, from a JSON string, or from a scene base message made of key and search parts.
 * Each factory starts from a blank instance, so any field a source does not carry keeps its Java
 * default (0, false or null). After creation the object is read through getters, and only the name
 * and the forbid flag can change; the flag changes by toggling.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.model.info.ILiveVideoInfo;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SceneInfo implements Serializable {
	/**
	 * Copies every field from the server message. A null message yields an empty instance rather
	 * than null, so callers get an object whose nested views are null.
	 */
	public static SceneInfo getInstance(SceneBaseProto.SceneInfoMessage sceneInfo) {
		SceneInfo sInfo = new SceneInfo();
		if (sceneInfo != null) {

			sInfo.sceneId = sceneInfo.getSceneId();

			sInfo.sceneName = sceneInfo.getSceneName();

			sInfo.sceneType = sceneInfo.getSceneType();

			sInfo.startTime = sceneInfo.getStartTime();

			sInfo.runTimes = sceneInfo.getRunnTimes();

			sInfo.scenePrice = sceneInfo.getScenePrice();

			sInfo.isPassword = sceneInfo.getIsPassword();

			sInfo.relatedId = sceneInfo.getRelatedId();

			// The nested user, interaction and video views are built only on this path, and only
			// when the message is non-null.
			sInfo.hostViewInfo = new UserViewInfo(sceneInfo.getHostView());

			sInfo.interactInfo = InteractInfo.getInstance(sceneInfo.getIliveInfo());

			sInfo.videoInfo = ILiveVideoInfo.getInstance(sceneInfo.getVideoInfo());

			sInfo.isForbidAll = sceneInfo.getIsForbidAll();

		}
		return sInfo;
	}

	private boolean isForbidAll;
	private int sceneId;
	private int relatedId;
	private SceneBaseProto.SceneType sceneType;
	private String sceneName;
	private long startTime;
	private long runTimes;
	private int scenePrice;
	private boolean isPassword;
	private UserViewInfo hostViewInfo;
	private ILiveVideoInfo videoInfo;
	private InteractInfo interactInfo;


	/**
	 * @return the isForbidAll
	 */
	public boolean isForbidAll() {
		return isForbidAll;
	}

	/**
	 * Toggles isForbidAll.
	 */
	public void setForbidAll(){
		// Flips the flag instead of taking a value, so two calls restore the original state and a
		// caller must know the current value before calling.
		this.isForbidAll = !isForbidAll;
	}

	public int getRelatedId() {
		return relatedId;
	}

	public int getSceneId() {
		return sceneId;
	}

	public SceneBaseProto.SceneType getSceneType() {
		return sceneType;
	}

	public String getSceneName() {
		return sceneName;
	}

	public String getStartTime() {
		// startTime is held in milliseconds and integer-divided by 1000 before formatting, so
		// TimeUtil.dateDiff receives whole seconds; e.g. 1,700,000,000,123 ms becomes
		// 1,700,000,000.
		return TimeUtil.dateDiff(startTime / 1000);
	}

	public long getRunTimes() {
		return runTimes;
	}

	public int getScenePrice() {
		return scenePrice;
	}

	public boolean isPassword() {
		return isPassword;
	}

	public UserViewInfo getHostViewInfo() {
		return hostViewInfo;
	}

	public InteractInfo getInteractInfo() {
		return interactInfo;
	}

	public ILiveVideoInfo getVideoInfo() {
		return videoInfo;
	}
	
	/**
	 * Builds a fixed sample scene without a server; it reads the avatar from the cached login
	 * info, so that info must already be set.
	 */
	public static SceneInfo getTest() {
		SceneInfo sceneInfo = new SceneInfo();
		sceneInfo.relatedId = 1000;
		sceneInfo.sceneId = 100;
		sceneInfo.sceneType = SceneBaseProto.SceneType.ILIVE_SCENE;
		sceneInfo.sceneName = "爱棋艺";
		sceneInfo.startTime = System.currentTimeMillis();
		sceneInfo.runTimes = System.currentTimeMillis();
		sceneInfo.scenePrice = 60;
		sceneInfo.hostViewInfo = new UserViewInfo();
		sceneInfo.hostViewInfo.avatar = CacheUtil.get().getLoginInfo().getAvatar();
		sceneInfo.hostViewInfo.nickname = "wieowe";
		sceneInfo.hostViewInfo.isVip = true;
		return sceneInfo;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}
	
	/**
	 * Reads only the related id (key "relateId"), id, price, password flag and scene type. Any
	 * parse error or missing key is printed and the partly filled instance is returned, so fields
	 * set before the failing key keep their values.
	 */
	public static SceneInfo getInstance(String jsonString){
		SceneInfo sceneInfo = new SceneInfo();
		try {
			JSONObject obj = new JSONObject(jsonString);
			sceneInfo.relatedId = obj.getInt("relateId");
			sceneInfo.sceneId = obj.getInt("sceneId");
			sceneInfo.scenePrice = obj.getInt("scenePrice");
			sceneInfo.isPassword = obj.getBoolean("password");
			// The protobuf enum's valueOf(int) returns null for an unknown number, which leaves
			// sceneType null.
			sceneInfo.sceneType = SceneBaseProto.SceneType.valueOf(obj.getInt("sceneType"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sceneInfo;
 	}
	
	/**
	 * Takes the id and type from the key part and the related id, password flag and price from the
	 * search part; the name, times and nested views stay unset. Exceptions are printed and the
	 * partly filled instance is returned.
	 */
	public static SceneInfo getInstance(SceneBaseProto.SceneBaseMessage sceneBaseMsg){
		SceneInfo info = new SceneInfo();
		try {
			SceneBaseProto.SceneKeyMessage sceneKey = sceneBaseMsg.getSceneKey();
			info.sceneId = sceneKey.getSceneId();
			info.sceneType = sceneKey.getSceneType();
			SceneBaseProto.SceneSearchMessage sceneSearch = sceneBaseMsg.getSceneSearch();
			info.relatedId = sceneSearch.getRelatedId();
			info.isPassword = sceneSearch.getIsPassword();
			info.scenePrice = sceneSearch.getScenePrice();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}
}
