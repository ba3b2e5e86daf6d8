/*
 * Stand-in for org.petero.droidfish.ChessTouchListener (DroidFish-style library, not on Maven
 * Central), written from the app's callers: plays the user's moves by tapping, first the piece and
 * then its target, on a ChessBoardPlay driven by a controller.
 */
package org.petero.droidfish;

import android.view.MotionEvent;
import android.view.View;

import org.petero.droidfish.gamelogic.DroidChessController;
import org.petero.droidfish.gamelogic.Move;

public class ChessTouchListener implements View.OnTouchListener {
    private final ChessBoardPlay cb;
    private final DroidChessController ctrl;
    private boolean pending;
    private int sq0 = -1;

    public ChessTouchListener(ChessBoardPlay cb, DroidChessController ctrl) {
        this.cb = cb;
        this.ctrl = ctrl;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pending = true;
                sq0 = cb.eventToSquare(event);
                cb.setLegalHint(cb.pos, sq0);
                break;
            case MotionEvent.ACTION_UP:
                if (pending) {
                    pending = false;
                    int sq = cb.eventToSquare(event);
                    // A tap: the finger comes up on the square it went down on.
                    if (sq == sq0 && ctrl.humansTurn()) {
                        Move m = cb.mousePressed(sq);
                        if (m != null) {
                            cb.clearLegalHint();
                            ctrl.makeHumanMove(m);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pending = false;
                break;
            default:
                break;
        }
        return true;
    }
}
