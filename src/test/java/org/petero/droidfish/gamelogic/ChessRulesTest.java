/*
 * Exercises the droidfish rules through Position, MoveGen, TextIO and Game. It covers perft counts
 * of legal move trees, castling refused through or out of check, en passant only with a target
 * square in the FEN, promotion choices and notation, the states Game reports after accepted moves,
 * and a FEN the parser rejects. Squares are numbered from a1 = 0 along each rank, so e1 is 4, g1
 * 6, c1 2 and d1 3.
 */
package org.petero.droidfish.gamelogic;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the boards and controllers rest on: move generation, castling, en passant, promotion,
 * game end and FEN/SAN.
 */
public class ChessRulesTest {

    /**
     * Counts the leaf positions of the legal move tree to the given depth. Depth 1 returns the
     * move count without making moves, so depth must be at least 1.
     */
    private static long perft(Position pos, int depth) {
        ArrayList<Move> moves = MoveGen.legalMoves(pos);
        if (depth == 1)
            return moves.size();
        long n = 0;
        // One UndoInfo serves every move at this level because each makeMove is undone before the
        // next; deeper calls use their own.
        UndoInfo ui = new UndoInfo();
        for (Move m : moves) {
            pos.makeMove(m, ui);
            n += perft(pos, depth - 1);
            // Unmaking restores the board, so the next sibling move starts from the same position.
            pos.unMakeMove(m, ui);
        }
        return n;
    }

    @Test
    public void legalMoveCountsFromKnownPositions() throws ChessParseError {
        Position start = TextIO.readFEN(TextIO.startPosFEN);
        // 20 white moves times 20 replies gives 400.
        assertEquals(400, perft(start, 2));
        assertEquals(8902, perft(start, 3));
        // "Kiwipete": castling both ways, en passant, promotions and pins in one position
        Position kiwi = TextIO.readFEN("r3k2r/p1ppqpb1/bn2pnp1/3PN3/1p2P3/2N2Q1p/PPPBBPPP/R3K2R w KQkq - 0 1");
        // Depth 1 and 2 counts for this position pass through every special move kind at once.
        assertEquals(48, perft(kiwi, 1));
        assertEquals(2039, perft(kiwi, 2));
        // make and unmake leave the position as it was
        assertEquals("r3k2r/p1ppqpb1/bn2pnp1/3PN3/1p2P3/2N2Q1p/PPPBBPPP/R3K2R w KQkq - 0 1", TextIO.toFEN(kiwi));
    }

    @Test
    public void castlingThroughOrOutOfCheckIsRefused() throws ChessParseError {
        // The black rook on f8 covers f1: no short castling, long castling is fine.
        Position pos = TextIO.readFEN("4kr2/8/8/8/8/8/8/R3K2R w KQ - 0 1");
        assertNull(TextIO.stringToMove(pos, "O-O"));
        // Move(4, 6) is the king's two-square step from e1 to g1, which is how short castling is
        // written as a move.
        assertFalse(MoveGen.legalMoves(pos).contains(new Move(4, 6, Piece.EMPTY)));
        Move ooo = TextIO.stringToMove(pos, "0-0-0");
        assertEquals(new Move(4, 2, Piece.EMPTY), ooo);
        pos.makeMove(ooo, new UndoInfo());
        // Long castling puts the rook from a1 (0) on d1 (3).
        assertEquals(Piece.WROOK, pos.getPiece(3));
        assertEquals(Piece.EMPTY, pos.getPiece(0));
        // The halfmove clock rises to 1 because castling is neither a pawn move nor a capture.
        // White loses both rights, and the move number stays 1 until black moves.
        assertEquals("4kr2/8/8/8/8/8/8/2KR3R b - - 1 1", TextIO.toFEN(pos));

        // In check (rook on e8): neither way.
        Position inCheck = TextIO.readFEN("4r1k1/8/8/8/8/8/8/R3K2R w KQ - 0 1");
        assertNull(TextIO.stringToMove(inCheck, "O-O"));
        assertNull(TextIO.stringToMove(inCheck, "O-O-O"));
    }

