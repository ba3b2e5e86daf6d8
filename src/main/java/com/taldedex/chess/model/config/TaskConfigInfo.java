/*
 * Marked deprecated. Stores the task, condition and reward templates as a raw JSON string in
 * CacheUtil under "taskConfig". setData writes the string unchanged, and getInstance parses a new
 * object from it on each call.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.model.TaskConditionTemplate;
import com.taldedex.chess.model.TaskRewardTemplate;
import com.taldedex.chess.model.TaskTemplate;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;

@Deprecated
public class TaskConfigInfo {


    @SerializedName("TaskConditionTemplate")
    private ArrayList<TaskConditionTemplate> taskConditionTemplate;
    @SerializedName("TaskRewardTemplate")
    private ArrayList<TaskRewardTemplate> taskRewardTemplate;
    @SerializedName("TaskTemplate")
    private ArrayList<TaskTemplate> taskTemplate;

    public ArrayList<TaskTemplate> getTaskTemplate() {
        return taskTemplate;
    }

    public ArrayList<TaskConditionTemplate> getTaskConditionTemplate() {
        return taskConditionTemplate;
    }

    public ArrayList<TaskRewardTemplate> getTaskRewardTemplate() {
        return taskRewardTemplate;
    }

    public static TaskConfigInfo getInstance() {
        CacheUtil cache = CacheUtil.get();
        String data = cache.getStringValue("taskConfig");
        // An empty cached string returns null without parsing, so callers must handle null. Any
        // other content, valid or not, is left to GsonUtil.
        if("".equals(data)){
            return null;
        }
        return GsonUtil.fromJson(data, TaskConfigInfo.class);
    }

    public static void setData(String json){
        CacheUtil cache = CacheUtil.get();
        cache.setStringValue("taskConfig", json);
    }

}
