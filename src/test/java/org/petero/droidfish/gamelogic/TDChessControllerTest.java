/*
 * Two JUnit tests drive TDChessController through a recording GUIInterface. The first loads a PGN
 * game and walks to its end, then writes it out and reads the text back, then branches from the
 * second ply. The second sets a mate-in-one position with the machine on move and waits for its
 * answer. Screen keeps the last status and the machine's move, and its runOnUIThread only queues,
 * so nothing the controller posts runs until the test thread takes it from uiQueue. The PGN
 * listener copies each dynamic PGN string into the screen for the move-list check.
 */
package org.petero.droidfish.gamelogic;

import android.content.Context;

import org.junit.Test;
import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.Util;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The controller the boards play through: PGN in and out as the screens save and reload games, and
 * the machine's move.
 */
public class TDChessControllerTest {

    /** A screen that records what the controller tells it; runOnUIThread queues like a UI thread. */
    private static class Screen implements GUIInterface {
        /**
         * Filled by runOnUIThread from whatever thread the controller uses; the mate test takes
         * and runs these on the test thread, which plays the UI thread's part.
         */
        final BlockingQueue<Runnable> uiQueue = new LinkedBlockingQueue<Runnable>();
        GameStatus status;
        String computerMove;
        /**
         * Starts empty rather than null, so the startsWith check fails cleanly when the listener
         * was never called.
         */
        String dynamicPgn = "";

        public void setPosition(Position pos, String variantInfo, ArrayList<Move> variantMoves) {
        }

        public void setSelection(int sq) {
        }

        public void setStatus(GameStatus s) {
            status = s;
        }

        public void moveListUpdated() {
        }

        public void setThinkingInfo(ThinkingInfo ti) {
        }

        public void requestPromotePiece() {
        }

        public void reportInvalidMove(Move m) {
        }

        public void reportEngineName(String engine) {
        }

        public void reportEngineError(String errMsg) {
        }

        public void setRemainingTime(int wTime, int bTime, int nextUpdate) {
        }

        public void updateMaterialDifferenceTitle(Util.MaterialDiff diff) {
        }

        public void updateTimeControlTitle() {
        }

        public void updateEngineTitle() {
        }

        public boolean ponderMode() {
            return false;
        }

        public boolean discardVariations() {
            return false;
        }

        public boolean whiteBasedScores() {
            return true;
        }

        public boolean isCanSetAudio() {
            return false;
        }

        public String playerName() {
            return "";
        }

        public Context getContext() {
            return null;
        }

        public void runOnUIThread(Runnable runnable) {
            uiQueue.add(runnable);
        }

        public void setAnimMove(Position sourcePos, Move move, boolean forward) {
        }

        public void computerMoveMade(String cmd) {
            computerMove = cmd;
        }

