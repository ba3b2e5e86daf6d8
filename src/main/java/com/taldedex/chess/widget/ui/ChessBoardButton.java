/*
 * An image button that steps a chess game backward or forward by reposting itself as a Runnable on
 * TDApplication.handler. isLeft picks the direction: undo when true, redo when false. The callback
 * supplies the board view and controller on every step, and a step does nothing while any of them
 * is null. Pending runs are removed when the view leaves the window, so no step fires against a
 * detached board.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.app.TDApplication;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TDChessController;

public class ChessBoardButton extends UIImageView implements Runnable {
    private boolean isLeft;
    private ChessHandlerParamCallback callback;
    private Runnable waitRun;
    private int time = 60;
    private boolean isRun, isClick;

    public ChessBoardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChessArea(ChessHandlerParamCallback callback, boolean isLeft) {
        this.callback = callback;
        this.isLeft = isLeft;

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (waitRun != null) {
            TDApplication.handler.removeCallbacks(waitRun);
        }
        TDApplication.handler.removeCallbacks(this);
    }
    
    @Override
    public void run() {
        if (callback != null && callback.getChessBoardView() != null && callback.getChessController() != null) {
            if (!isLeft) {
                callback.getChessController().redoMove();
                if (callback.getChessController().getMoveMakeIndex() - callback.getChessController().getCurrMoveIndex() == 1) {
                    isRun = false;
                    callback.getChessBoardView().setAnimMoveEnable(true);
                    callback.getChessController().redoMove();
                    return;
                }
            } else {
                callback.getChessController().undoMove();
                if (callback.getChessController().getCurrMoveIndex() == 1) {
                    isRun = false;
                    callback.getChessBoardView().setAnimMoveEnable(true);
                    callback.getChessController().undoMove();
                    return;
                }
            }

            if (isRun) {
                time -= 10;
                if (time < 0) time = 0;
                TDApplication.handler.postDelayed(this, time);
            }
        }
    }

    public interface ChessHandlerParamCallback {
        ChessBoardPlay getChessBoardView();
        TDChessController getChessController();
    }
}
