package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for the danmaku (bullet comment) library's item: its text, colour, size, padding and
 * the time on the overlay's clock at which it enters.
 */
public class BaseDanmaku {

    /** Scrolls from the right edge to the left. */
    public static final int TYPE_SCROLL_RL = 1;

    /**
     * The library's BaseDanmaku is abstract, with each subclass giving its type through getType(),
     * while here one concrete class keeps the type in a field.
     */
    public final int type;
    public CharSequence text;
    public int textColor;
    public float textSize;
    public int padding;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
