/*
 * Plays one opening move against the engine through real touch events, waits for the engine's
 * reply, and then checks that closing and reopening the screen restores the same game. The tap
 * helper turns board squares into pixel coordinates. open gives the activity a running task and
 * sound-player info so it can start under Robolectric. The reply is identified by replaying every
 * legal black move from the position after e4 and comparing each result with the board.
 */
package com.taldedex.chess.app.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.MoveGen;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.UndoInfo;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play against the machine: the user's move tapped on the board, the machine's answer shown on it,
 * and the game resumed where it was left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MachineBattleActivityTest {

    @Test
    public void tappedMoveIsAnsweredByMachineAndGameResumes() throws Exception {
        ActivityController<MachineBattleActivity> controller = open();
        MachineBattleActivity activity = controller.get();
        ChessBoardPlay board = activity.findViewById(R.id.chessBoard);

        tap(board, 4, 1); // e2
        tap(board, 4, 3); // e4
        Position afterE4 = TextIO.readFEN("rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR b KQkq e3 0 1");
        // Square 28 is file 4 plus rank 3 times 8, which is e4 in rank*8+file numbering, so the
        // pawn has moved there.
        assertEquals(Piece.WPAWN, board.pos.getPiece(28));

        // the machine thinks on its own thread and plays its answer on the main thread
        long end = System.currentTimeMillis() + 20000;
        // whiteMove becomes true once black's move is on the board. If 20 seconds pass first, the
        // loop ends and the search below finds no matching move.
        while (!board.pos.whiteMove && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Move answer = null;
        // Every legal black reply is tried on a copy of the position after e4. answer is set when
        // a copy equals what the board shows, so a board that changed in any other way leaves
        // answer null.
        for (Move m : MoveGen.legalMoves(afterE4)) {
            Position p = new Position(afterE4);
            p.makeMove(m, new UndoInfo());
            if (p.equals(board.pos)) {
                answer = m;
            }
        }
        assertNotNull("the board shows a legal answer of black", answer);

        // the game is saved when the screen stops and is shown again when it opens
        controller.pause().stop().destroy();
        MachineBattleActivity again = open().get();
        ChessBoardPlay board2 = again.findViewById(R.id.chessBoard);
        assertTrue(board2.pos.equals(board.pos));
        // Index 2 counts the two half-moves played, e4 and black's answer, so the reloaded game
        // sits after both of them.
        assertEquals(2, again.ctrl.getCurrMoveIndex());
    }

    /** Opens the screen as the system does, with it on top of the app's task. */
    private static ActivityController<MachineBattleActivity> open() {
        // The task list puts this activity at both the base and the top of the app's task, as the
        // system would report it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MachineBattleActivity.class);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        // the start and end sounds: a short clip for every sound the screen plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs create, start, post-create, resume and visible, so the board is laid out
        // before tap reads its size.
        return Robolectric.buildActivity(MachineBattleActivity.class).setup();
    }

    /** A tap on the square of file x, rank y (0-based, white at the bottom). */
    private static void tap(View board, int x, int y) {
        // Integer division gives a whole-pixel square size, and the board is centred, so the
        // leftover margin is split evenly. For example, a 720x720 board gives sq 90, and e2 (x 4,
        // y 1) is tapped at px 405 and py 585.
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        float px = (board.getWidth() - 8 * sq) / 2 + (x + 0.5f) * sq;
        float py = (board.getHeight() - 8 * sq) / 2 + (7 - y + 0.5f) * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        // An up event at the same point 50 ms after the down event completes a single tap. Idling
        // the looper then runs whatever the board posts in response.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }
}
