/*
 * Holds a user's daily activity snapshot from a protocol message: check-in count, day and week
 * activity, and the raw day and week reward bytes.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.DailyProto;

import java.io.Serializable;

public class DailyActiveInfo implements Serializable {
    private int checkIns;
    private int dayActive;

    private int weekActive;
    private byte[] weekActiveReward;
    private byte[] dayActiveReward;


    public DailyActiveInfo(DailyProto.DailyInfoMessage dailyInfoMessage) {
        checkIns = dailyInfoMessage.getCheckIns();
        dayActive= dailyInfoMessage.getDayActive();
        // toByteArray copies the ByteString into new arrays. The getters return those arrays
        // directly, so writes by a caller change this instance.
        dayActiveReward= dailyInfoMessage.getDayActiveReward().toByteArray();
        weekActive=dailyInfoMessage.getWeekActive();
        weekActiveReward= dailyInfoMessage.getWeekActiveReward().toByteArray();


    }

    public int getCheckIns() {
        return checkIns;
    }

    public int getDayActive() {
        return dayActive;
    }

    public int getWeekActive() {
        return weekActive;
    }

    public byte[] getWeekActiveReward() {
        return weekActiveReward;
    }
    public byte[] getDayActiveReward() {
        return dayActiveReward;
    }
}
