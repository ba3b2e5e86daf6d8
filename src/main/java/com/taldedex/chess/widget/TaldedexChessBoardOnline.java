/*
 * Builds and drives an 8×8 chess board view for an online game. It lays out rows of SquareView
 * cells, places a PieceView over each occupied square, and turns presses, drags and square clicks
 * into moves checked by ChessControllerOnline.doMove2 before they are sent to the server as a MOVE
 * command. Squares use ids 0–63, row containers 100–107 and pieces 200 plus their starting square,
 * and every SquareView records the id of the piece on it, so each move, capture, undo, hint and
 * incoming move updates that mapping along with the piece's layout. Captures are pushed onto two
 * parallel lists that moveUndo pops, and delayed effects run on sleeping worker threads that post
 * to a Handler, which then changes the views.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import chess.Move;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnCustomerTouchListener;
import com.taldedex.chess.interf.OnRedoswitchOffListener;
import com.taldedex.chess.interf.OnSecondSureListener;
import com.taldedex.chess.interf.OnTouchUpListener;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.Util;

import guibase.ChessControllerOnline;

import java.util.ArrayList;
import java.util.List;

/**
 * Pieces are absolutely positioned children of this RelativeLayout, placed by margins over the
 * stacked rows; a controller and a redo listener must be set before a successful move, since the
 * move paths call both directly.
 */
public class TaldedexChessBoardOnline extends RelativeLayout {
	private int gameId;
	/**
	 * True when the local player is white; it decides square numbering, label placement, which
	 * colour's pieces may be pressed and how squares are sent to the server.
	 */
	private boolean playWhite;
	public ChessControllerOnline chessController;
	private ImageView imageViewCircle;
	/**
	 * Piece views made by layoutPieces2, kept so redrawPieceView can remove them before laying out
	 * a new position.
	 */
	List<PieceView> allPieceViewList;

	/**
	 * Board side in pixels: the display width minus chess_board_margin on both sides.
	 */
	private int screenWidth;
	private OnCustomerTouchListener listener;
	private OnTouchUpListener onTouchUpListener;
	/**
	 * Square the current selection or drag started from; the move paths read its piece id, hand it
	 * to the destination and set it to −1.
	 */
	private SquareView squareViewFrom;
	/**
	 * Square index of the piece being selected or dragged, the source of every move built from a
	 * press, drop or click.
	 */
	int sqWhendown;
	/**
	 * Squares currently marked as the last move's start and end, kept so the next move can clear
	 * those marks before setting new ones.
	 */
	private SquareView trackViewFrom;
	private SquareView trackViewTo;

	private PieceView pieceView;

	private Move lastMove;

	/**
	 * Targets returned by getLegalMoves for the square last pressed; they stay highlighted until a
	 * move from another square is tried.
	 */
	private List<Integer> legalMoves;
	/**
	 * Full display height, the lower limit used when clamping a dragged piece.
	 */
	private int screenHeight;

	private CommonLog commonLog = new CommonLog();
	/**
	 * Side of one square, an eighth of screenWidth.
	 */
	private int squareWidth;
	private Context context;
	private AnimationHelper animationHelper;
	/**
	 * Ids of captured piece views, pushed on each capture and popped by moveUndo; each index pairs
	 * with the same index in eatenSquareList.
	 */
	private List<Integer> eatenList = new ArrayList<Integer>();
	// 上一步走棋范围内的合法步数
	private List<Integer> currentLegalMoves = new ArrayList<Integer>();
	private OnRedoswitchOffListener onRedoswitchOffListener;
	/**
	 * Square whose piece is selected; a later click or press on another square treats it as the
	 * move's source.
	 */
	private SquareView currentViewSelected;
	/**
	 * Squares the captured pieces stood on; it differs from the move's destination only in the
	 * en-passant branches.
	 */
	private List<Integer> eatenSquareList = new ArrayList<Integer>();
	/**
	 * Set by moveTip when the hint move captures, so the handler can bring the hidden piece back
	 * when the hint is reverted.
	 */
	private boolean isTipEatMove = false;
	private int tipEatPieceViewId;
	/**
	 * Set by moveUndo and cleared on every successful player move, which also notifies
	 * onRedoswitchOffListener.
	 */
	private boolean redoSwitch = false;
	/**
	 * Makes the first ACTION_MOVE after a press enlarge the piece, once per press.
	 */
	private boolean biggerSwitch = false;
	private ChessPosition chessPosition;
	private CacheUtil cacheUtil;
	private String myUserId;
	/**
	 * True when a press landed on another square while a piece was selected; that press already
	 * made the move, so the matching ACTION_UP and ACTION_MOVE events are skipped.
	 */
	private boolean isMoveTouch = false;
	/**
	 * Last raw pointer position, used to turn each ACTION_MOVE into a pixel offset.
	 */
	private int lastX;
	private int lastY;

	private List<Move> moveHints;

	/**
	 * Sizes come from the display metrics, not the measured view: with a 1080-pixel display and a
	 * 20-pixel margin, for example, screenWidth is 1080 − 40 = 1040 and each square 1040 / 8 = 130
	 * pixels.
	 */
	public TaldedexChessBoardOnline(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		cacheUtil = CacheUtil.get();
		// The user id is kept as text and parsed back with Integer.valueOf each time a move is
		// sent.
		myUserId = cacheUtil.getLoginInfo().getUserId() + "";
		// 得到屏幕像素
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels - getResources().getDimensionPixelOffset(R.dimen.chess_board_margin) * 2;
		screenHeight = dm.heightPixels;
		squareWidth = screenWidth / 8;
		chessPosition = new ChessPosition(context);
	}

	/**
	 * 棋局初始化
	 * 
	 * @param playWhite
	 * @param gameId
	 * @param square2
	 * @param piece2
	 */
	public void init(boolean playWhite, int gameId, int[] square2, int[] piece2) {
		// Drops the selection and last-move marks of an earlier game, because layoutBoard replaces
		// every square view they pointed to.
		trackViewFrom = trackViewTo = null;
		currentLegalMoves = new ArrayList<Integer>();
		currentViewSelected = null;
		this.playWhite = playWhite;
		this.gameId = gameId;
		// The squares must exist before drawPieceView, since each piece looks its square up by id
		// to record itself there.
		layoutBoard();
		drawPieceView(square2, piece2);
	}

