/*
 * Shows a list of recorded chess courses in an editable mode where the user selects rows, then
 * uploads, downloads, merges or deletes them. The course list and a local-or-cloud flag arrive as
 * Intent extras. Cloud mode repurposes the upload button as a download button and hides merge.
 * Uploads run one AsyncTask per course and post to a URL built once from the cached login.
 * Downloads go through a shared CourseDownloadMgr and a single callback. Each action sets a flag,
 * and finish() reads those flags to choose the result code and extras returned to the caller.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.taldedex.chess.manager.CourseDownloadMgr;
import com.taldedex.chess.manager.RecordCourseInfoMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.widget.TDSearchView;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.UploadDialog;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class EditRecordCourseListActivity extends BaseActivity implements View.OnClickListener, TDSearchView.OnSearchListener, AdapterView.OnItemClickListener {

    private UITextView tvUpload, tvMerge, selectAll;
    private ListView listView;
    private RecordCourseListAdapter adapter;
    private TDSearchView searchView;
    private TipDialog tipDialog;
    public String userName;
    public String loginToken;
    String uploadUrl;
    /**
     * Read from the "isLocalCourseList" extra and treated as true when the extra is missing; it
     * picks local database deletion or server deletion in showTipDialog.
     */
    private boolean isLocalCourseList;
    /**
     * The four flags below are only read in finish(), which turns them into the activity result
     * for the caller.
     */
    private boolean isUpload;
    private boolean isDownload;
    private boolean isDelete;
    private boolean isMerge;

    private CourseDownloadMgr downloadMgr;
    private CourseDownloadMgr.DownloadCallback callback;
    private RecordCourseInfoMgr mgr;
    private UploadDialog dialog;
    /**
     * Full list from the "data" extra. Searches filter from it, and cloud or local deletions
     * remove entries from it so that a cancelled search restores the list without deleted courses.
     */
    private ArrayList<RecordCourseInfo> data;
    /**
     * Courses whose download completed in this session; finish() returns them under "list" when
     * isDownload is set.
     */
    private ArrayList<RecordCourseInfo> infos;
    private UIImageView ivCheckbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_record_course_list);
        startService(new Intent(this, DownLoadService.class));
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        if (mgr == null) mgr = new RecordCourseInfoMgr(activity);
        RelativeLayout rl = (RelativeLayout) getView(R.id.relativeLayout);
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // Sizes come from the screen width, not dp. For example, a parentWidth of 1080 gives a bar
        // height of 144 px.
        rlParams.height = (int) (0.13333334F * TDApplication.parentWidth);
        rl.setLayoutParams(rlParams);

        searchView = (TDSearchView) getView(R.id.searchView);
        searchView.setOnSearchListener(this);

        tvUpload = (UITextView) getView(R.id.tv_upload);
        RelativeLayout.LayoutParams tvUploadParams = (RelativeLayout.LayoutParams) tvUpload.getLayoutParams();
        tvUploadParams.leftMargin = (int) (0.082666665F * TDApplication.parentWidth);
        tvUpload.setLayoutParams(tvUploadParams);
        // With a width of 1080 this is 43 px; COMPLEX_UNIT_PX applies it as raw pixels, so the
        // text scales with screen width and ignores the font scale setting.
        int size = (int) (TDApplication.parentWidth * 0.04F);
        tvUpload.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tvUpload.setOnClickListener(this);

        tvMerge = (UITextView) getView(R.id.tv_merge);
        tvMerge.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tvMerge.setOnClickListener(this);

        selectAll = (UITextView) getView(R.id.tv_select_all);
        RelativeLayout.LayoutParams selectAllParams = (RelativeLayout.LayoutParams) selectAll.getLayoutParams();
        selectAllParams.leftMargin = (int) (0.024F * TDApplication.parentWidth);
        selectAll.setLayoutParams(selectAllParams);
        selectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        UITextView delete = (UITextView) getView(R.id.tv_delete);
        RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) delete.getLayoutParams();
        deleteParams.rightMargin = (int) (TDApplication.parentWidth * 0.04F);
        delete.setLayoutParams(deleteParams);
        delete.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        delete.setOnClickListener(this);

        ivCheckbox = (UIImageView) getView(R.id.iv_checkbox);
        ivCheckbox.setOnClickListener(this);
        RelativeLayout.LayoutParams ivCheckParams = (RelativeLayout.LayoutParams) ivCheckbox.getLayoutParams();
        ivCheckParams.height = (int) (0.042666666F * TDApplication.parentWidth);
        ivCheckParams.width = (int) (TDApplication.parentWidth * 0.04F);
        ivCheckParams.leftMargin = (int) (TDApplication.parentWidth * 0.04F);
        ivCheckbox.setLayoutParams(ivCheckParams);

        listView = (ListView) getView(R.id.listView);
        // The adapter is created here so onViewDidLoad can fill it with the intent data.
        listView.setAdapter(adapter = new RecordCourseListAdapter(this, true));
        // Adds a blank, non-clickable-looking spacer row of 15% of the screen width (162 px at
        // 1080) below the last course.
        listView.addFooterView(getFooterView());
        listView.setOnItemClickListener(this);
        // Caches uploadUrl for UploadAsynTask; the returned string is not needed here.
        initUploadUrl();
        // Requires a login to already be cached, because the user name and token are read from it
        // and sent with every cloud delete request.
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        userName = loginInfo.getUserName();
        loginToken = cacheUtil.getStringValue("loginToken");
    }

    private View getFooterView() {
        View view = new View(this);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = (int) (TDLayoutMgr.screenW * 0.15);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(w, h);
        view.setLayoutParams(p);
        return view;
    }

    /**
     * The "data" extra may be absent, in which case data stays null; onSearch and findCourse check
     * for that.
     */
    private void onViewDidLoad() {
        infos = new ArrayList<>();
        isLocalCourseList = getIntent().getBooleanExtra("isLocalCourseList", true);
        data = (ArrayList<RecordCourseInfo>) getIntent().getSerializableExtra("data");
        adapter.refresh(data);
        mgr = new RecordCourseInfoMgr(this);
        // In cloud mode the upload view gets the tv_download id, so onClick routes its taps to the
        // download case instead of the upload case.
        if (!isLocalCourseList) {
            tvMerge.setVisibility(View.GONE);
            tvUpload.setText(R.string.download);
            tvUpload.setId(R.id.tv_download);
        }
    }

    @Override
    public void finish() {
        // Both blocks reuse the launching Intent. If a download and an upload, delete or merge all
        // happened, the second setResult wins and the caller gets Constant.DOWNLOAD with both sets
        // of extras.
        if (isUpload || isDelete || isMerge) {
            Intent intent = getIntent();
            intent.putExtra("is_upload", true);
            setResult(Constant.UPDATE_LOACL, intent);
        }

        if (isDownload) {
            Intent intent = getIntent();
            intent.putExtra("list", infos);
            intent.putExtra("isDownload", true);
            setResult(Constant.DOWNLOAD, intent);
        }
        super.finish();
        // The soft keyboard is closed after super.finish(), and only when the search view reports
        // it open.
        if (searchView != null && searchView.isSoftInputShow()) {
            searchView.handSoftInputState(false);
        }
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadMgr != null) {
            downloadMgr.release();
        }
    }

    /**
     * Time of the last accepted upload tap. It starts at 0, so the first tap always passes the
     * one-second check.
     */
    private long lastClickTime;

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_upload:
                // ignore repeated clicks within one second
                long curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) >= 1000) {
                    lastClickTime = curClickTime;
                    if (adapter.getSelectCourse().isEmpty()) {
                        Alert.show(R.string.please_select_the_courses_to_upload);
                    } else {
                        ArrayList<RecordCourseInfo> list = adapter.getSelectCourse();
                        for (RecordCourseInfo courseInfo : list) {
                            // A courseId of 0 means the course has no server id yet, so it is
                            // uploaded. Any other id is only shown at 100% progress, and no
                            // request is sent.
                            if (courseInfo.courseId == 0)
                                new UploadAsynTask().execute(courseInfo);
                            else {

                                courseInfo.process=100;
                                adapter.refresh(courseInfo);
                            }
                        }
                        // The button is disabled after one upload batch, and enabled again only
                        // if an upload fails.
                        tvUpload.setAlpha(0.5f);
                        tvUpload.setEnabled(false);

                    }

                } else {
                    Alert.show(R.string.dex_click);
                }
                break;
            case R.id.iv_checkbox:
                // The header checkbox's selected state drives select-all, and it is flipped
                // afterwards so the next tap does the opposite.
                if (view.isSelected()) {
                    adapter.setSelectAll(false);
                } else {
                    adapter.setSelectAll(true);
                }
                view.setSelected(view.isSelected() ? false : true);
                break;
            // Reachable only in cloud mode, after onViewDidLoad gave the upload view this id.
            case R.id.tv_download: {
                if (adapter.getSelectCourse().isEmpty()) {
                    Alert.show(R.string.please_select_the_courses_to_download);
                } else {
                    ArrayList<RecordCourseInfo> selectCourse = adapter.getSelectCourse();
                    for (int i = 0; i < selectCourse.size(); i++) {
                        RecordCourseInfo info = selectCourse.get(i);
                        downloadCourse(info);

                    }

                }
                break;
            }
            case R.id.tv_merge:
                if (adapter.getSelectCourse().isEmpty()) {
                    Alert.show(R.string.please_select_the_courses_to_merge);
                } else if (adapter.getSelectCourse().size() < 2) {
                    Alert.show(R.string.please_select_two_courses_at_least);
                } else {
                    Intent intent = new Intent(EditRecordCourseListActivity.this, MergeCourseActivity.class);
                    intent.putExtra("list", adapter.getSelectCourse());
                    // Request code 4 is sent, but onActivityResult checks only the result code.
                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.tv_delete:
                if (adapter.getSelectCourse().isEmpty()) {
                    Alert.show(R.string.please_select_the_courses_to_delete);
                } else {
                    showTipDialog();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A merge reported by MergeCourseActivity closes this screen at once, and finish() returns
        // UPDATE_LOACL.
        if (resultCode == Constant.EDIT_MERGE) {
            isMerge = true;
            finish();
        }
    }

    RecordCourseInfo temp;

    /**
     * Sends one DELETE request per course. The return value only tells whether building and
     * sending the request threw; a server rejection shows an alert later and still leaves true
     * returned. A null info returns true without any request.
     */
    public boolean deleteCloud(final RecordCourseInfo info) {
        if (info != null) {
            try {
                RequestParams params = new RequestParams();
                params.put("username", userName);
                params.put("key", loginToken);
                params.put("type", RecordType.DELETE + "");
                params.put("ids", info.courseId + "");
                HttpUtils.post(this, Urls.RECORDS, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            int code = jsonObject.getInt("retCode");
                            // Only retCode 0 counts as success; only then is the course removed
                            // from data and from the adapter.
                            if (code != 0) {
                                Alert.show(R.string.error_delete);
                            } else {
                                isDelete = true;
                                data.remove(info);
                                adapter.removeItem(info);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private void deleteLocal(RecordCourseInfo item) {
        // isDelete is set before the database call, whether or not the rows are actually removed.
        isDelete = true;
        deleteCourse(item);
    }

    //把数据删除
    private void deleteCourse(RecordCourseInfo info) {
        if (info.id != -1) {
            if (mgr.delete(info.id)) {
                info.deleteFile();
                adapter.removeItem(info);
                adapter.notifyDataSetChanged();
                // Removing through the Iterator avoids a ConcurrentModificationException while
                // filtering data in place.
                for (Iterator<RecordCourseInfo> iterator = data.iterator(); iterator.hasNext(); ) {
                    RecordCourseInfo next = iterator.next();
                    if (next.id == info.id) {
                        iterator.remove();
                    } else if (info.courseId != 0 && next.courseId == info.courseId) {
                        iterator.remove();
                    }
                }
            }
        } else {
            if (mgr.deleteByCourseId(info.courseId)) {
                info.deleteFile();
                adapter.removeItem(info);
                adapter.notifyDataSetChanged();
                for (Iterator<RecordCourseInfo> iterator = data.iterator(); iterator.hasNext(); ) {
                    RecordCourseInfo next = iterator.next();
                    if (next.courseId == info.courseId) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    private void showTipDialog() {
        // One dialog is created lazily and reused, and its content and listener are reset on every
        // show.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        tipDialog.setCancelable(true);
        tipDialog.setTitle(R.string.tip);
        tipDialog.setContent(R.string.sure_to_del);
        tipDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
            @Override
            public void onClick(TipDialog dialog, int which) {
                // Index 0 is the confirm button and 1 is cancel, following the order passed to
                // setButtons.
                switch (which) {
                    case 1:
                        tipDialog.dismiss();
                        break;
                    case 0:
                        ArrayList<RecordCourseInfo> selectCourse = adapter.getSelectCourse();
                        if (isLocalCourseList) {
                            for (int i = 0; i < selectCourse.size(); i++) {
                                RecordCourseInfo info = selectCourse.get(i);
                                deleteLocal(info);
                            }
                        } else {
                            for (int i = 0; i < selectCourse.size(); i++) {
                                RecordCourseInfo info = selectCourse.get(i);
                                deleteCloud(info);
                            }
                        }
                        break;
                }
            }
        });
        tipDialog.show();
    }

    @Override
    public void onSearchPrepare() {
        // Empties the visible list while the user types; data itself is untouched.
        adapter.clearAll();
    }

    @Override
    public void onSearchCancel() {
        // Restores the full list. If the header checkbox was on, select-all is applied to the
        // restored rows; otherwise the checkbox is synced to the adapter's state.
        adapter.refresh(data);
        if (ivCheckbox.isSelected()) {
            adapter.setSelectAll(true);
        } else {
            ivCheckbox.setSelected(adapter.isSelectAll());
        }
    }

    /**
     * One task is started per selected course. courseInfo is stored so progress updates know which
     * row to refresh, and last stops progress updates once 100% is reached.
     */
    private class UploadAsynTask extends AsyncTask<RecordCourseInfo, Integer, Void> {
        RecordCourseInfo courseInfo;
        private int last;

        @Override
        protected Void doInBackground(final RecordCourseInfo... courseInfos) {
            courseInfo = courseInfos[0];

            RequestParams params = new RequestParams();
            try {
                // Every field is keyed by the course's file name, and the server reply is read
                // back under the same key. Text fields are URL-encoded as UTF-8.
                params.put(courseInfo.getFileName() + ".name", URLEncoder.encode(courseInfo.mainTitle, "utf-8"));
                params.put(courseInfo.getFileName() + ".title", URLEncoder.encode(courseInfo.subTitle, "utf-8"));//副标题
                params.put(courseInfo.getFileName() + ".introduces", URLEncoder.encode(courseInfo.courseIntro, "utf-8"));
                params.put(courseInfo.getFileName() + ".relateId", courseInfo.relateId + "");
                params.put(courseInfo.getFileName() + ".duration", courseInfo.time + "");
                // date is kept in seconds locally and sent in milliseconds, so 1500 becomes
                // "1500000"; the reply is divided by 1000 again when read back.
                params.put(courseInfo.getFileName() + ".createTime", (courseInfo.date) * 1000L + "");
                params.put(courseInfo.getFileName() + ".id", courseInfo.id + "");
                params.put(courseInfo.getFileName() + ".version", courseInfo.version + "");
                File file = new File(courseInfo.getFilePath());
                params.put(courseInfo.getFileName() + ".file", file);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            HttpUtils.post(EditRecordCourseListActivity.this, uploadUrl, params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(String msg) {
                    super.onSuccess(msg);
                    try {
                        JSONObject object = new JSONObject(msg);
                        final int retCode = object.getInt("retCode");
                        // The result alert is posted 500 ms later on the application handler.
                        TDApplication.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Alert.show(retCode == 0 ? R.string.success_upload : R.string.error_upload);
                            }
                        }, 500);
                        // On success the server's copy overwrites the local fields. The new
                        // nonzero courseId makes a later upload tap skip this course, and
                        // updateOrInsert saves it so finish() can report isUpload.
                        if (retCode == 0) {
                            JSONObject result = object.getJSONObject("result");
                            JSONObject course = result.getJSONObject(courseInfo.getFileName());
                            courseInfo.courseIntro = course.getString("introduces");
                            courseInfo.downloadUrl = course.getString("uploadPath");
                            courseInfo.relateId = course.getInt("relateId");
                            courseInfo.subTitle = course.getString("title");
                            courseInfo.time = course.getInt("duration");
                            courseInfo.date = (course.getLong("createTime") / 1000);
                            courseInfo.mainTitle = course.getString("name");
                            courseInfo.courseId = course.getInt("id");
                            courseInfo.isDownload = courseInfo.getDownloadState();
                            isUpload = true;
                            mgr.updateOrInsert(courseInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    super.onFailure(e, msg);
                    // The button is re-enabled on the handler thread only after a failure, which
                    // lets the user retry.
                    TDApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Alert.show(R.string.error_upload);
                            tvUpload.setAlpha(1f);
                            tvUpload.setEnabled(true);
                        }
                    });
                }

                @Override
                public void onProgress(int bytesWritten, int totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    // For example, 512 of 2048 bytes gives 25. After a callback reaches 100, later
                    // callbacks are ignored.
                    if (last != 100) {
                        int percent = (int) (((float) bytesWritten) / totalSize * 100);
                        last = percent;
                        publishProgress(percent);
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Integer value = values[0];
            System.out.println("values" + value);
            // The row is found by the course's local id as a string.
            adapter.refresh1(courseInfo.getId() + "", values[0]);

        }

    }


    /**
     * 初始化上传的url
     */
    private String initUploadUrl() {
        if (uploadUrl == null) {
            String userName = cacheUtil.getLoginInfo().getUserName();
            String key = cacheUtil.getStringValue("loginToken");
            uploadUrl = Urls.FILE_UPLOAD + "?username=" + userName + "&key=" + key + "&type=" + 10;
        }
        return uploadUrl;
    }


    private void downloadCourse(RecordCourseInfo info) {
        // The manager and the callback are created lazily and shared by every download task. The
        // callback therefore identifies each course by taskId, not by the info passed in.
        if (downloadMgr == null) {
            downloadMgr = new CourseDownloadMgr(EditRecordCourseListActivity.this);
        }
        if (callback == null) {
            callback = new CourseDownloadMgr.DownloadCallback() {
                @Override
                public void onStart() {
                    // A single progress dialog is shared by all tasks and reused across downloads.
                    if (dialog == null) {
                        dialog = new UploadDialog(activity);
                    }
                    dialog.show();
                }

                @Override
                public void onProgress(int progress, String taskId) {
                    // Progress is shown as a fraction of 100, and the adapter row is refreshed by
                    // taskId.
                    if (dialog != null) {
                        dialog.setProgress(progress, 100);
                        adapter.refresh(taskId, progress);
                    }
                }

                @Override
                public void onSuccess(String taskId) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    isDownload = true;
                    // taskId is parsed as an integer to find the course in the adapter, so task
                    // ids must be numeric course ids.
                    RecordCourseInfo info = adapter.getInfoByID(Integer.valueOf(taskId));
                    info.isDownload = true;
                    // Recording the course in infos and setting isDownload makes finish() return
                    // it with Constant.DOWNLOAD.
                    infos.add(info);
                    mgr.updateOrInsert(info);
                    Alert.show(R.string.success_download);
                    ArrayList<RecordCourseInfo> listData = adapter.getListData();
                    // Every row is deselected after a download. The button is dimmed but stays
                    // enabled.
                    for (Iterator iterator = listData.iterator(); iterator.hasNext(); ) {
                        RecordCourseInfo next =(RecordCourseInfo) iterator.next();
                        next.isSelected=false;
                    }
                    adapter.refresh(taskId);
                    tvUpload.setAlpha(0.5f);
                }

                @Override
                public void onError(String taskId) {

                }
            };
        }
        downloadMgr.addTask(info, callback);
    }

    @Override
    public void onSearch(String query) {
        // Nothing happens while no course list was loaded.
        if (data == null || data.isEmpty()) {
            return;
        }
        // This local list shadows the data field, so only the search result is shown and the full
        // list stays intact for onSearchCancel.
        ArrayList<RecordCourseInfo> data = findCourse(query);
        // With no match, the hint is shown and the adapter is still refreshed with the empty list.
        if (data == null || data.size() == 0) {
            Alert.show(R.string.course_search_no_hint);
        }
        if (data != null) {
            adapter.refresh(data);
        }
    }

    /**
     * Case-sensitive substring match on mainTitle only. It returns null only when data is null,
     * otherwise a list that may be empty.
     */
    private ArrayList<RecordCourseInfo> findCourse(String query) {
        ArrayList<RecordCourseInfo> list = null;
        if (data != null) {
            list = new ArrayList<>();
            for (RecordCourseInfo r : data) {
                if (r.mainTitle.contains(query)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        VdsAgent.onItemClick(this, parent, itemView, position, id);
        try {
            temp = adapter.getItem(position);
            // Courses already downloaded cannot be selected; tapping them only clears their
            // selection.
            if (temp.isDownload) {
                temp.isSelected = false;
            } else {
                temp.isSelected = !temp.isSelected;
                // Deselecting any row turns off the header checkbox. Selecting one turns it on
                // only when every row is now selected.
                if (!temp.isSelected) {//把母节点去除；
                    ivCheckbox.setSelected(false);
                } else {
                    ivCheckbox.setSelected(adapter.isSelectAll());
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
