package lecho.lib.hellocharts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

/**
 * The app's stand-in for hellocharts' LineChartView. The served hellocharts 1.5.8 lacks members
 * the app calls (Line.setAxisScaleWidth/setGradientColor, Axis grid, axis-line colours and scale
 * width), so the called classes of lecho.lib.hellocharts (this view, PieChartView and the model
 * classes) are replaced as a whole, written from the app's calls.
 *
 * Draws the lines of a LineChartData inside the current viewport, with the left Y axis and the
 * bottom X axis: labels, grid lines, axis line and scale marks. Viewports grow to fit the data
 * unless calculation is turned off; when interactive, a horizontal drag scrolls the current
 * viewport inside the maximum one. startDataAnimation moves points to their targets.
 */
public class LineChartView extends View {

    private static final long ANIMATION_MS = 500;

    private LineChartData data;
    private final Viewport maximumViewport = new Viewport();
    private final Viewport currentViewport = new Viewport();
    private boolean viewportCalculationEnabled = true;
    private boolean interactive = true;
    private float lastTouchX;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineChartData(LineChartData data) {
        this.data = data;
        if (viewportCalculationEnabled) {
            calculateViewport();
        }
        invalidate();
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        this.viewportCalculationEnabled = enabled;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public Viewport getMaximumViewport() {
        return maximumViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        maximumViewport.set(viewport);
        invalidate();
    }

    /** Sets the shown range, kept inside the maximum viewport. */
    public void setCurrentViewport(Viewport viewport) {
        currentViewport.set(viewport);
        currentViewport.left = Math.max(currentViewport.left, maximumViewport.left);
        currentViewport.right = Math.min(currentViewport.right, maximumViewport.right);
        currentViewport.bottom = Math.max(currentViewport.bottom, maximumViewport.bottom);
        currentViewport.top = Math.min(currentViewport.top, maximumViewport.top);
        invalidate();
    }

    /** Moves every point from its value to its target (PointValue.setTarget) over half a second. */
    public void startDataAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float fraction = (Float) a.getAnimatedValue();
                if (data != null) {
                    for (Line line : data.getLines()) {
                        for (PointValue p : line.getValues()) {
                            if (fraction >= 1f) {
                                p.finish();
                            } else {
                                p.update(fraction);
                            }
                        }
                    }
                }
                if (viewportCalculationEnabled) {
                    calculateViewport();
                }
                invalidate();
            }
        });
        animator.start();
    }

    private void calculateViewport() {
        boolean first = true;
        Viewport v = new Viewport();
        if (data != null) {
            for (Line line : data.getLines()) {
                for (PointValue p : line.getValues()) {
                    if (first) {
                        v.left = v.right = p.getX();
                        v.bottom = v.top = p.getY();
                        first = false;
                    } else {
                        v.left = Math.min(v.left, p.getX());
                        v.right = Math.max(v.right, p.getX());
                        v.bottom = Math.min(v.bottom, p.getY());
                        v.top = Math.max(v.top, p.getY());
                    }
                }
            }
        }
        maximumViewport.set(v);
        currentViewport.set(v);
    }

    /**
     * Only a horizontal drag is handled here; hellocharts' own view also zooms by pinch and double
     * tap and selects touched values.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = currentViewport.width();
                if (getWidth() > 0 && width > 0) {
                    float dx = (lastTouchX - event.getX()) / getWidth() * width;
                    dx = Math.max(maximumViewport.left - currentViewport.left,
                            Math.min(maximumViewport.right - currentViewport.right, dx));
                    currentViewport.left += dx;
                    currentViewport.right += dx;
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || currentViewport.width() <= 0 || currentViewport.height() <= 0) {
            return;
        }
        Axis xAxis = data.getAxisXBottom();
        Axis yAxis = data.getAxisYLeft();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (yAxis != null) {
            paint.setTextSize(yAxis.getTextSize());
            left += paint.measureText("0") * yAxis.getMaxLabelChars() + yAxis.getAxisScaleWidth() * 3;
        }
        if (xAxis != null) {
            paint.setTextSize(xAxis.getTextSize());
            bottom -= paint.getFontSpacing() + xAxis.getAxisScaleWidth() * 3;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        top += (bottom - top) * 0.02f;
        if (xAxis != null) {
            drawXAxis(canvas, xAxis, left, top, right, bottom);
        }
        if (yAxis != null) {
            drawYAxis(canvas, yAxis, left, top, right, bottom);
        }
        canvas.save();
        canvas.clipRect(left, top - 20, right, bottom + 20);
        for (Line line : data.getLines()) {
            drawLine(canvas, line, left, top, right, bottom);
        }
        canvas.restore();
    }

    private float px(float x, float left, float right) {
        return left + (x - currentViewport.left) / currentViewport.width() * (right - left);
    }

    private float py(float y, float top, float bottom) {
        return bottom - (y - currentViewport.bottom) / currentViewport.height() * (bottom - top);
    }

    private void drawXAxis(Canvas canvas, Axis axis, float left, float top, float right, float bottom) {
        paint.setShader(null);
        paint.setStrokeWidth(1);
        int scale = axis.getAxisScaleWidth();
        for (AxisValue v : axis.getValues()) {
            float x = px(v.getValue(), left, right);
            if (x < left - 1 || x > right + 1) {
                continue;
            }
            if (axis.hasLines()) {
                paint.setColor(axis.getGridLineColor());
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(axis.getAxisLineColor());
            canvas.drawRect(x - scale / 2f, bottom, x + scale / 2f, bottom + scale * 2, paint);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(axis.getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label(v, axis), x, bottom + scale * 3 - paint.ascent(), paint);
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
    }

    private void drawYAxis(Canvas canvas, Axis axis, float left, float top, float right, float bottom) {
        paint.setShader(null);
        paint.setStrokeWidth(1);
        int scale = axis.getAxisScaleWidth();
        for (AxisValue v : axis.getValues()) {
            float y = py(v.getValue(), top, bottom);
            if (y < top - 1 || y > bottom + 1) {
                continue;
            }
            if (axis.hasLines()) {
                paint.setColor(axis.getGridLineColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axis.getAxisLineColor());
            canvas.drawRect(left - scale * 2, y - scale / 2f, left, y + scale / 2f, paint);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(axis.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(label(v, axis), left - scale * 3, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(left, top, left, bottom, paint);
    }

    private static String label(AxisValue v, Axis axis) {
        String s = v.getLabel();
        int max = axis.getMaxLabelChars();
        return max > 0 && s.length() > max ? s.substring(0, max) : s;
    }

    private void drawLine(Canvas canvas, Line line, float left, float top, float right, float bottom) {
        int[] colors = line.getGradientColor();
        if (colors != null && colors.length > 1) {
            paint.setShader(new LinearGradient(0, top, 0, bottom, colors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(colors != null && colors.length == 1 ? colors[0] : line.getColor());
        }
        paint.setStrokeWidth(line.getStrokeWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        float prevX = 0;
        float prevY = 0;
        path.reset();
        int i = 0;
        for (PointValue p : line.getValues()) {
            float x = px(p.getX(), left, right);
            float y = py(p.getY(), top, bottom);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                // Both control points sit at the horizontal midpoint, level with each end, so a
                // segment from (0, 100) to (80, 20) gets controls (40, 100) and (40, 20);
                // hellocharts smooths using the neighbouring points too, so its curves differ.
                float mid = (prevX + x) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            int scale = line.getAxisScaleWidth();
            if (scale > 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x - scale / 2f, bottom - scale * 3, x + scale / 2f, bottom, paint);
            }
            if (line.hasPoints()) {
                paint.setStyle(Paint.Style.FILL);
                // The point radius here is 1.5 times the stroke width (4.5 px at the default 3),
                // whereas hellocharts uses a separate point radius.
                canvas.drawCircle(x, y, line.getStrokeWidth() * 1.5f, paint);
            }
            prevX = x;
            prevY = y;
            i++;
        }
        if (line.hasLines()) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
    }
}