	public void setMoveHints(List<Move> moveHints) {
		// Compares by equals when both lists exist and by reference otherwise, so passing null
		// twice or an equal list causes no redraw.
		boolean equal = (this.moveHints != null && moveHints != null) ? this.moveHints.equals(moveHints) : this.moveHints == moveHints;
		if (!equal) {
			this.moveHints = moveHints;
			invalidate();
		}
	}

	public void setPlayWhite(boolean playWhite) {
		this.playWhite = playWhite;
	}

	public boolean getRedoSwitch() {
		return redoSwitch;
	}

	private void layoutBoard() {
		// Rebuilding from scratch also drops every piece and the circle; init calls drawPieceView
		// afterwards to put pieces back.
		removeAllViews();
		// 构建棋盘坐标轴
		String[] indexLabels = { "a", "b", "c", "d", "e", "f", "g", "h" };// 定义坐标轴的字母数组
		String[] indexLabels2 = { "h", "g", "f", "e", "d", "c", "b", "a" };

		// Row i is built top to bottom as a horizontal LinearLayout with id 100 + i, a range kept
		// apart from square ids 0–63 and piece ids from 200.
		for (int i = 0; i < 8; i++) {
			// 一行一行画
			LinearLayout line = new LinearLayout(context);
			line.setOrientation(LinearLayout.HORIZONTAL);
			line.setId(i + 100);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth / 8);
			// each row goes below the previous one
			if (i > 0) {
				// Row i is anchored below row i − 1 through that id, which stacks the eight rows
				// into a square board.
				params.addRule(RelativeLayout.BELOW, i + 100 - 1);
			}
			addView(line, params);

			for (int j = 0; j < 8; j++) {
				SquareView square = new SquareView(context);
				// 每个棋盘格的索引值
				if (playWhite) {
					square.setId((7 - i) * 8 + j);
				} else {
					square.setId(i * 8 + (7 - j));
				}
				square.setOnClickListener(onClickListener);
				// 在最底部标记字母
				if (playWhite) {
					if (i == 7) {
						if (j == 0) {
							square.addLineIndex(playWhite, "1", "a");
						} else {
							square.addLineIndex(playWhite, null, indexLabels[j]);
						}
					}
					// 在左侧标记数字
					if (i != 7 && j == 0) {
						square.addLineIndex(playWhite, (8 - i) + "", null);
					}
				} else {
					// For black, row 0 gets letters from indexLabels2 ("h" at j = 0), its corner j
					// = 7 gets "1" and "a", and column 7 in rows 1–7 gets i + 1, so 2 to 8.
					if (i == 0) {
						if (j == 7) {
							square.addLineIndex(playWhite, "1", "a");
						} else {
							square.addLineIndex(playWhite, null, indexLabels2[j]);
						}
					}
					// 在左侧标记数字
					if (i != 0 && j == 7) {
						square.addLineIndex(playWhite, (i + 1) + "", null);
					}

				}
				// 绘制黑白块
				if (i % 2 == 0) {// 偶数
					if (j % 2 == 0) {
						square.setBackgroundColor(getResources().getColor(R.color.white));
					} else {
						square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
					}
				} else {
					if (j % 2 == 1) {
						square.setBackgroundColor(getResources().getColor(R.color.white));
					} else {
						square.setBackgroundColor(getResources().getColor(R.color.square_dark_bg));
					}
				}
				// 把每个小格加进网格布局
				LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(squareWidth, squareWidth);
				line.addView(square, params2);
			}
		}
		// Hidden marker, sized on press and shown by the touch listener under the square a dragged
		// piece is over.
		imageViewCircle = new ImageView(context);
		imageViewCircle.setImageResource(R.drawable.circle);
		imageViewCircle.setVisibility(View.GONE);
		addView(imageViewCircle);

	}

	// square2：棋子所在格的索引值
	// piece2：棋子类型，0 表示无棋子
	public void drawPieceView(int[] square2, int[] piece2) {
		// Reads exactly 64 entries from both arrays, so each must hold at least 64; squares whose
		// piece is 0 are left as they are.
		allPieceViewList = new ArrayList<PieceView>();
		// 遍历每个点，放上棋子
		for (int i = 0; i < 64; i++) {
			if (piece2[i] != 0) {
				layoutPieces2(square2[i], piece2[i]);
			}
		}
	}

	/**
	 * Unlike drawPieceView it keeps the squares: it removes only the piece views, sets −1 on each
	 * given square with piece 0, clears the old last-move marks and re-marks the controller's last
	 * move.
	 */
	public void redrawPieceView(int[] square2, int[] piece2) {
		for (int i = 0; i < allPieceViewList.size(); i++) {
			removeView(allPieceViewList.get(i));
		}
		allPieceViewList.clear();
		for (int i = 0; i < square2.length; i++) {
			if (piece2[i] != 0) {
				layoutPieces2(square2[i], piece2[i]);
			} else {
				((SquareView) findViewById(square2[i])).setPieceViewId(-1);
			}
		}
		if (trackViewFrom != null) {
			trackViewFrom.cancelTrack();
		}
		if (trackViewTo != null) {
			trackViewTo.cancelTrack();
		}
		saveLastCmd();

	}

	/**
	 * True only when a selected square differs from the one just pressed and has at least one
	 * legal target; the press is then taken as choosing a destination.
	 */
	private boolean isTouched(int thisDown) {
		return currentViewSelected != null && currentViewSelected.isSelected() && currentViewSelected.getId() != thisDown && legalMoves.size() > 0;
	}

	// 棋子的拖动与点选走子
	OnTouchListener onTouchListener = new OnTouchListener() {
		// Layout params reused across the events of a gesture; each branch assigns a fresh object
		// before using it.
		RelativeLayout.LayoutParams params;

		// Returns true for every event, so the pressed piece keeps receiving the move and up
		// events of the gesture.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates are stored because the piece itself moves during the
				// drag, which would shift view-relative coordinates.
				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();
				// Raises the pressed piece above the other children so it is drawn over them while
				// dragged.
				v.bringToFront();
				PieceView pieceView = (PieceView) v;
				commonLog.i("isMoveTouch:" + isMoveTouch);
				// The square is found from the piece view's current position rather than from the
				// touch point.
				int thisDown = chessPosition.getSquareFromXY(playWhite, (int) v.getX(), (int) v.getY());
				isMoveTouch = isTouched(thisDown);
				// A piece of the other colour may only be pressed as a destination (isMoveTouch);
				// any press is ignored while TDApplication.backing is set together with a saved
				// PGN.
				if (pieceView != null && pieceView.isWhite() && !playWhite && !isMoveTouch || pieceView != null && !pieceView.isWhite() && playWhite && !isMoveTouch || (TDApplication.backing && TDApplication.savePGN != null)) {
					break;
				}

				commonLog.i("sq when down:" + thisDown);
				SquareView view = (SquareView) findViewById(thisDown);
				// With a piece already selected, this press is the destination: the move runs at
				// once and isMoveTouch makes the rest of this gesture a no-op.
				if (isMoveTouch) {
					commonLog.i("有选中的square..");
					commonLog.i("id:" + currentViewSelected.getId());
					// The moving piece is the one recorded on the selected square; the pressed
					// view is the piece on the destination square.
					PieceView pieceView1 = (PieceView) findViewById(currentViewSelected.getPieceViewId());
					int sqWhenup = thisDown;
					Move m = new Move(sqWhendown, sqWhenup, 0);
					commonLog.i("when touch up");
					params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
					// Results 1 to 4 are handled below as a plain move, a capture and the two
					// castlings; any other result leaves the pieces and squares untouched.
					int moveResult = chessController.doMove2(m);
					commonLog.i("move result:" + moveResult);
					// 判断走法合法性
					if (moveResult == 1 || moveResult == 2 || moveResult == 3 || moveResult == 4) {
						// The server gets squares converted by getxy when playing white and the
						// raw indices when playing black.
						if (playWhite) {
							requestMove(m, chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
						} else {
							requestMove(m, sqWhendown, sqWhenup);
						}
						// A new move ends any redo state and tells the listener so.
						redoSwitch = false;
						onRedoswitchOffListener.onOnRedoswitchOff();
						int[] position = chessPosition.getSqurePosition(playWhite, sqWhenup);
						params.leftMargin = position[0];
						params.topMargin = position[1];

						// 添加移动动画
						animationHelper = new AnimationHelper(pieceView1, params);
						animationHelper.translate(position);

						// The piece id moves from source to destination square; the destination is
						// read first in the capture branch so the captured piece can still be
						// found there.
						int pieceViewId = squareViewFrom.getPieceViewId();
						squareViewFrom.setPieceViewId(-1);
						SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
						if (moveResult == 1) {// 正常走步
							Util.playSound(context, 0, chessController.isWhiteMove());

						}
						if (moveResult == 2) {// 吃子
							int eatPieceId = squareViewTo.getPieceViewId();
							commonLog.i("被吃掉的：" + eatPieceId);
							PieceView p = (PieceView) findViewById(eatPieceId);
							// No piece on the destination means the captured pawn stands one rank
							// behind it: 8 lower for white, 8 higher for black, e.g. a white pawn
							// landing on 43 takes the piece recorded on 35.
							if (p == null) {
								commonLog.i("吃过路兵");
								// 说明是吃过路兵
								// 吃调最前面的棋子
								SquareView temp = (SquareView) findViewById(playWhite ? sqWhenup - 8 : sqWhenup + 8);
								eatPieceId = temp.getPieceViewId();
								p = (PieceView) findViewById(eatPieceId);
								eatenSquareList.add(playWhite ? sqWhenup - 8 : sqWhenup + 8);
							} else {
								eatenSquareList.add(sqWhenup);
							}
							// The captured piece is hidden 170 ms later through waitToEat, and its
							// id and square are pushed for moveUndo.
							waitToEat(p, true);
							// 添加到被吃掉的棋子之中
							eatenList.add(eatPieceId);
							Util.playSound(context, 1, chessController.isWhiteMove());

						}

						squareViewTo.setPieceViewId(pieceViewId);
						// 王车易位
						if (moveResult == 3) {
							// 长易位成功
							int from = playWhite ? 0 : 56;
							int to = playWhite ? 3 : 59;
							movePromote(-1, 1, from, to);
							// 成功后移动声音
							Util.playSound(context, 0, chessController.isWhiteMove());

						} else if (moveResult == 4) {
							// 短易位成功
							int from = playWhite ? 7 : 63;
							int to = playWhite ? 5 : 61;
							movePromote(-1, 1, from, to);
							// 成功后移动声音
							Util.playSound(context, 0, chessController.isWhiteMove());

						}
						// The last-move marks move to the new pair: 0 on the source square, 1 on
						// the destination.
						if (trackViewFrom != null) {
							trackViewFrom.cancelTrack();
						}
						if (trackViewTo != null) {
							trackViewTo.cancelTrack();
						}
						squareViewFrom.setTrack(0);
						squareViewTo.setTrack(1);
						trackViewFrom = squareViewFrom;
						trackViewTo = squareViewTo;

					}

					// isTouched already required the two squares to differ, so the highlights are
					// cleared and the gesture ends without selecting the pressed piece.
					if (sqWhenup != sqWhendown) {// 只有走子后，才使得所有maybe消失
						// 消失所有maybe
						commonLog.i("legal去掉了");
						for (int i = 0; i < legalMoves.size(); i++) {
							SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
							squareViewLegal.cancelLegalBox();
							commonLog.i("cancel legal:" + legalMoves.get(i));
						}
						squareViewFrom.cancelSelectedBox();
						break;
					}
				}

				// Plain selection: the pressed square becomes the source for the drop, click or
				// destination press that follows.
				sqWhendown = chessPosition.getSquareFromXY(playWhite, (int) v.getX(), (int) v.getY());
				commonLog.i("sq when down:" + sqWhendown);

				// position imageCircle
				int[] position2 = chessPosition.getCirclePosition2(playWhite, sqWhendown);
				params = new LayoutParams((int) (2.5 * screenWidth / 8), (int) (2.5 * screenWidth / 8));
				params.leftMargin = position2[0];
				params.topMargin = position2[1];
				imageViewCircle.setLayoutParams(params);
				biggerSwitch = true;
				squareViewFrom = (SquareView) findViewById(sqWhendown);
				// Highlights of the previous selection are removed before the new square's targets
				// are drawn.
				if (currentViewSelected != null) {
					currentViewSelected.cancelSelectedBox();
					// 取消所有之前的legal的点的背景
					for (int i = 0; i < currentLegalMoves.size(); i++) {
						SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
					}
				}
				// An empty list highlights nothing, and isTouched then refuses to treat the next
				// press on another square as a destination.
				legalMoves = chessController.getLegalMoves(sqWhendown);
				// 设置所有qulified的点的背景
				for (int i = 0; i < legalMoves.size(); i++) {
					SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
					squareViewLegal.setLegalBox();
					commonLog.i("设置legal:" + legalMoves.get(i));
				}
				squareViewFrom.setSelectedBox();
				currentViewSelected = squareViewFrom;
				currentLegalMoves = legalMoves;
				break;
			case MotionEvent.ACTION_UP:
				// Like DOWN, UP ignores the other colour's pieces and backing mode, so a press
				// skipped there is not taken as a drop.
				PieceView pieceView2 = (PieceView) v;
				if (pieceView2 != null && pieceView2.isWhite() && !playWhite || pieceView2 != null && !pieceView2.isWhite() && playWhite || (TDApplication.backing && TDApplication.savePGN != null)) {
					break;
				}
				// The move was already made on press; only the flag is reset.
				if (isMoveTouch) {
					isMoveTouch = false;
					break;
				}
				// The drop square is read with getSquareFromXYScale from where the dragged,
				// possibly enlarged, piece now lies.
				int sqWhenup = chessPosition.getSquareFromXYScale(playWhite, (int) v.getX(), (int) v.getY());
				commonLog.i("sq when up:" + sqWhenup);
				imageViewCircle.setVisibility(View.GONE);
				// 调整&尝试移动
				Move m = new Move(sqWhendown, sqWhenup, 0);

				commonLog.i("when touch up");
				params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int moveResult = chessController.doMove2(m);
				commonLog.i("move result:" + moveResult);
				// 判断走法合法性
				if (moveResult == 1 || moveResult == 2 || moveResult == 3 || moveResult == 4) {
					if (playWhite) {
						requestMove(m, chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
					} else {
						requestMove(m, sqWhendown, sqWhenup);
					}
					redoSwitch = false;
					onRedoswitchOffListener.onOnRedoswitchOff();
					int[] position = chessPosition.getSqurePosition(playWhite, sqWhenup);
					params.leftMargin = position[0];
					params.topMargin = position[1];

					// A drop snaps the piece into place with no animation, unlike the click and
					// press paths.
					v.setLayoutParams(params);
					int pieceViewId = squareViewFrom.getPieceViewId();
					squareViewFrom.setPieceViewId(-1);
					SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
					if (moveResult == 1) {
						Util.playSound(context, 0, chessController.isWhiteMove());
					}
					if (moveResult == 2) {
						int eatPieceId = squareViewTo.getPieceViewId();
						commonLog.i("被吃掉的：" + eatPieceId);
						PieceView p = (PieceView) findViewById(eatPieceId);
						if (p == null) {
							commonLog.i("吃过路兵");
							// 吃过路兵
							// 吃调最前面的棋子
							SquareView temp = (SquareView) findViewById(playWhite ? sqWhenup - 8 : sqWhenup + 8);
							eatPieceId = temp.getPieceViewId();
							p = (PieceView) findViewById(eatPieceId);
							eatenSquareList.add(playWhite ? sqWhenup - 8 : sqWhenup + 8);
						} else {
							eatenSquareList.add(sqWhenup);
						}
						// Here the captured piece is hidden at once instead of through waitToEat.
						p.setVisibility(View.GONE);
						// 添加到被吃掉的棋子之中
						eatenList.add(eatPieceId);
						Util.playSound(context, 1, chessController.isWhiteMove());
					}

					squareViewTo.setPieceViewId(pieceViewId);

					// 王车易位
					if (moveResult == 3) {
						// 长易位成功
						int from = playWhite ? 0 : 56;
						int to = playWhite ? 3 : 59;
						movePromote(-1, 1, from, to);
						// 成功后移动声音
						Util.playSound(context, 0, chessController.isWhiteMove());

					} else if (moveResult == 4) {
						// 短易位成功
						int from = playWhite ? 7 : 63;
						int to = playWhite ? 5 : 61;
						movePromote(-1, 1, from, to);
						// 成功后移动声音
						Util.playSound(context, 0, chessController.isWhiteMove());

					}
					if (trackViewFrom != null) {
						trackViewFrom.cancelTrack();
					}
					if (trackViewTo != null) {
						trackViewTo.cancelTrack();
					}
					squareViewFrom.setTrack(0);
					squareViewTo.setTrack(1);
					trackViewFrom = squareViewFrom;
					trackViewTo = squareViewTo;

				} else {
					// 走法不合法，棋子放回原位
					int[] position = chessPosition.getSqurePosition(playWhite, sqWhendown);
					params.leftMargin = position[0];
					params.topMargin = position[1];
					v.setLayoutParams(params);
				}

				// Pressing and releasing on the same square keeps the selection and highlights, so
				// a later click on a square or press on another piece can finish the move.
				if (sqWhenup != sqWhendown) {// 只有走子后，才使得所有maybe消失
					// 消失所有maybe
					commonLog.i("legal去掉了");
					for (int i = 0; i < legalMoves.size(); i++) {
						SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
						commonLog.i("cancel legal:" + legalMoves.get(i));
					}
					squareViewFrom.cancelSelectedBox();
				}

				break;

			case MotionEvent.ACTION_MOVE:
				// Drags are ignored once the press itself made the move.
				if (isMoveTouch) {
					break;
				}
				// The offset since the last event is added to every edge; only the vertical range
				// is clamped, to 0..screenHeight.
				int dx = (int) event.getRawX() - lastX;
				int dy = (int) event.getRawY() - lastY;

				int left = v.getLeft() + dx;
				int top = v.getTop() + dy;
				int right = v.getRight() + dx;
				int bottom = v.getBottom() + dy;

				// 设置不能出界
				if (top < 0) {
					top = 0;
					bottom = top + v.getHeight();
				}
				if (bottom > screenHeight) {
					bottom = screenHeight;
					top = bottom - v.getHeight();
				}

				// Updated before the colour check, so skipped drags do not build up a large offset
				// for a later event.
				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();

				PieceView pieceView1 = (PieceView) v;
				if (pieceView1 != null && pieceView1.isWhite() && !playWhite || pieceView1 != null && !pieceView1.isWhite() && playWhite || (TDApplication.backing && TDApplication.savePGN != null)) {
					break;
				}
				// layout中对点进行重新放置
				v.layout(left, top, right, bottom);

				// On the first move the piece grows to 1.5 squares, 195 pixels for 130-pixel
				// squares, positioned by getSqurePositionScale for its start square.
				if (biggerSwitch) {
					params = new LayoutParams((int) ((screenWidth / 8) * 1.5), (int) (screenWidth / 8 * 1.5));
					int[] position = chessPosition.getSqurePositionScale(playWhite, sqWhendown);
					params.leftMargin = position[0];
					params.topMargin = position[1];
					v.setLayoutParams(params);

					biggerSwitch = false;
				}

				// The circle follows the square under the piece's current scaled position and
				// becomes visible while dragging.
				int overSq = chessPosition.getSquareFromXYScale(playWhite, (int) v.getX(), (int) v.getY());

				int[] position = chessPosition.getSqurePosition(playWhite, overSq);
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.leftMargin = position[0];
				params.topMargin = position[1];

				int[] position3 = chessPosition.getCirclePosition(playWhite, overSq);
				imageViewCircle.layout(position3[0], position3[1], position3[2], position3[3]);
				imageViewCircle.setVisibility(View.VISIBLE);
				break;
			}

			return true;
		}
	};
	// what 0：提示走法结束后棋子复位；1：隐藏棋子；2：显示棋子
	private Handler handler = new Handler() {
		// Handler() binds to the looper of the thread that creates the board, so the worker
		// threads below post here to change views on that thread.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 reverts a hint: the piece returns from m.to to m.from and the ids swap back;
			// the local names are reversed, squareViewFrom holds m.to.
			if (msg.what == 0) {
				Move m = (Move) msg.obj;
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int[] position = chessPosition.getSqurePosition(playWhite, m.from);
				params.leftMargin = position[0];
				params.topMargin = position[1];

				SquareView squareViewFrom = (SquareView) findViewById(m.to);
				SquareView squareViewTo = (SquareView) findViewById(m.from);
				PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
				p.setLayoutParams(params);
				squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
				commonLog.i("set square " + m.from + " pieceViewId " + squareViewFrom.getPieceViewId());
				squareViewFrom.setPieceViewId(-1);
				commonLog.i("set square " + m.to + " pieceViewId " + (-1));
				// If the hint captured, the hidden piece is shown again and recorded back on m.to.
				if (isTipEatMove) {
					PieceView p1 = (PieceView) findViewById(tipEatPieceViewId);
					p1.setVisibility(View.VISIBLE);
					isTipEatMove = false;
					squareViewFrom.setPieceViewId(tipEatPieceViewId);
				}
			} else if (msg.what == 1) {
				View view = (View) msg.obj;
				// A null view is ignored.
				if (view != null) {
					view.setVisibility(View.GONE);
				}
			} else if (msg.what == 2) {
				View view = (View) msg.obj;
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
			}

		}
	};
	/**
	 * Square clicks finish a move from the selected piece; this mirrors the destination-press path
	 * in onTouch but animates the piece back on an illegal target.
	 */
	OnClickListener onClickListener = new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			commonLog.i("squre clicked:" + view.getId());
			// Without a selected square a click does nothing.
			if (currentViewSelected != null && currentViewSelected.isSelected()) {
				PieceView v = (PieceView) findViewById(currentViewSelected.getPieceViewId());
				commonLog.i("有选中的square..");
				int sqWhenup = view.getId();
				commonLog.i("from " + sqWhendown + " to " + sqWhenup);
				Move m = new Move(sqWhendown, sqWhenup, 0);
				RelativeLayout.LayoutParams params;
				int[] position;
				commonLog.i("when touch up");
				params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
				int moveResult = chessController.doMove2(m);
				commonLog.i("move result:" + moveResult);
				// 判断走法合法性
				if (moveResult == 1 || moveResult == 2 || moveResult == 3 || moveResult == 4) {
					if (playWhite) {
						requestMove(m, chessPosition.getxy(sqWhendown), chessPosition.getxy(sqWhenup));
					} else {
						requestMove(m, sqWhendown, sqWhenup);
					}
					redoSwitch = false;
					onRedoswitchOffListener.onOnRedoswitchOff();
					position = chessPosition.getSqurePosition(playWhite, sqWhenup);
					params.leftMargin = position[0];
					params.topMargin = position[1];
					// 添加移动动画
					animationHelper = new AnimationHelper(v, params);
					animationHelper.translate(position);
					int pieceViewId = squareViewFrom.getPieceViewId();
					squareViewFrom.setPieceViewId(-1);
					SquareView squareViewTo = (SquareView) findViewById(sqWhenup);
					if (moveResult == 1) {
						Util.playSound(context, 0, chessController.isWhiteMove());


					}
					if (moveResult == 2) {
						int eatPieceId = squareViewTo.getPieceViewId();
						commonLog.i("被吃掉的：" + eatPieceId);
						PieceView p = (PieceView) findViewById(eatPieceId);
						if (p == null) {
							commonLog.i("吃过路兵");
							// 吃过路兵
							// 吃调最前面的棋子
							SquareView temp = (SquareView) findViewById(playWhite ? sqWhenup - 8 : sqWhenup + 8);
							eatPieceId = temp.getPieceViewId();
							p = (PieceView) findViewById(eatPieceId);
							eatenSquareList.add(playWhite ? sqWhenup - 8 : sqWhenup + 8);
						} else {
							eatenSquareList.add(sqWhenup);
						}
						waitToEat(p, true);
						// 添加到被吃掉的棋子之中
						eatenList.add(eatPieceId);
						Util.playSound(context, 1, chessController.isWhiteMove());

					}

					squareViewTo.setPieceViewId(pieceViewId);
					// 王车易位
					if (moveResult == 3) {
						// 长易位成功
						int from = playWhite ? 0 : 56;
						int to = playWhite ? 3 : 59;
						movePromote(-1, 1, from, to);
						// 成功后移动声音
						Util.playSound(context, 0, chessController.isWhiteMove());

					} else if (moveResult == 4) {
						// 短易位成功
						int from = playWhite ? 7 : 63;
						int to = playWhite ? 5 : 61;
						movePromote(-1, 1, from, to);
						// 成功后移动声音
						Util.playSound(context, 0, chessController.isWhiteMove());

					}
					if (trackViewFrom != null) {
						trackViewFrom.cancelTrack();
					}
					if (trackViewTo != null) {
						trackViewTo.cancelTrack();
					}
					squareViewFrom.setTrack(0);
					squareViewTo.setTrack(1);
					trackViewFrom = squareViewFrom;
					trackViewTo = squareViewTo;

				} else {
					// 走法不合法，棋子动画回到原位
					position = chessPosition.getSqurePosition(playWhite, sqWhendown);
					params.leftMargin = position[0];
					params.topMargin = position[1];
					animationHelper = new AnimationHelper(v, params);
					animationHelper.translate(position);
				}

				// Clicking the selected square itself keeps it selected with its highlights.
				if (sqWhenup != sqWhendown) {// 只有走子后，才使得所有maybe消失
					// 消失所有maybe
					commonLog.i("legal去掉了");
					for (int i = 0; i < legalMoves.size(); i++) {
						SquareView squareViewLegal = (SquareView) findViewById(legalMoves.get(i));
						squareViewLegal.cancelLegalBox();
						commonLog.i("cancel legal:" + legalMoves.get(i));
					}
					squareViewFrom.cancelSelectedBox();
				}
			}
		}
	};

	public void setOnSecondSureListener(OnSecondSureListener onSecondSureListener) {
		this.onSecondSureListener = onSecondSureListener;
	}


	/**
	 * The pending move and its server coordinates, kept so doRequestMove can send them later when
	 * a second confirmation is asked for.
	 */
	Move m;
	int from;
	int to;
	private OnSecondSureListener onSecondSureListener;

	/**
	 * With the second-confirmation setting off the move is sent right away; otherwise
	 * onSecondSureListener gets it, and doRequestMove sends whatever these fields hold when it
	 * runs, so a later call overwrites a pending move.
	 */
	public void requestMove(Move m, int from, int to) {
		this.m = m;
		this.from = from;
		this.to = to;
		if (!cacheUtil.getSecondSure()) {
			doRequestMove();
		} else {
			onSecondSureListener.onSecondSure(m, from, to);
		}
	}


	/**
	 * Runs on a new thread: the controller's checkMove text picks a draw claim, attached to a MOVE
	 * command with the game and user ids and sent as a GAME_CHESS_COMMAND packet.
	 */
	public void doRequestMove() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				commonLog.i("request move:from " + from + " to" + to);
				// Built from the stored server coordinates, not from the field m.
				Move move = new Move(from, to, 0);
				String str = chessController.checkMove(move);
				commonLog.i("request type str:" + str);
				GameChessProto.DrawType type = null;
				// "draw 50" is tested first, so it wins if both phrases appear; any other text
				// sends no draw type.
				if (str.contains("draw 50")) {
					type = GameChessProto.DrawType.DRAW_50;
				} else if (str.contains("draw rep")) {
					type = GameChessProto.DrawType.DRAW_REP;
				}
				commonLog.i("request type:" + (type == null ? "null" : type));

				GameChessProto.ChessMoveMessage.Builder builderMove = GameChessProto.ChessMoveMessage.newBuilder();
				builderMove.setStatrIndex(from);
				builderMove.setEndIndex(to);
				if (type != null) {
					builderMove.setDrawType(type);
				}
				GameChessProto.ChessCommandMessage.Builder build = GameChessProto.ChessCommandMessage.newBuilder();
				build.setCommandType(GameChessProto.CommandType.MOVE);
				build.setChessMove(builderMove);
				build.setGameId(gameId);
				// Integer.valueOf throws NumberFormatException for a non-numeric id, before
				// anything is sent.
				build.setUserId(Integer.valueOf(myUserId));
				Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, build.build());
				TDApplication.send(p);
			}
		}.start();
	}

	/**
	 * 王车易位及兵升变使用的移动
	 * 
	 * @param type
	 * @param moveType
	 * @param from
	 * @param to
	 */
	public void movePromote(int type, int moveType, int from, int to) {
		// The piece jumps to to without animation; it is found through the id recorded on from, so
		// from must hold a piece.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[] position = chessPosition.getSqurePosition(playWhite, to);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		SquareView squareViewFrom = (SquareView) findViewById(from);
		SquareView squareViewTo = (SquareView) findViewById(to);
		PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
		if (type != -1) {// 这时表示兵的升级
			p.setPieceType(type);
		}
		p.setLayoutParams(params);
		commonLog.i("from " + from + " to " + to);
		// 说明是吃子
		if (moveType == 2) {
			// A capture here hides the target at once and pushes it like the other capture paths,
			// so moveUndo can restore it.
			int eatPieceId = squareViewTo.getPieceViewId();
			commonLog.i("被吃掉的：" + eatPieceId);
			PieceView p2 = (PieceView) findViewById(eatPieceId);
			p2.setVisibility(View.GONE);
			// 添加到被吃掉的棋子之中
			eatenList.add(eatPieceId);
			eatenSquareList.add(to);
			Util.playSound(context, 1, chessController.isWhiteMove());

		} else {
			Util.playSound(context, 0, chessController.isWhiteMove());

		}

		// Ids are handed over after the capture check, because that check reads the old occupant
		// of to.
		squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
		commonLog.i("set square " + to + " pieceViewId " + squareViewFrom.getPieceViewId());
		squareViewFrom.setPieceViewId(-1);
		commonLog.i("set square " + from + " pieceViewId " + (-1));

		if (trackViewFrom != null) {
			trackViewFrom.cancelTrack();
		}
		if (trackViewTo != null) {
			trackViewTo.cancelTrack();
		}
		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);
		trackViewFrom = squareViewFrom;
		trackViewTo = squareViewTo;

		// Clears the highlights of currentLegalMoves, the list stored at the last selection, and
		// the source's selection box.
		for (int i = 0; i < currentLegalMoves.size(); i++) {
			SquareView squareViewLegal = (SquareView) findViewById(currentLegalMoves.get(i));
			commonLog.i("legal moves:" + currentLegalMoves.get(i));
			squareViewLegal.cancelLegalBox();
		}
		squareViewFrom.cancelSelectedBox();
	}

	/**
	 * 悔棋时撤销一步走子
	 * 
	 * @param m
	 * @param cmd
	 *            悔棋时的字符创例如 Qxb5
	 * @param current
	 *            当前是否白方
	 */
	public void moveUndo(Move m, String cmd, boolean current) {
		// Undo plays the move backwards, from m.to to m.from.
		int from1 = m.to;
		int to1 = m.from;
		// Redo stays available until the next successful player move on this board.
		redoSwitch = true;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[] position = chessPosition.getSqurePosition(playWhite, to1);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		SquareView squareViewFrom = (SquareView) findViewById(from1);
		SquareView squareViewTo = (SquareView) findViewById(to1);
		commonLog.i("移动 from " + from1 + " to " + to1);
		commonLog.i("cmd:" + cmd);
		commonLog.i("from " + from1 + " pieceViewId " + squareViewFrom.getPieceViewId());
		PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
		// Stops before touching squares or the eaten lists when the square holds no piece view.
		if (p == null) {
			Alert.show("can not find pieceView at " + from1 + " pieceViewId:" + squareViewFrom.getPieceViewId());
			return;
		}
		animationHelper = new AnimationHelper(p, params);
		animationHelper.translate(position);
		// SquareView之间的交换，PieceViewId
		squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
		commonLog.i("set square " + to1 + " as pieceViewId " + squareViewFrom.getPieceViewId());
		// 吃子
		if (cmd.contains("x")) {

			int id = eatenList.get(eatenList.size() - 1);// 被吃子
			int squareEat = eatenSquareList.get(eatenSquareList.size() - 1);
			eatenList.remove(eatenList.size() - 1);
			eatenSquareList.remove(eatenSquareList.size() - 1);
			PieceView p1 = (PieceView) findViewById(id);

			// The restored piece reappears after 170 ms and is recorded on the square it was taken
			// from, which differs from from1 in the en-passant case.
			waitToEat(p1, false);
			// 原先的点，从此以后再没有棋子了
			squareViewFrom.setPieceViewId(-1);
			commonLog.i("set square " + from1 + " pieceViewId " + (-1));
			// 被吃掉子所在的点
			SquareView temp = (SquareView) findViewById(squareEat);
			temp.setPieceViewId(id);
			commonLog.i("set square " + squareEat + " pieceViewId " + id);

		} else {
			squareViewFrom.setPieceViewId(-1);
			commonLog.i("set square " + from1 + " pieceViewId " + (-1));
		}
		// 王车易位
		if (cmd.contains("O-O-O")) {
			commonLog.i("王车易位长");
			if (current) {
				from1 = 3;
				to1 = 0;
			} else {
				from1 = 59;
				to1 = 56;
			}
			commonLog.i("王车易位恢复：from " + from1 + " to " + to1);
			movePromote(-1, 1, from1, to1);
		} else if (cmd.contains("O-O")) {
			commonLog.i("王车易位短");
			if (current) {
				from1 = 5;
				to1 = 7;
			} else {
				from1 = 61;
				to1 = 63;
			}
			commonLog.i("王车易位恢复：from " + from1 + " to " + to1);
			movePromote(-1, 1, from1, to1);
		}
		// 升变棋子的移动
		else if (m.promoteTo != 0 && m.promoteTo != 1) {
			commonLog.i("撤销升变换子");
			// 哪个点
			int pieceViewId = ((SquareView) findViewById(to1)).getPieceViewId();
			// 哪个view
			PieceView pieceView = (PieceView) findViewById(pieceViewId);
			pieceView.setPieceType(current ? 6 : 12);
		}
		commonLog.i("eatenList size:" + eatenList.size());
		commonLog.i("eatSquare list size:" + eatenSquareList.size());

		// The final marks sit on the undone move's squares: 0 on m.to and 1 on m.from, even after
		// castling moved the marks to the second piece.
		if (trackViewFrom != null) {
			trackViewFrom.cancelTrack();
		}
		if (trackViewTo != null) {
			trackViewTo.cancelTrack();
		}
		Util.playSound(context, 0, chessController.isWhiteMove());
		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);
		trackViewFrom = squareViewFrom;
		trackViewTo = squareViewTo;

		for (int i = 0; i < currentLegalMoves.size(); i++) {
			SquareView squareViewLegal = (SquareView) findViewById(currentLegalMoves.get(i));
			commonLog.i("legal moves:" + currentLegalMoves.get(i));
			squareViewLegal.cancelLegalBox();
		}
		squareViewFrom.cancelSelectedBox();

	}

	/**
	 * 移动棋子，同时构造Handler延迟执行
	 * 
	 * @param isEatRedo
	 * @param from
	 * @param to
	 */
	public void moveTip(boolean isEatRedo, int from, int to) {
		// The hint move comes from chessController.getTipMove().
		final Move m = chessController.getTipMove();
		int from1 = m.from;
		int to1 = m.to;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[] position = chessPosition.getSqurePosition(playWhite, to1);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		SquareView squareViewFrom = (SquareView) findViewById(from1);
		SquareView squareViewTo = (SquareView) findViewById(to1);
		PieceView p = (PieceView) findViewById(squareViewFrom.getPieceViewId());
		// The piece jumps to the hint square at once and the squares swap ids, so the handler's
		// revert finds it on m.to.
		p.setLayoutParams(params);
		// 吃子
		if (squareViewTo.getPieceViewId() != -1) {
			PieceView pTemp0 = (PieceView) findViewById(squareViewTo.getPieceViewId());
			pTemp0.setVisibility(View.GONE);
			isTipEatMove = true;
			tipEatPieceViewId = squareViewTo.getPieceViewId();
		}
		squareViewTo.setPieceViewId(squareViewFrom.getPieceViewId());
		squareViewFrom.setPieceViewId(-1);

		// After 1.5 s a what 0 message asks the handler to undo the hint on the view thread.
		new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(1500);
					Message msg = new Message();
					msg.what = 0;
					msg.obj = m;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();

	}

	/**
	 * 设置悔棋监听
	 * 
	 * @param onRedoswitchOffListener
	 */
	public void setRedoOffListener(OnRedoswitchOffListener onRedoswitchOffListener) {
		this.onRedoswitchOffListener = onRedoswitchOffListener;

	}

	/**
	 * saveLastCmd runs right away, so when the controller has a last move the squares must already
	 * exist.
	 */
	public void setChessControl(ChessControllerOnline chessController) {
		this.chessController = chessController;
		saveLastCmd();

	}

	/**
	 * 标记上一步走棋的轨迹
	 */
	public void saveLastCmd() {
		// Sets 0 on the last move's start square and 1 on its end without clearing older marks;
		// redrawPieceView clears those first.
		lastMove = chessController.getLastMove();
		if (lastMove != null) {
			commonLog.i("lastCmd from:" + lastMove.from);
			commonLog.i("lastCmd to:" + lastMove.to);
			SquareView squareViewFrom = (SquareView) findViewById(lastMove.from);
			SquareView squareViewTo = (SquareView) findViewById(lastMove.to);
			squareViewFrom.setTrack(0);
			squareViewTo.setTrack(1);
			trackViewFrom = squareViewFrom;
			trackViewTo = squareViewTo;
		}
	}

	/**
	 * Delays a hide (setGone true, what 1) or a show (what 2) by 170 ms on a worker thread, so a
	 * captured piece changes after the moving piece has begun its animation.
	 */
	private void waitToEat(final View v, final boolean setGone) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Thread.sleep(170L);
					Message msg = new Message();
					msg.obj = v;
					msg.what = setGone ? 1 : 2;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * 电脑移动
	 * 
	 * @param isEat
	 * @param move
	 */
	public void computerMove(boolean isEat, Move move) {
		// Applies an incoming move to the views: the piece animates from move.from to move.to and
		// its id moves with it; no sound is played and nothing is sent.
		commonLog.i("from " + move.from + " to " + move.to);
		SquareView squareViewFrom = (SquareView) findViewById(move.from);
		commonLog.i("find pieceId at :" + move.from + " " + squareViewFrom.getPieceViewId());
		PieceView pieceView = (PieceView) findViewById(squareViewFrom.getPieceViewId());
		int pieceViewId = squareViewFrom.getPieceViewId();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		int[] position = chessPosition.getSqurePosition(playWhite, move.to);
		params.leftMargin = position[0];
		params.topMargin = position[1];

		animationHelper = new AnimationHelper(pieceView, params);
		animationHelper.translate(position);

		squareViewFrom.setPieceViewId(-1);

		commonLog.i("set square " + move.from + " pieceViewId " + (-1));
		SquareView squareViewTo = (SquareView) findViewById(move.to);
		commonLog.i("find pieceId at :" + move.to + " " + squareViewTo.getPieceViewId());
		if (isEat) {
			int eatPieceId = squareViewTo.getPieceViewId();
			commonLog.i("被吃掉的：" + eatPieceId);
			PieceView p = (PieceView) findViewById(eatPieceId);
			// The en-passant square is on the other side than in the player paths: to + 8 with
			// playWhite, to − 8 otherwise, e.g. a piece landing on 20 with playWhite takes the
			// piece on 28.
			if (p == null) {
				commonLog.i("吃过路兵");
				// 吃过路兵
				// 吃调最前面的棋子
				int from = move.from;
				int to = move.to;
				commonLog.i("to " + to);
				SquareView temp = (SquareView) findViewById(playWhite ? to + 8 : to - 8);
				eatPieceId = temp.getPieceViewId();
				p = (PieceView) findViewById(eatPieceId);
				eatenSquareList.add(playWhite ? to + 8 : to - 8);
			} else {
				eatenSquareList.add(move.to);
			}
			waitToEat(p, true);
			// 添加到被吃掉的棋子之中
			eatenList.add(eatPieceId);
		}

		squareViewTo.setPieceViewId(pieceViewId);
		commonLog.i("set square " + move.to + " pieceViewId " + pieceViewId);
		if (trackViewFrom != null) {
			trackViewFrom.cancelTrack();
		}
		if (trackViewTo != null) {
			trackViewTo.cancelTrack();
		}

		squareViewFrom.setTrack(0);
		squareViewTo.setTrack(1);
		trackViewFrom = squareViewFrom;
		trackViewTo = squareViewTo;
	}



	public void setOnTouchUpListener(OnTouchUpListener onTouchUpListener) {
		this.onTouchUpListener = onTouchUpListener;
	}

	public void setOnPieceViewTouchedListener(OnCustomerTouchListener listener) {
		this.listener = listener;
	}


	/**
	 * Maps a view id of 200 plus a square to a piece type: 200–207 and 256–263 by the switch,
	 * 208–215 to 6 and 248–255 to 12, e.g. 204 gives case 4 and type 1; any other id keeps −1.
	 */
	private void layoutPieces(int sq, int pieceViewId) {
		int pieceType = -1;
		// 白方底线棋子
		switch (pieceViewId - 200) {
		case 0:
			pieceType = 3;
			break;
		case 1:
			pieceType = 5;
			break;
		case 2:
			pieceType = 4;
			break;
		case 3:
			pieceType = 2;
			break;
		case 4:
			pieceType = 1;
			break;
		case 5:
			pieceType = 4;
			break;
		case 6:
			pieceType = 5;
			break;
		case 7:
			pieceType = 3;
			break;
		// 黑方底线棋子
		case 56:
			pieceType = 9;
			break;
		case 57:
			pieceType = 11;
			break;
		case 58:
			pieceType = 10;
			break;
		case 59:
			pieceType = 8;
			break;
		case 60:
			pieceType = 7;
			break;
		case 61:
			pieceType = 10;
			break;
		case 62:
			pieceType = 11;
			break;
		case 63:
			pieceType = 9;
			break;
		}
		// 白兵
		if (pieceViewId - 200 >= 8 && pieceViewId - 200 <= 15) {
			pieceType = 6;
		}
		// 黑兵
		if (pieceViewId - 200 >= 48 && pieceViewId - 200 <= 55) {
			pieceType = 12;
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

		params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);

		pieceView = new PieceView(context);
		pieceView.setOnTouchListener(onTouchListener);
		pieceView.setId(pieceViewId);// 必须在初始化前放置ID
		pieceView.setPieceType(pieceType);
		int[] position = chessPosition.getSqurePosition(playWhite, sq);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		addView(pieceView, params);
		SquareView squareView = (SquareView) findViewById(sq);
		squareView.setPieceViewId(pieceViewId);
	}

	/**
	 * Places piece type p on square sq with view id sq + 200, e.g. square 12 gets 212, and records
	 * that id on the square at normal square size.
	 */
	private void layoutPieces2(int sq, int p) {
		int pieceType = p;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		params = new RelativeLayout.LayoutParams(squareWidth, squareWidth);
		pieceView = new PieceView(context);
		pieceView.setOnTouchListener(onTouchListener);
		pieceView.setId(sq + 200);// 必须在初始化前放置ID
		pieceView.setPieceType(pieceType);
		int[] position = chessPosition.getSqurePosition(playWhite, sq);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		addView(pieceView, params);
		SquareView squareView = (SquareView) findViewById(sq);
		squareView.setPieceViewId(sq + 200);
		allPieceViewList.add(pieceView);
	}

	public PieceView getPieceView() {
		return null;
	}

	/**
	 * Builds the drawing cache and returns its bitmap, a snapshot of the board as currently drawn.
	 */
	public Bitmap getPgnBitmap() {

		this.buildDrawingCache();// 创建DrawingCache位图
		getDrawingCache();
		return getDrawingCache();// 这是获得了该控件的缓存DrawingCache
	}

}
