/*
 * Drives the chess board view through a game. Each move is first drawn on the square and piece
 * views: the piece slides, a captured piece is hidden, the castling rook is moved and a promoted
 * pawn is retyped. The move is then applied to chessController. takeBack reverses the last move on
 * both, and redo replays it. Square views are found by square index and store the id of the piece
 * view on them, set to -1 when cleared. Captures push the captured view id and its square onto
 * eatenList and eatenSquareList, and moveUndo pops them in the same order; the command string sent
 * with each Move is what flags captures ("x") and castling.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import chess.Move;

import com.taldedex.chess.unit.chess.BoardPositionManager;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.chess.ChessUtils;

/***
 * 该控件加入对局、悔棋、算对以及分析功能，控制整盘对局时的走棋、悔棋、重做棋等
 * */
public class TaldedexChessBoardControl extends TaldedexChessBoardBaseControl {

	public TaldedexChessBoardControl(Context context, AttributeSet attr) {
		super(context, attr);
	}

	/***
	 * 悔棋
	 */
	public void takeBack() {
		// The move and its command are both read before takeBackMove3 is called, so together they
		// describe the move being undone.
		Move m = chessController.getLastMove();

		String lastCmd = getLastCmd();
		commonLog.i("last cmd:" + lastCmd);
		if (m == null) {
			commonLog.i("last move is null");
		} else {
			commonLog.i("last cmd:" + lastCmd);
			commonLog.i("last move : from " + m.from + " to " + m.to);
			// The controller is rolled back first, so moveUndo reads isWhiteTurn() and
			// getLastMove() in the restored state; the view slides from m.to back to m.from.
			chessController.takeBackMove3();
			moveUndo(m, lastCmd, m.to, m.from);
			// Undone moves and their commands are pushed in matching order, so redo can pop them
			// as pairs.
			backMoveList.add(m);
			backCmdList.add(lastCmd);

		}
	}

	/***
	 * 重做悔走
	 * */
	public void redo() {
		// Pops the latest undone move and command together; the view is updated before doMove2 so
		// move() still sees the mover as side to move and getLastMove() still returns the previous
		// move whose highlight it clears.
		if (backMoveList.size() != 0) {
			Move m = backMoveList.get(backMoveList.size() - 1);
			backMoveList.remove(backMoveList.size() - 1);
			String cmd = backCmdList.get(backCmdList.size() - 1);
			backCmdList.remove(backCmdList.size() - 1);

			if (m != null) {
				move(m, cmd);
				chessController.doMove2(m);
			}
		}

	}

	/**
	 * Same order as redo: views first, then the controller.
	 */
	public void moveNext(Move m, String cmd) {
		move(m, cmd);
		chessController.doMove2(m);

	}

	/**
	 * 得到上一步走棋的指令:chessController.getMoveListString()中的最后一项
	 */
	public String getLastCmd() {
		// For example, a cleaned list "e4 e5 Nf3" splits into three tokens and yields "Nf3"; an
		// empty list yields "", which matches neither the capture nor the castling tests in move()
		// and moveUndo().
		String str = chessController.getMoveListString();
		str = ChessUtils.cleanMoveString(str);
		commonLog.i("get move string:" + str);
		String lastCmd = "";
		if (str.equals("")) {
			lastCmd = "";
		} else {
			String[] strs = str.split(" ");
			lastCmd = strs[strs.length - 1];
			commonLog.i("get Last cmd:" + lastCmd);
		}

		return lastCmd;
	}

