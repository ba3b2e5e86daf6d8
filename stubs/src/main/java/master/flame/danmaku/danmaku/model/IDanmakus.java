package master.flame.danmaku.danmaku.model;

import java.util.List;

/**
 * Stand-in for the danmaku library's item collection.
 */
public interface IDanmakus {

    void addItem(BaseDanmaku item);

    /** The items in order of their time. */
    List<BaseDanmaku> getItems();
}
