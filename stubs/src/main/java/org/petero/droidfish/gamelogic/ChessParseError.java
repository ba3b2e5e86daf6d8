/*
 * Stand-in for org.petero.droidfish.gamelogic.ChessParseError (DroidFish chess library, not on Maven
 * Central), written from the app's callers: a FEN or PGN text that could not be read, with the
 * position read so far when there is one.
 */
package org.petero.droidfish.gamelogic;

public class ChessParseError extends Exception {
    private static final long serialVersionUID = -6051856171275301175L;

    public Position pos;

    public ChessParseError(String msg) {
        super(msg);
    }

    public ChessParseError(String msg, Position pos) {
        super(msg);
        this.pos = pos;
    }
}
