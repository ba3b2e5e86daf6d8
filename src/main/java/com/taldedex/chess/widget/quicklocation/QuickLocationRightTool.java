/*
 * A vertical letter index bar. It draws A to Z plus '#' in equal-height rows on a black
 * background, maps the touch Y position to a row, and reports each newly touched letter to the
 * registered listener. choose holds the highlighted row index, or -1 when no row is highlighted.
 * Touches set it, ACTION_UP resets it, and onDraw paints that row with the larger bold red paint.
 */
package com.taldedex.chess.widget.quicklocation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.ui.UIView;

public class QuickLocationRightTool extends UIView {

    private Paint paint;
    private Paint selectPaint;
    private char[] words;
    OnWordChangeListener onWordChangeListener;
    int choose = -1;
    boolean showBkg = false;
    /**
     * Row height in pixels. It is computed from the view height on the first draw and kept
     * afterwards, so later height changes do not update it.
     */
    private int maxHeightOfWord;

    public QuickLocationRightTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickLocationRightTool(Context context) {
        super(context);
        init();
    }


    public void init() {
        // 27 entries. The row height and the touch-to-row mapping both divide by this length.
        words=new char[]{'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z','#'};

        paint = new Paint();
        selectPaint=new Paint();
        selectPaint.setFakeBoldText(true);
        selectPaint.setColor(getResources().getColor(R.color.red));
        selectPaint.setTextSize(TDLayoutMgr.getActualPX(30));
        paint.setColor(Color.parseColor("#e1ecf7"));
        paint.setTextSize(TDLayoutMgr.getActualPX(26));
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        canvas.drawColor(getResources().getColor(R.color.black));
        int height =getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        if(maxHeightOfWord==0){
            // Example: a view 540 px tall gives 540 / 27 = 20 px per row, using integer division.
            maxHeightOfWord=height/words.length;
        }
        for(int i=0;i<words.length;i++){
            // measureText returns the advance width. That width is used to center the glyph
            // horizontally and also as its vertical extent when placing the baseline.
            float tempWordHeight=paint.measureText(words[i]+"");
            float xPos =(width-tempWordHeight)/2;
            // The baseline sits at the bottom of row i, raised by half the spare space. With 20 px
            // rows and a 14 px glyph, row 0's baseline is at 20 - 3 = 17.
            float yPos =maxHeightOfWord*(i+1)-(maxHeightOfWord-tempWordHeight)/2;
            canvas.drawText(words[i]+"", xPos, yPos, i==choose?selectPaint:paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();//点击y坐标
        final  int oldChoose = choose;
        final OnWordChangeListener listener = onWordChangeListener;
        // The row under the finger is the fraction of the height times 27, truncated. On a 540 px
        // view, y = 270 gives 13, which is 'N'.
        final int c = (int) (y/getHeight()*words.length);//点击字母表位置
        switch (action){
            case MotionEvent.ACTION_DOWN:
                showBkg = true;
                // The listener is called only when the row changes and a listener exists. Without
                // a listener, nothing is ever highlighted.
                if(oldChoose != c && listener != null){
                    // c can equal words.length when y reaches the bottom edge, which this check
                    // excludes.
                    if(c<words.length){
                        listener.onTouchingLetterChanged(words[c]+"");
                        choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(oldChoose != c && listener != null){
                    // Only rows 1 through 26 are accepted here, so moving onto row 0 ('A') is not
                    // reported, while a down touch on it is.
                    if(c>0&&c<=words.length&&c<27){
                        listener.onTouchingLetterChanged(words[c]+"");
                        choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                showBkg = false;
                choose = -1;
                invalidate();
                break;
        }
        // The event is always consumed, so the bar keeps receiving the MOVE and UP events of the
        // same gesture.
        return true;
    }

    public void setOnWordChangeListener(OnWordChangeListener onWordChangeListener) {
        this.onWordChangeListener = onWordChangeListener;
    }

    public interface OnWordChangeListener{
        void onTouchingLetterChanged(String s);
    }
}
