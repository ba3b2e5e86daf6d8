/*
 * Paged list of live scenes with pull-to-refresh and load-more. A refresh resets the page cursor
 * to 0 and sends a SCENE_LIST packet through TDApplication.send. The reply arrives as an
 * ONLINE_CLASS_LIST broadcast, and receiveClassList either replaces or appends rows, then keeps
 * the last scene's id as the cursor. onLoad requests the next page from that cursor unless a
 * refresh is running. Tapping a row hands its SceneInfo to ILiveListMgr, and the static isActive
 * flag spans onCreate to onDestroy.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ILiveListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.ILiveListMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.List;

public class ILiveListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, XCRefreshView.OnLoadListener {

    public static boolean isActive;

    private UIListView listView;
    private XCRefreshView refreshView;
    private ILiveListAdapter adapter;

    private ILiveListMgr listMgr;
    /**
     * Page cursor: 0 asks for the first page; otherwise it is the scene id of the last item
     * received, sent as the request's scene id.
     */
    private int pageId;

    /**
     * Stays true until the first non-empty page arrives, so an empty reply right after start
     * clears the list instead of saying there is no more data.
     */
    private boolean isFirstStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class_list);
        isFirstStart = true;
        isActive = true;

        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.ic_course}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(activity, CoursePacketListActivity.class));
            }
        });

        listView = getView(R.id.listView);
        refreshView = getView(R.id.refreshView);
        listView.addAssistHeaderView(refreshView, 0);
        refreshView.setOnRefreshListener(this);
        refreshView.setOnLoadListener(this, listView);
        // Load-more starts disabled and is turned on only once rows exist.
        refreshView.setLoadViewEnable(false);

        // Rows are 0.517 of the reference height wide and centred by equal side padding, e.g.
        // screen width 1080 and reference height 1000 give width 517, padding (1080-517)/2 = 281
        // per side, and a 20-pixel divider.
        int iliveW = (int) (TDLayoutMgr.referHeight * 0.517);
        int h = (TDLayoutMgr.screenW - iliveW) / 2;
        listView.setPadding(h, 0, h, 0);
        h = (int) (TDLayoutMgr.referHeight * 0.02);
        listView.setDividerHeight(h);
    }

    private void onViewDidLoad() {
        listMgr = new ILiveListMgr(this);
        listView.setAdapter(adapter = new ILiveListAdapter(this));
        XCEmptyView emptyView = getView(R.id.xc_empty_view);
        emptyView.setEmptyIcon(R.mipmap.ic_no_ilive_class);
        emptyView.setHintText(R.string.no_ilive_class);
        adapter.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);
        listView.addHeaderView(new View(this));
        // Starts the refresh after 100 ms, which calls onRefresh and sends the first request.
        refreshView.setRefreshingDelayed(true, 100);
    }

    @Override
    public List<String> configBroadcastAddressWithList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("com.taldedex.chess.ONLINE_CLASS_LIST");
        list.addAll(ILiveListMgr.getBroadcastAddress());
        return list;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) {
        if (listMgr != null)
            listMgr.onReceiveMessage(intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.ONLINE_CLASS_LIST":
                receiveClassList(intent);
                break;
        }
    }

    private void receiveClassList(Intent intent) {
        refreshView.stopRefresh(1000);
        refreshView.setLoadComplete(1000);
        ArrayList<SceneInfo> list = (ArrayList<SceneInfo>) intent.getSerializableExtra("data");
        //更新适配器数据
        if (list != null && !list.isEmpty()) {
            // A cursor of 0 means the reply answers a refresh, so it replaces the rows; any other
            // cursor appends them.
            if (pageId == 0) {
                adapter.refresh(list);
            } else {
                adapter.loadMore(list);
            }
            // The last scene's id becomes the next cursor, e.g. a page ending at scene 57 makes
            // the next load request from 57.
            SceneInfo temp = list.get(list.size() - 1);
            if (temp != null)
                pageId = temp.getSceneId();
            refreshView.setLoadViewEnable(adapter.getCount() != 0);
            isFirstStart = false;
        } else {
            // An empty reply clears the list on first start or after a refresh; on a later page it
            // only shows "no more data".
            if (isFirstStart || pageId == 0) {
                adapter.clearAll();
                refreshView.setLoadViewEnable(adapter.getCount() != 0);
            } else {
                Alert.show(R.string.no_more_data);
            }
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        SceneInfo item = (SceneInfo) parent.getItemAtPosition(position);
        // The list has a blank header view, so rows whose item is null are ignored.
        if (item != null) {
            listMgr.enterILiveRoom(item);
        }
    }

    @Override
    public void onRefresh() {
        pageId = 0;
        requestData();
        if (listMgr != null)
            listMgr.requestMyCourseList();
        // Pull-to-refresh is disabled while the request is out, and the indicator is set to stop
        // after 5000 ms in case no list reply arrives to stop it sooner.
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }

    private void requestData() {
        SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_LIST);
        SceneBaseProto.SceneListMessage.Builder builder2 = SceneBaseProto.SceneListMessage.newBuilder();
        builder2.setSceneId(pageId);
        builder2.setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE);
        builder.setSceneList(builder2);
        Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
        TDApplication.send(p);
    }

    @Override
    public void onLoad() {
        if (!refreshView.isRefreshing()) {
            refreshView.setLoadViewEnable(true);
            requestData();
        } else {
            // While a refresh is running, the load is ended at once instead of sending a second
            // request, passing whether the list has data.
            refreshView.setLoadComplete(500, !adapter.getListData().isEmpty());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen refreshes again, and the refresh resets the cursor to the first
        // page.
        refreshView.setRefreshingDelayed(true, 100);
    }
}
