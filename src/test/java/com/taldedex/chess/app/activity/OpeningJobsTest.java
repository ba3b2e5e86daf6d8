/*
 * Robolectric tests of the opening-study screens, built on TrainingJobsTest's helpers for fresh
 * storage, board taps and looper waits. The first test waits for the list to fill, opens the first
 * built-in opening, switches to practice and plays its four moves. It then checks the completion
 * text and the star count that CustomOpenningDao stores for that opening. The second test opens
 * the create cell, enters two moves, saves them under a name through the title bar and the name
 * dialog, then hands the editor's result to the list and checks that the list has grown by one.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.CustomOpenningDao;
import com.taldedex.chess.model.CustomOpenning;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.TrainingJobsTest.tap;
import static com.taldedex.chess.app.activity.TrainingJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening study: the built-in openings of the asset database, drilling one to the end, and a
 * custom opening added to the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OpeningJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts on fresh storage, and tearDown releases screens before restoring it.
        TrainingJobsTest.freshStorage();
    }

    @After
    public void tearDown() throws Exception {
        TrainingJobsTest.releaseScreens();
        TrainingJobsTest.restoreStorage();
    }

    /** The French Defence is opened from the list and played through in practice mode: solved with five stars. */
    @Test
    public void openingFromListIsDrilledToTheEnd() throws Exception {
        Activity list = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), OpeningListActivity.class));
        // the openings are copied from the asset database on a background task
        final GridView grid = list.findViewById(R.id.gridView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Copying happens in the background, so this waits only for more than two cells.
                // The exact count is asserted once the wait ends.
                return grid.getAdapter().getCount() > 2;
            }
        });
        assertEquals(1 + 12, grid.getAdapter().getCount()); // the "create" cell and the built-in openings
        // Position 0 is the create cell, so position 1 is the first built-in opening.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // The click only records the started intent. The test reads its extras and creates the
        // activity itself.
        Intent study = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("法兰西防御", study.getStringExtra("name"));
        assertEquals("1. e4 e6 2. d4 d5 *", study.getStringExtra("cmd"));

        Activity board = StartApp.start(study);
        // the study opens in view mode (StudyOpeningActivity.mode 0): its bar only, the drill's bar comes with 练一练
        assertFalse(board.findViewById(R.id.openingMenuBarTwo).isShown());
        board.findViewById(R.id.ll_practice).performClick();
        // This runs the work posted by the practice click before any move is tapped.
        ShadowLooper.idleMainLooper();
        ChessBoardPlay cb = board.findViewById(R.id.chessBoard);
        // tap takes a zero-based file and rank, so (4,1) then (4,3) is e2 to e4. Each move is a
        // tap on the piece and then a tap on its target square.
        tap(cb, 4, 1);
        tap(cb, 4, 3); // e4
        tap(cb, 4, 6);
        tap(cb, 4, 5); // e6
        tap(cb, 3, 1);
        tap(cb, 3, 3); // d4
        tap(cb, 3, 6);
        tap(cb, 3, 4); // d5
        assertEquals(board.getString(R.string.complete),
                ((TextView) board.findViewById(R.id.tv_showPlay)).getText().toString());
        // If no cached entry matches the opening's id (the extra defaults to -1), star stays 0 and
        // the assertion below fails.
        int star = 0;
        for (CustomOpenning o : new CustomOpenningDao(board).getStarCacheList(0)) {
            if (o.getId() == study.getIntExtra("id", -1)) {
                star = o.getStar();
            }
        }
        assertEquals(5, star);
    }

    /** Moves entered on the custom-opening board are saved under a name and listed with the openings. */
    @Test
    public void customOpeningIsCreatedAndListed() throws Exception {
        Activity list = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), OpeningListActivity.class));
        final GridView grid = list.findViewById(R.id.gridView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter().getCount() > 2;
            }
        });
        // Position 0 is the create cell, and clicking it records the editor's intent.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity editor = StartApp.start(create);
        ChessBoardPlay cb = editor.findViewById(R.id.chessBoard);
        tap(cb, 4, 1);
        tap(cb, 4, 3); // e4
        // These taps are c7 to c5.
        tap(cb, 2, 6);
        tap(cb, 2, 4); // c5

        List<View> buttons = new ArrayList<>();
        clickables(editor.findViewById(R.id.titleView), buttons);
        // In the depth-first order that clickables collects, the last visible clickable in the
        // title bar is the save button.
        buttons.get(buttons.size() - 1).performClick(); // save
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("MySicilian");
        dialog.findViewById(R.id.btn_right).performClick();
        // Confirming the name dialog saves the opening and finishes the editor.
        assertTrue(editor.isFinishing());

        // Robolectric does not deliver activity results by itself, so the editor's result is
        // handed to the list here. The list then grows from 13 to 14 cells.
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(1 + 13, grid.getAdapter().getCount());
        ArrayList<CustomOpenning> mine = new CustomOpenningDao(list).getCustomByUserId(0);
        assertEquals(1, mine.size());
        assertEquals("MySicilian", mine.get(0).getName());
        // The stored PGN is the failure message, so a mismatch shows what was saved.
        assertTrue(mine.get(0).getPgn(), mine.get(0).getPgn().contains("1. e4 c5"));
    }

    private static void clickables(View v, List<View> out) {
        // A view's own visibility decides whether it is collected. Its children are still visited
        // when it is hidden, so a visible child of a hidden parent can be collected.
        if (v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are visited after their parent, in index order, so the list runs in
                // layout order.
                clickables(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
