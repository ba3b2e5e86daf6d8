package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;

import com.taldedex.chess.StartApp;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.stub.StubServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browsers: the mall page, and the "androidJs" bridge a page calls to open a course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void shopOpensTheMallPage() throws Exception {
        StandInSession.login(StandInSession.account(false));
        ShopActivity shop = (ShopActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class));
        assertEquals(Urls.TD_SHOP, shadowOf(shop.webView).getLastLoadedUrl());
    }

    /** A page pushes a lesson: unbought opens the preview, bought opens the lesson; appBuy opens the packet. */
    @Test
    public void bridgeOpensPreviewLessonOrPacket() throws Exception {
        StandInSession.login(StandInSession.account(false));
        String page = "http://127.0.0.1:" + StubServers.CONFIG_PORT + "/course/list.html";
        AppWebActivity web = (AppWebActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("data", new WebIntentInfo("课程", page, true)));
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());

        web.jsInterface.onPush(1, "{\"id\":501,\"bought\":false}");
        Activity preview = StandInSession.next();
        assertTrue(preview instanceof CourseNoBuyActivity);
        assertEquals(501, ((CourseTempl) preview.getIntent().getSerializableExtra("data")).getId());

        web.jsInterface.onPush(1, "{\"id\":501,\"bought\":true}");
        assertTrue(StandInSession.next() instanceof CoursePlayDetailActivity);

        web.jsInterface.appBuy(500);
        Activity detail = StandInSession.next();
        assertTrue(detail instanceof CourseDetailActivity);
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
    }
}
