/*
 * Drives the Mine tab and the screens it opens, end to end, against the StubServers that are
 * started and stopped around each test. Most tests log in through Session, switch to the fifth tab
 * and click a row or view. They then take the intent that the click queued with next and start
 * that activity by hand with StartApp, because under Robolectric startActivity only records the
 * intent. Results are checked either on screen or on the server's user record through
 * Session.user, with Session.waitFor used until the network replies arrive. viewWithText and
 * clickRow find views by their visible text rather than by id.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.net.LoginType;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.widget.wheel.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.FriendJobsTest.rows;
import static com.taldedex.chess.app.activity.FriendJobsTest.texts;
import static com.taldedex.chess.app.activity.Session.ME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab and the screens it opens: profile, customer service, about and the hidden debug mode, feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest {

    @Before
    public void start() throws Exception {
        // The servers are started before each test and stopped after it.
        StubServers.start();
    }

    @After
    public void stop() {
        // The debug-mode test turns LOG_SWITCH on, so resetting it here means the next test starts
        // with it off. The app's socket is closed before the servers stop.
        Constant.LOG_SWITCH = false;
        TDApplication.closeSocket();
        StubServers.stop();
    }

    /** The view showing exactly this text, or null. */
    static View viewWithText(View view, String text) {
        // The match is on the exact, whole text. The root is tested before its children and the
        // search is depth-first in child order, so the first match in that order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row of the Mine tab that shows the text (the row carries the click listener). */
    private static void clickRow(View root, String text) {
        View v = viewWithText(root, text);
        // The text often sits on a child TextView while the listener is on the row container, so
        // the walk climbs parents until it finds one with a listener. The text must be on screen
        // and some ancestor must have a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static Intent next(Class<?> cls) {
        Intent next;
        // Each intent read from the started-activity queue is removed from it. Intents for other
        // classes are therefore dropped and a later call will not see them. The method returns
        // null once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static Activity mineTab() throws Exception {
        // After login, child 4 of tab_layout (the fifth tab) is clicked, and Session.frames is
        // given 1000 to let the tab draw.
        Activity main = Session.login();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        Session.frames(main, 1000);
        return main;
    }

    @Test
    public void nicknameEditedFromTheMineTabReachesTheServerAndIsShown() throws Exception {
        Activity main = mineTab();
        assertEquals(View.GONE, main.findViewById(R.id.tv_bind_phone).getVisibility()); // the account's own phone
        main.findViewById(R.id.ll_nickname_parent).performClick();
        Intent open = next(PersonalInfoActivity.class);
        assertNotNull(open);
        Activity personal = StartApp.start(open);
        personal.findViewById(R.id.rl_nickname).performClick();
        Intent editIntent = next(EditInfoActivity.class);
        Activity edit = StartApp.start(editIntent);
        assertEquals("白方棋友", ((EditText) edit.findViewById(R.id.et_info)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_info)).setText("新昵称");
        viewWithText(edit.getWindow().getDecorView(), edit.getString(R.string.save)).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not pass the result back by itself, so the edit screen's result code
        // and intent are handed to the profile screen here. The server update that the test waits
        // for below follows from this step.
        shadowOf(personal).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // There are two separate waits: the server's copy of the user must change, and the profile
        // label must show the new name.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "新昵称".equals(Session.user(ME).nickName);
            }
        });
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "新昵称".equals(((TextView) personal.findViewById(R.id.tv_nickname)).getText().toString());
            }
        });
    }

    /** Profile → 生日: the date picker opens with its wheels on the window; a year turned back and confirmed is stored and shown. */
    @Test
    public void birthdayPickedOnTheWheelsIsStoredAndShown() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.ll_nickname_parent).performClick();
        final Activity personal = StartApp.start(next(PersonalInfoActivity.class));
        // the picker starts at the birthday shown
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        // The picker is expected to open on the shown birthday, so that date is the base from
        // which the expected value is computed.
        day.setTime(format.parse(((TextView) personal.findViewById(R.id.tv_birthday)).getText().toString()));
        personal.findViewById(R.id.rl_birthday).performClick();
        final Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The first wheel inside the picker's first child group is taken as the year wheel.
        final WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.time_picker)).getChildAt(0)).getChildAt(0);
        final Rect shown = new Rect();
        // The wheel must have a visible area on the window, not just exist, before it is turned.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return year.getGlobalVisibleRect(shown) && shown.height() > 0;
            }
        });
        View confirm = picker.findViewById(R.id.btn_confirm);
        assertTrue(confirm.getGlobalVisibleRect(shown) && shown.width() > 0);
        // Moving the year wheel back 20 items matches subtracting 20 years. For example, a shown
        // 2000-05-10 gives an expected 1980-05-10.
        year.setCurrentItem(year.getCurrentItem() - 20);
        day.add(Calendar.YEAR, -20);
        final String expected = format.format(day.getTime());
        confirm.performClick();
        assertTrue(!picker.isShowing());
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // birth is read as epoch milliseconds and formatted with the same pattern, so both
                // the stored value and the label must equal the expected day.
                return expected.equals(format.format(new Date(Session.user(ME).birth)))
                        && expected.equals(((TextView) personal.findViewById(R.id.tv_birthday)).getText().toString());
            }
        });
    }

    /** Profile → 头像 → the Avatars picture → a head picked and confirmed: the stand-in stores that head. */
    @Test
    public void systemHeadPickedInTheProfileIsStored() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.ll_nickname_parent).performClick();
        Activity personal = StartApp.start(next(PersonalInfoActivity.class));
        personal.findViewById(R.id.rl_head).performClick();
        // btn_3 of the dialog opened from rl_head leads to the grid of heads.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_3).performClick();
        final Dialog heads = ShadowDialog.getLatestDialog();
        final android.widget.GridView grid = heads.findViewById(R.id.gridView);
        // Waiting for all 12 cells makes sure getChildAt(2) returns a laid-out cell.
        Session.waitFor(() -> grid.getChildCount() == 12);
        // Position 2 and id 2 select the third cell, which the stored avatar path checked below
        // must name.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        View confirm = heads.findViewById(R.id.button_confirm);
        assertTrue(confirm.getWidth() > 0);
        confirm.performClick();
        Session.waitFor(() -> "sys/userHead_2@3x.png".equals(Session.user(ME).avatar));
        assertTrue(!heads.isShowing());
    }

    /** A QQ account has no phone: the Mine tab offers to bind one (a phone account is not offered it), and the entry opens the binding. */
    @Test
    public void qqAccountIsOfferedToBindAPhone() throws Exception {
        // This test logs in through JobsSession with the QQ login type and an empty password, not
        // through Session.login, and then opens MainActivity itself.
        JobsSession.login("qq-open-id-1", "", "QQ棋友", LoginType.AUTH_QQ);
        // rest is given 6000 so the main screen can settle before its tabs are used.
        Activity main = StartApp.rest(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), 6000);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        Session.frames(main, 1000);
        View bind = main.findViewById(R.id.tv_bind_phone);
        assertEquals(View.VISIBLE, bind.getVisibility());
        // A non-zero width shows that the entry is laid out, not only marked visible.
        assertTrue(bind.getWidth() > 0);
        bind.performClick();
        assertNotNull(next(BindPhoneNumActivity.class));
    }

    @Test
    public void customerServiceChatSendsAServiceMessage() throws Exception {
        Activity main = mineTab();
        // The row is found by its label string from resources, so the test follows the text shown
        // rather than a view id.
        clickRow(main.findViewById(R.id.id_view_pager), main.getString(R.string.online_service));
        Activity chat = StartApp.start(next(ChatActivity.class));
        ((EditText) chat.findViewById(R.id.editText_chat)).setText("怎么充值");
        chat.findViewById(R.id.button_send).performClick();
        final ListView thread = chat.findViewById(R.id.listView_chat);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // rows is FriendJobsTest's helper. The wait ends once the sent text appears in the
                // chat list.
                return rows(thread).contains("怎么充值");
            }
        });
    }

    @Test
    public void aboutUsOpensTheServiceAgreement() throws Exception {
        Activity main = mineTab();
        clickRow(main.findViewById(R.id.id_view_pager), main.getString(R.string.about_us));
        Activity about = StartApp.start(next(AboutUsActivity.class));
        about.findViewById(R.id.tv_service_agreement).performClick();
        Intent web = next(AppWebActivity.class);
        assertNotNull(web);
        // The URL is checked only by its ending, so the host it points to does not matter.
        assertTrue(((WebIntentInfo) web.getSerializableExtra("data")).getUrl().endsWith("/about/service-agreement.html"));
    }

    @Test
    public void eightTapsOnTheAppNameTurnOnDebugModeAndOpenPing() throws Exception {
        // No login is needed, because AboutUsActivity is started directly.
        Activity about = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        View name = about.findViewById(R.id.tv_app_name);
        // Seven taps must leave debug mode off and the eighth must turn it on, so the threshold is
        // exactly eight taps.
        for (int i = 0; i < 7; i++) {
            name.performClick();
        }
        assertEquals(false, Constant.LOG_SWITCH);
        name.performClick();
        assertTrue(Constant.LOG_SWITCH);
        // Turning debug mode on also queues PingNetActivity.
        assertNotNull(next(PingNetActivity.class));
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        // Session.login is called only for its effect; the activity it returns is not used.
        Session.login();
        Activity feedback = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        ((EditText) feedback.findViewById(R.id.editText_feedback)).setText("希望增加残局练习");
        // The submit button is found by the commit string shown on it.
        viewWithText(feedback.getWindow().getDecorView(), feedback.getString(R.string.commit)).performClick();
        final String success = feedback.getString(R.string.feedback_success);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends only when the latest toast shows the success text, so any other
                // toast does not end it.
                return ShadowToast.getLatestToast() != null && success.equals(((TextView) ShadowToast.getLatestToast()
                        .getView().findViewById(R.id.tv_content)).getText().toString());
            }
        });
    }
}
