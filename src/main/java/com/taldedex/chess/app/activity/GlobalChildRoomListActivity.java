/*
 * Shows the sub-rooms of a room that arrives as the "data" extra. onCreate reads that room, titles
 * the screen with its name, attaches the adapter to an empty roomList and calls getList, which
 * sends a ROOM_LIST request keyed by the parent room id. The reply comes back as a
 * GLOBAL_CHILD_ROOM broadcast; its rooms are appended to roomList, which feeds both the adapter
 * and item clicks. Tapping a row opens GlobalGameListActivity for that child room.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.GlobalChildRoomListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneLiveProto;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.ArrayList;

/**
 * 多房间的直播二级房间列表
 */
public class GlobalChildRoomListActivity extends BaseActivity {

    /**
     * Parent room taken from the intent; its name becomes the title and its id is the key of the
     * request, so it must be set before getList runs.
     */
    private GlobalRoomInfo data;
    /**
     * Rooms received so far; list positions index into it directly, because the list has no header
     * rows.
     */
    private ArrayList<GlobalRoomInfo> roomList;
    private GlobalChildRoomListAdapter adapter;
    private View noData;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_room);
        data = (GlobalRoomInfo) getIntent().getSerializableExtra("data");
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(data.getRoomName());

        noData = getView(R.id.tv_no_data);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(onItemClickListener);
        adapter = new GlobalChildRoomListAdapter(this);
        listView.setAdapter(adapter);
        // Created before the request goes out so that the broadcast reply always has a list to
        // append to.
        roomList = new ArrayList<>();
        getList();
        // Shows the still empty list; the no-data view stays hidden until the first reply, because
        // showEmptyView is called only from onReceiveMessage.
        adapter.refresh(roomList);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // roomList is never null after onCreate, so the row tapped is looked up by its
            // position in this list.
            if (roomList != null) {
                Intent intent = new Intent(activity, GlobalGameListActivity.class);
                intent.putExtra("data",roomList.get(position));
                startActivity(intent);
            }
        }
    };

    @Override
    public String[] configBroadcastAddress() {
        return new String[] { "com.taldedex.chess.GLOBAL_CHILD_ROOM" };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.GLOBAL_CHILD_ROOM":
                ArrayList<GlobalRoomInfo> list = (ArrayList<GlobalRoomInfo>) intent.getSerializableExtra("data");
                // Appends rather than replaces, so every reply adds its rooms to those already
                // shown; the extra must be present, since a null list makes addAll throw.
                roomList.addAll(list);
                showEmptyView(roomList);
                adapter.refresh(roomList);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the top-level room list, this request carries only the parent room id with ROOM_LIST
     * and no running flag; the answer arrives asynchronously through onReceiveMessage.
     */
    public void getList() {
        SceneLiveProto.SceneLiveMessage.Builder sceneLiveMessageBuilder = SceneLiveProto.SceneLiveMessage.newBuilder();
        SceneLiveProto.LiveRoomListMessage.Builder liveRoomListMessageBuilder = SceneLiveProto.LiveRoomListMessage
                .newBuilder();
        liveRoomListMessageBuilder.setRoomId(data.getRoomId());
        sceneLiveMessageBuilder.setLiveCmd(SceneLiveProto.SceneLiveCmd.ROOM_LIST);
        sceneLiveMessageBuilder.setRoomList(liveRoomListMessageBuilder);
        Packet packet = new Packet(UserMsgId.SCENE_LIVE, sceneLiveMessageBuilder.build());
        TDApplication.send(packet);
    }

    private void showEmptyView(ArrayList datas) {
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }
}
