package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /**
     * The pages the app opens, fetched as its browser does (with the login cookies): each answers with its content,
     * and every "androidJs" call in it names a bridge method of the screen that shows it.
     */
    @Test
    public void pagesAnswerAndCallTheirBridge() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.courses.put(502, System.currentTimeMillis()); // bought, as this test says
        StandInSession.login(user);
        Class<?> browser = com.taldedex.chess.manager.XCJsInterface.class;
        String list = page(Urls.webCourseList, com.taldedex.chess.app.fragment.WebCourseListFragment.class);
        assertTrue(list, list.contains("androidJs.jumpActivity('" + Urls.WEB_APP + "/course/detail.html?id=500','开局原理')"));
        String detail = page(Urls.WEB_APP + "/course/detail.html?id=500", browser);
        assertTrue(detail, detail.contains("androidJs.appBuy(500)") && detail.contains("androidJs.onPush(1,'{\"id\":501,\"bought\":false}')")
                && detail.contains("androidJs.onPush(1,'{\"id\":502,\"bought\":true}')"));
        // a packet lists its lessons, not itself; its free video lesson is open to play
        String packet = page(Urls.WEB_APP + "/course/detail.html?id=510", browser);
        assertTrue(packet, packet.contains("androidJs.onPush(1,'{\"id\":511,\"bought\":true}')") && !packet.contains("\"id\":510"));
        assertTrue(page(Urls.TD_SHOP, browser).contains("\"goodsId\":1001"));
        assertTrue(page(Urls.myOrderList, browser).contains("出子 已购买"));
        assertTrue(page(Urls.ACTIVE_LIST, browser).contains("androidJs.appBuy(500)")); // the home banner and the events tile
        assertTrue(page(Urls.TD_NEWS, browser).contains("Paul Morphy")); // the news tile
        assertTrue(page(Urls.NEAR_CLUB + "clubId=1&distance=1401&follow=0", browser).contains("androidJs.followClub('1')")); // a club of Nearby
        assertTrue(page(Urls.COURSE_PACKET_INTRO + android.net.Uri.encode("{\"id\":500,\"title\":\"开局原理\",\"introduces\":\"开局的三条原则\"}"), null)
                .contains("开局的三条原则"));
        assertTrue(page(Urls.TEACHER_HTML + android.net.Uri.encode("{\"id\":10004,\"name\":\"李老师\",\"label\":\"棋龄20年,教龄8年\"}"), null)
                .contains("课程：开局原理"));

        Activity about = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        for (int link : new int[]{R.id.tv_service_agreement, R.id.tv_privacy_policy}) {
            about.findViewById(link).performClick();
            String url = ((WebIntentInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getSerializableExtra("data")).getUrl();
            assertTrue(page(url, browser).contains("androidJs.appBack()"));
        }
    }

    /** Fetches a page with the app's login cookies; every androidJs call in it names a @JavascriptInterface method of the bridge. */
    private static String page(String url, Class<?> bridge) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestProperty("Cookie", com.taldedex.chess.util.CacheUtil.get().getStringValue("cookie1") + "; "
                + com.taldedex.chess.util.CacheUtil.get().getStringValue("cookie2"));
        assertEquals(url, 200, c.getResponseCode());
        String html = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().replace("&quot;", "\"");
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("androidJs\\.(\\w+)\\(").matcher(html);
        while (call.find()) {
            boolean found = false;
            for (java.lang.reflect.Method m : bridge == null ? new java.lang.reflect.Method[0] : bridge.getMethods()) {
                found |= m.getName().equals(call.group(1)) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class);
            }
            assertTrue(url + " calls " + call.group(1), found);
        }
        return html;
    }

    /** A page asks for the user's info (requestParam 2): the screen answers with the login user's fields. */
    @Test
    public void pageGetsTheUsersInfo() throws Exception {
        StubState.User user = StandInSession.account(false);
        StandInSession.login(user);
        String page = "http://127.0.0.1:" + StubServers.CONFIG_PORT + "/course/list.html";
        AppWebActivity web = (AppWebActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("data", new WebIntentInfo("课程", page, true)));
        web.jsInterface.requestParam(2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String js = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:recvParam(") && js.contains("\\\"cvipStatus\\\":0")
                && js.contains("\\\"phoneNum\\\":\\\"" + user.userName + "\\\"") && js.endsWith(",2)"));
    }

    /**
     * A page asks for the login cookies (requestParam 9): the app's own page gets them; a page of another site that it
     * opens (jumpActivity) asks the same and gets no answer, and the cookie store holds none for its site.
     */
    @Test
    public void onlyTheAppsOwnPageGetsTheLoginCookies() throws Exception {
        StandInSession.login(StandInSession.account(false));
        // the session cookie the login left (name=value)
        String session = com.taldedex.chess.util.CacheUtil.get().getStringValue("cookie2").split(";")[0];
        String page = "http://127.0.0.1:" + StubServers.CONFIG_PORT + "/course/list.html";
        AppWebActivity web = (AppWebActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("data", new WebIntentInfo("课程", page, true)));
        web.jsInterface.requestParam(9);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String js = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(js, session.startsWith("cookie_key=") && js.startsWith("javascript:recvParam(") && js.contains(session) && js.endsWith(",9)"));

        web.jsInterface.jumpActivity(Urls.GAME_LIVE, "直播");
        AppWebActivity outside = (AppWebActivity) StandInSession.next();
        assertEquals(Urls.GAME_LIVE, shadowOf(outside.webView).getLastLoadedUrl());
        outside.jsInterface.requestParam(9);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Urls.GAME_LIVE, shadowOf(outside.webView).getLastLoadedUrl());
        assertEquals(null, android.webkit.CookieManager.getInstance().getCookie(Urls.GAME_LIVE));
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

    /**
     * The mall page orders coins (its link calls onCreateOrder): the stand-in keeps the payment unpaid, the screen says
     * 支付失败 with its one button in the middle, and the page is told (payStatus 0).
     */
    @Test
    public void mallOrderStaysUnpaidAndTheUserIsTold() throws Exception {
        StandInSession.login(StandInSession.account(false));
        ShopActivity shop = (ShopActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class));
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("androidJs\\.onCreateOrder\\('([^']*)','([^']*)'\\)")
                .matcher(page(Urls.TD_SHOP, com.taldedex.chess.manager.XCJsInterface.class));
        assertTrue(link.find());
        shop.jsInterface.onCreateOrder(link.group(1), link.group(2));
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).getWidth() > 0);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(shop.getString(R.string.error_pay), ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        View ok = tip.findViewById(R.id.btn_left);
        assertTrue(ok.getLeft() + " " + ok.getRight(), Math.abs(ok.getLeft() + ok.getRight() - ((View) ok.getParent()).getWidth()) <= 2);
        assertFalse(StubServers.state().orders().get(StubServers.state().orders().size() - 1).paid);
        assertTrue(shadowOf(shop.webView).getLastLoadedUrl().contains("payStatus\\\":0"));
    }

    /**
     * The club page's phone link (telClub), called for one number and then another: the dialog shows the number of
     * the last call, and its call button dials that number.
     */
    @Test
    public void clubPhoneDialogShowsAndDialsTheNumberOfEachCall() throws Exception {
        StandInSession.login(StandInSession.account(false));
        String[] tels = new String[2];
        for (int club = 1; club <= 2; club++) {
            java.util.regex.Matcher call = java.util.regex.Pattern.compile("androidJs\\.telClub\\('([^']*)'\\)")
                    .matcher(page(Urls.NEAR_CLUB + "clubId=" + club + "&distance=1401&follow=0", com.taldedex.chess.manager.XCJsInterface.class));
            assertTrue(call.find());
            tels[club - 1] = call.group(1);
        }
        AppWebActivity web = (AppWebActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("data", new WebIntentInfo(RuntimeEnvironment.getApplication().getString(R.string.club_intro),
                        Urls.NEAR_CLUB + "clubId=1&distance=1401&follow=0", true)));
        web.jsInterface.telClub(tels[0]);
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals(tels[0], ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        first.findViewById(R.id.btn_left).performClick(); // cancel
        StandInSession.waitFor(() -> !first.isShowing());

        web.jsInterface.telClub(tels[1]);
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(tels[1], ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        while (shadowOf(web).getNextStartedActivity() != null) {
        }
        tip.findViewById(R.id.btn_right).performClick(); // call
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tels[1], dial.getDataString());
    }
}
