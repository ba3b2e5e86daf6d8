/*
 * Holds the type and amount of one daily reward, both copied from the protocol message when it is
 * constructed.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.DailyProto;

import java.io.Serializable;

//签到后获得的奖励信息
public class DailyRewardInfo implements Serializable{
    private  DailyProto.DailyRewardType rewardType;
    private int  rewardValue;

    public DailyRewardInfo(DailyProto.DailyRewardMessage dailyRewardMessage) {
        rewardType=dailyRewardMessage.getRewardType();
        rewardValue=dailyRewardMessage.getRewardValue();
    }
}
