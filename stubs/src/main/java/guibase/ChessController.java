/*
 * Stand-in for guibase.ChessController (the older chess library the first boards use, not on Maven
 * Central), written from the app's callers: plays a game move by move for the older boards, which
 * move their own piece views and learn from the result code what else changed (1 move, 2 capture,
 * 3 long castle, 4 short castle, 0 refused).
 */
package guibase;

import java.util.ArrayList;
import java.util.List;

import chess.Move;
import chess.Position;

import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.gamelogic.Game;
import org.petero.droidfish.gamelogic.MoveGen;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Search;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.TimeControlData;

public class ChessController {
    public static final int MOVE_REFUSED = 0;
    public static final int MOVE_PLAIN = 1;
    public static final int MOVE_CAPTURE = 2;
    public static final int MOVE_LONG_CASTLE = 3;
    public static final int MOVE_SHORT_CASTLE = 4;

    protected final GUIInterface gui;
    protected Game game;
    protected boolean humanIsWhite = true;
    protected long threadStackSize = 0;
    private final PGNOptions pgnOptions = new PGNOptions();

    public ChessController(GUIInterface gui) {
        this.gui = gui;
        this.game = new Game(null, new TimeControlData());
    }

    /** A new game from the initial position; ttLogSize and verbose are kept for the engine's sake. */
    public void newGame(boolean humanIsWhite, int ttLogSize, boolean verbose) {
        this.humanIsWhite = humanIsWhite;
        this.game = new Game(null, new TimeControlData());
    }

    /** Stack size of the threads the machine thinks on (0: default). */
    public void setThreadStackSize(int size) {
        threadStackSize = size;
    }

    /** Shows the game. */
    public void startGame2() {
        updateGui();
    }

    /** {squares 0..63, piece on each square} of the current position. */
    public int[][] getBordData() {
        int[][] data = new int[2][64];
        for (int sq = 0; sq < 64; sq++) {
            data[0][sq] = sq;
            data[1][sq] = game.currPos().getPiece(sq);
        }
        return data;
    }

    /** True when white is to move. */
    public boolean isWhiteMove() {
        return game.currPos().whiteMove;
    }

    /** The legal move from m.from to m.to, promoting to m.promoteTo or else to a queen; null if none. */
    protected org.petero.droidfish.gamelogic.Move findLegal(org.petero.droidfish.gamelogic.Move m) {
        org.petero.droidfish.gamelogic.Move queen = null;
        for (org.petero.droidfish.gamelogic.Move lm : MoveGen.legalMoves(game.currPos())) {
            if (lm.from != m.from || lm.to != m.to)
                continue;
            if (lm.promoteTo == m.promoteTo)
                return lm;
            if (Piece.makeWhite(lm.promoteTo) == Piece.WQUEEN)
                queen = lm;
        }
        return queen;
    }

    /** Result code of a legal move in the current position. */
    protected int resultCode(org.petero.droidfish.gamelogic.Move m) {
        org.petero.droidfish.gamelogic.Position pos = game.currPos();
        int p = pos.getPiece(m.from);
        if ((p == Piece.WKING || p == Piece.BKING) && Math.abs(m.to - m.from) == 2)
            return m.to < m.from ? MOVE_LONG_CASTLE : MOVE_SHORT_CASTLE;
        if (pos.getPiece(m.to) != Piece.EMPTY)
            return MOVE_CAPTURE;
        if ((p == Piece.WPAWN || p == Piece.BPAWN) && m.to == pos.getEpSquare())
            return MOVE_CAPTURE;
        return MOVE_PLAIN;
    }

    /** Plays a legal move; returns its result code, or 0 when it is not legal. */
    protected int play(org.petero.droidfish.gamelogic.Move m) {
        org.petero.droidfish.gamelogic.Move lm = findLegal(m);
        if (lm == null)
            return MOVE_REFUSED;
        int code = resultCode(lm);
        game.processMove(lm, false);
        return code;
    }

    /** The user's move on the board. A pawn reaching the last rank becomes a queen unless m says otherwise. */
    public int doMove2(Move m) {
        org.petero.droidfish.gamelogic.Move lm = findLegal(m);
        if (lm == null) {
            gui.reportInvalidMove(m);
            return MOVE_REFUSED;
        }
        int code = play(lm);
        if (lm.promoteTo != Piece.EMPTY)
            gui.setPieceType(new Move(lm));
        updateGui();
        afterHumanMove();
        return code;
    }

    /** Called after the user's move was played. */
    protected void afterHumanMove() {
    }

