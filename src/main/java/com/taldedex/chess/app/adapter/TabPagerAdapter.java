/*
 * Feeds the main ViewPager and supplies icon and name resources to SlidingTabLayout through
 * TabItem. The constructor builds five tabs in a fixed order: home, course, battle, find and mine.
 * It also copies the fragment list, so fragment i must belong to tab i. Tab lookups index the five
 * entries, so any position past 4 throws IndexOutOfBoundsException, even if more fragments were
 * supplied.
 */
package com.taldedex.chess.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.PagerItem;
import com.taldedex.chess.widget.SlidingTabLayout;

import java.util.ArrayList;

/**
 * ViewPager的填充
 */
public class TabPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabItem{

    private ArrayList<PagerItem> tabs = new ArrayList<PagerItem>();
    private  ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // 首页、课程、对战、发现、我的
        tabs.add(new PagerItem(R.string.tab_home, R.mipmap.tab_home));
        tabs.add(new PagerItem(R.string.tab_course, R.mipmap.tab_course));
        tabs.add(new PagerItem(R.string.tab_battle, R.mipmap.tab_battle));
        tabs.add(new PagerItem(R.string.tab_find, R.mipmap.tab_find));
        tabs.add(new PagerItem(R.string.tab_mine, R.mipmap.tab_mine_normal));
        // Copies the list, so later changes to the caller's list do not change the pages; null
        // gives zero pages.
        this.fragments = new ArrayList<>();
        if (null != fragments){
            this.fragments.addAll(fragments);
        }
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getTabIcon(int position) {
        // Returns a drawable resource id, not a drawable; the mine tab uses its normal-state icon.
        return tabs.get(position).getIcon();
    }

    @Override
    public int getTabName(int position) {
        return tabs.get(position).getTitle();
    }
}
