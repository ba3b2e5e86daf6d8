/*
 * Stand-in for chess.Move (the older chess library the first boards use, not on Maven Central),
 * written from the app's callers: a move from one square (0 = a1 .. 63 = h8) to another with the
 * piece a pawn promotes to. It is the same move the DroidFish-style classes use.
 */
package chess;

public class Move extends org.petero.droidfish.gamelogic.Move {

    public Move(int from, int to, int promoteTo) {
        super(from, to, promoteTo);
    }

    public Move(org.petero.droidfish.gamelogic.Move m) {
        super(m);
    }
}
