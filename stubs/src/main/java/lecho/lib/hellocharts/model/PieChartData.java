package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces hellocharts' PieChartData: the slices, the gap between slices in px, and the centre
 * hole (a ring chart) with its size as a fraction of the radius.
 */
public class PieChartData {

    private List<SliceValue> values = new ArrayList<>();
    private boolean hasCenterCircle;
    private float centerCircleScale = 0.6f;
    /**
     * Read as px when drawn here, while hellocharts takes slice spacing in dp.
     */
    private int slicesSpacing = 2;

    public List<SliceValue> getValues() {
        return values;
    }

    public PieChartData setValues(List<SliceValue> values) {
        this.values = values == null ? new ArrayList<SliceValue>() : values;
        return this;
    }

    public boolean hasCenterCircle() {
        return hasCenterCircle;
    }

    public PieChartData setHasCenterCircle(boolean hasCenterCircle) {
        this.hasCenterCircle = hasCenterCircle;
        return this;
    }

    public float getCenterCircleScale() {
        return centerCircleScale;
    }

    public PieChartData setCenterCircleScale(float centerCircleScale) {
        this.centerCircleScale = centerCircleScale;
        return this;
    }

    public int getSlicesSpacing() {
        return slicesSpacing;
    }

    public PieChartData setSlicesSpacing(int slicesSpacing) {
        this.slicesSpacing = slicesSpacing;
        return this;
    }
}
