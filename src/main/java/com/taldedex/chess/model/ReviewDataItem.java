/*
 * Ties one recorded-lesson action to its playback time, so a list of them can be sorted into
 * replay order.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.SceneTypeProto;

/**
 * 录播课程中的一个动作（action.json 的一项），occasion 为动作发生时的音频时间（毫秒）
 */
public class ReviewDataItem extends SceneActionInfo implements Comparable<ReviewDataItem> {

    public ReviewDataItem(SceneTypeProto.ActionType actionType, String params, long occasion, int actionId) {
        super(actionType, params);
        // occasion arrives as a long but is stored as an int, which holds times up to about 24
        // days in milliseconds.
        this.occasion = (int) occasion;
        this.actionId = actionId;
    }

    /**
     * 按发生时间排序，同一时间按动作id
     */
    @Override
    public int compareTo(ReviewDataItem another) {
        // For example, occasions 500 and 500 with actionIds 3 and 7 fall through to the id test
        // and give -1.
        if (occasion != another.occasion) {
            return occasion < another.occasion ? -1 : 1;
        }
        return actionId < another.actionId ? -1 : actionId == another.actionId ? 0 : 1;
    }
}
