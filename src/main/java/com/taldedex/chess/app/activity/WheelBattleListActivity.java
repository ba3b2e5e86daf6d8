/*
 * Lists wheel battles and lets the user join one. A pull to refresh sends a WHEEL_LIST request
 * packet, and the reply arrives as the WHEEL_LIST broadcast registered in configBroadcastAddress,
 * which replaces the adapter contents. Tapping a waiting battle either goes straight to the
 * waiting page or first opens a reused password dialog. That dialog carries the host id as its tag
 * until onDialogClick reads it back and calls enterWheel.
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
import com.taldedex.chess.app.adapter.WheelRoomListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.WheelInfoProto;
import com.taldedex.chess.net.message.WheelListProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.dialog.PwdDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

/**
 * 车轮战列表（packet 295）：选择等待中的车轮战加入，需要密码时先输入密码，然后进入等待页
 */
public class WheelBattleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, PwdDialog.OnDialogClickListener {

    /**
     * Shared by onResume, onRefresh and onReceiveMessage; its refreshing state ends either 500 ms
     * after a reply or through the 5000 ms fallback in onRefresh.
     */
    private XCRefreshView refreshView;
    private WheelRoomListAdapter adapter;
    /**
     * Created lazily on the first password-protected tap and reused afterwards; setTag is
     * refreshed on every tap, so it always holds the host id of the latest battle chosen.
     */
    private PwdDialog pwdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel_battle_list);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.wheel_battle);

        UIListView listView = getView(R.id.listView);
        listView.setOnItemClickListener(this);
        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);

        XCEmptyView emptyView = getView(R.id.xc_empty_view);
        emptyView.setHintText(R.string.no_wheel_battle);
        adapter = new WheelRoomListAdapter(this);
        adapter.setEmptyView(emptyView);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enters the refreshing state 100 ms after every resume, including returns from the
        // waiting page.
        refreshView.setRefreshingDelayed(true, 100);
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.WHEEL_LIST"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.WHEEL_LIST":
                refreshView.stopRefresh(500);
                ArrayList<WheelInfo> wheels = (ArrayList<WheelInfo>) intent.getSerializableExtra("data");
                // A reply without data becomes an empty list, so the adapter clears the old rows
                // and the empty view with the no-battle hint can show.
                if (wheels == null) {
                    wheels = new ArrayList<>();
                }
                adapter.refresh(wheels);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        TDApplication.send(new Packet(UserMsgId.WHEEL_LIST, WheelListProto.WheelListMessage.newBuilder().build()));
        // 没有回复时也结束刷新状态
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        WheelInfo info = (WheelInfo) parent.getItemAtPosition(position);
        if (info == null) {
            return;
        }
        // 只有等待中的车轮战可以加入
        if (info.getWheelStatus() != WheelInfoProto.WheelStatus.WAITING) {
            Alert.show(R.string.wheel_can_not_join);
            return;
        }
        // The host's user id identifies the battle for the waiting page.
        int hostId = info.getHostInfo().getUserViewInfo().getUserId();
        if (info.isNeedPassword()) {
            if (pwdDialog == null) {
                pwdDialog = new PwdDialog(this, this);
                pwdDialog.setMessage(getString(R.string.input_wheel_pwd));
            }
            pwdDialog.setTag(hostId);
            pwdDialog.show();
        } else {
            enterWheel(hostId, "");
        }
    }

    @Override
    public void onDialogClick(PwdDialog dialog, String text) {
        // The tag was set from an int hostId in onItemClick, so it unboxes as an Integer; text is
        // the password as typed.
        enterWheel((Integer) dialog.getTag(), text);
    }

    private void enterWheel(int hostId, String pwd) {
        Intent intent = new Intent(this, WheelWaitingListActivity.class);
        intent.putExtra("hostId", hostId);
        // Unprotected battles pass an empty password rather than null.
        intent.putExtra("password", pwd);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
    }
}
