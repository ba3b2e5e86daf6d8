/*
 * Stand-in for org.petero.droidfish.activities.ChessBoardEdit (DroidFish library, not on Maven
 * Central), written from the app's callers: the board of the position editor. A tap selects a
 * piece and a second tap gives the move to another square, legal or not; a selection below -1 is a
 * piece from the palette outside the board, coded -(piece + 2), and a tap on a square then places it.
 */
package org.petero.droidfish.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.petero.droidfish.ChessBoard;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;

public class ChessBoardEdit extends ChessBoard {

    public ChessBoardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawSquareLabels = true;
    }

    @Override
    public Move mousePressed(int sq) {
        if (sq < 0) {
            setSelection(-1);
            userSelectedSquare = false;
            return null;
        }
        if (selectedSquare != -1 && selectedSquare != sq) {
            int from = selectedSquare;
            if (from >= 0 && pos.getPiece(from) == Piece.EMPTY) {
                setSelection(pos.getPiece(sq) != Piece.EMPTY ? sq : -1);
                return null;
            }
            return new Move(from, sq, Piece.EMPTY);
        }
        if (sq == selectedSquare || pos.getPiece(sq) == Piece.EMPTY)
            setSelection(-1);
        else
            setSelection(sq);
        userSelectedSquare = selectedSquare != -1;
        return null;
    }

    /** The square under a touch reported by another view whose coordinates match the board's parent. */
    public int otherEventToSquare(MotionEvent evt) {
        return xyToSquare((int) (evt.getX() - getX()), (int) (evt.getY() - getY()));
    }

    /** Animates an edit move; the hash of the position it leads to is not needed for that. */
    public void setAnimMove(Position sourcePos, Move move, boolean forward, long hash) {
        if (move != null && move.from >= 0)
            setAnimMove(sourcePos, move, forward);
    }
}
