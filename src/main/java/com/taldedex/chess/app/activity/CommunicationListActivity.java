/*
 * Lists the user's communicate-mode rooms followed by their game manuals. A pull-to-refresh calls
 * getData(true), which asks for the room list. When the COMMUNICATE_ROOMLIST broadcast arrives,
 * the adapter is replaced with those rooms and the manual list is requested. The manual broadcast
 * then appends its entries after the rooms. Tapping a room opens CommunicateGameActivity, and
 * tapping a manual opens RecentManualActivity.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CommRoomListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.CommRoomInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

public class CommunicationListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    private XCRefreshView refreshView;
    /**
     * Static flag that is true from onResume until onStop, so other code can see whether this list
     * is in the foreground.
     */
    public static boolean isAlive;
    private CommRoomListAdapter adapter;
    /**
     * Set by each room-list reply and cleared by the first manual-list reply after it. Manual
     * lists arriving without a new room list are ignored, so manuals are not appended twice.
     */
    private boolean isCanRefreshCommManual;
    private int myUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_roomlist);
        myUserId = cacheUtil.getLoginInfo().getUserId();
        UIListView listView = (UIListView) findViewById(R.id.listView_roomList);
        listView.setOnItemClickListener(this);

        refreshView = getView(R.id.refreshView);
        // Adds the refresh view as a header at position 0, which places it above the first row.
        listView.addAssistHeaderView(refreshView, 0);
        refreshView.setOnRefreshListener(this);
        refreshView.setLoadViewEnable(false);
        refreshView.setRefreshingDelayed(true, 100);

		XCEmptyView emptyView = getView(R.id.xc_empty_view);

        emptyView.setEmptyIcon(R.mipmap.no_comm_game);
        emptyView.setHintText(R.string.no_comm_game);

        adapter = new CommRoomListAdapter(activity);
		adapter.setEmptyView(emptyView);
        listView.setAdapter(adapter);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.COMMUNICATE_ROOMLIST",
                "com.taldedex.chess.comm.manual.list"
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Any exception here, such as a ClassCastException, is caught and logged, so a bad tap
            // simply does nothing.
            CommRoomInfo info = (CommRoomInfo) parent.getItemAtPosition(position);
            // An entry without manual info is a room. A room in state 3 is refused with a hint
            // instead of being opened.
            if (info.getManualInfo() == null) {
            	if(info.getRoomState() != 3){
            		Intent intent = new Intent(activity, CommunicateGameActivity.class);
                	intent.putExtra("roomId", info.getRoomId());
                    intent.putExtra("drawState", info.getDrawState());
                	startActivity(intent);
            	}else{
            		Alert.show(getString(R.string.can_not_enter));
            	}
            }else{
		            Intent intent = new Intent(this, RecentManualActivity.class);
		            intent.putExtra("manual", info.getManualInfo());
		            startActivity(intent);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
		switch (intent.getAction()) {
            case "com.taldedex.chess.COMMUNICATE_ROOMLIST": {
                ArrayList<RoomInfo> roomInfos = (ArrayList<RoomInfo>) intent.getSerializableExtra("data");
                refreshView.stopRefresh(1000);
                refreshView.setLoadComplete(1000);
                ArrayList<CommRoomInfo> temps = new ArrayList<>();
                // Each RoomInfo is wrapped as a CommRoomInfo with no manual info, which makes
                // onItemClick treat it as a room.
                for (RoomInfo r : roomInfos) {
                    temps.add(new CommRoomInfo(r));
                }
                isCanRefreshCommManual = true;
                // The manual list is requested only after rooms arrive, so its reply, added with
                // loadMore, lands after the rooms set by refresh below.
                getData(false);
                adapter.refresh(temps);
                adapter.notifyDataSetChanged();
                break;
            }
            case "com.taldedex.chess.comm.manual.list":
                if (isCanRefreshCommManual) {
                    isCanRefreshCommManual = false;
                    ArrayList<UserManualInfo> manuals = (ArrayList<UserManualInfo>) intent.getSerializableExtra("data");
                    if (manuals != null) {
                        ArrayList<CommRoomInfo> temps = new ArrayList<>();
                        for (UserManualInfo info : manuals) {
                            // Wrapping with myUserId tags each entry with manual info, so a tap on
                            // it opens the manual view.
                            temps.add(new CommRoomInfo(info, myUserId));
                        }
                        // An empty manual list leaves the adapter untouched.
                        if (!temps.isEmpty()) {
                            adapter.loadMore(temps);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * true requests the user's COMMUNICATE-mode rooms. false requests the manual list with
     * MANUAL_SHOW_LIST. The answers come back as the two broadcasts handled above.
     */
    public void getData(boolean isGetCommList) {
        if (isGetCommList) {
            HallRoomListProto.HallUserRoomsMessage.Builder builder = HallRoomListProto.HallUserRoomsMessage.newBuilder();
            builder.setGameMode(GameModeProto.GameMode.COMMUNICATE);
            Packet packet = new Packet(UserMsgId.HALL_USER_ROOMS, builder.build());
            TDApplication.send(packet);
        } else {
            UserManualProto.UserManualMessage.Builder builder = UserManualProto.UserManualMessage.newBuilder();
            builder.setManualCmd(UserManualProto.ManualCmd.MANUAL_SHOW_LIST);
            Packet packet = new Packet(UserMsgId.USER_MANUAL, builder.build());
            TDApplication.send(packet);
        }
	}


	@Override
    protected void onRestart() {
        super.onRestart();
        refreshView.setRefreshingDelayed(true, 100);
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAlive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isAlive = false;
    }

    @Override
    public void onRefresh() {
        getData(true);
        // Disables the refresh view while a request is out and schedules the spinner to stop even
        // if no reply comes.
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }

    @Override
    public void finish() {
        // Every way of closing this screen reports result code 11 to the caller.
        setResult(11);
        super.finish();
    }
}
