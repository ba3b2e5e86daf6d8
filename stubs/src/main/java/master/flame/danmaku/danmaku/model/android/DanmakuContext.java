package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Stand-in for the danmaku library's settings holder; the app uses only its item factory.
 */
public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Makes items of the supported types; other types give null. */
    public static class DanmakuFactory {

        /**
         * Only right-to-left scrolling items are made here, while the library's factory also makes
         * left-to-right, fixed top, fixed bottom and special items.
         */
        public BaseDanmaku createDanmaku(int type) {
            return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
        }
    }
}
