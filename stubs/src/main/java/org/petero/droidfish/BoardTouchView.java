/*
 * Stand-in for org.petero.droidfish.BoardTouchView (DroidFish-style library, not on Maven Central),
 * written from the app's callers: a transparent View laid over a board that draws the piece being
 * dragged under the finger and marks the square it would land on. It does not take touches.
 */
package org.petero.droidfish;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;

public class BoardTouchView extends View {
    private ChessBoard board;
    private int piece = Piece.EMPTY;
    private float x, y;
    private int overSquare = -1;
    private final Paint overPaint = new Paint();

    public BoardTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overPaint.setStyle(Paint.Style.STROKE);
        overPaint.setColor(ColorTheme.instance().getColor(ColorTheme.SELECTED_SQUARE));
    }

    /** The board whose pieces and squares are drawn. */
    void setBoard(ChessBoard board) {
        this.board = board;
    }

    /** Starts dragging the piece standing on a square of the board. */
    public void setTouchMovePiece(int sq) {
        if (board != null && sq >= 0 && sq < 64)
            setTouchMovePiece(sq, board.pos.getPiece(sq));
    }

    /** Starts dragging a piece (code 1..12) that comes from square sq or from outside the board. */
    public void setTouchMovePiece(int sq, int piece) {
        this.piece = piece;
    }

    /** The finger is at (x, y) in board coordinates, over square sq (-1: off the board). */
    public void updateTouchMovePieceXY(float x, float y, int sq) {
        this.x = x;
        this.y = y;
        this.overSquare = sq;
        invalidate();
    }

    public void clearTouchPiece() {
        piece = Piece.EMPTY;
        overSquare = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (board == null || piece == Piece.EMPTY)
            return;
        int sqSize = board.sqSize;
        float dx = board.getLeft() - getLeft();
        float dy = board.getTop() - getTop();
        if (overSquare >= 0 && overSquare < 64) {
            int xCrd = board.getXCrd(Position.getX(overSquare));
            int yCrd = board.getYCrd(Position.getY(overSquare));
            overPaint.setStrokeWidth(Math.max(2, sqSize / 16f));
            canvas.drawRect(xCrd + dx, yCrd + dy, xCrd + dx + sqSize, yCrd + dy + sqSize, overPaint);
        }
        board.drawPiece(canvas, Math.round(x + dx - sqSize / 2f), Math.round(y + dy - sqSize / 2f), piece);
    }
}
