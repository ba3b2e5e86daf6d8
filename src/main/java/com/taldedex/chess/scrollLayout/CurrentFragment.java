/*
 * Single-method lookup for the fragment on the current ViewPager page.
 */
package com.taldedex.chess.scrollLayout;

/**
 * 取得 ViewPager 当前页上的 FragmentPagerFragment。
 */
public interface CurrentFragment {
    FragmentPagerFragment currentFragment();
}
