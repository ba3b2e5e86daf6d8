package lecho.lib.hellocharts.model;

/**
 * Replaces hellocharts' SliceValue: a pie slice's value and colour.
 */
public class SliceValue {

    /**
     * Fixed here; hellocharts' SliceValue can be given a target value to animate to.
     */
    private final float value;
    private final int color;

    public SliceValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
