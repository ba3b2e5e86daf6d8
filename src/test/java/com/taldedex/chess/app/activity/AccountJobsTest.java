/*
 * Runs the account screens against StubServers, which start once for the whole class. Each test
 * begins from a cleared cache and a fresh JobsSession. Tests either start a screen directly or
 * walk from the launch screen, taking each screen's recorded Intents off its shadow. Results are
 * checked both in the UI and in StubServers.state(), for example stored password hashes, bound
 * phones and SMS codes. checkPhone performs the shared SMS step, and startedBy drains whatever a
 * screen asked to start.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.net.LoginType;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs against the stand-in servers: choose the account type, check the phone by SMS, register, the
 * welcome page's tutorial, forgotten password, and binding a phone to a QQ account with a new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    /**
     * The servers start once for the class. Tests that restart them leave them running again for
     * the tests that follow.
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
    public void setUp() throws Exception {
        // The cache is cleared first, so no login from an earlier test is seen by JobsSession.init
        // or by the screens.
        CacheUtil.get().clear();
        JobsSession.init();
    }

    @After
    public void closeSocket() {
        // The socket is closed after every test even though the servers stay up, so one test's
        // connection does not carry into the next.
        TDApplication.closeSocket();
    }

    @Test
    public void choosingCoachOpensThePhoneCheckForACoach() throws Exception {
        Activity chooser = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), SelectRegisterActivity.class));
        chooser.findViewById(R.id.btn_coach_register).performClick();
        // shadowOf on the chooser takes the Intent that this screen asked for.
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(AccountCheckActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCoachRegister", false));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void newPhoneIsCheckedBySmsThenRegisteredAndLoggedIn() throws Exception {
        // restUntil steps from the launch screen until LoginActivity is on top.
        Activity login = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        Activity chooser = StartApp.start(shadowOf(login).getNextStartedActivity());
        chooser.findViewById(R.id.btn_user_register).performClick();
        Activity check = StartApp.start(shadowOf(chooser).getNextStartedActivity());
        Intent register = checkPhone(check, "13900000001");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13900000001", register.getStringExtra("phoneNum"));

        final Activity form = StartApp.start(register);
        ((EditText) form.findViewById(R.id.editText_nickName)).setText("新棋友");
        // a too short password gets the length rule
        ((EditText) form.findViewById(R.id.editText_pwd)).setText("ab");
        ((EditText) form.findViewById(R.id.editText_pwd_again)).setText("ab");
        // "ab" has 2 characters, below the minimum of 3, so this click only shows the toast. The
        // second click, with "abc123" (6 characters), goes to the server.
        form.findViewById(R.id.button_register).performClick();
        assertEquals("密码长度为3到20位", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        ((EditText) form.findViewById(R.id.editText_pwd)).setText("abc123");
        ((EditText) form.findViewById(R.id.editText_pwd_again)).setText("abc123");
        form.findViewById(R.id.button_register).performClick();
        // The form finishing is the sign that registration went through.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.isFinishing();
            }
        });
        // The short idle lets pending work run before the server state and the cache are read.
        Session.idle(200);
        // The server stores the MD5 of the password, so the comparison uses StubState.md5 on the
        // same text.
        assertEquals(StubState.md5("abc123"), StubServers.state().findUser("13900000001").password);
        assertEquals("新棋友", StubServers.state().findUser("13900000001").nickName);
        assertEquals("13900000001", CacheUtil.get().getStringValue("loginUserName"));
        // one main screen: the login screen under the registration leaves the login it did not start alone
        List<Class<?>> started = startedBy(form);
        // Collections.frequency counts every Intent the form asked for; more than one MainActivity
        // would fail here.
        assertEquals(started.toString(), 1, Collections.frequency(started, MainActivity.class));
        assertTrue(started.toString(), started.contains(RegisterSuccessActivity.class));
    }

    @Test
    public void expiredLoginReturnsToTheLoginScreen() throws Exception {
        Activity login = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = JobsSession.restUntil(login, MainActivity.class);
        assertTrue(main instanceof MainActivity);
        // the server restarts (no session is left) and the password was changed on another phone meanwhile:
        // the app's reconnect and its stored password no longer log in
        StubServers.stop();
        // Restarting leaves the server with no session for the app, so the app's reconnect has to
        // log in again.
        StubServers.start();
        // Changing the stored hash makes the app's saved password fail on that new login.
        StubServers.state().findUser("13800000002").password = StubState.md5("changed1");
        // The finally restarts the servers again so that later tests in the class do not run
        // against this changed user.
        try {
            assertLoginExpired(main);
        } finally {
            StubServers.stop();
            StubServers.start();
        }
    }

    /** The same after a login by SMS code, which leaves no password: the login cookie is checked and refused. */
    @Test
    public void expiredSmsCodeLoginReturnsToTheLoginScreen() throws Exception {
        Activity login = JobsSession.restUntil(StartApp.launch(), LoginActivity.class);
        // tv_login_type switches the form to login by SMS code.
        login.findViewById(R.id.tv_login_type).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        login.findViewById(R.id.tv_get_code).performClick();
        // The code is read back from the server's record once that record exists.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StubServers.state().lastSms("13800000002") != null;
            }
        });
        ((EditText) login.findViewById(R.id.et_code)).setText(StubServers.state().lastSms("13800000002"));
        login.findViewById(R.id.btn_login).performClick();
        Activity main = JobsSession.restUntil(login, MainActivity.class);
        assertTrue(main instanceof MainActivity);
        // the server restarts: no session is left
        StubServers.stop();
        StubServers.start();
        assertLoginExpired(main);
    }

    /** The app leaves the main screen for the login screen, which says the login has expired. */
    private static void assertLoginExpired(Activity main) throws Exception {
        // The app is expected to move from the main screen to LoginActivity on its own once the
        // new login is refused.
        Activity top = JobsSession.restUntil(main, LoginActivity.class);
        assertTrue(top.toString(), top instanceof LoginActivity);
        // The extra marks why the login screen opened, and the latest dialog must show
        // login_session_disable.
        assertTrue(top.getIntent().getBooleanExtra("loginSessionDisable", false));
        assertEquals(top.getString(R.string.login_session_disable),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(main.isFinishing());
        // A user id of 0 in the cache means the stored login was dropped.
        assertEquals(0, CacheUtil.get().getLoginInfo().getUserId());
    }

    @Test
    public void registeredPhoneGetsNoCodeForRegistering() throws Exception {
        // 13800000001 is already registered on the server, so asking for a code must be refused.
        Activity check = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AccountCheckActivity.class)
                .putExtra("isCoachRegister", true));
        ((EditText) check.findViewById(R.id.editText_phoneNum)).setText("13800000001");
        check.findViewById(R.id.textView_getCode).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The toast is the only sign that the server answered.
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals("该手机号已注册", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        // A null here shows the server sent no code at all.
        assertNull(StubServers.state().lastSms("13800000001"));
    }

    @Test
    public void welcomeAfterRegisterOpensTheTutorialFromTheAssets() throws Exception {
        Activity welcome = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), RegisterSuccessActivity.class));
        welcome.findViewById(R.id.btn_start_soon).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), next.getComponent().getClassName());
        String url = ((WebIntentInfo) next.getSerializableExtra("data")).getUrl();
        // The tutorial is a bundled asset page, with the user id passed in the query string.
        assertTrue(url, url.startsWith("file:///android_asset/novice/tutorial_g.html?userId="));
        // Opening the asset throws IOException if the file is not bundled, so this line shows that
        // the URL's file exists.
        welcome.getAssets().open("novice/tutorial_g.html").close();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCheck() throws Exception {
        Activity check = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AccountCheckActivity.class));
        // On AccountCheckActivity without the coach extra, a registered phone leads to
        // ForgetPwdActivity.
        Intent reset = checkPhone(check, "13800000002");
        assertEquals(ForgetPwdActivity.class.getName(), reset.getComponent().getClassName());

        final Activity form = StartApp.start(reset);
        ((EditText) form.findViewById(R.id.editText_pwd)).setText("654321");
        ((EditText) form.findViewById(R.id.editText_pwd_again)).setText("654321");
        form.findViewById(R.id.btn_confirm).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.isFinishing();
            }
        });
        assertEquals(StubState.md5("654321"), StubServers.state().findUser("13800000002").password);
        // After the reset, the form asks for the login screen.
        assertTrue(startedBy(form).contains(LoginActivity.class));
    }

    @Test
    public void qqAccountBindsAPhoneThenSetsAPassword() throws Exception {
        // A QQ login with an empty password leaves an account that has neither a phone nor a
        // password.
        JobsSession.login("qq-open-id-1", "", "QQ棋友", LoginType.AUTH_QQ);
        Activity bind = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumActivity.class));
        Intent setPwd = checkPhone(bind, "13900000002");
        assertEquals(SetLoginPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        // The bound phone is stored on the QQ user, found by its open id.
        assertEquals("13900000002", StubServers.state().findUser("qq-open-id-1").phone);

        final Activity form = StartApp.start(setPwd);
        ((EditText) form.findViewById(R.id.editText_pwd)).setText("qq1234");
        ((EditText) form.findViewById(R.id.editText_pwd_again)).setText("qq1234");
        form.findViewById(R.id.btn_confirm).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.isFinishing();
            }
        });
        // The same account is now found by the phone it was bound to.
        assertEquals(StubState.md5("qq1234"), StubServers.state().findUser("13900000002").password);
    }

    // ------------------------------------------------------------------------------------------------------------

    /** Types the phone, asks for a code, types the code the phone received and goes on; returns the next screen. */
    private static Intent checkPhone(final Activity screen, final String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.editText_phoneNum)).setText(phone);
        // Clicking textView_getCode asks the server to send a code to the typed phone.
        screen.findViewById(R.id.textView_getCode).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StubServers.state().lastSms(phone) != null;
            }
        });
        ((EditText) screen.findViewById(R.id.et_code)).setText(StubServers.state().lastSms(phone));
        screen.findViewById(R.id.btn_next).performClick();
        // A one-element array carries the Intent out of the anonymous Callable, which can only use
        // effectively final locals.
        final Intent[] next = new Intent[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity consumes the Intent, so it is kept on the first non-null
                // read.
                next[0] = shadowOf(screen).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * The loop drains every Intent the activity recorded, in order. Because it consumes them, a
     * second call on the same activity returns an empty list.
     */
    private static List<Class<?>> startedBy(Activity activity) throws ClassNotFoundException {
        List<Class<?>> started = new ArrayList<Class<?>>();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // Class.forName turns each component name into a class, so callers can compare classes
            // and count repeats.
            started.add(Class.forName(next.getComponent().getClassName()));
        }
        return started;
    }
}
