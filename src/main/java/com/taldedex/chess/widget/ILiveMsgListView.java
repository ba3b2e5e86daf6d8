package com.taldedex.chess.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.MsgListAdapter;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.ILiveActionInterceptCallback;
import com.taldedex.chess.manager.SoftKeyboardStateHelper;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.ClassChat;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneSameUserInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.ILiveChatCacheListUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.UserInfoDialog;
import com.taldedex.chess.widget.ui.FSEditText;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

public class ILiveMsgListView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener, SoftKeyboardStateHelper.SoftKeyboardStateListener, AbsListView.OnScrollListener, MsgListAdapter.OnClickNameListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher {
    private UIListView listView;
    private MsgListAdapter adapter;

    private SceneEnterInfo enterInfo;
    private View target;
    private FSEditText etMessage;
    private View inputView;

    private long sendTime;
    private Handler handler;
    private Runnable runnable;
    private XCRefreshView refreshView;

    private int selectPosition;
    private int unreadMsgCount;
    private TextView tvUnreadMsg;
    private boolean isCanRefreshSelectLast = true;
    private int lastReadMsgIndex;
    private UserInfoDialog dialog;
    private ILiveActionInterceptCallback interceptCallback;
    private int currControlChessUserId;
    private boolean isBreakChess = true;
    private ArrayList<SceneUserInfo> micUserList;

    public void setSceneEnterInfo(SceneEnterInfo enterInfo) {
        this.enterInfo = enterInfo;
        if (adapter != null && enterInfo != null) {
            SceneInfo sceneInfo = enterInfo.getSceneInfo();
            ArrayList<SceneChatInfo> arr = ILiveChatCacheListUtil.getInstance(getContext()).getChatList(sceneInfo.getSceneId() + "");
            if (arr.isEmpty()) {//判断聊天记录是否是当前房间的
                ILiveChatCacheListUtil.getInstance(getContext()).clear();
            }
            adapter.refresh(arr);
        }
    }

