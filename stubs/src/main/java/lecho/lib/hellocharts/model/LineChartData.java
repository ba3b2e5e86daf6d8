package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces hellocharts' LineChartData: the lines, the bottom X axis and left Y axis, and the base
 * value (the level the area under a line reaches; these lines draw no area).
 */
public class LineChartData {

    private List<Line> lines = new ArrayList<>();
    private Axis axisXBottom;
    private Axis axisYLeft;
    private float baseValue;

    public LineChartData(List<Line> lines) {
        setLines(lines);
    }

    public List<Line> getLines() {
        return lines;
    }

    public LineChartData setLines(List<Line> lines) {
        this.lines = lines == null ? new ArrayList<Line>() : lines;
        return this;
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public LineChartData setAxisXBottom(Axis axis) {
        this.axisXBottom = axis;
        return this;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public LineChartData setAxisYLeft(Axis axis) {
        this.axisYLeft = axis;
        return this;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public LineChartData setBaseValue(float baseValue) {
        this.baseValue = baseValue;
        return this;
    }
}
