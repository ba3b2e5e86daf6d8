package lecho.lib.hellocharts.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces hellocharts' Line, with the gradient and scale width the app sets: its points, whether
 * the segments (straight or cubic) and the points are drawn, the stroke width in px, a colour or a
 * gradient of colours running from the top of the chart to the bottom, and the width of the scale
 * mark the line puts on the X axis under each of its points (0 for none).
 */
public class Line {

    private List<PointValue> values = new ArrayList<>();
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private boolean cubic;
    /**
     * Drawn as px here, while hellocharts takes a line's stroke width in dp.
     */
    private int strokeWidth = 3;
    /**
     * Always the library's default colour here, since this stub has no setColor, unlike
     * hellocharts' Line.
     */
    private int color = Color.parseColor("#33B5E5");
    private int[] gradientColors;
    private int axisScaleWidth;

    public List<PointValue> getValues() {
        return values;
    }

    public Line setValues(List<PointValue> values) {
        this.values = values == null ? new ArrayList<PointValue>() : values;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Line setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public boolean isCubic() {
        return cubic;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public Line setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int[] getGradientColor() {
        return gradientColors;
    }

    public Line setGradientColor(int[] colors) {
        this.gradientColors = colors;
        return this;
    }

    public int getAxisScaleWidth() {
        return axisScaleWidth;
    }

    public Line setAxisScaleWidth(int axisScaleWidth) {
        this.axisScaleWidth = axisScaleWidth;
        return this;
    }
}
