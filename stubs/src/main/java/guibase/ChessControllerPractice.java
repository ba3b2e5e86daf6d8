/*
 * Stand-in for guibase.ChessControllerPractice (the older chess library the first boards use, not
 * on Maven Central), written from the app's callers: a game against the machine, which answers each
 * of the user's moves with a searched move shown through GUIInterface.computerMove.
 */
package guibase;

import chess.Move;

import org.petero.droidfish.gamelogic.Search;

public class ChessControllerPractice extends ChessController {
    private volatile int searchId;

    public ChessControllerPractice(GUIInterface gui) {
        super(gui);
    }

    @Override
    public void startGame2() {
        super.startGame2();
        afterHumanMove();
    }

    /** When the machine is to move, it searches on a thread and plays its move on the screen's thread. */
    @Override
    protected void afterHumanMove() {
        if (isWhiteMove() == humanIsWhite)
            return;
        final int id = ++searchId;
        final Search s = new Search(game.currPos(), null);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                final org.petero.droidfish.gamelogic.Move best = s.iterativeDeepening(4, 1500, 0, null);
                if (best == null)
                    return;
                gui.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (id == searchId && isWhiteMove() != humanIsWhite)
                            iMove(new Move(best));
                    }
                });
            }
        };
        Thread t = new Thread(null, r, "practice-search", threadStackSize);
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void undoMove() {
        searchId++;
        super.undoMove();
    }
}
