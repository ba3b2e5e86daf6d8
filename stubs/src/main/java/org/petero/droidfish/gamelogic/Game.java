/*
 * Stand-in for org.petero.droidfish.gamelogic.Game (DroidFish chess library, not on Maven Central),
 * written from the app's callers: a game tree, its state by the rules (mate, stalemate, draws) and
 * the players' clocks under a time control.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;

import org.petero.droidfish.PgnScreenText;

public class Game {
    public enum GameState {
        ALIVE,
        WHITE_MATE,         // White mates
        BLACK_MATE,         // Black mates
        WHITE_STALEMATE,    // White is stalemated
        BLACK_STALEMATE,    // Black is stalemated
        DRAW_REP,           // Draw by threefold repetition
        DRAW_50,            // Draw by the 50 move rule
        DRAW_NO_MATE,       // Draw: neither side can mate
        DRAW_AGREE,         // Draw by agreement
        RESIGN_WHITE,       // White resigns
        RESIGN_BLACK        // Black resigns
    }

    protected final GameTree tree;
    final PgnScreenText gameTextListener;
    TimeControlData tcData;

    /** Remaining clock time in ms at the start of the current move, per side. */
    private long whiteTime, blackTime;
    /** When the side to move started thinking, or 0 while the clock is stopped. */
    private long moveStart;

    public Game(PgnScreenText gameTextListener, TimeControlData tcData) {
        this.gameTextListener = gameTextListener;
        this.tree = new GameTree();
        setTimeControl(tcData);
    }

    public void setTimeControl(TimeControlData tcData) {
        this.tcData = tcData != null ? tcData : new TimeControlData();
        whiteTime = this.tcData.timeControl;
        blackTime = this.tcData.timeControl;
        moveStart = 0;
    }

    public GameTree getTree() {
        return tree;
    }

    public Position currPos() {
        return tree.currentPos;
    }

    /** Position before the last move, or the current one at the start. */
    public Position prevPos() {
        GameTree.Node n = tree.currentNode;
        if (n == tree.rootNode)
            return new Position(tree.currentPos);
        Position pos = tree.getStartPos();
        UndoInfo ui = new UndoInfo();
        for (GameTree.Node p : tree.currentPath()) {
            if (p == n)
                break;
            pos.makeMove(p.move, ui);
        }
        return pos;
    }

    /** The move that led to the current position, or null at the start. */
    public Move getLastMove() {
        return tree.currentNode == tree.rootNode ? null : tree.currentNode.move;
    }

    /** Plays a legal move from the current position; false if the move is not legal. */
    public boolean processMove(Move m, boolean discardOthers) {
        ArrayList<Move> legal = MoveGen.legalMoves(tree.currentPos);
        if (!legal.contains(m))
            return false;
        boolean white = tree.currentPos.whiteMove;
        int ply = tree.currentPly();
        tree.addMove(m, discardOthers);
        tree.goForward();
        updateClock(white, ply);
        return true;
    }

    private void updateClock(boolean whiteMoved, int ply) {
        if (moveStart == 0)
            return;
        long now = System.currentTimeMillis();
        long used = now - moveStart;
        long left = (whiteMoved ? whiteTime : blackTime) - used + tcData.increment;
        int movesDone = ply / 2 + 1;
        if (tcData.movesPerSession > 0 && movesDone % tcData.movesPerSession == 0)
            left += tcData.timeControl;
        if (whiteMoved)
            whiteTime = left;
        else
            blackTime = left;
        moveStart = now;
    }

    /** Starts or stops the clock of the side to move. */
    public void setClockRunning(boolean running) {
        long now = System.currentTimeMillis();
        if (!running && moveStart != 0) {
            long used = now - moveStart;
            if (tree.currentPos.whiteMove)
                whiteTime -= used;
            else
                blackTime -= used;
            moveStart = 0;
        } else if (running && moveStart == 0) {
            moveStart = now;
        }
    }

    /** Remaining time in ms of one side, counting the running move. */
    public int getRemainingTime(boolean white, long now) {
        long t = white ? whiteTime : blackTime;
        if (moveStart != 0 && tree.currentPos.whiteMove == white)
            t -= now - moveStart;
        return (int) t;
    }

    /** The state of the current position by the rules. */
    public GameState getGameState() {
        Position pos = tree.currentPos;
        if (MoveGen.legalMoves(pos).isEmpty()) {
            if (MoveGen.inCheck(pos))
                return pos.whiteMove ? GameState.BLACK_MATE : GameState.WHITE_MATE;
            return pos.whiteMove ? GameState.WHITE_STALEMATE : GameState.BLACK_STALEMATE;
        }
        if (MoveGen.insufficientMaterial(pos))
            return GameState.DRAW_NO_MATE;
        if (repetitions() >= 3)
            return GameState.DRAW_REP;
        if (pos.halfMoveClock >= 100)
            return GameState.DRAW_50;
        return GameState.ALIVE;
    }

    /** How often the current position has occurred on the way to it, itself included. */
    int repetitions() {
        Position cur = tree.currentPos;
        Position pos = tree.getStartPos();
        int cnt = pos.drawRuleEquals(cur) ? 1 : 0;
        UndoInfo ui = new UndoInfo();
        for (GameTree.Node n : tree.currentPath()) {
            pos.makeMove(n.move, ui);
            if (pos.zobristHash() == cur.zobristHash() && pos.drawRuleEquals(cur))
                cnt++;
        }
        return cnt;
    }

    /** Hashes of the positions before the current one, for the search's repetition check. */
    long[] historyHashes() {
        ArrayList<GameTree.Node> path = tree.currentPath();
        long[] ret = new long[path.size()];
        Position pos = tree.getStartPos();
        UndoInfo ui = new UndoInfo();
        for (int i = 0; i < path.size(); i++) {
            ret[i] = pos.zobristHash();
            pos.makeMove(path.get(i).move, ui);
        }
        return ret;
    }
}
