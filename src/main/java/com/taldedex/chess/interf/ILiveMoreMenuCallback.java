/*
 * More-options menu actions: toggle voice, flip the board, ask, forbid messages, exit.
 */
package com.taldedex.chess.interf;

/**
 * 更多选项回调
 */
public interface ILiveMoreMenuCallback {
	public void onOpenVoice(boolean open);
	
	public void onFlip();
	
	public void onAsk();
	
	public void onForbidMsg();
	
	public void onExit();
}
