/*
 * Drives the famous-games flow end to end under Robolectric. It opens FamousChessActivity, checks
 * its title bar and clicks the first collection, which launches the game list with the chosen file
 * name. It then waits for that file to be read, opens its single game and advances one move with a
 * touch on btn_3. Finally it collects the game through the title bar's right button and the save
 * dialog, and checks the PGN stored in CollectDao. Storage is reset before the test and restored
 * after it, so the one collected row is the only one.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TextIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.TrainingJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Famous games: the collections of the assets' new_name_board folder, a game replayed move by
 * move and collected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FamousGameJobsTest {

    @Before
    public void setUp() throws Exception {
        // Starts every run from empty storage; the later assertion that exactly one collection is
        // stored depends on it.
        TrainingJobsTest.freshStorage();
    }

    @After
    public void tearDown() throws Exception {
        TrainingJobsTest.releaseScreens();
        TrainingJobsTest.restoreStorage();
    }

    @Test
    public void famousGameIsReplayedAndCollected() throws Exception {
        Activity collections = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), FamousChessActivity.class));
        // UITitleView's bar: back shows its picture (the code clears its text), no right view before the code sets one
        android.widget.TextView back = collections.findViewById(R.id.tv_title_left);
        // Index 0 of getCompoundDrawables is the left drawable, and a non-zero width shows the
        // back view was laid out.
        assertTrue(back.getCompoundDrawables()[0] != null && back.getWidth() > 0);
        assertTrue(!collections.findViewById(R.id.imgBtn_title_right).isShown()
                && collections.findViewById(R.id.tv_title_right).getWidth() == 0);
        ListView list = collections.findViewById(R.id.listView);
        // ListView positions count header views, so child and position 1 are the first data row,
        // which is expected to be the morphy.pgn collection.
        list.performItemClick(list.getChildAt(1), 1, 0); // first row after the header
        // Robolectric records the started intent without opening the screen; StartApp.start below
        // is what actually runs it.
        Intent games = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("morphy.pgn", games.getStringExtra("fileName"));

        Activity gameList = StartApp.start(games);
        final ListView rows = gameList.findViewById(R.id.listView);
        // The adapter is checked for null because the list has none until the background read has
        // finished.
        waitFor(new Callable<Boolean>() { // the file is read on a background thread
            public Boolean call() {
                return rows.getAdapter() != null && rows.getChildCount() > 0;
            }
        });
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity replay = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ChessBoardPlay board = replay.findViewById(R.id.chessBoard);
        // The replay opens at the start position, not at the game's end.
        assertEquals(TextIO.startPosFEN, TextIO.toFEN(board.pos));

        View next = replay.findViewById(R.id.btn_3);
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at (1, 1) inside the button go through the view's own
        // touch handling, as a finger would, rather than calling its click listener.
        next.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        next.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A View posts its click on ACTION_UP, so the main looper must run before the board has
        // moved.
        ShadowLooper.idleMainLooper();
        // After 1. e4, black is to move and e3 is the en passant square.
        assertEquals("rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR b KQkq e3 0 1", TextIO.toFEN(board.pos));

        assertTrue(replay.findViewById(R.id.imgBtn_title_right).getWidth() > 0);
        replay.findViewById(R.id.imgBtn_title_right).performClick(); // collect
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        ShadowLooper.idleMainLooper();
        List<PgnCollect> saved = new CollectDao(replay).getByUserId(0);
        assertEquals(1, saved.size());
        // The replay has advanced one move, yet the stored PGN holds the game up to its final move
        // 17; the PGN itself is the failure message.
        assertTrue(saved.get(0).pgn, saved.get(0).pgn.contains("16. Qb8+ Nxb8 17. Rd8#"));
        // A click on the back view of the first screen must finish that activity.
        back.performClick();
        assertTrue(collections.isFinishing());
    }
}
