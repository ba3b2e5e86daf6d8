/*
 * Stand-in helper for the DroidFish chess library (not on Maven Central): move generation and
 * attack tests on a Position, shared by the controllers, the boards and the search.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;

public class MoveGen {
    private static final int[] KNIGHT_DX = {1, 2, 2, 1, -1, -2, -2, -1};
    private static final int[] KNIGHT_DY = {2, 1, -1, -2, -2, -1, 1, 2};
    private static final int[] KING_DX = {1, 1, 0, -1, -1, -1, 0, 1};
    private static final int[] KING_DY = {0, 1, 1, 1, 0, -1, -1, -1};
    private static final int[] ROOK_DX = {1, -1, 0, 0};
    private static final int[] ROOK_DY = {0, 0, 1, -1};
    private static final int[] BISHOP_DX = {1, 1, -1, -1};
    private static final int[] BISHOP_DY = {1, -1, 1, -1};

    /** All legal moves of the side to move. */
    public static ArrayList<Move> legalMoves(Position pos) {
        ArrayList<Move> moves = pseudoLegalMoves(pos, false);
        removeIllegal(pos, moves);
        return moves;
    }

    /** Legal captures and promotions only, for the quiescence search. */
    static ArrayList<Move> legalCaptures(Position pos) {
        ArrayList<Move> moves = pseudoLegalMoves(pos, true);
        removeIllegal(pos, moves);
        return moves;
    }

    private static void removeIllegal(Position pos, ArrayList<Move> moves) {
        UndoInfo ui = new UndoInfo();
        boolean white = pos.whiteMove;
        int n = 0;
        for (int i = 0; i < moves.size(); i++) {
            Move m = moves.get(i);
            pos.makeMove(m, ui);
            boolean ok = !inCheck(pos, white);
            pos.unMakeMove(m, ui);
            if (ok)
                moves.set(n++, m);
        }
        while (moves.size() > n)
            moves.remove(moves.size() - 1);
    }

    /** True if the side to move is in check. */
    public static boolean inCheck(Position pos) {
        return inCheck(pos, pos.whiteMove);
    }

    static boolean inCheck(Position pos, boolean white) {
        int k = pos.getKingSq(white);
        return k >= 0 && sqAttacked(pos, k, !white);
    }

    /** True if a piece of the given colour attacks the square. */
    public static boolean sqAttacked(Position pos, int sq, boolean byWhite) {
        int x = Position.getX(sq), y = Position.getY(sq);
        int pawn = byWhite ? Piece.WPAWN : Piece.BPAWN;
        int py = byWhite ? y - 1 : y + 1;
        if (py >= 0 && py < 8) {
            if (x > 0 && pos.getPiece(Position.getSquare(x - 1, py)) == pawn) return true;
            if (x < 7 && pos.getPiece(Position.getSquare(x + 1, py)) == pawn) return true;
        }
        int knight = byWhite ? Piece.WKNIGHT : Piece.BKNIGHT;
        for (int i = 0; i < 8; i++) {
            int nx = x + KNIGHT_DX[i], ny = y + KNIGHT_DY[i];
            if (nx >= 0 && nx < 8 && ny >= 0 && ny < 8 && pos.getPiece(Position.getSquare(nx, ny)) == knight)
                return true;
        }
        int king = byWhite ? Piece.WKING : Piece.BKING;
        for (int i = 0; i < 8; i++) {
            int nx = x + KING_DX[i], ny = y + KING_DY[i];
            if (nx >= 0 && nx < 8 && ny >= 0 && ny < 8 && pos.getPiece(Position.getSquare(nx, ny)) == king)
                return true;
        }
        int queen = byWhite ? Piece.WQUEEN : Piece.BQUEEN;
        int rook = byWhite ? Piece.WROOK : Piece.BROOK;
        int bishop = byWhite ? Piece.WBISHOP : Piece.BBISHOP;
        for (int i = 0; i < 4; i++) {
            if (slideHits(pos, x, y, ROOK_DX[i], ROOK_DY[i], rook, queen)) return true;
            if (slideHits(pos, x, y, BISHOP_DX[i], BISHOP_DY[i], bishop, queen)) return true;
        }
        return false;
    }

    private static boolean slideHits(Position pos, int x, int y, int dx, int dy, int p1, int p2) {
        x += dx;
        y += dy;
        while (x >= 0 && x < 8 && y >= 0 && y < 8) {
            int p = pos.getPiece(Position.getSquare(x, y));
            if (p != Piece.EMPTY)
                return p == p1 || p == p2;
            x += dx;
            y += dy;
        }
        return false;
    }

    /** Moves that obey the piece rules but may leave the own king in check. */
    static ArrayList<Move> pseudoLegalMoves(Position pos, boolean capturesOnly) {
        ArrayList<Move> moves = new ArrayList<Move>(48);
        boolean white = pos.whiteMove;
        for (int sq = 0; sq < 64; sq++) {
            int p = pos.getPiece(sq);
            if (p == Piece.EMPTY || Piece.isWhite(p) != white)
                continue;
            int x = Position.getX(sq), y = Position.getY(sq);
            switch (Piece.makeWhite(p)) {
                case Piece.WPAWN:
                    pawnMoves(pos, sq, x, y, white, capturesOnly, moves);
                    break;
                case Piece.WKNIGHT:
                    for (int i = 0; i < 8; i++)
                        step(pos, sq, x + KNIGHT_DX[i], y + KNIGHT_DY[i], white, capturesOnly, moves);
                    break;
                case Piece.WKING:
                    for (int i = 0; i < 8; i++)
                        step(pos, sq, x + KING_DX[i], y + KING_DY[i], white, capturesOnly, moves);
                    if (!capturesOnly)
                        castleMoves(pos, sq, white, moves);
                    break;
                case Piece.WBISHOP:
                    for (int i = 0; i < 4; i++)
                        slide(pos, sq, x, y, BISHOP_DX[i], BISHOP_DY[i], white, capturesOnly, moves);
                    break;
                case Piece.WROOK:
                    for (int i = 0; i < 4; i++)
                        slide(pos, sq, x, y, ROOK_DX[i], ROOK_DY[i], white, capturesOnly, moves);
                    break;
                case Piece.WQUEEN:
                    for (int i = 0; i < 4; i++) {
                        slide(pos, sq, x, y, BISHOP_DX[i], BISHOP_DY[i], white, capturesOnly, moves);
                        slide(pos, sq, x, y, ROOK_DX[i], ROOK_DY[i], white, capturesOnly, moves);
                    }
                    break;
            }
        }
        return moves;
    }

    private static void step(Position pos, int from, int x, int y, boolean white, boolean capturesOnly,
                             ArrayList<Move> moves) {
        if (x < 0 || x > 7 || y < 0 || y > 7)
            return;
        int to = Position.getSquare(x, y);
        int t = pos.getPiece(to);
        if (t == Piece.EMPTY) {
            if (!capturesOnly)
                moves.add(new Move(from, to, Piece.EMPTY));
        } else if (Piece.isWhite(t) != white) {
            moves.add(new Move(from, to, Piece.EMPTY));
        }
    }

    private static void slide(Position pos, int from, int x, int y, int dx, int dy, boolean white,
                              boolean capturesOnly, ArrayList<Move> moves) {
        x += dx;
        y += dy;
        while (x >= 0 && x < 8 && y >= 0 && y < 8) {
            int to = Position.getSquare(x, y);
            int t = pos.getPiece(to);
            if (t == Piece.EMPTY) {
                if (!capturesOnly)
                    moves.add(new Move(from, to, Piece.EMPTY));
            } else {
                if (Piece.isWhite(t) != white)
                    moves.add(new Move(from, to, Piece.EMPTY));
                return;
            }
            x += dx;
            y += dy;
        }
    }

    private static void pawnMoves(Position pos, int sq, int x, int y, boolean white, boolean capturesOnly,
                                  ArrayList<Move> moves) {
        int dir = white ? 1 : -1;
        int ny = y + dir;
        if (ny < 0 || ny > 7)
            return;
        boolean promo = ny == (white ? 7 : 0);
        int fwd = Position.getSquare(x, ny);
        if (pos.getPiece(fwd) == Piece.EMPTY) {
            if (promo) {
                addPromotions(sq, fwd, white, moves);
            } else if (!capturesOnly) {
                moves.add(new Move(sq, fwd, Piece.EMPTY));
                int startY = white ? 1 : 6;
                int fwd2 = Position.getSquare(x, y + 2 * dir);
                if (y == startY && pos.getPiece(fwd2) == Piece.EMPTY)
                    moves.add(new Move(sq, fwd2, Piece.EMPTY));
            }
        }
        for (int dx = -1; dx <= 1; dx += 2) {
            int nx = x + dx;
            if (nx < 0 || nx > 7)
                continue;
            int to = Position.getSquare(nx, ny);
            int t = pos.getPiece(to);
            if (t != Piece.EMPTY && Piece.isWhite(t) != white) {
                if (promo)
                    addPromotions(sq, to, white, moves);
                else
                    moves.add(new Move(sq, to, Piece.EMPTY));
            } else if (t == Piece.EMPTY && to == pos.getEpSquare()) {
                moves.add(new Move(sq, to, Piece.EMPTY));
            }
        }
    }

    private static void addPromotions(int from, int to, boolean white, ArrayList<Move> moves) {
        int[] ps = white ? new int[]{Piece.WQUEEN, Piece.WROOK, Piece.WBISHOP, Piece.WKNIGHT}
                : new int[]{Piece.BQUEEN, Piece.BROOK, Piece.BBISHOP, Piece.BKNIGHT};
        for (int p : ps)
            moves.add(new Move(from, to, p));
    }

    private static void castleMoves(Position pos, int sq, boolean white, ArrayList<Move> moves) {
        int k0 = white ? 4 : 60;
        if (sq != k0)
            return;
        int mask = pos.getCastleMask();
        int rook = white ? Piece.WROOK : Piece.BROOK;
        int shortBit = white ? Position.H1_CASTLE : Position.H8_CASTLE;
        int longBit = white ? Position.A1_CASTLE : Position.A8_CASTLE;
        if ((mask & (1 << shortBit)) != 0 && pos.getPiece(k0 + 3) == rook
                && pos.getPiece(k0 + 1) == Piece.EMPTY && pos.getPiece(k0 + 2) == Piece.EMPTY
                && !sqAttacked(pos, k0, !white) && !sqAttacked(pos, k0 + 1, !white)
                && !sqAttacked(pos, k0 + 2, !white))
            moves.add(new Move(k0, k0 + 2, Piece.EMPTY));
        if ((mask & (1 << longBit)) != 0 && pos.getPiece(k0 - 4) == rook
                && pos.getPiece(k0 - 1) == Piece.EMPTY && pos.getPiece(k0 - 2) == Piece.EMPTY
                && pos.getPiece(k0 - 3) == Piece.EMPTY
                && !sqAttacked(pos, k0, !white) && !sqAttacked(pos, k0 - 1, !white)
                && !sqAttacked(pos, k0 - 2, !white))
            moves.add(new Move(k0, k0 - 2, Piece.EMPTY));
    }

    /** True when neither side can ever mate: kings alone, or with one minor piece. */
    static boolean insufficientMaterial(Position pos) {
        int minors = 0;
        for (int sq = 0; sq < 64; sq++) {
            int p = Piece.makeWhite(pos.getPiece(sq));
            if (p == Piece.WPAWN || p == Piece.WROOK || p == Piece.WQUEEN)
                return false;
            if (p == Piece.WBISHOP || p == Piece.WKNIGHT)
                minors++;
        }
        // In this stub any two minor pieces count as enough to mate, even bishops that all stand
        // on squares of one colour, so such a position gives false; DroidFish's own
        // insufficient-material test also counts bishops all on one square colour as a draw.
        return minors <= 1;
    }
}
