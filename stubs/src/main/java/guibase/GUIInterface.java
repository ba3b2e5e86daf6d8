/*
 * Stand-in for guibase.GUIInterface (the older chess library the first boards use, not on Maven
 * Central), written from the app's callers: what the older controllers tell their screen.
 */
package guibase;

import chess.Game;
import chess.Move;
import chess.Position;

public interface GUIInterface {

    /** The board shows a new position. */
    void setPosition(Position pos);

    /** Marks a square, -1 for none. */
    void setSelection(int sq);

    /** The move list, numbered: "1. e4 e5 2. Nf3". */
    void setMoveListString(String str);

    void setStatus(Game.GameState state);

    /** A move was played for the screen to show, isEat when it captures. */
    void computerMove(boolean isEat, Move m);

    /** A move was taken back; cmdArray are the moves left, in SAN. */
    void undo(boolean calledInBackground, Move m, String[] cmdArray);

    /** A move was played again. */
    void redo();

    /** A promoted pawn's piece changed to m.promoteTo. */
    void setPieceType(Move m);

    void reportInvalidMove(Move m);

    /** Runs code on the screen's thread. */
    void runOnUIThread(Runnable r);
}