    public ILiveMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_message_send, this);
        initViews();
        onViewDidLoad();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    public void setInputView(View view) {
        if (view != null) {
            FSEditText editText = (FSEditText) view.findViewById(R.id.et_input);
            if (getContext() instanceof Activity) {
                editText.enableFullScreenProcess(((Activity) getContext()).getWindow());
                editText.setReferView(view);
                editText.setOnEditorActionListener(this);
                view.setVisibility(View.GONE);
                view.findViewById(R.id.tv_send).setOnClickListener(this);
                etMessage = editText;
                inputView = view;
            }
        }
    }

    private void initViews() {
        listView = getView(R.id.listView);
        listView.setOnScrollListener(this);
        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);
        refreshView.setEnabled(false);
        refreshView.setLoadViewEnable(false);

        View view = new View(getContext());
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) TDLayoutMgr.getActualPX(60)));
        listView.addHeaderView(view);
        tvUnreadMsg = getView(R.id.tv_unread_msg);
        tvUnreadMsg.setOnClickListener(this);
        getView(R.id.tv_add_wechat).setOnClickListener(this);
    }

    private void onViewDidLoad() {
        listView.addHeaderView(new View(getContext()));
        listView.addFooterView(new View(getContext()));
        adapter = new MsgListAdapter(getContext());

        listView.setAdapter(adapter);
        adapter.setEmptyView(findViewById(R.id.empty));
        adapter.setOnClickNameListener(this);

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            View view = activity.getWindow().getDecorView();
            SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
            softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        }
    }

    private void show(boolean isShow) {
        try {
            if (isShow) {
                if (target != null) {
                    target.setVisibility(View.INVISIBLE);
                }
                inputView.setVisibility(View.VISIBLE);
                etMessage.touchClick();
                etMessage.addTextChangedListener(this);
            } else {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.setVisibility(VISIBLE);
                        }
                        if (inputView != null) {
                            inputView.setVisibility(GONE);
                        }
                    }
                }, 100);
            }
            CommonUtil.handSoftInputState(getContext(), etMessage, isShow);
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    public void show(boolean isShow, View target) {
        if (inputView != null) {
            if (target != null) {
                this.target = target;

            }
            show(isShow);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_send:
                sendMsg();
                break;
            case R.id.tv_unread_msg://最新消息
                listView.setSelection(adapter.getCount() - 1);
                break;
            case R.id.tv_add_wechat:
                DialogBuilder builder = new DialogBuilder(getContext());
                builder.setOneButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                    }
                });
                builder.setTitle(R.string.notice);
                builder.setMessage(R.string.benefits_of_joining_a_class_group);
                builder.setMessageGravity(Gravity.LEFT);
                Dialog alertDialog = builder.create();
                if (!(alertDialog instanceof Dialog)) {
                    alertDialog.show();
                } else {
                    VdsAgent.showDialog(alertDialog);
                }
                break;
        }
    }

    public void refreshSelectPosition() {
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(selectPosition > 0 ? selectPosition : adapter.getCount() - 1);
                }
            };
        }
        handler.postDelayed(runnable, 50);
    }

    public void getMessageList(int index) { //历史消息
        SceneBaseProto.SceneBaseMessage.Builder sceneBase = SceneBaseProto.SceneBaseMessage.newBuilder();
        sceneBase.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_LIST);

        SceneBaseProto.SceneKeyMessage.Builder skeyMessage = SceneBaseProto.SceneKeyMessage.newBuilder();
        SceneInfo sceneInfo = enterInfo.getSceneInfo();
        skeyMessage.setSceneId(sceneInfo.getSceneId());
        skeyMessage.setSceneType(sceneInfo.getSceneType());

        sceneBase.setSceneKey(skeyMessage);

        SceneBaseProto.SceneActionListMessage.Builder actionList = SceneBaseProto.SceneActionListMessage.newBuilder();
        if (index > 0) {
            actionList.setLastOccasion(index);
        }
        actionList.setActionType(SceneTypeProto.ActionType.MESSAGE);

        sceneBase.setActionList(actionList);

        Packet p = new Packet(UserMsgId.SCENE_BASE, sceneBase.build());
        TDApplication.send(p);
    }

    public void sendMessage(String message) {
        if (enterInfo != null && message != null && !"".equals(message.trim())) {
            if (sendTime > 0 && (System.currentTimeMillis() - (sendTime + 5000) < 0)) {
                SceneChatInfo info = new SceneChatInfo(getContext().getString(R.string.hint_send_msg_after_5s));
                addMessage(info);
            } else {
                sendTime = System.currentTimeMillis();
                SceneBaseProto.SceneBaseMessage.Builder sceneBase = SceneBaseProto.SceneBaseMessage.newBuilder();
                sceneBase.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);

                SceneBaseProto.SceneKeyMessage.Builder skeyMessage = SceneBaseProto.SceneKeyMessage.newBuilder();
                SceneInfo sceneInfo = enterInfo.getSceneInfo();
                skeyMessage.setSceneId(sceneInfo.getSceneId());
                skeyMessage.setSceneType(sceneInfo.getSceneType());

                sceneBase.setSceneKey(skeyMessage);

                SceneBaseProto.SceneActionInfoMessage.Builder actionInfo = SceneBaseProto.SceneActionInfoMessage.newBuilder();
                actionInfo.setActionType(SceneTypeProto.ActionType.MESSAGE);

                ClassChat chat = new ClassChat(message);

                actionInfo.setParams(GsonUtil.toJson(chat));

                sceneBase.setActionInfo(actionInfo);

                Packet p = new Packet(UserMsgId.SCENE_BASE, sceneBase.build());
                TDApplication.send(p);
            }
        }
    }

    public void addMessage(SceneChatInfo info) {
        adapter.addMessage(info);
        if (isCanRefreshSelectLast) {
            unreadMsgCount = 0;
            tvUnreadMsg.setVisibility(GONE);
        } else {
            if (listView.getLastVisiblePosition() - 2 > lastReadMsgIndex) {
                lastReadMsgIndex = listView.getLastVisiblePosition() - 2;
            }
            unreadMsgCount = adapter.getCount() - 1 - lastReadMsgIndex;
            if (unreadMsgCount <= 0) {
                unreadMsgCount = 0;
                tvUnreadMsg.setVisibility(GONE);
            } else {
                tvUnreadMsg.setVisibility(VISIBLE);
                tvUnreadMsg.setText(unreadMsgCount + getResources().getString(R.string.new_msg_count));
            }
        }
        if (dialog != null && dialog.isShowing()) {
            isCanRefreshSelectLast = false;
        }
        if (isCanRefreshSelectLast) {
            refreshSelectPosition();
        }
    }

    @SuppressWarnings("unchecked")
    public void onReceiveMessage(Intent intent) {
        if (dialog != null) {
            dialog.onReceiveMessage(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess_control_chess_list": //获取可操作棋子用户列表
                SceneSameUserInfo sameUserInfo = (SceneSameUserInfo) intent.getSerializableExtra("data");
                if (sameUserInfo != null) {
                    if (sameUserInfo.isHasAddUser()) {
                        SceneUserInfo sceneUserInfo = sameUserInfo.getAddUser();
                        currControlChessUserId = sceneUserInfo.getUserId();
                        isBreakChess = false;
                    } else {
                        if (sameUserInfo.getSceneUsers().size() > 0) {
                            SceneUserInfo sceneUserInfo = sameUserInfo.getSceneUsers().get(0);
                            currControlChessUserId = sceneUserInfo.getUserId();
                            isBreakChess = false;
                        } else {
                            currControlChessUserId = 0;
                            isBreakChess = true;
                        }
                    }

                    if (dialog != null) {
                        dialog.setControChessState(isBreakChess);
                    }
                }
                break;
            case "com.taldedex.chess.live.msg.list":
                ArrayList<SceneChatInfo> msgList = (ArrayList<SceneChatInfo>) intent.getSerializableExtra("data");
                adapter.loadMore(msgList);
                refreshView.stopRefresh(1000);
                break;
        }
    }

    //互动消息提示
    public void addHintMsg(Boolean isForbidSpeak, Boolean isCloseMic) {
        if (isForbidSpeak != null) {
            SceneChatInfo info = new SceneChatInfo(getContext().getString(isForbidSpeak ? R.string.had_forbid_msg_all : R.string.had_resume_msg_all));
            addMessage(info);
        } else if (isCloseMic != null) {
            SceneChatInfo info = new SceneChatInfo(getContext().getString(isCloseMic ? R.string.mic_closed : R.string.mic_opened));
            addMessage(info);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || "S2".equals(Build.MODEL)) {
            sendMsg();
            return true;
        } else if (actionId == EditorInfo.IME_FLAG_NO_FULLSCREEN) {
            etMessage.setVisibility(View.GONE);
            target.setVisibility(View.VISIBLE);
        }
        return false;
    }

    public void sendMsg() {
        String msg = etMessage.getText().toString().trim();
        if (!"".equals(msg)) {
            sendMessage(etMessage.getText().toString());
            selectPosition = -1;
            refreshSelectPosition();
        }
        etMessage.setText("");
        show(false);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    @Override
    public void onSoftKeyboardClosed() {
        show(false);
    }

    public void onDestroy() {
        if (enterInfo != null) {
            String roomId = enterInfo.getSceneInfo().getSceneId() + "";
            ArrayList<SceneChatInfo> dataList = adapter.getDataList();
            int MAX_POSITION = 30;
            if (dataList.size() <= MAX_POSITION) {
                ILiveChatCacheListUtil.getInstance(getContext()).setChatList(roomId, dataList);
            } else {
                int size = dataList.size();
                ArrayList<SceneChatInfo> temp = new ArrayList<>();
                for (int i = size - MAX_POSITION; i < size; i++) {
                    temp.add(dataList.get(i));
                }
                ILiveChatCacheListUtil.getInstance(getContext()).setChatList(roomId, temp);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (tvUnreadMsg != null) {
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                unreadMsgCount = 0;
                tvUnreadMsg.setVisibility(GONE);
                isCanRefreshSelectLast = true;
                lastReadMsgIndex = view.getLastVisiblePosition() - 2;
            } else {
                isCanRefreshSelectLast = false;
                if (unreadMsgCount != 0) {
                    if (listView.getLastVisiblePosition() - 2 > lastReadMsgIndex) {
                        lastReadMsgIndex = listView.getLastVisiblePosition() - 2;
                    }
                    unreadMsgCount = adapter.getCount() - 1 - lastReadMsgIndex;
                    if (unreadMsgCount <= 0) {
                        tvUnreadMsg.setVisibility(GONE);
                    } else {
                        tvUnreadMsg.setVisibility(VISIBLE);
                        tvUnreadMsg.setText(unreadMsgCount + getResources().getString(R.string.new_msg_count));
                    }
                } else {
                    tvUnreadMsg.setVisibility(GONE);
                }
            }
        }
    }

    public void setActionInterceptCallback(ILiveActionInterceptCallback interceptCallback) {
        this.interceptCallback = interceptCallback;
    }

    @Override
    public void onClickName(SceneChatInfo info) {
        if (info != null && info.getSourceId() != 0) {
            if (dialog == null) {
                dialog = new UserInfoDialog(getContext());
                dialog.setSceneEnterInfo(enterInfo);
                dialog.setActionInterceptCallback(interceptCallback);
            }
            dialog.setControlChessUserInfo(isBreakChess, currControlChessUserId);
            dialog.getUserInfo(info.getSourceId());
            dialog.setLinkMicList(micUserList);
            dialog.show();
        }
    }

    public void setRefreshEnable(boolean isEnable) {
        if (refreshView != null) {
            refreshView.setEnabled(isEnable);
        }
    }

    @Override
    public void onRefresh() {
        if (adapter.getCount() > 0) {
            getMessageList(adapter.getItem(0).getOccasion());
        }
        refreshView.setEnabled(false);
        refreshView.stopRefresh(5000);
    }

    @SuppressWarnings("unchecked")
    public void onEventMsg(EventInfo eventInfo) {
        try {
            switch (eventInfo.eventId) {
                case EventId.SYNC_MIC_LIST:
                    ArrayList<SceneUserInfo> list = (ArrayList<SceneUserInfo>) eventInfo.getParam();
                    if (dialog != null) {
                        dialog.setLinkMicList(list);
                    }
                    micUserList = list;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etMessage.getText().toString().trim().length() > 40) {
            etMessage.setText(s.subSequence(0, 40));
            etMessage.setSelection(40);
            Alert.show(R.string.forbid_msg_length);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
