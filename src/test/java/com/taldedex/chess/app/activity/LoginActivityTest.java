/*
 * Checks that a failed password login leaves the user on LoginActivity. After the click, the test
 * waits for a toast. It then asserts that no other activity was started, that the screen is not
 * finishing, that the toast's tv_content shows the expected error text and that the password field
 * has been emptied.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.stub.StubServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password login against the stand-in login server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        // The servers are shared by every test in the class: they are started once here and
        // stopped once after the last test.
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void wrongPasswordShowsErrorAndStays() throws Exception {
        LoginActivity activity = (LoginActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) activity.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("654321");
        activity.findViewById(R.id.btn_login).performClick();

        // The toast is the signal that the server's answer has been handled, and the checks below
        // only make sense after it.
        Session.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("账号或密码错误", message.getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pwd)).getText().toString());
    }
}