	/***
	 * 走一步棋
	 * */
	public void move(Move move, String cmd) {
		int from, to, promote;
		from = move.from;
		to = move.to;
		promote = move.promoteTo;
		commonLog.i("move from " + from + " to" + to + "promote:" + promote);

		boolean isWhite = false;
		// A promoteTo of 1 is handled like 0, so both mean an ordinary move; any other value is a
		// promotion type handled by the last branch.
		if (promote == 1) {
			promote = 0;
		}

		/**
		 * 兵升变的判断
		 */
		if (promote == 0 || promote == 1) {
			// Long castling must be tested first because "O-O" is also contained in "O-O-O";
			// computerMove moves the king, then movePromote moves the rook, from 0 to 3 when
			// isWhiteMove() (read before doMove2) is false, otherwise from 56 to 59.
			if (cmd.contains("O-O-O")) {
				Util.playSound(context, 0, chessController
						.isWhiteMove());
				commonLog.i("王车易位长");
				isWhite = isWhiteTurn();
				computerMove(isWhite, false, move);

				if (!chessController.isWhiteMove()) {
					from = 0;
					to = 3;
				} else {
					from = 56;
					to = 59;
				}
				movePromote(-1, 1, from, to);

			} // 王车易位短
			else if (cmd.contains("O-O")) {
				Util.playSound(context, 0, chessController
						.isWhiteMove());
				commonLog.i("王车易位短");
				isWhite = isWhiteTurn();
				computerMove(isWhite, false, move);

				if (!chessController.isWhiteMove()) {
					from = 7;
					to = 5;
				} else {
					from = 63;
					to = 61;
				}
				commonLog.i("from:" + from + " to:" + to);
				movePromote(-1, 1, from, to);
			} else {
				commonLog.i("redo cmd:" + cmd + " from:" + from + " to:" + to);
				isWhite = isWhiteTurn();
				/**
				 * 电脑走棋
				 */
				computerMove(isWhite, cmd.contains("x"), move);
				// Sound 1 is played when the command marks a capture, 0 otherwise.
				Util.playSound(context, cmd.contains("x") ? 1
						: 0, isWhiteTurn());
			}
		} else {

			Util.playSound(context, 0, chessController
					.isWhiteMove());
			commonLog.i("换子...");
			// The pawn is moved first; the view then on the destination square has its type
			// changed to the promoted piece.
			isWhite = isWhiteTurn();
			computerMove(isWhite, cmd.contains("x"), move);
			SquareView squareView = (SquareView) this.findViewById(to);
			int pieceViewId = squareView.getPieceViewId();
			PieceView pieceView = (PieceView) this.findViewById(pieceViewId);
			// moveUndo later turns this same view back rather than swapping in another view.
			pieceView.setPieceType(promote);

		}

	}

	/**
	 * 电脑走棋
	 * 
	 * @param isWhite
	 *            是否是白方走棋
	 * @param isEat
	 *            是否吃子
	 * @param move
	 *            走法Move对象，需要获取源头和最终位置
	 */
	public void computerMove(boolean isWhite, boolean isEat, Move move) {
		int pieceViewId;
		PieceView p;
		// The moving piece is found through the view id stored on its square view, which itself is
		// found by square index.
		SquareView squareViewFrom = (SquareView) this.findViewById(move.from);
		commonLog.i("find computer pieceId:"
				+ squareViewFrom.getPieceViewId());
		p = (PieceView) this.findViewById(squareViewFrom.getPieceViewId());
		pieceViewId = squareViewFrom.getPieceViewId();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				squareWidth, squareWidth);

		// The target margins come from the square's screen position for the current playWhite
		// value and are passed to AnimationHelper together with the view.
		int[] position = chessPosition.getSqurePosition(playWhite,
				move.to);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		animationHelper = new AnimationHelper(p, params);

		animationHelper.translate(position);

		squareViewFrom.setPieceViewId(-1);
		commonLog.i("set square " + move.from + " pieceViewId -1");

		SquareView squareViewTo = (SquareView) this.findViewById(move.to);
		/**
		 * 如果有吃子
		 */

