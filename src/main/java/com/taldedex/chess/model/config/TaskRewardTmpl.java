/*
 * One reward tier: a field naming the list the tier belongs to, a value threshold (days checked
 * in, number of actions), and the items given for reaching it. Tiers are ordered by value,
 * ascending.
 */
package com.taldedex.chess.model.config;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 任务奖励模版
 */

public class TaskRewardTmpl implements Serializable, Comparable<TaskRewardTmpl> {

    private String field;           //字段说明
    private int value;              //任务次数，即签到几天，公屏吃吐槽次数等
    private ArrayList<TaskRewardItemInfo> items;    //多个奖励物品

    public TaskRewardTmpl() {

    }

    public String getField() {
        return field;
    }

    public int getValue() {
        return value;
    }

    public ArrayList<TaskRewardItemInfo> getItems() {
        return items;
    }

    public void sort() {
        if (items != null) {
            Collections.sort(items);
        }
    }

    @Override
    public int compareTo(@NonNull TaskRewardTmpl another) {
        return value == another.value ? 0 : value > another.value ? 1 : -1;
    }

    /**
     * Returns the amount of the first chess fruit item, or 0 if there is none. Unlike sort, this
     * loop does not check items for null, so items must not be null here.
     */
    public int getChessFruitAmount() {
        int v = 0;
        for (TaskRewardItemInfo i : items) {
            if (i.getSubType() == TaskDropTmpl.TYPE_CHESS_FRUIT) {
                v = i.getAmount();
                break;
            }
        }
        return v;
    }
}
