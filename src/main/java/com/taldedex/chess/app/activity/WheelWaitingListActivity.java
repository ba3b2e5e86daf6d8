/*
 * Shows the waiting room of a wheel match: the host's name, avatar and time settings at the top
 * and the other waiting users in a list. The host id and password come from the launching intent,
 * each onResume asks the socket layer for wheel info with them, and broadcasts then drive the
 * screen through onReceiveMessage. An enter result fills the header and replaces the list,
 * add-user and exit events change one row at a time, and a cancel event opens a dialog that closes
 * the screen. Leaving by either back path sends a WHEEL_EXIT packet for the host id first.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.WheelWaitingListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.WheelAddUserInfo;
import com.taldedex.chess.model.WheelEnterInfo;
import com.taldedex.chess.model.WheelExitInfo;
import com.taldedex.chess.model.WheelUserInfo;
import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.WheelExitProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.TDAvatarView;

public class WheelWaitingListActivity extends BaseActivity{

    private TDAvatarView vipHead;
    private TextView textViewNickName;
    private TextView textViewInitTime;
    private TextView textViewHostAdd;
    private WheelWaitingListAdapter adapter;
    /**
     * Host id of the wheel room, used for both the info request and the exit packet; it is 0 when
     * the intent has no hostId extra.
     */
    private int hostId;
    /**
     * Room password, passed unchanged to getWheelInfo; null when the intent has no password extra.
     */
    private String pwd;
    /**
     * Logged-in user's id, compared with exit events to tell whether the user who left is this
     * one.
     */
    private int myUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel_waiting_list);

        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setOnBackListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Routed through onBackPressed so that the title bar's back button also sends the
                // exit packet before the screen closes.
                onBackPressed();
            }
        });
        vipHead = (TDAvatarView)getView(R.id.avatarView);
        textViewNickName = (TextView)findViewById(R.id.tv_nickname);
        textViewInitTime = (TextView)findViewById(R.id.textView_initTime);
        textViewHostAdd = (TextView)findViewById(R.id.textView_hostAdd);
        ListView listViewWheelWait = (ListView)findViewById(R.id.listView_wheelWaiting);

        Intent intent = getIntent();
        hostId = intent.getIntExtra("hostId", 0);
        pwd = intent.getStringExtra("password");

        // Read once at creation from the cached login info, which must already hold a logged-in
        // user.
        myUserId = cacheUtil.getLoginInfo().getUserId();
        adapter = new WheelWaitingListAdapter(this);
        listViewWheelWait.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sent on every resume, including returns from other screens, not only after creation.
        socketReq.getWheelInfo(hostId, pwd);
    }

    @Override
    public void finish() {
        super.finish();
        //使用切换动画
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
    }

    @Override
    public String[] configBroadcastAddress() {
        // Actions this screen subscribes to; onReceiveMessage below reacts to cancel, enter, exit
        // and add-user.
        return new String[]{
                "com.taldedex.chess.wheel.cancel",
                "com.taldedex.chess.WHEEL_ENTER",
                "com.taldedex.chess.WHEEL_EXIT",
                "com.taldedex.chess.WHEEL_ADD_USER",
                "com.taldedex.chess.WHEEL_WRONG_PWD",
                "com.taldedex.chess.WHEEL_FULL"
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   {

        // The back key is consumed here: it returns true without calling super, so onBackPressed
        // is not reached from the key, and this branch sends the exit packet and finishes by
        // itself.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWheelRoom();
            finish();
        }else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * 退出车轮赛等待小间
     */
    private void exitWheelRoom(){
        // Builds the protobuf exit message holding only the host id and hands the packet to
        // TDApplication.send.
        WheelExitProto.WheelExitMessage.Builder builder = WheelExitProto.WheelExitMessage.newBuilder();
        builder.setHostId(hostId);
        Packet p = new Packet(UserMsgId.WHEEL_EXIT,builder.build());
        TDApplication.send(p);
    }

    @Override
    public void onBackPressed() {
        exitWheelRoom();
        super.onBackPressed();
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent)
            throws Exception {
        super.onReceiveMessage(context, intent);

        switch (intent.getAction()) {
            case "com.taldedex.chess.WHEEL_ENTER":
                dealWithEnterWheel(intent);
                break;
            case "com.taldedex.chess.WHEEL_ADD_USER": {
                WheelAddUserInfo addUserInfo = (WheelAddUserInfo) intent.getSerializableExtra("data");
                if(adapter != null && addUserInfo!=null){
                    // Appends the one user who joined; the null checks drop broadcasts that arrive
                    // without data.
                    adapter.addItem(addUserInfo.getWheelUserInfo());
                }
                break;
            }
            case "com.taldedex.chess.WHEEL_EXIT": {
                WheelExitInfo exitInfo = (WheelExitInfo) intent.getSerializableExtra("data");
                if(exitInfo != null){
                    // An exit event with this user's own id closes the screen; any other id
                    // removes that user's row from the list.
                    if(myUserId == exitInfo.getExitId()){
                        finish();
                    }else {
                        adapter.removeOneItem(exitInfo.getExitId());
                    }
                }
                break;
            }
            case "com.taldedex.chess.wheel.cancel":
                // The match was cancelled, and a dialog the user cannot dismiss without confirming
                // finishes the screen.
                showNoWheelDialog(R.string.wheel_cancel);
                break;
        }
    }

    /**
     * 处理进入车轮赛信息
     */
    private void dealWithEnterWheel(Intent intent) {
        WheelEnterInfo enterInfo = (WheelEnterInfo)intent.getSerializableExtra("data");
        if(enterInfo != null){
            // Any result other than the three failure cases below counts as a successful entry and
            // fills the screen.
            switch (enterInfo.getResult()) {
                case NOT_WHEEL: {
                    Alert.show(R.string.wheel_had_finish);
                    finish();
                    break;
                }
                case PWD_ERROR: {
                    Alert.show(R.string.wheel_wrong_pwd_can_not_enter);
                    finish();
                    break;
                }
                case FULL_WHEEL: {
                    Alert.show(R.string.wheel_full_can_not_enter);
                    finish();
                    break;
                }
                default: {
                    WheelInfo wheelInfo = enterInfo.getWheelInfo();
                    WheelUserInfo hostInfo = wheelInfo.getHostInfo();
                    textViewNickName.setText(hostInfo.getUserViewInfo().getNickname());
                    vipHead.showHead(hostInfo.getUserViewInfo());
                    // Integer division treats the times as milliseconds. For example, initTimes
                    // 600000 gives 10 minutes and overTimes 30000 gives 30, shown as 10 + 30. A
                    // hostTimes of 90000 truncates to 1 minute.
                    int initTime = wheelInfo.getInitTimes()/1000/60;
                    int overTime = wheelInfo.getOverTimes()/1000;
                    int hostAddTime = wheelInfo.getHostTimes()/1000/60;
                    textViewInitTime.setText(initTime+" + "+overTime);
                    textViewHostAdd.setText(getString(R.string.host_add_time) + " " + hostAddTime + " " + getString(R.string.min));
                    // Replaces the whole list with the room's current users, unlike the single-row
                    // add and remove events.
                    adapter.refresh(wheelInfo.getUserInfos());
                    break;
                }
            }
        }
    }

    private void showNoWheelDialog(int hintResId) {
        DialogBuilder builder = new DialogBuilder(WheelWaitingListActivity.this);
        builder.setTitle(R.string.tip);
        // Not cancelable, so the confirm button is the only way out, and it finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(hintResId);
        builder.setOneButton(R.string.confirm, new DialogInterface.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                WheelWaitingListActivity.this.finish();
            }
        });
        Dialog dialog = builder.create();
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }
}
