/*
 * Holds one item notice entry with template id, amount and value from a protocol message. Entries
 * sort by template id.
 */
package com.taldedex.chess.model.info;

import android.support.annotation.NonNull;

import com.taldedex.chess.net.message.UserItemProto;

import java.io.Serializable;

public class ItemNoticeInfo implements Serializable, Comparable<ItemNoticeInfo> {
    private int tmptId;
    private int amount;
    private int values;


    public ItemNoticeInfo(UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage infoMessage) {
        tmptId = infoMessage.getTmptId();
        amount = infoMessage.getAmount();
        // The value field is read here but has no getter, so it is visible only inside this class.
        values = infoMessage.getVlaues();

    }

    public int getAmount() {
        return amount;
    }

    public int getTmptId() {
        return tmptId;
    }

    @Override
    public int compareTo(@NonNull ItemNoticeInfo another) {
        // Orders ascending by template id, and equal ids compare as 0.
        return tmptId == another.tmptId ? 0 : tmptId > another.tmptId ? 1 : -1;
    }
}
