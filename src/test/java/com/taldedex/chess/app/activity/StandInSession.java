/*
 * Helpers for tests that need a logged-in user on the stub servers. account() registers a new
 * numbered user, and login() runs the server-config step and then the password login. login()
 * waits on the app's success broadcast, the server's online table and the cached login info
 * together. waitFor() is the polling loop the other helpers rely on: it runs the main looper,
 * checks a condition and sleeps, for at most 15 s. next() and broadcasts() let tests follow
 * started activities and count broadcasts without touching the app's code.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Looper;

import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the course, shop and web job tests: a session with the stand-in servers (server config, then the
 * password login of a demo account over HTTP and the socket).
 */
public final class StandInSession {

    private StandInSession() {
    }

    /**
     * A counter shared by the whole run, so account numbers and names never repeat inside one JVM.
     */
    private static int accounts;

    /**
     * A new account on the stand-in (password 123456), so that no two logins of a run share one: a second
     * login of an account makes the stand-in drop the first one's socket.
     */
    public static StubState.User account(boolean coach) {
        // The first call gives user name 13900000001 and nickname 棋友1. %04d pads to four digits
        // and goes wider past 9999.
        StubState.User user = StubServers.state().addUser(String.format("1390000%04d", ++accounts), MD5Utils.md5("123456"), "棋友" + accounts);
        user.coach = coach;
        return user;
    }

    /** Server config (with the start-up templates) and the password login of an account. */
    public static void login(final StubState.User user) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // The array holds the init outcome for the anonymous listener: 0 while pending, then 1 for
        // success, 2 for init error or 3 for network error.
        final int[] init = new int[1];
        new InitManager(app, new InitManager.ConnectStatusListener() {
            public void onInitSuccess() {
                init[0] = 1;
            }

            public void onInitError() {
                init[0] = 2;
            }

            public void onNetError() {
                init[0] = 3;
            }
        }).start();
        // The login must not start until the config step has answered one way or the other.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return init[0] != 0;
            }
        });
        final boolean[] loggedIn = new boolean[1];
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedIn[0] = true;
            }
        };
        // The receiver is registered before the login starts, so a fast success broadcast is still
        // caught.
        app.registerReceiver(receiver, new IntentFilter("com.taldedex.chess.BROADCAST_LOGIN_SUCESS"), Context.RECEIVER_NOT_EXPORTED);
        new LoginManager(app).start(user.userName, MD5Utils.md5("123456"), null, "0");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                LoginUserInfo info = CacheUtil.get().getLoginInfo();
                // All four must hold: the broadcast arrived, the server lists the user online, the
                // cache holds this user's id, and the cached role matches the coach flag.
                return loggedIn[0] && StubServers.online(user.id) && info.getUserId() == user.id
                        && info.getRoleType() == (user.coach ? UserLoginProto.UserRoleType.COACH_ROLE : UserLoginProto.UserRoleType.NONE_ROLE);
            }
        });
        // Unregistering stops this receiver from reacting to later logins in the same run.
        app.unregisterReceiver(receiver);
    }

    /** Runs the main looper until the condition holds, at most 15 s. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper runs the app's posted callbacks. The 20 ms sleep gives the
            // network threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The next activity the app started (created, started and resumed), or null. */
    public static Activity next() throws Exception {
        // Pending work is run first, so an activity start it triggers is recorded before the queue
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : StartApp.start(intent);
    }

    /** Counts the broadcasts of the action that the app sends from now on (the server's answers it hands on). */
    public static int[] broadcasts(String action) {
        final int[] count = new int[1];
        // The receiver is not kept anywhere, so it goes on counting for the rest of the
        // application's life. The returned array is the only window onto the count.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count[0]++;
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        return count;
    }
}
