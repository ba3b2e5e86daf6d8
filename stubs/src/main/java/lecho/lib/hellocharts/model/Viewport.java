package lecho.lib.hellocharts.model;

/**
 * Replaces hellocharts' Viewport (the app's stand-in for the library, see view.LineChartView):
 * the range of values a chart shows, left/right on the X axis and bottom/top on the Y axis.
 */
public class Viewport {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport() {
    }

    public Viewport(Viewport v) {
        set(v);
    }

    public void set(Viewport v) {
        left = v.left;
        top = v.top;
        right = v.right;
        bottom = v.bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return top - bottom;
    }
}
