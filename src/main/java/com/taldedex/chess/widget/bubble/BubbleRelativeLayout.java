/*
 * Paints a white rounded box with a grey outline and a triangular leg on one side, then lets
 * RelativeLayout draw the children on top. The box is inset by the leg size on every side, and the
 * same amount is set as padding, so children stay inside the box while the leg fills the margin.
 * setBubbleParams picks the side and position and redraws. onDraw rebuilds the shape from the
 * current size each time.
 */
package com.taldedex.chess.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * 气泡背景的容器：白色圆角框，某一边伸出一个指向目标的三角箭头(腿)。
 * 四周留出箭头大小的内边距，内容画在框里。
 */
public class BubbleRelativeLayout extends RelativeLayout {

    /** 箭头所在的边 */
    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM
    }

    private static final int FILL_COLOR = Color.WHITE;
    private static final int STROKE_COLOR = Color.parseColor("#dddddd");

    private final float legSize;
    private final float cornerRadius;
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    /**
     * A negative value means the leg is centred on its side.
     */
    private float legOffset = -1;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public BubbleRelativeLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        cornerRadius = 6 * density;
        fillPaint.setColor(FILL_COLOR);
        strokePaint.setColor(STROKE_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Math.max(1, density));
        // A RelativeLayout skips onDraw unless this flag is cleared, so without it the bubble
        // would not be painted.
        setWillNotDraw(false);
        int pad = (int) legSize;
        setPadding(pad, pad, pad, pad);
    }

    /**
     * @param orientation 箭头在哪一边
     * @param offset      箭头中心离该边起点(左端或上端)的距离
     */
    public void setBubbleParams(BubbleLegOrientation orientation, float offset) {
        this.orientation = orientation;
        this.legOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(legSize, legSize, w - legSize, h - legSize);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        boolean horizontalEdge = orientation == BubbleLegOrientation.TOP || orientation == BubbleLegOrientation.BOTTOM;
        float length = horizontalEdge ? w : h;
        // The offset runs along the width for TOP and BOTTOM and along the height for LEFT and
        // RIGHT.
        float c = legOffset < 0 ? length / 2 : legOffset;
        // Keep the leg clear of the rounded corners.
        float min = legSize + cornerRadius + legSize;
        // At density 2, legSize 16 and cornerRadius 12 give min 44, so on a 300 px side the centre
        // stays within 44 to 256; a side shorter than 88 px pins it to 44.
        c = Math.max(min, Math.min(length - min, c));
        Path leg = new Path();
        switch (orientation) {
            case TOP:
                // The base points sit 1 px inside the box edge, so the triangle overlaps the box
                // and the union forms one shape.
                leg.moveTo(c - legSize, legSize + 1);
                leg.lineTo(c, 0);
                leg.lineTo(c + legSize, legSize + 1);
                break;
            case BOTTOM:
                leg.moveTo(c - legSize, h - legSize - 1);
                leg.lineTo(c, h);
                leg.lineTo(c + legSize, h - legSize - 1);
                break;
            case LEFT:
                leg.moveTo(legSize + 1, c - legSize);
                leg.lineTo(0, c);
                leg.lineTo(legSize + 1, c + legSize);
                break;
            case RIGHT:
            default:
                leg.moveTo(w - legSize - 1, c - legSize);
                leg.lineTo(w, c);
                leg.lineTo(w - legSize - 1, c + legSize);
                break;
        }
        leg.close();
        // The union merges leg and box, so the stroke outlines the whole bubble with no line
        // across the leg base.
        path.op(leg, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        super.onDraw(canvas);
    }
}
