/*
 * Exercises NoticeReceiver directly with push results built in the test, with servers restarted
 * around each test. A clicked notification is checked by the screen it starts, both when the main
 * screen is already running and when the click comes before any login. A text message that arrives
 * while the process is marked cached must raise exactly one local notification. Its content intent
 * is then sent to reach the order list. started() reads the application's queue of started intents
 * to find the screen.
 */
package com.taldedex.chess.app.broadcast;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.app.activity.MessageListActivity;
import com.taldedex.chess.app.activity.ReplayStuOrderActivity;
import com.taldedex.chess.app.activity.Session;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push (XG stand-in): a clicked notification opens the screen its type names, a pass-through message in the
 * background raises a local notification whose tap opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NoticeReceiverTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    private static Intent started(Class<?> cls) {
        Intent next;
        // Each call consumes intents from the queue until one names the class, so screens started
        // before it are dropped; an empty queue returns null and the caller's wait polls again.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void clickedMessageNotificationOpensTheMessageCentre() throws Exception {
        Session.login();
        new NoticeReceiver().onNotifactionClickedResult(RuntimeEnvironment.getApplication(),
                new XGPushClickedResult(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"key\":\"1\"}"));
        Session.waitFor(() -> started(MessageListActivity.class) != null);
    }

    @Test
    public void clickBeforeTheMainScreenRunsOpensTheOrderListOnceItStarts() throws Exception {
        // The click comes before any login, so no main screen exists yet; the login that follows
        // must end on ReplayStuOrderActivity for the payload's notificationType 8.
        new NoticeReceiver().onNotifactionClickedResult(RuntimeEnvironment.getApplication(),
                new XGPushClickedResult(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"notificationType\":\"8\"}"));
        // the main screen that the login opens, and the screen it opens in turn
        assertTrue(Session.login() instanceof ReplayStuOrderActivity);
    }

    @Test
    public void tappingTheNotificationOfAMessageInTheBackgroundOpensItsScreen() throws Exception {
        Session.login();
        Context app = RuntimeEnvironment.getApplication();
        CacheUtil.get().setPushSwitch(true);
        // A single process entry with the app's package name and IMPORTANCE_CACHED makes the app
        // look as though it is not in the foreground to anything that reads the running processes.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // The push switch was turned on just before; the message must raise exactly one
        // notification carrying the message's title.
        new NoticeReceiver().onTextMessage(app, new XGPushTextMessage("复盘订单", "老师接受了你的复盘申请", "{\"notificationType\":\"8\"}"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("复盘订单", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Drains every intent started so far, so the wait below can only be met by a screen
        // started after the notification is tapped.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // the user taps it: the app comes to the front and the running main screen opens the order list
        shown.get(0).contentIntent.send();
        Session.waitFor(() -> started(ReplayStuOrderActivity.class) != null);
    }
}
