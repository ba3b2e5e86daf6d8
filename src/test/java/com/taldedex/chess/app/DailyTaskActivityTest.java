/*
 * Drives the daily-task flow from the home screen under Robolectric. A logged-in main screen gives
 * the tile that asks for DailyTaskActivity, the list is filled from the server's reply, and a
 * row's button asks for MachineBattleActivity. Each click only records an Intent, which the test
 * takes from the application's shadow and starts itself when it needs the next screen.
 */
package com.taldedex.chess.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.activity.MachineBattleActivity;
import com.taldedex.chess.app.activity.Session;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.widget.FunctionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily tasks (home tile 每日任务): the game server's task list (packet 832) shown with the /Tmpts templates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyTaskActivityTest {

    @Before
    public void startServers() throws Exception {
        // The servers start before every test rather than once per class, so each test sees the
        // task state StubServers begins with.
        StubServers.start();
    }

    @After
    public void stopServers() {
        // The app's socket is closed before the servers stop, so the connection is ended from the
        // app's side and not by the server going away.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void homeTileListsTheDailyTasksAndARowOpensItsScreen() throws Exception {
        Activity main = Session.login();
        // The FunctionView holding the tiles is found by type among ll_content's children. If
        // there were several, the loop keeps the last one.
        ViewGroup content = main.findViewById(R.id.ll_content);
        FunctionView tiles = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FunctionView) {
                tiles = (FunctionView) content.getChildAt(i);
            }
        }
        GridLayout grid = tiles.findViewById(R.id.grid);
        View tile = null;
        // The tile is picked by the caption in its tv_desc, not by its position in the grid.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("每日任务".equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_desc)).getText().toString())) {
                tile = grid.getChildAt(i);
            }
        }
        // A width above zero shows the tile was laid out under the w360dp-h640dp qualifiers before
        // it is clicked.
        assertTrue(tile.getWidth() > 0);
        tile.performClick();
        // getNextStartedActivity takes the recorded Intent off the queue; StartApp.start then
        // creates the screen, which the click alone does not.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DailyTaskActivity.class.getName(), open.getComponent().getClassName());
        Activity daily = StartApp.start(open);

        final ListView list = daily.findViewById(R.id.listView);
        // The rows appear only after the server's reply arrives. A ListView has children only for
        // rows it laid out, so all of StubState.DAILY_TASKS must fit on the screen for the counts
        // to meet.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == StubState.DAILY_TASKS.length;
            }
        });
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if ("人机对战".equals(((TextView) r.findViewById(R.id.tv_name)).getText().toString())) {
                row = r;
            }
        }
        // The expected text is the progress StubState gives this task before any game is played.
        assertEquals("0/1", ((TextView) row.findViewById(R.id.tv_progress)).getText().toString());
        View doing = row.findViewById(R.id.btn_doing);
        assertTrue(doing.getWidth() > 0);
        doing.performClick();
        // The row's button, like the tile, only records the Intent; the battle screen is checked
        // by class name, not started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MachineBattleActivity.class.getName(), next.getComponent().getClassName());
    }
}
