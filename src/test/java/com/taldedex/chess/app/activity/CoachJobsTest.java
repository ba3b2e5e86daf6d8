/*
 * Drives the coach centre and the coach screens under Robolectric against local stub servers,
 * which are started before each test and stopped after it together with the app's socket. Each
 * test logs in through Session or StandInSession, starts an activity with StartApp, clicks its
 * views, and follows navigation by taking the next started intent with next(). Answers from the
 * servers arrive asynchronously, so the tests poll with Session.waitFor until a Callable holds.
 * The certification test calls pickPhoto and then uploaded for each slot, in that order, because
 * the upload result is read from the activity's private pics array.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.widget.TDInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.FriendJobsTest.texts;
import static com.taldedex.chess.app.activity.Session.COACH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coach centre, logged in as the stand-in coach 13800000009 (free-class and replay rights, no recording right) or
 * as 13800000003 (also the recording, paid-class and video-class rights).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoachJobsTest {

    /**
     * Each test gets fresh stub servers, so server state written by one test, such as a stored
     * application or praise, does not reach the next.
     */
    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        // The app's socket is closed before the servers stop, so no connection from this test
        // outlives them.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    /**
     * Takes the next activity start the application recorded, or null when none is queued; each
     * call consumes one, so a later intent needs repeated calls.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Logs in the coach without the recording right, then starts CoachActivity; callers click its
     * tiles through the returned activity.
     */
    private static Activity coachCentre() throws Exception {
        Session.login("13800000009", COACH);
        return StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CoachActivity.class));
    }

    /** Taps a picture slot, picks a photo from the album and crops it (the crop app writes the photo); the app uploads it. */
    private static void pickPhoto(Activity auth, int slot) throws Exception {
        // the form is taller than the window: scroll the slot into it, where the user taps it
        View view = auth.findViewById(slot), form = view;
        // Adds the top offsets of the slot and of each ancestor below the nearest ScrollView,
        // which gives the slot's y inside the scrolled content; e.g. a slot 40 below its row, with
        // the row 600 below the form's top, gives 640.
        int top = 0;
        // The loop stops at the ScrollView without adding its own top, or at the root if no
        // ScrollView encloses the slot, and scrollTo then acts on that root.
        for (; form.getParent() instanceof View && !(form instanceof android.widget.ScrollView); form = (View) form.getParent()) {
            top += form.getTop();
        }
        form.scrollTo(0, top);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The slot must be wholly on the window and laid out with a height, so the click below is
        // one a user could make.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() > 0);
        view.performClick();
        // The tap shows a chooser dialog; its album option starts the album picker for a result.
        MineJobsTest.viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                auth.getString(R.string.choose_from_photos)).performClick();
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        // Answers the picker as the system would, with a media content Uri; the activity then
        // starts the crop for a result.
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(auth).getNextStartedActivityForResult().intent;
        // The crop intent names its output file in MediaStore.EXTRA_OUTPUT; the crop app is never
        // run, so a real PNG from the app's resources is written there for the activity to upload.
        java.io.File photo = new java.io.File(((android.net.Uri) crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        java.nio.file.Files.write(photo.toPath(), java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/main/res/drawable-xhdpi/course_upload_frame1.png")));
        // RESULT_OK with no data Intent reports that the crop is done; the photo already sits at
        // EXTRA_OUTPUT.
        shadowOf(auth).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Waits for the upload's answer: the file name the server gave the photo of this slot (CoachAuthActivity.pics). */
    private static void uploaded(final Activity auth, final int slot) throws Exception {
        // The names the server gave the photos are read by reflection from the private String[]
        // pics, one entry per slot in the order the test picks them.
        final java.lang.reflect.Field pics = CoachAuthActivity.class.getDeclaredField("pics");
        pics.setAccessible(true);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // An empty entry means no answer yet; the wait ends once the slot's name has any
                // length.
                return ((String[]) pics.get(auth))[slot].length() > 0;
            }
        });
    }

    /**
     * A player applies for coach certification (name, ID number, both ID card photos): the stand-in keeps the
     * application, waiting for review, and the certification screen shows it back.
     */
    @Test
    public void coachApplicationIsStoredAndShown() throws Exception {
        // A fresh stub account, whose stored authen record is checked once the form has been sent.
        final com.taldedex.chess.stub.StubState.User user = StandInSession.account(false);
        StandInSession.login(user);
        Activity auth = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CoachAuthActivity.class));
        ((EditText) auth.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // Each upload is awaited before the next pick, so the two uploads do not overlap and both
        // names are in place before apply is clicked.
        pickPhoto(auth, R.id.iv_img);
        uploaded(auth, 0);
        pickPhoto(auth, R.id.iv_img2);
        uploaded(auth, 1);
        auth.findViewById(R.id.btn_apply).performClick();
        // the app's answer: the tip that the application waits for review; closing it ends the form
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The tip's text is compared, not only its presence, because the photo chooser
                // dialogs shown earlier could still be the latest dialog.
                android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                return tip != null && tip.isShowing() && tip.findViewById(R.id.tv_content) != null
                        && auth.getString(R.string.apply_wait_hint).equals(((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
            }
        });
        // The tip's single button closes it, and that finishes the certification activity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_single).performClick();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        // The stub's user record shows what the app sent: the name, review state 1, and a .jpg
        // file name for each uploaded photo.
        assertEquals("张三", user.authen.realName);
        assertEquals(1, user.authen.idCardStatus); // waiting for review
        assertTrue(user.authen.idCardImg1.endsWith(".jpg") && user.authen.idCardImg2.endsWith(".jpg"));

        // A new screen loads the application back from the server, so its name field is waited
        // for.
        final Activity state = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AuthSuccessActivity.class));
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) state.findViewById(R.id.name)).getText().toString().endsWith("张三");
            }
        });
        // The ID number line starts with its label.
        assertEquals("身份证号: 11010519491231002X", ((TextView) state.findViewById(R.id.id_card)).getText().toString());
    }

    @Test
    public void startCourseOffersOnlyTheClassesTheCoachMayHold() throws Exception {
        // Tile item_1 of part1 opens StartCourseActivity; this account may only hold free classes,
        // so only the free class view is shown.
        Activity coach = coachCentre();
        coach.findViewById(R.id.part1).findViewById(R.id.item_1).performClick();
        Intent open = next();
        assertEquals(StartCourseActivity.class.getName(), open.getComponent().getClassName());
        Activity start = StartApp.start(open);
        assertEquals(View.VISIBLE, start.findViewById(R.id.view_free_ilive).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.view_ilive).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.view_video_ilive).getVisibility());
        start.findViewById(R.id.view_free_ilive).performClick();
        Intent create = next();
        assertEquals(ILiveCreateActivity.class.getName(), create.getComponent().getClassName());
        // getBooleanExtra falls back to false, so this holds whether the extra is false or
        // missing.
        assertTrue(!create.getBooleanExtra("isILiveVideo", false));
    }

    @Test
    public void recordingALessonNeedsTheRecordingRight() throws Exception {
        Activity coach = coachCentre();
        // Tile item_2 starts nothing for a coach without the recording right; the click only shows
        // a toast.
        coach.findViewById(R.id.part1).findViewById(R.id.item_2).performClick();
        assertNull(next());
        // The toast uses its own view, so its text is read from tv_content.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals(coach.getString(R.string.hint_no_record_course_authen), message.getText().toString());
    }

    /** 13800000003 may hold paid and video classes: 开始上课 offers both, and each opens its class. */
    @Test
    public void coachWithTheRightsOpensAPaidAndAVideoClass() throws Exception {
        // Starts the app from the launcher tile of the account with paid and video rights, so no
        // separate login is needed.
        Activity coach = StartApp.start(ReplayJobsTest.homeTile("13800000003", "教练")); // from the launcher
        coach.findViewById(R.id.part1).findViewById(R.id.item_1).performClick();
        Activity start = StartApp.start(next());
        assertEquals(View.VISIBLE, start.findViewById(R.id.view_ilive).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.view_video_ilive).getVisibility());
        // Visibility is not enough: both views must be laid out with a width, so a user could tap
        // them.
        assertTrue(start.findViewById(R.id.view_ilive).getWidth() > 0 && start.findViewById(R.id.view_video_ilive).getWidth() > 0);
        start.findViewById(R.id.view_ilive).performClick();
        Activity select = StartApp.start(next());
        final RecyclerView courses = select.findViewById(R.id.recycleView);
        // The course list loads from the server; the first row's holder exists only once the
        // adapter has bound it.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return courses.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // a finger's tap in the middle of the first lesson row, where the window draws it
        Session.tap(select, courses.findViewHolderForAdapterPosition(0).itemView);
        // The tap shows a TipDialog; its right button goes on into the paid class.
        Session.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.taldedex.chess.widget.TipDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Runs the looper until an ILiveRoomActivity is current; if the assert fails, it reports
        // the class that was reached.
        Activity paid = JobsSession.restUntil(select, ILiveRoomActivity.class);
        assertTrue(paid.getClass().getName(), paid instanceof ILiveRoomActivity);
        // The room's scene carries the related id 501 and the lesson's name.
        assertEquals(501, ((ILiveRoomActivity) paid).sceneEnterInfo.getSceneInfo().getRelatedId()); // the course's class
        assertEquals("中心控制", ((ILiveRoomActivity) paid).sceneEnterInfo.getSceneInfo().getSceneName()); // named after its lesson
        ((ILiveRoomActivity) paid).layoutMgr.teacherMenu.onExit();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        JobsSession.restUntil(paid, ClassFinishActivity.class);

        // The start screen opened earlier is reused for the video class once the paid class has
        // ended.
        start.findViewById(R.id.view_video_ilive).performClick();
        Intent video = next();
        // Starts left over from the paid class are still queued, so they are skipped until the
        // ILiveCreateActivity intent comes up.
        while (video != null && !ILiveCreateActivity.class.getName().equals(video.getComponent().getClassName())) {
            video = next();
        }
        assertTrue(video.getBooleanExtra("isILiveVideo", false));
        Activity create = StartApp.start(video);
        ((EditText) create.findViewById(R.id.et_title)).setText("视频课");
        // Creating the class enters a room whose scene info is flagged as video.
        create.findViewById(R.id.button_create).performClick();
        Activity room = JobsSession.restUntil(create, BaseILiveActivity.class);
        assertTrue(room.getClass().getName(), room instanceof BaseILiveActivity && ((BaseILiveActivity) room).sceneEnterInfo.isVideo());
    }

    @Test
    public void studentPraiseIsListedAndAnswered() throws Exception {
        // a student rates a lesson of the coach (512 in the catalogue), as the student's CommentActivity posts it
        Socket socket = new Socket("127.0.0.1", StubServers.DATA_PORT);
        // A raw HTTP/1.0 GET to the data port carries the praise as query parameters: 4 stars on
        // pid 512 from Session.OTHER, with the content URL-encoded in UTF-8.
        socket.getOutputStream().write(("GET /Praises?cmd=0&ptp=0&pid=512&star=4&uid=" + Session.OTHER
                + "&content=" + URLEncoder.encode("讲得很清楚", "UTF-8") + " HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n").getBytes("UTF-8"));
        InputStream in = socket.getInputStream();
        // The whole answer is read to the end of the stream before closing, so the stub has stored
        // the praise before the coach's list asks for it.
        while (in.read() >= 0) {
        }
        socket.close();

        Activity coach = coachCentre();
        // Tile item_2 of part2 opens the praise list.
        coach.findViewById(R.id.part2).findViewById(R.id.item_2).performClick();
        Activity praises = StartApp.start(next());
        final RecyclerView list = praises.findViewById(R.id.recycleView);
        // row 0 is the header (count and average)
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
                return row != null && texts(row.itemView).contains("讲得很清楚");
            }
        });
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // Tapping the praise row brings up an input view for a reply.
        row.itemView.findViewById(R.id.rl_item).performClick();
        ViewGroup parent = praises.findViewById(R.id.parentLayout);
        TDInputView input = null;
        // The reply input is found as a TDInputView child of parentLayout; if there are several,
        // the last one is kept.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TDInputView) {
                input = (TDInputView) parent.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, input.getVisibility());
        ((EditText) input.getChildAt(0)).setText("谢谢，继续加油");
        input.getChildAt(1).performClick();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView.ViewHolder answered = list.findViewHolderForAdapterPosition(1);
                // The row is looked up again on every poll because the list is rebound after the
                // reply, and the same row must then show the answer.
                return answered != null && texts(answered.itemView).toString().contains("谢谢，继续加油");
            }
        });
    }

    @Test
    public void lessonSettingsOpenTheRecordingScreen() throws Exception {
        // Logs in the coach without the recording right; CourseSettingActivity still opens when it
        // is started directly.
        Session.login("13800000009", COACH);
        Activity setting = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseSettingActivity.class));
        // The title bar's next-step button is looked up by the id R.mipmap.ic_next_step.
        View next = setting.findViewById(R.mipmap.ic_next_step);
        next.performClick();
        // With no titles typed, next step starts nothing.
        assertNull(next());
        ((EditText) setting.findViewById(R.id.et_course_main_title)).setText("王翼弃兵");
        ((EditText) setting.findViewById(R.id.et_course_subtitle)).setText("第一课");
        // the title bar's buttons take one click a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // With both titles set and past the one-second throttle, next step starts
        // CourseRecordActivity and finishes the settings screen.
        setting.findViewById(R.mipmap.ic_next_step).performClick();
        Intent record = next();
        assertEquals(CourseRecordActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        Activity recording = StartApp.start(record);
        // The recording screen shows the main title given in the settings; if the check fails, the
        // message lists every text on the window.
        assertTrue(texts(recording.getWindow().getDecorView()).toString(), texts(recording.getWindow().getDecorView()).contains("王翼弃兵"));
    }
}
