/*
 * Shows stored secretary messages from IMMessageDao in a list, loaded ten at a time from the
 * newest back toward the oldest. onCreate reads the total once, getMsg prepends each older page,
 * and reaching the top while the scroll is idle loads the next one. New messages arrive by the
 * NEW_MESSAGE broadcast and go to the adapter, and dao.updateById("0") runs on resume, on destroy
 * and after such a refresh. Tapping a message of chat type 5 enters a live room through
 * ILiveListMgr, and type 6 enters a wheel game, through a password dialog when the message asks
 * for one.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.SecretaryMsgAdapter;
import com.taldedex.chess.manager.ILiveListMgr;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.WheelEnterInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.PwdDialog;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecretaryActivity extends BaseActivity implements SecretaryMsgAdapter.OnMessageDetailClickListener, AbsListView.OnScrollListener, PwdDialog.OnDialogClickListener {
    /**
     * Static, so other code can read it without an instance; set true in onCreate and false in
     * onDestroy.
     */
    public static boolean isActive;
    private UIListView listView;
    private List<IMMessage2> imMessage2s;
    private SecretaryMsgAdapter secretaryMsgAdapter;
    private IMMessageDao dao;
    private PwdDialog pwdDialog;
    /**
     * Total stored messages, read once in onCreate; messages added later by broadcast do not
     * change it, so paging follows the count at open time.
     */
    private int count;
    /**
     * Next page to load, starting at 1 and advanced only after a load that returns a list.
     */
    int page = 1;
    private ILiveListMgr iLiveListMgr;
    private ExLiveConfigInfo liveConfigInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        setContentView(R.layout.activity_secretary);
        dao = new IMMessageDao(this);
        listView = (UIListView) getView(R.id.listView_chat);
        // The empty header and footer each add one row to the list's count, which is why
        // onScrollStateChanged subtracts 2.
        listView.addHeaderView(new View(activity));
        listView.addFooterView(new View(activity));
        imMessage2s = new ArrayList<>();
        count = dao.getSecretaryCount();
        liveConfigInfo = ExLiveConfigInfo.getInstance();
        iLiveListMgr = new ILiveListMgr(this);
        iLiveListMgr.requestMyCourseList();

        secretaryMsgAdapter = new SecretaryMsgAdapter(activity, listView, imMessage2s);
        secretaryMsgAdapter.setOnMessageDetailClick(this);
        listView.setAdapter(secretaryMsgAdapter);
        listView.setOnScrollListener(this);
        getMsg();
        // Jumps to the last loaded message, the newest, after the first page.
        listView.setSelection(imMessage2s.size() - 1);
    }

    /**
     * Pages run from the newest message back toward the oldest, using an "offset,limit" string.
     * With count=25: page 1 reads "15,10", page 2 reads "5,10", and page 3 (tempCount -5) reads
     * "0,5". That final branch asks for rows from 0, just the 5 left over.
     */
    private void getMsg() {
        List<IMMessage2> imMessage2List = null;
        int tempCount = count - page * 10;
        if (tempCount < 0) {
            // With count=7 and page 1, tempCount is -3 and the else branch loads "0,7", every
            // message at once.
            if (count > 10) {
                imMessage2List = dao.getSecretaryMsg("0," + (count - (page - 1) * 10));
            } else {
                imMessage2List = dao.getSecretaryMsg("0," + count);
            }
        } else {
            imMessage2List = dao.getSecretaryMsg(tempCount + "," + 10);
        }
        if (imMessage2List != null) {
            // Older pages go in front of what is already shown, keeping oldest-first order.
            imMessage2s.addAll(0, imMessage2List);
            secretaryMsgAdapter.notifyDataSetChanged();
            XCLog.debug("size__"+imMessage2List.size()+"_"+imMessage2s.size());
            if (page > 1) {
                // Keeps the reader near the rows seen before the load: with count=25 and page 2
                // the list holds 20, so selection goes to 10.
                listView.setSelection(imMessage2s.size() - (page - 1) * 10);
            }
            page++;
        }
    }


    @Override
    public List<String> configBroadcastAddressWithList() {
        List<String> list = new ArrayList<>();
        list.add("com.taldedex.chess.NEW_MESSAGE");
        list.add("com.taldedex.chess.HE_REFUSE");
        list.add("com.taldedex.chess.HE_ACCEPT");
        list.add("com.taldedex.chess.CHALLENGE_CANCELED");
        list.add("com.taldedex.chess.USER_INFO");
        list.addAll(ILiveListMgr.getBroadcastAddress());
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        dao.updateById("0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        dao.updateById("0");
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (iLiveListMgr != null) {
            iLiveListMgr.onReceiveMessage(intent);
        }
        if (intent.getAction().equals("com.taldedex.chess.NEW_MESSAGE")) {
            List<IMMessage2> messageList = intent.getParcelableArrayListExtra("messageList");
            IMMessage2 msg = null;
            // Only a one- or two-element list yields a message to test, the second one when there
            // are two; other sizes, or any msgType other than "1", leave the adapter unchanged.
            if (messageList.size() == 1) {
                msg = messageList.get(0);
            } else if (messageList.size() == 2) {
                msg = messageList.get(1);
            }
            if (msg != null && "1".equals(msg.getMsgType())) {
                if (secretaryMsgAdapter != null) {
                    secretaryMsgAdapter.refresh(messageList);
                    dao.updateById("0");
                }
            }
        }
    }

    @Override
    public void onMessageDetail(IMMessage2 imMessage2) {
        try {
            // A chat type that is not a number throws here and is caught below, so the tap does
            // nothing.
            int type = Integer.valueOf(imMessage2.getChatType());
            if (type == 5) {
                String msgParam = imMessage2.getMsgParam();
                if (!TextUtils.isEmpty(msgParam)) {
                    SceneInfo sceneInfo = SceneInfo.getInstance(msgParam);
                    // The scene name comes from the course config; getCourseName gives "" for an
                    // unknown id or a missing map.
                    sceneInfo.setSceneName(getCourseName(sceneInfo.getRelatedId()));
                    iLiveListMgr.enterILiveRoom(sceneInfo);
                }
            } else if (type == 6) {
                String msgParam = imMessage2.getMsgParam();
                if (!TextUtils.isEmpty(msgParam)) {
                    WheelEnterInfo wheelEnterInfo = (WheelEnterInfo) GsonUtil.fromJson(msgParam, WheelEnterInfo.class);
                    enterWheelGame(wheelEnterInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private String getCourseName(int id) {
        HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap = liveConfigInfo.getIdToSingleOrPacketTemplMap();
        if (idToSingleOrPacketTemplMap != null) {
            CourseTempl temp = idToSingleOrPacketTemplMap.get(id);
            if (temp != null) {
                return temp.getTitle();
            }
        }
        return "";
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Loads older messages when idle with the header row at the top and fewer rows loaded
            // than count: with count=25 and 10 loaded, getCount is 12, and 12 - 2 = 10 < 25 calls
            // getMsg.
            if (view.getFirstVisiblePosition() == 0 && view.getCount() - 2 < count) {
                XCLog.debug("size_page" + page);
                getMsg();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }


    private WheelEnterInfo temp;

    public void enterWheelGame(WheelEnterInfo wheelEnterInfo) {
        // The pending game is kept in a field so onDialogClick can read it after the dialog
        // returns.
        temp = wheelEnterInfo;
        String pwd = wheelEnterInfo.getPassword();
        // Boolean.parseBoolean is true only for "true" in any letter case, so null or any other
        // text skips the dialog and enters directly with an empty password.
        if (Boolean.parseBoolean(pwd)) {
            if (pwdDialog == null) {
                pwdDialog = new PwdDialog(activity, this);
            }
            pwdDialog.show();
        } else {
            onDialogClick(null, "");
        }

    }

    @Override
    public void onDialogClick(PwdDialog dialog, String pwd) {
        if (temp != null) {
            Intent intent = new Intent(activity, WheelWaitingListActivity.class);
            intent.putExtra("hostId", temp.getHostId());
            intent.putExtra("password", pwd);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
        }
    }
}
