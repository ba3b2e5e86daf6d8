/*
 * Top-level room list with two tabs, running rooms and rooms not running, each kept in its own
 * list. getList sends a ROOM_LIST request with the current isRunning flag and a roomId cursor. The
 * cursor is 0 for a pull-to-refresh or the first visit to the second tab. When the list is
 * scrolled to its end, it is the id of the last row. Replies arrive as GLOBAL_ROOM broadcasts and
 * are appended to the list of the tab they were asked for, cleared first after a refresh. Tapping
 * a room opens either a sub-room list or a game list, depending on its room type.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.GlobalRoomListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneLiveProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.XCRefreshView;

import java.util.ArrayList;

public class GlobalRoomListActivity extends BaseActivity implements TDTabView.OnCustomerClickListener,
        AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True while the first tab is selected; every request carries it, and a reply without its own
     * flag is filed under it.
     */
    private boolean isRunning;
    /**
     * Set by onRefresh and cleared by the first non-empty reply, which therefore replaces the
     * tab's list instead of extending it; an empty reply leaves it set.
     */
    private boolean isRefresh;
    /**
     * Paging cursor sent with each request: 0 to start over, otherwise the id of the last room
     * shown.
     */
    private int roomId;
    /**
     * Selected tab index; item clicks use it to choose which list the tapped position belongs to.
     */
    private int currentPosition;
    private ArrayList<GlobalRoomInfo> runningList;
    private ArrayList<GlobalRoomInfo> notRunningList;
    private GlobalRoomListAdapter adapter;
    private View noData;
    private XCRefreshView refreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_game);

        TDTabView topTab = (TDTabView) findViewById(R.id.topTab);
        topTab.setOnCustomerClick(this);
        CharSequence[] array = getResources().getTextArray(R.array.gamestage);
        topTab.setTabNum(array);
        topTab.setTabSelection(0);

        noData = getView(R.id.tv_no_data);
        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnScrollListener(this);
        adapter = new GlobalRoomListAdapter(this);
        listView.setAdapter(adapter);
        runningList = new ArrayList<>();
        notRunningList = new ArrayList<>();
        isRunning = true;
        // onCreate does not call getList itself; it only puts the refresh view into its refreshing
        // state after 100 ms.
        refreshView.setRefreshingDelayed(true,100);
        adapter.refresh(runningList);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            GlobalRoomInfo info;
            // Tab 0 maps to runningList and any other tab to notRunningList; positions match
            // directly because the list has no header rows.
            if (currentPosition == 0) {
                info = runningList.get(position);
            } else {
                info = notRunningList.get(position);
            }

            // 判断是否是二级菜单
            if ("index".equals(info.getRoomType())) {
                // Rooms of type "index" lead to a further level of rooms, and all others lead
                // straight to their games.
                Intent intent = new Intent(activity, GlobalChildRoomListActivity.class);
                intent.putExtra("data", info);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, GlobalGameListActivity.class);
                intent.putExtra("data", info);
                startActivity(intent);
            }
        }
    };

    @Override
    public String[] configBroadcastAddress() {
        return new String[] { "com.taldedex.chess.GLOBAL_ROOM" };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.GLOBAL_ROOM":
                ArrayList<GlobalRoomInfo> list = (ArrayList<GlobalRoomInfo>) intent.getSerializableExtra("data");
                // An empty page during scroll paging shows the "no more data" alert; after a
                // refresh, the current list is left as it was and no alert is shown.
                if (list != null && list.size() == 0) {
                    if (!isRefresh) { // 不是刷新表示上拉加载
                        Alert.show(R.string.no_more_data);
                    }
                } else {
                    // A reply goes into the list of the tab it was requested for, and is shown only
                    // while that tab is open.
                    boolean running = intent.getBooleanExtra("isRunning", isRunning);
                    if (running) { //进行中
                        // Only the first non-empty reply after a refresh clears the list, so later
                        // pages append to the fresh data.
                        if (isRefresh) {
                            runningList.clear();
                            isRefresh = false;
                        }
                        runningList.addAll(list);
                    } else { //没进行中
                        if (isRefresh) {
                            notRunningList.clear();
                            isRefresh = false;
                        }
                        notRunningList.addAll(list);
                    }
                    // A reply for the other tab is stored but not displayed, so the adapter never
                    // shows one tab's rooms under the other tab.
                    if (running == isRunning) {
                        showEmptyView(running ? runningList : notRunningList);
                        adapter.refresh(running ? runningList : notRunningList);
                    }
                }

                // Runs after every GLOBAL_ROOM reply, empty or not, ending the refresh spinner 500
                // ms later.
                refreshView.stopRefresh(500);
                break;
            default:
                break;
        }
    }

    /**
     * The request is built from isRunning and roomId as they are at call time, so callers set both
     * before calling.
     */
    public void getList() {
        SceneLiveProto.SceneLiveMessage.Builder sceneLiveMessageBuilder = SceneLiveProto.SceneLiveMessage.newBuilder();
        SceneLiveProto.LiveRoomListMessage.Builder liveRoomListMessageBuilder = SceneLiveProto.LiveRoomListMessage
                .newBuilder();
        liveRoomListMessageBuilder.setIsRunning(isRunning);
        liveRoomListMessageBuilder.setRoomId(roomId);
        sceneLiveMessageBuilder.setLiveCmd(SceneLiveProto.SceneLiveCmd.ROOM_LIST);
        sceneLiveMessageBuilder.setRoomList(liveRoomListMessageBuilder);
        Packet packet = new Packet(UserMsgId.SCENE_LIVE, sceneLiveMessageBuilder.build());
        TDApplication.send(packet);
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    /**
     * The adapter null check covers calls that arrive before onCreate has created the adapter.
     */
    @Override
    public void onCustomerClick(int position) {
        currentPosition = position;
        if (adapter != null) {
            // The running tab just shows its cached list and sends no request; the other tab is
            // fetched once, the first time it is opened while its list is still empty.
            if (position == 0) {
                isRunning = true;
                adapter.refresh(runningList);
            } else if (position == 1) {
                isRunning = false;
                if (notRunningList.size() == 0) {
                    // Resets the cursor so the first page of rooms that are not running is asked
                    // for, not a page after the last room of the running tab.
                    roomId = 0;
                    getList();
                } else {
                    adapter.refresh(notRunningList);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Pages only when the scroll settles with the last item visible: with 20 rooms, totalNum
        // is 19, and if row 19 is visible its room id becomes the cursor. A single-item list gives
        // 0 and is skipped.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            int currentNum = adapter.getCount() - 1;
            int totalNum = currentNum;

            if (totalNum == view.getLastVisiblePosition() && totalNum != 0) {
                GlobalRoomInfo info = adapter.getItem(view.getLastVisiblePosition());
                roomId = info.getRoomId();
                getList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    private void showEmptyView(ArrayList datas) {
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the selected tab from cursor 0 and marks the next non-empty reply as the one that
     * replaces the list. The view is disabled during the request, and stopRefresh is scheduled for
     * 5000 ms, while a reply schedules it for 500 ms.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        roomId = 0;
        getList();
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }
}
