/*
 * Receives a task reward template together with the daily reward type, which the existing comment
 * describes as win, loss or draw.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.model.config.TaskRewardTmpl;
import com.taldedex.chess.net.message.DailyProto;

public interface OnRewardCallback {

	/**
	 * 
	 * @param reward
	 *            奖励物品
	 * @param rewardType
	 *            奖励类型（胜负平）
	 */
	public void onReward(TaskRewardTmpl reward,
			DailyProto.DailyRewardType rewardType);
}
