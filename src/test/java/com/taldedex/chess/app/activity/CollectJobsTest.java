/*
 * Exercises the collection screens under Robolectric with local storage only; each test starts on
 * fresh storage, and afterwards the screens are released and the storage restored. Games are put
 * in place directly, either as a PgnCollect through collect() and CollectDao or as a battle record
 * through RecentBattleDao, and the screens then read them back. Board state is checked as FEN
 * taken from ChessBoardPlay.pos with TextIO. The move list is checked through shownMoves, which
 * turns what the window shows into one string with the current move marked.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.manager.RecentBattleDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.StrangerRecentBattleInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TextIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Collections: the collected PGNs (replay, delete), picking one for a lesson, and the recent
 * opponents list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectJobsTest {

    @Before
    public void setUp() throws Exception {
        // Storage is reset so the grids hold only the game this test collects, which is found at a
        // known child index.
        TrainingJobsTest.freshStorage();
    }

    @After
    public void tearDown() throws Exception {
        TrainingJobsTest.releaseScreens();
        TrainingJobsTest.restoreStorage();
    }

    /**
     * Six half-moves, after which it is White's move on move 4, as the FEN checks below show.
     */
    private static final String OPERA = "1. e4 e5 2. Nf3 d6 3. d4 Bg4";

    private static void collect(String name, String pgn) {
        PgnCollect game = new PgnCollect();
        game.collectName = name;
        game.pgn = pgn;
        // fen is left empty; the detail screen reaches the position by playing pgn, as the FEN
        // check after opening shows.
        game.fen = "";
        new CollectDao(RuntimeEnvironment.getApplication()).insert(game);
    }

    /**
     * A collected game opens at its last move, its moves listed under the board (a move's number and both sides' moves to a
     * row) with the current one marked; it steps back and forth by finger, the list following, and is deleted through the
     * menu.
     */
    @Test
    public void collectedGameIsReplayedAndDeleted() throws Exception {
        collect("歌剧院之局", OPERA);
        Activity list = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CollectListActivity.class));
        AdapterView<?> grid = list.findViewById(R.id.gridView_collect);
        // Session.tap sends a touch at the child's place on the window instead of calling
        // performClick.
        Session.tap(list, grid.getChildAt(1));
        final Activity detail = OnlinePlayer.started(CollectDetailActivity.class);
        ChessBoardPlay board = detail.findViewById(R.id.chessBoard);
        // The game opens at its last move: bishop on g4, White to move on move 4.
        assertEquals("rn1qkbnr/ppp2ppp/3p4/4p3/3PP1b1/5N2/PPP2PPP/RNBQKB1R w KQkq - 1 4", TextIO.toFEN(board.pos));
        OnlinePlayer.waitFor(() -> shownMoves(detail).equals("1. e4 e5 / 2. Nf3 d6 / 3. d4 [Bg4]"));

        Session.tap(detail, detail.findViewById(R.id.linearLayout3)); // previous move
        OnlinePlayer.waitFor(() -> shownMoves(detail).equals("1. e4 e5 / 2. Nf3 d6 / 3. [d4]"));
        // One step back undoes Bg4: Black to move, with d3 as the en-passant square after d4.
        assertEquals("rnbqkbnr/ppp2ppp/3p4/4p3/3PP3/5N2/PPP2PPP/RNBQKB1R b KQkq d3 0 3", TextIO.toFEN(board.pos));
        Session.tap(detail, detail.findViewById(R.id.linearLayout4)); // next move
        OnlinePlayer.waitFor(() -> shownMoves(detail).equals("1. e4 e5 / 2. Nf3 d6 / 3. d4 [Bg4]"));

        detail.findViewById(R.id.linearLayout5).performClick(); // menu: analyse, rename, delete
        // Each dialog step idles the main looper so the next dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_3).performClick(); // delete
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick(); // confirm
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
        // Confirming finishes the screen and removes the game, so getByUserId(0) finds none left.
        assertEquals(0, new CollectDao(detail).getByUserId(0).size());
    }

    /**
     * The moves the list under the board shows on the window, the one it marks (white) in brackets, its rows parted by
     * " / " (an entry not right of the one before starts a row).
     */
    private static String shownMoves(Activity detail) {
        // The move list is the gridView inside cmdView; only children drawn on the window count.
        ViewGroup rows = detail.findViewById(R.id.cmdView).findViewById(R.id.gridView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView move = rows.getChildAt(i).findViewById(R.id.tv_cmd);
            if (move.getGlobalVisibleRect(new Rect())) {
                if (shown.length() > 0) {
                    // A child whose left edge is not right of the previous child's starts a new
                    // row, so rows come from the layout; e.g. "e5" at x 200 after "e4" at x 100
                    // joins with a space, while "2. Nf3" back at x 0 adds " / ".
                    shown.append(rows.getChildAt(i).getLeft() > rows.getChildAt(i - 1).getLeft() ? " " : " / ");
                }
                // The current move is the one drawn in white, so the text colour decides the
                // brackets.
                shown.append(move.getCurrentTextColor() == Color.WHITE ? "[" + move.getText() + "]" : move.getText());
            }
        }
        return shown.toString();
    }

    /** A collected PGN is chosen for a lesson and handed back to the caller. */
    @Test
    public void pgnIsPickedForALesson() throws Exception {
        collect("歌剧院之局", OPERA);
        Activity select = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), SelectPgnActivity.class));
        AdapterView<?> grid = select.findViewById(R.id.gridView);
        // performItemClick selects adapter position 1 without a touch.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        select.findViewById(R.id.tv_select).performClick();
        assertTrue(select.isFinishing());
        // The chosen game comes back in the result Intent as the Serializable extra "data".
        PgnCollect chosen = (PgnCollect) shadowOf(select).getResultIntent().getSerializableExtra("data");
        assertEquals(OPERA, chosen.pgn);
    }

    /** The PGN is chosen from its preview: back on the picker (restart, then the result), it is handed back. */
    @Test
    public void pgnIsPickedFromItsPreview() throws Exception {
        collect("歌剧院之局", OPERA);
        // A controller is kept so the picker's lifecycle can be driven as the system would drive
        // it while the preview is on top.
        ActivityController<? extends Activity> picker = StartApp.controller(new Intent(RuntimeEnvironment.getApplication(), SelectPgnActivity.class));
        Activity select = picker.get();
        AdapterView<?> grid = select.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        select.findViewById(R.id.tv_preview).performClick();
        Intent open = shadowOf(select).getNextStartedActivity();
        // The picker is paused and stopped before the preview starts, as when a new activity
        // covers it.
        picker.pause().stop();
        Activity preview = StartApp.start(open);
        preview.findViewById(R.id.tv_select).performClick();
        // Restart, then the result, then resume is the order in which a returning activity gets
        // its result; the result is the preview's own code and Intent.
        picker.restart();
        shadowOf(select).receiveResult(open, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        picker.resume();
        // The picker finishes with the preview's game in its own result.
        assertTrue(select.isFinishing());
        assertEquals(OPERA, ((PgnCollect) shadowOf(select).getResultIntent().getSerializableExtra("data")).pgn);
    }

    /** A recent opponent's game opens on the replay screen and is stepped through to its last move. */
    @Test
    public void recentOpponentGameIsOpened() throws Exception {
        StrangerRecentBattleInfo info = new StrangerRecentBattleInfo();
        info.setHisUserId(10002);
        info.setHisNickName("棋友");
        // three days and five minutes ago: the list shows its date
        info.setTime(System.currentTimeMillis() - (3 * 24 * 60 + 5) * 60000L);
        info.setBattleResult("1-0");
        // The game is stored as JSON whose chessPgn ends in the result 1-0.
        info.setUserManualInfo("{\"manualId\":5,\"chessPgn\":\"" + OPERA + " 1-0\",\"whiteUserId\":0,"
                + "\"whiteNickname\":\"me\",\"blackUserId\":10002,\"blackNickname\":\"棋友\"}");
        new RecentBattleDao().insertNewBattle(info);

        Activity recent = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), RecentBattleActivity.class));
        ListView list = recent.findViewById(R.id.listView);
        String when = ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
        // The date shows as two two-digit numbers joined by a dash.
        assertTrue(when, when.matches("\\d\\d-\\d\\d"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecentManualActivity.class.getName(), open.getComponent().getClassName());
        Activity manual = StartApp.start(open);
        ChessBoardPlay board = manual.findViewById(R.id.chessBoard);
        // The replay opens at the start position, not at the last move.
        assertEquals(TextIO.startPosFEN, TextIO.toFEN(board.pos));
        // Six next clicks play the six half-moves, idling the looper after each so every step is
        // applied before the next.
        for (int i = 0; i < 6; i++) {
            manual.findViewById(R.id.iv_next).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("rn1qkbnr/ppp2ppp/3p4/4p3/3PP1b1/5N2/PPP2PPP/RNBQKB1R w KQkq - 1 4", TextIO.toFEN(board.pos));
    }
}