        public void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack) {
        }
    }

    private static final String GAME = "[Event \"Casual\"]\n[Site \"?\"]\n[Date \"2020.01.01\"]\n"
            + "[Round \"1\"]\n[White \"A\"]\n[Black \"B\"]\n[Result \"1-0\"]\n\n"
            + "1.e4 e5 2.Nf3 {attack} Nc6 (2...d6 3.d4) 3.Bb5 $1 a6 4.Ba4 Nf6 5.O-O Be7 6.Re1 b5 "
            + "7.Bb3 O-O 8.c3 d5 9.exd5 Nxd5 10.Nxe5 Nxe5 11.Rxe5 c6 12.d4 Bd6 13.Re1 Qh4 1-0";

    @Test
    public void sanGameReadFromPgnAndWrittenBack() throws ChessParseError {
        Screen screen = new Screen();
        PGNOptions options = new PGNOptions();
        PgnScreenText text = new PgnScreenText(options);
        text.setPGNListener(new PgnScreenText.DynamicPgnStrListener() {
            @Override
            public void onDynamicPgnStr(String dynamicPgn, String sourcePgn) {
                screen.dynamicPgn = dynamicPgn;
            }
        });
        TDChessController ctrl = new TDChessController(screen, text, options, false);
        ctrl.newGame(new GameMode(GameMode.TWO_PLAYERS), new TimeControlData());
        ctrl.startGame();
        ctrl.setFENOrPGN(GAME);
        // Setting a PGN leaves the current position at the start of the game, index 0.
        assertEquals(0, ctrl.getCurrMoveIndex());
        // Integer.MAX_VALUE asks for the last move; the game has 13 full moves, so the index ends
        // at 26 plies, after Qh4.
        ctrl.gotoMove(Integer.MAX_VALUE);
        assertEquals(26, ctrl.getCurrMoveIndex());
        assertEquals("Qh4", text.currMoveCmd);
        // The dynamic PGN drops comments and variations: nothing stands between Nf3 and Nc6 here.
        assertTrue(screen.dynamicPgn.startsWith("1. e4 e5 2. Nf3 Nc6 3. Bb5 a6"));

        String pgn = ctrl.getPGN();
        // Header tags and move text are divided by one blank line, so the split must give exactly
        // two blocks; a blank line inside either part would break the count.
        String[] blocks = pgn.split("\n\n");
        assertEquals(2, blocks.length);
        assertTrue(blocks[0].contains("[White \"A\"]") && blocks[0].contains("[Result \"1-0\"]"));
        // After a comment the writer repeats the move number before black's move (2... Nc6), and
        // the variation keeps its own numbering; blocks[1] is the failure message, so a mismatch
        // shows the whole text.
        assertTrue(blocks[1], blocks[1].startsWith(
                "1. e4 e5 2. Nf3 {attack} 2... Nc6 (2... d6 3. d4) 3. Bb5 $1 a6 4. Ba4 Nf6 5. O-O Be7"));
        assertTrue(blocks[1].endsWith("13. Re1 Qh4 1-0"));

        // What was written reads back to the same game.
        ctrl.setFENOrPGN(pgn);
        assertEquals(pgn, ctrl.getPGN());
        // The simple PGN leaves out the comment and the variation that getPGN keeps.
        String simple = ctrl.getSimplePGN();
        assertTrue(simple.split("\n\n")[1].startsWith("1. e4 e5 2. Nf3 Nc6 3. Bb5 a6 4. Ba4"));

        // Stepping back and playing another move keeps the old line as a variation.
        ctrl.goToHalfMove(2);
        ctrl.makeHumanMove(ctrl.getMove("Bc4"));
        assertEquals(3, ctrl.getCurrMoveIndex());
        assertEquals(3, ctrl.getMoveMakeIndex());
        assertTrue(ctrl.getPGN().contains("2. Bc4 (2. Nf3"));
        // g8f6 is given in coordinate form, and getMoveCmd gives it back in SAN for the current
        // position.
        assertEquals("Nf6", ctrl.getMoveCmd(ctrl.getMove("g8f6"), ctrl.getCurrPosition()));
    }

    @Test
    public void machineAnswersMateInOne() throws Exception {
        Screen screen = new Screen();
        PGNOptions options = new PGNOptions();
        TDChessController ctrl = new TDChessController(screen, new PgnScreenText(options), options, false);
        // The same position is played at two strengths; the machine must find the mate at both.
        for (int level : new int[]{50, 1000}) {
            // The user plays black; white (the machine) mates with Qxf7#.
            ctrl.newGame(new GameMode(GameMode.PLAY_BLACK), new TimeControlData());
            ctrl.setEngineStrength("cuckoochess", level);
            ctrl.startGame();
            // The FEN is set after startGame with white to move, which is the machine's side in
            // PLAY_BLACK.
            ctrl.setFENOrPGN("r1bqkb1r/pppp1ppp/2n2n2/4p2Q/2B1P3/8/PPPP1PPP/RNB1K1NR w KQkq - 4 4");
            screen.computerMove = null;
            // Each queued runnable is run here until one of them reports the machine's move; ten
            // seconds with nothing queued fails the test.
            while (screen.computerMove == null) {
                Runnable r = screen.uiQueue.poll(10, TimeUnit.SECONDS);
                assertNotNull("the machine did not move", r);
                r.run();
            }
            assertEquals("Qxf7#", screen.computerMove);
            assertEquals(Game.GameState.WHITE_MATE, screen.status.state);
        }
    }
}
