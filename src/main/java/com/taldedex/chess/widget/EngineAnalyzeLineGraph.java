/*
 * Draws a line graph of the values given at construction: a horizontal axis through the vertical
 * middle, a vertical axis at a 40dp left margin, and a polyline whose points alternate below and
 * above the middle line. Each onDraw renders into a fresh bitmap the size of the view and then
 * copies it to the canvas.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.util.Util;

public class EngineAnalyzeLineGraph extends View{
	private Canvas mCanvas;
	private Bitmap mBitmap;
	private int leftMargin;
	private int width,height,perWidth;
	private Paint paint;
	private String[] labels = {"1896","1580","1264","948","632","316","0"};
	private float[] values;
	private int flag;
	private Context context;

	public EngineAnalyzeLineGraph(Context context, float[] values) {
		super(context);
		this.context = context;
		this.values = values;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		leftMargin = Util.dp2px(context, 40);
		width = getWidth();
		height = getHeight();
		// With a single value the spacing is 0. Integer division drops the
		// leftover pixels at the right edge.
		perWidth = values.length == 1 ? 0 : (width - leftMargin) / (values.length - 1);
		
		// One value unit is a twentieth of the height. For a 400-pixel view, value 2 at an even
		// index lands at 200 + 40 = 240, and at an odd index at 160.
		int perHeight = getHeight()/20;
		
		Path path = new Path();

		mBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmap);
		for (int i = 0; i < values.length; i++) {
			float x = perWidth * i + leftMargin;
			float y = 0;
			float value = values[i];
			if(i%2==0){
				//偶数位置向下偏移
				y = height/2+perHeight*value;
			}else if(i%2==1){
				//奇数位置向上偏移
				y = height/2-perHeight*value;
			}
			if (i == 0) {
				//初始点
				path.moveTo(x, y);
			} else {
				//画线
				path.lineTo(x, y);
			}
		}
		paint = new Paint();
		//创建画笔
		{
			//横轴从正中间开始画  宽度增加  高度不变
			paint.setAntiAlias(true);
			paint.setColor(getResources().getColor(R.color.white3));
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(Util.dp2px(context, 1));
			mCanvas.drawLine(0, height/2 ,width,height/2, paint);
			
			//竖轴从最左边开始画  宽度不变  高度增加
			mCanvas.drawLine(leftMargin, 0 ,leftMargin,height, paint);
		}
		
		{
			//画折线
			paint.setColor(getResources().getColor(R.color.green3));
			paint.setStrokeWidth(Util.dp2px(context, 2));
			mCanvas.drawPath(path, paint);
		}
		canvas.drawBitmap(mBitmap, 0, 0, null);
	}

	/**
	 * Both getters return what the last onDraw computed, and 0 before the first draw.
	 */
	public int getLeftMargin() {
		return leftMargin;
	}

	public int getPerWidth() {
		return perWidth;
	}
}
