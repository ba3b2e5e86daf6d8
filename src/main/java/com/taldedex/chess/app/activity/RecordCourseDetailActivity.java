/*
 * Shows one recorded chess course, lets the user play, edit, upload, download or delete it, and
 * reports what changed back to the calling screen. The course arrives as a serialized extra and is
 * held in courseInfo; each action updates courseInfo, may persist it through RecordCourseInfoMgr,
 * and sets one of the flags isUpload, isDel, isEdit or isDownload. Those flags are read only in
 * finish(), which picks a result code and returns the position and course data. Playing unzips the
 * course archive on a background task, decrypts each file into the course folder and then opens
 * CoursePlayActivity.
 */
package com.taldedex.chess.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.CourseDownloadMgr;
import com.taldedex.chess.manager.RecordCourseFileMgr;
import com.taldedex.chess.manager.RecordCourseInfoMgr;
import com.taldedex.chess.manager.ZipManager;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.util.AESUtils;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.UploadDialog;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecordCourseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once by initUploadUrl() from the login name and token, and reused for every upload
     * from this screen.
     */
    String uploadUrl;
    private RecordCourseInfo courseInfo;
    private RecordCourseInfoMgr mgr;
    /**
     * Set after the server accepts an upload; finish() then returns Constant.UPLOAD unless the
     * course was deleted.
     */
    private boolean isUpload;
    /**
     * Set only by the confirm button of the delete dialog, just before finish(); the caller
     * receives the result and does the deletion itself.
     */
    private boolean isDel;

    private ImageView ivUpload;
    private UITextView tvCourseTitle;
    private UITextView tvIntro;
    /**
     * Row index of this course in the caller's list, from the "position" extra (-1 if absent),
     * echoed back unchanged in finish().
     */
    private int positon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_course_detail);
        infos = new ArrayList<>();
        Intent intent = new Intent(this,DownLoadService.class);
        startService(intent);
        ImageView ivPlay = getView(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        ImageView ivEdit = getView(R.id.iv_edit);
        ivEdit.setOnClickListener(this);
        ivUpload = getView(R.id.iv_upload);
        ivUpload.setOnClickListener(this);
        ImageView ivDel = getView(R.id.iv_del);
        ivDel.setOnClickListener(this);

        tvCourseTitle = getView(R.id.tv_course_title);
        RelativeLayout.LayoutParams tvCourseTitleParams = (RelativeLayout.LayoutParams)
                tvCourseTitle.getLayoutParams();
        // Layout sizes are fractions of the screen width, truncated to whole pixels; with
        // parentWidth 750, this margin is 80 px and txtSize below is 0.04 * 750 = 30 px.
        tvCourseTitleParams.topMargin = (int) (0.10666667f * TDApplication.parentWidth);
        tvCourseTitle.setLayoutParams(tvCourseTitleParams);
        int txtSize = (int) (0.04f * TDApplication.parentWidth);
        // COMPLEX_UNIT_PX makes the computed size a raw pixel count, so text scales with screen
        // width rather than with density.
        tvCourseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        UITextView tvRecordDateTitle = getView(R.id.tv_record_date_title);
        RelativeLayout.LayoutParams tvRecordDateTitleparams = (RelativeLayout
                .LayoutParams) tvRecordDateTitle.getLayoutParams();
        tvRecordDateTitleparams.topMargin = (int) (0.082666665f * TDApplication.parentWidth);
        tvRecordDateTitleparams.leftMargin = (int) (0.04f * TDApplication.parentWidth);
        tvRecordDateTitleparams.bottomMargin = (int) (0.045333333f * TDApplication.parentWidth);
        tvRecordDateTitle.setLayoutParams(tvRecordDateTitleparams);
        tvRecordDateTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        UITextView tvRecordTimeTitle = getView(R.id.tv_record_time_title);
        RelativeLayout.LayoutParams tvRecordTimeTitleparams = (RelativeLayout
                .LayoutParams) tvRecordTimeTitle.getLayoutParams();
        tvRecordTimeTitleparams.bottomMargin = (int) (0.045333333f * TDApplication.parentWidth);
        tvRecordTimeTitle.setLayoutParams(tvRecordTimeTitleparams);
        tvRecordTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        UITextView tvCourseIntroTitle = getView(R.id.tv_course_intro_title);
        tvCourseIntroTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        UITextView tvRecordDate = getView(R.id.tv_record_date);
        RelativeLayout.LayoutParams tvRecordDateparams = (RelativeLayout
                .LayoutParams) tvRecordDate.getLayoutParams();
        tvRecordDateparams.leftMargin = (int) (0.026666667f * TDApplication.parentWidth);
        tvRecordDate.setLayoutParams(tvRecordDateparams);
        tvRecordDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        UITextView tvRecordTime = getView(R.id.tv_record_time);
        tvRecordTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        tvIntro = getView(R.id.tv_course_intro);
        tvIntro.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);


        courseInfo = (RecordCourseInfo) getIntent().getSerializableExtra("data");
        positon = getIntent().getIntExtra("position",-1);
        isFromCloud = getIntent().getBooleanExtra("boolean",false);
        // The null check keeps an existing manager if onCreate runs again on the same instance.
        if (mgr == null) mgr = new RecordCourseInfoMgr(this);

        // Half alpha marks an action as already done, and onClick reads alpha to refuse it. A
        // local course is dimmed only when it already has a server id, meaning it was uploaded.
        if(courseInfo.isLocalCourse()){
            if(courseInfo.courseId!=0){
                ivUpload.setAlpha(0.5f);
            }
        }else {
            // A cloud course not yet on the device gets its upload button turned into a download
            // button. The view id changes to iv_download so onClick sends taps to downloadCourse
            // instead of uploadCourse.
            if(courseInfo.isDownFromCloud){
                ivUpload.setImageResource(R.mipmap.ic_course_upload);
                ivUpload.setId(R.id.iv_upload);
                if(courseInfo.courseId!=0){
                    ivUpload.setAlpha(0.5f);
                }
            }else {
                ivUpload.setImageResource(R.mipmap.ic_course_download);
                ivUpload.setId(R.id.iv_download);
                if(courseInfo.getDownloadState()){
                    ivUpload.setAlpha(0.5f);
                }
            }
        }
        tvCourseTitle.setText(courseInfo.mainTitle);
        tvRecordDate.setText(courseInfo.getDateStr());
        tvRecordTime.setText(courseInfo.getTimeStr());
        tvIntro.setText(courseInfo.courseIntro);

        // Called here so the URL exists before the first upload; its return value is not needed.
        initUploadUrl();
    }

    /**
     * Courses downloaded on this screen, sent back under "list" when finish() reports a download.
     */
    private ArrayList<RecordCourseInfo> infos;
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the VdsAgent analytics hook before the click is handled.
        VdsAgent.onClick(this, v);
        // Routing uses the view's current id, so the upload button reaches either the iv_upload or
        // the iv_download case depending on the id set in onCreate.
        switch (v.getId()) {
            case R.id.iv_play:
                play();
                break;
            case R.id.iv_edit:
                Intent intent1 = new Intent(this,CourseSettingActivity.class);
                intent1.putExtra("data",courseInfo);
                intent1.putExtra("isEdit",true);
                // Request code 4 is the one onActivityResult checks to take the edited course
                // back.
                startActivityForResult(intent1,4);
                break;
            case R.id.iv_upload:
                // Exactly 1.0 means not yet uploaded; any other alpha, such as the 0.5 set after
                // success, shows a message instead.
                if(v.getAlpha()==1.0f){
                    uploadCourse();
                }else {
                    Alert.show(R.string.file_had_upload);
                }
                break;
            case R.id.iv_download:
                if(v.getAlpha()==1.0f){
                    downloadCourse(courseInfo);
                }else {
                    Alert.show(R.string.the_course_had_download);
                }

                break;
            case R.id.iv_del:
                    showTipDialog();
                break;


        }
    }

    /**
     * Created on first use and reused on later delete taps.
     */
    TipDialog tipDialog = null;
    private void showTipDialog(){
        if (tipDialog == null) tipDialog = new TipDialog(this);
        tipDialog.setCancelable(true);
        tipDialog.setTitle(R.string.tip);
        tipDialog.setContent(R.string.sure_to_del);
        // Button index 0 is the first image (confirm), which closes the screen with isDel set;
        // index 1 (cancel) only closes the dialog.
        tipDialog.setButtons(R.mipmap.btn_confirm,R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
            @Override
            public void onClick(TipDialog d, int index) {
                switch (index) {
                    case 0:
                        isDel = true;
                        finish();
                        break;
                    case 1:
                        tipDialog.dismiss();
                        break;
                }
            }
        });
        tipDialog.show();
    }

    private UploadDialog uploadDialog;
    /**
     * Sends the course file and its metadata as one multipart form. Every field name is prefixed
     * with the course file name, and the server's reply is keyed by that same name.
     */
    private void uploadCourse() {
        RequestParams params = new RequestParams();
        try {
            File file = new File(courseInfo.getFilePath());
            // A missing file stops here, before the button is disabled, so the user can tap again.
            if(!file.exists()){
                Alert.show(R.string.file_not_found);
                return;
            }
            // Disabled so a second tap cannot start a second upload; both the catch block and
            // onFinish turn it back on.
            ivUpload.setEnabled(false);
            params.put(courseInfo.getFileName() + ".file", file);
            // Text fields are URL-encoded as UTF-8 before they go into the form; an encoding
            // failure falls into the catch below.
            params.put(courseInfo.getFileName() + ".name", URLEncoder.encode(courseInfo
                    .mainTitle, "utf-8"));
            params.put(courseInfo.getFileName() + ".title", URLEncoder.encode(courseInfo
                    .subTitle, "utf-8"));
            params.put(courseInfo.getFileName() + ".introduces", URLEncoder.encode(courseInfo
                    .courseIntro, "utf-8"));
            params.put(courseInfo.getFileName() + ".relateId", courseInfo.relateId + "");
            params.put(courseInfo.getFileName() + ".duration", courseInfo.time + "");
            // The stored date is in seconds and is sent in milliseconds; date is a long, which keeps
            // date * 1000 from overflowing int, e.g. 1,600,000,000 s gives 1,600,000,000,000.
            params.put(courseInfo.getFileName() + ".createTime", courseInfo.date * 1000
                    + "");
            params.put(courseInfo.getFileName()+".id",courseInfo.id+"");
            params.put(courseInfo.getFileName()+".version",courseInfo.version+"");
        } catch (Exception e) {
            e.printStackTrace();
            Alert.show(R.string.file_not_found);
            ivUpload.setEnabled(true);
            return;
        }
        HttpUtils.post(this, uploadUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog is made on the first upload and reused afterwards;
                // onProgress relies on it already existing.
                if (uploadDialog == null) uploadDialog = new UploadDialog(activity);
                uploadDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The button is re-enabled only when the dialog exists, which is true once onStart
                // has run.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                    ivUpload.setEnabled(true);
                }
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    final JSONObject root = new JSONObject(content);
                    final int retCode = root.getInt("retCode");
                    // The result message is posted with a 500 ms delay, after onFinish has
                    // dismissed the progress dialog.
                    TDApplication.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Alert.show(retCode == 0 ? R.string.success_upload : R.string
                                    .error_upload);
                        }
                    }, 500);
                    // On retCode 0, courseInfo is rebuilt from the server's copy, including the
                    // new id and download path, and saved locally. Any other code changes nothing
                    // locally.
                    if (retCode == 0) {
                    JSONObject result = root.getJSONObject("result");
                    JSONObject courseInfoJson = result.getJSONObject(courseInfo.getFileName());
                    courseInfo.courseIntro = courseInfoJson.getString("introduces");
                    courseInfo.downloadUrl = courseInfoJson.getString("uploadPath");
                    courseInfo.relateId = courseInfoJson.getInt("relateId");
                    courseInfo.subTitle = courseInfoJson.getString("title");
                    courseInfo.time = courseInfoJson.getInt("duration");
                    // The server sends milliseconds and the course stores seconds, so
                    // 1,600,000,000,000 becomes 1,600,000,000 again.
                    courseInfo.date = courseInfoJson.getLong("createTime")/1000;
                    courseInfo.mainTitle = courseInfoJson.getString("name");
                    courseInfo.courseId = courseInfoJson.getInt("id");
                    courseInfo.isDownload = courseInfo.getDownloadState();
                    mgr.updateOrInsert(courseInfo);
                    isUpload = true;
                        // Dimming the button makes later taps show "already uploaded" rather than
                        // upload again.
                        ivUpload.setAlpha(0.5f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                Alert.show(R.string.error_upload);
            }

            @Override
            public void onProgress(int bytesWritten, int totalSize) {
                super.onProgress(bytesWritten, totalSize);
                // bytesWritten and totalSize go straight to the dialog, which draws them as a
                // fraction.
                uploadDialog.setProgress(bytesWritten, totalSize);
            }

        });
    }

    private String initUploadUrl() {
        // Once set, the URL is not rebuilt, so a later change of login token during this screen's
        // lifetime is not picked up.
        if (uploadUrl == null) {
            String username = cacheUtil.getLoginInfo().getUserName();
            String token = cacheUtil.getStringValue("loginToken");
            // The trailing type value is always 10 for uploads from this screen.
            uploadUrl = Urls.FILE_UPLOAD + "?username=" + username + "&key=" + token + "&type=" +
                    "" + 10;
        }
        return uploadUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4 (the edit screen) and only when it returned a course.
        if (data != null) {
            if (requestCode == 4
                    && data.hasExtra("data")) {
                RecordCourseInfo info = (RecordCourseInfo) data.getSerializableExtra("data");
                // Only local courses are saved here; for a cloud course the edited copy updates
                // just the screen and the data returned by finish().
                if(info.isLocalCourse()){
                    mgr.updateOrInsert(info);
                }
                tvCourseTitle.setText(info.mainTitle);
                tvIntro.setText(info.courseIntro);
                courseInfo = info;
                isEdit = true;
                Alert.show(R.string.edit_info_success);
            }
        }
    }
    private boolean isFromCloud;
    private boolean isEdit;
    /**
     * Chooses the result for the caller. Each matching block calls setResult again, so the last
     * one wins. For example, upload plus edit returns CODE_EDIT, and delete plus download returns
     * DOWNLOAD.
     */
    @SuppressLint({"WrongConstant", "ResourceType"})
    @Override
    public void finish() {
        // If no action took place, no result is set and the caller gets the default.
        if (isUpload||isDel||isEdit||isDownload) {
            Intent intent = new Intent();
            intent.putExtra("position",positon);
            intent.putExtra("data", courseInfo);
            if(isDel){
                intent.putExtra("isDel",true);
                // The delete code tells the caller which list to remove from: 1 for a course
                // opened from the cloud list, 2 otherwise.
                if(isFromCloud){
                    setResult(1,intent);
                }else{
                    setResult(2,intent);
                }
            }if(isDownload){
                intent.putExtra("isDownload",true);
                intent.putExtra("list",infos);
                setResult(Constant.DOWNLOAD,intent);

            }if(!isDel&isUpload){
                setResult(Constant.UPLOAD,intent);
            }
            if(!isDel&&isEdit&&!isDownload){

                intent.putExtra("isEdit",true);
                setResult(Constant.CODE_EDIT,intent);
                // Cleared so a later finish() on the same instance does not report the same edit
                // again.
                isEdit = false;
            }
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the download manager only if a download was started.
        if (downloadMgr != null) downloadMgr.release();
        super.onDestroy();
    }

    /**
     * Runs play() in the background with two arguments: the archive path (params[0]) and the
     * folder to unzip into (params[1]). A loading view is shown while it works, and the player
     * opens on success.
     */
    class UnzipTask extends AsyncTask<String, Void, Boolean> {

        private Context context;
        private ZipManager zipManager;
        private LoadingView loadingView;

        public UnzipTask(Context context) {
            this.context = context;
            this.zipManager = new ZipManager();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (loadingView == null) {
                loadingView = new LoadingView(context);
            }
            loadingView.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                // The log text is left as it stands; it brackets the unzip and decrypt steps in
                // the debug output.
                XCLog.debug("course", "文件开始解压");
                zipManager.upZipFile(new File(params[0]), params[1]);
                // The unzipped folder is read from courseInfo.getCourseDir(), the same value
                // play() passes as params[1].
                File dir = new File(courseInfo.getCourseDir());
                if (!dir.exists()) return false;
                // Every file is decrypted into one folder under FilePath.COURSE_PATH named after
                // the course file; the unzipped copy is then deleted.
                decodeFile(dir, FilePath.COURSE_PATH + courseInfo.getFileName());
                RecordCourseFileMgr.deleteDir(dir);
                XCLog.debug("course", "文件结束解压");
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Recurses into subfolders but passes the same destPath down, so all decrypted files land
         * side by side in one folder. Files with the same name in different subfolders write to
         * the same output path.
         */
        private boolean decodeFile(File dir, String destPath) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    decodeFile(file, destPath);
                } else {
                    // Each output keeps the source file's name, joined to destPath with the
                    // platform separator.
                    AESUtils.decryptFile(AESUtils.KEY, file.getAbsolutePath(), destPath +
                            File.separator + file.getName());
                }
            }
            // Always returns true; success or failure of each decryption is not checked here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            loadingView.dismiss();
            if (!aBoolean) {
                Alert.show(R.string.error_play);
            } else {
                try {
                    // getConfigInfo() returns the course's playback description; null means it
                    // could not be read and is shown as a play error.
                    ReviewInfo fileNames = courseInfo.getConfigInfo();
                    if (fileNames == null) {
                        Alert.show(R.string.error_play);
                        return;
                    }
                    // Directory and audio paths are set to the course file name so the player
                    // resolves media inside the decrypted folder.
                    fileNames.setDirectory(courseInfo.getFileName());
                    fileNames.setTitle(courseInfo.mainTitle);
                    List<ReviewInfo.PartAudioBean> part_audio = fileNames.getPart_audio();
                    if(part_audio!=null&&part_audio.size()>=0){
                        for(int i = 0;i<part_audio.size();i++){
                            ReviewInfo.PartAudioBean partAudioBean = part_audio.get(i);
                            partAudioBean.setPartAudioUri(courseInfo.getFileName());
                        }
                    }
                    Intent intent = new Intent(context, CoursePlayActivity.class);
                    intent.putExtra("data", fileNames);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Plays only a course whose file is on the device. The missing-file message differs: "not
     * found" for a local recording, "not downloaded" for a cloud course.
     */
    private void play() {
        if (!courseInfo.getDownloadState()) {
            Alert.show(courseInfo.isLocalCourse()?R.string.file_not_found:R.string.file_not_download);
        } else {
            String path = courseInfo.getFilePath();
            UnzipTask unzipTask = new UnzipTask(this);
            // The two strings become params[0] and params[1] in doInBackground.
            unzipTask.execute(path, courseInfo.getCourseDir());
        }
    }

    private CourseDownloadMgr downloadMgr;
    private CourseDownloadMgr.DownloadCallback callback;
    private UploadDialog dialog;
    private boolean isDownload;
    /**
     * The manager and callback are created once per screen and reused by later taps; addTask
     * receives courseInfo, and the info argument is not used.
     */
    private void downloadCourse(RecordCourseInfo info) {
        if (downloadMgr == null) downloadMgr = new CourseDownloadMgr(this);
        if (callback == null) {
            callback = new CourseDownloadMgr.DownloadCallback() {
                @Override
                public void onStart() {
                    if (dialog == null) dialog = new UploadDialog(activity);
                    dialog.show();
                }

                @Override
                public void onError(String taskId) {
                    // Callbacks are filtered by task id, which is the course id as a string, so
                    // events for other courses are ignored.
                    if (dialog != null && taskId.equals("" + courseInfo.getCourseId())) {
                        dialog.dismiss();
                        Alert.show(R.string.error_download);
                    }
                }

                @Override
                public void onSuccess(String taskId) {
                        if (dialog != null && taskId.equals("" + courseInfo.getCourseId())) {
                            dialog.dismiss();
                            // A successful download is marked, saved locally and added to infos,
                            // then the screen closes right away. finish() then returns
                            // Constant.DOWNLOAD with the list.
                            courseInfo.isDownload = true;
                            isDownload = true;
                            infos.add(courseInfo);
                            mgr.updateOrInsert(courseInfo);
                            Alert.show(R.string.success_download);
                            ivUpload.setAlpha(0.5f);
                            finish();
                        }
                }

                @Override
                public void onProgress(int progress, String taskId) {
                    if (dialog != null && taskId.equals("" + courseInfo.getCourseId())) {
                        // Progress arrives as a percentage, so the dialog gets it out of a total
                        // of 100.
                        dialog.setProgress(progress, 100);
                    }
                }
            };
        }
        downloadMgr.addTask(courseInfo, callback);

    }
}
