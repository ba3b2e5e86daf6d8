/*
 * Shows one course's detail screen. It lists the course's comments and offers a play action that
 * either streams a video or downloads, extracts and decrypts a course archive before opening the
 * player. onCreate reads the course, then getMyComment asks for page 1 with the user id, and
 * getCommentList pages through the rest, dropping the user's own entries; scrolling to the end
 * asks for the next page. onViewDidLoad derives the local folder from the course id and starts
 * DownLoadService when that folder is absent. The fields isDownloaded, outPath, directory and page
 * tie the download, play and paging paths together.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CourseReviewListAdapter;
import com.taldedex.chess.app.adapter.TeacherCommentListAdapter;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.CourseDownloadMgr;
import com.taldedex.chess.manager.RecordCourseFileMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.LrcHandle;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.ZipExtractorTask;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.dialog.UpdateDialog;
import com.taldedex.chess.widget.dialog.UploadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CoursePlayDetailActivity extends BaseActivity implements TeacherCommentListAdapter.OnViewClickListener, UploadDialog.CancelCallback{

    /**
     * Read from the intent extra "data"; when it is null, onCreate sets the layout and does
     * nothing else, so no list or folder setup happens.
     */
    private CourseTempl course;
    private ReviewInfo reviewInfo;
    /**
     * The course id as a string; it names the local folder under FilePath.COURSE_PATH and is the
     * key for the cached resource version. It is set only when the link is non-empty.
     */
    private String directory;
    private UpdateDialog upgradeDialog;
    private int version;
    private UploadDialog dialog;
    private LoadingView progressDialog;
    private DialogBuilder builder;
    private CourseDownloadMgr.DownloadCallback callback;
    /**
     * True when the course folder exists; play uses it to choose between decrypting the local copy
     * and downloading.
     */
    private boolean isDownloaded;
    /**
     * Folder the archive is extracted into, COURSE_PATH plus directory; it stays "" when the
     * course has no link.
     */
    private String outPath = "";
    /**本课程中关联的课程或者课程包的map*/
    private HashMap<Integer,CourseTempl> idToSingleAndPacketTemplMap;
    /**
     * Holds the last parsed comment response, from either request; getCommentList reads its page
     * count to decide whether paging has ended.
     */
    private CommentInfo commentInfo;
    private int userId;
    /**老师评论的列表适配器*/
    private CourseReviewListAdapter commentListAdapter;
    private ArrayList<CommentInfo.ResultEntity> commentList;
    private String titleName;
    /**
     * Last page index requested for the general list; it starts at 0, is raised before each
     * request and is reset to 0 on RESULT_OK.
     */
    private int page;
    private String link;
    /**
     * "<outPath>/temp/", the place the decrypted config.json is read from.
     */
    private String desryptTempPath;
    private CourseDownloadMgr downloadMgr;
    /**
     * Loading view shown while DescryTask runs; onStop also dismisses it.
     */
    private LoadingView mDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_play_detail);
        // Used to tell the user's own comments apart from others in both requests.
        userId = cacheUtil.getLoginInfo().getUserId();
        course = (CourseTempl)getIntent().getSerializableExtra("data");
        if (course != null) {
            idToSingleAndPacketTemplMap = ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap();
            titleName = course.getTitle();
            link = course.getFormatResLink();
            version = course.getResVers();
            // Comments are fetched only when the course has a resource link; otherwise the list
            // stays empty.
            if (course.hasResLink()) {
                getMyComment();
            }
            initView();
            onViewDidLoad();
        }
    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        RecyclerView mListView = getView(R.id.comment_listView);
        mListView.setLayoutManager(llm);
        commentList = new ArrayList<>();
        commentListAdapter = new CourseReviewListAdapter(commentList, this, course);
        commentListAdapter.setOnViewClickListener(this);
        mListView.setAdapter(commentListAdapter);
        // Loads the next page once scrolling stops with the last item visible. Example: 10 items
        // give itemCount 9, so last visible position 9 triggers getCommentList. A list with
        // exactly one item gives itemCount 0 and never loads more here.
        mListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = -1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager llm = ((LinearLayoutManager) layoutManager);
                        lastVisibleItemPosition = llm.findLastVisibleItemPosition();
                    }
                    int itemCount = recyclerView.getLayoutManager().getItemCount()-1;
                    if (lastVisibleItemPosition == itemCount && itemCount !=0 ) {
                        getCommentList();
                    }
                }
            }
        });
    }

    private void getMyComment() {
        HashMap<String, String> params = new HashMap<>();
        // cmd and ptp are sent as enum ordinals, so the order of constants in PraiseInterf is part
        // of the request format.
        params.put("cmd", "" + PraiseInterf.PraiseCmd.GET_LIST.ordinal());
        params.put("ptp", "" + PraiseInterf.PraiseType.COURSE.ordinal());
        params.put("uid", "" + userId);
        params.put("pid", "" + course.getId());
        // First page, sent together with the user id, unlike the general list request.
        params.put("idx", "1");
        TDHttp.get(this, Urls.PRAISE, params, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                commentInfo = GsonUtil.fromJson(json, CommentInfo.class);
                if (commentInfo != null && commentInfo.getRetCode() == 0) {
                    List<CommentInfo.ResultEntity> result = commentInfo.getResult();
                    boolean isMyComment = (result != null && result.size() > 0) ? true : false;
                    if (isMyComment) {
                        commentList.addAll(result);
                        for (CommentInfo.ResultEntity resultEntity : result) {
                            // Looks up the related course or packet by praise id to label the
                            // entry with its title; when there is no match, the title is left
                            // unset.
                            CourseTempl courseTempl = idToSingleAndPacketTemplMap.get(resultEntity.getPraiseId());
                            if (courseTempl != null) {
                                resultEntity.setCourseTitle(courseTempl.getTitle());
                            }
                        }
                        commentListAdapter.notifyDataSetChanged();
                    }
                    commentListAdapter.setCanReviewCourse(!isMyComment);
                } else {
                    Alert.show(R.string.get_comment_fail);
                }
                // Runs after every successful response, even when parsing failed, so the user's
                // own entries sit above the general list. It is not reached on an error response.
                getCommentList();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }
        });
    }

    private void getCommentList() {
        // Stops once page has passed the page count of the last response. Example: page count 3
        // and page 3 pass the check, page becomes 4 and idx=4 is sent; only the next call, with
        // page 4, shows no_more_data.
        if (commentInfo != null && commentInfo.getPageCount() < page){
            Alert.show(R.string.no_more_data);
            return;
        }else{
            page ++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "" + PraiseInterf.PraiseCmd.GET_LIST.ordinal());
        params.put("ptp", "" + PraiseInterf.PraiseType.COURSE.ordinal());
        params.put("pid", "" + course.getId());
        params.put("idx", ""+page);
        TDHttp.get(this, Urls.PRAISE, params, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                commentInfo = GsonUtil.fromJson(json, CommentInfo.class);
                if (commentInfo != null && commentInfo.getRetCode() == 0) {
                    List<CommentInfo.ResultEntity> result = commentInfo.getResult();
                    if (result != null && result.size() > 0) {
                        // Entries written by the current user are removed through the iterator,
                        // which avoids a ConcurrentModificationException, because getMyComment
                        // already added them.
                        for (Iterator<CommentInfo.ResultEntity> iterator = result.iterator(); iterator.hasNext(); ) {
                            CommentInfo.ResultEntity resultEntity = iterator.next();
                            if (resultEntity.getUserId() == userId){
                                iterator.remove();
                                continue;
                            }
                            CourseTempl courseTempl = idToSingleAndPacketTemplMap.get(resultEntity.getPraiseId());
                            if (courseTempl != null) {
                                resultEntity.setCourseTitle(courseTempl.getTitle());
                            }
                        }
                        commentList.addAll(result);
                        commentListAdapter.notifyDataSetChanged();
                    }
                } else {
                    Alert.show(R.string.get_comment_fail);
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }
        });
    }

    /**释放旧的路径*/
    private void onViewDidLoad() {
        // The old course folder is deleted every time this screen opens.
        ZipExtractorTask.delFolder(FilePath.COURSE_PATH_OLD);
        if (!TextUtils.isEmpty(link)) {
            directory = "" + course.getId();
            // An oldVersion of -1 means no version was recorded: the folder is kept and nothing is
            // stored. Example: cached 2, course 3 stores 3 and deletes the folder, so it counts as
            // not downloaded. The new version is stored before any new download happens.
            int oldVersion = cacheUtil.getVideoVersion(directory);
            if (version > oldVersion && oldVersion != -1) {
                cacheUtil.setVideoVersion(directory, version);
                ZipExtractorTask.delFolder(FilePath.COURSE_PATH + directory);
            }
            outPath = FilePath.COURSE_PATH + directory;
            desryptTempPath = outPath +"/temp/";
            File file = new File(outPath);
            // Only the existence of the folder decides the download state, not its contents.
            isDownloaded = file.exists();
            if (!isDownloaded) {
                startService(new Intent(this,DownLoadService.class));
            }
        }
    }

    @Override
    public void onClick() {
        play();
    }

    @Override
    public void onLongClick() {
        if (outPath != null) {
            final File file = new File(outPath);
            if (!file.exists()) {
                Alert.show(R.string.course_not_yet_downloaded);
            } else {
                final TipNoTitleDialog tipDialog = new TipNoTitleDialog(activity);
                tipDialog.setContent(R.string.do_you_want_to_delete_the_course_cache_file);
                tipDialog.setButtons(R.mipmap.btn_confirm,R.mipmap.btn_cancel,new DialogCallback() {
                    @Override
                    public void onCallback(Dialog dialog, int which, Object extra) {
                        // Button 0 is the confirm button, the first one passed to setButtons.
                        if (which == 0){
                            boolean deleteDir = RecordCourseFileMgr.deleteDir(file);
                            // When the folder is deleted, the course counts as not downloaded and
                            // DownLoadService is started again.
                            isDownloaded = !deleteDir;
                            if (!isDownloaded) {
                                startService(new Intent(CoursePlayDetailActivity.this,DownLoadService.class));
                                Alert.show(R.string.success_delete);
                            }
                        }
                    }
                });
                tipDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any child returning RESULT_OK clears the
        // list and reloads it from page 0, starting with the user's own comment.
        switch (resultCode) {
            case RESULT_OK:
                page = 0;
                if (commentList != null && commentList.size() > 0) {
                    commentList.clear();
                    commentListAdapter.notifyDataSetChanged();
                }
                getMyComment();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDialogCancel() {
        final TipNoTitleDialog tipDialog = new TipNoTitleDialog(activity);
        tipDialog.setContent(R.string.hint_course_is_downloading);
        // Buttons here are cancel then confirm, so which == 1 is confirm, the reverse of
        // onLongClick.
        tipDialog.setButtons(R.mipmap.btn_cancel,R.mipmap.btn_confirm, new DialogCallback() {
            @Override
            public void onCallback(Dialog dialog, int which, Object extra) {
                if (which == 1){
                    downloadMgr.cancelDownload();
                    // Qualified because the callback's own dialog parameter shadows the
                    // UploadDialog field.
                    CoursePlayDetailActivity.this.dialog.dismiss();
                }
            }
        });
        tipDialog.show();
    }

    private void play() {
        // Nothing happens without a network, even when the course is already downloaded.
        if (NetworkUtil.isNetworkAvailable( CoursePlayDetailActivity.this,true)) {
            // Resource type 2 is streamed by its res link; other types go through the downloaded
            // archive.
            if (course.getResType() == 2) {
                playTecentVideo();
            } else {
                if (isDownloaded) {
                    new DescryTask().execute();
                } else {
                    // Off WiFi the user confirms the download first; on WiFi it starts at once
                    // unless there is no res link.
                    if (!NetworkUtil.isWiFiActive(activity)) {
                        showDownloadDialog();
                    } else {
                        if (TextUtils.isEmpty(course.getResLink())) {
                            Alert.show(R.string.course_no_res);
                        } else {
                            downloadCourse();
                        }
                    }
                }
            }
        }
    }

    private void playTecentVideo() {
        if (!NetworkUtil.isWiFiActive(activity)) {
            // The builder and its listener are created once and reused on later taps.
            if (builder == null) {
                builder = new DialogBuilder(this);
                builder.setTitle(R.string.tip);
                builder.setMessage(R.string.tip_no_wifi_to_download);
                builder.setButtons(R.string.cancel, R.string.play, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // which value 2 is taken as the play choice; any other button just closes
                        // the dialog.
                        if (which == 2) {
                            Intent intent = new Intent(activity, VideoPlayActivity.class);
                            intent.putExtra("id", course.getResLink());
                            startActivity(intent);
                        }
                    }
                });
            }
            // Showing through VdsAgent lets the GrowingIO SDK record the dialog.
            Dialog noWifiDialog = builder.create();
            if (!(noWifiDialog instanceof Dialog)) {
                noWifiDialog.show();
            } else {
                VdsAgent.showDialog((Dialog) noWifiDialog);
            }
        } else {
            Intent intent = new Intent(activity, VideoPlayActivity.class);
            intent.putExtra("id", course.getResLink());
            startActivity(intent);
        }
    }

    private void downloadCourse() {
        // The manager and callback are created lazily and reused, so repeated downloads share one
        // callback.
        if (downloadMgr == null) {
            downloadMgr = new CourseDownloadMgr(this);
        }
        if (callback == null) {
            callback = new CourseDownloadMgr.DownloadCallback() {
                @Override
                public void onStart() {
                    if (dialog == null) {
                        // This activity is the cancel callback, so cancelling the progress dialog
                        // goes to onDialogCancel.
                        dialog = new UploadDialog(activity);
                        dialog.setCancelCallback(CoursePlayDetailActivity.this);
                    }
                    dialog.show();
                }

                @Override
                public void onError(String id) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Alert.show(R.string.fail_download);
                }

                @Override
                public void onSuccess(String id) {
                    try {
                        // Extracts the saved archive from the course's download path into outPath.
                        ZipExtractorTask task = new ZipExtractorTask(course.getDownloadSavePath(), outPath, activity, true);
                        task.execute();
                        // Set together with the cached version right after execute() starts,
                        // before extraction has finished.
                        isDownloaded = true;
                        cacheUtil.setVideoVersion(directory, version);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The success message is posted 100 ms later on the application handler.
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Alert.show(R.string.success_download);
                        }
                    },100);


                }

                @Override
                public void onProgress(int p, String id) {
                    if (dialog != null) {
                        // Only progress for this course's id, compared as a string, moves the bar,
                        // scaled out of 100.
                        if (id.equals(""+course.getId())) {
                            dialog.setProgress(p, 100);
                        }
                    }
                }
            };
        }
        downloadMgr.addTask(course, callback);
    }

    @Override
    protected void onDestroy() {
        // Only a screen that started a download has a manager to release.
        if (downloadMgr != null) {
            downloadMgr.release();
        }
        super.onDestroy();
    }

    public void showDownloadDialog() {
        // A link without "http" is rewritten by Util.loadZipUrl and kept in the field; an empty
        // result is reported as a download error.
        if (!link.contains("http")) {
            link = Util.loadZipUrl(link);
        }
        if ("".equals(link)) {
            Alert.show(R.string.error_download);
        } else {
            if (upgradeDialog == null) {
                upgradeDialog = new UpdateDialog(activity, 0, new UpdateDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, int p) {
                        // p 0 only closes the dialog; p 1 closes it and starts downloadCourse.
                        switch (p) {
                            case 0:
                                dialog.dismiss();
                                break;
                            case 1:
                                dialog.dismiss();
                                downloadCourse();
                                break;
                            default:
                                break;
                        }
                    }
                }, TDLayoutMgr.screenW);
                upgradeDialog.setButtonNegative(R.string.back);
                upgradeDialog.setbuttonPositive(R.string.download);
                upgradeDialog.setCancelable(false);
            }
            // In the one call shown, from play, WiFi is already off, so the warning title and
            // message always apply there.
            if (!NetworkUtil.isWiFiActive(activity)) {
                upgradeDialog.setTitle(R.string.tip);
                upgradeDialog.setMessage(activity.getString(R.string.no_wifi_warn));
            }
            upgradeDialog.show();
        }
    }


    public ArrayList<String> getFileNames(String directory) {
        ArrayList<String> strings = null;
        // Prefers ilive/config.json and falls back to config.json at the folder root.
        String jsonuri = outPath + "/ilive/config.json";
        File file = new File(jsonuri);
        if (!file.exists()){
            jsonuri = outPath + "/config.json";
        }
        // Decrypts into the temp folder, reads the result, then deletes the temp copy. It returns
        // null when the text is empty or does not parse. The parameter shadows the directory
        // field.
        ZipExtractorTask.descrptFile(jsonuri,directory);
        String tempJsonuri = desryptTempPath + "config.json";
        String string2 = new LrcHandle(this).getStringFromFile2(tempJsonuri);
        ZipExtractorTask.delFolder(tempJsonuri);
        if (!TextUtils.isEmpty(string2)) {
            reviewInfo = GsonUtil.fromJson(string2, ReviewInfo.class);
            if (reviewInfo == null) {
                return null;
            }
            // Order is main audio, main json, then each part audio file name.
            strings = new ArrayList<String>();
            strings.add(reviewInfo.getMain_audio());
            strings.add(reviewInfo.getMain_json());
            List<ReviewInfo.PartAudioBean> part_audio = reviewInfo.getPart_audio();
            if (part_audio != null && part_audio.size() > 0){
                for (int i = 0; i < reviewInfo.getPart_audio().size(); i++) {
                    strings.add(reviewInfo.getPart_audio().get(i).getFileName());
                }
            }

        }
        return strings;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests garbage collection each time the screen resumes.
        System.gc();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading view when the screen is left, for example after CoursePlayActivity
        // starts.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Decrypts on a background thread, then reads config.json and starts the player on the main
     * thread.
     */
    private class DescryTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created once and not cancelable, so the user waits for decryption to finish.
            if (mDialog == null) {
                mDialog = new LoadingView(activity);
                mDialog.setCancelable(false);
            }
            mDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Decrypts the course in outPath; onPostExecute then reads config.json from
            // desryptTempPath.
            ZipExtractorTask.descrpt(outPath, directory);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                String string2 = new LrcHandle(activity).getStringFromFile2(desryptTempPath + "config.json");
                if (!TextUtils.isEmpty(string2)) {
                    reviewInfo = GsonUtil.fromJson(string2, ReviewInfo.class);
                    if (reviewInfo == null) {
                        return;
                    }
                    // The relative temp folder becomes the ReviewInfo directory, from which the
                    // main audio URI is built; a missing main audio file ends the task silently.
                    String temp = directory + "/temp";
                    reviewInfo.setDirectory(temp);
                    String mainAudioUri = reviewInfo.getMainAudioUri();
                    File file = new File(mainAudioUri);
                    if (!file.exists()) {
                        return;
                    }
                    reviewInfo.setTitle(titleName);
                    List<ReviewInfo.PartAudioBean> partAudioList = reviewInfo.getPart_audio();
                    if (partAudioList != null && partAudioList.size() >= 0){
                        for (int i = 0; i < partAudioList.size(); i++) {
                            ReviewInfo.PartAudioBean partAudioBean = partAudioList.get(i);
                            // Each part audio is pointed at the same temp folder.
                            partAudioBean.setPartAudioUri(temp);
                        }
                    }
                    Intent intent = new Intent(activity, CoursePlayActivity.class);
                    reviewInfo.setCourseId(course.getId());
                    intent.putExtra("data",reviewInfo);
                    startActivity(intent);
                } else {
                    Alert.show(R.string.error_file_open);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early returns and exceptions, so the loading
                // view never stays open after the task.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        }
    }
}
