/*
 * Tracks one daily task's progress and status from a protocol message, with an optional template
 * attached through setTmplInfo. The template supplies the event value used in sorting, and update
 * refreshes progress from a newer instance.
 */
package com.taldedex.chess.model.info;

import android.support.annotation.NonNull;

import com.taldedex.chess.model.config.DailyTaskTmpl;
import com.taldedex.chess.net.message.DailyTaskProto;

import java.io.Serializable;

public class DayTaskInfo implements Serializable, Comparable<DayTaskInfo> {
    private DailyTaskTmpl tmpl;

    private int taskId;
    private int values;
    private DailyTaskProto.DailyTaskStatus status;

    public void setTmplInfo(DailyTaskTmpl dailyTaskTmpl) {
        tmpl = dailyTaskTmpl;
    }


    public DayTaskInfo(DailyTaskProto.DailyTaskInfoMessage dailyTaskInfoMessage) {
        taskId = dailyTaskInfoMessage.getTaskId();
        values = dailyTaskInfoMessage.getValues();
        status = dailyTaskInfoMessage.getStatus();
    }

    public int getValues() {
        return values;
    }

    public DailyTaskProto.DailyTaskStatus getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public DailyTaskTmpl getTmpl() {
        return tmpl;
    }


    @Override
    public int compareTo(@NonNull DayTaskInfo another) {
        int temp = 1;
        if (status == DailyTaskProto.DailyTaskStatus.COMPLETED || another.status == DailyTaskProto.DailyTaskStatus.COMPLETED) {
            if (status == another.status) {
                temp = 0;
            } else if (status == DailyTaskProto.DailyTaskStatus.COMPLETED) {
                temp = -1;
            }
        } else if (status == DailyTaskProto.DailyTaskStatus.REWARDED || another.status == DailyTaskProto.DailyTaskStatus.REWARDED) {
            if (status == another.status) {
                temp = 0;
            } else if (status != DailyTaskProto.DailyTaskStatus.REWARDED) {
                temp = -1;
            }
        } else {
            // Without a template on this task, the two tasks are treated as equal.
            if (tmpl == null) temp = 0;
            else if (tmpl.getEvent() == another.tmpl.getEvent()) {
                temp = 0;
            } else if (tmpl.getEvent() <= another.tmpl.getEvent()) {
                temp = -1;
            }
        }
        return temp;
    }

    /**
     * Only values and status are copied, so the task id and the attached template stay as they
     * are.
     */
    public void update(DayTaskInfo taskInfo) {
        values = taskInfo.getValues();
        status = taskInfo.getStatus();
    }
}
