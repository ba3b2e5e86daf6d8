/*
 * Decodes a GroupTaskMessage body into series-training task entries, derives each entry's end
 * time, outdated flag and date range, sorts them newest first and hands the list to the app as a
 * broadcast. send is the entry point. parse fills each entry's fields in a fixed order because
 * endTime needs startTime, and both the outdated flag and the date range need endTime.
 * updateTaskList only broadcasts a bare update action with no payload.
 */
package com.taldedex.chess.model;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GroupTaskProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.TimeStamp;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系列训练任务列表数据
 */
public class ClassGroupTask implements Serializable,Comparable<ClassGroupTask> {


    private String head;
    private String name;
    private String userId;
    private boolean isVip;//是否是vip账号
    /**
     * Level parts taken from the conditions string, one slot per comma-separated entry; see
     * getTaskNumArray.
     */
    private String[] taskNums;//棋谱关卡逗号隔开
    private long startTime;
    /**
     * Set only by getEndTimestamp for "3-" durations, e.g. "7day"; stays null otherwise, which
     * getLastTime turns into "".
     */
    private String lastTime;
    private long endTime;
    private String timePeriod;
    private int taskId;
    private boolean isOutdated;
    private boolean isComplete;
    private boolean isReached;
    private int type;

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLastTime() {
        return lastTime == null? "" : lastTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Compares against the start of today scaled by 1000, so a task whose end falls before today's
     * start counts as outdated, while one ending later today does not. An end time of 0 from
     * getEndTimestamp also falls before it when today's timestamp is positive.
     */
    private boolean isOutdated(long validTimeEndTimestamp) {
        long now = Long.valueOf(TimeStamp.getTodayStartTimestamp()) * 1000;
        return validTimeEndTimestamp < now;
    }

    public boolean isOutdated() {
        return isOutdated;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isReached() {
        return isReached;
    }

    public void setIsReached(boolean isReached) {
        this.isReached = isReached;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String[] getTaskNums() {
        return taskNums;
    }

    private int releaseId;

    private ArrayList<ClassGroupTaskItem> taskItems;

    public int getReleaseId() {
        return releaseId;
    }

    public ArrayList<ClassGroupTaskItem> getTaskItems() {
        // A null list yields a new empty list that is not stored, so adding to the result then has
        // no effect on this task.
        return taskItems == null? new ArrayList<ClassGroupTaskItem>() : taskItems;
    }

    public void setTaskItems(ArrayList<ClassGroupTaskItem> taskItems) {
        this.taskItems = taskItems;
    }

    public String getTimePeriod() {
        return timePeriod;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 解包 GroupTaskMessage
     */
    private static ArrayList<ClassGroupTask> parse(byte[] body) {
        // Any exception in the loop, including a bad duration string in getEndTimestamp, discards
        // all entries and returns null rather than a partial list.
        ArrayList<ClassGroupTask> list = null;
        try {
            GroupTaskProto.GroupTaskMessage groupTaskMessage = GroupTaskProto.GroupTaskMessage.parseFrom(body);
            List<GroupTaskProto.GroupTaskInfoMessage> temp = groupTaskMessage.getTaskInfosList();
            list = new ArrayList<>();
            int listSize = temp.size();
            for(int i = 0;i < listSize;i ++) {
                GroupTaskProto.GroupTaskInfoMessage gtim = temp.get(i);
                UserInfoProto.UserViewInfoMessage userViewInfoMessage = gtim.getHostView();
                ClassGroupTask classGroupTask = new ClassGroupTask();
                classGroupTask.head = userViewInfoMessage.getAvatar();
                classGroupTask.name = userViewInfoMessage.getNickName();
                classGroupTask.isVip = userViewInfoMessage.getIsVip();
                classGroupTask.userId = ""+userViewInfoMessage.getUserId();
                classGroupTask.taskNums = classGroupTask.getTaskNumArray(gtim.getConditions());
                classGroupTask.releaseId = gtim.getReleaseId();
                classGroupTask.startTime = gtim.getReleaseTime();
                classGroupTask.taskId = gtim.getTaskId();
                // Must follow the startTime assignment above, since the end time is counted from
                // it.
                classGroupTask.endTime = classGroupTask.getEndTimestamp(classGroupTask.startTime,gtim.getValidTimes());
                classGroupTask.isOutdated = classGroupTask.isOutdated(classGroupTask.endTime);
                // Runs last because it formats both startTime and endTime.
                classGroupTask.setTimePeriod();
                list.add(classGroupTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * Only a "3-N" validity string yields an end time. For "3-7", lastTime becomes "7day" and the
     * result is releaseTime plus 7 × 86,400,000 ms, multiplied as a long. Any other prefix, or a
     * string without "-", returns 0 and leaves lastTime unchanged.
     */
    private long getEndTimestamp(long releaseTime,String type) throws Exception {
        if(type.contains("-")) {
            String[] types = type.split("-");
            String result = types[0];
            String deadline = types[1];
            if("3".equals(result)) {
                lastTime = deadline + "day";
                return releaseTime + Integer.valueOf(deadline) * (1000L * 60 *60 *24);
            }
        }

        return 0;
    }

    public void setTimePeriod() {
        // Both ends use a month-day format only, so a range spanning a year shows no year.
        timePeriod = TimeUtil.getTime(startTime, "MM月dd日") + " - " + TimeUtil.getTime(endTime, "MM月dd日");
    }

    /**
     *
     * @param taskNums  格式： 25647-4,25648-23,25649-76   （id-考级）
     */
    private String[] getTaskNumArray(String taskNums) {
        // For "25647-4,25648-23" the result is ["4","23"]. A single entry "25647-4" gives ["4"],
        // and a single entry with no "-" is returned whole because lastIndexOf gives -1. Null or
        // empty input gives [""], and a comma-separated entry that is empty or has no "-" leaves
        // its slot null.
        String[] nums;
        if(taskNums == null || "".equals(taskNums)) {
            nums = new String[]{""};
        } else if(!taskNums.contains(",")) {
            String num = taskNums.substring(taskNums.lastIndexOf("-") + 1);
            nums = new String[]{num};
        } else {
            String[] temp = taskNums.split(",");
            nums = new String[temp.length];
            for(int i = 0;i < temp.length;i ++) {
                String s = temp[i];
                if(s.length() > 0 && s.contains("-")) {
                    nums[i] = s.split("-")[1];
                }
            }
        }


        return nums;
    }

    public static void send(byte[] body) {
        ArrayList<ClassGroupTask> classGroupTask = parse(body);
        // A null list from parse is not sorted but is still broadcast, so receivers must handle a
        // null "list" extra.
        if(classGroupTask != null)
            Collections.sort(classGroupTask);
        Intent intent = new Intent("com.taldedex.chess.GROUP_LIST");
        intent.putExtra("list",classGroupTask);
        TDApplication.getContext().sendBroadcast(intent);
    }


    @Override
    public int compareTo(@NonNull ClassGroupTask o) {
        // Orders by start time descending, so later start times come first.
        return startTime > o.startTime ? -1 : (startTime < o.startTime ? 1 : 0);
    }

    public static void updateTaskList() {
        Intent intent = new Intent("com.taldedex.chess.GROUP_TASK_UPDATE");
        TDApplication.getContext().sendBroadcast(intent);
    }
}
