/*
 * Stand-in for org.petero.droidfish.GUIInterface (DroidFish library, not on Maven Central), written
 * from the app's callers: what the chess controller tells the screen showing the game.
 */
package org.petero.droidfish;

import android.content.Context;

import java.util.ArrayList;

import org.petero.droidfish.gamelogic.Game;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Position;

public interface GUIInterface {

    /** The board shows a new position; variantMoves are the moves of the side lines from it. */
    void setPosition(Position pos, String variantInfo, ArrayList<Move> variantMoves);

    /** Marks a square, -1 for none. */
    void setSelection(int sq);

    /** State of the game after a change. */
    final class GameStatus {
        public Game.GameState state = Game.GameState.ALIVE;
        /** Full move number of the current position. */
        public int moveNr = 0;
        /** The last move in SAN, "" at the start. */
        public String move = "";
        /** True when the machine is thinking about its move. */
        public boolean thinking = false;
        /** True when the machine analyses the position. */
        public boolean analyzing = false;
        public boolean white = true;
        public String drawInfo = "";
    }

    void setStatus(GameStatus status);

    /** The move list changed. */
    void moveListUpdated();

    /** What the machine currently thinks. */
    final class ThinkingInfo {
        public int id;
        /** Best lines found, as text. */
        public String pvStr = "";
        /** Depth, nodes and time, as text. */
        public String statStr = "";
        public String bookInfo = "";
        /** Best lines found, first move first. */
        public ArrayList<ArrayList<Move>> pvMoves = new ArrayList<ArrayList<Move>>();
        public ArrayList<Move> bookMoves = null;
    }

    void setThinkingInfo(ThinkingInfo ti);

    /** Asks the user for the piece a pawn promotes to; the answer comes back through reportPromotePiece. */
    void requestPromotePiece();

    void reportInvalidMove(Move m);

    void reportEngineName(String engine);

    void reportEngineError(String errMsg);

    /** Remaining clock times in ms; the next update is due in nextUpdate ms (0: none). */
    void setRemainingTime(int wTime, int bTime, int nextUpdate);

    void updateMaterialDifferenceTitle(Util.MaterialDiff diff);

    void updateTimeControlTitle();

    void updateEngineTitle();

    /** True to let the machine think on the user's time. */
    boolean ponderMode();

    /** True to drop the old continuation when a different move is played in the middle of a game. */
    boolean discardVariations();

    /** True to report scores from white's side rather than the side to move. */
    boolean whiteBasedScores();

    boolean isCanSetAudio();

    String playerName();

    Context getContext();

    /** Runs code on the thread that owns the screen. */
    void runOnUIThread(Runnable runnable);

    /** Animates a move from sourcePos, forward or backward. */
    void setAnimMove(Position sourcePos, Move move, boolean forward);

    /** The machine played a move, given in SAN. */
    void computerMoveMade(String cmd);

    /**
     * A move was played or the game was stepped: isGo is true for a move forward (played or
     * redone), isNextOrBack is true when the game was only stepped through (undo, redo, goto).
     */
    void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack);
}
