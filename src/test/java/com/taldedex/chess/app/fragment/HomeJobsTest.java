package com.taldedex.chess.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.app.activity.ShopActivity;
import com.taldedex.chess.app.activity.StandInSession;
import com.taldedex.chess.app.activity.TDWebViewActivity;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.stub.StubServers;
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


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Home tab (page 0 of the main screen) built from the home module config: banners, tiles, famous
 * teachers (the student or coach module lists: HomeRoleTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    /** A student home: two banners, the shop and news tiles, the packet 500 as recommended course, one famous teacher. */
    private static final String HOME = "["
            + "{\"mainType\":1,\"parentId\":0,\"sort\":1,\"param\":0,\"details\":["
            + "{\"imgUrl\":\"http://127.0.0.1:8800/b1.png\",\"redirectUrl\":\"com.taldedex.chess://course?id=500\"},"
            + "{\"imgUrl\":\"http://127.0.0.1:8800/b2.png\",\"redirectUrl\":\"http://127.0.0.1:8800/promo.html\"}]},"
            + "{\"mainType\":2,\"parentId\":0,\"sort\":2,\"param\":0,\"details\":["
            + "{\"subsType\":15,\"desc\":\"商城\",\"sort\":1,\"param\":0},{\"subsType\":16,\"desc\":\"资讯\",\"sort\":2,\"param\":0}]},"
            + "{\"mainType\":3,\"parentId\":0,\"sort\":3,\"param\":0,\"desc\":\"推荐课程\",\"details\":[{\"courseId\":500,\"packetId\":500,\"sort\":1}]},"
            + "{\"mainType\":4,\"parentId\":0,\"sort\":4,\"param\":0,\"details\":[{\"id\":7,\"name\":\"李老师\",\"avatar\":\"t7.png\",\"titleEn\":\"IM\"}]}]";

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    static ViewGroup home(boolean coach, String homeConfig) throws Exception {
        StandInSession.login(StandInSession.account(coach));
        CacheUtil.get().setStringValue("homeConfig", homeConfig == null ? "" : homeConfig); // "" is the bundled list
        Activity main = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StartApp.rest(main, 3000);
        while (StandInSession.next() != null) {
            // the screens the main screen opens by itself (ads, tasks) are not part of these jobs
        }
        return main.findViewById(R.id.ll_content);
    }

    static <T extends View> T child(ViewGroup content, Class<T> type) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home page");
    }

    @Test
    public void bannersLinkToCourseAndWebPage() throws Exception {
        ViewGroup content = home(false, HOME);
        ViewPager pager = child(content, HomeBannerView.class).findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());

        pager.getChildAt(0).performClick();
        Activity detail = StandInSession.next();
        assertTrue(detail instanceof CourseDetailActivity);
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
        assertEquals("开局原理", ((TextView) detail.findViewById(R.id.course_name)).getText().toString());

        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TDWebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void tileAndTeacherOpenTheirScreens() throws Exception {
        ViewGroup content = home(false, HOME);
        GridLayout grid = child(content, FunctionView.class).findViewById(R.id.grid);
        assertEquals(2, grid.getChildCount());
        assertEquals("商城", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        grid.getChildAt(0).performClick();
        assertTrue(StandInSession.next() instanceof ShopActivity);

        GridView teachers = child(content, FamousTeacherView.class).findViewById(R.id.gridView);
        assertEquals(1, teachers.getAdapter().getCount());
        teachers.performItemClick(teachers.getAdapter().getView(0, null, teachers), 0, 0);
        Activity teacher = StandInSession.next();
        assertTrue(teacher instanceof TeacherDetailActivity);
        assertEquals(7, ((TeacherTemplate) teacher.getIntent().getSerializableExtra("data")).getId());
    }

    /** The recommended course block shows the packet from the course catalogue and opens its detail. */
    @Test
    public void recommendedCourseOpensItsDetail() throws Exception {
        ViewGroup content = home(false, HOME);
        RecyclerView courses = child(content, BaseAdviceCourseView.class).findViewById(R.id.recycler_view);
        assertEquals(1, courses.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = courses.getAdapter().createViewHolder(courses, 0);
        courses.getAdapter().bindViewHolder(row, 0);
        assertEquals("开局原理", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("300", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());

        row.itemView.performClick();
        Activity detail = StandInSession.next();
        assertTrue(detail instanceof CourseDetailActivity);
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
    }
}
