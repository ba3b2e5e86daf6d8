/*
 * Holds one vote option and its count, copied from a protobuf vote item. compareTo puts higher
 * counts first.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneILiveProto;

import java.io.Serializable;

public class FreedVoteResultInfo implements Serializable, Comparable<FreedVoteResultInfo> {

    private String result;
    private int percentage;

    public String getResult() {
        return result;
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * A null item yields an object with a null result and a percentage of 0.
     */
    public static FreedVoteResultInfo getInstance(SceneILiveProto.SceneILiveVoteMessage.ILiveFreedVoteItem info) {
        FreedVoteResultInfo itemInfo = new FreedVoteResultInfo();
        if (info != null) {
            itemInfo.result = info.getVoteType();
            itemInfo.percentage = info.getVoteCount();
        }
        return  itemInfo;
    }

    @Override
    public int compareTo(FreedVoteResultInfo another) {
        return this.percentage == another.percentage ? 0 : this.percentage > another.percentage ? -1 : 1;
    }
}
