/*
 * Drives ChessEditActivity's ChessBoardEdit view with synthetic touches. In the first test, taps
 * on e2 then e4 move a pawn in edit mode; the save icon and the dialog's save button store the
 * position, and the last collect of the logged-in user must hold its FEN. In the second test, a
 * press on a1 is dragged left past the board's edge, and the square must end up empty. Each touch
 * sequence is followed by idling the main looper so the board has handled it.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.util.CacheUtil;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;

import org.junit.Test;
import org.petero.droidfish.activities.ChessBoardEdit;
import org.petero.droidfish.gamelogic.Piece;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/**
 * The board editor: a piece moved on the board, the position saved to the collection and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChessEditActivityTest {

    @Test
    public void editedPositionIsSavedAndReadBack() throws Exception {
        ChessEditActivity activity = (ChessEditActivity) StartApp.start(
                new Intent(RuntimeEnvironment.getApplication(), ChessEditActivity.class));
        View board = activity.findViewById(R.id.chessboard);
        tap(board, 4, 1); // e2
        tap(board, 4, 3); // e4
        activity.findViewById(R.id.iv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        ShadowLooper.idleMainLooper();

        String fen = null;
        // Only the last collect's FEN is kept, so the newest save is the one checked; with none,
        // fen stays null and the comparison fails.
        for (PgnCollect collect : new CollectDao(activity).getByUserId(CacheUtil.get().getLoginInfo().getUserId())) {
            fen = collect.fen;
        }
        // An edited position keeps white to move, records no en-passant square and resets the
        // clocks to 0 1, unlike a played e4, which gives black to move with e3.
        assertEquals("rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR w KQkq - 0 1", fen);
    }

    @Test
    public void pieceDraggedOffTheBoardFromA1IsRemoved() throws Exception {
        ChessEditActivity activity = (ChessEditActivity) StartApp.start(
                new Intent(RuntimeEnvironment.getApplication(), ChessEditActivity.class));
        ChessBoardEdit board = activity.findViewById(R.id.chessboard);
        // Same geometry as tap(): sq is the integer eighth of the smaller side, and the board is
        // centred in the view.
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        float px = (board.getWidth() - 8 * sq) / 2 + 0.5f * sq;
        // 0.5 * sq and 7.5 * sq are the centre of file a and of the bottom row, which is a1 with
        // white at the bottom.
        float py = (board.getHeight() - 8 * sq) / 2 + 7.5f * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        // The drag passes half a square left and is released a full square left of a1's centre,
        // which is half a square beyond the board's left edge.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, px - sq / 2, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, px - sq, py, 0)); // left of the board
        ShadowLooper.idleMainLooper();
        // Square index 0 is a1 (file 0, rank 0); dropping the piece outside the board must leave
        // it empty.
        assertEquals(Piece.EMPTY, board.pos.getPiece(0));
    }

    /** A tap on the square of file x, rank y (0-based, white at the bottom). */
    private static void tap(View board, int x, int y) {
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        float px = (board.getWidth() - 8 * sq) / 2 + (x + 0.5f) * sq;
        float py = (board.getHeight() - 8 * sq) / 2 + (7 - y + 0.5f) * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }
}
