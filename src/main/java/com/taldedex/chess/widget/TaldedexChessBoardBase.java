/*
 * Builds an 8×8 chess board inside a RelativeLayout: layoutBoard adds eight horizontal rows of
 * SquareView children, giving each square an id from 0 to 63 that depends on which side sits at
 * the bottom, plus edge coordinate labels and alternating colours. Piece views are then placed
 * over the rows at absolute margins, each with id square+200, and listed in allPieceViewList so
 * they can be removed later, while each square records the id of its piece. Squares are found with
 * findViewById, so layoutBoard must run before redrawPieceView, markSquareView, clearMark or
 * layoutPieces.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.util.AnimationHelper;
import com.taldedex.chess.util.CommonLog;

import guibase.ChessController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.petero.droidfish.ThemeRes;

/**
 *
 * 棋盘基类
 */
public class TaldedexChessBoardBase extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {
	/**
	 * Used by clearPieceView to log how many pieces it removed and how long that took.
	 */
	public CommonLog commonLog = new CommonLog();
	public RelativeLayout.LayoutParams params;
	public ImageView imageViewCircle; // 圆圈标记
	/** 格子位置计算 */
	public ChessPosition chessPosition;
	/**
	 * Holds the piece most recently created by layoutPieces, replaced on every call.
	 */
	public PieceView pieceView; // 棋子View
	/** 自己下的棋棋子显示放大模式 */
	public boolean biggerSwitch = false;
	/** 专门用来存放吃掉的子位置index */
	public List<Integer> eatenList = new ArrayList<Integer>();
	/** 专门用来存放吃掉的格子位置index */
	public List<Integer> eatenSquareList = new ArrayList<Integer>();
	/** 存放所有形式的格子的集合 */
	public ArrayList<SquareView> squareViews;
	/** 存放所有形式的子的集合，主要是Remove时用 */
	public List<PieceView> allPieceViewList;
	/** 存放所有形式的子的集合，Map的key等于子的位置index，值就是子View */
	public HashMap<Integer, PieceView> pieceViewHashMap;
	/** 上一次被选取格子SquareView */
	public SquareView currentViewSelected;
	/** 屏幕宽度 */
	public int screenWidth;
	/** 屏幕高度 */
	public int screenHeight;
	/** 一个基本格子大小 */
	public int squareWidth;
	/** 本方是否执白 */
	public boolean playWhite;
	public AnimationHelper animationHelper;
	public Context context;
	/**
	 * Square colours chosen once by initTheme; both are transparent when a theme board drawable is
	 * used as the background.
	 */
	private int colorWhite;
	private int colorGray;
	/** 棋局中的控制方法 **/
	public ChessController chessController;
	/** 禁止走棋 */
	public boolean boardForbidden = false;
	/** 引擎对战和人对战 */
	public int playMode = 0;
	/**
	 * 人对人
	 */
	public static final int PLAY_MODE_WITH_HUMAN = 1;
	/**
	 * 人机对战
	 */
	public static final int PLAY_MODE_WITH_MACHINE = 0;
	/**
	 * 人人(联网)对战
	 */
	public static final int PLAY_MODE_ONLINE = 2;


