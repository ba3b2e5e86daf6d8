package com.taldedex.chess.scrollLayout;

import com.taldedex.chess.app.fragment.BaseFragment;

/**
 * 放在 ScrollableLayout 下 ViewPager 里的页面：告诉外层自己的列表还能否滚动，
 * 并能接着一次甩动把剩下的距离滚完。
 */
public abstract class FragmentPagerFragment extends BaseFragment {

    /**
     * @param direction 负数向上、正数向下
     */
    public abstract boolean canScrollVertically(int direction);

    /**
     * @param y        还要滚动的距离(px)，正数向下滚动内容
     * @param duration 剩下的时间，毫秒
     */
    public abstract void onFlingOver(int y, long duration);
}
