/*
 * One completion condition of a task, keyed by taskId and conditionId, with a name, a type and a
 * numeric param2. It is read-only and offers getters only.
 */
package com.taldedex.chess.model;

/**
 * 任务条件配置：某任务的某个完成条件
 */
public class TaskConditionTemplate {
    private int taskId;
    private int conditionId;
    private String name;
    private int type;
    private int param2;

    public int getTaskId() {
        return taskId;
    }

    public int getConditionId() {
        return conditionId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getParam2() {
        return param2;
    }
}
