/*
 * Draws a rounded track with a white round knob and flips a boolean on each click. When checked,
 * the knob sits at the right end on a green track; when unchecked, it sits at the left on a grey
 * track. The view is its own click listener, and onClick goes through setChecked, which redraws
 * and notifies the OnChangedListener, so taps and programmatic changes reach the listener the same
 * way.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑动开关：点一下在开、关之间切换，滑块在右边为开；状态改变时回调 OnChangedListener。
 */
public class WiperSwitch extends View implements View.OnClickListener {

    public interface OnChangedListener {
        void onChange(WiperSwitch wiperSwitch, boolean checkState);
    }

    private static final int COLOR_ON = Color.parseColor("#4cd964");
    private static final int COLOR_OFF = Color.parseColor("#cccccc");

    private boolean checked;
    private OnChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WiperSwitch(Context context) {
        this(context, null);
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself here; an outside setOnClickListener call would replace this,
        // and clicks would then no longer toggle.
        super.setOnClickListener(this);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the value it already has returns here, so the listener only hears real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onChange(this, checked);
        }
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 x 30 dp, which resolveSize caps under an AT_MOST limit and ignores for an
        // EXACTLY size; at density 2 this is 100 x 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        float r = h / 2f;
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is half the height minus 8%: for h = 60, r = 30 and margin 4.8 give
        // radius 25.2, centred 30 px from the chosen end.
        float margin = h * 0.08f;
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, r - margin, paint);
    }
}
