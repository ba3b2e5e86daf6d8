/*
 * Overlay on the chessboard that draws arrows either from strings such as "12-28" or
 * "12-28|#FF0000" or from the user's finger. Each string holds two square indices and an optional
 * colour. A touch is mapped to a square index 0–63, and dragging draws a temporary arrow to the
 * finger. Releasing on another square stores an arrow between the square centres and reports both
 * squares; releasing on the same square reports a mark instead. Pixel positions come from
 * ChessPosition, sized by setBoardWidth.
 */
package com.taldedex.chess.widget.chessboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDrawArrowListener;
import com.taldedex.chess.interf.OnMarkListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.unit.chess.ChessPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 箭头棋盘
 * */
public class ArrowBoard extends Arrow implements View.OnTouchListener {
	private int touchDownX = 0;
	private int touchDownY = 0;
	private int thisDown; // 按下时所在的格子

	private ChessPosition chessPosition;
	private int squareWidthHalf; // 方格宽度的一半
	private int boardWidth;

	private OnDrawArrowListener onDrawArrowListener;
	private OnMarkListener onMarkListener;
	private boolean isSleep; // 是否暂时隐藏（挂起）

	private boolean isTouchAvailable = true; // 棋盘画线是否可用

	public ArrowBoard(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The board width is the screen width minus the board margin on both sides.
		int width = TDLayoutMgr.screenW - context.getResources().getDimensionPixelOffset(R.dimen.chess_board_margin) * 2;
		
		this.setBoardWidth(width);
		this.setOnTouchListener(this);

	}

	private int getSq(int x, int y) {

		// 将触摸位置转换为棋盘坐标
		int col = x / (boardWidth / 8);
		// y is not range-checked, so a touch below the board gives row 8 or more and a negative
		// index, which onTouch treats as off-board. Negative coordinates within one square of the
		// top or left edge truncate to row or column 0. Example: width 800 and touch (150, 50)
		// give col 1, row 0, index 57.
		int row = y / (boardWidth / 8);

		if (col < 0 || col > 7)
			return -1;
		return (7 - row) * 8 + col;
	}

	public void clearBoard() {
		setVisibility(View.GONE);

		clearView();
	}

	public void setBoardWidth(int width) {
		this.boardWidth = width;
		// With width 800, squareWidthHalf is 50; adding it to a square's corner from
		// getSqurePosition gives the square's centre.
		this.squareWidthHalf = (boardWidth / 16);
		
		if(chessPosition == null){
			chessPosition = new ChessPosition(context);
		}

		chessPosition.setWidth(width);
	}

	/** 是否可棋盘画线 **/
	public void setTouchAvailable(boolean isTouchAvailable) {
		this.isTouchAvailable = isTouchAvailable;
	}

	public void drawArrow(List<String> drawList, boolean playerWhite) {
		drawArrow(drawList, playerWhite, true);
	}

	public void drawArrow(List<String> drawList, boolean playerWhite,
			boolean isClear) {
		// An empty list hides the overlay; isClear false keeps the earlier lines.
		setVisibility(drawList.size() == 0 ? View.GONE : View.VISIBLE);

		giveUpFlag = false;
		flag = false;
		isEnterRoomDrawLines = true;
		if (lines != null && isClear) { // 按需清除已有线条
			lines.clear();
		}

		if (lines == null) {
			lines = new ArrayList<BoardLine>();
		}

		for (String line : drawList) {//可能存在多支笔
			
			int color = -1;
			String[] draws = null;
			if(line.contains("|")){
				String[] p = line.split("\\|");
				// A colour suffix also becomes the pen colour for later touch arrows. An
				// unparsable colour is only logged in setMarkColor, but the next parseColor
				// throws; non-numeric indices throw NumberFormatException.
				setMarkColor(p[1]);
				color = Color.parseColor(p[1]);
				draws = p[0].split("-");
			}else{
				draws = line.split("-");
			}
			
			int sqFrom = Integer.parseInt(draws[0]);
			int sqTo = Integer.parseInt(draws[1]);

			int[] positionFrom = chessPosition.getSqurePosition(playerWhite, sqFrom);
			int[] positionTo = chessPosition.getSqurePosition(playerWhite, sqTo);

			int x1 = positionFrom[0] + squareWidthHalf;
			int y1 = positionFrom[1] + squareWidthHalf;
			int x2 = positionTo[0] + squareWidthHalf;
			int y2 = positionTo[1] + squareWidthHalf;

			lines.add(new BoardLine(x1, y1, x2, y2, h, l, color));
		}
		invalidate();
		
		isEnterRoomDrawLines = false;
	
		
	}
	
	
	
	
	
