package lecho.lib.hellocharts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

/**
 * The app's stand-in for hellocharts' PieChartView (see LineChartView for why the library's
 * called classes are replaced). Draws the slices of a PieChartData clockwise from the chart
 * rotation, as a ring when the data has a centre circle, with the given gap between slices.
 * startDataAnimation sweeps the slices open; when interactive, dragging around the centre turns
 * the chart.
 */
public class PieChartView extends View {

    private static final long ANIMATION_MS = 500;

    private PieChartData data;
    private float rotation;
    private float sweepFraction = 1f;
    private boolean interactive = true;
    private float lastTouchAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPieChartData(PieChartData data) {
        this.data = data;
        invalidate();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Turns the chart so its first slice starts at the given angle (clockwise from 3 o'clock). */
    public void setChartRotation(int degrees, boolean animated) {
        if (!animated) {
            rotation = degrees;
            invalidate();
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(rotation, degrees);
        a.setDuration(ANIMATION_MS);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        a.start();
    }

    /**
     * Here the slices always sweep open from nothing, while hellocharts' startDataAnimation moves
     * each slice's value towards its target.
     */
    public void startDataAnimation() {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(ANIMATION_MS);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        a.start();
    }

    /**
     * Touch here only turns the chart, whereas hellocharts also selects the touched slice.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            rotation += angle - lastTouchAngle;
            invalidate();
        }
        lastTouchAngle = angle;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float total = 0;
        for (SliceValue v : data.getValues()) {
            total += Math.max(0, v.getValue());
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float ringRadius = radius;
        if (data.hasCenterCircle()) {
            // A ring: a stroke centred between the hole's edge and the outer edge.
            float inner = radius * data.getCenterCircleScale();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius - inner);
            ringRadius = (radius + inner) / 2;
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        oval.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
        float gap = (float) Math.toDegrees(data.getSlicesSpacing() / radius);
        float start = rotation;
        for (SliceValue v : data.getValues()) {
            float sweep = Math.max(0, v.getValue()) / total * 360f * sweepFraction;
            if (sweep <= 0) {
                continue;
            }
            paint.setColor(v.getColor());
            float drawn = sweep > gap ? sweep - gap : sweep;
            canvas.drawArc(oval, start + (sweep - drawn) / 2, drawn, !data.hasCenterCircle(), paint);
            start += sweep;
        }
    }
}
