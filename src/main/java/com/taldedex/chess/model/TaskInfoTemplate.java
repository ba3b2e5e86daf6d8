/*
 * Plain serializable holder for one task record: which release, home and task it belongs to, when
 * it was received and completed, and two flags for completion and reaching. Every field is read
 * and written through a getter and setter pair with no checks, so callers decide which
 * combinations are valid.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

/**
 * Description:任务扩展实体类
 */
public class TaskInfoTemplate implements Serializable {
    private int releaseId;

    private int homeId;

    private int taskId;

    /**
     * Both times are longs stored as given; the unit is whatever the caller supplies.
     */
    private long receivedTime;

    private long completeTime;

    private boolean isComplete;

    private boolean isReached;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public boolean isReached() {
        return isReached;
    }

    public void setReached(boolean reached) {
        isReached = reached;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }
}
