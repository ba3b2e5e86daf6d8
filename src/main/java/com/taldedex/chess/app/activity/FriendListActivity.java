/*
 * Shows the signed-in user's friend list with a local search box, a header strip of pending friend
 * requests, swipe actions to add a remark or delete a friend, and a challenge or watch action for
 * each friend. onCreate builds the views in a fixed order and then starts a FriendTask, which
 * reads the cached friends and the unhandled requests on a background thread and pushes them into
 * the adapters on the UI thread. Broadcasts, onRestart and the result from the remark screen each
 * start a new FriendTask, with flags that choose which half to reload. Searching swaps the shared
 * friendList contents for query results, and cancelling restores them from localFriendList.
 */
package com.taldedex.chess.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ApplyFriendListAdapter;
import com.taldedex.chess.app.adapter.FriendListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.LetterListViewListener2;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.manager.ContactManager;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.FriendInfo;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.MsgView;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.UnreadMsgUtils;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.quicklocation.QuickLocationRightTool;
import com.taldedex.chess.widget.swlistview.SwipeMenu;
import com.taldedex.chess.widget.swlistview.SwipeMenuCreator;
import com.taldedex.chess.widget.swlistview.SwipeMenuItem;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.HorizontalListView;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.Collections;

public class FriendListActivity extends BaseActivity
        implements View.OnClickListener, ContactManager.LoadContactListener {

    /**
     * Snapshot of the cached friends, set by each FriendTask that reloads friends; search and
     * cancel both read from it, so it is null until the first such task has run.
     */
    private ArrayList<FriendInfo> localFriendList;
    /**
     * Backing list handed to FriendListAdapter; it is edited in place (clear/addAll/remove) so
     * that notifyDataSetChanged shows the change.
     */
    private ArrayList<FriendInfo> friendList;
    private ArrayList<FriendInfo> newFriendlist;
    private FriendListAdapter friendListAdapter;

    QuickLocationRightTool letterListView;
    private SwipeMenuListView listView;
    private UIEditText editSearch;
    private ZoomButton btnCancel;

    private int myUserId;
    private IMMessageDao dao;
    /**
     * Row chosen by the last swipe-menu click; the delete dialog reads this together with pos when
     * it is confirmed.
     */
    private FriendInfo friendInfo;
    public int pos;
    /**
     * Reused result list: each query clears and refills the same instance rather than making a new
     * one.
     */
    private ArrayList<FriendInfo> queryResult;
    private UITextView noUser;
    /**
     * True from when the search box gains focus until cancel is pressed; friend-info broadcasts
     * skip their refresh while it is set.
     */
    private boolean isSeaching;
    private View llSearch;
    private ApplyFriendListAdapter applyFriendListAdapter;
    private MsgView applyNum;
    private ArrayList<NewFriendInfo> contactList;
    private ContactManager contactManager;
    private View viewCover;
    private TipDialog tipDialog;
    private LoadingView loadingView;

    /**
     * Target of the last challenge tap, kept in fields so the switch in challenge() can pass them
     * to the battle dialog or the watch screen.
     */
    private int receiveId;
    private String receiveName;

    private BattleApplyManager battleApplyManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: setFriendListView must run before setApplyFriendListView, because the
        // latter adds its header to listView, which the former assigns. The search header
        // therefore sits at list position 0 and the request header at position 1.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        XCLog.sout("friend --- ------------- 1");

        newFriendlist = new ArrayList<>();

        battleApplyManager = new BattleApplyManager(this);

        XCLog.sout("friend --- ------------- 2");
        // Taken from the cached login; used as the owner id when deleting a friend's chat
        // messages.
        myUserId = cacheUtil.getLoginInfo().getUserId();

        XCLog.sout("friend --- ------------- 3");
        dao = new IMMessageDao(this);
        initView();
        XCLog.sout("friend --- ------------- 4");

        setFriendListView();

        XCLog.sout("friend --- ------------- 5");
        setApplyFriendListView();

        XCLog.sout("friend --- ------------- 6");
        // First load refreshes both the friend list and the request badge; it also hides the cover
        // shown by initView.
        new FriendTask(true,true).execute();

        XCLog.sout("friend --- ------------- 7");
    }

    private void initView() {
        viewCover = getView(R.id.view_cover);
        // The cover stays visible until a FriendTask that refreshes friends reaches onPostExecute.
        viewCover.setVisibility(View.VISIBLE);

        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.friends_add_to_button}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(activity, SearchFriendActivity.class));
            }
        });

        letterListView = (QuickLocationRightTool) getView(R.id.rightCharacterListView);
    }

    @Override
    public String[] configBroadcastAddress() {
        // Nine actions are registered; onReceiveMessage handles four of them itself, and all nine
        // are first handed to battleApplyManager.
        return new String[]{
                "com.taldedex.chess.remove_friend",
                "com.taldedex.chess.ACCEPT_APPLY",
                "com.taldedex.chess.FRIEND_INFO_UPDATE",
                "com.taldedex.chess.FRIEND_APPLY",
                "com.taldedex.chess.FRIEND_APPLY_LIST",
                "com.taldedex.chess.HE_ACCEPT",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.CHALLENGE_MSG"
        };
    }

    @Override
    public void finish() {
        // A FriendTask may have shown this dialog; dismissing it here keeps it from outliving the
        // activity.
        if (loadingView != null) {
            loadingView.dismiss();
        }
        super.finish();
    }

    public void refreshFriendList(ArrayList<FriendInfo> list) {
        // Sorts the caller's list in place before copying it, so after a cancel localFriendList
        // itself ends up sorted.
        Collections.sort(list);
        friendList.clear();
        friendList.addAll(list);

        if (friendListAdapter != null) {
            // The letter index is rebuilt on every refresh, because the adapter's pinyinList is
            // filled from the latest list in FriendTask.doInBackground.
            letterListView.setOnWordChangeListener(new LetterListViewListener2(friendListAdapter.pinyinList, listView));
            friendListAdapter.notifyDataSetChanged();
        }

    }

    private void setFriendListView() {
        View searchheadView = LayoutInflater.from(this).inflate(R.layout.view_search_local_friend, null);
        llSearch = searchheadView.findViewById(R.id.ll_search);
        editSearch = (UIEditText) searchheadView.findViewById(R.id.editText_search);
        editSearch.setOnEditorActionListener(onEditorActionListener);
        editSearch.setOnFocusChangeListener(focusChangeListener);
        btnCancel = (ZoomButton) searchheadView.findViewById(R.id.btn_cancel);
        noUser = (UITextView) searchheadView.findViewById(R.id.tv_no_user);

        btnCancel.setOnClickListener(this);

        listView = (SwipeMenuListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(onItemClickListener);
        // Added before the request header, so it takes position 0; getItemAtPosition returns null
        // for it, and onItemClick ignores it.
        listView.addHeaderView(searchheadView);

        if (friendList == null) {
            friendList = new ArrayList<>();
        }
        friendListAdapter = new FriendListAdapter(this, friendList) {

            @Override
            public void challenge(UserViewInfo model) {
                // ONLINE has no break and falls through to C_GAME, so both open the battle-apply
                // dialog. W_GAME and T_GAME fall through to GAME_VIEW and open WatchGameActivity
                // with the friend id. SCENE_LIVE only shows a message, and other mode types do
                // nothing.
                receiveId = model.getUserId();
                receiveName = model.getNickname();
                switch (model.getModeType()) {
                    case ONLINE:
                        //提示应战
                    case C_GAME:
                        //既可提示应战，也可观看直播
                        battleApplyManager.showBattleApply(receiveId, receiveName);
                        break;
                    case W_GAME:
                    case T_GAME:
                        // 观战
                    case GAME_VIEW:
                        Intent intent = new Intent(FriendListActivity.this, WatchGameActivity.class);
                        intent.putExtra("friendId", receiveId);
                        startActivity(intent);
                        break;
                    case SCENE_LIVE:
                        Alert.show(R.string.not_challenge_on_scence_live);
                        break;

                }

            }

        };
        listView.setAdapter(friendListAdapter);

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(R.color.main_bg);
                // set item width
                openItem.setWidth(Util.dp2px(FriendListActivity.this, 70));
                // The height is scaled by TDLayoutMgr, while the widths are in dp: 70dp, or 112dp
                // on a pad. The title size is 18, or 29 on a pad.
                openItem.setHeight((int) TDLayoutMgr.getActualPX(140));
                if (TDLayoutMgr.isPad) {
                    openItem.setWidth(Util.dp2px(FriendListActivity.this, 112));
                }
                // set item title
                openItem.setTitle("备注");
                // set item title fontsize
                openItem.setTitleSize(18);
                if (TDLayoutMgr.isPad) {
                    openItem.setTitleSize(29);
                }
                // set item title font color
                openItem.setTitleColor(Color.DKGRAY);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(R.color.font_color_red);
                // set item width
                deleteItem.setWidth(Util.dp2px(FriendListActivity.this, 70));
                // Copies the first item's height so both buttons match; index 0 is the remark item
                // and index 1 is the delete item, which onMenuItemClick depends on.
                deleteItem.setHeight(openItem.getHeight());
                if (TDLayoutMgr.isPad) {
                    deleteItem.setWidth(Util.dp2px(FriendListActivity.this, 112));
                }
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                if (TDLayoutMgr.isPad) {
                    deleteItem.setTitleSize(29);
                }
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }

        };
        // set creator
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                // Stores the row before acting, because the delete dialog runs later and reads pos
                // and friendInfo when its confirm button is pressed.
                pos = position;
                friendInfo = friendListAdapter.getItem(position);
                switch (index) {
                    case 0:
                        // open
                        Intent intent = new Intent(FriendListActivity.this, RemarkActivity.class);
                        intent.putExtra("id", friendInfo.getFriendId());
                        // The result comes back through onActivityResult, which reloads friends on
                        // RESULT_OK whatever the request code.
                        startActivityForResult(intent, 0);
                        break;
                    case 1:
                        // delete
                        // 要弹出窗口提示
                        showTipDialog();
                        break;
                }

                return false;
            }

        });

    }

    private void showTipDialog() {
        // The dialog is built once and reused; its listener reads the pos and friendInfo fields at
        // click time, so each reuse acts on the latest swiped row.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
            tipDialog.setTitle(R.string.del_friend_tip);
            tipDialog.setContent(R.string.sure_to_delete_friend);
            tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, new TipDialog.DialogOnClickListener() {
                @Override
                public void onClick(final TipDialog dialog, int which) {
                    switch (which) {
                        case 0:
                            tipDialog.dismiss();
                            break;
                        case 1:

                            if (friendInfo != null && friendInfo.getFriendInfo() != null) {
                                // Deletes the local chat history with this friend, then sends the
                                // remove request; no server reply is awaited.
                                dao.deleteMsgById(friendInfo.getFriendInfo().getUserId() + "", myUserId + "");
                                deleteFriend(friendInfo.getFriendInfo().getUserId());
                            }
                            // The row is dropped from the shown list straight away by its stored
                            // position, whether or not a request was sent above.
                            friendList.remove(pos);
                            friendListAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
        }
        tipDialog.show();
    }

    private ArrayList<FriendInfo> queryFriend(String keyword) {
        // Searches the latest cache snapshot; a query made before the first friend load finishes
        // would find localFriendList still null.
        newFriendlist = localFriendList;
        if (queryResult == null) {
            queryResult = new ArrayList<>();
        } else {
            queryResult.clear();
        }
        for (int i = 0; i < newFriendlist.size(); i++) {
            FriendInfo friendInfo = newFriendlist.get(i);
            // A friend whose getFriendInfo() is null is skipped; the click and delete paths
            // check for that as well.
            if (friendInfo.getFriendInfo() == null) {
                continue;
            }
            String nickname = friendInfo.getFriendInfo().getNickname();
            String remark = friendInfo.getFriendRemark();

            // A non-empty remark takes precedence over the nickname, and the match is a
            // case-sensitive substring test. Example: remark "Bob" with nickname "Robert" matches
            // keyword "ob" but not "Rob". An empty keyword matches every friend whose
            // getFriendInfo() is not null.
            if (!TextUtils.isEmpty(remark)) {
                if (remark.contains(keyword)) {
                    queryResult.add(friendInfo);
                }
            } else {
                if (nickname.contains(keyword)) {
                    queryResult.add(friendInfo);
                }
            }
        }
        return queryResult;
    }

    public void deleteFriend(int friendId) {
        // Builds a FriendEditMessage with the REMOVE command and the friend's id, wraps it in a
        // FRIEND_EDIT packet, and hands it to TDApplication.send.
        FriendEditProto.FriendEditMessage.Builder build = FriendEditProto.FriendEditMessage.newBuilder();
        build.setEditCmd(FriendEditProto.EditCmd.REMOVE);
        build.setFriendId(friendId);
        Packet p = new Packet(UserMsgId.FRIEND_EDIT, build.build());
        TDApplication.send(p);
    }


    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Reacts to the IME search action and to IME_NULL, which covers an Enter key event.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (noUser.getVisibility() == View.VISIBLE) {
                    noUser.setVisibility(View.GONE);
                }
                CommonUtil.handleSoftInputState(activity, false);
                String keyword = editSearch.getText().toString();
                ArrayList<FriendInfo> queryFriend = queryFriend(keyword);
                // With no match only the "no user" text is shown; the list keeps whatever it
                // showed before, which is empty right after the box gained focus.
                if (queryFriend.size() == 0) {
                    noUser.setVisibility(View.VISIBLE);
                } else {
                    friendListAdapter.refresh(queryFriend);
                }
                editSearch.clearFocus();

            }
            // Returning false leaves the default editor handling in place.
            return false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 刷新好友列表
            new FriendTask(true, false).execute();
        }
    }

    private void setApplyFriendListView() {
        try {
            View header = LayoutInflater.from(this).inflate(R.layout.view_new_friend_list, null);

            // The header and its parts are sized in scaled pixels: 220 high, its horizontal list
            // 164, and a 40×40 badge with 15 right and 45 top margin and 20px text.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int)TDLayoutMgr.getActualPX(220));
            header.setLayoutParams(lp);

            HorizontalListView hListView = (HorizontalListView) header.findViewById(R.id.add_listView);
            RelativeLayout.LayoutParams addListViewParams = (RelativeLayout.LayoutParams) hListView.getLayoutParams();
            addListViewParams.height = (int)TDLayoutMgr.getActualPX(164);
            hListView.setLayoutParams(addListViewParams);

            applyNum = (MsgView) header.findViewById(R.id.apply_num);
            RelativeLayout.LayoutParams applyNumParams = (RelativeLayout.LayoutParams) applyNum.getLayoutParams();
            applyNumParams.rightMargin = (int)TDLayoutMgr.getActualPX(15);
            int width = (int)TDLayoutMgr.getActualPX(40);
            applyNumParams.topMargin = (int)TDLayoutMgr.getActualPX(45);
            applyNumParams.width = width;
            applyNumParams.height = width;
            applyNum.setLayoutParams(applyNumParams);
            applyNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,TDLayoutMgr.getActualPX(20));


            // This first fetch also serves as the gate for finishCheck, which does nothing while
            // contactList is null.
            contactList = NewFriendDao.getInstance().getNoDealNews();

            applyFriendListAdapter = new ApplyFriendListAdapter(this);
            hListView.setAdapter(applyFriendListAdapter);
            // Added second, so it sits at position 1, which onItemClick treats as the request
            // entry.
            listView.addHeaderView(header);
            header.findViewById(R.id.v_refer).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    startActivity(new Intent(activity, NewFriendActivity.class));
                }
            });
            if (contactManager == null) {
                contactManager = new ContactManager(this);
            }
            // This activity is set as the load listener before the registered-phone lookup is
            // started.
            contactManager.setLoadListener(this);
            contactManager.getRegistPhoneList();
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen reloads only the request badge and strip; the friend list is
        // not reloaded and no loading dialog is shown.
        new FriendTask(false, true).execute();
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);

        if (battleApplyManager != null) {
            battleApplyManager.onReceive(intent);
        }

        switch (intent.getAction()) {
            case "com.taldedex.chess.remove_friend":
                // Defaults to -1 when the intent has no "id" extra; the messages for that id are
                // deleted before a full reload.
                int friendId = intent.getIntExtra("id", -1);
                dao.deleteMsgById("" + friendId, myUserId + "");
                new FriendTask(true, true).execute();
                break;
            case "com.taldedex.chess.ACCEPT_APPLY":
                new FriendTask(true, true).execute();
                break;
            case "com.taldedex.chess.FRIEND_INFO_UPDATE":
                // 只有在非搜索状态下才刷新列表
                if (!isSeaching) {
                    // Skipped while searching, so an update does not overwrite the search results
                    // shown in the shared list.
                    new FriendTask(true, false).execute();
                }
                break;
            case "com.taldedex.chess.FRIEND_APPLY":
                // 好友邀请处理
                new FriendTask(false, true).execute();
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    class FriendTask extends AsyncTask<Void, Void, ArrayList<NewFriendInfo>> {

        private boolean isRefreshFriend, isRefreshNewsHint;

        public FriendTask(boolean isRefreshFriend, boolean isRefreshNewsHint) {
            this.isRefreshFriend = isRefreshFriend;
            this.isRefreshNewsHint = isRefreshNewsHint;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created lazily and shared by all tasks, but it is only shown when
            // friends are being reloaded, so badge-only refreshes stay silent.
            if (loadingView == null) {
                loadingView = new LoadingView(activity);
            }
            if (isRefreshFriend) {
                loadingView.show();
            }
        }

        @Override
        protected ArrayList<NewFriendInfo> doInBackground(Void... params) {
            if (isRefreshFriend) {
                // Runs off the UI thread: it replaces localFriendList and builds the adapter's
                // first-letter data before onPostExecute sorts the list into friendList.
                localFriendList = CacheUtil.get().getFriendList();
                friendListAdapter.getFirstCharArray(localFriendList);
            }

            // Returns null when the badge is not being refreshed, and onPostExecute skips the
            // badge update in that case.
            return isRefreshNewsHint ? NewFriendDao.getInstance().getNoDealNews() : null;
        }

        @Override
        protected void onPostExecute(ArrayList<NewFriendInfo> data) {
            super.onPostExecute(data);

            if (isRefreshNewsHint && data != null) {
                // 更新好友消息提示
                int size = 0;
                // The badge counts only unread entries, but the strip shows every unhandled one.
                // For example, three requests with one already read show a badge of 2 and three
                // items.
                for (NewFriendInfo i : data) {
                    if (!i.isRead) {
                        size++;
                    }
                }
                UnreadMsgUtils.show(applyNum, size);
                applyFriendListAdapter.refresh(data);
            }

            if (isRefreshFriend) {
                // 更新好友列表
                refreshFriendList(localFriendList);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
                // Removes the cover that initView showed; later tasks set it to GONE again.
                viewCover.setVisibility(View.GONE);
            }

        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Position 1 is the request header. Position 0, the search header, has no item, so the
            // null check below skips it; every other position is a friend row.
            if (position == 1) {
                //新朋友列表
                startActivity(new Intent(FriendListActivity.this, NewFriendActivity.class));
            } else {
                //friendList列表
                FriendInfo friendInfo = (FriendInfo) parent.getItemAtPosition(position);
                // Rows whose getFriendInfo() is null do nothing. InfoActivity receives the remark,
                // the nickname and the user id as a String.
                if (friendInfo != null && friendInfo.getFriendInfo() != null) {
                    Intent intent = new Intent(FriendListActivity.this, InfoActivity.class);
                    intent.putExtra("remark", friendInfo.getFriendRemark());
                    intent.putExtra("userId", friendInfo.getFriendInfo().getUserId() + "");
                    intent.putExtra("nickname", friendInfo.getFriendInfo().getNickname());
                    startActivity(intent);
                }
            }
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Entering search mode empties the shown list, so nothing appears until a query is
            // run; the box keeps this mode after it loses focus, until cancel is pressed.
            if (hasFocus) {
                isSeaching = true;
                llSearch.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                friendList.clear();
                friendListAdapter.notifyDataSetChanged();
            }

        }
    };

    private void setBtnCancel() {
        btnCancel.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        // Clearing the text and the search flag before refreshFriendList reloads the full cached
        // list into the shared friendList.
        editSearch.setText("");
        isSeaching = false;
        friendList.clear();
        refreshFriendList(localFriendList);
        noUser.setVisibility(View.GONE);
        CommonUtil.handleSoftInputState(activity, false);
        editSearch.clearFocus();

        // Called last, once the full list is back in place.
        friendListAdapter.cancelSearch();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // btn_cancel is the only view wired to this listener, through setFriendListView.
        switch (v.getId()) {
            case R.id.btn_cancel:
                setBtnCancel();
                break;
        }
    }

    @Override
    public void finishCheck() {
        // The null test keeps this from running before setApplyFriendListView has made its first
        // fetch. It then fetches the unhandled requests again and applies the same unread count
        // and strip refresh as FriendTask.onPostExecute.
        if (contactList != null) {
            contactList.clear();
            contactList = NewFriendDao.getInstance().getNoDealNews();
            if (contactList != null) {
                int size = 0;
                for (NewFriendInfo i : contactList) {
                    if (!i.isRead) {
                        size++;
                    }
                }
                UnreadMsgUtils.show(applyNum, size);
                applyFriendListAdapter.refresh(contactList);
            }
        }
    }

    @Override
    public String[] getReleaseHttpRequest() {
        // Gives the base activity one URL, the contact-check request, through this override.
        return new String[] {
                Urls.CHECK_CONTACT
        };
    }
}
