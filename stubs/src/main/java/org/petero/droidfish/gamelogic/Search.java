/*
 * Stand-in helper for the DroidFish chess library (not on Maven Central): the machine player's
 * search, an iterative deepening alpha-beta search with a capture search and a material and
 * piece-square evaluation. Scores are centipawns for the side to move; a mate in n plies scores
 * MATE0 - n.
 */
package org.petero.droidfish.gamelogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Search {
    public static final int MATE0 = 32000;
    private static final int MAX_PLY = 64;

    /** Reports each finished depth. */
    public interface Listener {
        void notifyPV(int depth, int score, long nodes, long timeMs, ArrayList<Move> pv);
    }

    private final Position pos;
    private final long[] history;
    private final long[] hashStack = new long[MAX_PLY + 1];
    private final Move[][] pvTable = new Move[MAX_PLY + 1][MAX_PLY + 1];
    private final int[] pvLength = new int[MAX_PLY + 1];
    private final UndoInfo[] undo = new UndoInfo[MAX_PLY + 1];
    private ArrayList<Move> prevPv = new ArrayList<Move>();
    private volatile boolean stopped;
    private long deadline;
    private long nodes;
    private int bestScore;

    /** pos is copied; historyHashes are the positions before it, for the repetition rule. */
    public Search(Position pos, long[] historyHashes) {
        this.pos = new Position(pos);
        this.history = historyHashes != null ? historyHashes : new long[0];
        for (int i = 0; i <= MAX_PLY; i++)
            undo[i] = new UndoInfo();
    }

    /** Makes a running search return as soon as possible. */
    public void stop() {
        stopped = true;
    }

    public int getBestScore() {
        return bestScore;
    }

    /**
     * Searches up to maxDepth plies or maxTimeMs ms and returns the best move, or null when there
     * is no legal move. noiseCp > 0 adds up to that much random error to the root moves' scores
     * (but never to mate scores), for weaker play.
     */
    public Move iterativeDeepening(int maxDepth, long maxTimeMs, int noiseCp, Listener listener) {
        long t0 = System.currentTimeMillis();
        deadline = t0 + maxTimeMs;
        ArrayList<Move> rootMoves = MoveGen.legalMoves(pos);
        if (rootMoves.isEmpty())
            return null;
        Random rnd = new Random();
        HashMap<Move, Integer> noise = new HashMap<Move, Integer>();
        for (Move m : rootMoves)
            noise.put(m, noiseCp > 0 ? rnd.nextInt(2 * noiseCp + 1) - noiseCp : 0);
        orderMoves(rootMoves, null);
        Move best = rootMoves.get(0);
        bestScore = 0;
        for (int depth = 1; depth <= maxDepth; depth++) {
            Move iterBest = null;
            int iterScore = -MATE0 - 1;
            int iterChoice = -MATE0 - 1;
            int alpha = -MATE0 - 1;
            ArrayList<Move> iterPv = null;
            for (int i = 0; i < rootMoves.size(); i++) {
                Move m = rootMoves.get(i);
                hashStack[0] = pos.zobristHash();
                pos.makeMove(m, undo[0]);
                int score = -negamax(depth - 1, -MATE0 - 1, -alpha, 1);
                pos.unMakeMove(m, undo[0]);
                if (stopped && depth > 1)
                    break;
                boolean mate = Math.abs(score) > MATE0 - 1000;
                int choice = mate ? score : score + noise.get(m);
                if (choice > iterChoice) {
                    iterChoice = choice;
                    iterScore = score;
                    iterBest = m;
                    iterPv = new ArrayList<Move>();
                    iterPv.add(m);
                    for (int k = 0; k < pvLength[1]; k++)
                        iterPv.add(pvTable[1][k]);
                }
                if (score > alpha && noiseCp == 0)
                    alpha = score;
            }
            if (stopped && depth > 1)
                break;
            best = iterBest;
            bestScore = iterScore;
            prevPv = iterPv;
            // Best move first in the next iteration
            rootMoves.remove(best);
            rootMoves.add(0, best);
            if (listener != null)
                listener.notifyPV(depth, bestScore, nodes, System.currentTimeMillis() - t0, iterPv);
            if (Math.abs(bestScore) > MATE0 - 1000 || stopped)
                break;
        }
        return best;
    }

    private int negamax(int depth, int alpha, int beta, int ply) {
        pvLength[ply] = 0;
        if ((++nodes & 1023) == 0 && System.currentTimeMillis() > deadline)
            stopped = true;
        if (stopped)
            return 0;
        long h = pos.zobristHash();
        hashStack[ply] = h;
        for (int i = ply - 2; i >= 0; i -= 2)
            if (hashStack[i] == h)
                return 0;
        for (int i = history.length - 1; i >= 0; i--)
            if (history[i] == h)
                return 0;
        if (pos.halfMoveClock >= 100)
            return 0;
        if (ply >= MAX_PLY - 1)
            return evaluate(pos);
        boolean inCheck = MoveGen.inCheck(pos);
        if (inCheck && ply < 16)
            depth++;
        if (depth <= 0)
            return quiesce(alpha, beta, ply);
        ArrayList<Move> moves = MoveGen.legalMoves(pos);
        if (moves.isEmpty())
            return inCheck ? -(MATE0 - ply) : 0;
        orderMoves(moves, ply < prevPv.size() ? prevPv.get(ply) : null);
        int best = -MATE0 - 1;
        for (Move m : moves) {
            pos.makeMove(m, undo[ply]);
            int score = -negamax(depth - 1, -beta, -alpha, ply + 1);
            pos.unMakeMove(m, undo[ply]);
            if (stopped)
                return 0;
            if (score > best) {
                best = score;
                pvTable[ply][0] = m;
                System.arraycopy(pvTable[ply + 1], 0, pvTable[ply], 1, pvLength[ply + 1]);
                pvLength[ply] = pvLength[ply + 1] + 1;
            }
            if (score > alpha)
                alpha = score;
            if (alpha >= beta)
                break;
        }
        return best;
    }

    private int quiesce(int alpha, int beta, int ply) {
        pvLength[ply] = 0;
        if ((++nodes & 1023) == 0 && System.currentTimeMillis() > deadline)
            stopped = true;
        if (stopped)
            return 0;
        int standPat = evaluate(pos);
        if (standPat >= beta || ply >= MAX_PLY - 1)
            return standPat;
        if (standPat > alpha)
            alpha = standPat;
        ArrayList<Move> caps = MoveGen.legalCaptures(pos);
        orderMoves(caps, null);
        for (Move m : caps) {
            pos.makeMove(m, undo[ply]);
            int score = -quiesce(-beta, -alpha, ply + 1);
            pos.unMakeMove(m, undo[ply]);
            if (stopped)
                return 0;
            if (score > alpha) {
                alpha = score;
                if (alpha >= beta)
                    break;
            }
        }
        return alpha;
    }

    private static final int[] VALUE = {0, 0, 900, 500, 320, 300, 100, 0, 900, 500, 320, 300, 100};

    /** Principal variation move first, then captures of the most valuable piece by the least valuable. */
    private void orderMoves(ArrayList<Move> moves, final Move first) {
        final int[] keys = new int[moves.size()];
        for (int i = 0; i < moves.size(); i++) {
            Move m = moves.get(i);
            int k = 0;
            if (m.equals(first))
                k = 100000;
            int victim = pos.getPiece(m.to);
            if (victim != Piece.EMPTY)
                k += 1000 + VALUE[victim] * 10 - VALUE[pos.getPiece(m.from)] / 10;
            if (m.promoteTo != Piece.EMPTY)
                k += 900 + VALUE[m.promoteTo];
            keys[i] = k;
        }
        // insertion sort, descending
        for (int i = 1; i < moves.size(); i++) {
            Move m = moves.get(i);
            int k = keys[i];
            int j = i - 1;
            while (j >= 0 && keys[j] < k) {
                moves.set(j + 1, moves.get(j));
                keys[j + 1] = keys[j];
                j--;
            }
            moves.set(j + 1, m);
            keys[j + 1] = k;
        }
    }

    // Piece-square bonuses from white's side, a1 first.
    private static final int[] PAWN_PST = {
            0, 0, 0, 0, 0, 0, 0, 0,
            5, 10, 10, -20, -20, 10, 10, 5,
            5, -5, -10, 0, 0, -10, -5, 5,
            0, 0, 0, 20, 20, 0, 0, 0,
            5, 5, 10, 25, 25, 10, 5, 5,
            10, 10, 20, 30, 30, 20, 10, 10,
            50, 50, 50, 50, 50, 50, 50, 50,
            0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] KNIGHT_PST = {
            -50, -40, -30, -30, -30, -30, -40, -50,
            -40, -20, 0, 5, 5, 0, -20, -40,
            -30, 5, 10, 15, 15, 10, 5, -30,
            -30, 0, 15, 20, 20, 15, 0, -30,
            -30, 5, 15, 20, 20, 15, 5, -30,
            -30, 0, 10, 15, 15, 10, 0, -30,
            -40, -20, 0, 0, 0, 0, -20, -40,
            -50, -40, -30, -30, -30, -30, -40, -50};
    private static final int[] BISHOP_PST = {
            -20, -10, -10, -10, -10, -10, -10, -20,
            -10, 5, 0, 0, 0, 0, 5, -10,
            -10, 10, 10, 10, 10, 10, 10, -10,
            -10, 0, 10, 10, 10, 10, 0, -10,
            -10, 5, 5, 10, 10, 5, 5, -10,
            -10, 0, 5, 10, 10, 5, 0, -10,
            -10, 0, 0, 0, 0, 0, 0, -10,
            -20, -10, -10, -10, -10, -10, -10, -20};
    private static final int[] KING_PST = {
            20, 30, 10, 0, 0, 10, 30, 20,
            20, 20, 0, 0, 0, 0, 20, 20,
            -10, -20, -20, -20, -20, -20, -20, -10,
            -20, -30, -30, -40, -40, -30, -30, -20,
            -30, -40, -40, -50, -50, -40, -40, -30,
            -30, -40, -40, -50, -50, -40, -40, -30,
            -30, -40, -40, -50, -50, -40, -40, -30,
            -30, -40, -40, -50, -50, -40, -40, -30};
    private static final int[] CENTER_PST = {
            -20, -10, -10, -5, -5, -10, -10, -20,
            -10, 0, 0, 0, 0, 0, 0, -10,
            -10, 0, 5, 5, 5, 5, 0, -10,
            -5, 0, 5, 5, 5, 5, 0, -5,
            -5, 0, 5, 5, 5, 5, 0, -5,
            -10, 0, 5, 5, 5, 5, 0, -10,
            -10, 0, 0, 0, 0, 0, 0, -10,
            -20, -10, -10, -5, -5, -10, -10, -20};

    /** Static score of a position for the side to move. */
    public static int evaluate(Position pos) {
        int score = 0;
        int material = 0;
        for (int sq = 0; sq < 64; sq++) {
            int p = pos.getPiece(sq);
            if (p != Piece.EMPTY && p != Piece.WKING && p != Piece.BKING && p != Piece.WPAWN && p != Piece.BPAWN)
                material += VALUE[p];
        }
        boolean endGame = material <= 2600;
        for (int sq = 0; sq < 64; sq++) {
            int p = pos.getPiece(sq);
            if (p == Piece.EMPTY)
                continue;
            boolean white = Piece.isWhite(p);
            int psq = white ? sq : (7 - Position.getY(sq)) * 8 + Position.getX(sq);
            int v = VALUE[p];
            switch (Piece.makeWhite(p)) {
                case Piece.WPAWN: v += PAWN_PST[psq]; break;
                case Piece.WKNIGHT: v += KNIGHT_PST[psq]; break;
                case Piece.WBISHOP: v += BISHOP_PST[psq]; break;
                case Piece.WROOK: v += (Position.getY(psq) == 6 ? 20 : 0); break;
                case Piece.WQUEEN: v += CENTER_PST[psq] / 2; break;
                case Piece.WKING: v += endGame ? CENTER_PST[psq] * 2 : KING_PST[psq]; break;
                default: break;
            }
            score += white ? v : -v;
        }
        return pos.whiteMove ? score : -score;
    }
}
