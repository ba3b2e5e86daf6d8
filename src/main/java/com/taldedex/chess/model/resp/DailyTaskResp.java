/*
 * Parses daily-task and daily-activity packets, stores the decoded data in DailyTaskMgr and then
 * posts an EventInfo on the default EventBus so subscribers read fresh data. Caching comes before
 * posting in every branch, commands not named in a switch are ignored, and parse errors propagate
 * to the caller.
 */
package com.taldedex.chess.model.resp;

import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.manager.DailyTaskMgr;
import com.taldedex.chess.model.info.DailyActiveInfo;
import com.taldedex.chess.model.info.DailyRewardInfo;
import com.taldedex.chess.model.info.DayTaskInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.net.message.DailyTaskProto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DailyTaskResp {

    public void parseTask(byte[] bytes) throws Exception {

        DailyTaskProto.DailyTaskMessage dataMsg = DailyTaskProto.DailyTaskMessage.parseFrom(bytes);
        DailyTaskProto.DailyTaskCmd taskCmd = dataMsg.getTaskCmd();
        switch (taskCmd) {
            case TASK_LIST:
                // A full task list replaces the cached list via cacheDailyTaskData before the
                // event goes out.
                ArrayList<DayTaskInfo> data = new ArrayList<>();
                List<DailyTaskProto.DailyTaskInfoMessage> list = dataMsg.getTaskInfosList();
                for (DailyTaskProto.DailyTaskInfoMessage msg : list) {
                    data.add(new DayTaskInfo(msg));
                }
                DailyTaskMgr.get().cacheDailyTaskData(data);
                EventBus.getDefault().post(new EventInfo(9, true));
                break;
            case TASK_SYNC:
                List<DailyTaskProto.DailyTaskInfoMessage> taskInfos = dataMsg.getTaskInfosList();
                // Only the first entry of a sync is applied; an empty list updates nothing and
                // posts no event.
                if (taskInfos.size() != 0) {
                    DayTaskInfo info = new DayTaskInfo(taskInfos.get(0));
                    DailyTaskMgr.get().updateDailyTaskData(info);
                    EventInfo event = new EventInfo(EventId.TASK_SYNC, info);
                    EventBus.getDefault().post(event);
                }
                break;
        }
    }

    public void parseActiveAndReward(byte[] bytes) throws Exception {

        DailyProto.DailyMessage msg = DailyProto.DailyMessage.parseFrom(bytes);
        switch (msg.getDailyCmd()) {
            case DAILY_INFO:
                // Activity info and reward info go to separate static caches and are announced
                // under different event ids, DAILY_INFO and TASK_REWARD.
                DailyActiveInfo info = new DailyActiveInfo(msg.getDailyInfo());
                DailyTaskMgr.cacheDailyActiveData(info);
                EventBus.getDefault().post(new EventInfo(EventId.DAILY_INFO, info));
                break;
            case DAILY_REWARD:
                DailyRewardInfo rewardInfo = new DailyRewardInfo(msg.getDailyReward());
                DailyTaskMgr.cacheDailyRewardData(rewardInfo);
                EventBus.getDefault().post(new EventInfo(EventId.TASK_REWARD, rewardInfo));
                break;
        }
    }

}
