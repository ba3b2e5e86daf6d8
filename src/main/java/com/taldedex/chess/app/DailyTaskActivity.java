/*
 * Shows the daily task list and the daily and weekly activity gift bars, and lets the user claim
 * rewards from both. onCreate starts four independent requests: two HTTP config downloads that
 * fill taskTmpls and rewardConfig, and two socket packets whose replies arrive later as bus
 * events. Replies can come back in any order, so refreshTaskList and refreshActiveInfo each return
 * early until their config is present. Each is called again from both the config callback and the
 * matching event. Claims are sent through socketReq, and the pending task id or gift template is
 * remembered so the result event can show a reward dialog once per claim.
 */
package com.taldedex.chess.app;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.BaseActivity;
import com.taldedex.chess.app.adapter.DailyTaskListAdapter;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnRewardCallback;
import com.taldedex.chess.manager.DailyTaskMgr;
import com.taldedex.chess.manager.GiftAnimMgr;
import com.taldedex.chess.model.config.DailyTaskTmpl;
import com.taldedex.chess.model.config.TaskRewardConfig;
import com.taldedex.chess.model.config.TaskRewardTmpl;
import com.taldedex.chess.model.info.DailyActiveInfo;
import com.taldedex.chess.model.info.DayTaskInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.DailyTaskBottomView;
import com.taldedex.chess.widget.DayTaskProgressView;
import com.taldedex.chess.widget.TaskRewardDialog;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 每日任务：任务列表（packet 832，任务模板来自 JSON_CONFIG_DAILY_TASK）、每日/每周活跃度礼包
 * （packet 833，奖励模板来自 JSON_CONFIG_TASK_REWARD），领取任务与活跃度奖励
 */
