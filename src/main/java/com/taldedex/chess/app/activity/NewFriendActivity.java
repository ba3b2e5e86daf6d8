/*
 * Shows the logged-in user's list of new friend entries, loaded from NewFriendDao on a background
 * task while a LoadingView is shown. Tapping a row opens InfoActivity. A swipe menu with one
 * delete button removes the entry from both the DAO and the adapter. Broadcasts for accepted
 * applications and friend removals refresh the matching row, and a new-message broadcast sent by
 * this user triggers a delete in IMMessageDao. On finish, every entry for the user is marked read
 * before the activity closes.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.NewFriendAdapter;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.swlistview.SwipeMenu;
import com.taldedex.chess.widget.swlistview.SwipeMenuCreator;
import com.taldedex.chess.widget.swlistview.SwipeMenuItem;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;

import java.util.ArrayList;

public class NewFriendActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Created once in initView and shared by the list, the swipe handler, the broadcast handler
     * and the load task.
     */
    private NewFriendAdapter adapter;
    /**
     * Created lazily by NewFriendTask.onPreExecute, and dismissed either by the task when loading
     * ends or by finish if it is still showing.
     */
    private LoadingView dialog;
    View divider;
    /**
     * Read once in onCreate, then used by finish to mark entries read and by the new-message
     * filter in onReceiveMessage.
     */
    private int myUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfriend_list);

        myUserId = cacheUtil.getLoginInfo().getUserId();

        initView();
        // Started after initView so that the adapter and divider already exist when onPostExecute
        // fills them.
        new NewFriendTask().execute();
    }

    @Override
    public void finish() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Marks every new-friend entry of this user as read on each exit, whether or not any were
        // loaded or shown.
        NewFriendDao friendDao = new NewFriendDao();
        friendDao.markAllNewFriendRead(myUserId);
        super.finish();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        NewFriendInfo newFriendInfo = (NewFriendInfo) parent.getItemAtPosition(position);
        // A null item from getItemAtPosition is ignored and nothing is opened.
        if (newFriendInfo != null) {
            Intent intent = new Intent(activity, InfoActivity.class);
            // The user id is sent as a String extra, not as an int.
            intent.putExtra("userId", "" + newFriendInfo.getUserId());
            intent.putExtra("nickname", newFriendInfo.getNickname());
            startActivity(intent);
        }
    }

    private void initView() {
        XCLog.sout("newFriend --- ------------- 1");
        divider = getView(R.id.top_divider);
        final SwipeMenuListView applyListView = (SwipeMenuListView) getView(R.id.apply_listView);
        applyListView.setOnItemClickListener(this);
        XCLog.sout("newFriend --- ------------- 2");

        XCLog.sout("newFriend --- ------------- 3");
        // The null check keeps an existing adapter if initView runs a second time.
        if (adapter == null) {
            adapter = new NewFriendAdapter(this);
        }
        applyListView.setAdapter(adapter);

        //设置Swipe
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                TextView view = new TextView(activity);
                view.setTextColor(getResources().getColor(R.color.white));
                view.setBackgroundColor(getResources().getColor(R.color.font_color_red));
                view.setText(getString(R.string.delete));
                view.setGravity(Gravity.CENTER);
                // Text size and button width are design pixel values scaled to the device by
                // TDLayoutMgr.getActualPX: 36 for the text and 150 for the width.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(36));
                deleteItem.setWidth((int) TDLayoutMgr.getActualPX(150));
                deleteItem.setContentView(view);
                // The same TextView is both the visible content and the view that receives the
                // tap.
                deleteItem.setEventView(view);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        applyListView.setMenuCreator(creator);

        applyListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                NewFriendInfo friendInfo = adapter.getItem(position);
                // Index 0 is the only menu item, the delete button built by the creator above.
                switch (index) {
                    case 0:
                        if (friendInfo != null) {
                            // The DAO delete runs only for a non-null item, but the adapter
                            // removal below is attempted either way, and the list is redrawn only
                            // when removeItem returns something.
                            NewFriendDao.getInstance().delete(friendInfo);
                        }
                        if (adapter.removeItem(position) != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                return false;
            }
        });
        XCLog.sout("newFriend --- ------------- 4");
    }

    @Override
    public String[] configBroadcastAddress() {
        // These are the three actions that onReceiveMessage switches on.
        return new String[]{"com.taldedex.chess.ACCEPT_APPLY", "com.taldedex.chess.remove_friend",
                "com.taldedex.chess.NEW_MESSAGE"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);

        switch (intent.getAction()) {
            case "com.taldedex.chess.ACCEPT_APPLY":
            case "com.taldedex.chess.remove_friend":
                // A missing id extra gives -1, which is still passed to adapter.refresh.
                int friendId = intent.getIntExtra("id", -1);
                if (adapter != null) {
                    adapter.refresh(friendId);
                }
                break;
            case "com.taldedex.chess.NEW_MESSAGE":
                IMMessage2 msg = intent.getParcelableExtra("data");
                // Only messages this user sent are handled; the receiver id and the user's own id
                // are passed as strings to deleteFriendAgreeMsg.
                if (msg != null && msg.getSenderId() == myUserId) {
                    IMMessageDao dao = new IMMessageDao(this);
                    dao.deleteFriendAgreeMsg(String.valueOf(msg.getReceiverId()), String.valueOf(myUserId));
                }
                break;
        }
    }

    /**
     * Shows the dialog, loads the full list off the main thread, then hands it to the adapter.
     */
    class NewFriendTask extends AsyncTask<Void, Void, ArrayList<NewFriendInfo>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (dialog == null) {
                dialog = new LoadingView(activity);
            }
            dialog.show();
        }

        @Override
        protected ArrayList<NewFriendInfo> doInBackground(Void... params) {
            // getAll is called without a user id, and its result goes straight to onPostExecute.
            return NewFriendDao.getInstance().getAll();
        }

        @Override
        protected void onPostExecute(ArrayList<NewFriendInfo> newFriendInfos) {
            super.onPostExecute(newFriendInfos);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A null or empty result leaves the divider and the list untouched, so the screen
            // stays empty.
            if (newFriendInfos != null && newFriendInfos.size() > 0) {
                divider.setVisibility(View.VISIBLE);
                adapter.refresh(newFriendInfos);
            }
        }
    }
}
