/*
 * A custom view that draws a set of thick orange-red horizontal lines. start fills the list and
 * schedules one redraw; onDraw paints every stored line.
 */
package com.taldedex.chess.model.info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class MyView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<MyLine> lines;

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(20f);
        paint.setColor(Color.parseColor("#fff4511e"));
        lines = new ArrayList<>();
    }

    /**
     * Fills the list once with 30 lines from x=50 to x=1436 at y=0, 50, up to 1450, so later calls
     * reuse them. The no-argument Handler binds to the calling thread's Looper, so this must run
     * on a thread that has one. invalidate fires 5000 ms later.
     */
    public void start() {
        if(lines.isEmpty()) {
            for (int i=0;i<30;i++) {
                lines.add(new MyLine(50 , 50*i, 1436, 50*i));
            }
        }

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        }, 5000);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for(MyLine l : lines) {
            canvas.drawLine(l.x1, l.y1, l.x2, l.y2, paint);
        }
    }
}
