/*
 * Reads the phone's address book in a background task, then asks the server which numbers belong
 * to registered users in batches of at most perCount, copying each match's user id, nickname and
 * avatar into the shared contact list before showing it. The first batch is sent when loading
 * finishes, and onScroll sends each later batch once the list is scrolled to that batch's start.
 * map holds the current batch by phone number so server replies can be matched back to entries in
 * allContacts. Searching swaps allContacts for filtered results, keeping the full list in
 * tempContactList until cancel restores it.
 */
package com.taldedex.chess.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ContactListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.LetterListViewListener;
import com.taldedex.chess.manager.RegistPhoneInfo;
import com.taldedex.chess.manager.ResultEntityDao;
import com.taldedex.chess.model.ResultEntity;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.quicklocation.QuickLocationRightTool;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 类名称：   ContactActivity
 * 类描述：   手机通讯录
 */
public class ContactActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    /**
     * Built once by setAdapter over allContacts itself, so later changes to allContacts only need
     * notifyDataSetChanged.
     */
    private ContactListAdapter contactListAdapter;

    /**
     * 首字母列表
     */
    QuickLocationRightTool letterListView;

    /**
     * 通讯录列表
     */
    private SwipeMenuListView friendListView;

    /**
     * 输入框
     */
    private UIEditText editSearch;

    /**
     * Shown in the search header when a search finds nothing; hidden again at the next search or
     * on cancel.
     */
    private UITextView noUser;

    /**
     * 取消按钮
     */
    private ZoomButton btnCancel;

    /**
     * 存放所有的通讯录
     */
    private ArrayList<ResultEntity> allContacts;

    /** 临时的通讯录，用于搜索过滤使用 */
    private ArrayList<ResultEntity> tempContactList = new ArrayList<ResultEntity>();

    /**
     * Created in initView but replaced by the background task before loading; loadMore shows it,
     * and the upload callbacks and setAdapter dismiss it.
     */
    private LoadingView progressDialog;

    /**
     * 搜索
     */
    private View llSearch;

    /**
     * Consulted by loadMore: numbers for which query returns true are left out of the upload.
     */
    private ResultEntityDao dao;

    /**
     * Reused between batches; loadMore empties it before building the next number string.
     */
    private StringBuilder stringBuilder;

    /**
     * 每次上传的最大数据
     */
    int perCount = 100;

    /**
     * Read by the upload success handler as the position in the server result list where
     * processing begins.
     */
    int start;

    /**
     * Number of batches already requested; the next batch starts at index * perCount. Set to 1
     * after a first full batch and incremented by onScroll.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        // map must exist before the contact task fills it in onPostExecute.
        map = new HashMap<String, ResultEntity>();
        dao = new ResultEntityDao(this);
        // Runs first so letterListView is set before setAdapter attaches the letter listener to
        // it.
        initView();
        setFriendListView();
    }

    /**
     * Posts the login user name, token and number string to the contact check endpoint. On
     * success, each returned entry is looked up by number in map and, if its user id is non-zero,
     * copied into the matching allContacts entry, after which the list is shown or refreshed; on
     * failure the list is shown without that data.
     */
    private void upLoadContact(String phonenums) {
        String userName = cacheUtil.getStringValue("loginUserName");
        String key = cacheUtil.getStringValue("loginToken");
        RequestParams params = HttpUtils.getRequestParams(activity);
        params.put("username", userName);
        params.put("key", key);
        params.put("phonenums", phonenums);
        HttpUtils.post(activity, Urls.CHECK_CONTACT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            };

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    RegistPhoneInfo registPhoneInfo = GsonUtil.fromJson(t, RegistPhoneInfo.class);
                    if (registPhoneInfo != null && registPhoneInfo.getRetCode() == 0) {
                        List<ResultEntity> result = registPhoneInfo.getResult();
                        for (int i = start; i < result.size(); i++) {
                            ResultEntity unRegistInfo = result.get(i);
                            // Only numbers of the current batch are in map, so replies for any
                            // other number are skipped.
                            ResultEntity resultInfo = map.get(unRegistInfo.getNumber());
                            if (resultInfo != null) {
                                // The entity's stored index is used as its position in
                                // allContacts; entries whose user id is 0 leave the contact
                                // unchanged.
                                int index = resultInfo.getIndex();
                                if (unRegistInfo.getUserId() != 0) {
                                    ResultEntity info = allContacts.get(index);
                                    info.setUserId(unRegistInfo.getUserId());
                                    info.setNickName(unRegistInfo.getNickName());
                                    info.setAvatar(unRegistInfo.getAvatar());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    XCLog.throwError(e.getMessage());
                }
                // Runs even when parsing throws or the return code is non-zero, so the list is
                // still shown.
                setAdapter();

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // The list is shown with whatever data it already has, so a network error does not
                // leave the screen empty.
                setAdapter();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            };
        });

    }

    /**
     * The first call creates the adapter, attaches it and connects the side letter bar to the same
     * list; later calls, one per uploaded batch, only refresh the rows. Either way the loading
     * dialog is dismissed.
     */
    private void setAdapter() {
        if (contactListAdapter == null) {
            contactListAdapter = new ContactListAdapter(activity, allContacts,dao) {
                @Override
                public void challenge(UserViewInfo userInfo) {
                    // TODO 暂时没有对战
                }
            };
            if (friendListView != null && contactListAdapter != null) {
                friendListView.setAdapter(contactListAdapter);
            }
            letterListView.setOnWordChangeListener(new LetterListViewListener(allContacts, friendListView));
        } else {
            contactListAdapter.notifyDataSetChanged();
        }
        progressDialog.dismiss();
    }

    /**
     * 描述：设置通讯录条目
     */
    private void setFriendListView() {
        // The search box, cancel button and no-result hint sit in a list header, so they scroll
        // with the contacts and take list position 0.
        View searchheadView = LayoutInflater.from(this).inflate(R.layout.view_search_local_friend, null);
        final UITextView searchText = (UITextView) searchheadView.findViewById(R.id.search_text);
        searchText.setTextSizeSP(30);
        llSearch = searchheadView.findViewById(R.id.ll_search);
        editSearch = (UIEditText) searchheadView.findViewById(R.id.editText_search);
        editSearch.setTextSizeSP(30);
        editSearch.setOnEditorActionListener(onEditorActionListener);
        editSearch.setOnFocusChangeListener(focusChangeListener);
        btnCancel = (ZoomButton) searchheadView.findViewById(R.id.btn_cancel);
        noUser = (UITextView) searchheadView.findViewById(R.id.tv_no_user);
        noUser.setTextSizeSP(36);
        btnCancel.setOnClickListener(this);

        friendListView = (SwipeMenuListView) findViewById(R.id.listView);
        friendListView.setOnItemClickListener(this);
        friendListView.addHeaderView(searchheadView);
        friendListView.setOnScrollListener(this);
        // Contacts are loaded only once; the task's onPostExecute sends the first batch.
        if (allContacts == null) {
            new getContactListTask().execute();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nothing to page through before contacts load, or while focusing the search box has
        // emptied the list.
        if(allContacts==null||allContacts.size()==0){
            return;
        }
        // Lists of at most perCount contacts are sent in full by the task, so only longer lists
        // are paged here.
        if(allContacts.size()>perCount) {
            // Example with 250 contacts: after the first batch index is 1, so start is 100; once
            // the last visible position reaches 100, contacts 100 to 199 are sent and index
            // becomes 2; the next trigger at 200 sends the last 50, because 250 is not more than
            // 300.
            int start = index * perCount;
            if (friendListView.getLastVisiblePosition() >= start) {
                List<ResultEntity> subList;
                if (allContacts.size() > (index + 1) * perCount) {
                    subList = allContacts.subList(start + 0, perCount + start);
                } else {
                    subList = allContacts.subList(start + 0, allContacts.size());
                }
                // Rebuilt for each batch so the reply is matched only against the numbers just
                // sent.
                map.clear();
                for (ResultEntity entity : subList) {
                    map.put(entity.getNumber(), entity);
                }
                index++;
                loadMore(subList);
            }
        }
    }

    /**
     * Shows the loading dialog and sends, each followed by a comma (e.g. "111,222,"), the batch
     * numbers that dao.query does not report; if every number is reported, the string is empty but
     * the request is still sent.
     */
    private void loadMore(List<ResultEntity> subList) {
        progressDialog.show();
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        } else {
            stringBuilder.delete(0, stringBuilder.length());
        }
        for (ResultEntity entity : subList) {
            boolean query = dao.query(entity.getNumber());
            if (!query) {
                stringBuilder.append(entity.getNumber()).append(",");
            }
        }
        upLoadContact(stringBuilder.toString());
    }

    /**
     *
     *
     * 描述：搜索条件过滤
     *
     */
    private ArrayList<ResultEntity> queryFriend(String name) {
        // Searches tempContactList, the full list saved when the search box gained focus, by
        // case-sensitive substring of the contact name; an empty query matches every contact.
        ArrayList<ResultEntity> queryResult = new ArrayList<ResultEntity>();
        for (int i = 0; i < tempContactList.size(); i++) {
            ResultEntity friendInfo = tempContactList.get(i);
            String nickname = friendInfo.getName();
            if (nickname.contains(name)) {
                queryResult.add(friendInfo);
            }
        }
        return queryResult;
    }

    /** 输入框焦点监听 */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean isFocus) {
            // Gaining focus empties the visible list. The full list is copied to tempContactList
            // only while it is empty, so focusing again after a search keeps the saved full list
            // rather than the filtered one.
            if (isFocus) {
                llSearch.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                if (tempContactList == null || tempContactList.size() == 0) {
                    tempContactList.addAll(allContacts);
                }
                allContacts.clear();
                // Needs contactListAdapter, which exists only after setAdapter has run.
                contactListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     *
     *
     * 描述：取消按钮监听
     *
     */
    private void setBtnCancel() {
        // Undoes the search state: restores the full list from tempContactList and then empties
        // it, so the next focus saves the list afresh; then hides the keyboard and drops focus.
        btnCancel.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        editSearch.setText("");
        allContacts.clear();
        allContacts.addAll(tempContactList);
        tempContactList.clear();
        contactListAdapter.notifyDataSetChanged();
        noUser.setVisibility(View.GONE);
        CommonUtil.handleSoftInputState(activity, false);
        editSearch.clearFocus();
    }

    /**
     * 初始化view
     */
    private void initView() {
        if (progressDialog == null) {
            progressDialog = new LoadingView(this);
        }
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitle(R.string.mobile_contact);
        // Must be set before setAdapter attaches the letter listener.
        letterListView = (QuickLocationRightTool) getView(R.id.rightCharacterListView);
    }

    /** 键盘搜索 */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // IME_NULL is the action id sent for the enter key, so that key also starts a search.
            if ((actionId == EditorInfo.IME_NULL) || (actionId == EditorInfo.IME_ACTION_SEARCH)) { // 当按了搜索之后关闭软键盘
                if (noUser.getVisibility() == View.VISIBLE) {
                    noUser.setVisibility(View.GONE);
                }
                CommonUtil.handleSoftInputState(activity, false);
                String name = editSearch.getText().toString();
                ArrayList<ResultEntity> result = queryFriend(name);
                // With no match the list is left as it was (empty after focus, or the previous
                // results) and only the hint appears.
                if (result.size() == 0) {
                    noUser.setVisibility(View.VISIBLE);
                } else {
                    allContacts.clear();
                    allContacts.addAll(result);
                    contactListAdapter.notifyDataSetChanged();
                }
                editSearch.clearFocus();
            }
            // Returning false leaves the event to default handling.
            return false;
        }
    };

    /**
     * Loads the address book off the main thread; doInBackground writes allContacts directly, and
     * onPostExecute sends the first batch on the main thread.
     */
    private class getContactListTask extends AsyncTask<Void, Void, ArrayList> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the dialog from initView, so later show and dismiss calls act on this one.
            progressDialog = new LoadingView(activity);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected ArrayList doInBackground(Void... params) {
            allContacts = CommonUtil.getPhoneNumberFromMobile(activity);
            return allContacts;
        }

        @Override
        protected void onPostExecute(ArrayList arrayList) {
            super.onPostExecute(arrayList);
            if (allContacts == null || allContacts.size() <= 0) {
                progressDialog.dismiss();
            } else if (allContacts.size() < perCount) {
                for (ResultEntity entity : allContacts) {
                    map.put(entity.getNumber(), entity);
                }
                loadMore(allContacts);
            } else {
                List<ResultEntity> temp = allContacts.subList(0, perCount);
                map.clear();
                for (ResultEntity entity : temp) {
                    map.put(entity.getNumber(), entity);
                }
                index=1;
                loadMore(temp);
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                setBtnCancel();
                break;
        }

    }

    /**
     * Phone number to contact for the batch being uploaded; a number appearing twice keeps the
     * later contact.
     */
    HashMap<String, ResultEntity> map;

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item taps are only reported to the agent; no other action follows.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }
}
