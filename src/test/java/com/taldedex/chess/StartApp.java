/*
 * Drives the app end to end under Robolectric against the stub servers. start() launches the
 * manifest's launcher activity, lets it settle with rest(), logs in if the login screen shows,
 * then clicks each tab and the nearby entry, recording every screen with write(). launch(),
 * start() and controller() share the static taskBase, so the faked running-task list keeps the
 * first activity as the task's base while later ones become its top. rest() follows activities
 * started inside the app's package and returns whichever ends on top.
 */
package com.taldedex.chess;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taldedex.chess.app.activity.LoginActivity;
import com.taldedex.chess.stub.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not part of mvn test): the host's part of starting the app under Robolectric. With the stand-in
 * servers of stubs/ listening, it starts the launcher named by the manifest, lets the app run until it rests, follows
 * the activities it starts, logs in as a user would, opens the five pages of the main screen and 附近, and writes what each
 * screen shows under target/start/ (the activity, its visible texts and a PNG of the window).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Relative to the working directory; screens.txt and one PNG per step are written here.
     */
    private static final File OUT = new File("target/start");
    /**
     * Component of the first activity started since the last launch(); launch() clears it so the
     * next controller() call records that activity.
     */
    private static ComponentName taskBase;

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        // write() appends, so the previous run's log is removed first.
        new File(OUT, "screens.txt").delete();
        // Stubs start before the launch so the app's first requests reach them; the finally block
        // stops them even when a step throws.
        StubServers.start();
        try {
            // Step labels such as "1", "2", "3-page0" and "4-nearby" prefix the output names, so
            // the files sort in run order.
            Activity top = rest(launch(), 30000);
            write(top, "1");
            // no stored login: the login screen; log in with a stand-in account
            if (top instanceof LoginActivity) {
                ((EditText) top.findViewById(R.id.et_account)).setText("13800000001");
                ((EditText) top.findViewById(R.id.et_pwd)).setText("123456");
                top.findViewById(R.id.btn_login).performClick();
                top = rest(top, 30000);
                write(top, "2");
            }
            ViewGroup tabs = top.findViewById(R.id.tab_layout);
            // A null tab layout means the main screen was not reached, and the tab loop is
            // skipped.
            for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                top = rest(top, 10000);
                write(top, "3-page" + i);
            }
            // the Find page's 附近, where the location stand-in reports the fix the start command sets
            View nearby = top.findViewById(R.id.rl_secretary);
            if (nearby != null) {
                tabs.getChildAt(3).performClick();
                top = rest(top, 10000);
                nearby.performClick();
                write(rest(top, 10000), "4-nearby");
            }
        } finally {
            StubServers.stop();
        }
    }

    /** Starts the activity the manifest names for MAIN/LAUNCHER, as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first match; with no launcher entry this throws
        // IndexOutOfBoundsException.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name);
        taskBase = null;
        return start(intent);
    }

    /**
     * Creates, starts and resumes the activity an intent names, as the system does; the system's list of running
     * tasks (ActivityManager.getRunningTasks) then shows it on top of the task.
     */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        return controller(intent).get();
    }

    /** The same, handing back the activity's controller (through which a test turns the screen). */
    public static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
        // Only the first activity since launch() becomes the base: launching A then starting B
        // gives a task with base A and top B.
        if (taskBase == null) {
            taskBase = intent.getComponent();
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = taskBase;
        task.topActivity = intent.getComponent();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The whole list is replaced on every start, so exactly one task is reported.
        shadowOf(am).setTasks(Collections.singletonList(task));
        // Throws ClassNotFoundException for an unknown class and ClassCastException when the class
        // is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(cls, intent);
        // held at the orientation its manifest names, which Robolectric leaves unspecified
        activity.get().setRequestedOrientation(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.screenOrientation);
        // setup() drives the activity through create, start, resume and becoming visible.
        return activity.setup();
    }

    /**
     * Lets the app run until it rests (about two seconds with nothing for the main thread to do and no activity
     * started), at most maxMillis: background threads get real time, the main looper runs what is due, and every
     * activity started on the way is created. Returns the activity on top.
     */
    public static Activity rest(Activity top, long maxMillis) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + maxMillis;
        // Counts consecutive 50 ms rounds without work; 40 such rounds, about 2 s, end the wait.
        int quiet = 0;
        while (quiet < 40 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Sampled before idleFor so work that was pending at the start of the round keeps the
            // round busy.
            boolean busy = !main.isIdle();
            main.idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component or naming another package are drained from the queue
                // but never started.
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(top.getPackageName())) {
                    top = start(next);
                    busy = true;
                }
            }
            // Any busy round resets the count, so an app that never settles returns only after
            // maxMillis with whatever is on top.
            quiet = busy ? 0 : quiet + 1;
        }
        return top;
    }

    /** The value the README's start command gives a system property (-Dname=value), or null. */
    public static String startSetting(String name) throws IOException {
        String readme = new String(java.nio.file.Files.readAllBytes(new File("README.md").toPath()), "UTF-8");
        // Dots are escaped so the name matches literally, and the value runs up to a space or
        // quote: for name "a.b" and README text -Da.b=5 the result is "5". Only the first match
        // counts.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-D" + name.replace(".", "\\.") + "=([^ \"]+)").matcher(readme);
        return m.find() ? m.group(1) : null;
    }

    /** Appends the activity and its visible texts to target/start/screens.txt and draws its window to a PNG. */
    private static void write(Activity activity, String step) throws IOException {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        String name = step + "-" + activity.getClass().getSimpleName();
        try (FileWriter w = new FileWriter(new File(OUT, "screens.txt"), true)) {
            w.write(name + ": " + activity.getClass().getName() + "\n");
            for (String t : texts) {
                w.write("    " + t + "\n");
            }
        }
        // The bitmap takes the decor view's laid-out size under the configured screen qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + " -> " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown() is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Covers TextView subclasses such as buttons and edit fields; texts come out in
        // depth-first view order.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