    /** Plays a move of a game being replayed and lets the screen move its piece. */
    public int iMove(Move m) {
        org.petero.droidfish.gamelogic.Move lm = findLegal(m);
        if (lm == null) {
            gui.reportInvalidMove(m);
            return MOVE_REFUSED;
        }
        int code = play(lm);
        gui.computerMove(code == MOVE_CAPTURE, new Move(lm));
        updateGui();
        return code;
    }

    /**
     * Plays a move without telling the screen and returns the machine's score of the position
     * after it, for the side then to move (centipawns; mate near +-32000).
     */
    public int sMove(Move m) {
        org.petero.droidfish.gamelogic.Move lm = findLegal(m);
        if (lm == null)
            return 0;
        play(lm);
        Search s = new Search(game.currPos(), null);
        s.iterativeDeepening(2, 50, 0, null);
        if (MoveGen.legalMoves(game.currPos()).isEmpty())
            return MoveGen.inCheck(game.currPos()) ? -Search.MATE0 : 0;
        return s.getBestScore();
    }

    /** The move that led to the current position, or null. */
    public Move getLastMove() {
        org.petero.droidfish.gamelogic.Move m = game.getLastMove();
        return m == null ? null : new Move(m);
    }

    /** The machine's suggestion for the side to move, or null when there is no move. */
    public Move getTipMove() {
        Search s = new Search(game.currPos(), null);
        org.petero.droidfish.gamelogic.Move m = s.iterativeDeepening(3, 500, 0, null);
        return m == null ? null : new Move(m);
    }

    /** Target squares of the legal moves from a square. */
    public List<Integer> getLegalMoves(int sq) {
        List<Integer> ret = new ArrayList<Integer>();
        for (org.petero.droidfish.gamelogic.Move m : MoveGen.legalMoves(game.currPos()))
            if (m.from == sq && !ret.contains(m.to))
                ret.add(m.to);
        return ret;
    }

    /** The moves up to the current position, numbered: "1. e4 e5 2. Nf3". */
    public String getMoveListString() {
        return game.getTree().moveText(pgnOptions, game.getTree().currentPly());
    }

    /** Takes back the last move and tells the screen. */
    public void undoMove() {
        org.petero.droidfish.gamelogic.Move m = game.getLastMove();
        if (m == null)
            return;
        game.getTree().goBack();
        String list = getMoveListString();
        ArrayList<String> cmds = new ArrayList<String>();
        for (String t : list.split(" "))
            if (t.length() > 0 && !t.endsWith("."))
                cmds.add(t);
        gui.undo(false, new Move(m), cmds.toArray(new String[cmds.size()]));
        updateGui();
    }

    /** Plays the taken-back move again and tells the screen. */
    public void redoMove() {
        if (game.getTree().goForward()) {
            gui.redo();
            updateGui();
        }
    }

    /** Takes back the last move without telling the screen. */
    public void takeBackMove3() {
        game.getTree().goBack();
    }

    /** Takes back the last move and updates the move list. */
    public void takeBackMove4() {
        if (game.getTree().goBack())
            gui.setMoveListString(getMoveListString());
    }

    public String getPGN() {
        return game.getTree().toPGN(pgnOptions, false);
    }

    /** A move text (SAN or coordinates) as a legal move of the current position, or null. */
    public Move getMove(String cmd) {
        org.petero.droidfish.gamelogic.Move m = TextIO.stringToMove(game.currPos(), cmd);
        return m == null ? null : new Move(m);
    }

    /**
     * Says whether a draw can be claimed with the move (or, once it is played, in the current
     * position): "draw 50" by the fifty-move rule, "draw rep" by repetition; otherwise the move in
     * SAN, or "" when it is not legal.
     */
    public String checkMove(Move m) {
        org.petero.droidfish.gamelogic.Move lm = findLegal(m);
        boolean played = lm == null;
        String san = "";
        if (!played) {
            san = TextIO.moveToString(game.currPos(), lm, false);
            game.processMove(lm, false);
        }
        Game.GameState state = game.getGameState();
        if (!played)
            game.getTree().goBack();
        if (state == Game.GameState.DRAW_50)
            return "draw 50";
        if (state == Game.GameState.DRAW_REP)
            return "draw rep";
        return san;
    }

    /** Tells the screen the position, the move list and the state. */
    protected void updateGui() {
        gui.setPosition(new Position(game.currPos()));
        org.petero.droidfish.gamelogic.Move last = game.getLastMove();
        gui.setSelection(last != null ? last.to : -1);
        gui.setMoveListString(getMoveListString());
        gui.setStatus(chess.Game.GameState.valueOf(game.getGameState().name().startsWith("RESIGN")
                || game.getGameState() == Game.GameState.DRAW_AGREE ? "ALIVE" : game.getGameState().name()));
    }
}
