/*
 * Records a course session: it reads a RecordCourseInfo from the intent's "data" extra, shows its
 * main title, starts a game and gives the base recorder its root folder and temp file name. Exit
 * and stop both open one shared confirmation sheet, whose tag remembers which menu opened it.
 * Confirming after exit leaves without saving. Confirming after stop ends the audio, stores the
 * duration and runs RecordSaveTask. onBackgroundSave writes the course info and the recorded
 * actions, and afterSave either opens the record list or shows an error, closing this screen in
 * both cases.
 */
package com.taldedex.chess.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.manager.RecordCourseInfoMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.ActionSheetDialogBuilder;
import com.taldedex.chess.widget.ui.StrokedTextView;

/**
 * 课程的录制界面
 */
public class CourseRecordActivity extends BaseCourseRecordActivity {
    private RecordCourseInfo courseInfo;

    private StrokedTextView tvTitle;
    private ActionSheetDialogBuilder builder;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_course_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle = getView(R.id.tv_title);
    }

    @Override
    protected void onViewDidLoad() {
        RecordCourseInfo courseInfo = (RecordCourseInfo) getIntent().getSerializableExtra("data");
        tvTitle.setText(courseInfo.mainTitle);
        // getRecordTempFileName and isStartRecord dereference this field, so it is assigned before
        // handing control to the base class.
        this.courseInfo = courseInfo;
        super.onViewDidLoad();
        /** 开始游戏 **/
        startGame("", !isFlip, false);
    }

    @Override
    protected String getRecordRootDir() {
        return FilePath.RECORD_PATH;
    }

    @Override
    protected String getRecordTempFileName() {
        return courseInfo.mainTitle;
    }

    /** 退出录制 **/
    private void exitRecord(boolean isSave) {
        if (!isSave) {
            directExit();
        } else {
            aac.stop();
            // The duration is divided by 1000 and truncated, so 65432 becomes 65.
            courseInfo.time = (long) (aac.duration / 1000.0f);
            new RecordSaveTask(activity).execute();
        }
    }

    @Override
    public void onMenuExit() {
        super.onMenuExit();
        // Only record state 0 exits without asking; every other state goes through the
        // confirmation sheet.
        if (menuViewMgr.getRecordState() == 0) {
            directExit();
        } else {
            showActionSheetDialog(true);
        }
    }

    /** 停止录制 **/
    @Override
    public void onMenuStopRecord() {
        showActionSheetDialog(false);
    }

    /** 显示Sheet弹窗 **/
    private void showActionSheetDialog(boolean isExit) {
        // The sheet and its listener are built once and reused, so the per-call choice travels
        // through the builder's tag rather than the listener.
        if (builder == null) {
            builder = new ActionSheetDialogBuilder(this);
            builder.setButtons(new int[]{R.string.confirm}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Boolean tag = (Boolean) builder.getTag();
                    // A tag of true (opened from exit) gives exitRecord(false), which leaves
                    // without saving; a tag of false (opened from stop) saves.
                    exitRecord(!tag);
                }
            });

            builder.setCancelButtonVisible(true);
        }

        if (isExit) {
            builder.setTitle(R.string.title_exit_record);
        } else {
            builder.setTitle(R.string.title_stop_record);
        }

        builder.setTag(isExit);
        builder.create().show();
    }

    @Override
    protected boolean isStartRecord() {
        // A date of 0 marks a course that has not started yet: the first call stamps it with epoch
        // seconds and returns true, and later calls return false.
        if (courseInfo.date == 0) {
            courseInfo.date = System.currentTimeMillis() / 1000;
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackgroundSave() {
        RecordCourseInfoMgr mgr = new RecordCourseInfoMgr(this);
        mgr.updateOrInsert(courseInfo);
        // The JSON file is named from the user id and the start date, so user 42 with date 1234
        // gives 42_1234.
        return fileMgr.writeJsonToFile(actionInfos, cacheUtil.getLoginInfo().getUserId() + "_" + courseInfo.date);
    }

    @Override
    public void afterSave(boolean isSuccess) {
        if (isSuccess) {
            startActivity(new Intent(activity, RecordCourseListActivity.class));
            finish();
        } else {
            Alert.show(R.string.error_save);
            finish();
        }
    }

    @Override
    protected void onResetLayoutParams(int referH) {

    }
}
