/*
 * Callbacks for a coach asking either a board question or a choice question.
 */
package com.taldedex.chess.interf;

/**
 * 教练提问
 */
public interface ILiveAskQuestionCallback {
	public void onAskChessQuestion();
	
	public void onAskChooseQuestion();
}
