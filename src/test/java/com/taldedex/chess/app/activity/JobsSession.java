/*
 * Test helpers that run the app's own start-up network steps and then wait, for at most 15
 * seconds, for their results. init runs the server-config step and waits for its success callback.
 * login calls init first, then starts LoginManager and waits for the login broadcast. Both waits
 * go through waitFor, which advances the Robolectric main looper in small steps so that callbacks
 * posted by network threads get run.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.net.LoginManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the account and live-class jobs: the app's start-up steps and bounded waits. */
final class JobsSession {

    private JobsSession() {
    }

    /** Runs the main looper until the condition holds (the network threads post their results there). */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // The deadline is wall-clock time. A condition that is already true returns at once,
        // without idling the looper.
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor advances only the looper's virtual clock. The real sleep after it gives the
            // background threads time to deliver their next result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the app run until an activity of the class is on top (or 15 s pass); returns the one on top. */
    static Activity restUntil(Activity top, Class<?> cls) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        do {
            top = StartApp.rest(top, 15000);
        } while (!cls.isInstance(top) && System.currentTimeMillis() < end);
        // When the deadline passes, the last top activity is returned even if it is not an
        // instance of cls, so callers must check it.
        return top;
    }

    /** The server config of Urls.GET_SERVERS, as WelcomeActivity fetches it before anything else. */
    static void init() throws Exception {
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals. waitFor reads it on the main thread.
        final boolean[] done = new boolean[1];
        new InitManager(RuntimeEnvironment.getApplication(), new InitManager.ConnectStatusListener() {
            public void onInitSuccess() {
                done[0] = true;
            }

            // The error callbacks set nothing, so a failed init shows up as the waitFor timeout
            // rather than as an immediate failure.
            public void onInitError() {
            }

            public void onNetError() {
            }
        }).start();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
    }

    /** Server config, then the HTTP login and the socket login that LoginManager runs (type: net.LoginType). */
    static void login(String account, String password, String nickname, int type) throws Exception {
        init();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        final boolean[] loggedIn = new boolean[1];
        // The receiver is registered before LoginManager starts, so a broadcast that is sent
        // quickly is not missed.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedIn[0] = true;
            }
        }, new IntentFilter("com.taldedex.chess.BROADCAST_LOGIN_SUCESS"), Context.RECEIVER_NOT_EXPORTED);
        // The login type goes over as its decimal string; for example, 3 becomes "3".
        new LoginManager(app).start(account, password, nickname, String.valueOf(type));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return loggedIn[0];
            }
        });
    }
}
