package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for the danmaku library's clock: the overlay's current time in milliseconds.
 */
public class DanmakuTimer {

    public long currMillisecond;
}
