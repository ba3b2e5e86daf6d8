/*
 * Draws a filled line chart of seven points. Each point's x is its index times a sixth of the
 * width, and its y is the value from text times a sixth of the height. onDraw builds everything
 * into a fresh offscreen bitmap on each pass: circles at the five inner points, dashed guide lines
 * at the top and middle, and the green area under the line. It then copies that bitmap onto the
 * view's canvas. The nested Animation moves preX and requests a redraw on each frame.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.taldedex.chess.R;

public class PathPoint extends View {

    private Paint paint;

    private Paint linePaint;

    /**
     * Seven labels running from high to low. onDraw never reads them.
     */
    private String[] str = new String[]{"1896","1580","1264","948","632","316","0"};

    /**
     * Chart values, one per column, read at indices 0 through 6, so the array needs at least seven
     * entries. A value is a count of sixths of the height measured down from the top, so 0 is the
     * top edge and 6 is the bottom.
     */
    private float[] text;

    private Bitmap mBitmap;

    public PathPoint(Context context, float[] text) {
        super(context);
        this.text=text;
        paint = new Paint();

    }

    /**
     * 按数组数据绘制折线填充区域、节点圆点和虚线
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint=new Paint();
        Rect rect = new Rect();
        Rect rect1 = new Rect();
        // Integer division can leave the last column short of the edge. With a width of 1000,
        // perWidth is 166 and the seventh point sits at x = 996. The closing lineTo(width, height)
        // still reaches the real corner.
        int perWidth = getWidth() / 6;
        int perHeight = getHeight() / 6;
        int width=getWidth();
        int height=getHeight();

        Path path=new Path();
        // A new bitmap on every draw keeps earlier frames from showing through. Its size follows
        // the current width and height, which must be nonzero.
        mBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(mBitmap);

        for (int i=0;i<7;i++){

            // x and y are the shared fields, so their last values stay set after drawing.
            x = i* perWidth;
            y=i*perHeight;

            if (i==0) {
                // With a height of 600, perHeight is 100, so text[2] = 1.5 puts that point at y =
                // 150.
                path.moveTo(x, text[i] * perHeight);
            } else {
                path.lineTo(x,text[i] * perHeight);
            }
            linePaint.setColor(getResources().getColor(R.color.white3));
            linePaint.setAntiAlias(true);

            paint.setColor(getResources().getColor(R.color.white3));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp2px(1));
            // The two end points on the view's left and right edges get no dot.
            if (i!=0&&i!=6) {
                mCanvas.drawCircle(x, text[i] * perHeight, dp2px(3), linePaint);
            }

            // DST_OVER paints only beneath pixels already in the bitmap, so dashes and the later
            // fill slide under the dots drawn before them. The mode stays set on paint for the
            // fill at the end.
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.DST_OVER));

            paint.setColor(getResources().getColor(R.color.white3));

            // Guide lines only at y = 0 and at the middle row, y = 3 * perHeight.
            if (i==3||i==0){
                for (int j=0;j<90;j++){
                    // Each of the 90 segments covers 27 px of a 30 px step, leaving 3 px gaps. The
                    // run goes from x = 5 to x = 2702, and anything past the width is clipped.
                    mCanvas.drawLine(j*30+5, y, (j+1)*30+2, y, paint);
                }
            }
        }

        // Dropping to the bottom-right, then the bottom-left corner, turns the polyline into the
        // outline of the area under the chart.
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close(); // 使这些点构成封闭的多边形

        // paint still carries DST_OVER here, so the fill lands behind the dots and dashes.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.green3));
        mCanvas.drawPath(path,paint);

        canvas.drawBitmap(mBitmap,0,0,null);
    }




    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dp2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 3 dp gives 8.25 + 0.5, which
        // truncates to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    private int sp2px(int spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
    int preX, preY;
    int x, y;
    private int flag;

    private class HistogramAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // For flag 2, preX grows from 0 toward the width minus 30 dp while the animation runs.
            // In every other case, and at the final frame, preX jumps to the full width.
            if (interpolatedTime < 1.0f && flag == 2) {
                preX = (int) ((getWidth() - dp2px(30)) * interpolatedTime);
            } else {
                preX = getWidth();
            }
            invalidate();
        }
    }

}
