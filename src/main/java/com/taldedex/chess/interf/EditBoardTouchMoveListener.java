/*
 * Handles tap and drag editing on the board editor. A tap or a drag that ends on a square goes
 * through the board's mousePressed; when that returns a Move, doMove applies it to a copy of the
 * position and installs the copy. Dragging a board piece off the board deletes it. touchDownSq,
 * pending and isTouchToMove carry the state of one gesture from down through up, and up and cancel
 * reset them.
 */
package com.taldedex.chess.interf;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.SoundUtil;

import org.petero.droidfish.BoardTouchView;
import org.petero.droidfish.activities.ChessBoardEdit;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;

public class EditBoardTouchMoveListener implements View.OnTouchListener {
	private ChessBoardEdit cb;
	private BoardTouchView touchView;
	private boolean isTouchToMove;
	private float prevX = 0;
	private float prevY = 0;
	private boolean pending = false;
	private int touchDownSq = -1;

	public EditBoardTouchMoveListener(ChessBoardEdit cb,
			BoardTouchView touchView) {
		this.cb = cb;
		this.touchView = touchView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (MotionEventCompat.getActionMasked(event)) {
		case MotionEvent.ACTION_DOWN:
			// The square may be negative when the touch starts off the board; later code checks
			// for this before any change is made.
			touchDownSq = cb.eventToSquare(event);
			pending = true;
			prevX = event.getX();
			prevY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float currX = event.getX();
			float currY = event.getY();
			// Same 5-pixel drag threshold: after the first qualifying move, every later move
			// updates the drag.
			if (Math.abs(currX - prevX) > 5 || Math.abs(currY - prevY) > 5
					|| isTouchToMove) {
				Position pos = new Position(cb.pos);
				int piece = pos.getPiece(touchDownSq);
				// A drag can start only from a square with a positive piece code or while a square
				// is selected; otherwise the move event is not consumed.
				if (piece > 0 || cb.selectedSquare != -1) {
					touchView.setTouchMovePiece(touchDownSq);
					// On the first drag frame, mousePressed selects the start square, and the
					// board is redrawn only when that press produces no move.
					if (!isTouchToMove && cb.mousePressed(touchDownSq) == null)
						cb.invalidate();
					isTouchToMove = true;
					cb.setTouchSquare(touchDownSq);
					int currSq = cb.eventToSquare(event);
					touchView.updateTouchMovePieceXY(currX, currY, currSq);
				} else {
					return false;
				}
			}

			break;
		case MotionEvent.ACTION_UP:
			// pending ensures only a release that follows a down seen by this listener edits the
			// board.
			if (pending) {
				pending = false;
				int sq = cb.eventToSquare(event);
				// A release counts only as a tap on the same square or as the end of a drag;
				// releasing elsewhere without dragging does nothing.
				if (sq == touchDownSq || isTouchToMove) {

					if (sq >= 0) {
						Position pos = new Position(cb.pos);
						int piece = pos.getPiece(sq);
						if (piece > 0 || cb.selectedSquare != -1) {
							Move m = cb.mousePressed(sq);
							if (m != null) {
								// Only taps animate, because a drag has already shown the piece
								// travelling.
								doMove(m, !isTouchToMove);
							}
						} else {
							// Tapping an empty square with nothing selected clears the selection.
							cb.setSelection(-1);
						}
					} else {
						// 拖出棋盘，移除棋子
						cb.setSelection(-1);
						// Only a piece dragged from a board square is removed.
						if (touchDownSq >= 0 && isTouchToMove) {
							Position pos = new Position(cb.pos);
							pos.setPiece(touchDownSq, Piece.EMPTY);
							cb.setPosition(pos);
						}
					}
				}
				// The drag highlight and floating piece are cleared after every tracked release,
				// whether or not a move was applied.
				cb.clearTouchSquare();
				touchView.clearTouchPiece();
			}
			isTouchToMove = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			pending = false;
			isTouchToMove = false;
			break;
		}
		return true;
	}

	/**
	 * Applies an editor move to a copy of the position, then installs the copy. A negative m.from
	 * means the piece comes from outside the board, encoded as -(piece + 2).
	 */
	private void doMove(Move m, boolean isAnim) {
		// Runs when the target is a board square, or when the source is a non-empty board square;
		// any other move only selects m.to.
		if (m.to >= 0 || (m.from >= 0 && cb.pos.getPiece(m.from) != Piece.EMPTY)) {
			Position pos = new Position(cb.pos);
			int p;
			if (m.from >= 0)
				p = pos.getPiece(m.from);
			else
				p = -(m.from + 2);
			if (m.to >= 0) {
				int oPiece = Piece.swapColor(p);
				// For an off-board source: dropping on the opposite-colour twin clears the square,
				// dropping on the same piece flips its colour, and anything else places the piece.
				if (m.from < 0 && pos.getPiece(m.to) == oPiece) {
					// 拖拽旧。 。 去掉旧棋
					pos.setPiece(m.to, Piece.EMPTY);
				} else if (m.from < 0 && pos.getPiece(m.to) == p) {
					// 拖拽旧。 。 噢子旧棋换色

					pos.setPiece(m.to, oPiece);
				} else {
					// 拖拽新
					pos.setPiece(m.to, p);
				}
			}
			if (m.from >= 0)
				pos.setPiece(m.from, Piece.EMPTY);

			if (isAnim) {
				// The animation is set up from the old position before setPosition replaces it, so
				// this must stay ahead of the next step.
				cb.setAnimMove(cb.pos, m, true, pos.zobristHash());
			}

			cb.setPosition(pos);
			// A board-to-board move clears the selection, while an off-board source stays selected
			// for further placements.
			if (m.from >= 0){
				cb.setSelection(-1);
		}else{
				cb.setSelection(m.from);
		}

			// A sound plays after each applied edit.
			SoundUtil.getInstance(TDApplication.getContext()).play(0, !cb.flipped);
		}else{
			cb.setSelection(m.to);
	}
	}
}
