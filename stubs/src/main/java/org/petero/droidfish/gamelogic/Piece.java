/*
 * Stand-in for org.petero.droidfish.gamelogic.Piece (DroidFish chess library, not on Maven Central),
 * written from the app's callers: piece codes 0 (empty), 1..6 white king..pawn, 7..12 black king..pawn.
 */
package org.petero.droidfish.gamelogic;

public class Piece {
    public static final int EMPTY = 0;

    public static final int WKING = 1;
    public static final int WQUEEN = 2;
    public static final int WROOK = 3;
    public static final int WBISHOP = 4;
    public static final int WKNIGHT = 5;
    public static final int WPAWN = 6;

    public static final int BKING = 7;
    public static final int BQUEEN = 8;
    public static final int BROOK = 9;
    public static final int BBISHOP = 10;
    public static final int BKNIGHT = 11;
    public static final int BPAWN = 12;

    public static final int nPieceTypes = 13;

    /** True for the white pieces 1..6. */
    public static boolean isWhite(int pType) {
        // EMPTY counts as not white in this stub. The DroidFish library's version tests pType <
        // BKING, so there EMPTY counts as white.
        return pType >= WKING && pType <= WPAWN;
    }

    /** The same piece in the other colour; EMPTY stays EMPTY. */
    public static int swapColor(int pType) {
        if (pType == EMPTY)
            return EMPTY;
        return isWhite(pType) ? pType + 6 : pType - 6;
    }

    /** The white piece of the same kind. */
    public static int makeWhite(int pType) {
        return pType > WPAWN ? pType - 6 : pType;
    }

    /** The black piece of the same kind. */
    public static int makeBlack(int pType) {
        return (pType >= WKING && pType <= WPAWN) ? pType + 6 : pType;
    }
}
