/*
 * Wraps a scene exit notice. getInstance copies only the exit status. getExitTip turns that status
 * into a fixed Chinese message, or into an empty string for any status it does not list.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneBaseProto;

import java.io.Serializable;

public class SceneExitInfo implements Serializable {

	private SceneBaseProto.SceneExitMessage.ExitStatus status;
	private int   exitId;
	private boolean isKick;

	public static SceneExitInfo getInstance(SceneBaseProto.SceneExitMessage sceneExit) {
		SceneExitInfo info = new SceneExitInfo();
		if (sceneExit != null) {
			info.status = sceneExit.getStatus();
		}
		return info;
	}

	public SceneBaseProto.SceneExitMessage.ExitStatus getStatus() {
		return status;
	}
	
	public String getExitTip(){
		
		// status must be set. An instance built from a null message has a null status, and
		// switching on it throws NullPointerException.
		switch(status) {
			case KICK:
				return "您被踢出房间了";
			case GUEST:
				return "试看结束";
			case SELF:
				return "自己退出";
		}
		return "";
	}
}