	public TaldedexChessBoardBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		/** 棋盘已经占的线宽度 */
		int margin = getResources().getDimensionPixelOffset(R.dimen.chess_board_margin);
		// Board width is the display width minus the margin on both sides, e.g. 1080 px wide with
		// a 20 px margin gives 1040.
		screenWidth = dm.widthPixels - margin * 2;
		screenHeight = dm.heightPixels;
		// Integer division drops any remainder, so 1040 gives squares of 130 px and 1000 gives 125
		// px.
		squareWidth = screenWidth / 8;
		chessPosition = new ChessPosition(context);
		squareViews = new ArrayList<>();
		initTheme();

	}


	/**
	 * When getSelectedTheme(3) is not -2 and ThemeRes.themeBoard exists, that drawable becomes the
	 * background and both square colours are transparent so it shows through; otherwise plain dark
	 * and white squares are used.
	 */
	private void initTheme() {
		if (new ThemeMgr(getContext()).getSelectedTheme(3) != -2 && ThemeRes
				.themeBoard != null) {
			setBackgroundDrawable(ThemeRes.themeBoard);
			colorWhite = getResources().getColor(R.color.transparent);
			colorGray = getResources().getColor(R.color.transparent);
		} else {
			colorGray = getResources().getColor(R.color.square_dark_bg);
			colorWhite = getResources().getColor(R.color.white);
		}
	}


	/**
	 * 设置本方是否执白
	 */
	public void setPlayWhite(boolean playWhite) {
		this.playWhite = playWhite;
	}

	public boolean isPlayWhite() {
		return playWhite;
	}

	/**
	 * removeAllViews drops the rows, the pieces and the circle marker before layoutBoard rebuilds
	 * the board for the new side.
	 */
	public void newRound(boolean playWhite) {
		this.playWhite = playWhite;
		removeAllViews();
		layoutBoard(playWhite);
	}


	/**
	 * 布局棋盘
	 */
	public void layoutBoard(boolean playWhite) {
		this.playWhite = playWhite;
		final String[] indexLabels = {"a", "b", "c", "d", "e", "f", "g", "h"};
		final String[] indexLabels2 = {"h", "g", "f", "e", "d", "c", "b", "a"};
		for (int i = 0; i < 8; i++) {
			LinearLayout line = new LinearLayout(context);
			line.setOrientation(LinearLayout.HORIZONTAL);
			// Row ids start at 100 so the next row can be placed BELOW the previous one without
			// clashing with square ids 0–63 or piece ids from 200.
			line.setId(100 + i);
			LayoutParams params = new LayoutParams(screenWidth,
					screenWidth / 8);
			/** 布局时，从第二行起，另 上下两行按行距设置 */
			if (i > 0) {
				params.addRule(RelativeLayout.BELOW, (100 + i - 1));
			}
			this.addView(line, params);// 添加一行格子
			for (int j = 0; j < 8; j++) {
				final SquareView square = new SquareView(context);
				// With white at the bottom, the top-left square (i=0, j=0) gets 56 and the
				// bottom-left (i=7, j=0) gets 0; with black at the bottom, the top-right (i=0,
				// j=7) gets 0 and the top-left gets 7.
				if (playWhite) {
					square.setId((7 - i) * 8 + j);
				} else {
					square.setId(i * 8 + (7 - j));
				}
				square.setOnClickListener(this);
				if (playWhite) {
					// White view: the bottom row shows the file letters, the left column shows 8
					// down to 2, and the bottom-left corner shows both "1" and "a".
					if (i == 7) { //最底下一行
						if (j == 0) //最左下角一个
							square.addLineIndex(playWhite, "1", "a");
						else //只下面显示
							square.addLineIndex(playWhite, null, indexLabels[j]);
					}
					if (i != 7 && j == 0) {
						//最左一列上面显示
						square.addLineIndex(playWhite, (8 - i) + "", null);
					}
				} else {
					//黑方
					if (i == 0) { //最上面一行
						// Black view: the top row shows the file letters in reverse, the right
						// column shows 2 to 8 going down, and the top-right corner shows both "1"
						// and "a".
						if (j == 7) //最右上角一个
							square.addLineIndex(playWhite, "1", "a");
						else
							square.addLineIndex(playWhite, null, indexLabels2[j]);
					}
					if (i != 0 && j == 7) {
						//最右一列
						square.addLineIndex(playWhite, (i + 1) + "", null);
					}
				}

				/** 画格子背景颜色 */
				if (i % 2 == 0) {
					if (j % 2 == 0) {
						square.setBackgroundColor(colorWhite);
					} else {
						square.setBackgroundColor(colorGray);
					}
				} else {
					if (j % 2 == 1) {
						square.setBackgroundColor(colorWhite);
					} else {
						square.setBackgroundColor(colorGray);
					}
				}
				LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
						squareWidth, squareWidth);
				line.addView(square, params2);
				squareViews.add(square);
			}
		}
		// The circle marker is added after the rows and starts hidden; nothing here sets its
		// position.
		imageViewCircle = new ImageView(context);
		imageViewCircle.setImageResource(R.drawable.circle);
		imageViewCircle.setVisibility(View.GONE);
		this.addView(imageViewCircle);
	}

	/** 描画子，一般初始状态用 */
	public void drawPieceView(int[] sqs, int[] ps) {
		this.redrawPieceView(sqs, ps);
	}

	/** 重画子，一般是中途中断，重画用 */
	public void redrawPieceView(int[] sqs, int[] ps) {
		// The lists are created on first use; layoutPieces relies on allPieceViewList existing, so
		// it must not be called before this method has run once.
		if (allPieceViewList == null)
			allPieceViewList = new ArrayList<>();
		if (pieceViewHashMap == null)
			pieceViewHashMap = new HashMap<>();
		pieceViewHashMap.clear();
		if (!allPieceViewList.isEmpty()) {
			for (int i = 0; i < allPieceViewList.size(); i++) {
				removeView(allPieceViewList.get(i));
			}
			allPieceViewList.clear();
		}
		String sq = "";
		String p = "";
		// sqs and ps are parallel arrays, so ps must be at least as long as sqs; a piece value of
		// 0 means the square is empty, and its SquareView is given piece id -1.
		for (int i = 0; i < sqs.length; i++) {
			sq += sqs[i] + " ";
			p += ps[i] + " ";
			if (ps[i] != 0) {
				layoutPieces(sqs[i], ps[i]);
			} else {
				((SquareView) findViewById(sqs[i])).setPieceViewId(-1);
			}
		}
	}


	/**
	 * 清除所有棋子
	 */
	public void clearPieceView() {
		// Unlike redrawPieceView, this only removes the piece views and leaves each square's
		// stored piece id unchanged.
		long start = System.currentTimeMillis();
		commonLog.i("listsize=" + (allPieceViewList == null ? 0 : allPieceViewList.size()));
		if (allPieceViewList != null) {
			for (int i = 0; i < allPieceViewList.size(); i++) {
				removeView(allPieceViewList.get(i));
			}
			allPieceViewList.clear();
		}
		commonLog.i("end=" + (int) (System.currentTimeMillis() - start));
	}

	public void setPlayMode(int model) {
		playMode = model;
	}


	/**
	 * 设置禁止走棋
	 */
	public void setBoardForbidden(boolean boardForbidden) {
		this.boardForbidden = boardForbidden;
	}

	/** 设置棋局控制器 */
	public void setChessControl(ChessController chessControl) {
		this.chessController = chessControl;
	}

	/*
	 * 与传进来的playWhite不同，这个判定的是引擎的走棋方状态
	 */
	public boolean isWhiteTurn() {
		// With a controller set, the result is the negation of its isWhiteMove(); without one it
		// falls back to playWhite.
		if (chessController != null) {
			return !chessController.isWhiteMove();
		}
		return playWhite;
	}

	/**
	 *
	 * 标记格子
	 */
	public void markSquareView(int sq) {
		// sq must be a square id from 0 to 63; an id with no view is ignored, but a row id (100+)
		// or piece id (200+) finds a view that is not a SquareView and the cast throws.
		SquareView squareView = (SquareView) findViewById(sq);
		if (squareView != null) {
			squareView.mark(sq);
		}
	}

	/**
	 * 去掉所有格子的标记状态
	 */
	public void clearMark() {
		// Every id from 0 to 63 must exist, so calling this before layoutBoard throws a
		// NullPointerException.
		for (int i = 0; i < 64; i++) {
			SquareView squareView = (SquareView) findViewById(i);
			squareView.cancelMark();
		}
	}


	/**
	 * 在指定格子上放置棋子
	 */
	public void layoutPieces(int sq, int p) {
		// The piece is positioned by margins from chessPosition for the current orientation, and
		// the square stores sq+200 so the piece view can be found again from its square.
		LayoutParams params = new LayoutParams(squareWidth, squareWidth);
		pieceView = new PieceView(context);
		pieceView.setOnTouchListener(this);
		pieceView.setId(sq + 200);
		pieceView.setPieceType(p);
		int[] position = chessPosition.getSqurePosition(playWhite, sq);
		params.leftMargin = position[0];
		params.topMargin = position[1];
		addView(pieceView, params);
		SquareView squareView = (SquareView) findViewById(sq);
		squareView.setPieceViewId(sq + 200);
		allPieceViewList.add(pieceView);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Only reports the click to the analytics agent; no board action happens here.
		VdsAgent.onClick(this, v);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed so it can reach other handlers.
		return false;// 不处理触摸事件
	}
}
