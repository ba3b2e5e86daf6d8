package com.taldedex.chess.interf;

import com.taldedex.chess.net.message.SceneBaseProto;

/**
 * 收到非聊天消息回调
 */
public interface ILiveActionCallback {
	/**
	 * @Description 收到连麦通知
	 * @param isHostInvite
	 */
	public void onMicLink(boolean isHostInvite);

	/**
	 * @Description 收到操作消息
	 * @param built
	 */
	public void onReceiveChessDataFromVoice(SceneBaseProto.SceneActionInfoMessage built);
	
	/**
	 * @Description 是否允许操作棋盘
	 * @param allow
	 */
	public void onChessControl(boolean allow);
}
