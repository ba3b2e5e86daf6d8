package lecho.lib.hellocharts.model;

/**
 * Replaces hellocharts' PointValue: a point of a line. setTarget gives the point a value to move
 * to; the chart's data animation moves it there.
 */
public class PointValue {

    private float x;
    private float y;
    private float originX;
    private float originY;
    private float diffX;
    private float diffY;

    public PointValue(float x, float y) {
        set(x, y);
    }

    public PointValue set(float x, float y) {
        this.x = originX = x;
        this.y = originY = y;
        diffX = diffY = 0;
        return this;
    }

    public PointValue setTarget(float targetX, float targetY) {
        set(x, y);
        diffX = targetX - originX;
        diffY = targetY - originY;
        return this;
    }

    /** Moves the point the given fraction (0..1) of the way from where it was to its target. */
    public void update(float fraction) {
        x = originX + diffX * fraction;
        y = originY + diffY * fraction;
    }

    public void finish() {
        set(originX + diffX, originY + diffY);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
