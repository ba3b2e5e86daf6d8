/*
 * Lists the current user's locally stored recorded courses and keeps them in step with the server.
 * datas holds every record loaded so far, and the adapter shows either datas or a search result.
 * checkCourseVersion posts a courseId-to-version map, and the reply updates titles, intros and
 * cloud-unlinked state in both datas and the local store. Pull-to-refresh is turned off. Load-more
 * pages in 20 records at a time until the adapter holds as many records as the store counts.
 * Deletes come from a swipe-menu confirmation or from the detail screen's result.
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
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.RecordType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.swlistview.SwipeMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地课程列表
 */
public class LocalCourseListFragment extends BaseRecordCourseListFragment implements XCRefreshView.OnLoadListener,
        SwipeRefreshLayout.OnRefreshListener {

    // 本地课程列表当前page
    int page = 0;
    /**
     * Created on first use and reused for every delete confirmation.
     */
    private TipDialog tipDialog;
    /**
     * Rebuilt on each version check from the records of that call only.
     */
    private HashMap<Integer, Integer> versionMap;
    /**
     * userName and loginToken are read from the cache on the first version check and reused
     * afterwards.
     */
    private String userName;
    private String loginToken;

    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static LocalCourseListFragment newInstance() {
        Bundle args = new Bundle();
        LocalCourseListFragment fragment = new LocalCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvFilerHint.setText(R.string.filer_upload_hint);
        // Load-more starts disabled; queryData1 enables it only when at least one record exists.
        refreshView.setOnLoadListener(this, listView);
        refreshView.setLoadViewEnable(false);
        refreshView.setOnRefreshListener(this);
        refreshView.setFooterViewLineEnable(false);
        refreshView.setFooterViewTextColor(getResources().getColor(R.color.black2));
        refreshView.setLoadViewEnable(false);

        listView.addFooterView(getFooterView());
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        // queryData1 must run first so the adapter holds the stored records that the version check
        // sends.
        queryData1();

        checkCourseVersion(adapter.getListData());
    }

    /**
     * Replaces datas with all of the user's stored records in RecordCourseInfo's natural order and
     * shows them.
     */
    private void queryData1() {
        if (!datas.isEmpty()) {
            datas.clear();
        }
        datas.addAll(mgr.find(userId));
        Collections.sort(datas);
        adapter.refresh(datas);
        refreshView.setLoadViewEnable(adapter.getListData().size() > 0);
    }

    @Override
    public void refresh() {
        // Leaves search mode and rechecks versions, but only when records are loaded.
        super.refresh();
        if (isSearching) {
            searchView.clickCancelBtn();
        }
        if (datas != null && datas.size() > 0) {
            checkCourseVersion(datas);
        }
    }

    @Override
    public void onSearch(String searchKey) {
        if (datas != null && !datas.isEmpty()) {
            ArrayList<RecordCourseInfo> allRecordsInfo = mgr.find(searchKey, userId);
            if (allRecordsInfo == null || allRecordsInfo.size() == 0) {
                Alert.show(R.string.course_search_no_hint);
            }
            isSearching = true;
            if (allRecordsInfo != null) {
                adapter.refresh(allRecordsInfo);
            }
        }
    }

    /**
     * 检查课程的版本
     */
    public void checkCourseVersion(List<RecordCourseInfo> list) {
        if (userName == null) {
            userName = cacheUtil.getLoginInfo().getUserName();
            loginToken = cacheUtil.getStringValue("loginToken");
        }

        RequestParams params = new RequestParams();
        params.put("username", userName);
        params.put("key", loginToken);

        if (versionMap == null) {
            versionMap = new HashMap<>();
        } else {
            versionMap.clear();
        }
        for (RecordCourseInfo info : list) {
            if (info.courseId != 0) {
                versionMap.put(info.courseId, info.version);
            }
        }

        params.put("type", "" + RecordType.VERSION);
        params.put("version", GsonUtil.toJson(versionMap));

        HttpUtils.post(getActivity(), Urls.RECORDS, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject json = new JSONObject(content);
                    int retCode = json.getInt("retCode");
                    if (retCode == 0) {
                        JSONArray array = json.getJSONArray("records");
                        int len = array.length();
                        for (int i = 0; i < len; i++) {
                            RecordCourseInfo info = RecordCourseInfo.parseJson(array.getJSONObject(i));
                            // Each returned record is compared with every loaded record, so all
                            // local copies with the same courseId are updated.
                            for (int j = 0; j < datas.size(); j++) {
                                RecordCourseInfo data = datas.get(j);
                                if (info.getCourseId() == data.getCourseId()) {
                                    // Copies the local row id onto the server record so the store
                                    // check below uses the local row.
                                    info.id = data.id;
                                    // A negative version unlinks the local copy: its courseId is
                                    // set to 0, download state is cleared, and it is marked as
                                    // coming from the cloud. The store is written only for rows
                                    // that have a local id, which is -1 when absent.
                                    if (info.version < 0) {
                                        data.setCourseId(0);
                                        data.isDownload = false;
                                        data.downloadUrl = null;
                                        data.mainTitle = info.mainTitle;
                                        data.subTitle = info.subTitle;
                                        data.courseIntro = info.courseIntro;
                                        data.isDownFromCloud = true;
                                        if (info.id != -1) {
                                            mgr.updateOrInsert(data);
                                        }
                                    } else {
                                        // A non-negative version only refreshes the texts.
                                        data.setMainTitle(info.getMainTitle());
                                        data.setSubTitle(info.getSubTitle());
                                        data.setCourseIntro(info.getCourseIntro());

                                        if (data.id != -1) {
                                            mgr.updateOrInsert(data);
                                        }
                                    }
                                }
                            }
                        }
                        // Shows datas even when a search result was on screen.
                        adapter.refresh(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示提示框
     */
    private void showTipDialog(final int position) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(getActivity());
        }
        tipDialog.setCancelable(true);
        tipDialog.setTitle(R.string.tip);
        tipDialog.setContent(R.string.sure_to_del);
        tipDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
            @Override
            public void onClick(TipDialog dialog, int flag) {
                // Flag 0 is the confirm button and deletes the row; flag 1 dismisses the dialog.
                switch (flag) {
                    case 0:
                        deleteLocal(position);
                        break;
                    case 1:
                        tipDialog.dismiss();
                        break;
                }
            }
        });
        tipDialog.show();
    }

    private void deleteLocal(int position) {
        int count = adapter.getCount();
        // Positions beyond the adapter's rows, such as the footer, are ignored.
        if (position < count) {
            RecordCourseInfo info = adapter.getItem(position);
            deleteCourse(info);
        }
    }

    private void deleteCourse(RecordCourseInfo info) {
        // A stored row is deleted by id, and datas then loses rows with the same id or the same
        // non-zero courseId. A row without a local id is deleted by courseId instead. Files and
        // list entries are removed only when the store reports success.
        if (info.id != -1) {
            if (mgr.delete(info.id)) {
                info.deleteFile();
                adapter.removeItem(info);
                adapter.notifyDataSetChanged();

                // 移除相同id或相同courseId的本地数据
                Iterator<RecordCourseInfo> iter = datas.iterator();
                while (iter.hasNext()) {
                    RecordCourseInfo item = iter.next();
                    if (item.id == info.id) {
                        iter.remove();
                    } else if (item.courseId != 0 && item.courseId == info.courseId) {
                        iter.remove();
                    }
                }
            }

        } else {
            if (mgr.deleteByCourseId(info.courseId)) {
                info.deleteFile();
                adapter.removeItem(info);
                adapter.notifyDataSetChanged();

                Iterator<RecordCourseInfo> iter = datas.iterator();
                while (iter.hasNext()) {
                    RecordCourseInfo item = iter.next();
                    if (item.courseId == info.courseId) {
                        iter.remove();
                    }
                }
            }
        }

    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        showTipDialog(position);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An upload result reloads from the first page and leaves search. A download result
        // appends the returned records marked as cloud records that are not downloaded. Result
        // code 2 with isDel set deletes the returned record.
        if (resultCode == Constant.UPDATE_LOACL) {
            boolean isUpload = intent.getBooleanExtra("is_upload", false);
            if (isUpload) {
                page = 0;
                queryData1();
                //退出搜索
                if (isSearching) {
                    searchView.clickCancelBtn();
                }
            }
        } else if (resultCode == Constant.DOWNLOAD) {
            boolean aBoolean = intent.getBooleanExtra("isDownload", false);
            if (aBoolean) {
                // 刷新下载状态
                ArrayList<RecordCourseInfo> clist = (ArrayList<RecordCourseInfo>) intent.getSerializableExtra("list");
                for (RecordCourseInfo rr : clist) {
                    rr.downloadUrl = null;
                    rr.isDownload = false;
                    rr.isDownFromCloud = true;
                }
                datas.addAll(clist);
                adapter.refresh(datas);
            }
        } else if (resultCode == 2) {
            if (intent.hasExtra("isDel")) {
                boolean del = intent.getBooleanExtra("isDel", false);
                if (del) {
                    RecordCourseInfo info = (RecordCourseInfo) intent.getSerializableExtra("data");
                    deleteCourse(info);
                    adapter.refresh(datas);
                }
            }
        }
    }

    /**
     * Clicks are ignored during search. The filter button toggles its selected state and the
     * filter view together.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (isSearching)
            return;
        switch (v.getId()) {
            case R.id.iv_course_filer:
                if (v.isSelected()) {
                    adapter.setShowFiler(false, datas, true);
                } else {
                    adapter.setShowFiler(true, datas, true);
                }
                v.setSelected(!v.isSelected());
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoad() {
        // The filter is closed first so that appended rows are shown unfiltered.
        if (ivFiler.isSelected()) {
            ivFiler.setSelected(false);
            adapter.setShowFiler(false, datas, true);
        }

        int count = mgr.getCount(userId);
        int existCount = adapter.getCount();
        // Stops when the adapter already holds as many rows as the store counts for the user. For
        // example, with 45 stored and 20 shown, page becomes 1 and the offset is 20.
        if (existCount >= count) {
            Alert.show(R.string.no_more_data);
            refreshView.setLoadComplete(500, adapter.getListData().size() <= 0 ? false : true);
        } else {
            page += 1;
            int offset = page * 20;
            ArrayList<RecordCourseInfo> moreInfo = mgr.getMoreInfo(userId, offset);

            // Only the new page's records go into this version request.
            checkCourseVersion(moreInfo);

            adapter.getListData().addAll(moreInfo);
            datas.addAll(moreInfo);
            adapter.notifyDataSetChanged();
            refreshView.setLoadComplete(500);
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        super.onItemClick(parent, view, position, id);
        try {
            RecordCourseInfo info = adapter.getItem(position);
            if (info != null) {
                Intent intent = new Intent(getActivity(), RecordCourseDetailActivity.class);
                intent.putExtra("data", info);
                intent.putExtra("position", position);
                startActivityForResult(intent, 11);
                detailPos = position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // 不允许下拉刷新
        refreshView.setEnabled(false);
        refreshView.stopRefresh(10);
    }

    @Override
    public void onSearchCancel() {
        super.onSearchCancel();
        isSearching = false;
        adapter.refresh(datas);
    }

    /**
     * Hides the soft keyboard if the search view exists.
     */
    public void hideKeyBoard() {
        if (searchView != null) {
            searchView.handSoftInputState(false);
        }
    }
}
