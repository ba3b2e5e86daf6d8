package lecho.lib.hellocharts.model;

/**
 * Replaces hellocharts' AxisValue: a position on an axis and the label shown there (the value
 * itself when no label is set).
 */
public class AxisValue {

    private final float value;
    private String label;

    public AxisValue(float value) {
        this.value = value;
    }

    public AxisValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        if (label != null) {
            return label;
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
