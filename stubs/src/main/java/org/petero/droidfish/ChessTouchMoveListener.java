/*
 * Stand-in for org.petero.droidfish.ChessTouchMoveListener (DroidFish-style library, not on Maven
 * Central), written from the app's callers: plays the user's moves on a ChessBoardPlay by tapping
 * (piece, then target) or by dragging a piece to its target; a BoardTouchView shows the dragged
 * piece. The screen can refuse a touch and hears of each move before it is played.
 */
package org.petero.droidfish;

import android.view.MotionEvent;
import android.view.View;

import org.petero.droidfish.gamelogic.DroidChessController;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Piece;

public class ChessTouchMoveListener implements View.OnTouchListener {

    public interface TouchCallBack {
        /** False refuses the touch. */
        boolean onTouchStart();

        /** The user's move, just before it is played. */
        void onMakeHumanMove(Move m);
    }

    private final ChessBoardPlay cb;
    private final DroidChessController ctrl;
    private final BoardTouchView touchView;
    private final TouchCallBack callBack;
    private boolean pending;
    private boolean dragging;
    private int touchDownSq = -1;
    private float prevX, prevY;

    public ChessTouchMoveListener(ChessBoardPlay cb, DroidChessController ctrl, BoardTouchView touchView,
                                  TouchCallBack callBack) {
        this.cb = cb;
        this.ctrl = ctrl;
        this.touchView = touchView;
        this.callBack = callBack;
        if (touchView != null)
            cb.setTouchView(touchView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (callBack != null && !callBack.onTouchStart())
                    return false;
                pending = true;
                dragging = false;
                prevX = event.getX();
                prevY = event.getY();
                touchDownSq = cb.eventToSquare(event);
                cb.setLegalHint(cb.pos, touchDownSq);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!pending)
                    break;
                float x = event.getX(), y = event.getY();
                if (!dragging && (Math.abs(x - prevX) > 5 || Math.abs(y - prevY) > 5)) {
                    int p = touchDownSq >= 0 ? cb.pos.getPiece(touchDownSq) : Piece.EMPTY;
                    if (p != Piece.EMPTY && Piece.isWhite(p) == cb.pos.whiteMove && ctrl.humansTurn()) {
                        dragging = true;
                        if (!cb.userSelectedSquare || cb.selectedSquare != touchDownSq)
                            cb.mousePressed(touchDownSq);
                        cb.setTouchSquare(touchDownSq);
                        if (touchView != null)
                            touchView.setTouchMovePiece(touchDownSq);
                    }
                }
                if (dragging && touchView != null)
                    touchView.updateTouchMovePieceXY(x, y, cb.eventToSquare(event));
                break;
            }
            case MotionEvent.ACTION_UP:
                if (pending) {
                    pending = false;
                    int sq = cb.eventToSquare(event);
                    Move m = null;
                    if (dragging) {
                        if (sq >= 0 && sq != touchDownSq && ctrl.humansTurn())
                            m = cb.mousePressed(sq);
                    } else if (sq == touchDownSq && ctrl.humansTurn()) {
                        m = cb.mousePressed(sq);
                    }
                    endDrag();
                    if (m != null) {
                        cb.clearLegalHint();
                        if (callBack != null)
                            callBack.onMakeHumanMove(m);
                        ctrl.makeHumanMove(m);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pending = false;
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void endDrag() {
        if (dragging) {
            dragging = false;
            cb.clearTouchSquare();
            if (touchView != null)
                touchView.clearTouchPiece();
        }
    }
}