    @Test
    public void enPassantOnlyRightAfterTheDoubleStep() throws ChessParseError {
        Position pos = TextIO.readFEN("rnbqkbnr/ppppp1pp/8/4Pp2/8/8/PPPP1PPP/RNBQKBNR w KQkq f6 0 3");
        // The f6 in the FEN's en passant field is what makes exf6 legal here.
        Move ep = TextIO.stringToMove(pos, "exf6");
        assertNotNull(ep);
        assertEquals("exf6", TextIO.moveToString(pos, ep, false));
        pos.makeMove(ep, new UndoInfo());
        // The captured pawn is removed from f5, not from the square the white pawn lands on.
        assertEquals(Piece.EMPTY, pos.getPiece(TextIO.getSquare("f5")));
        assertEquals(Piece.WPAWN, pos.getPiece(TextIO.getSquare("f6")));

        Position later = TextIO.readFEN("rnbqkbnr/ppppp1pp/8/4Pp2/8/8/PPPP1PPP/RNBQKBNR w KQkq - 0 3");
        // The same board without the target square no longer offers the capture.
        assertNull(TextIO.stringToMove(later, "exf6"));
    }

    @Test
    public void promotionOffersFourPiecesAndReadsEveryForm() throws ChessParseError {
        Position pos = TextIO.readFEN("8/P6k/8/8/8/8/8/K7 w - - 0 1");
        int promotions = 0;
        // Only moves from a7 are counted; the queen, rook, bishop and knight promotions are four
        // separate moves.
        for (Move m : MoveGen.legalMoves(pos))
            if (m.from == TextIO.getSquare("a7"))
                promotions++;
        assertEquals(4, promotions);
        assertEquals(Piece.WKNIGHT, TextIO.stringToMove(pos, "a8=N").promoteTo);
        assertEquals(Piece.WQUEEN, TextIO.stringToMove(pos, "a8Q").promoteTo);
        // Coordinate notation with a lowercase piece letter is read as well.
        assertEquals(Piece.WROOK, TextIO.stringToMove(pos, "a7a8r").promoteTo);
        Move q = TextIO.stringToMove(pos, "a8=Q");
        assertEquals("a8=Q", TextIO.moveToString(pos, q, false));
        pos.makeMove(q, new UndoInfo());
        // A pawn move resets the halfmove clock to 0, and the move number stays 1 until black
        // moves.
        assertEquals("Q7/7k/8/8/8/8/8/K7 b - - 0 1", TextIO.toFEN(pos));
    }

    private static Game play(String fen, String... moves) throws ChessParseError {
        // The first constructor argument is null; only position and move handling are used here.
        Game game = new Game(null, new TimeControlData());
        // setStartPos replaces the tree's start, so moves are applied from the given FEN.
        game.getTree().setStartPos(TextIO.readFEN(fen));
        for (String s : moves)
            assertTrue(s, game.processMove(TextIO.stringToMove(game.currPos(), s), false));
        return game;
    }

    @Test
    public void mateStalemateAndDrawRules() throws ChessParseError {
        // Fool's mate: BLACK_MATE is the state after black has mated white.
        assertEquals(Game.GameState.BLACK_MATE,
                play(TextIO.startPosFEN, "f3", "e5", "g4", "Qh4#").getGameState());
        assertEquals(Game.GameState.WHITE_MATE,
                play("6k1/5ppp/8/8/8/8/8/R5K1 w - - 0 1", "Ra8").getGameState());
        // The black king on a8 is not in check, yet every square around it is covered by the queen
        // on b6.
        assertEquals(Game.GameState.BLACK_STALEMATE,
                play("k7/8/8/1Q6/8/8/8/7K w - - 0 1", "Qb6").getGameState());
        // The rook move takes the halfmove clock from 99 to 100, one hundred plies with no pawn
        // move or capture.
        assertEquals(Game.GameState.DRAW_50,
                play("4k3/8/8/8/8/8/8/R3K3 w - - 99 80", "Ra2").getGameState());
        // The start position recurs after four and after eight plies, which counting the first
        // makes three occurrences.
        assertEquals(Game.GameState.DRAW_REP,
                play(TextIO.startPosFEN, "Nf3", "Nf6", "Ng1", "Ng8", "Nf3", "Nf6", "Ng1", "Ng8").getGameState());
        // Taking the rook leaves king and bishop against king, which cannot mate.
        assertEquals(Game.GameState.DRAW_NO_MATE,
                play("4k3/8/8/8/8/8/4r3/3BK3 w - - 0 1", "Kxe2").getGameState());
        // One ordinary move leaves the game running.
        assertEquals(Game.GameState.ALIVE, play(TextIO.startPosFEN, "e4").getGameState());
    }

    @Test(expected = ChessParseError.class)
    public void fenWithTwoWhiteKingsIsRefused() throws ChessParseError {
        // Two white kings make the FEN unreadable, so readFEN throws.
        TextIO.readFEN("4k3/8/8/8/8/8/8/3KK3 w - - 0 1");
    }
}
