/*
 * Pairs a drop template, which says what the reward is, with a drop entry, which says how many. A
 * missing half yields "", 0 or -1 instead of an exception. Instances are ordered by the item's
 * sub-type.
 */
package com.taldedex.chess.model.config;

import android.support.annotation.NonNull;

import com.taldedex.chess.util.StringUtil;

import java.io.Serializable;

/**
 * 单个任务奖励信息
 */

 public class TaskRewardItemInfo implements Serializable, Comparable<TaskRewardItemInfo> {

    private TaskDropTmpl item;
    private TaskDropInfo drop;

    public TaskRewardItemInfo(){

    }

    public TaskDropTmpl getItem() {
        return item;
    }

    public String getName(){
        return item == null ? "" : item.name;
    }

    public int getTaskDropRes(boolean isBig){
        return item == null ? -1 :  item.getTaskDropIcon(isBig);
    };

    public int getSubType(){
        return item == null ? 0 : item.getSubType();
    }

    public int getAmount(){
        return drop == null ? 0 : StringUtil.strToIntger(drop.amount);
    }

    public String getTaskDropDesc(){
        return item != null ? item.getDesc() : "";
    }

    @Override
    public int compareTo(@NonNull TaskRewardItemInfo another) {

        // An entry with no item on either side compares as equal to anything. Otherwise the lower
        // sub-type sorts first, for example -301 before -101.
        if(item == null || another.item == null || item.getSubType() == another.getSubType()){
            return 0;
        }
        return item.getSubType() > another.getSubType() ? 1 : -1;
    }
}
