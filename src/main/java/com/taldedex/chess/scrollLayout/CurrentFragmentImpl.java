/*
 * Resolves the current page's fragment each time it is called instead of caching it, so it follows
 * page changes and fragments that were recreated.
 */
package com.taldedex.chess.scrollLayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * 按 ViewPager 的当前页找出它显示的 Fragment：FragmentPagerAdapter 按它给页面 Fragment 起的
 * tag 查找，其他适配器取当前可见(userVisibleHint)的那一个；不是 FragmentPagerFragment 时返回 null。
 */
public class CurrentFragmentImpl implements CurrentFragment {

    private final ViewPager viewPager;
    private final FragmentManager fragmentManager;

    public CurrentFragmentImpl(ViewPager viewPager, FragmentManager fragmentManager) {
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public FragmentPagerFragment currentFragment() {
        PagerAdapter adapter = viewPager.getAdapter();
        // No adapter, or an adapter with no pages, means there is no current fragment.
        if (adapter == null || adapter.getCount() == 0) {
            return null;
        }
        int position = viewPager.getCurrentItem();
        Fragment fragment = null;
        if (adapter instanceof FragmentPagerAdapter) {
            long itemId = ((FragmentPagerAdapter) adapter).getItemId(position);
            // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + item
            // id. Example: page 2 with the default item id 2 is looked up as
            // "android:switcher:<pager id>:2".
            fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
        }
        // Also reached when the tag lookup fails, for instance when no fragment with that tag has
        // been added yet.
        if (fragment == null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment f : fragments) {
                // The first added, visible FragmentPagerFragment wins; the instanceof test also
                // skips any null entries in the list.
                if (f instanceof FragmentPagerFragment && f.isAdded() && f.getUserVisibleHint()) {
                    fragment = f;
                    break;
                }
            }
        }
        // A fragment found by tag that is not a FragmentPagerFragment gives null.
        return fragment instanceof FragmentPagerFragment ? (FragmentPagerFragment) fragment : null;
    }
}
