/*
 * Stand-in for org.petero.droidfish.PgnScreenText (DroidFish library, not on Maven Central), written
 * from the app's callers: follows the game the controller plays and keeps its move text for the
 * screens (the current move, its index, the numbered text up to it), and keeps the main line when
 * the user branches off it so it can be restored on return to the branch point.
 */
package org.petero.droidfish;

import java.util.ArrayList;

import org.petero.droidfish.gamelogic.DroidChessController;
import org.petero.droidfish.gamelogic.GameTree;

public class PgnScreenText {

    /** Gets the move text up to the current move ("1. e4 e5 2. Nf3") and the whole game as PGN. */
    public interface DynamicPgnStrListener {
        void onDynamicPgnStr(String dynamicPgn, String sourcePgn);
    }

    /** Gets the main line (PGN) when the user steps back to where a branch left it. */
    public interface OnResumeMainPgnListener {
        void onResumeMainPgn(String mainPgn, int pgnBranchIndex);
    }

    private final PGNOptions options;
    private DroidChessController ctrl;
    private DynamicPgnStrListener pgnListener;
    private OnResumeMainPgnListener resumeListener;
    private boolean canResumeMainPgn;

    /** Set by the screens before a move the user plays. */
    public boolean isHumanMove;
    /** Set by the screens when the user's move may leave the shown line. */
    public boolean isBranch;

    /** The current move in SAN, "" at the start. */
    public String currMoveCmd = "";
    /** Number of moves played to reach the current position. */
    public int currMoveIndex;
    /** The moves up to the current one, each after a space: " e4 e5 Nf3". */
    public String currPgnStr = "";

    private String lastLinePgn;
    private int lastIndex;
    private int lastLineLength;
    private String mainPgn;
    private int branchIndex = -1;

    public PgnScreenText(PGNOptions options) {
        this.options = options;
    }

    public void setCtrl(DroidChessController ctrl) {
        this.ctrl = ctrl;
    }

    public void setPGNListener(DynamicPgnStrListener listener) {
        this.pgnListener = listener;
    }

    /** Lets the main line be kept and restored around the user's branches. */
    public void setIsCanResumeMainPgn(boolean canResume) {
        this.canResumeMainPgn = canResume;
    }

    public void setResumeMainPgnListener(OnResumeMainPgnListener listener) {
        this.resumeListener = listener;
        if (listener != null)
            canResumeMainPgn = true;
    }

    /**
     * Called by the controller after the game changed. humanMove is true when a move was just
     * played, false when the game was stepped through or loaded.
     */
    public void update(GameTree tree, boolean humanMove) {
        ArrayList<GameTree.Node> path = tree.currentPath();
        currMoveIndex = path.size();
        currMoveCmd = path.isEmpty() ? "" : path.get(path.size() - 1).moveStr;
        StringBuilder sb = new StringBuilder();
        for (GameTree.Node n : path)
            sb.append(' ').append(n.moveStr);
        currPgnStr = sb.toString();

        String linePgn = tree.toPGN(options, true);
        int lineLength = tree.lineLength();
        String resumePgn = null;
        int resumeIndex = -1;
        if (canResumeMainPgn) {
            if (humanMove) {
                // The user's first move after stepping back leaves a line that went further.
                if (isBranch && mainPgn == null && lastLinePgn != null && lastLineLength > lastIndex
                        && !linePgn.equals(lastLinePgn)) {
                    mainPgn = lastLinePgn;
                    branchIndex = lastIndex;
                }
            } else {
                isHumanMove = false;
                if (mainPgn != null && currMoveIndex == branchIndex && !linePgn.equals(mainPgn)) {
                    resumePgn = mainPgn;
                    resumeIndex = branchIndex;
                    mainPgn = null;
                    branchIndex = -1;
                } else if (mainPgn != null && currMoveIndex < branchIndex) {
                    mainPgn = null;
                    branchIndex = -1;
                }
            }
        }
        if (humanMove)
            isBranch = false;
        lastLinePgn = linePgn;
        lastIndex = currMoveIndex;
        lastLineLength = lineLength;

        if (pgnListener != null)
            pgnListener.onDynamicPgnStr(tree.moveText(options, currMoveIndex), tree.toPGN(options, false));
        if (resumePgn != null && resumeListener != null)
            resumeListener.onResumeMainPgn(resumePgn, resumeIndex);
    }
}
