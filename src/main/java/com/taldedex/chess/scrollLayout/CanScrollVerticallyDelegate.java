/*
 * One-method callback that reports whether the inner list can still scroll in a given direction.
 */
package com.taldedex.chess.scrollLayout;

/**
 * 告诉 ScrollableLayout 里面当前的列表还能否朝 direction(负数向上、正数向下)滚动。
 */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
