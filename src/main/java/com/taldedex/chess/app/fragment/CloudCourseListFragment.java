/*
 * Lists course records stored on the server for the logged-in user, with pull-to-refresh, paging
 * by timestamp, swipe-to-delete, a filter mode and local title search. queryData posts to the
 * records endpoint with pageTimestamp as the cursor. refresh and onRefresh set the cursor to the
 * current time so the reply replaces the list, while onLoad sets it to the last course's date so
 * the reply is appended. After each successful load the inherited datas list is rebuilt from the
 * adapter, and search, filter and delete work on that copy. isSearching blocks refreshing and the
 * filter button.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.RecordCourseDetailActivity;
import com.taldedex.chess.constant.RecordType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.swlistview.SwipeMenu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 云端课谱列表
 */
public class CloudCourseListFragment extends BaseRecordCourseListFragment implements
        XCRefreshView.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Paging cursor sent as the "timestamp" parameter: either the current time for a fresh load or
     * the int-cast date of the last course shown.
     */
    private long pageTimestamp;
    /**
     * Created on the first delete request and reused afterwards.
     */
    private TipDialog tipDialog;
    /**
     * Set by onSearch and cleared only by onSearchCancel.
     */
    private boolean isSearching;

    public static CloudCourseListFragment newInstance() {
        Bundle args = new Bundle();
        CloudCourseListFragment fragment = new CloudCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Load-more is tied to the list view, and the load footer starts disabled until a query
        // succeeds.
        refreshView.setOnLoadListener(this, listView);
        refreshView.setFooterViewLineEnable(false);
        refreshView.setFooterViewTextColor(getResources().getColor(R.color.black2));
        listView.addFooterView(getFooterView());
        refreshView.setOnRefreshListener(this);
        refreshView.setLoadViewEnable(false);
        tvFilerHint.setText(R.string.filer_download_hint);
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        // Requests the refreshing state 100 ms after the view has loaded.
        refreshView.setRefreshingDelayed(true, 100);
    }

    @Override
    public void onSwipeStart(int position) {
        // Pull-to-refresh is switched off while a row is being swiped and restored in onSwipeEnd,
        // so the swipe is not taken as a pull.
        refreshView.setEnabled(false);
    }

    @Override
    public void onSwipeEnd(int position) {
        super.onSwipeEnd(position);
        refreshView.setEnabled(true);
    }

    @Override
    protected void queryData() {
        if (cacheUtil == null) return;
        // Clears the filter button's selected state before each query; the adapter's filter mode
        // is not touched here.
        ivFiler.setSelected(false);

        RequestParams params = new RequestParams();
        params.put("username", userName);
        params.put("key", loginToken);
        // Type "0" is sent for listing; deleteCloud posts to the same endpoint with
        // RecordType.DELETE instead.
        params.put("type", "0");
        params.put("timestamp", pageTimestamp + "");
        HttpUtils.post(getActivity(), Urls.RECORDS, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        XCLog.sout("list = " + content);
                        try {
                            JSONObject object = new JSONObject(content);
                            int code = object.getInt("retCode");
                            // A nonzero retCode only shows an error alert, and the list and datas
                            // stay as they were. Parse errors are printed and ignored in the same
                            // way.
                            if (code == 0) {
                                JSONArray records = object.getJSONArray("records");
                                int l = records.length();
                                ArrayList<RecordCourseInfo> courses = new ArrayList<RecordCourseInfo>();
                                //解析出来
                                for (int i = 0; i < l; i++) {
                                    JSONObject course = records.getJSONObject(i);
                                    // Null entries in the records array are skipped.
                                    if (course != null) {
                                        courses.add(RecordCourseInfo.parseJson(course));
                                    }
                                }

                                refreshView.stopRefresh(1000);
                                // 改变Loading View的显示样式
                                refreshView.setLoadComplete(1000);

                                //列表为空或加载下一页时追加，否则刷新
                                if (adapter.isEmpty() || pageTimestamp == (int) adapter.getLastCourse().date) {
                                    adapter.loadMore(courses);
                                } else {
                                    adapter.refresh(courses);
                                }

                                //保存数据
                                if (!datas.isEmpty()) {
                                    // datas is rebuilt from the adapter after each load, so it
                                    // holds the same list the adapter now shows.
                                    datas.clear();
                                }

                                datas.addAll(adapter.getListData());
                                //控制加载控件显示是否有数据
                                refreshView.setLoadViewEnable(adapter.getListData().size() >= 0);
                            } else {
                                Alert.show(R.string.error_get_data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    @Override
    public void refresh() {
        // Public entry point for a full reload: resetting the cursor to now makes queryData
        // replace the list.
        pageTimestamp = System.currentTimeMillis();
        queryData();
    }

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
        // Any swipe-menu item opens the delete confirmation for that row; returning true reports
        // the click as handled.
        showTipDialog(position);
        return true;
    }

    private void showTipDialog(final int position) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(getActivity());
        }
        tipDialog.setCancelable(true);
        tipDialog.setTitle(R.string.tip);
        tipDialog.setContent(R.string.sure_to_del);
        tipDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
            @Override
            public void onClick(TipDialog dialog, int which) {
                // Button 0 (confirm) deletes the captured row, and button 1 (cancel) closes the
                // dialog.
                switch (which) {
                    case 0:
                        deleteCloud(position);
                        break;

                    case 1:
                        tipDialog.dismiss();
                        break;
                }
            }
        });
        tipDialog.show();
    }

    /**
     * 删除
     *
     * @param position
     */
    @Override
    public boolean deleteCloud(final int position) {
        // Returns true as soon as the delete request has been posted, before the server answers.
        // It returns false only if building the request throws, and a null item sends nothing but
        // still returns true.
        try {
            final RecordCourseInfo info = adapter.getItem(position);
            if (info != null) {
                RequestParams params = new RequestParams();
                params.put("username", userName);
                params.put("key", loginToken);

                params.put("type", RecordType.DELETE + "");
                params.put("ids", info.courseId + "");

                HttpUtils.post(getActivity(), Urls.RECORDS, params,
                        new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(String content) {
                                super.onSuccess(content);
                                try {
                                    JSONObject object = new JSONObject(content);
                                    int code = object.getInt("retCode");
                                    // On success the first cached entry with the same course id is
                                    // removed from datas, and then the row at the original
                                    // position is removed from the adapter.
                                    if (code == 0) {
                                        //删除本地缓存数据
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (info.getCourseId() == datas.get(i).getCourseId()) {
                                                datas.remove(i);
                                                break;
                                            }
                                        }
                                        //删除
                                        adapter.removeItem(position);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        Alert.show(R.string.error_delete);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        super.onItemClick(parent, view, position, id);
        try {
            // Opens the detail screen with the course, its position and a true flag under request
            // code 1, and keeps the position in the inherited detailPos.
            final RecordCourseInfo info = adapter.getItem(position);
            if (info != null) {
                Intent intent = new Intent(getActivity(), RecordCourseDetailActivity.class);
                intent.putExtra("data", info);
                intent.putExtra("position", position);
                intent.putExtra("boolean", true);
                startActivityForResult(intent, 1);

                detailPos = position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // listview 加载,刷新
    // 加载
    @Override
    public void onLoad() {
        // Loading more first leaves filter mode, restoring the adapter from datas.
        if (ivFiler.isSelected()) {
            ivFiler.setSelected(false);
            adapter.setShowFiler(false, datas, false);
        }
        RecordCourseInfo info = adapter.getLastCourse();
        // With no course shown there is nothing to page from, so the load footer is closed and
        // disabled.
        if (info == null) {
            refreshView.setLoadComplete(1000);
            refreshView.setLoadViewEnable(false);
        } else {
            refreshView.setLoadViewEnable(true);
            // The last course's date becomes the cursor, which later makes queryData append the
            // reply.
            pageTimestamp = (int) info.date;
            queryData();
        }
    }

    // 刷新
    @Override
    public void onRefresh() {
        // While searching, a pull is cancelled after 10 ms and refresh stays disabled.
        if (isSearching) {
            refreshView.setEnabled(false);
            refreshView.stopRefresh(10);
        } else {
            if (ivFiler.isSelected()) {
                ivFiler.setSelected(false);
                adapter.setShowFiler(false, datas, false);
            }
            // Otherwise filter mode is left and the cursor is reset to now. Pull-to-refresh is
            // disabled, and the indicator is stopped after 5000 ms whether or not the reply has
            // arrived.
            pageTimestamp = System.currentTimeMillis();
            queryData();
            refreshView.setEnabled(false);
            refreshView.stopRefresh(5000);
        }

    }

    // 筛选按钮
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Filter toggling is ignored during a search.
        if (isSearching) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_course_filer:
                // The button's selected state tracks filter mode: showFiler is switched to the
                // opposite of the current state, then the button flips to match.
                if (v.isSelected()) {
                    adapter.setShowFiler(false, datas, false);
                } else {
                    adapter.setShowFiler(true, datas, false);
                }
                v.setSelected(!v.isSelected());
                break;

        }
    }

    @Override
    public void onSearch(String keyWord) {
        // A search needs loaded data; with none, nothing happens and isSearching stays unchanged.
        if (this.datas == null || this.datas.isEmpty()) {
            return;
        }

        ArrayList<RecordCourseInfo> data = findCourse(keyWord);
        // With no match the alert is shown, and the adapter is still refreshed with the empty
        // result, so the list shows empty.
        if (data == null || data.size() == 0) {
            Alert.show(R.string.course_search_no_hint);
        }
        if (data != null) {
            //刷新数据source
            adapter.refresh(data);
        }
        isSearching = true;
    }

    @Override
    public void onSearchCancel() {
        super.onSearchCancel();
        isSearching = false;
    }

    private ArrayList<RecordCourseInfo> findCourse(String keyWord) {
        // Returns null only when datas is null. Otherwise it returns a new list of the courses
        // whose mainTitle contains the keyword, case-sensitively: the keyword "Open" keeps "Open
        // game" but not "open game".
        ArrayList<RecordCourseInfo> list = null;
        if (this.datas != null) {
            list = new ArrayList<RecordCourseInfo>();
            for (RecordCourseInfo r : this.datas) {
                if (r.mainTitle.contains(keyWord)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    //隐藏软键盘
    public void hideKeyBoard() {
        if (searchView != null) {
            searchView.handSoftInputState(false);
        }
    }
}
