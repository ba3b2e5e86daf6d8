/*
 * Stand-in for org.petero.droidfish.gamelogic.Move (DroidFish chess library, not on Maven Central),
 * written from the app's callers: a move from one square (0 = a1 .. 63 = h8) to another, with the
 * piece a pawn promotes to (Piece code, or Piece.EMPTY).
 */
package org.petero.droidfish.gamelogic;

public class Move {
    public int from;
    public int to;
    public int promoteTo;

    public Move(int from, int to, int promoteTo) {
        this.from = from;
        this.to = to;
        this.promoteTo = promoteTo;
    }

    public Move(Move m) {
        this(m.from, m.to, m.promoteTo);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Move))
            return false;
        Move m = (Move) o;
        return m.from == from && m.to == to && m.promoteTo == promoteTo;
    }

    @Override
    public int hashCode() {
        return (from * 64 + to) * 16 + promoteTo;
    }

    /** Coordinate form, e.g. "e2e4" or "e7e8q". */
    @Override
    public String toString() {
        return TextIO.moveToUCIString(this);
    }
}
