/*
 * Handles touches on a set of pieces drawn outside the board and lets the user drag one onto the
 * board. On touch down the touched piece is found by hit-testing the rectangles the callback
 * supplies. Once the finger moves far enough, the piece image follows the finger through the
 * shared BoardTouchView. On release over a square, the square and piece type go to the callback.
 * The callback's onTouchStart gates every event, and the state set on touch down carries through
 * the move and up events of the same gesture.
 */
package com.taldedex.chess.interf;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.model.info.PiecePos;

import java.util.ArrayList;

import org.petero.droidfish.BoardTouchView;
import org.petero.droidfish.activities.ChessBoardEdit;

/**
 * The constructor also hands the touch view to the board, so both this listener and the board draw
 * the dragged piece in the same view.
 */
public class EditBoardExtraMoveListener implements View.OnTouchListener {
	private ChessBoardEdit cb;
	private TouchCallBack callBack;
	private BoardTouchView touchView;
	private boolean isTouchDown = false;
	private boolean isTouchToMove;
	private int touchDownSq = -1;
	private float prevX = 0;
	private float prevY = 0;
	private PiecePos tempPiecePos;

	public EditBoardExtraMoveListener(ChessBoardEdit cb,
			BoardTouchView touchView, TouchCallBack callBack) {
		this.cb = cb;
		this.touchView = touchView;
		cb.setTouchView(touchView);
		this.callBack = callBack;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try {
			if (callBack != null && !callBack.onTouchStart()) {
				return false;
			}

			switch (MotionEventCompat.getActionMasked(event)) {
			case MotionEvent.ACTION_DOWN:
				isTouchDown = true;
				prevX = event.getX();
				prevY = event.getY();
				// The hit piece is kept for the move and up events, and touchDownSq holds its
				// piece type, not a square index.
				tempPiecePos = getTouchPiecePos(prevX, prevY);
				if (tempPiecePos != null) {
					touchDownSq = tempPiecePos.pieceType;
				} else {
					// A touch that hits no piece rectangle is not consumed.
					return false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (tempPiecePos == null) {
					return false;
				}

				float currX = event.getX();
				float currY = event.getY();
				// Dragging starts only after moving more than 5 pixels on either axis, then
				// continues without that threshold; from (100,100), a move to (103,104) is ignored
				// but (106,100) starts the drag.
				if (Math.abs(currX - prevX) > 5 || Math.abs(currY - prevY) > 5
						|| isTouchToMove) {
					int currSq = cb.otherEventToSquare(event);
					touchView.setTouchMovePiece(0, touchDownSq);
					isTouchToMove = true;
					// The finger position is offset by the board view's x and y before it is drawn
					// in the touch view.
					touchView.updateTouchMovePieceXY(currX - cb.getX(), currY
							- cb.getY(), currSq);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (tempPiecePos == null) {
					return false;
				}
				if (isTouchDown) {
					isTouchDown = false;
					if (isTouchToMove) {
						int currSq = cb.otherEventToSquare(event);
						// A drop outside the board gives a negative square, which is not reported.
						if (callBack != null && currSq >= 0
								&& tempPiecePos != null) {
							callBack.onMakeHumanMove(currSq,
									tempPiecePos.pieceType);
						}
					}

					cb.clearTouchSquare();
					touchView.clearTouchPiece();
				}
			// ACTION_UP has no break and falls through here, so the drag flags and touchDownSq
			// reset after every release as well as on cancel.
			case MotionEvent.ACTION_CANCEL:
				isTouchDown = false;
				isTouchToMove = false;
				touchDownSq = -1;
				break;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the first piece whose rectangle contains the point, with edges counted as inside.
	 * Returns null when there is no callback or no rectangle matches.
	 */
	private PiecePos getTouchPiecePos(float x, float y) {
		PiecePos temp = null;
		if (callBack != null) {
			ArrayList<PiecePos> piecePos = callBack.getPiecePos();
			for (PiecePos pos : piecePos) {
				if (pos.pos.left <= x && pos.pos.right >= x && pos.pos.top <= y
						&& pos.pos.bottom >= y) {
					temp = pos;
					break;
				}
			}
		}
		return temp;
	}

	/**
	 * onTouchStart can veto any event, getPiecePos supplies the hit rectangles, and
	 * onMakeHumanMove receives the target square and the piece type.
	 */
	public interface TouchCallBack {
		public void onMakeHumanMove(int start, int piece);

		public boolean onTouchStart();

		public ArrayList<PiecePos> getPiecePos();
	}
}
