/*
 * Holds one chat or action entry built from one of three sources: a live protobuf action, a
 * recorded review item, or a plain system text. The params string is first parsed as JSON into
 * ClassChat. When that parse yields null, a ClassChat is built straight from the source instead.
 * The identity fields inherited from SceneActionInfo are then copied across.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.GsonUtil;

public class SceneChatInfo extends SceneActionInfo {

	private ClassChat classChat;

	public SceneChatInfo(SceneBaseProto.SceneActionInfoMessage msg) {

		String temp = msg.getParams();
		// JSON parsing is tried first. The fallback keeps classChat non-null for both
		// message-based constructors.
		classChat = GsonUtil.fromJson(temp, ClassChat.class);
		if(classChat==null){
			classChat = new ClassChat(msg);
		}
		sourceId = msg.getSourceId();
		actionId  = msg.getActionId();
		actionType  = msg.getActionType();
		occasion  = msg.getOccasion();
		targetId  = msg.getTargetId();

	}
	
	public SceneChatInfo(ReviewDataItem msg) {

		String temp = msg.getParams();
		classChat = GsonUtil.fromJson(temp, ClassChat.class);
		if(classChat==null){
			classChat = new ClassChat(msg.getActionType(),temp);
		}
		sourceId = msg.getSourceId();
		actionId  = msg.getActionId();
		actionType  = msg.getActionType();
		occasion  = msg.getOccasion();
		targetId  = msg.getTargetId();

	}

	public ClassChat getClassChat() {
		return classChat;
	}


	/**
	 * Leaves every field at its default, including a null classChat.
	 */
	public SceneChatInfo() {
	}

	/**
	 * Builds a local system notice. Only actionType and the chat are set, so the source, target,
	 * action and occasion fields keep their defaults.
	 */
	public SceneChatInfo(String msg) {
		this.actionType = SceneTypeProto.ActionType.SYSTEMS;
		classChat = new ClassChat(actionType,msg);
	}


}
