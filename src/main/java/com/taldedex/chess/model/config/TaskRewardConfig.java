/*
 * Splits the reward templates parsed from the "tmpts" array into three lists by field: check-in,
 * daily active and weekly active. format must run after deserialization, because the getters
 * return null until then. Within each template the items are sorted by sub-type, and each list is
 * sorted by the template's value, ascending.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 任务奖励配置
 */

public class TaskRewardConfig implements Serializable {

    /**
     * These strings must equal the field values in the data exactly. A template with any other
     * field goes into none of the three lists.
     */
    public static final String CHECK_INS = "Check_Ins_drops";           //签到
    public static final String DAY_ACTIVE = "Day_Active_Drops";         //每日活跃
    public static final String WEEK_ACTIVE = "Week_Active_Drops";       //每周活跃

    @SerializedName("tmpts")
    private TaskRewardTmpl[] rewardTmpls;               //原始数据

    private ArrayList<TaskRewardTmpl> checkInsTmpls;            //签到任务相关
    private ArrayList<TaskRewardTmpl> dayActiveTmpls;           //每日活跃
    private ArrayList<TaskRewardTmpl> weekActiveTmpls;          //每周活跃

    public TaskRewardConfig(){

    }

    public boolean isEmpty(){
        return (rewardTmpls == null || rewardTmpls.length == 0);
    }

    /**
     * Returns false only when there is no source data. Otherwise it returns true, even if an
     * exception stopped it partway, in which case the lists may be only partly filled or unsorted.
     */
    public boolean format(){

        boolean v = true;

        if (rewardTmpls == null || rewardTmpls.length == 0) {
            return false;
        }

        try {
            // New lists are built on each call, so calling format again rebuilds them instead of
            // adding duplicates.
            checkInsTmpls = new ArrayList<TaskRewardTmpl>();
            dayActiveTmpls = new ArrayList<TaskRewardTmpl>();
            weekActiveTmpls = new ArrayList<TaskRewardTmpl>();
            for (TaskRewardTmpl t : rewardTmpls) {
                if (t == null) {
                    continue;
                }
                t.sort();
                switch (t.getField()) {
                    case CHECK_INS:
                        checkInsTmpls.add(t);
                        break;
                    case DAY_ACTIVE:
                        dayActiveTmpls.add(t);
                        break;
                    case WEEK_ACTIVE:
                        weekActiveTmpls.add(t);
                        break;
                    default:
                        break;
                }
            }
            Collections.sort(checkInsTmpls);
            Collections.sort(dayActiveTmpls);
            Collections.sort(weekActiveTmpls);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    public ArrayList<TaskRewardTmpl> getCheckInsTmpls() {
        return checkInsTmpls;
    }

    public ArrayList<TaskRewardTmpl> getDayActiveTmpls() {
        return dayActiveTmpls;
    }

    public ArrayList<TaskRewardTmpl> getWeekActiveTmpls() {
        return weekActiveTmpls;
    }
}
