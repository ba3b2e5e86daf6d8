/*
 * Replays the chess stored in the app's assets with the droidfish game logic and asserts that it
 * is legal. Puzzles come from the bundled database through BoerjiaDao. Each takes its start from
 * the FEN tag of its manual and must end in mate after the promised number of moves. The PGN files
 * named in R.array.ChessGamePGN are read through ReadNamePGN, and every game in them must end in
 * mate. Every TDOpeningBook row is replayed for legality only. Both tests send their moves through
 * play(), which fails on the first move TextIO cannot read in the current position; moves() turns
 * a plain movetext into those tokens.
 */
package com.taldedex.chess.runnable;

import android.content.Context;
import android.database.Cursor;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.BoerjiaDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.MoveGen;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.UndoInfo;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The chess in the bundled assets, read the way the screens read it: every puzzle's solution ends
 * in mate after as many moves as its set promises, and the famous games and openings are legal.
 */
@RunWith(RobolectricTestRunner.class)
public class ChessAssetsTest {

    /**
     * Captures the quoted value of a [FEN "..."] tag as group 1. Since find() is used, the tag may
     * sit anywhere in the manual.
     */
    private static final Pattern FEN = Pattern.compile("\\[FEN \"([^\"]+)\"\\]");

    @Test
    public void everyPuzzleSolutionIsMateInItsNumberOfMoves() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BoerjiaDao dao = new BoerjiaDao(app, "boerjia");
        int count = 0;
        // mate in 1, 2 and 3 of TDPolgarSubject, then the pocket mates (in one) of TDOneStepKillSubject
        for (int type = 1; type <= 4; type++) {
            // Types 1 to 3 read TDPolgarSubject with the type as the mate depth; type 4 reads
            // TDOneStepKillSubject and is checked as a mate in one.
            String table = type == 4 ? "TDOneStepKillSubject" : "TDPolgarSubject";
            int moves = type == 4 ? 1 : type;
            List<CustomOpenning> puzzles = dao.getPratiseByType(type, type == 4 ? 0 : 1, table);
            assertFalse(table + " type " + type, puzzles.isEmpty());
            for (CustomOpenning puzzle : puzzles) {
                Matcher fen = FEN.matcher(puzzle.getManual());
                assertTrue(puzzle.getManual(), fen.find());
                // Only the first line that parseTrainPgn returns is replayed, so any further lines
                // in the manual go unchecked.
                List<String> line = new ReadPGNUtil().parseTrainPgn(puzzle.getManual()).get(0);
                // A mate in n by the side to move is 2n-1 plies, so (plies + 1) / 2 gives n: a
                // mate in 2 stored as 3 plies gives (3 + 1) / 2 = 2.
                assertEquals(puzzle.getManual(), moves, (line.size() + 1) / 2);
                Position pos = play(fen.group(1), line);
                // Mate means in check with no legal reply, so a line that ends in stalemate or in
                // a mere check fails here.
                assertTrue(puzzle.getManual(), MoveGen.inCheck(pos) && MoveGen.legalMoves(pos).isEmpty());
                count++;
            }
        }
        // Counted over all four types, so a query that returns almost nothing still fails even
        // when no single type is empty.
        assertTrue(count >= 10);
    }

    @Test
    public void famousGamesAndOpeningsAreLegal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The array holds asset file names. Entry 0 must be empty and lasker.pgn must be listed;
        // entries 1 onward are then read.
        String[] files = app.getResources().getStringArray(R.array.ChessGamePGN);
        // entry 0 heads the arrays; FamousChessActivity lists entries 1..n-1
        assertTrue(files[0].isEmpty() && Arrays.asList(files).contains("lasker.pgn"));
        for (String file : Arrays.copyOfRange(files, 1, files.length)) {
            final List<NamePGN> games = new ArrayList<>();
            // ReadNamePGN hands its games to result(). run() is called directly on the test
            // thread, and the assertions below need result() to have filled games by the time
            // run() returns.
            new ReadNamePGN(app, file) {
                @Override
                public void result(List<NamePGN> list) {
                    games.addAll(list);
                }
            }.run();
            assertFalse(file, games.isEmpty());
            for (NamePGN game : games) {
                // Famous games are replayed from the standard start position, with move numbers
                // and the result token stripped by moves().
                Position end = play(TextIO.startPosFEN, moves(game.getPgn()));
                // the games listed all end in mate
                assertTrue(file + " " + game.getEvent(), MoveGen.inCheck(end) && MoveGen.legalMoves(end).isEmpty());
            }
        }
        // All-null query arguments read every row with its start FEN and its manual;
        // GsonUtil.parseOpeningPGN reads the manual and getCmd() gives its movetext.
        Cursor c = new AssetsDatabaseManager().openDatabase(app).query("TDOpeningBook", new String[]{"fen", "manual"},
                null, null, null, null, null);
        assertTrue(c.getCount() > 0);
        while (c.moveToNext()) {
            // Only legality is checked for openings: play() asserts each move, and the final
            // position is discarded.
            play(c.getString(0), moves(GsonUtil.parseOpeningPGN(c.getString(1)).getCmd()));
        }
        c.close();
    }

    /** The move tokens of a movetext: numbers and the result left out. */
    private static List<String> moves(String movetext) {
        List<String> list = new ArrayList<>();
        for (String token : movetext.trim().split("\\s+")) {
            // Strips a leading move number with one or more dots, so "12.e4" becomes "e4" and a
            // bare "12..." becomes empty and is dropped.
            token = token.replaceAll("^\\d+\\.+", "");
            // The result tokens 1-0, 0-1, 1/2-1/2 and * close a movetext and are not moves.
            if (!token.isEmpty() && !token.matches("1-0|0-1|1/2-1/2|\\*")) {
                list.add(token);
            }
        }
        return list;
    }

    private static Position play(String fen, List<String> line) throws Exception {
        // readFEN throws ChessParseError on a FEN it cannot read, which ends the test with an
        // error rather than a failed assertion.
        Position pos = TextIO.readFEN(fen);
        for (String san : line) {
            // stringToMove yields null for text that is not a legal move here, so the message
            // carries both the move and the FEN it was tried in.
            Move move = TextIO.stringToMove(pos, san);
            assertNotNull(san + " in " + TextIO.toFEN(pos), move);
            // A fresh UndoInfo per move is enough because the moves are never unmade.
            pos.makeMove(move, new UndoInfo());
        }
        return pos;
    }
}
