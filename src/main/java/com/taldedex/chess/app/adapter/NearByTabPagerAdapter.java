/*
 * Feeds a ViewPager with fragments supplied by the caller and gives a SlidingTabLayout the title
 * and icon resources for each tab. The constructor copies the fragment list into its own list, so
 * later changes to the caller's list do not affect the pager, and a null list gives zero pages.
 * Tab data is fixed at three entries (friend, club, coach) and indexed by the same position as the
 * fragments, so positions must stay below three.
 */
package com.taldedex.chess.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.PagerItem;
import com.taldedex.chess.widget.SlidingTabLayout;

import java.util.ArrayList;

public class NearByTabPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabItem {
    private ArrayList<Fragment> fragments;
    private ArrayList<PagerItem> tabs = new ArrayList<PagerItem>();

    public NearByTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        tabs.add(new PagerItem(R.string.tab_friend, R.drawable.select_tab_friend));
        tabs.add(new PagerItem(R.string.tab_club, R.drawable.select_tab_club));
        tabs.add(new PagerItem(R.string.coach, R.drawable.select_tab_coach));
        this.fragments = new ArrayList<Fragment>();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments, not from tabs; the two are expected to match.
        return fragments.size();
    }

    @Override
    public int getTabIcon(int position) {
        return tabs.get(position).getIcon();
    }

    @Override
    public int getTabName(int position) {
        return tabs.get(position).getTitle();
    }
}
