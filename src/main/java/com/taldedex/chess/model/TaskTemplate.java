/*
 * Read-only task definition with an id, a display name and a type code; there are no setters.
 */
package com.taldedex.chess.model;

/**
 * 任务配置
 */
public class TaskTemplate {
    private int taskId;
    private String name;
    private int type;

    public int getTaskId() {
        return taskId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
