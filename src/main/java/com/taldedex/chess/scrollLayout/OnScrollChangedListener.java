/*
 * Callback for ScrollableLayout, which calls it only when the clamped scroll position actually
 * changes.
 */
package com.taldedex.chess.scrollLayout;

/**
 * ScrollableLayout 的滚动位置改变时回调：y 为新位置，oldY 为原位置，maxY 为最大可滚动距离。
 */
public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
