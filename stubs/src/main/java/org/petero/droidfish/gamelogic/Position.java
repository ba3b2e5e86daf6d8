/*
 * Stand-in for org.petero.droidfish.gamelogic.Position (DroidFish chess library, not on Maven
 * Central), written from the app's callers: the pieces on the 64 squares (0 = a1, 7 = h1,
 * 63 = h8), side to move, castling rights, en passant square and move counters.
 */
package org.petero.droidfish.gamelogic;

import java.util.Arrays;
import java.util.Random;

public class Position {
    /** Bit numbers in the castle mask. */
    public static final int A1_CASTLE = 0;
    public static final int H1_CASTLE = 1;
    public static final int A8_CASTLE = 2;
    public static final int H8_CASTLE = 3;

    private final int[] squares = new int[64];
    public boolean whiteMove = true;
    private int castleMask;
    private int epSquare = -1;
    public int halfMoveClock;
    public int fullMoveCounter = 1;
    private long hash;

    private static final long[][] psHashKeys = new long[Piece.nPieceTypes][64];
    private static final long whiteHashKey;
    private static final long[] castleHashKeys = new long[16];
    private static final long[] epHashKeys = new long[9];

    static {
        // These keys come from java.util.Random with a fixed seed. zobristHash values are
        // therefore the same on every run, but they are not the numbers the DroidFish library
        // produces, because it derives its keys another way.
        Random r = new Random(0x5eed1234L);
        for (int p = 0; p < Piece.nPieceTypes; p++)
            for (int sq = 0; sq < 64; sq++)
                psHashKeys[p][sq] = p == Piece.EMPTY ? 0 : r.nextLong();
        whiteHashKey = r.nextLong();
        for (int i = 0; i < castleHashKeys.length; i++)
            castleHashKeys[i] = r.nextLong();
        for (int i = 0; i < epHashKeys.length; i++)
            epHashKeys[i] = i == 8 ? 0 : r.nextLong();
    }

    /** An empty board, white to move. */
    public Position() {
        hash = computeHash();
    }

    public Position(Position other) {
        System.arraycopy(other.squares, 0, squares, 0, 64);
        whiteMove = other.whiteMove;
        castleMask = other.castleMask;
        epSquare = other.epSquare;
        halfMoveClock = other.halfMoveClock;
        fullMoveCounter = other.fullMoveCounter;
        hash = other.hash;
    }

    public static int getSquare(int x, int y) {
        return y * 8 + x;
    }

    /** File 0..7 of a square. */
    public static int getX(int square) {
        return square & 7;
    }

    /** Rank 0..7 of a square. */
    public static int getY(int square) {
        return square >> 3;
    }

    /** True for the dark squares, a1 among them. */
    public static boolean darkSquare(int x, int y) {
        return (x & 1) == (y & 1);
    }

    public final int getPiece(int square) {
        return squares[square];
    }

    public final void setPiece(int square, int piece) {
        hash ^= psHashKeys[squares[square]][square];
        squares[square] = piece;
        hash ^= psHashKeys[piece][square];
    }

    public final void setWhiteMove(boolean whiteMove) {
        if (this.whiteMove != whiteMove) {
            hash ^= whiteHashKey;
            this.whiteMove = whiteMove;
        }
    }

    public final int getCastleMask() {
        return castleMask;
    }

    public final void setCastleMask(int castleMask) {
        hash ^= castleHashKeys[this.castleMask];
        this.castleMask = castleMask & 15;
        hash ^= castleHashKeys[this.castleMask];
    }

    public final int getEpSquare() {
        return epSquare;
    }

    public final void setEpSquare(int epSquare) {
        hash ^= epHashKeys[this.epSquare < 0 ? 8 : getX(this.epSquare)];
        this.epSquare = epSquare;
        hash ^= epHashKeys[epSquare < 0 ? 8 : getX(epSquare)];
    }

    /** Square of the king of the given colour, or -1 when there is none. */
    public final int getKingSq(boolean white) {
        int king = white ? Piece.WKING : Piece.BKING;
        for (int sq = 0; sq < 64; sq++)
            if (squares[sq] == king)
                return sq;
        return -1;
    }

    /** Hash of pieces, side to move, castle rights and en passant file. */
    public final long zobristHash() {
        return hash;
    }

    private long computeHash() {
        long h = 0;
        for (int sq = 0; sq < 64; sq++)
            h ^= psHashKeys[squares[sq]][sq];
        if (whiteMove)
            h ^= whiteHashKey;
        h ^= castleHashKeys[castleMask];
        h ^= epHashKeys[epSquare < 0 ? 8 : getX(epSquare)];
        return h;
    }

