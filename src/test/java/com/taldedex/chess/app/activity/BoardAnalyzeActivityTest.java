/*
 * Drives BoardAnalyzeActivity with real touch events: tap() turns a file and rank into a pixel
 * point on the ChessBoardPlay view and sends a down/up pair, so four taps play 1. e4 e5 for both
 * sides. The position is read back as FEN from board.pos. The menu bar's save entry and the
 * dialog's save button then store the game, which is found again through CollectDao under the user
 * id held by CacheUtil. The menu's back entry then undoes one half-move. Every step idles the main
 * looper so posted UI work is done before anything is asserted.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TextIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The free analysis board: both sides moved by taps, the moves saved as PGN, a move taken back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BoardAnalyzeActivityTest {

    @Test
    public void bothSidesMoveThenSaveAndStepBack() throws Exception {
        BoardAnalyzeActivity activity = (BoardAnalyzeActivity) StartApp.start(
                new Intent(RuntimeEnvironment.getApplication(), BoardAnalyzeActivity.class));
        ChessBoardPlay board = activity.findViewById(R.id.chessBoard);
        tap(board, 4, 1); // e2
        tap(board, 4, 3); // e4
        tap(board, 4, 6); // e7
        tap(board, 4, 4); // e5
        // After 1. e4 e5 white is to move in move 2, and e6 is recorded as the en-passant square
        // because black's pawn just advanced two squares.
        assertEquals("rnbqkbnr/pppp1ppp/8/4p3/4P3/8/PPPP1PPP/RNBQKBNR w KQkq e6 0 2", TextIO.toFEN(board.pos));

        // save: the collect dialog stores the moves as PGN
        View menuBar = activity.findViewById(R.id.menuBar);
        menuBar.findViewById(R.id.linearLayout3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        ShadowLooper.idleMainLooper();
        String pgn = null;
        // The loop keeps the last collect of the user, so the most recently stored entry is the
        // one checked; with no entries pgn stays null and the assertion fails with "null" as its
        // message.
        for (PgnCollect collect : new CollectDao(activity).getByUserId(CacheUtil.get().getLoginInfo().getUserId())) {
            pgn = collect.pgn;
        }
        assertTrue(pgn, pgn != null && pgn.contains("1. e4 e5"));

        // back: black's move is taken back
        menuBar.findViewById(R.id.linearLayout4).performClick();
        ShadowLooper.idleMainLooper();
        // Taking back e5 restores the position after 1. e4: black to move, e3 as the en-passant
        // square, and the move number back to 1.
        assertEquals("rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR b KQkq e3 0 1", TextIO.toFEN(board.pos));
    }

    /** A tap on the square of file x, rank y (0-based, white at the bottom). */
    private static void tap(View board, int x, int y) {
        // Math.min returns an int, so the division by 8 is integer division and sq is a whole
        // number of pixels; the board is taken to be a square of 8 * sq centred in the view, with
        // any leftover space split evenly as margins.
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        float px = (board.getWidth() - 8 * sq) / 2 + (x + 0.5f) * sq;
        // Screen y grows downward while rank 0 is white's back rank at the bottom, hence 7 - y: e2
        // (y = 1) lands 6.5 squares below the board's top edge.
        float py = (board.getHeight() - 8 * sq) / 2 + (7 - y + 0.5f) * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }
}
