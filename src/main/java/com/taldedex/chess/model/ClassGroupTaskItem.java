/*
 * Turns a TaskListMessage body into two views for the UI: per-task lists of condition items for
 * the series-training detail screen, and per-task TaskInfoTemplate summaries for the daily task
 * list. send parses the same body once for each view and broadcasts both. Items built here carry
 * only ids, counts and flags. setName, setTaskIcon and getTaskProgress add the display name, icon
 * and percentage afterwards, with the progress computed lazily and cached.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.TaskInfoProto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 系列训练详情任务列表数据，TaskInfo.proto
 */
public class ClassGroupTaskItem implements Serializable{

    /**
     * Value of type that selects the daily-training icons in getTaskIcon2.
     */
    private static final int DAILY_TYPE = 4;//每日训练
    private String name;
    private int taskId;
    private int conditionId;
    private int releaseId;
    private int nameId;
    private int currTaskNum;
    private boolean isComplete;
    private boolean isReached;
    private int conditionType;
    private int taskIcon;
    /**
     * Target count as a string, set only through setName; getTaskProgress parses it as an integer.
     */
    private String taskNum;
    /**
     * Cached result of getTaskProgress; null until it is first asked for.
     */
    private String taskProgress;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public void setReached(boolean reached) {
        isReached = reached;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setTaskIcon(int nameId,int type) {
        this.taskIcon = getTaskIcon2(nameId,type);
    }

    public int getConditionId() {
        return conditionId;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int task_id) {
        this.taskId = task_id;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isReached() {
        return isReached;
    }

    public String getName() {
        return name;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getCurrTaskNum() {
        return currTaskNum;
    }

    public String getTaskNum() {
        return taskNum == null ? "0" : taskNum;
    }

    /**
     * Yields one inner list per task, in message order, with one item per condition. Every item
     * copies its task's completed and reached flags, and nameId and conditionId both hold the
     * condition id. A body that fails to parse gives an empty outer list, not null.
     */
    private static ArrayList<ArrayList<ClassGroupTaskItem>> parse(byte[] body) {
        ArrayList<ArrayList<ClassGroupTaskItem>> temps = null;
        try {
            TaskInfoProto.TaskListMessage taskListMessage = TaskInfoProto.TaskListMessage.parseFrom(body);
            List<TaskInfoProto.TaskMessage> taskList = taskListMessage.getTaskListList();
            int taskSize = taskList.size();
            temps = new ArrayList<>();
            for(int i = 0;i < taskSize;i ++) {
                TaskInfoProto.TaskMessage taskMessage = taskList.get(i);
                TaskInfoProto.TaskInfoMessage taskInfoMessage = taskMessage.getTaskInfo();
                boolean isCompleted = taskInfoMessage.getIsCompleted();//要显示任务是否完成
                boolean isReached = taskInfoMessage.getIsReached();//要显示任务是否达成
                List<TaskInfoProto.TaskConditionInfoMessage> conditionInfoMessages = taskMessage.getConditionInfosList();
                ArrayList<ClassGroupTaskItem> items = new ArrayList<>();
                for(TaskInfoProto.TaskConditionInfoMessage conditionInfo:conditionInfoMessages) {
                    ClassGroupTaskItem taskItem = new ClassGroupTaskItem();
                    taskItem.isComplete = isCompleted;
                    taskItem.isReached = isReached;
                    taskItem.taskId = conditionInfo.getTaskId();
                    taskItem.nameId = conditionInfo.getConditionId();
                    taskItem.releaseId = conditionInfo.getReleaseId();
                    taskItem.currTaskNum = conditionInfo.getConditionValue();
                    taskItem.conditionId = conditionInfo.getConditionId();
                    items.add(taskItem);
                }
                temps.add(items);
            }
        } catch (InvalidProtocolBufferException e) {
            temps = new ArrayList<>();
            e.printStackTrace();
        }

        return temps;
    }

    /**
     * Produces one summary per task with its id, release id and completed and reached flags,
     * ignoring conditions; like parse, a bad body gives an empty list.
     */
    private static  ArrayList<TaskInfoTemplate> parse2( byte[] body) {
        ArrayList<TaskInfoTemplate> list = null;
        try {
            TaskInfoProto.TaskListMessage taskListMessage = TaskInfoProto.TaskListMessage.parseFrom(body);
            List<TaskInfoProto.TaskMessage> taskList = taskListMessage.getTaskListList();
            int taskSize = taskList.size();
            list = new ArrayList<>();
            for(int i = 0;i < taskSize;i ++) {
                TaskInfoProto.TaskMessage taskMessage = taskList.get(i);
                TaskInfoProto.TaskInfoMessage taskInfoMessage = taskMessage.getTaskInfo();
                boolean isCompleted = taskInfoMessage.getIsCompleted();//要显示任务是否完成
                boolean isReached = taskInfoMessage.getIsReached();//要显示任务是否达成
                TaskInfoTemplate taskInfoTemplate = new TaskInfoTemplate();
                taskInfoTemplate.setTaskId(taskInfoMessage.getTaskId());
                taskInfoTemplate.setComplete(isCompleted);
                taskInfoTemplate.setReached(isReached);
                taskInfoTemplate.setReleaseId(taskInfoMessage.getReleaseId());
                list.add(taskInfoTemplate);

            }
        } catch (InvalidProtocolBufferException e) {
            list = new ArrayList<>();
            e.printStackTrace();
        }

        return list;
    }
    /**
     * Each broadcast carries its list under its own extra key: "data" for the grouped items and
     * "data2" for the summaries.
     */
    public static void send(byte[] body) {
        ArrayList<ArrayList<ClassGroupTaskItem>> classGroupTaskItems = parse(body);
        ArrayList<TaskInfoTemplate> taskInfoTemplates = parse2(body);
        Intent intent = new Intent("com.taldedex.chess.GROUP_TASK_LIST");
        intent.putExtra("data",classGroupTaskItems);
        TDApplication.getContext().sendBroadcast(intent);

        Intent intent2 = new Intent("com.taldedex.chess.DAY_TASK_LIST");
        intent2.putExtra("data2",taskInfoTemplates);
        TDApplication.getContext().sendBroadcast(intent2);

    }

    /**
     * The target count passed here becomes taskNum, so call this before the first getTaskProgress;
     * the cached percentage is not recomputed afterwards.
     */
    public void setName(String name,String currTaskNum) {
        this.taskNum = currTaskNum;
        this.name = "完成" + currTaskNum +"次"+ name;
    }

    public int getTaskIcon() {
        return taskIcon;
    }


    /**
     * Starts from a default icon and overrides it by condition id. Id 1 changes it only for the
     * daily type, 2 and 4 pick between a daily and a non-daily icon, 3 uses one icon for both, and
     * any other id keeps the default.
     */
    public int getTaskIcon2(int nameId,int type) {
        int taskIcon = R.drawable.icon_boer;
        switch (nameId) {
            case 1:
                if(type == DAILY_TYPE)
                    taskIcon = R.mipmap.task_sign;
                break;
            case 2:
                taskIcon = type == DAILY_TYPE?
                        R.drawable.emigrated:
                        R.drawable.icon_train_on_start;
                break;
            case 3:
                taskIcon = R.mipmap.communicate;
                break;
            case 4:
                taskIcon = type == DAILY_TYPE?
                        R.mipmap.task_share :
                        R.drawable.icon_challenge_online;
                break;
        }
        return taskIcon;
    }

    public String getTaskProgress() {
        if(taskProgress == null) {
            // A target of "0" would make the division below throw, so it is reported as 0%
            // directly.
            if("0".equals(taskNum)) {
                taskProgress = "0%";
                return taskProgress;
            }
            BigDecimal currTaskBD = new BigDecimal(currTaskNum);
            BigDecimal taskTotalNumBD = new BigDecimal(Integer.valueOf(taskNum));
            // The ratio is rounded half-up to two decimals before formatting: 3 of 4 gives 0.75
            // and "75%", and 1 of 3 gives 0.33 and "33%".
            double result = currTaskBD.divide(taskTotalNumBD,2,BigDecimal.ROUND_HALF_UP).doubleValue();
            taskProgress = formatPercent(result,0);
        }

        return taskProgress;
    }

    /**
     * A percent format multiplies by 100. newValue sets the minimum fraction digits, and the
     * symbols follow the default locale.
     */
    public String formatPercent(double number,int newValue) {
        NumberFormat nf=NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(newValue);
        return nf.format(number);
    }
}