		if (isEat) {
			// Each capture pushes exactly one id onto eatenList and one square onto
			// eatenSquareList, keeping the two lists parallel for moveUndo.
			int eatPieceId = squareViewTo.getPieceViewId();

			commonLog.i("find square " + move.to + " with pieceViewId:"
					+ eatPieceId);
			commonLog.i("被吃掉的：" + eatPieceId);
			PieceView peatPieceView = (PieceView) this
					.findViewById(eatPieceId);
			// No piece view on a capture's destination is taken as en passant: the captured pawn
			// is one row off, at to-8 when isWhite is true and to+8 otherwise, e.g. a capture onto
			// 20 with isWhite true removes the view on 12.
			if (peatPieceView == null) {
				commonLog.i("吃过路兵");
				int to = move.to;
				int from = move.from;
				commonLog.i("to " + to);
				// 吃过路兵
				boolean isSelfWhite = isWhite;
				if (isSelfWhite) {
					eatPieceId = ((SquareView) this.findViewById(move.to - 8))
							.getPieceViewId();
					peatPieceView = (PieceView) findViewById(eatPieceId);
					eatenSquareList.add(move.to - 8);
				} else {

					eatPieceId = ((SquareView) this.findViewById(move.to + 8))
							.getPieceViewId();
					peatPieceView = (PieceView) findViewById(eatPieceId);
					eatenSquareList.add(move.to + 8);
				}
			} else {
				// A destination that still records the moving piece's own id is also handled as en
				// passant, here with to+8 when isWhite is true and to-8 otherwise.
				if (eatPieceId == pieceViewId) {
					// 吃过路兵
					commonLog.i("吃过路兵");
					int to = move.to;
					int from = move.from;
					commonLog.i("to " + to);
					boolean isSelfWhite = isWhite;
					if (!isSelfWhite) {
						eatPieceId = ((SquareView) this.findViewById(to - 8))
								.getPieceViewId();
						peatPieceView = (PieceView) findViewById(eatPieceId);
						eatenSquareList.add(to - 8);
					} else {
						eatPieceId = ((SquareView) this.findViewById(to + 8))
								.getPieceViewId();
						peatPieceView = (PieceView) findViewById(eatPieceId);
						eatenSquareList.add(to + 8);
					}
				} else {
					eatenSquareList.add(move.to);
				}

			}

			// The captured view is only hidden, not removed, so moveUndo can show it again at the
			// same place.
			peatPieceView.setVisibility(View.GONE);

			eatenList.add(eatPieceId);
		}
		commonLog.i("eatenList size:" + eatenList.size());
		commonLog.i("eatenSquareList size:" + eatenSquareList.size());
		squareViewTo.setPieceViewId(pieceViewId);
		commonLog.i("set square " + move.to + " pieceViewId " + pieceViewId);

		// The controller has not yet been advanced here, so getLastMove() is the previous move;
		// its highlight is cleared before the new from and to squares are marked with track 0 and
		// 1.
		Move temp = chessController.getLastMove();

