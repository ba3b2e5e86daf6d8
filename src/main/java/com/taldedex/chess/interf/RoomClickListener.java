/*
 * Live room click actions: enter or reset test editing, select a PGN, mark the board, send a
 * vote-mode test request with a free time, step forward or back, run a test that returns a
 * boolean, silence voice and change the slide.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.net.message.SceneILiveProto;

/**
 * 点击回调
 */
public interface RoomClickListener {
	public void onEnterTestEdit();
	public void onSelectPgn();
	public void onChessMark();
	public void onSendTestReq(SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode type, int freeTime);
	public void onResetTestEdit(boolean isFinish);//改单棋子结束
	public void onNext();
	public void onPrevious();
	public boolean onTest();
	public void onSilenceVoice(boolean close);
	public void onChangeSlide();
}
