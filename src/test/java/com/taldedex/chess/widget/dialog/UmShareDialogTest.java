/*
 * Opens UmShareDialog on a Robolectric activity, clicks the first entry of its share grid and
 * checks three results: the share callback runs once, the latest toast's tv_content shows
 * R.string.error_share, and the dialog is dismissed. A running task must be registered with the
 * shadow ActivityManager before the activity is set up.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldedex.chess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UmShareDialogTest {

    /** Sharing a game link to Weibo starts, then fails (no share SDK): the user is told so. */
    @Test
    public void weiboShareReportsFailure() {
        // A device always has the running task (the app's lifecycle callbacks read its top and
        // base activity on resume); Robolectric's list is empty until set.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Top and base name the same activity component; the lifecycle callbacks only need some
        // task to read.
        task.topActivity = task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), Activity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // setup() drives the activity through create, start and resume, which is when the
        // lifecycle callbacks read the task.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UmShareDialog dialog = new UmShareDialog(activity, false, true);
        // A one-element array lets the anonymous callback count into a local.
        final int[] shares = {0};
        dialog.setCallback(new UmShareDialog.OnShareCallback() {
            @Override
            public void onShare() {
                shares[0]++;
            }
        });
        // The cast selects the overload whose last parameter is a String.
        dialog.setShareContent("Game", "1.e4 e5", "http://example.com/share?manualid=7", (String) null);
        dialog.show();

        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0); // Weibo comes first when it is offered
        // Runs the work the click posted to the main looper before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shares[0]);
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from tv_content rather than from the
        // toast itself.
        TextView text = (TextView) toast.getView().findViewById(R.id.tv_content);
        assertEquals(activity.getString(R.string.error_share), text.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
