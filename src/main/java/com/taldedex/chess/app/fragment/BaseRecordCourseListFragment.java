/*
 * Base screen for a list of recorded courses with swipe-to-delete, a search box and a filter icon.
 * initViews looks up the views and sizes the filter controls for phone or pad. onViewDidLoaded
 * reads the user id, name and token from the cache, binds an adapter to an empty list, attaches
 * the listeners and installs a one-item delete menu. Deleting a row posts to the records URL and
 * removes the row once the server returns retCode 0. Results from other screens either edit
 * matching rows or trigger that delete. Loading data, running a search and handling menu clicks
 * are left to subclasses through queryData, onSearch and onMenuItemClick.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.RecordCourseListAdapter;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.RecordType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.RecordCourseInfoMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.widget.TDSearchView;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.swlistview.SwipeMenu;
import com.taldedex.chess.widget.swlistview.SwipeMenuCreator;
import com.taldedex.chess.widget.swlistview.SwipeMenuItem;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class BaseRecordCourseListFragment extends BaseFragment
        implements SwipeMenuListView.OnMenuItemClickListener, SwipeMenuListView.OnSwipeListener,
        AdapterView.OnItemClickListener, TDSearchView.OnSearchListener, View.OnClickListener {

    protected static final int CODE_COURSE_DETAIL = 0xb;
    /**
     * Set by onSearchPrepare and cleared by onSearchCancel.
     */
    public boolean isSearching;

    /**
     * userName and loginToken are sent as credentials with the delete request.
     */
    public String userName;
    public String loginToken;

    protected SwipeMenuListView listView;
    protected RecordCourseListAdapter adapter;

    protected TDSearchView searchView;
    protected ImageView ivFiler;
    protected UITextView tvFilerHint;
    /**
     * List handed to the adapter; updateDatas edits entries in it by id.
     */
    protected ArrayList<RecordCourseInfo> datas;
    protected XCRefreshView refreshView;
    protected RecordCourseInfoMgr mgr;

    protected int userId;
    protected int detailPos;

    @Override
    protected int getContentView() {
        return R.layout.fragment_local_course_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        listView = getView(R.id.smListView);
        searchView = getView(R.id.searchView);
        searchView.setOnSearchListener(this);
        ivFiler = getView(R.id.iv_course_filer);
        ivFiler.setOnClickListener(this);
        tvFilerHint = getView(R.id.tv_filer_hint);
        refreshView = getView(R.id.refreshView);
        refreshView.setEnabled(false);
        // Must come after the lookups above, since it resizes tvFilerHint and ivFiler.
        resetLayoutParams();
    }


    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        mgr = new RecordCourseInfoMgr(getActivity());
        userId = cacheUtil.getLoginInfo().getUserId();
        datas = new ArrayList<>();
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        userName = loginInfo.getUserName();
        loginToken = cacheUtil.getStringValue("loginToken");
        // Creates the adapter, stores it in the field and binds it to the list in one expression.
        listView.setAdapter(adapter = new RecordCourseListAdapter(getActivity()));
        adapter.refresh(datas);
        listView.setOnMenuItemClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnSwipeListener(this);
        createSlideMenu();
    }

    /**
     * On a pad the content width is screenW times padWidthRate, centred by equal side padding;
     * otherwise it is the full screen width. Text size and icon size are set as fractions of that
     * width. Example on a 1080px phone: text 43px (1080×0.04=43.2), square icon 54px, left margin
     * 43px, right margin 21px.
     */
    private void resetLayoutParams() {
        int relateWidth = TDLayoutMgr.screenW;
        int padding = 0;
        if (TDLayoutMgr.isPad){
            relateWidth = (int) (TDLayoutMgr.screenW * Constant.padWidthRate);
            padding = (TDLayoutMgr.screenW - relateWidth)/2;
        }
        tvFilerHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (relateWidth * (TDLayoutMgr.isPad ? 0.03 : 0.04)));
        RelativeLayout.LayoutParams filerLp = (RelativeLayout.LayoutParams) ivFiler.getLayoutParams();
        filerLp.width = (int) (relateWidth * (TDLayoutMgr.isPad ? 0.04 : 0.05));
        filerLp.height = filerLp.width;
        if (TDLayoutMgr.isPad){
            filerLp.leftMargin = padding;
        }else {
            filerLp.leftMargin = (int) (relateWidth * 0.04);
        }
        filerLp.rightMargin = (int) (relateWidth * 0.02);
        ivFiler.setLayoutParams(filerLp);

    }

    /**
     * Transparent spacer row 15% of the screen width tall, for example 162px at a 1080px width.
     */
    protected View getFooterView() {
        View view = new View(getActivity());
        view.setBackgroundResource(R.color.transparent);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = (int) (0.15 * TDLayoutMgr.screenW);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(w, h);
        view.setLayoutParams(p);
        return view;
    }

    /**
     * When isForm is false, removes items marked downloaded from the list returned by getListData
     * and returns that same list. When true, returns the list unchanged.
     */
    public ArrayList<RecordCourseInfo> getCourseList(boolean isForm) {
        ArrayList<RecordCourseInfo> listData = adapter.getListData();
        Iterator<RecordCourseInfo> iterator = listData.iterator();
        while (iterator.hasNext()) {
            RecordCourseInfo next = iterator.next();
            if (!isForm) {
                if (next.isDownload) {
                    iterator.remove();
                }
            }
        }
        return listData;
    }

    /**
     * Reloads by calling queryData, which is empty here and is filled in by subclasses.
     */
    public void refresh() {
        queryData();
    }

    protected void queryData() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the soft keyboard if it is still open when the fragment detaches.
        if (searchView != null && searchView.isSoftInputShow()) {
            searchView.handSoftInputState(false);
        }
    }

    private void createSlideMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Each row gets a single red delete item.
                addOneMenuOption(menu, getResources().getColor(R.color.red),
                        getString(R.string.delete));
            }
        };
        listView.setMenuCreator(creator);
    }

    public void addOneMenuOption(SwipeMenu menu, int bgColor, String title) {
        SwipeMenuItem item = new SwipeMenuItem(getActivity());
        item.setBackground(new ColorDrawable(bgColor));
        // The width is a fixed fraction of parentWidth, for example 140px when parentWidth is 750.
        // The title size starts at 18 and becomes 30 on a pad.
        item.setWidth((int) (0.18666667f * TDApplication.parentWidth));
        item.setTitle(title);
        item.setTitleSize(18);
        if (TDLayoutMgr.isPad) {
            item.setTitleSize(30);
        }
        item.setTitleColor(Color.WHITE);
        menu.addMenuItem(item);
    }

    private int getWindowWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Handles nothing by default; subclasses override this to act on the delete item.
        return false;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first matching branch runs: an edit result with isEdit true updates a row,
        // resultCode 1 with isDel deletes the row at the returned position, and an upload result
        // updates a row.
        if (data != null) {
            if (resultCode == Constant.CODE_EDIT && data.hasExtra("isEdit")) {
                boolean isEdit = data.getBooleanExtra("isEdit", false);
                if (isEdit) {
                    updateDatas(data);
                }
            } else if (resultCode == 1 && data.getBooleanExtra("isDel", false)) {
                // A missing position falls back to -1; if getItem throws for it, deleteCloud
                // catches the exception and returns false.
                int pos = data.getIntExtra("position", -1);
                deleteCloud(pos);
            } else if (resultCode == Constant.UPLOAD) {
                updateDatas(data);
            }
        }
    }

    private void updateDatas(Intent data) {
        // Copies course id, titles and intro into the first entry in datas with the same id. It
        // then refreshes the adapter with the received object even when no entry matched.
        RecordCourseInfo info = (RecordCourseInfo) data.getSerializableExtra("data");
        for (RecordCourseInfo info1 : datas) {
            if (info.getId() != info1.getId()) continue;
            info1.setCourseId(info.getCourseId());
            info1.setMainTitle(info.getMainTitle());
            info1.setSubTitle(info.getSubTitle());
            info1.setCourseIntro(info.getCourseIntro());
            break;
        }
        adapter.refresh(info);
    }

    /**
     * 从云端删除录制课程
     */
    public boolean deleteCloud(final int position) {
        // The return value shows only whether the request was built and sent without throwing; the
        // server's answer arrives later in onSuccess.
        boolean isOk = true;
        try {
            final RecordCourseInfo info = adapter.getItem(position);
            if (info != null) {
                RequestParams params = new RequestParams();
                params.put("username", userName);
                params.put("key", loginToken);
                params.put("type", "" + RecordType.DELETE);
                params.put("ids", "" + info.courseId);
                HttpUtils.post(getActivity(), Urls.RECORDS, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            JSONObject jb = new JSONObject(content);
                            // retCode 0 means success and removes the row captured when the
                            // request was sent; any other code shows an error alert. A body that
                            // cannot be parsed is only printed.
                            int code = jb.getInt("retCode");
                            if (code != 0) {
                                Alert.show(R.string.error_delete);
                            } else {
                                adapter.removeItem(position);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            isOk = false;
            e.printStackTrace();
        }
        return isOk;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the click to VdsAgent; subclasses override this to act on a row.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

    @Override
    public void onSearchCancel() {
        // Cancelling a search reloads the full list through refresh.
        isSearching = false;
        refresh();
    }

    @Override
    public void onSearchPrepare() {
        isSearching = true;
        // Clears the filter icon's selection and empties the adapter before results arrive.
        ivFiler.setSelected(false);
        adapter.clearAll();
    }

    @Override
    public void onSearch(String keyStr) {
    }

}