		if (temp != null) {

			SquareView sFrom = (SquareView) this.findViewById(temp.from);
			SquareView sTo = (SquareView) this.findViewById(temp.to);

			sFrom.cancelTrack();
			sTo.cancelTrack();

		}
		if (squareViews != null) {
			for (SquareView view : squareViews) {
				view.cancelTrack();
			}
		}

		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);

	}

	/**
	 * 悔棋恢复：把棋子从from移回to，并还原被吃掉的棋子
	 */
	public void moveUndo(Move m, String cmd, int from, int to) {
		// Callers pass from as the square the piece now stands on and to as the square it returns
		// to, i.e. the move's to and from swapped.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				squareWidth, squareWidth);

		int[] position = chessPosition.getSqurePosition(playWhite, to);
		params.leftMargin = position[0];
		params.topMargin = position[1];

		SquareView squareViewFrom = (SquareView) this.findViewById(from);
		SquareView squareViewTo = (SquareView) this.findViewById(to);

		commonLog.i("移动 from " + from + " to " + to);
		commonLog.i("from " + from + " pieceViewId "
				+ squareViewFrom.getPieceViewId());
		PieceView p = (PieceView) this.findViewById(squareViewFrom
				.getPieceViewId());

		// When no view is found, only the alert is shown and the views stay unchanged, although
		// takeBack has already rolled back the controller.
		if (p == null) {
			Alert.show("can not find pieceView at " + from + " pieceViewId:"
					+ squareViewFrom.getPieceViewId());
			commonLog.i("can not find pieceView at " + from + " pieceViewId:"
					+ squareViewFrom.getPieceViewId());
		} else {
			animationHelper = new AnimationHelper(p, params);

			animationHelper.translate(position);

			squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
			commonLog.i("set square " + to + " as pieceViewId "
					+ squareViewFrom.getPieceViewId());

			commonLog.i("cmd:" + cmd);
			// Relies on move() having pushed one eatenList/eatenSquareList entry for this capture;
			// the last entries belong to the latest capture.
			if (cmd.contains("x")) {

				/**
				 * 还原吃掉的棋子
				 */
				int id = eatenList.get(eatenList.size() - 1);
				int squareEat = eatenSquareList.get(eatenSquareList.size() - 1);
				eatenList.remove(eatenList.size() - 1);
				eatenSquareList.remove(eatenSquareList.size() - 1);
				PieceView p1 = (PieceView) this.findViewById(id);
				commonLog.i("还原吃掉的棋子：pieceView id:" + id + " sqId:" + squareEat);

				/**
				 * 如果吃子的View没找到，则重新创建一个棋子
				 */
				if (p1 == null) {
					// The captured view can no longer be found by id, so a new one is built with
					// that id and the type stored for it in pieceTypeHashMap, placed on the square
					// the undone piece left.
					commonLog.i("无法找到吃掉的棋子");
					RelativeLayout.LayoutParams positions = new RelativeLayout.LayoutParams(squareWidth,
							squareWidth);

					PieceView pieceView = new PieceView(context);
					pieceView.setOnTouchListener(this);
					pieceView.setId(id);
					pieceView.setPieceType(BoardPositionManager.pieceTypeHashMap
							.get(id));
					position = chessPosition
							.getSqurePosition(playWhite, from);
					positions.leftMargin = position[0];
					positions.topMargin = position[1];
					addView(pieceView, positions);
					p1 = pieceView;
					squareViewFrom.setPieceViewId(id);
					commonLog.i("set square " + from + " pieceViewId " + id);

				} // 棋子类型不同
				else if (p1 != null
						&& BoardPositionManager.pieceTypeHashMap.get(id) != null
						&& p1.getPieceType() != BoardPositionManager.pieceTypeHashMap
								.get(id).intValue()) {
					// The found view's type no longer matches the map, so a new view is created
					// under id+1000, registered under that id in pieceTypeHashMap and placed on
					// the vacated square, leaving the existing view unchanged.
					commonLog.i("无法找到吃掉的棋子");
					RelativeLayout.LayoutParams positions = new RelativeLayout.LayoutParams(squareWidth,
							squareWidth);

					PieceView pieceView = new PieceView(context);
					pieceView.setOnTouchListener(this);
					pieceView.setId(id + 1000);
					int pieceType = BoardPositionManager.pieceTypeHashMap
							.get(id);
					pieceView.setPieceType(pieceType);
					BoardPositionManager.pieceTypeHashMap.put(id + 1000,
							pieceType);
					position = chessPosition
							.getSqurePosition(playWhite, from);
					positions.leftMargin = position[0];
					positions.topMargin = position[1];
					addView(pieceView, positions);
					p1 = pieceView;
					squareViewFrom.setPieceViewId(id + 1000);
					commonLog.i("set square " + from + " pieceViewId "
							+ (id + 1000));

				} else {

					// The hidden view was never moved, so it reappears at its old place; its
					// square gets the id back, and for en passant that is not the vacated square.
					SquareView temp = (SquareView) this
							.findViewById(squareEat);
					temp.setPieceViewId(id);
					commonLog.i("set square " + squareEat + " pieceViewId " + id);

				}

				waitToEat(p1, false);

			} else {
				squareViewFrom.setPieceViewId(-1);
				commonLog.i("set square " + from + " pieceViewId -1");
			}

			// 对王车易位的特殊处理
			if (cmd.contains("O-O-O")) {
				// The castling side comes from isWhiteTurn() after the rollback, and the rook
				// slides from its castled square back to its corner, e.g. from 5 back to 7.
				commonLog.i("王车易位长");
				int from1, to1;
				if (!isWhiteTurn()) {
					from1 = 0;
					to1 = 3;
				} else {
					from1 = 56;
					to1 = 59;
				}
				commonLog.i("王车易位恢复：from " + to1 + " to " + from1);
				movePromote(-1, 1, to1, from1);
			} // 王车易位短
			else if (cmd.contains("O-O")) {
				commonLog.i("王车易位短");
				int from1, to1;
				if (!isWhiteTurn()) {
					from1 = 7;
					to1 = 5;
				} else {
					from1 = 63;
					to1 = 61;
				}
				commonLog.i("王车易位恢复：from " + to1 + " to " + from1);
				movePromote(-1, 1, to1, from1);
			} else {

				// A promotion retyped the pawn's own view in move(), so that view, now back on the
				// original square, gets type 6 or 12 depending on isWhiteTurn().
				if (m.promoteTo != 0 && m.promoteTo != 1) {
					commonLog.i("撤销升变换子");
					int pieceViewId2 = ((SquareView) findViewById(to))
							.getPieceViewId();
					PieceView pieceView = (PieceView) findViewById(pieceViewId2);
					pieceView.setPieceType(!isWhiteTurn() ? 6 : 12);
				}
			}

			commonLog.i("eatenList size:" + eatenList.size());
			commonLog.i("eatSquare list size:" + eatenSquareList.size());

			squareViewFrom.cancelTrack();
			squareViewTo.cancelTrack();
			Util.playSound(context, 0, chessController
					.isWhiteMove());

			// After the rollback the controller's last move is the one before the undone move, so
			// its squares are highlighted again; with no earlier move, all highlight is simply
			// cleared.
			Move temp = chessController.getLastMove();

			if (temp != null) {
				if (squareViews != null) {
					for (SquareView view : squareViews) {
						view.cancelTrack();
					}
				}
				SquareView sFrom = (SquareView) this.findViewById(temp.from);
				SquareView sTo = (SquareView) this.findViewById(temp.to);

				sFrom.setTrack(0);
				sTo.setTrack(1);
			} else {
				squareViewFrom.cancelTrack();
				squareViewTo.cancelTrack();
			}

			// Legal-move boxes and the selection box are removed because a selection made before
			// the undo no longer applies.
			for (int i = 0; i < currentLegalMoves.size(); i++) {
				SquareView squareViewLegal = (SquareView) this
						.findViewById(currentLegalMoves.get(i));
				commonLog.i("legal moves:"
						+ String.valueOf(currentLegalMoves.get(i)));
				squareViewLegal.cancelLegalBox();

			}
			squareViewFrom.cancelSelectedBox();
		}

	}

	/***
	 * 一键OO
	 * */
	public void knightOO() {
		// Moves only the piece between a rook corner and its short-castled square through
		// movePromote, from 63 to 61 when isWhiteTurn() is false and from 7 to 5 when it is true.
		int from, to;
		if (!isWhiteTurn()) {
			from = 63;
		} else {
			from = 7;
		}
		to = !isWhiteTurn() ? 61 : 5;
		movePromote(-1, 1, from, to);

		Util.playSound(context, 0, chessController
				.isWhiteMove());

	}

	/***
	 * 一键OOO
	 * */
	public void knightOOO() {
		// Same as knightOO for the long side: from 56 to 59 when isWhiteTurn() is false and from 0
		// to 3 when it is true.
		int from, to;
		if (!isWhiteTurn()) {
			from = 56;
		} else {
			from = 0;
		}
		to = !isWhiteTurn() ? 59 : 3;
		movePromote(-1, 1, from, to);

		Util.playSound(context, 0, chessController
				.isWhiteMove());

	}

	public String getPGN(){
		return chessController.getPGN();
	}

	/**
	 * Created with the no-argument constructor, so it handles messages on the looper of the thread
	 * that builds this view; what 1 hides the view in obj, what 2 shows it, and a null obj is
	 * ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				View v = (View) msg.obj;
				if (v != null) {
					v.setVisibility(View.GONE);
				}

			} else if (msg.what == 2) {
				View v = (View) msg.obj;
				if (v != null) {
					v.setVisibility(View.VISIBLE);
				}
			}

		}

	};

	private void waitToEat(final View v, final boolean setGone) {
		// After 200 ms, sends the handler a message to hide (setGone true) or show the view;
		// moveUndo uses it to show a restored captured piece a moment after the retreating piece
		// starts its slide.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				Message msg = new Message();
				msg.obj = v;
				msg.what = setGone ? 1 : 2;
				handler.sendMessage(msg);
			}
		}, 200);
	}



}
