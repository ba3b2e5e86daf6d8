package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.MessageListAdapter;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.swlistview.SwipeMenu;
import com.taldedex.chess.widget.swlistview.SwipeMenuCreator;
import com.taldedex.chess.widget.swlistview.SwipeMenuItem;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {


    private IMMessageDao dao;
    private int myUserId;
    private MessageListAdapter messageListAdapter;
    private List<Integer> noReadList;
    private List<IMMessage2> messageList;

    private static boolean initFlag = false;

    public static boolean isInit() {
        return initFlag;
    }

    private UITextView time;
    private UITextView redPoint;
    private RelativeLayout.LayoutParams tvNumsLp;
    private SwipeMenuListView msgListView;
    private CommonLog commonLog = new CommonLog();
    private BattleApplyManager battleApplyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        if (battleApplyManager == null) {
            battleApplyManager = new BattleApplyManager(this);
        }

        initViews();
    }

    private void initViews() {
        initFlag = true;
        //参考界面的高
        int referHeight = TDLayoutMgr.referHeight;
        View divider = getView(R.id.divider);
        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.height = (int) (0.007 * referHeight);
        divider.setLayoutParams(dividerParams);

        msgListView = (SwipeMenuListView) findViewById(R.id.listView);
        msgListView.setOnItemClickListener(onItemClickListener);
        msgListView.addFooterView(new View(this));

        myUserId = cacheUtil.getLoginInfo().getUserId();

        dao = new IMMessageDao(this);
        refreshMessageList();

        RelativeLayout secretary = (UIRelativeLayout) findViewById(R.id.rl_item);
        secretary.setOnClickListener(this);
        time = (UITextView) findViewById(R.id.textView_time);
        redPoint = (UITextView) findViewById(R.id.tv_msg);
        tvNumsLp = (RelativeLayout.LayoutParams) redPoint.getLayoutParams();

        showSecretaryNum();

    }

    /**
     * 显示小秘书红点
     */
    private void showSecretaryNum() {
        int count = dao.getUnreadSysCnt("0");
        int visity = count > 0 ? View.VISIBLE : View.GONE;
        redPoint.setVisibility(visity);
        if (count > 99) {
            redPoint.setText("");
            redPoint.setBackgroundResource(R.mipmap.find_news);
            tvNumsLp.width = (int) (TDApplication.parentWidth * 0.061333332F);
            tvNumsLp.height = (int) (TDApplication.parentWidth * 0.048F);
            redPoint.setLayoutParams(tvNumsLp);
        } else {
            redPoint.setBackgroundResource(R.drawable.bg_red_dot);
            redPoint.setText(String.valueOf(count));
            tvNumsLp.width = (int) (TDApplication.parentWidth * 0.048F);
            tvNumsLp.height = tvNumsLp.width;
            redPoint.setLayoutParams(tvNumsLp);
        }
        //获取系统信息最后一条消息的时间
        long msgTime = dao.getLastSecretaryMsg("0");
        if (msgTime != 0) {
            time.setVisibility(View.VISIBLE);
            time.setText(TimeUtil.getDay(msgTime));
        } else {
            time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (battleApplyManager != null) {
            battleApplyManager.onDestroy();
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        String[] broadcastAddr = new String[]{"com.taldedex.chess.REFRESH_MESSAGE_LSIT",
                "com.taldedex.chess.remove_friend",
                "com.taldedex.chess.HE_ACCEPT",
                "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.CHALLENGE_MSG",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.CLEAR_NEW_FRIEND_RED_POINT",
                "com.taldedex.chess.FRIEND_INFO_UPDATE",
                "com.taldedex.chess.FRIEND_APPLY",
                "com.taldedex.chess.FRIEND_APPLY_LIST"};
        return broadcastAddr;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (battleApplyManager != null) {
            battleApplyManager.onReceive(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess.REFRESH_MESSAGE_LSIT":
                refreshMessageList();
                break;
            case "com.taldedex.chess.remove_friend":
                refreshMessageList();
                break;
            case "com.taldedex.chess.FRIEND_APPLY_LIST":
                try {
                    ArrayList<String> cast =
                            intent.getStringArrayListExtra("applyList");
                    TDApplication.applyList = cast;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void refreshMessageList() {
        if (dao != null) {
            List<Integer> allIdList = dao.getAllId();
            HashSet h = new HashSet(allIdList);
            allIdList.clear();
            allIdList.addAll(h);
            messageList = new ArrayList<>();
            noReadList = new ArrayList<>();
            for (int i = 0; i < allIdList.size(); i++) {
                int id = allIdList.get(i);
                if (id != myUserId) {
                    IMMessage2 msg = dao.getLastMsg("" + id, "" + myUserId);
                    if (msg != null
                            //这个消息不显示在聊天界面
                            && !IMMessageProto.MsgType.GAME_CHAT.equals(IMMessageProto.MsgType.valueOf(Integer.valueOf(msg.getMsgType())))
                            && msg.getReceiverId() != -1
                            && msg.getSenderId() != -1
                            && msg.getSenderId() != 0
                            && (msg.getUserId() == myUserId
                            || msg.getUserId() == 0)) {
                        messageList.add(msg);
                    }
                }
            }

            Collections.sort(messageList);
            for (int i = 0; i < messageList.size(); i++) {
                IMMessage2 imMessage2 = messageList.get(i);
                noReadList.add(dao.getUnreadCnt("" + imMessage2.getSenderId()));
            }
            commonLog.i("messageList size:"+messageList.size());
            commonLog.i("noReadList size:"+noReadList.size());
            if (messageListAdapter == null) {
                setAdapter();
            } else {
                if (messageListAdapter.getCount() == 0) {
                    setAdapter();
                } else {
                    messageListAdapter.refresh(messageList, noReadList);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showSecretaryNum();
        refreshMessageList();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
            IMMessage2 info = (IMMessage2) parent.getItemAtPosition(pos);

            if (info != null) {
                Intent intent = new Intent(MessageListActivity.this, ChatActivity.class);
                intent.putExtra("tag", "0");
                int hisUserId;
                String hisUserName;
                if (info.getSenderId() == myUserId) {
                    hisUserId = info.getReceiverId();
                    hisUserName = info.getReceiverName();
                } else {
                    hisUserId = info.getSenderId();
                    hisUserName = info.getSenderName();
                }
                intent.putExtra("hisUserId", hisUserId);
                intent.putExtra("hisUserName", hisUserName);
                intent.putExtra("type", 2);
                MessageListActivity.this.startActivity(intent);
            }
        }
    };

    public void setAdapter() {
        messageListAdapter = new MessageListAdapter(this, messageList, noReadList, "" + myUserId) {
            @Override
            public void allCnt(int allCnt) {
            }
        };
        msgListView.setAdapter(messageListAdapter);
        //删除事件
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(R.color.font_color_red);
                deleteItem.setWidth(Util.dp2px(activity, 70));
                if (TDLayoutMgr.isPad) {
                    deleteItem.setWidth(Util.dp2px(activity, 112));
                }
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                if (TDLayoutMgr.isPad) {
                    deleteItem.setTitleSize(29);
                }
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        msgListView.setMenuCreator(creator);
        // step 2. listener item click event
        msgListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        IMMessage2 imMessage2 = messageList.get(position);
                        delMsg(imMessage2);
                        break;
                }
                return false;
            }
        });
    }

    private void delMsg(IMMessage2 info) {
        int hisUserId;
        if (info.getSenderId() == myUserId) {
            hisUserId = info.getReceiverId();
        } else {
            hisUserId = info.getSenderId();
        }
        dao.deleteMsgById("" + hisUserId, "" + myUserId);
        refreshMessageList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_item:
                Intent intent = new Intent(this, SecretaryActivity.class);
                intent.putExtra("tag", "0");
                intent.putExtra("hisUserId", 0);
                intent.putExtra("hisUserName", "小秘书");
                intent.putExtra("type", IMMessageProto.MsgType.SYS_NOTICE);
                startActivity(intent);
                break;
        }
    }
}
