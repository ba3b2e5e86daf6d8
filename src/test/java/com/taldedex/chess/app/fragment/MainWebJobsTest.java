/*
 * Logs in a new student account directly, starts the main screen, and switches tabs by clicking
 * the children of tab_layout. The Course tab test waits for its web view to load the catalogue
 * URL. It then calls the fragment's jumpActivity the way the page's bridge would and finds the
 * AppWebActivity intent that call starts. The Mine tab test finds the order row by its icon tag
 * with withIcon and checks the URL the in-app browser is given.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.activity.AppWebActivity;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.app.activity.StandInSession;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.ViewInfo;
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
 * The web pages of the main screen: the Course tab (page 1) with the web catalogue and a course page it opens
 * through its bridge, and the order list the Mine tab opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainWebJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void courseTabLoadsCatalogueAndOpensCoursePage() throws Exception {
        StandInSession.login(StandInSession.account(false));
        FragmentActivity main = (FragmentActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // Searches the attached fragments for the catalogue page; if there are several, the last
        // one wins.
        WebCourseListFragment courses = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebCourseListFragment) {
                courses = (WebCourseListFragment) f;
            }
        }
        final WebView web = courses.getView().findViewById(R.id.webView);
        // Polls until the fragment's web view has last loaded the catalogue URL, which shows the
        // tab has opened it.
        StandInSession.waitFor(() -> Urls.webCourseList.equals(shadowOf(web).getLastLoadedUrl()));

        String page = Urls.WEB_APP + "/course/detail.html?id=500";
        courses.jumpActivity(page, "开局原理");
        // Runs all pending main-looper tasks, so any start that jumpActivity queued there has
        // happened before the intents are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips intents for other screens, such as those the main screen opened by itself, until
        // it reaches the in-app browser's intent or the end of the queue.
        while (intent != null && !AppWebActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(intent != null);
        // The browser must be handed exactly the page URL passed to jumpActivity.
        assertEquals(page, ((WebIntentInfo) intent.getSerializableExtra("data")).getUrl());
    }

    /** Mine tab, "order" row: the order list page in the in-app browser. */
    @Test
    public void orderRowOpensOrderListPage() throws Exception {
        StandInSession.login(StandInSession.account(false));
        FragmentActivity main = (FragmentActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        // Idles the looper so the Mine tab's fragment and its rows exist before they are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View order = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                order = withIcon(f.getView(), R.mipmap.ic_order);
            }
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
        // The queue was drained just before, so the next started intent comes from this click.
        order.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Urls.myOrderList, ((WebIntentInfo) intent.getSerializableExtra("data")).getUrl());
    }

    private static View withIcon(View view, int icon) {
        // Searches depth-first: the view itself matches when its tag is a ViewInfo with this icon.
        // Otherwise its children are searched in order and the first match is returned, or null
        // when none is found.
        if (view.getTag() instanceof ViewInfo && ((ViewInfo) view.getTag()).icon == icon) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withIcon(((ViewGroup) view).getChildAt(i), icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
