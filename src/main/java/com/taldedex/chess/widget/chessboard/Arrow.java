/*
 * Custom view that draws straight arrows with filled triangular heads. Arrows in the public lines
 * list are redrawn on every onDraw. One extra pending arrow, set through addArrow(boolean, ...),
 * is drawn after them unless suppressed, and it is appended to lines when its flag is set. All
 * drawing shares one Paint, and each line may change its colour.
 */
package com.taldedex.chess.widget.chessboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

import java.util.ArrayList;

public class Arrow extends View {

	public Context context;

	/**
	 * Pending arrow end points; all four zero means nothing is pending, so an arrow from (0,0) to
	 * (0,0) is never drawn.
	 */
	private int argx1 = 0, argy1 = 0, argx2 = 0, argy2 = 0;
	protected int h; // 线段末端为箭头留出的长度
	protected int l; // 箭头半宽
	protected Paint paint;
	public ArrayList<BoardLine> lines = new ArrayList<BoardLine>();
	protected boolean flag = false;
	protected boolean giveUpFlag = false;
	protected boolean isEnterRoomDrawLines; //是否正在批量画线
	
	/**
	 * The pending arrow is drawn in this colour, which overrides the colour passed to
	 * addArrow(boolean, ...) unless it is -1.
	 */
	protected int currLineColor;



	public Arrow(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	
	private void init(Context context){

		this.context = context;

		h = (int) TDLayoutMgr.getActualPX(35);
		l = (int) TDLayoutMgr.getActualPX(15);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(TDLayoutMgr.getActualPX(12));// 线宽
		paint.setColor(getResources().getColor(R.color.arrow_green));

		this.paint = paint;

		currLineColor = getResources().getColor(R.color.arrow_green);

	}

	/**
	 * The stored arrow is redrawn on every frame until clearView runs.
	 */
	public void addArrow(int x1, int y1, int x2, int y2, int color) {
		lines.add(new BoardLine(x1, y1, x2, y2, h, l, color));
		invalidate();
	}

	public void addArrow(boolean flag, int x1, int y1, int x2, int y2, int color) {
		this.flag = flag;
		this.argx1 = x1;
		this.argy1 = y1;
		this.argx2 = x2;
		this.argy2 = y2;

		// -1 keeps the paint's current colour; it is also the int value of opaque white, so white
		// cannot be chosen this way.
		if (color != -1) {
			paint.setColor(color);
		}
	}

	public void giveUpArrow() {
		// Only the next onDraw skips the pending arrow, because onDraw resets giveUpFlag
		// afterwards.
		giveUpFlag = true;
	}

	protected void clearView() {
		lines.clear();
		argx1 = 0;
		argx2 = 0;
		argy1 = 0;
		argy2 = 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i = 0; i < lines.size(); i++) {
			drawArrow2(canvas, paint, lines.get(i));
		}
		// The pending arrow is skipped while ArrowBoard is batch-loading lines.
		if (!isEnterRoomDrawLines){
			if (argx1 != 0 || argx2 != 0 || argy1 != 0 || argy2 != 0) {
				
				if (!giveUpFlag) {
					BoardLine b = drawArrow(canvas, argx1, argy1, argx2, argy2);
					if (flag) {
						lines.add(b);
					}
				}
				giveUpFlag = false;
			}
		}
		
	}

	/**开始画线
	 */
	public BoardLine drawArrow(Canvas mCanvas, int x1, int y1, int x2, int y2) {
		return drawArrow2(mCanvas, paint, new BoardLine(x1, y1, x2, y2, h, l, currLineColor));
	}

	

	/**按线段BoardLine连线并画出箭头
	 */
	public BoardLine drawArrow2(Canvas mCanvas, final Paint paint,
			final BoardLine line) {

		// The colour stays on the shared paint, so a later line with -1 is drawn in it.
		if (line.color != -1) {
			paint.setColor(line.color);
		}

		mCanvas.drawLine(line.x1, line.y1, line.x2, line.y2, paint);

		drawArr(mCanvas, line);

		return line;
	}

	
	/**画箭头(画线涉及函数)
	 */
	private void drawArr(Canvas mCanvas, final BoardLine line) {
		// The third vertex lies on the base between the other two, so the filled shape is a
		// triangle of height h and base 2*l.
		Path triangle = new Path();
		triangle.moveTo(line.arrow.tx1, line.arrow.ty1);
		triangle.lineTo(line.arrow.tx2, line.arrow.ty2);
		triangle.lineTo(line.arrow.tx3, line.arrow.ty3);
		triangle.lineTo(line.arrow.tx4, line.arrow.ty4);
		triangle.close();
		mCanvas.drawPath(triangle, paint);
	}

}