	/**
	 * Stores one arrow between the two square centres in the given colour, passing playWhite to
	 * getSqurePosition.
	 */
	public void drawArrow2(boolean playWhite, int sqFrom, int sqTo, int color){
		int[] positionFrom = chessPosition.getSqurePosition(playWhite, sqFrom);
		int[] positionTo = chessPosition.getSqurePosition(playWhite, sqTo);

		addArrow(positionFrom[0] +
				squareWidthHalf, positionFrom[1] +
				squareWidthHalf, positionTo[0] +
						squareWidthHalf, positionTo[1] + squareWidthHalf,color);
		
	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Events are still consumed while drawing is disabled.
		if (!isTouchAvailable)
			return true;

		int thisUp;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			thisDown = getSq((int) event.getX(), (int) event.getY());
			// 将触摸位置转换为棋盘坐标

			// 将坐标转换为象素位置

			int[] position = chessPosition.getSqurePosition(true, thisDown);
			// The down square's pixel corner is looked up with true as the side argument, the same
			// as on release.
			touchDownX = position[0];
			touchDownY = position[1];
			break;

		case MotionEvent.ACTION_MOVE:// 手指移动，取得箭头第二位置，并画出箭头
			int x = (int) event.getX();
			int y = (int) event.getY();

			// With flag false, the arrow follows the finger on each redraw but is not stored.
			addArrow(false, touchDownX + squareWidthHalf, touchDownY + squareWidthHalf, x, y, currLineColor);

			invalidate();
			break;

		case MotionEvent.ACTION_UP:
			// 如果在棋盘之外松开则不标箭头
			// 按下到抬起的格子一样，做标点处理
			// 按下到抬起的格子不一样，做画箭处理

			thisUp = getSq((int) event.getX(), (int) event.getY());

			position = chessPosition.getSqurePosition(true, thisUp);

			// Releasing off the board suppresses the pending drag arrow on the next redraw.
			if (thisUp < 0 || thisUp > 63) {
				giveUpArrow();
			} else {
				if (thisDown == thisUp) {
					giveUpArrow();
					if (onMarkListener != null) {
						onMarkListener.onMark(thisUp);
					}
				} else {
					if (onDrawArrowListener != null) {
						onDrawArrowListener.onDrawArrow(thisDown, thisUp);
					}

					// flag true makes the next onDraw draw and store this arrow, snapped to the
					// centre of the release square.
					addArrow(
							true,
							touchDownX +
									squareWidthHalf,
							touchDownY +
									squareWidthHalf,
							position[0] +
									squareWidthHalf,
							position[1] +
									squareWidthHalf, currLineColor);
				}
				
			}

			invalidate();

			break;
		}
		return true;
	}

	public void setOnDrawArrowListener(OnDrawArrowListener onDrawArrowListener) {
		this.onDrawArrowListener = onDrawArrowListener;
	}

	public void setOnBoardClickListener(OnMarkListener onCustomerClickListener) {
		onMarkListener = onCustomerClickListener;
	}

	/** 设置画笔颜色，用于标记各方笔迹 */
	public void setMarkColor(String color) {

		// Parse failures are logged and leave the pen colour unchanged.
		if (paint != null) {
			try {
				currLineColor = Color.parseColor(color);
				paint.setColor(currLineColor);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void show() {
		isSleep = false;
		setVisibility(View.VISIBLE);
	}

	public boolean isSleep() {
		return this.isSleep;
	}

	public boolean isShow() {
		return getVisibility() == View.VISIBLE;
	}

	/**
	 * 隐藏棋盘
	 * 
	 * @param isSleep
	 *            ：是否暂时隐藏（挂起），为false时清除画线
	 * **/
	public void dimiss(boolean isSleep) {
		// true only hides the overlay and keeps its lines for show(); false also clears them.
		this.isSleep = isSleep;

		if (!isSleep)
			clearBoard();
		setVisibility(View.GONE);
	}

}
