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
 * The coach centre, logged in as the stand-in coach (live-class and replay rights, no recording right).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoachJobsTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity coachCentre() throws Exception {
        Session.login("13800000009", COACH);
        return StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CoachActivity.class));
    }

    @Test
    public void startCourseOffersOnlyTheClassesTheCoachMayHold() throws Exception {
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
        assertTrue(!create.getBooleanExtra("isILiveVideo", false));
    }

    @Test
    public void recordingALessonNeedsTheRecordingRight() throws Exception {
        Activity coach = coachCentre();
        coach.findViewById(R.id.part1).findViewById(R.id.item_2).performClick();
        assertNull(next());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals(coach.getString(R.string.hint_no_record_course_authen), message.getText().toString());
    }

    @Test
    public void studentPraiseIsListedAndAnswered() throws Exception {
        // a student rates a lesson of the coach (the student's app posts this)
        Socket socket = new Socket("127.0.0.1", StubServers.DATA_PORT);
        socket.getOutputStream().write(("GET /Praises?cmd=0&ptp=1&pid=5&star=4&uid=" + Session.OTHER + "&tid=" + COACH
                + "&content=" + URLEncoder.encode("讲得很清楚", "UTF-8") + " HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n").getBytes("UTF-8"));
        InputStream in = socket.getInputStream();
        while (in.read() >= 0) {
        }
        socket.close();

        Activity coach = coachCentre();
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
        row.itemView.findViewById(R.id.rl_item).performClick();
        ViewGroup parent = praises.findViewById(R.id.parentLayout);
        TDInputView input = null;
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
                return answered != null && texts(answered.itemView).toString().contains("谢谢，继续加油");
            }
        });
    }

    @Test
    public void lessonSettingsOpenTheRecordingScreen() throws Exception {
        Session.login("13800000009", COACH);
        Activity setting = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseSettingActivity.class));
        View next = setting.findViewById(R.mipmap.ic_next_step);
        next.performClick();
        assertNull(next());
        ((EditText) setting.findViewById(R.id.et_course_main_title)).setText("王翼弃兵");
        ((EditText) setting.findViewById(R.id.et_course_subtitle)).setText("第一课");
        // the title bar's buttons take one click a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        setting.findViewById(R.mipmap.ic_next_step).performClick();
        Intent record = next();
        assertEquals(CourseRecordActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        Activity recording = StartApp.start(record);
        assertTrue(texts(recording.getWindow().getDecorView()).toString(), texts(recording.getWindow().getDecorView()).contains("王翼弃兵"));
    }
}
