package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.widget.EditText;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The launcher from the manifest, with the stand-in servers: without a stored login it reaches the login screen;
 * once a login is stored it reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeActivityTest {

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

    @After
    public void closeSocket() {
        TDApplication.closeSocket();
    }

    @Test
    public void withoutStoredLoginReachesLogin() throws Exception {
        Activity top = StartApp.rest(StartApp.launch(), 20000);
        assertTrue(top.getClass().getName(), top instanceof LoginActivity);
    }

    @Test
    public void withStoredLoginReachesMain() throws Exception {
        Activity login = StartApp.rest(StartApp.launch(), 20000);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(StartApp.rest(login, 20000) instanceof MainActivity);

        // started again, the stored login leads straight to the main screen
        Activity top = StartApp.rest(StartApp.launch(), 20000);
        assertTrue(top.getClass().getName(), top instanceof MainActivity);
    }
}
