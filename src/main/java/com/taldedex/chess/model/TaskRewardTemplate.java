/*
 * Read-only reward row. The pair taskId and conditionId picks the condition, and templateId with
 * count gives the item and how many are granted.
 */
package com.taldedex.chess.model;

/**
 * 任务奖励配置：完成某任务的某条件后奖励的物品（templateId 为 ItemTemplate 的id）与数量
 */
public class TaskRewardTemplate {
    private int taskId;
    private int conditionId;
    private int templateId;
    private int count;

    public int getTaskId() {
        return taskId;
    }

    public int getConditionId() {
        return conditionId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getCount() {
        return count;
    }
}
