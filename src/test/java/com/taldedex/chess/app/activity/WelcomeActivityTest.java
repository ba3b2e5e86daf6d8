/*
 * Drives the launcher screen end to end against the servers that StubServers runs for the whole
 * class. Each test starts from a cleared preference store, launches through StartApp, and lets
 * JobsSession or StandInSession step the app until the expected screen is on top. Filling the
 * login screen's account and password fields and clicking its button stores a login. A fresh
 * launch is then checked for where it leads and, in the ad test, for the launch-ad countdown and
 * the pop-up dialog. Each test closes the app socket afterwards, so the next one starts without a
 * live connection.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.dialog.MainNoticeDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher from the manifest, with the stand-in servers: without a stored login it reaches the login screen;
 * once a login is stored it reaches the main screen, and from the next launch on it shows the ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeActivityTest {

    /**
     * Started once for the class, so every test shares the same server state; stopServers at the
     * end of the class is the only shutdown.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Before
    public void clearStoredLogin() {
        // the preferences object outlives one test's application
        CacheUtil.get().clear();
    }

    /**
     * Closes the socket the login opened, so one test's connection does not carry into the next
     * test's launch.
     */
    @After
    public void closeSocket() {
        TDApplication.closeSocket();
    }

    @Test
    public void withoutStoredLoginReachesLogin() throws Exception {
        Activity top = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        assertTrue(top.getClass().getName(), top instanceof LoginActivity);
    }

    @Test
    public void withStoredLoginReachesMain() throws Exception {
        Activity login = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(JobsSession.restUntil(login, MainActivity.class) instanceof MainActivity);

        // started again, the stored login leads straight to the main screen
        Activity top = JobsSession.restUntil(StartApp.launch(), MainActivity.class);
        assertTrue(top.getClass().getName(), top instanceof MainActivity);
    }

    /**
     * The ads of the start-up templates: the first main screen keeps the launch ad and the pop-up ad images; the next
     * launch shows the launch ad's countdown over the main screen, and the main screen shows the pop-up ad.
     */
    @Test
    public void nextLaunchShowsLaunchAdAndPopUpAd() throws Exception {
        Activity login = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen gets a rest bounded by 20000, then the test waits until both ad image
        // paths are stored; the second launch relies on both being in the preferences before it
        // starts.
        StartApp.rest(login, 20000);
        StandInSession.waitFor(() -> !CacheUtil.get().getStringValue("launchAdPath").isEmpty()
                && !CacheUtil.get().getStringValue("popAdPath").isEmpty());

        Activity welcome = StartApp.launch();
        // The launcher is expected to finish itself and hand over to the launch ad, which next()
        // returns as the following started screen.
        StandInSession.waitFor(welcome::isFinishing);
        Activity ad = StandInSession.next();
        assertTrue(ad.getClass().getName(), ad instanceof LaunchAdActivity);
        TextView countdown = ad.findViewById(R.id.tv_time);
        StandInSession.waitFor(() -> { // the screen is drawn frame by frame until the ad image is in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return countdown.getVisibility() == View.VISIBLE;
        });
        // Once the image is in, the countdown is expected to read the time_skip text formatted
        // with 3.
        assertEquals(ad.getString(R.string.time_skip, 3), countdown.getText().toString());

        // After the ad the main screen follows, and it must show a MainNoticeDialog that is still
        // showing.
        assertTrue(StandInSession.next() instanceof MainActivity);
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MainNoticeDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
