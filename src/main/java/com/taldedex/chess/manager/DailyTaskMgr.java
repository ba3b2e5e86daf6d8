/*
 * Keeps the latest daily-task data in memory. A process-wide singleton owns the task list, while
 * the daily activity and reward info are plain static fields. Callers replace the list with
 * cacheDailyTaskData or patch one task with updateDailyTaskData. The query methods scan the list
 * to decide whether an event still needs reporting, whether a reward is waiting, and which reward
 * item template matches an id. Access to the list is synchronized on the singleton, but the two
 * static caches are not.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.model.config.TaskDropTmpl;
import com.taldedex.chess.model.config.TaskRewardItemInfo;
import com.taldedex.chess.model.info.DailyActiveInfo;
import com.taldedex.chess.model.info.DailyRewardInfo;
import com.taldedex.chess.model.info.DayTaskInfo;
import com.taldedex.chess.net.message.DailyTaskProto;

import java.util.ArrayList;

/**
 * 每日任务的本地缓存：任务列表与进度、每日活跃度和最近一次领取的奖励
 */
public class DailyTaskMgr {

    private static DailyTaskMgr instance;
    /**
     * Null until the first cache call; the last value stays until it is replaced.
     */
    private static DailyActiveInfo dailyActiveInfo;
    private static DailyRewardInfo dailyRewardInfo;

    private ArrayList<DayTaskInfo> tasks = new ArrayList<DayTaskInfo>();

    public static synchronized DailyTaskMgr get() {
        if (instance == null) {
            instance = new DailyTaskMgr();
        }
        return instance;
    }

    public static void cacheDailyActiveData(DailyActiveInfo info) {
        dailyActiveInfo = info;
    }

    public static DailyActiveInfo getDailyActiveData() {
        return dailyActiveInfo;
    }

    public static void cacheDailyRewardData(DailyRewardInfo info) {
        dailyRewardInfo = info;
    }

    public static DailyRewardInfo getDailyRewardData() {
        return dailyRewardInfo;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes by either side are
     * shared.
     */
    public synchronized void cacheDailyTaskData(ArrayList<DayTaskInfo> data) {
        tasks = data;
    }

    /**
     * Returns the live list, which DoingTaskMgr copies before iterating.
     */
    public synchronized ArrayList<DayTaskInfo> getDailyTaskData() {
        return tasks;
    }

    /**
     * 单个任务的进度更新
     */
    public synchronized void updateDailyTaskData(DayTaskInfo info) {
        // Matches by task id and updates in place. An unknown id is appended, so the list grows as
        // new tasks arrive.
        for (DayTaskInfo task : tasks) {
            if (task.getTaskId() == info.getTaskId()) {
                task.update(info);
                return;
            }
        }
        tasks.add(info);
    }

    /**
     * 该事件对应的任务都已完成时不必再上报；不知道对应任务时照常上报
     */
    public synchronized boolean isCanDoTaskEvent(int event) {
        // Example: for event 5, one COMPLETED task and one NOT_CMPLT task gives true; two
        // completed tasks gives false; no task for event 5, or only tasks without a template,
        // gives true.
        boolean found = false;
        for (DayTaskInfo task : tasks) {
            if (task.getTmpl() != null && task.getTmpl().getEvent() == event) {
                if (task.getStatus() == DailyTaskProto.DailyTaskStatus.NOT_CMPLT) {
                    return true;
                }
                found = true;
            }
        }
        return !found;
    }

    /**
     * 有已完成未领取奖励的任务
     */
    public synchronized boolean hasReward() {
        for (DayTaskInfo task : tasks) {
            if (task.getStatus() == DailyTaskProto.DailyTaskStatus.COMPLETED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 任务奖励中物品的配置，没有时为null
     */
    public synchronized TaskDropTmpl getTaskDropTmpl(int tmptId) {
        for (DayTaskInfo task : tasks) {
            // Tasks without a template or items are skipped, and the first matching item in list
            // order wins.
            if (task.getTmpl() == null || task.getTmpl().getItems() == null) {
                continue;
            }
            for (TaskRewardItemInfo item : task.getTmpl().getItems()) {
                if (item.getItem() != null && item.getItem().getId() == tmptId) {
                    return item.getItem();
                }
            }
        }
        return null;
    }
}