public class DailyTaskActivity extends BaseActivity implements
        DailyTaskListAdapter.OnDailyTaskRewardCallback, OnRewardCallback {

    private DailyTaskListAdapter adapter;
    private DayTaskProgressView progressView;
    private DailyTaskBottomView bottomView;

    /** 任务模板，按任务id */
    private HashMap<Integer, DailyTaskTmpl> taskTmpls;
    /**
     * Set only when the reward JSON parses and format() returns true. Until then it stays null,
     * which keeps refreshActiveInfo a no-op.
     */
    private TaskRewardConfig rewardConfig;
    /** 正在领取奖励的任务及活跃度礼包 */
    private int rewardTaskId = -1;
    /**
     * The gift template picked in onReward. The next TASK_REWARD event consumes it and sets it
     * back to null, so a result with no pending gift shows no dialog.
     */
    private TaskRewardTmpl rewardTmpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_task);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.daily_task);

        // One animation manager is shared by the daily progress view and the weekly bottom view.
        GiftAnimMgr animMgr = new GiftAnimMgr();
        progressView = getView(R.id.v_day_progress);
        progressView.setAnimMgr(animMgr);
        // Both activity views report gift taps back through onReward.
        progressView.setCallback(this);
        bottomView = getView(R.id.v_week_active);
        bottomView.setAnimMgr(animMgr);
        bottomView.setCallback(this);

        UIListView listView = getView(R.id.listView);
        adapter = new DailyTaskListAdapter(this);
        // Claim taps in the list come back through onDailyTaskReward.
        adapter.setCallback(this);
        listView.setAdapter(adapter);
        XCEmptyView emptyView = getView(R.id.xc_empty_view);
        emptyView.setHintText(R.string.no_daily_task);
        listView.setEmptyView(emptyView);

        // Nothing depends on the order of these four calls, because each response path refreshes
        // only when its partner data is already there.
        reqTaskTmpls();
        reqRewardTmpls();
        reqTaskList();
        reqDailyInfo();
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.onPause();
    }

    /**
     * The reply is not read here. The list is later taken from DailyTaskMgr by refreshTaskList
     * when the list event arrives.
     */
    private void reqTaskList() {
        DailyTaskProto.DailyTaskMessage.Builder builder = DailyTaskProto.DailyTaskMessage.newBuilder();
        builder.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_LIST);
        TDApplication.send(new Packet(UserMsgId.DAILY_TASK, builder.build()));
    }

    /**
     * Re-sent after every claim, because a reward can change activity totals. The result reaches
     * this screen as DAILY_INFO.
     */
    private void reqDailyInfo() {
        DailyProto.DailyMessage.Builder builder = DailyProto.DailyMessage.newBuilder();
        builder.setDailyCmd(DailyProto.DailyCmd.DAILY_INFO);
        TDApplication.send(new Packet(UserMsgId.DAILY_REWARD, builder.build()));
    }

    private void reqTaskTmpls() {
        TDHttp.get(this, Urls.JSON_CONFIG_DAILY_TASK, null, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                try {
                    // Only the array under "tmpts" is used. Bad JSON or a missing key throws and
                    // is only logged, which leaves taskTmpls null and the list empty.
                    String tmpts = new JSONObject(json).getJSONArray("tmpts").toString();
                    ArrayList<DailyTaskTmpl> list = GsonUtil.fromJson(tmpts,
                            new TypeToken<ArrayList<DailyTaskTmpl>>() {
                            }.getType());
                    if (list != null) {
                        HashMap<Integer, DailyTaskTmpl> map = new HashMap<>();
                        for (DailyTaskTmpl tmpl : list) {
                            // Each template sorts its own contents before it is stored.
                            tmpl.sort();
                            // With duplicate ids, the last template in the array wins.
                            map.put(tmpl.getId(), tmpl);
                        }
                        // The map is filled completely before it is assigned, so refreshTaskList
                        // never sees a partial map.
                        taskTmpls = map;
                        // Tasks may already be cached in DailyTaskMgr, so the list is redrawn now
                        // rather than waiting for the next list event.
                        refreshTaskList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void reqRewardTmpls() {
        TDHttp.get(this, Urls.JSON_CONFIG_TASK_REWARD, null, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                TaskRewardConfig config = GsonUtil.fromJson(json, TaskRewardConfig.class);
                // A null parse result or a false from format() leaves rewardConfig as it was, so
                // the activity views are not filled.
                if (config != null && config.format()) {
                    rewardConfig = config;
                    refreshActiveInfo();
                }
            }
        });
    }

    /**
     * 缓存的任务配上模板后显示，没有模板的任务不显示
     */
    private void refreshTaskList() {
        // Before templates arrive this does nothing. The template callback calls it again once
        // they are stored.
        if (taskTmpls == null) {
            return;
        }
        ArrayList<DayTaskInfo> list = new ArrayList<>();
        // Tasks with no matching template are dropped. For example, if the server sends task 7 and
        // the config has no id 7, that task is not listed.
        for (DayTaskInfo info : DailyTaskMgr.get().getDailyTaskData()) {
            DailyTaskTmpl tmpl = taskTmpls.get(info.getTaskId());
            if (tmpl != null) {
                // The template is attached to the cached task object itself, and that same
                // instance is what the adapter receives.
                info.setTmplInfo(tmpl);
                list.add(info);
            }
        }
        // Ordering comes from DayTaskInfo's own comparison.
        Collections.sort(list);
        adapter.refresh(list);
    }

    private void refreshActiveInfo() {
        // Needs both the static activity data and the reward config. Whichever of the two arrives
        // second triggers the real refresh.
        DailyActiveInfo activeInfo = DailyTaskMgr.getDailyActiveData();
        if (rewardConfig == null || activeInfo == null) {
            return;
        }
        progressView.setDailyActiveInfo(activeInfo);
        progressView.setDayActiveRewardInfo(rewardConfig.getDayActiveTmpls());
        bottomView.setActiveInfo(activeInfo);
        bottomView.setTaskRewardTmpls(rewardConfig.getWeekActiveTmpls());
    }

    /** 每次领取用一个新的奖励框，只显示这次的奖励 */
    private void showReward(TaskRewardTmpl tmpl) {
        TaskRewardDialog rewardDialog = new TaskRewardDialog(this);
        rewardDialog.setInfo(tmpl);
        rewardDialog.show();
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        switch (info.eventId) {
            // 任务列表
            case 9:
                refreshTaskList();
                break;
            // 单个任务进度或状态
            case EventId.TASK_SYNC: {
                DayTaskInfo task = (DayTaskInfo) info.getParam();
                // The row is updated first, whether or not this task is the one being claimed.
                adapter.update(task);
                // A dialog is shown only for the task this screen asked to claim, and only once
                // its status reaches REWARDED. Earlier progress syncs for it just update the row.
                if (task.getTaskId() == rewardTaskId
                        && task.getStatus() == DailyTaskProto.DailyTaskStatus.REWARDED) {
                    // Reset before showing anything, so a repeated REWARDED sync for the same task
                    // shows no second dialog.
                    rewardTaskId = -1;
                    // This dialog gets the task template, not a TaskRewardTmpl. If templates are
                    // missing, no dialog appears, but activity is still re-requested below.
                    DailyTaskTmpl tmpl = taskTmpls == null ? null : taskTmpls.get(task.getTaskId());
                    if (tmpl != null) {
                        TaskRewardDialog rewardDialog = new TaskRewardDialog(this);
                        rewardDialog.setInfo(tmpl);
                        rewardDialog.show();
                    }
                    // 任务奖励可能含活跃度
                    reqDailyInfo();
                }
                break;
            }
            // 活跃度
            case EventId.DAILY_INFO:
                refreshActiveInfo();
                break;
            // 活跃度礼包领取结果
            case EventId.TASK_REWARD:
                // A claim result with no gift picked on this screen shows no dialog but still
                // refreshes activity.
                if (rewardTmpl != null) {
                    showReward(rewardTmpl);
                    rewardTmpl = null;
                }
                reqDailyInfo();
                break;
        }
    }

    @Override
    public void onDailyTaskReward(DayTaskInfo info) {
        // The claimed task id is stored before the request is sent, so the sync reply can be
        // matched against it.
        rewardTaskId = info.getTaskId();
        socketReq.taskReward(info.getTaskId());
    }

    @Override
    public void onReward(TaskRewardTmpl reward, DailyProto.DailyRewardType rewardType) {
        // Stored before the request so the TASK_REWARD reply knows which gift to show. A second
        // tap before the reply overwrites it.
        rewardTmpl = reward;
        // The gift's value is sent together with the daily or weekly reward type reported by the
        // view.
        socketReq.dailyReward(rewardType, reward.getValue());
    }
}
