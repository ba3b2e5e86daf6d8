/*
 * Robolectric tests of recorded lessons against StubServers, which are started before each test
 * and stopped after it once the app's socket is closed. The first test logs in, writes five lesson
 * rows with 4 KB files through RecordCourseInfoMgr, opens the edit screen with them and uploads.
 * It waits until every row holds a nonzero courseId. The second test goes from the coach tile
 * through lesson setup, recording and saving to the lesson list, then uploads, deletes locally and
 * downloads the lesson back from the cloud. The helpers find the edit screen a click starts, hand
 * a closed screen's result back to the list and check which page shows a title.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.CloudCourseListFragment;
import com.taldedex.chess.app.fragment.LocalCourseListFragment;
import com.taldedex.chess.manager.RecordCourseInfoMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.net.LoginType;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Recorded lessons: the coach uploads five lessons recorded on this phone at once; each one's cloud id is stored
 * (the uploads' callbacks run side by side on the shared database). A coach with the recording right records one
 * and gets it back from the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordCourseJobsTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        // The app's socket is closed before the servers stop.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void uploadedLessonsKeepTheirCloudIds() throws Exception {
        JobsSession.login("13800000009", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // The five rows below are stored under the user that has just logged in.
        final int userId = CacheUtil.get().getLoginInfo().getUserId();
        final RecordCourseInfoMgr mgr = new RecordCourseInfoMgr(RuntimeEnvironment.getApplication());
        // lessons recorded on this phone (the recording screen's rows and zip files)
        for (int i = 0; i < 5; i++) {
            RecordCourseInfo info = new RecordCourseInfo();
            info.id = -1;
            info.userId = userId;
            info.mainTitle = "残局第" + (i + 1) + "课";
            info.subTitle = "王兵残局";
            info.courseIntro = "对王的走法";
            info.time = 60;
            // Dates are one second apart, from 100 s ago (i = 0) to 96 s ago (i = 4), so no two
            // lessons share a date.
            info.date = System.currentTimeMillis() / 1000 - 100 + i;
            mgr.updateOrInsert(info);
            // getFilePath's directories may not exist on fresh storage, so they are created before
            // writing.
            new File(info.getFilePath()).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(info.getFilePath())) {
                // The file only needs to exist with some content: 4096 zero bytes.
                out.write(new byte[4096]);
            }
        }
        ArrayList<RecordCourseInfo> local = mgr.find(userId);
        Activity edit = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), EditRecordCourseListActivity.class)
                .putExtra("data", local));
        edit.findViewById(R.id.iv_checkbox).performClick();
        edit.findViewById(R.id.tv_upload).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                int uploaded = 0;
                for (RecordCourseInfo info : mgr.find(userId)) {
                    // A nonzero courseId is taken as the cloud id stored after an upload.
                    uploaded += info.courseId != 0 ? 1 : 0;
                }
                return uploaded == 5;
            }
        });
        // There are still five rows after the wait, so uploading stored ids on the existing rows
        // rather than adding new ones.
        assertEquals(5, mgr.find(userId).size());
    }

    /** 13800000003 may record: from the coach centre (the launcher's home tile 教练) he sets up a lesson, records it, saves it, uploads it and downloads it back from the cloud. */
    @Test
    public void coachWithTheRightRecordsSavesUploadsAndDownloadsALesson() throws Exception {
        Activity coach = StartApp.start(ReplayJobsTest.homeTile("13800000003", "教练")); // from the launcher
        coach.findViewById(R.id.part1).findViewById(R.id.item_2).performClick();
        // A null intent here means the coach screen started nothing, which the assertion reports
        // as no recording right.
        Intent settings = CoachJobsTest.next();
        assertNotNull("no recording right", settings);
        Activity setting = StartApp.start(settings);
        ((EditText) setting.findViewById(R.id.et_course_main_title)).setText("后翼弃兵");
        ((EditText) setting.findViewById(R.id.et_course_subtitle)).setText("第一课");
        setting.findViewById(R.mipmap.ic_next_step).performClick();
        final Activity recording = StartApp.start(CoachJobsTest.next());
        // The audio permission is granted before the record button is pressed.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        recording.findViewById(R.id.btn_record).performClick();
        Session.idle(300); // a moment of recording
        recording.findViewById(R.id.btn_stop_record).performClick();
        // The save dialog is confirmed by finding the view that shows the confirm text.
        MineJobsTest.viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                recording.getString(R.string.confirm)).performClick();
        // saved: the list of recorded lessons opens; its edit screen uploads the lesson
        final Intent[] list = new Intent[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Saving opens the list asynchronously, so this polls until an intent has been
                // started.
                list[0] = CoachJobsTest.next();
                return list[0] != null;
            }
        });
        assertEquals(RecordCourseListActivity.class.getName(), list[0].getComponent().getClassName());
        Activity lessons = StartApp.rest(StartApp.start(list[0]), 2000);
        Activity edit = StartApp.start(editScreen(lessons));
        edit.findViewById(R.id.iv_checkbox).performClick();
        edit.findViewById(R.id.tv_upload).performClick();
        final RecordCourseInfoMgr mgr = new RecordCourseInfoMgr(edit);
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Success needs exactly one row under 10004, with the title entered above and a
                // cloud id.
                ArrayList<RecordCourseInfo> saved = mgr.find(10004);
                return saved.size() == 1 && "后翼弃兵".equals(saved.get(0).mainTitle) && saved.get(0).courseId != 0;
            }
        });

        // he deletes it on the phone (本地 → 编辑 → 删除), then downloads it from the cloud (云端 → 编辑 → 下载): listed locally again
        back(lessons, edit);
        Activity local = StartApp.start(editScreen(lessons));
        local.findViewById(R.id.iv_checkbox).performClick();
        local.findViewById(R.id.tv_delete).performClick();
        // The left dialog button confirms the delete, and the assertion below shows that the row
        // is gone.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals(0, mgr.find(10004).size());
        back(lessons, local);
        // This waits until the local page no longer draws the lesson's title.
        JobsSession.waitFor(() -> !shown(lessons, LocalCourseListFragment.class, "后翼弃兵"));
        lessons.findViewById(R.id.v_cloud).performClick();
        // The lesson must be listed on the cloud page before it can be selected for download.
        JobsSession.waitFor(() -> shown(lessons, CloudCourseListFragment.class, "后翼弃兵"));
        Activity cloud = StartApp.start(editScreen(lessons));
        cloud.findViewById(R.id.iv_checkbox).performClick();
        cloud.findViewById(R.id.tv_download).performClick();
        // The download must restore the row and also its file on disk.
        JobsSession.waitFor(() -> mgr.find(10004).size() == 1 && new File(mgr.find(10004).get(0).getFilePath()).isFile());
        back(lessons, cloud);
        lessons.findViewById(R.id.v_local).performClick();
        JobsSession.waitFor(() -> shown(lessons, LocalCourseListFragment.class, "后翼弃兵"));
    }

    /** Taps the list's edit button (编辑) and gives the edit screen it starts. */
    private static Intent editScreen(Activity lessons) {
        // editScreen runs more than once in a test. Advancing a second of looper time first keeps
        // each tap from being ignored.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the button takes one tap a second
        lessons.findViewById(R.mipmap.btn_course_edit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // Started-for-result intents that are not the edit screen are drained and discarded until
        // the edit screen's intent is found.
        while ((next = org.robolectric.Shadows.shadowOf(lessons).getNextStartedActivityForResult()) != null) {
            if (new android.content.ComponentName(lessons, EditRecordCourseListActivity.class).equals(next.intent.getComponent())) {
                return next.intent;
            }
        }
        throw new AssertionError("no edit screen");
    }

    /** The edit screen closed (back): the list gets its result. */
    private static void back(Activity lessons, Activity edit) {
        // Robolectric does not return results by itself, so the edit screen is finished and its
        // result code and data are passed to the list with its own intent.
        edit.finish();
        org.robolectric.Shadows.shadowOf(lessons).receiveResult(edit.getIntent(), org.robolectric.Shadows.shadowOf(edit).getResultCode(),
                org.robolectric.Shadows.shadowOf(edit).getResultIntent());
    }

    /** Whether the page (local or cloud) of the list shows this text on a drawn view. */
    private static boolean shown(Activity lessons, Class<?> page, String text) {
        // Only the first attached fragment of the page's class that has a view is checked. If none
        // has a view yet, the result is false.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) lessons).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                android.view.View view = MineJobsTest.viewWithText(f.getView(), text);
                // isShown is false when the view or any of its ancestors is hidden, so a title on
                // an inactive page does not count.
                return view != null && view.isShown();
            }
        }
        return false;
    }
}
