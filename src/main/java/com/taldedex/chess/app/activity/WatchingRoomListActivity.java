/*
 * Lists the fast-game rooms currently in play and opens a watch screen for one that allows
 * viewing. onRefresh sends a HALL_ROOM_LIST socket packet for TIMELY mode; the reply arrives as a
 * HALL_ROOM_LIST broadcast that fills the adapter, sets the title count and stops the refresh
 * indicator. The title count starts from the "roomCount" extra and is replaced by the real count.
 * Each resume puts the refresh view into refreshing state after 100 ms.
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
import com.taldedex.chess.app.adapter.WatchRoomListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

/**
 * 观战大厅：正在进行的快棋对局（packet 268），点开可观战的房间进入观战
 */
public class WatchingRoomListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private XCRefreshView refreshView;
    private WatchRoomListAdapter adapter;
    /**
     * Kept so the title can be rewritten with each new room count.
     */
    private TDTitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watching_room_list);
        titleView = getView(R.id.titleView);
        // 首页功能入口带来的在线房间数，列表返回后以实际数量为准
        setTitleCount(getIntent().getIntExtra("roomCount", 0));

        UIListView listView = getView(R.id.listView);
        listView.setOnItemClickListener(this);
        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);

        XCEmptyView emptyView = getView(R.id.xc_empty_view);
        emptyView.setHintText(R.string.no_watching_room);
        adapter = new WatchRoomListAdapter(this);
        adapter.setEmptyView(emptyView);
        listView.setAdapter(adapter);
    }

    private void setTitleCount(int count) {
        titleView.setTitle(getString(R.string.watching_room_count_, count));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView.setRefreshingDelayed(true, 100);
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.HALL_ROOM_LIST"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.HALL_ROOM_LIST":
                // The reply stops the indicator after 500 ms, well before the 5000 ms fallback set
                // in onRefresh.
                refreshView.stopRefresh(500);
                ArrayList<RoomInfo> rooms = (ArrayList<RoomInfo>) intent.getSerializableExtra("data");
                // A missing list counts as no rooms, so the title shows 0 and the empty view
                // appears.
                if (rooms == null) {
                    rooms = new ArrayList<>();
                }
                // For example, an extra of 12 with a reply of 9 rooms changes the title to 9.
                setTitleCount(rooms.size());
                adapter.refresh(rooms);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        HallRoomListProto.HallRoomListMessage.Builder build = HallRoomListProto.HallRoomListMessage.newBuilder();
        // Only TIMELY-mode rooms are requested.
        build.setGameMode(GameModeProto.GameMode.TIMELY);
        TDApplication.send(new Packet(UserMsgId.HALL_ROOM_LIST, build.build()));
        // 没有回复时也结束刷新状态
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        RoomInfo info = (RoomInfo) parent.getItemAtPosition(position);
        // Taps that yield no room item are ignored.
        if (info == null) {
            return;
        }
        // Rooms closed to viewing show an alert instead of opening the watch screen.
        if (info.isViewing()) {
            Intent intent = new Intent(this, WatchGameActivity.class);
            // Only the room id is passed; the watch screen works from that.
            intent.putExtra("roomId", info.getRoomId());
            startActivity(intent);
        } else {
            Alert.show(R.string.can_not_watch);
        }
    }
}
