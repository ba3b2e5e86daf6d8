/*
 * Draws a ring split into three consecutive arcs whose sweep angles are set through layout(),
 * starting at the top and running clockwise. init() builds the stroke paint and the square bounds
 * at construction and again on every layout() call. onDraw() paints the arcs blue, orange and
 * green, or paints all of them in the background color when the flag is false.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.taldedex.chess.R;
import com.taldedex.chess.util.CommonLog;

//自定义圆环进度条
public class RingView extends ImageView {
    private Paint paint;
    /**
     * Sweep angles in degrees; the defaults add up to a full 360 so the ring closes.
     */
    private int heAngle=90;
    private int loseAngle=90;
    private int winAngle=180;
    private RectF rect;

    private CommonLog commonLog = new CommonLog();

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
       init();
    }

    private Context context;
    private void init() {
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // The bounds are centered at half of 300dp. At density 2 the center is 300 px, the radius
        // 180 and the stroke 80, which gives a square from 79 to 521 px; the 80 px stroke is drawn
        // centered on that edge.
        int point = dip2px(context,300);
        point = point/2;

        int rad = dip2px(context,90);
        int stroke = dip2px(context,40);
        paint.setStrokeWidth(stroke);

        rect  = new RectF(point - (rad + 1 + stroke/2), point - (rad + 1 + stroke/2), rad + 1 +stroke/2+point, rad + 1 + stroke/2+point);
    }

    private boolean firstFlag = true;
    private boolean flag;
    /**
     *
     * @param red:主色
     */
    public void layout(boolean red,int ah,int al,int aw){
        this.heAngle=ah;
        this.loseAngle=al;
        this.winAngle=aw;
        this.flag = red;
        if (ah==0 && al ==0 && aw ==0){
            commonLog.i("all 0...");
        }
        init();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bgColor = R.color.fen_bg;
        if (firstFlag){
            bgColor = R.color.fen_bg;
        }
        commonLog.i("draw...");

        paint.setColor(getResources().getColor(flag?R.color.blue:R.color.fen_bg));
        // Android measures angles clockwise from three o'clock, so 270 starts at twelve o'clock;
        // each later arc starts where the previous one ended.
        canvas.drawArc(rect,270,heAngle,false,paint);
        paint.setColor(getResources().getColor(flag?R.color.orange:R.color.fen_bg));
        canvas.drawArc(rect,270+heAngle,loseAngle,false,paint);
        paint.setColor(getResources().getColor(flag?R.color.green_text_color:bgColor));
        canvas.drawArc(rect,270+heAngle+loseAngle,winAngle,false,paint);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // 90dp at density 1.5 is 135, plus 0.5 gives 135.5, which truncates to 135.
        return (int) (dpValue * scale + 0.5f);
    }

}
