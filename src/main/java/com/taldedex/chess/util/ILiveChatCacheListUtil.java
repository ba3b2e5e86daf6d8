/*
 * Caches live chat message lists in a private SharedPreferences file, storing each list as a JSON
 * string under a key the caller chooses. getInstance must be called before the instance methods,
 * since it is what opens the preferences.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.taldedex.chess.model.SceneChatInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ILiveChatCacheListUtil {

	private static final String FILE_NAME = "cacheILiveChat";
	private static ILiveChatCacheListUtil cacheUtil;
	/**
	 * Opened once from the first context passed to getInstance; contexts passed later are ignored.
	 */
	private static SharedPreferences preferences;

	private ILiveChatCacheListUtil(){}

	/**
	 * 介绍：直播聊天记录缓存
	 * @param context
	 * @return
     */
	public static ILiveChatCacheListUtil getInstance(Context context){
		if(cacheUtil == null){
			cacheUtil = new ILiveChatCacheListUtil();
			preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		}
		return cacheUtil;
	}

	public void setChatList(String key, ArrayList<SceneChatInfo> chatList) {
		String data = GsonUtil.toJson(chatList);
		setStringValue(key, data);
	}

	public ArrayList<SceneChatInfo> getChatList(String key) {
		String data = getStringValue(key);
		Type type = new TypeToken<ArrayList<SceneChatInfo>>(){}.getType();
		// A missing key reads as "", which Gson parses to null, and malformed JSON also comes back
		// null from GsonUtil; both cases end as an empty list below.
		ArrayList<SceneChatInfo> list = GsonUtil.fromJson(data, type);
		if (list == null) {
			return new ArrayList<>();
		}
		return list;
	}

	public void setStringValue(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value == null ? "" : value);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	public String getStringValue(String key) {
		return preferences.getString(key, "");
	}

	public void clear() {
		SharedPreferences.Editor editor = preferences.edit();
		// Removes every cached list, not just one key.
		editor.clear();
		editor.commit();
	}

}
