/*
 * Stand-in for org.petero.droidfish.gamelogic.DroidChessController (DroidFish chess library, not on
 * Maven Central), written from the app's callers: runs a game between the user and/or the machine,
 * steps through it, reads and writes it as FEN and PGN, and keeps the screen (GUIInterface) and the
 * move text (PgnScreenText) up to date. The machine's search runs on its own thread; its results
 * come back through GUIInterface.runOnUIThread.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;

import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.Util;

public class DroidChessController {
    protected final GUIInterface gui;
    protected final PgnScreenText gameTextListener;
    protected final PGNOptions pgnOptions;
    protected Game game;
    protected GameMode gameMode = new GameMode(GameMode.TWO_PLAYERS);
    protected TimeControlData tcData = new TimeControlData();
    protected boolean guiPaused;
    /** Playing strength 0..1000. */
    protected int strength = 1000;
    /** A promotion move waiting for the user's choice of piece. */
    protected Move promoteMove;
    /** When true, a different move in the middle of the game replaces the rest of the line. */
    protected boolean discardOthers;

    private Thread searchThread;
    private Search search;
    private int searchId;

    public DroidChessController(GUIInterface gui, PgnScreenText gameTextListener, PGNOptions options) {
        this.gui = gui;
        this.gameTextListener = gameTextListener;
        this.pgnOptions = options;
        this.game = new Game(gameTextListener, tcData);
    }

    /** Starts a new game from the initial position; startGame shows it. */
    public void newGame(GameMode gameMode, TimeControlData tcData) {
        stopSearch();
        this.gameMode = gameMode;
        if (tcData != null)
            this.tcData = tcData;
        game = new Game(gameTextListener, this.tcData);
        promoteMove = null;
    }

    /** Shows the game and lets the machine start if it is to move. */
    public void startGame() {
        updateGUI(false, null, null, false, false);
        updateComputeThreads();
    }

    public void setGameMode(GameMode newMode) {
        if (gameMode.equals(newMode))
            return;
        gameMode = newMode;
        updateClock();
        updateComputeThreads();
        updateStatus();
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    /** While paused the clocks stop and the machine does not start new moves. */
    public void setGuiPaused(boolean paused) {
        guiPaused = paused;
        updateClock();
        updateComputeThreads();
    }

    /** engine names the engine (only the built-in one exists); strength is 0..1000. */
    public void setEngineStrength(String engine, int strength) {
        // The engine name is ignored here and only the clamped strength is kept, so every search
        // runs the built-in Search below, whereas DroidFish starts and drives the named engine as
        // a separate UCI engine.
        this.strength = Math.max(0, Math.min(1000, strength));
    }

    public void shutdownEngine() {
        stopSearch();
    }

    public boolean humansTurn() {
        return gameMode.humansTurn(game.currPos().whiteMove);
    }

    /**
     * Plays the user's move and returns true when it was played. A promotion without a piece first
     * asks the screen for one (false until reportPromotePiece brings it).
     */
    public boolean makeHumanMove(Move m) {
        if (m == null || !humansTurn())
            return false;
        if (m.promoteTo == Piece.EMPTY && isPromotion(game.currPos(), m)) {
            promoteMove = m;
            gui.requestPromotePiece();
            return false;
        }
        Position before = new Position(game.currPos());
        if (!game.processMove(m, discardOthers || gui.discardVariations())) {
            gui.reportInvalidMove(m);
            return false;
        }
        stopSearch();
        updateGUI(true, m, before, true, true);
        gui.humanMoveMade(m, true, false);
        updateComputeThreads();
        return true;
    }

    private static boolean isPromotion(Position pos, Move m) {
        int p = pos.getPiece(m.from);
        int y = Position.getY(m.to);
        return (p == Piece.WPAWN && y == 7) || (p == Piece.BPAWN && y == 0);
    }

    /** The user chose the promotion piece: 0 queen, 1 rook, 2 bishop, 3 knight. */
    public void reportPromotePiece(int choice) {
        Move m = promoteMove;
        promoteMove = null;
        if (m == null)
            return;
        boolean white = game.currPos().whiteMove;
        int p;
        switch (choice) {
            case 1: p = Piece.WROOK; break;
            case 2: p = Piece.WBISHOP; break;
            case 3: p = Piece.WKNIGHT; break;
            default: p = Piece.WQUEEN; break;
        }
        makeHumanMove(new Move(m.from, m.to, white ? p : Piece.makeBlack(p)));
    }

    /** Steps one move back. */
    public void undoMove() {
        Move m = game.getLastMove();
        if (m == null)
            return;
        stopSearch();
        Position before = new Position(game.currPos());
        game.tree.goBack();
        updateGUI(true, m, before, false, false);
        gui.humanMoveMade(m, false, true);
        updateComputeThreads();
    }

    /** Steps one move forward along the line. */
    public void redoMove() {
        if (!canRedoMove())
            return;
        stopSearch();
        Position before = new Position(game.currPos());
        game.tree.goForward();
        Move m = game.getLastMove();
        updateGUI(true, m, before, true, false);
        gui.humanMoveMade(m, true, true);
        updateComputeThreads();
    }

    public boolean canRedoMove() {
        return !game.tree.currentNode.children.isEmpty();
    }

    /**
     * Goes to the position after the given number of moves of the line (clamped to its ends). The
     * screen hears of the last move stepped over.
     */
    public void gotoMove(int moveNr) {
        int target = Math.max(0, moveNr);
        int cur = game.tree.currentPly();
        if (target == cur || (target > cur && !canRedoMove()))
            return;
        stopSearch();
        boolean forward = target > cur;
        Move stepped = null;
        while (game.tree.currentPly() > target) {
            stepped = game.getLastMove();
            game.tree.goBack();
        }
        while (game.tree.currentPly() < target && game.tree.goForward())
            stepped = game.getLastMove();
        updateGUI(false, null, null, false, false);
        gui.humanMoveMade(stepped, forward, true);
        updateComputeThreads();
    }

    public Move getLastMove() {
        return game.getLastMove();
    }

    public String getFEN() {
        return TextIO.toFEN(game.currPos());
    }

    /** The whole game as PGN: tags, a blank line, the move text with its variations. */
    public String getPGN() {
        return game.tree.toPGN(pgnOptions, false);
    }

    /** Loads a FEN or a PGN game; the game then stands at its first position. */
    public void setFENOrPGN(String fenPgn) throws ChessParseError {
        stopSearch();
        Game newGame = new Game(gameTextListener, tcData);
        String s = fenPgn == null ? "" : fenPgn.trim();
        if (s.isEmpty()) {
            newGame.tree.setStartPos(TextIO.readFEN(TextIO.startPosFEN));
        } else {
            try {
                newGame.tree.setStartPos(TextIO.readFEN(s));
            } catch (ChessParseError fenError) {
                if (!newGame.tree.readPGN(s, pgnOptions, true))
                    throw fenError;
                if (newGame.tree.rootNode.children.isEmpty() && !s.contains("[")
                        && !looksLikeMoves(s))
                    throw fenError;
            }
        }
        game = newGame;
        promoteMove = null;
        updateGUI(false, null, null, false, false);
        updateComputeThreads();
    }

    private static boolean looksLikeMoves(String s) {
        return s.matches("(?s).*\\d+\\..*") || s.equals("*");
    }

    // ------------------------------------------------------------------ screen updates

    /** Shows the current position, status and move text. */
    protected void updateGUI(boolean anim, Move m, Position sourcePos, boolean forward, boolean humanMove) {
        if (anim && m != null && sourcePos != null)
            gui.setAnimMove(sourcePos, m, forward);
        if (gameTextListener != null)
            gameTextListener.update(game.tree, humanMove);
        Position pos = new Position(game.currPos());
        gui.setPosition(pos, "", variantMoves());
        Move last = game.getLastMove();
        gui.setSelection(last != null ? last.to : -1);
        updateStatus();
        gui.moveListUpdated();
        gui.updateMaterialDifferenceTitle(Util.getMaterialDiff(pos));
        updateClock();
    }

    /** The other moves played from the current position, first moves of its variations. */
    private ArrayList<Move> variantMoves() {
        ArrayList<Move> ret = new ArrayList<Move>();
        GameTree.Node n = game.tree.currentNode;
        for (int i = 1; i < n.children.size(); i++)
            ret.add(n.children.get(i).move);
        return ret;
    }

    protected void updateStatus() {
        GUIInterface.GameStatus s = new GUIInterface.GameStatus();
        Position pos = game.currPos();
        s.state = game.getGameState();
        s.moveNr = pos.fullMoveCounter;
        s.white = pos.whiteMove;
        GameTree.Node n = game.tree.currentNode;
        s.move = n == game.tree.rootNode ? "" : n.moveStr;
        s.thinking = searchThread != null && !gameMode.analysisMode();
        s.analyzing = searchThread != null && gameMode.analysisMode();
        if (s.state == Game.GameState.DRAW_REP)
            s.drawInfo = "repetition";
        else if (s.state == Game.GameState.DRAW_50)
            s.drawInfo = "50 moves";
        gui.setStatus(s);
    }

    private void updateClock() {
        boolean run = gameMode.clocksActive() && !guiPaused && game.getGameState() == Game.GameState.ALIVE;
        game.setClockRunning(run);
        long now = System.currentTimeMillis();
        gui.setRemainingTime(game.getRemainingTime(true, now), game.getRemainingTime(false, now), run ? 1000 : 0);
    }

    // ------------------------------------------------------------------ the machine

    /** Search depth for the strength: 50 -> 1 ... 1000 -> 5. */
    private int maxDepth() {
        return 1 + strength / 250;
    }

    /** Starts the machine's move or analysis when the game asks for it, and stops it otherwise. */
    protected void updateComputeThreads() {
        boolean alive = game.getGameState() == Game.GameState.ALIVE;
        boolean analysis = gameMode.analysisMode() && alive && !guiPaused;
        boolean computerTurn = !analysis && alive && !guiPaused && !humansTurn();
        if (!analysis && !computerTurn) {
            stopSearch();
            return;
        }
        if (searchThread != null)
            return;
        startSearch(analysis);
    }

    private void startSearch(final boolean analysis) {
        final int id = ++searchId;
        final Position pos = new Position(game.currPos());
        final Search s = new Search(pos, game.historyHashes());
        final int depth = analysis ? 6 : maxDepth();
        final long time = analysis ? 20000 : 500 + 2 * strength;
        final int noise = analysis ? 0 : (1000 - strength) / 4;
        search = s;
        searchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Search.Listener listener = !analysis ? null : new Search.Listener() {
                    @Override
                    public void notifyPV(int d, int score, long nodes, long ms, ArrayList<Move> pv) {
                        final GUIInterface.ThinkingInfo ti = new GUIInterface.ThinkingInfo();
                        ti.id = id;
                        int shown = gui.whiteBasedScores() && !pos.whiteMove ? -score : score;
                        ti.pvStr = "[" + d + "] " + formatScore(shown) + " " + pvToString(pos, pv);
                        ti.statStr = "d:" + d + " n:" + nodes + " t:" + ms / 1000.0;
                        ti.pvMoves.add(new ArrayList<Move>(pv));
                        gui.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (id == searchId)
                                    gui.setThinkingInfo(ti);
                            }
                        });
                    }
                };
                final Move best = s.iterativeDeepening(depth, time, noise, listener);
                gui.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (id != searchId)
                            return;
                        searchThread = null;
                        search = null;
                        if (!analysis && best != null && game.currPos().equals(pos))
                            makeComputerMove(best);
                    }
                });
            }
        });
        searchThread.setDaemon(true);
        searchThread.start();
    }

    private void makeComputerMove(Move m) {
        Position before = new Position(game.currPos());
        String san = TextIO.moveToString(before, m, false);
        if (!game.processMove(m, discardOthers || gui.discardVariations()))
            return;
        updateGUI(true, m, before, true, false);
        gui.computerMoveMade(san);
        updateComputeThreads();
    }

    private void stopSearch() {
        searchId++;
        if (search != null)
            search.stop();
        search = null;
        searchThread = null;
    }

    private static String formatScore(int score) {
        if (Math.abs(score) > Search.MATE0 - 1000) {
            int plies = Search.MATE0 - Math.abs(score);
            return (score > 0 ? "M" : "-M") + ((plies + 1) / 2);
        }
        return String.format(java.util.Locale.US, "%.2f", score / 100.0);
    }

    private static String pvToString(Position pos, ArrayList<Move> pv) {
        StringBuilder sb = new StringBuilder();
        Position p = new Position(pos);
        UndoInfo ui = new UndoInfo();
        for (Move m : pv) {
            sb.append(TextIO.moveToString(p, m, false)).append(' ');
            p.makeMove(m, ui);
        }
        return sb.toString().trim();
    }
}
