package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Stand-in for the danmaku library's drawing driver; the app uses only its callback interface,
 * which DanmakuView calls.
 */
public class DrawHandler {

    public interface Callback {

        /** The overlay has its items and can start. */
        void prepared();

        /** Called on every frame with the overlay's clock. */
        void updateTimer(DanmakuTimer timer);

        /** An item came on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** The last item on screen has left it. */
        void drawingFinished();
    }
}
