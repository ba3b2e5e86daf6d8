/*
 * Checks the Home page of the main screen for a newly created student or coach account, each test
 * going through the real launcher and login screens via home(). home() returns the page's content
 * container, and child() picks a module view from it by type. The tests then tap banners, tiles,
 * recommended-course rows and famous-teacher tiles, taking the screen each tap opens from
 * StandInSession.next(). Servers run for the whole class, so accounts made by earlier tests stay
 * on the server while the stored login is cleared for each new one.
 */
package com.taldedex.chess.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.Session;
import com.taldedex.chess.app.activity.ShopActivity;
import com.taldedex.chess.app.activity.StandInSession;
import com.taldedex.chess.app.activity.TDWebViewActivity;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.BaseAdviceCourseView;
import com.taldedex.chess.widget.FamousTeacherView;
import com.taldedex.chess.widget.FunctionView;
import com.taldedex.chess.widget.HomeBannerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Home tab (page 0 of the main screen) as a new user reaches it from the launcher: the home modules
 * of the student or the coach with banners, tiles, recommended courses and famous teachers (the module
 * lists of each role: HomeRoleTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    /** A new account of the role logs in on the screen the launcher leads to (no login stored); the Home page it then sees. */
    static ViewGroup home(boolean coach) throws Exception {
        // A fresh account of the role on every call, so each test logs in as a user no earlier
        // test has used. The stored login is cleared afterwards, so the launcher leads to the
        // login screen rather than the main screen.
        StubState.User user = StandInSession.account(coach);
        CacheUtil.get().clear();
        Activity login = StartApp.rest(StartApp.launch(), 20000);
        ((EditText) login.findViewById(R.id.et_account)).setText(user.userName);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Waits until the server reports the user online and the stored login has the same user id
        // and a role matching the coach flag. Only then is the main screen awaited, so the page
        // seen is built for this account and role.
        StandInSession.waitFor(() -> StubServers.online(user.id) && CacheUtil.get().getLoginInfo().getUserId() == user.id
                && (CacheUtil.get().getLoginInfo().getRoleType() == UserLoginProto.UserRoleType.COACH_ROLE) == coach);
        Activity main = StartApp.rest(login, 20000);
        // Drains every screen already queued, so later next() calls return only screens opened by
        // the tests' own taps.
        while (StandInSession.next() != null) {
            // the screens the main screen opens by itself (ads, tasks) are not part of these jobs
        }
        // ll_content is the container whose direct children are the home modules that child()
        // searches.
        return main.findViewById(R.id.ll_content);
    }

    static <T extends View> T child(ViewGroup content, Class<T> type) {
        // Only direct children are checked, in order, and the first of the type wins; a module
        // nested deeper is not found and fails the test.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home page");
    }

    @Test
    public void bannersLinkToCourseAndWebPage() throws Exception {
        ViewGroup content = home(false);
        ViewPager pager = child(content, HomeBannerView.class).findViewById(R.id.view_pager);
        // Two banners are expected: the first links to the course with id 500, the second to a web
        // page.
        assertEquals(2, pager.getAdapter().getCount());

        pager.getChildAt(0).performClick();
        Activity detail = StandInSession.next();
        assertTrue(detail instanceof CourseDetailActivity);
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
        assertEquals("开局原理", ((TextView) detail.findViewById(R.id.course_name)).getText().toString());

        // The second page is made current before its child at index 1 is clicked; child index and
        // page number are taken to match here.
        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        // The web screen is read from the application's started-activity queue rather than through
        // next(), and only its component class is checked.
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TDWebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void tileAndTeacherOpenTheirScreens() throws Exception {
        ViewGroup content = home(false);
        GridLayout grid = child(content, FunctionView.class).findViewById(R.id.grid);
        // A student gets 13 tiles, with the shop at index 11.
        assertEquals(13, grid.getChildCount());
        View shop = grid.getChildAt(11);
        assertEquals("商城", ((TextView) shop.findViewById(R.id.tv_desc)).getText().toString());
        shop.performClick();
        assertTrue(StandInSession.next() instanceof ShopActivity);

        // each famous teacher's tile, tapped by finger, opens that teacher's page
        assertEquals(2, child(content, FamousTeacherView.class).<GridView>findViewById(R.id.gridView).getChildCount());
        // Tile 1 opens the coach's profile and tile 0 the other teacher's, whose id must be 10004.
        Activity coach = teacherTapped(content, 1);
        assertTrue(coach instanceof TeacherDetailActivity);
        assertEquals("象棋教练", ((TeacherTemplate) coach.getIntent().getSerializableExtra("data")).getName());
        Activity teacher = teacherTapped(content, 0);
        assertTrue(teacher instanceof TeacherDetailActivity);
        assertEquals("李老师", ((TeacherTemplate) teacher.getIntent().getSerializableExtra("data")).getName());
        assertEquals(10004, ((TeacherTemplate) teacher.getIntent().getSerializableExtra("data")).getId());

        // he takes replay orders (the game server's list): the 复盘讲解 row on his course tab books one with him
        ((ViewPager) teacher.findViewById(R.id.viewPager)).setCurrentItem(2);
        // After the teacher page switches to tab 2, the course list is found through the attached
        // TeacherCourseListFragment's view.
        RecyclerView courses = null;
        for (Fragment f : ((FragmentActivity) teacher).getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherCourseListFragment) courses = f.getView().findViewById(R.id.recycleView);
        }
        final RecyclerView list = courses;
        // Waits until row 0 is laid out and shows the replay_teach text, the replay-teaching row
        // that is expected to come first.
        StandInSession.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && teacher.getString(R.string.replay_teach).equals(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_name)).getText().toString()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        // The booking screen must carry a ReplayOrderInfo bound to teacher 10004, priced 100 and
        // with the teacher locked.
        ReplayOrderInfo replay = (ReplayOrderInfo) StandInSession.next().getIntent().getSerializableExtra("replayInfo");
        assertEquals(10004, replay.replayUserId);
        assertEquals(100f, replay.price, 0f);
        assertTrue(replay.isLockTeacher);
    }

    /** The recommended course block shows the packets from the course catalogue and opens their detail. */
    @Test
    public void recommendedCourseOpensItsDetail() throws Exception {
        ViewGroup content = home(false);
        RecyclerView courses = child(content, BaseAdviceCourseView.class).findViewById(R.id.recycler_view);
        assertEquals(3, courses.getAdapter().getItemCount());
        // The row is created and bound by hand for position 0 with view type 0, so its views are
        // filled even if the RecyclerView has not laid it out.
        RecyclerView.ViewHolder row = courses.getAdapter().createViewHolder(courses, 0);
        courses.getAdapter().bindViewHolder(row, 0);
        assertEquals("开局原理", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        // The price text is expected as the plain number 300.
        assertEquals("300", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());

        row.itemView.performClick();
        Activity detail = StandInSession.next();
        assertTrue(detail instanceof CourseDetailActivity);
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
    }

    /** The coach's home: its banner opens the live course, and its famous teacher's profile lists that teacher's courses. */
    @Test
    public void coachHomeOpensLiveCourseAndTeacherCourses() throws Exception {
        ViewGroup content = home(true);
        ViewPager pager = child(content, HomeBannerView.class).findViewById(R.id.view_pager);
        // For the coach, the first banner opens the live course detail instead of course 500.
        pager.getChildAt(0).performClick();
        Activity detail = StandInSession.next();
        assertEquals("中局战术直播课", ((TextView) detail.findViewById(R.id.course_name)).getText().toString());
        assertEquals(3, ((RecyclerView) child(content, BaseAdviceCourseView.class).findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        FragmentActivity teacher = (FragmentActivity) teacherTapped(content, 0);
        StandInSession.waitFor(() -> "象棋教练".equals(((TextView) teacher.findViewById(R.id.teacher_name)).getText().toString()));
        ((ViewPager) teacher.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Both courses must appear among the course tab's titles, in any order.
        StandInSession.waitFor(() -> courseTitles(teacher).containsAll(Arrays.asList("残局基础", "中局战术直播课")));
    }

    /** A finger's tap on the famous teacher's tile, scrolled into view on the home page: the screen it opens. */
    private static Activity teacherTapped(ViewGroup content, int tile) throws Exception {
        View cell = child(content, FamousTeacherView.class).<GridView>findViewById(R.id.gridView).getChildAt(tile);
        // Asks the parents to scroll the tile's full rectangle onto the screen at once, so the
        // finger tap on the tile lands on it rather than off screen.
        cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
        Session.tap((Activity) content.getContext(), cell);
        return StandInSession.next();
    }

    /** The course names the teacher page's course tab lists. */
    private static List<String> courseTitles(FragmentActivity teacher) {
        List<String> titles = new ArrayList<>();
        for (Fragment f : teacher.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherCourseListFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycleView);
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    // Each position gets a holder of its own view type, created and bound by hand,
                    // so titles are read for all rows and not only those on screen. A list without
                    // an adapter yields no titles, and the caller's wait retries.
                    RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
                    list.getAdapter().bindViewHolder(row, i);
                    titles.add(((TextView) row.itemView.findViewById(R.id.course_name)).getText().toString());
                }
            }
        }
        return titles;
    }
}