    /** Plays a move that is at least pseudo-legal; ui is filled so unMakeMove can take it back. */
    public final void makeMove(Move move, UndoInfo ui) {
        ui.capturedPiece = squares[move.to];
        ui.castleMask = castleMask;
        ui.epSquare = epSquare;
        ui.halfMoveClock = halfMoveClock;
        boolean wtm = whiteMove;
        int p = squares[move.from];
        int capP = squares[move.to];
        int prevEp = epSquare;
        setEpSquare(-1);

        if (capP != Piece.EMPTY || p == Piece.WPAWN || p == Piece.BPAWN)
            halfMoveClock = 0;
        else
            halfMoveClock++;
        if (!wtm)
            fullMoveCounter++;

        int newMask = castleMask;
        if (p == Piece.WKING || p == Piece.BKING) {
            int k0 = wtm ? 4 : 60;
            if (move.from == k0 && move.to == k0 + 2) { // short castle, rook h to f
                setPiece(k0 + 1, squares[k0 + 3]);
                setPiece(k0 + 3, Piece.EMPTY);
            } else if (move.from == k0 && move.to == k0 - 2) { // long castle, rook a to d
                setPiece(k0 - 1, squares[k0 - 4]);
                setPiece(k0 - 4, Piece.EMPTY);
            }
            if (wtm)
                newMask &= ~((1 << A1_CASTLE) | (1 << H1_CASTLE));
            else
                newMask &= ~((1 << A8_CASTLE) | (1 << H8_CASTLE));
        }
        newMask &= castleMaskAfter(move.from) & castleMaskAfter(move.to);
        setCastleMask(newMask);

        if (p == Piece.WPAWN || p == Piece.BPAWN) {
            int d = move.to - move.from;
            if (d == 16 || d == -16)
                setEpSquare((move.from + move.to) / 2);
            else if (move.to == prevEp && capP == Piece.EMPTY) // en passant capture
                setPiece(move.to + (wtm ? -8 : 8), Piece.EMPTY);
        }

        setPiece(move.to, move.promoteTo != Piece.EMPTY ? move.promoteTo : p);
        setPiece(move.from, Piece.EMPTY);
        setWhiteMove(!wtm);
    }

    private static int castleMaskAfter(int sq) {
        switch (sq) {
            case 0: return ~(1 << A1_CASTLE);
            case 7: return ~(1 << H1_CASTLE);
            case 56: return ~(1 << A8_CASTLE);
            case 63: return ~(1 << H8_CASTLE);
            case 4: return ~((1 << A1_CASTLE) | (1 << H1_CASTLE));
            case 60: return ~((1 << A8_CASTLE) | (1 << H8_CASTLE));
            default: return ~0;
        }
    }

    public final void unMakeMove(Move move, UndoInfo ui) {
        setWhiteMove(!whiteMove);
        boolean wtm = whiteMove;
        int p = squares[move.to];
        if (move.promoteTo != Piece.EMPTY)
            p = wtm ? Piece.WPAWN : Piece.BPAWN;
        setPiece(move.from, p);
        setPiece(move.to, ui.capturedPiece);
        if (p == Piece.WKING || p == Piece.BKING) {
            int k0 = wtm ? 4 : 60;
            if (move.from == k0 && move.to == k0 + 2) {
                setPiece(k0 + 3, squares[k0 + 1]);
                setPiece(k0 + 1, Piece.EMPTY);
            } else if (move.from == k0 && move.to == k0 - 2) {
                setPiece(k0 - 4, squares[k0 - 1]);
                setPiece(k0 - 1, Piece.EMPTY);
            }
        }
        if ((p == Piece.WPAWN || p == Piece.BPAWN) && move.to == ui.epSquare && ui.capturedPiece == Piece.EMPTY)
            setPiece(move.to + (wtm ? -8 : 8), wtm ? Piece.BPAWN : Piece.WPAWN);
        setCastleMask(ui.castleMask);
        setEpSquare(ui.epSquare);
        halfMoveClock = ui.halfMoveClock;
        if (!wtm)
            fullMoveCounter--;
    }

    /** Same pieces, side, castle rights and en passant square: the repetition rule's equality. */
    public final boolean drawRuleEquals(Position other) {
        return whiteMove == other.whiteMove && castleMask == other.castleMask
                && epSquare == other.epSquare && Arrays.equals(squares, other.squares);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Position))
            return false;
        Position other = (Position) o;
        return drawRuleEquals(other) && halfMoveClock == other.halfMoveClock
                && fullMoveCounter == other.fullMoveCounter;
    }

    @Override
    public int hashCode() {
        return (int) hash;
    }

    @Override
    public String toString() {
        return TextIO.toFEN(this);
    }
}
