/*
 * Sends one TASK_REWARD request for each completed task in DailyTaskMgr's cached list. It then
 * asks for a fresh TASK_LIST when a refresh is requested or the cache held no tasks. The
 * constructor ignores its Activity, so instances hold no state.
 */
package com.taldedex.chess.manager;

import android.app.Activity;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.info.DayTaskInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.DailyTaskProto;

import java.util.ArrayList;

/**
 * 领取已完成任务（如活动中的签到）的奖励：每个已完成未领取的任务发一次 TASK_REWARD。
 * 本地还没有任务列表时先向服务器请求列表（isRefresh 为 true 时总是请求）。
 */
public class DoingTaskMgr {

    public DoingTaskMgr(Activity activity) {
    }

    public void getReward(boolean isRefresh) {
        boolean hasTask = false;
        // Iterates over a copy so that additions to the live list during sending cannot break the
        // loop.
        for (DayTaskInfo task : new ArrayList<DayTaskInfo>(DailyTaskMgr.get().getDailyTaskData())) {
            hasTask = true;
            if (task.getStatus() == DailyTaskProto.DailyTaskStatus.COMPLETED) {
                DailyTaskProto.DailyTaskMessage.Builder builder = DailyTaskProto.DailyTaskMessage.newBuilder();
                builder.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_REWARD);
                builder.setTaskId(task.getTaskId());
                TDApplication.send(new Packet(UserMsgId.DAILY_TASK, builder.build()));
            }
        }
        // Example: an empty cache with isRefresh false still sends TASK_LIST, while a non-empty
        // cache with isRefresh false sends only the reward requests.
        if (isRefresh || !hasTask) {
            DailyTaskProto.DailyTaskMessage.Builder builder = DailyTaskProto.DailyTaskMessage.newBuilder();
            builder.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_LIST);
            TDApplication.send(new Packet(UserMsgId.DAILY_TASK, builder.build()));
        }
    }
}
