/*
 * Holds one daily task read as strings and converts ids and codes to int on read, returning 0 when
 * a value is not a number.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class DailyTaskTmpl implements Serializable {
    private String id;//任务id
    private String name;//任务名称
    private String event;//任务事件
    private String type;//任务类型
    private String target;//任务目标
    private String values;//目标值
    private String status;//状态
    private String desc;//描述
    private String dropId;//掉落奖励id

    public int getValues() {
        return StringUtil.strToIntger(values);
    }

    /**
     * A null or non-numeric id, e.g. "a1", prints a stack trace and yields 0, so the result cannot
     * be told apart from a real id 0.
     */
    public int getId() {
        int idInt = 0;
        try {
            idInt = Integer.valueOf(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idInt;
    }

    private ArrayList<TaskRewardItemInfo> items;

    /**
     * Orders the reward items in place by their own compareTo; does nothing when items is null.
     */
    public void sort() {
        if (items != null)
            Collections.sort(items);
    }


    public ArrayList<TaskRewardItemInfo> getItems() {
        return items;
    }


    public String getName() {
        return name;
    }


    public String getDesc() {
        return desc;
    }

    public int getEvent() {
        return formatStringId(event);
    }

    public int getType() {
        return formatStringId(type);
    }

    /**
     * Same parsing as getId, shared by getEvent and getType.
     */
    private int formatStringId(String idStr) {
        int idInt = 0;
        try {
            idInt = Integer.valueOf(idStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idInt;
    }
}
