/*
 * Resets the app's static state before each new Application builds itself, and tears down what a
 * test left behind once it ends. freshProcess runs before TDApplication.onCreate, and lifecycle
 * callbacks keep the activities map at each screen's last step. afterTest uses that map to wind
 * screens down, then closes the socket. Static and private members are reached through the field
 * helper, which logs and skips names it cannot find, so the lists can name fields that a build
 * lacks.
 */
package com.taldedex.chess.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taldedex.chess.app.activity.BaseILiveActivity;
import com.taldedex.chess.manager.SocketConnManager;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;

import org.apache.mina.core.session.IoSession;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

/**
 * The application of every Robolectric test (Robolectric picks "Test" + the manifest's application
 * class by name). All test classes run in one JVM and share the app's static state, while each test
 * gets a new Application: on a device a new Application is a new process, so here each one starts
 * from the static state of a fresh process (singletons bound to the last test's Context, its
 * SharedPreferences and databases, its EventBus subscribers, its socket session). After each test
 * the app's socket is closed as the app itself closes it, so the last test's connection does not
 * reconnect or answer into the next test, and the screens it left open are ended as the system ends
 * them (their timers would go on sending on the next test's socket).
 */
public class TestTDApplication extends TDApplication implements TestLifecycleApplication {

    /** Static fields that hold per-process singletons; reset to null for each new Application. */
    private static final String[][] SINGLETONS = {
            {"com.taldedex.chess.util.CacheUtil", "instance", "settings", "editor"},
            {"com.taldedex.chess.util.Util", "cacheUtil"},
            {"com.taldedex.chess.util.ILiveChatCacheListUtil", "cacheUtil", "preferences"},
            {"com.taldedex.chess.util.MusicPlayer", "instance"},
            {"com.taldedex.chess.util.SoundUtil", "instance"},
            {"com.taldedex.chess.util.GlideUtil", "glide"},
            {"com.taldedex.chess.util.ImageLoaderUtil", "loader"},
            {"com.taldedex.chess.util.Alert", "toast"},
            {"com.taldedex.chess.net.http.TDHttp", "requestQueue"},
            {"com.taldedex.chess.net.http.OkHttpManager", "serverTask", "okHttpClient", "context"},
            {"com.taldedex.chess.net.socket.AudioSocket", "minaSocket"},
            {"com.taldedex.chess.net.download.DownLoadService", "downLoadManager"},
            {"com.taldedex.chess.model.config.ExLiveConfigInfo", "configInfo"},
            {"com.taldedex.chess.manager.DBOpenHelper", "instance"},
            {"com.taldedex.chess.manager.NewFriendDao", "newFriendDao"},
            {"com.taldedex.chess.manager.StrangerRecentBattleManager", "recentBattleDao"},
            {"com.taldedex.chess.manager.FriendManager", "instance"},
            {"com.taldedex.chess.manager.DailyTaskMgr", "instance", "dailyActiveInfo", "dailyRewardInfo"},
            {"com.taldedex.chess.manager.SocketConnManager", "session"},
            {"com.taldedex.chess.runnable.AssetsDatabaseManager", "database"},
            {"com.taldedex.chess.unit.emoji.EmojiParser", "instance"},
            {"com.taldedex.chess.unit.recordaudio.stream.AudioReceiver", "instance"},
            {"com.taldedex.chess.unit.recordaudio.AudioRecordFunc", "instance"},
            {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
    };

    /** Static flags of the screens, with the value a new process starts with. */
    private static final Object[][] FLAGS = {
            {"com.taldedex.chess.app.activity.CouponListActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.ILiveCreateActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.ReceiveChallengeActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.CourseDetailActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.CourseDetailActivity", "isUpdateBuyyed", false},
            {"com.taldedex.chess.app.activity.SecretaryActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.BaseILiveActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.ILiveCenterActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.ILiveListActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.BaseCourseRecordActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.CommunicationListActivity", "isAlive", false},
            {"com.taldedex.chess.app.activity.MessageListActivity", "initFlag", false},
            {"com.taldedex.chess.app.activity.GameWebActivity", "isActive", false},
            {"com.taldedex.chess.app.activity.SceneBattleActivity", "isGameOver", true},
            {"com.taldedex.chess.app.fragment.GameTrainActivity", "isTraining", false},
            {"com.taldedex.chess.app.fragment.FindFragment", "sortByScore", true},
            {"com.taldedex.chess.app.broadcast.NoticeReceiver", "isBackgroundRunning", false},
            {"com.taldedex.chess.interf.TDActivityLifecycle", "isEnterBackground", false},
            {"com.taldedex.chess.manager.SocketConnManager", "isReceiveBeat", true},
    };

    /** The activities of this test that are not destroyed yet, with their last lifecycle step. */
    private final Map<Activity, String> activities = new LinkedHashMap<Activity, String>();

    /**
     * The order in onCreate matters. The reset comes first, the app's own setup second, and the
     * test hooks are installed on the finished app.
     */
    @Override
    public void onCreate() {
        // This must run before super.onCreate. The reset nulls the singletons so the app's own
        // onCreate builds them again against this Context; in the other order it would wipe what
        // the new app had just set.
        freshProcess();
        super.onCreate();
        // the host's media player opens a sound only when told its length: the app's sounds (res/raw)
        // are 100 ms long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Pause records "started" and stop records "created", so each entry holds the deepest step
        // still to undo. Destroy removes the entry, so the map holds only the screens that are
        // still alive.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                activities.put(activity, "created");
            }

            public void onActivityStarted(Activity activity) {
                activities.put(activity, "started");
            }

            public void onActivityResumed(Activity activity) {
                activities.put(activity, "resumed");
            }

            public void onActivityPaused(Activity activity) {
                activities.put(activity, "started");
            }

            public void onActivityStopped(Activity activity) {
                activities.put(activity, "created");
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * The interface requires beforeTest and prepareTest, but they need nothing; all the setup is
     * in onCreate.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Screens are ended before the socket closes, so their timers stop sending before the
        // connection goes away.
        destroyActivities();
        closeSocket(this);
    }

    /**
     * Ends the screens the test left open as the system does when the process goes away (pause, stop,
     * destroy, newest first), so their timers and listeners (a game screen's sync timer sends on the
     * socket every 2 s) stop with the test. A live class's voice stream is released as the class
     * releases it when it is left: its microphone thread and voice socket would go on into the next
     * test.
     */
    private void destroyActivities() {
        // Robolectric's instrumentation drives each lifecycle step directly, and the registered
        // callbacks see the steps as they happen.
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // The keys are copied because onActivityDestroyed removes entries while the loop runs. A
        // LinkedHashMap keeps the order of first insertion, and a later put on the same key leaves
        // that order alone. Reversing the copy therefore gives newest first.
        List<Activity> open = new ArrayList<Activity>(activities.keySet());
        Collections.reverse(open);
        for (Activity activity : open) {
            String step = activities.get(activity);
            try {
                // The voice stream is released before the lifecycle steps, while the screen is
                // still in the state it was left in.
                if (activity instanceof BaseILiveActivity && ((BaseILiveActivity) activity).audioStream != null) {
                    ((BaseILiveActivity) activity).audioStream.release();
                }
                // Only the steps still owed are run. For example, "resumed" gets pause, stop and
                // destroy; "started" gets stop and destroy; "created" gets only destroy.
                if ("resumed".equals(step)) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (!"created".equals(step)) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                System.err.println("TestTDApplication: ending " + activity.getClass().getName() + ": " + e);
            }
        }
        // Clearing the map drops screens whose destroy threw before the callback could remove
        // them.
        activities.clear();
    }

    /** The static state a new process starts with. */
    private static void freshProcess() {
        // The last test's Application, if any, is closed again before the statics it relies on are
        // reset. On the first test there is none.
        TDApplication last = TDApplication.getContext();
        if (last != null) {
            closeSocket(last);
        }
        try {
            // The request queue's worker executor is stopped before requestQueue is nulled below;
            // after that there would be no way to reach its threads. Any other queue shape throws,
            // which the catch treats as nothing to stop.
            Object queue = field("com.taldedex.chess.net.http.TDHttp", "requestQueue").get(null);
            if (queue != null) {
                ((ExecutorService) field(queue.getClass().getName(), "mWorkers").get(queue)).shutdownNow();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no queue of that form: nothing to stop
        }
        // In each row, index 0 is the class and the rest are its static fields, each set to null.
        // A field that does not exist is logged and the loop goes on.
        for (String[] singleton : SINGLETONS) {
            for (int i = 1; i < singleton.length; i++) {
                try {
                    field(singleton[0], singleton[i]).set(null, null);
                } catch (ReflectiveOperationException e) {
                    System.err.println("TestTDApplication: no static " + singleton[0] + "." + singleton[i]);
                }
            }
        }
        // The image loader is a library singleton outside SINGLETONS. It is destroyed so the next
        // onCreate can configure it afresh.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        // the public flags of TDApplication and the screens, as a new process has them
        challengeState = isBackgroundMatching = backing = isMoving = isTimelyActivityOn = false;
        // These are TDApplication's own statics, set directly to the values a new process starts
        // with.
        animationSwitch = voiceSwitch = true;
        trainScore = 0;
        newPwd = null;
        savePGN = null;
        applyList.clear();
        friendIdList.clear();
        // Each FLAGS row holds a class, a field and its starting value. For example,
        // SceneBattleActivity.isGameOver goes back to true while the isActive flags go back to
        // false.
        for (Object[] flag : FLAGS) {
            try {
                field((String) flag[0], (String) flag[1]).setBoolean(null, (Boolean) flag[2]);
            } catch (ReflectiveOperationException e) {
                System.err.println("TestTDApplication: no static " + flag[0] + "." + flag[1]);
            }
        }
    }

    /**
     * Closes the app's game socket as the app does on logout (no reconnect afterwards), stops its
     * heartbeat timer and its connector's threads.
     */
    private static void closeSocket(TDApplication app) {
        // The manager is a private instance field of the given app, so this works both for the
        // current app and for the previous test's.
        SocketConnManager manager;
        try {
            manager = (SocketConnManager) field(TDApplication.class.getName(), "socketConnManager").get(app);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (manager == null) {
            // The app never created a manager, so there is no socket to close.
            return;
        }
        try {
            manager.closeSocket();
        } catch (RuntimeException ignored) {
            // a session this manager did not open (its connector is null): closed below
        }
        try {
            ((Timer) field(SocketConnManager.class.getName(), "timer").get(manager)).cancel();
            // The session is static on SocketConnManager, so it is read with a null target and can
            // outlive the manager that opened it.
            IoSession session = (IoSession) field(SocketConnManager.class.getName(), "session").get(null);
            if (session != null) {
                // closeNow is asynchronous; the wait is capped at 2000 ms so a stuck close cannot
                // hang the test run.
                session.closeNow().awaitUninterruptibly(2000);
            }
        } catch (ReflectiveOperationException e) {
            System.err.println("TestTDApplication: " + e);
        }
        // The connector is disposed only once, which stops its I/O threads.
        if (manager.connector != null && !manager.connector.isDisposed()) {
            manager.connector.dispose();
        }
        // the stand-in game server has seen the close (bounded wait), so the next test's login is
        // not taken for this one
        int user = CacheUtil.get() == null ? 0 : CacheUtil.get().getLoginInfo().getUserId();
        // The loop polls every 10 ms, for at most 2000 ms, until StubServers no longer reports the
        // user online. A user id of 0 means nobody is logged in, so there is no wait.
        long end = System.currentTimeMillis() + 2000;
        while (user != 0 && StubServers.online(user) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, without restoring the interrupt flag.
                return;
            }
        }
    }

    /**
     * Class.forName is called with initialize false, so a lookup runs no static initializer.
     * setAccessible opens private fields. A missing class or a missing field both surface as
     * ReflectiveOperationException, which the callers catch.
     */
    private static Field field(String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className, false, TestTDApplication.class.getClassLoader()).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
