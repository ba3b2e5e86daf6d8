package lecho.lib.hellocharts.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces hellocharts' Axis, with the colours and scale width the app sets: the values with
 * their labels, grid lines across the chart at each value (hasLines), the text colour and size in
 * px, the colour of the grid lines and of the axis line, the width of the scale marks at each
 * value, and the most characters a label may take.
 */
public class Axis {

    private List<AxisValue> values = new ArrayList<>();
    private boolean hasLines;
    private int textColor = Color.LTGRAY;
    /**
     * Read as px here (24 by default), while hellocharts' own Axis takes its text size in sp.
     */
    private float textSize = 24;
    private int gridLineColor = Color.LTGRAY;
    private int axisLineColor = Color.LTGRAY;
    private int axisScaleWidth = 2;
    private int maxLabelChars = 4;

    public Axis(List<AxisValue> values) {
        setValues(values);
    }

    public List<AxisValue> getValues() {
        return values;
    }

    public Axis setValues(List<AxisValue> values) {
        this.values = values == null ? new ArrayList<AxisValue>() : values;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public Axis setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getGridLineColor() {
        return gridLineColor;
    }

    public Axis setGridLineColor(int gridLineColor) {
        this.gridLineColor = gridLineColor;
        return this;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public Axis setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
        return this;
    }

    public int getAxisScaleWidth() {
        return axisScaleWidth;
    }

    public Axis setAxisScaleWidth(int axisScaleWidth) {
        this.axisScaleWidth = axisScaleWidth;
        return this;
    }

    public int getMaxLabelChars() {
        return maxLabelChars;
    }

    public Axis setMaxLabelChars(int maxLabelChars) {
        this.maxLabelChars = maxLabelChars;
        return this;
    }
}
