/*
 * Stand-in for org.petero.droidfish.gamelogic.TextIO (DroidFish chess library, not on Maven Central),
 * written from the app's callers: FEN in and out, moves in and out as SAN ("Nf3", "exd6", "O-O",
 * "e8=Q+") or coordinates ("e2e4", "e7e8q"). SAN is handed on to io.github.wolfraam:chessgame.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;

import io.github.wolfraam.chessgame.ChessGame;
import io.github.wolfraam.chessgame.board.PieceType;
import io.github.wolfraam.chessgame.board.Square;
import io.github.wolfraam.chessgame.notation.NotationType;

public class TextIO {
    public static final String startPosFEN = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1";

    private static final String PIECE_CHARS = " KQRBNPkqrbnp";

    /** Reads a FEN; throws when it is malformed or the position cannot arise in a game. */
    public static Position readFEN(String fen) throws ChessParseError {
        if (fen == null)
            throw new ChessParseError("No FEN");
        String[] words = fen.trim().split("\\s+");
        if (words.length < 2 || words[0].isEmpty())
            throw new ChessParseError("Too few pieces of FEN");
        Position pos = new Position();
        int row = 7, col = 0;
        for (int i = 0; i < words[0].length(); i++) {
            char c = words[0].charAt(i);
            if (c == '/') {
                if (col != 8)
                    throw new ChessParseError("Bad row length in FEN", pos);
                row--;
                col = 0;
                if (row < 0)
                    throw new ChessParseError("Too many rows in FEN", pos);
            } else if (c >= '1' && c <= '8') {
                col += c - '0';
                if (col > 8)
                    throw new ChessParseError("Bad row length in FEN", pos);
            } else {
                int p = PIECE_CHARS.indexOf(c);
                if (p <= 0)
                    throw new ChessParseError("Invalid piece '" + c + "' in FEN", pos);
                if (col > 7)
                    throw new ChessParseError("Bad row length in FEN", pos);
                pos.setPiece(Position.getSquare(col, row), p);
                col++;
            }
        }
        if (row != 0 || col != 8)
            throw new ChessParseError("Bad number of rows in FEN", pos);
        if (words[1].equals("w"))
            pos.setWhiteMove(true);
        else if (words[1].equals("b"))
            pos.setWhiteMove(false);
        else
            throw new ChessParseError("Invalid side to move in FEN", pos);

        int mask = 0;
        if (words.length > 2) {
            for (char c : words[2].toCharArray()) {
                switch (c) {
                    case 'K': mask |= 1 << Position.H1_CASTLE; break;
                    case 'Q': mask |= 1 << Position.A1_CASTLE; break;
                    case 'k': mask |= 1 << Position.H8_CASTLE; break;
                    case 'q': mask |= 1 << Position.A8_CASTLE; break;
                    case '-': break;
                    default: throw new ChessParseError("Invalid castling flags in FEN", pos);
                }
            }
        }
        pos.setCastleMask(mask);
        if (words.length > 3 && !words[3].equals("-")) {
            int ep = getSquare(words[3]);
            if (ep < 0)
                throw new ChessParseError("Invalid en passant square in FEN", pos);
            pos.setEpSquare(ep);
        }
        // A move counter that is not a number makes this throw, unlike DroidFish, which treats
        // both counters as optional and ignores a bad one.
        try {
            if (words.length > 4)
                pos.halfMoveClock = Integer.parseInt(words[4]);
            if (words.length > 5)
                pos.fullMoveCounter = Math.max(1, Integer.parseInt(words[5]));
        } catch (NumberFormatException e) {
            throw new ChessParseError("Invalid move counters in FEN", pos);
        }
        fixupCastleAndEp(pos);

        int wk = 0, bk = 0;
        for (int sq = 0; sq < 64; sq++) {
            int p = pos.getPiece(sq);
            if (p == Piece.WKING) wk++;
            if (p == Piece.BKING) bk++;
            if ((p == Piece.WPAWN || p == Piece.BPAWN) && (sq < 8 || sq >= 56))
                throw new ChessParseError("Pawn on first or last rank", pos);
        }
        if (wk != 1)
            throw new ChessParseError("White must have exactly one king", pos);
        if (bk != 1)
            throw new ChessParseError("Black must have exactly one king", pos);
        if (MoveGen.inCheck(pos, !pos.whiteMove))
            throw new ChessParseError("The side not to move is in check", pos);
        return pos;
    }

    /** Drops castle rights whose king or rook is not at home, and an impossible en passant square. */
    private static void fixupCastleAndEp(Position pos) {
        int mask = pos.getCastleMask();
        if (pos.getPiece(4) != Piece.WKING)
            mask &= ~((1 << Position.A1_CASTLE) | (1 << Position.H1_CASTLE));
        if (pos.getPiece(60) != Piece.BKING)
            mask &= ~((1 << Position.A8_CASTLE) | (1 << Position.H8_CASTLE));
        if (pos.getPiece(0) != Piece.WROOK) mask &= ~(1 << Position.A1_CASTLE);
        if (pos.getPiece(7) != Piece.WROOK) mask &= ~(1 << Position.H1_CASTLE);
        if (pos.getPiece(56) != Piece.BROOK) mask &= ~(1 << Position.A8_CASTLE);
        if (pos.getPiece(63) != Piece.BROOK) mask &= ~(1 << Position.H8_CASTLE);
        pos.setCastleMask(mask);
        int ep = pos.getEpSquare();
        if (ep >= 0) {
            boolean ok = pos.whiteMove
                    ? Position.getY(ep) == 5 && pos.getPiece(ep - 8) == Piece.BPAWN && pos.getPiece(ep) == Piece.EMPTY
                    : Position.getY(ep) == 2 && pos.getPiece(ep + 8) == Piece.WPAWN && pos.getPiece(ep) == Piece.EMPTY;
            if (!ok)
                pos.setEpSquare(-1);
        }
    }

    public static String toFEN(Position pos) {
        StringBuilder sb = new StringBuilder();
        for (int r = 7; r >= 0; r--) {
            int empty = 0;
            for (int c = 0; c < 8; c++) {
                int p = pos.getPiece(Position.getSquare(c, r));
                if (p == Piece.EMPTY) {
                    empty++;
                } else {
                    if (empty > 0) {
                        sb.append(empty);
                        empty = 0;
                    }
                    sb.append(PIECE_CHARS.charAt(p));
                }
            }
            if (empty > 0)
                sb.append(empty);
            if (r > 0)
                sb.append('/');
        }
        sb.append(pos.whiteMove ? " w " : " b ");
        int mask = pos.getCastleMask();
        String castle = "";
        if ((mask & (1 << Position.H1_CASTLE)) != 0) castle += "K";
        if ((mask & (1 << Position.A1_CASTLE)) != 0) castle += "Q";
        if ((mask & (1 << Position.H8_CASTLE)) != 0) castle += "k";
        if ((mask & (1 << Position.A8_CASTLE)) != 0) castle += "q";
        sb.append(castle.isEmpty() ? "-" : castle);
        sb.append(' ');
        sb.append(pos.getEpSquare() >= 0 ? squareToString(pos.getEpSquare()) : "-");
        sb.append(' ').append(pos.halfMoveClock).append(' ').append(pos.fullMoveCounter);
        return sb.toString();
    }

    /** "e4" for square 28; "" for a square off the board. */
    public static String squareToString(int square) {
        if (square < 0 || square > 63)
            return "";
        return "" + (char) ('a' + Position.getX(square)) + (char) ('1' + Position.getY(square));
    }

    /** Square of a name such as "e4", or -1. */
    public static int getSquare(String s) {
        if (s == null || s.length() < 2)
            return -1;
        int x = s.charAt(0) - 'a';
        int y = s.charAt(1) - '1';
        if (x < 0 || x > 7 || y < 0 || y > 7)
            return -1;
        return Position.getSquare(x, y);
    }

    /** Coordinate form of a move: "e2e4", "e7e8q". */
    public static String moveToUCIString(Move m) {
        String ret = squareToString(m.from) + squareToString(m.to);
        switch (Piece.makeWhite(m.promoteTo)) {
            case Piece.WQUEEN: ret += "q"; break;
            case Piece.WROOK: ret += "r"; break;
            case Piece.WBISHOP: ret += "b"; break;
            case Piece.WKNIGHT: ret += "n"; break;
            default: break;
        }
        return ret;
    }

    /**
     * The move as text: SAN with check and mate marks ("Nf3", "exd6", "O-O", "e8=Q+"), or the
     * coordinate form when longForm is set.
     */
    public static String moveToString(Position pos, Move move, boolean longForm) {
        if (move == null)
            return "";
        // Here longForm gives the bare coordinate form ("e2e4", "e7e8q"), unlike DroidFish, whose
        // long form is long algebraic with the piece letter and a dash or x between the squares,
        // as in "Ng1-f3".
        if (longForm)
            return moveToUCIString(move);
        try {
            ChessGame g = new ChessGame(toFEN(pos));
            return g.getNotation(NotationType.SAN, toLib(move));
        } catch (RuntimeException e) {
            // When chessgame rejects the position or the move, this stub returns the coordinate
            // form rather than SAN, while DroidFish works out SAN on its own board.
            return moveToUCIString(move);
        }
    }

    static io.github.wolfraam.chessgame.move.Move toLib(Move m) {
        Square from = Square.fromCoordinates(Position.getX(m.from), Position.getY(m.from));
        Square to = Square.fromCoordinates(Position.getX(m.to), Position.getY(m.to));
        PieceType promo = null;
        switch (Piece.makeWhite(m.promoteTo)) {
            case Piece.WQUEEN: promo = PieceType.QUEEN; break;
            case Piece.WROOK: promo = PieceType.ROOK; break;
            case Piece.WBISHOP: promo = PieceType.BISHOP; break;
            case Piece.WKNIGHT: promo = PieceType.KNIGHT; break;
            default: break;
        }
        return promo == null ? new io.github.wolfraam.chessgame.move.Move(from, to)
                : new io.github.wolfraam.chessgame.move.Move(from, to, promo);
    }

    /**
     * Reads a move in SAN or coordinate form in the given position. Returns null when the text is
     * not a legal move there. Annotations (!, ?), "e.p.", "0-0" and a promotion without "=" are
     * accepted.
     */
    public static Move stringToMove(Position pos, String strMove) {
        if (pos == null || strMove == null)
            return null;
        String s = strMove.trim();
        s = s.replace("e.p.", "");
        while (s.length() > 0 && "!?+#".indexOf(s.charAt(s.length() - 1)) >= 0)
            s = s.substring(0, s.length() - 1);
        s = s.replace('0', 'O').trim();
        if (s.isEmpty())
            return null;
        ArrayList<Move> legal = MoveGen.legalMoves(pos);

        // Coordinate form: e2e4, e2-e4, e7e8q
        String c = s.replace("-", "").replace("x", "").replace("=", "");
        if (c.length() >= 4 && c.length() <= 5) {
            int from = getSquare(c.substring(0, 2));
            int to = getSquare(c.substring(2, 4));
            if (from >= 0 && to >= 0) {
                int promo = Piece.EMPTY;
                if (c.length() == 5) {
                    promo = promoPiece(Character.toUpperCase(c.charAt(4)), pos.whiteMove);
                    if (promo == Piece.EMPTY)
                        return null;
                }
                for (Move m : legal)
                    if (m.from == from && m.to == to && m.promoteTo == promo)
                        return m;
                if (promo == Piece.EMPTY) // coordinate promotion without piece: queen
                    for (Move m : legal)
                        if (m.from == from && m.to == to && Piece.makeWhite(m.promoteTo) == Piece.WQUEEN)
                            return m;
            }
        }

        // SAN, handed on to chessgame. A promotion may come as "e8Q" or "e8=q".
        String san = s;
        if (san.length() >= 3) {
            char last = san.charAt(san.length() - 1);
            char prev = san.charAt(san.length() - 2);
            if ("QRBNqrbn".indexOf(last) >= 0 && prev >= '1' && prev <= '8'
                    && (san.charAt(0) >= 'a' && san.charAt(0) <= 'h'))
                san = san.substring(0, san.length() - 1) + "=" + Character.toUpperCase(last);
            else if (prev == '=' && "qrbn".indexOf(last) >= 0)
                san = san.substring(0, san.length() - 1) + Character.toUpperCase(last);
        }
        try {
            ChessGame g = new ChessGame(toFEN(pos));
            io.github.wolfraam.chessgame.move.Move lm = g.getMove(NotationType.SAN, san);
            if (lm != null) {
                for (Move m : legal) {
                    if (toLib(m).equals(lm))
                        return m;
                }
            }
        } catch (Exception e) {
            // not SAN either
        }
        return null;
    }

    private static int promoPiece(char c, boolean white) {
        int p;
        switch (c) {
            case 'Q': p = Piece.WQUEEN; break;
            case 'R': p = Piece.WROOK; break;
            case 'B': p = Piece.WBISHOP; break;
            case 'N': p = Piece.WKNIGHT; break;
            default: return Piece.EMPTY;
        }
        return white ? p : Piece.makeBlack(p);
    }
}
