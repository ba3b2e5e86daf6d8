/*
 * Draws the text layout a second time, with the shared text paint switched to stroke style and the
 * outline colour, before the normal drawing. The paint is then restored so the fill pass is
 * unaffected. The outline pass is placed where TextView puts its text, by translating for padding,
 * horizontal scroll and the vertical gravity offset.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Text view that draws an outline behind its text once a stroke colour is set. The outline is a
 * tenth of the text size wide.
 */
public class StrokedTextView extends UITextView {

    /**
     * 0 turns the outline off, so a colour resource whose value is 0 also draws none.
     */
    private int strokeColor;

    public StrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param colorRes colour resource of the outline
     */
    public void setStrokeTextColor(int colorRes) {
        // Takes a resource id and resolves it to a colour value here; passing a colour value
        // directly is not what this expects.
        strokeColor = getResources().getColor(colorRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeColor != 0 && layout != null) {
            TextPaint paint = getPaint();
            // super.onDraw draws with this same paint, so its style, width and colour are saved
            // here and put back afterwards.
            int fillColor = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            // Example: text size 40 px gives a stroke 4 px wide. Paint centres a stroke on the
            // glyph outline, so about 2 px show outside the fill.
            paint.setStrokeWidth(getTextSize() / 10f);
            paint.setColor(strokeColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft() - getScrollX(), getExtendedPaddingTop() + getTextOffsetY(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(fillColor);
        }
        super.onDraw(canvas);
    }

    // the same vertical offset TextView gives its text for the vertical gravity
    private int getTextOffsetY(Layout layout) {
        // Only TOP, BOTTOM and otherwise centred placement are told apart. Example: a box of 100
        // with text 60 gives 20 when centred and 40 at the bottom. Text taller than the box gets
        // 0.
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.TOP) {
            return 0;
        }
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        if (textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) / 2;
    }
}
