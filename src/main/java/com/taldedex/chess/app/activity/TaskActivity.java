/*
 * Shows the user's class group tasks in an expandable list, with a daily-task group built on the
 * spot and placed first. Data arrives asynchronously: requestData sends two packets, and the group
 * list, the per-group task items and the daily task list come back as separate broadcasts in no
 * fixed order. getDayTask merges them once the group list exists. If the daily list arrives first,
 * pendingDayTask defers the merge until GROUP_LIST is handled. Task templates for the merge come
 * from TaskConfigInfo or, when it is empty, from a task.json fetch that calls back into
 * onGetConfig.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ClassTaskListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.JsonConfigManager;
import com.taldedex.chess.model.ClassGroupTask;
import com.taldedex.chess.model.ClassGroupTaskItem;
import com.taldedex.chess.model.TaskInfoTemplate;
import com.taldedex.chess.model.TaskTemplate;
import com.taldedex.chess.model.config.TaskConfigInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GroupTaskProto;
import com.taldedex.chess.net.message.TaskInfoProto;
import com.taldedex.chess.widget.AnimatedExpandableListView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.ArrayList;
import java.util.Iterator;

public class TaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener, JsonConfigManager.OnGetConfigListener {

    private XCRefreshView refreshView;
    /**
     * Group list from the last GROUP_LIST broadcast. getDayTask filters it in place and puts the
     * daily group in front. While it is still null, getDayTask defers instead of merging.
     */
    ArrayList<ClassGroupTask> data = null;
    private ClassTaskListAdapter adapter;
    /**
     * Per-group child items from GROUP_TASK_LIST. They reach the adapter only inside getDayTask,
     * so items that arrive on their own are not shown until the next merge.
     */
    private ArrayList<ArrayList<ClassGroupTaskItem>> taskDataList;
    private AnimatedExpandableListView listView;

    private LinearLayout loading;
    /**
     * Created lazily by stopRefresh and then reused for every later delayed reset of the refresh
     * spinner.
     */
    private Handler handler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Read before the requests go out, so the DAY_TASK_LIST handler can often take templates
        // from it without fetching task.json.
        configInfo = TaskConfigInfo.getInstance ();
        initViews();
        onViewsDidLoad();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a screen opened in onChildClick sends both requests again, so the list
        // reflects changes made meanwhile.
        requestData();
    }

    public void initViews() {
        TDTitleView titleBar = getView (R.id.titleView);
        titleBar.setTitleRightText(R.string.task_click, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //处理按钮的跳转
                startActivity(new Intent(activity, AskTeacherActivity.class));
            }
        });
        listView = (AnimatedExpandableListView) findViewById(R.id.listView);

        if (adapter == null) {
            adapter = new ClassTaskListAdapter(this);
        }
        listView.setAdapter(adapter);

        loading = getView(R.id.loading);

        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);
    }

    public void onViewsDidLoad() {
        requestData();
        // Group taps are handled here so that expanding and collapsing use the animated methods.
        // Returning true suppresses the list's default toggle.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @Instrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                VdsAgent.onGroupClick(this, parent, v, groupPosition, id);
                if (listView.isGroupExpanded(groupPosition)) {
                    listView.collapseGroupWithAnimation(groupPosition);
                } else {
                    listView.expandGroupWithAnimation(groupPosition);
                }
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
        });
        listView.setOnChildClickListener(this);
    }

    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.GROUP_LIST",
                "com.taldedex.chess.GROUP_TASK_LIST",
                "com.taldedex.chess.GROUP_TASK_UPDATE",
                "com.taldedex.chess.DAY_TASK_LIST"
        };
    }

    /**
     * Neither send waits for a reply. Results arrive later through the broadcasts listed in
     * configBroadcastAddress and are handled in onReceiveMessage.
     */
    private void requestData() {
        //请求数据 805
        GroupTaskProto.GroupTaskMessage.Builder gtBuilder = GroupTaskProto.GroupTaskMessage.newBuilder();
        gtBuilder.setTaskCmd(GroupTaskProto.GroupTaskCmd.GROUP_TASK_INFOS);
        Packet gtPacket = new Packet(UserMsgId.GROUP_TASK, gtBuilder.build());
        TDApplication.send(gtPacket);

        //816
        //获取每日任务列表
        TaskInfoProto.TaskListMessage.Builder tlBuilder = TaskInfoProto.TaskListMessage.newBuilder();
        Packet p = new Packet(UserMsgId.TASK_LIST, tlBuilder.build());
        TDApplication.send(p);
    }

    @Override
    public void onRefresh() {

        requestData();
        // The view stays disabled until a delayed reset re-enables it, so a second pull cannot
        // start another refresh meanwhile.
        refreshView.setEnabled(false);
        // Fallback: the spinner is cleared after 5 s even if no merge schedules the 1 s reset in
        // getDayTask.
        stopRefresh(5000);
    }

    private void stopRefresh(long delayTime) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Because of this check, the two scheduled resets (the 5 s fallback and the 1 s
                // reset after a merge) can both fire without conflict.
                if (refreshView.isRefreshing()) {
                    refreshView.setRefreshing(false);
                    refreshView.setEnabled(true);
                }
            }
        }, delayTime);

    }

    protected void onReceiveMessage(Context context, Intent intent) {

        switch (intent.getAction()) {
            case "com.taldedex.chess.GROUP_LIST":
                // Stored here; it is filtered and shown when DAY_TASK_LIST is handled, or now if
                // that reply already arrived and getDayTask was waiting for this list.
                data = (ArrayList<ClassGroupTask>) intent.getSerializableExtra("list");
                if (pendingDayTask) {
                    pendingDayTask = false;
                    // Replays the merge with the daily list and templates that were saved into the
                    // fields when DAY_TASK_LIST was handled.
                    getDayTask(taskInfoList, taskList);
                }

                break;
            case "com.taldedex.chess.GROUP_TASK_LIST": {

                try {
                    // If the extra fails to cast, the error is only logged and the previous
                    // taskDataList stays in place.
                    taskDataList = (ArrayList<ArrayList<ClassGroupTaskItem>>) intent.getSerializableExtra("data");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case "com.taldedex.chess.DAY_TASK_LIST":
                taskInfoList = (ArrayList<TaskInfoTemplate>) intent.getSerializableExtra("data2");

                // When templates are already loaded, the merge runs now. Otherwise task.json is
                // fetched, and onGetConfig performs the merge.
                if (configInfo != null && configInfo.getTaskTemplate().size() > 0) {
                    taskList = configInfo.getTaskTemplate ();
                    getDayTask(taskInfoList,taskList);
                    // After a 300 ms delay, which lets the adapter refresh first, the group at
                    // index 0 is expanded with animation.
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            listView.expandGroupWithAnimation(0);
                        }
                            }
                    }, 300);
                } else {
                    // The fetch is skipped when taskList was already filled, for example by an
                    // earlier onGetConfig.
                    if (taskList == null || taskList.size() == 0) {
                        new JsonConfigManager(this, this).getConfig("task.json");
                    }
                }

                break;
            case "com.taldedex.chess.GROUP_TASK_UPDATE":
                // getDayTask reads and clears this flag to open the first group once the new data
                // is shown.
                isFromReceiveNewTask = true;
                //收到新任务的广播，这时请求数据
                requestData();
                break;

        }
    }
    private TaskConfigInfo configInfo;
    private ArrayList<TaskInfoTemplate> taskInfoList;
    private ArrayList<TaskTemplate> taskList;
    private boolean isFromReceiveNewTask; //是否新任务来自广播
    /**
     * Set when getDayTask runs before the group list exists. The GROUP_LIST handler clears it and
     * reruns the merge.
     */
    private boolean pendingDayTask;
    /**
     * Template type that marks a daily task. It is also stamped on the built group and checked in
     * onChildClick to choose the destination screen.
     */
    private static final int DAILYTASK = 4;

    /**
     * 开始过滤其他数据,只显示每日任务
     */
    public void filterOtherTask() {
        // Collects the release ids of the daily task infos. A group survives filtering only if its
        // release id is among them. Example: infos with ids 7 and 9 keep groups 7 and 9 and drop
        // group 8.
        ArrayList<Integer> releaseIds = new ArrayList<>();
        for (TaskInfoTemplate temp : taskInfoList ) {
            releaseIds.add(temp.getReleaseId());
        }


        //过滤，只显示每日任务数据
        if (taskInfoList != null) {
            if (taskInfoList.size() > 0) {
                // The loading view is hidden only when at least one task info exists.
                loading.setVisibility(View.GONE);
            }
            // Removal goes through the iterator, so the shared data list is trimmed in place
            // before getDayTask adds to its front.
            for (Iterator<ClassGroupTask> iterator = data.iterator();
                 iterator.hasNext(); ) {
                ClassGroupTask next = iterator.next();
                if (!releaseIds.contains(next.getReleaseId())) {
                    iterator.remove();
                }
            }

        }
    }

    /**
     * For each template whose task id matches an info and whose type is DAILYTASK, a fresh group
     * is built. When several match, only the last one built is kept and shown.
     */
    private void getDayTask( ArrayList<TaskInfoTemplate> taskInfoList , ArrayList<TaskTemplate> taskList) {

            // The group list is required. Without it the merge is deferred, and the GROUP_LIST
            // handler calls this method again.
            if (data == null) {
                pendingDayTask = true;
                return;
            }
            filterOtherTask();
            ClassGroupTask classGroupTask = null;
            for (int i = 0; i < taskList.size(); i++) {
                TaskTemplate taskTemplate = taskList.get(i);
                for (int j = 0; j < taskInfoList.size(); j++) {
                    TaskInfoTemplate taskInfoTemplate = taskInfoList.get(j);
                    if (taskTemplate.getTaskId() == taskInfoTemplate.getTaskId()) {
                        if (taskTemplate.getType() == DAILYTASK) {
                            classGroupTask = new ClassGroupTask();
                            classGroupTask.setName(taskTemplate.getName());
                            classGroupTask.setTaskId(taskTemplate.getTaskId());
                            classGroupTask.setStartTime(System.currentTimeMillis());
                            classGroupTask.setEndTime(System.currentTimeMillis());//立即过期
                            classGroupTask.setTimePeriod();
                            classGroupTask.setType(DAILYTASK);
                        }
                    }
                }
            }


            if (classGroupTask != null) {
                // Inserting at index 0 makes the daily group the first row in the list.
                data.add(0, classGroupTask);
                adapter.refresh(data);
            }
            // Child items are pushed only once GROUP_TASK_LIST has delivered them. The 1 s spinner
            // reset and the new-task expansion also wait on this.
            if (taskDataList != null) {
                adapter.update(taskDataList);
                adapter.notifyDataSetChanged();
                //判断是否需要打开课程列表
                stopRefresh(1000);
                if(isFromReceiveNewTask){
                    isFromReceiveNewTask = false;
                    listView.expandGroup(0,true);

                }
            }
    }

    @Instrumented
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        VdsAgent.onChildClick(this, parent, v, groupPosition, childPosition, id);
        ClassTaskListAdapter adapter = (ClassTaskListAdapter) parent.getExpandableListAdapter();
        ClassGroupTask groupTask = adapter.getGroup(groupPosition);
        if (groupTask == null) {
            VdsAgent.handleClickResult(new Boolean(false));
            return false;
        }
        // Taps on outdated groups are ignored. Every branch returns false, which leaves the list's
        // default child-click handling active.
        if (groupTask.isOutdated()) {
            VdsAgent.handleClickResult(new Boolean(false));
            return false;
        }
        ArrayList<ClassGroupTaskItem> list = groupTask.getTaskItems();
        ClassGroupTaskItem classGroupTaskItem = list.get(childPosition);
        // The child's name id, together with whether the group is the daily one, picks the screen.
        // Example: id 2 opens DailyTrainListActivity for the daily group and OpeningListActivity
        // otherwise. Ids outside 1 to 4 do nothing.
        int type = classGroupTaskItem.getNameId();
        switch (type) {
            case 1: //博儿加
                if (groupTask.getType() != DAILYTASK) {
                    Intent intent = new Intent(activity, BoerjiaListActivity.class);
                    startActivity(intent);
                }

                break;
            case 2: //开局列表
                //跳转到开局训练活动
                if (groupTask.getType() == DAILYTASK) {
                    startActivity(new Intent(this, DailyTrainListActivity.class));
                } else {
                    startActivity(new Intent(this, OpeningListActivity.class));
                }
                break;
            case 3: //我要下棋
                if (groupTask.getType() == DAILYTASK) {
                    startActivity(new Intent(this, CreateBattleActivity.class));
                } else {
                    startActivity(new Intent(this, TrainingActivity.class));
                }
                break;
            case 4: //大赛
                if (groupTask.getType() != DAILYTASK) {
                    startActivity(new Intent(this, CreateBattleActivity.class));
                }
                break;
        }
        VdsAgent.handleClickResult(new Boolean(false));
        return false;
    }

    @Override
    public void onGetConfig(String response, boolean successed) {
        // On failure nothing happens, so the list stays unmerged until another DAY_TASK_LIST
        // arrives. The local configInfo shadows the field, and the field keeps the instance read
        // in onCreate.
        if (successed) {
            TaskConfigInfo.setData(response);
            TaskConfigInfo configInfo = TaskConfigInfo.getInstance();
            if(configInfo != null){
                taskList = configInfo.getTaskTemplate ();
                getDayTask(taskInfoList,taskList);
            }
        }
    }
}
