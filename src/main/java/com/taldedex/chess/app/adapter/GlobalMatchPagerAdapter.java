/*
 * Supplies the fragments of a tabbed pager, along with each tab's title and icon resources for
 * SlidingTabLayout.
 */
package com.taldedex.chess.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.PagerItem;
import com.taldedex.chess.widget.SlidingTabLayout;

import java.util.ArrayList;

public class GlobalMatchPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabItem {

    private ArrayList<Fragment> fragments;
    /**
     * There are exactly three tabs: friend, club and coach, in that order. getTabIcon and
     * getTabName index this list, so a fourth fragment has no tab entry and its lookup throws.
     */
    private ArrayList<PagerItem> tabs = new ArrayList<>();
    public GlobalMatchPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        tabs.add(new PagerItem(R.string.tab_friend, R.drawable.select_tab_friend));
        tabs.add(new PagerItem(R.string.tab_club, R.drawable.select_tab_club));
        tabs.add(new PagerItem(R.string.coach, R.drawable.select_tab_coach));
        // The fragments are copied into a new list, so later changes to the caller's list do not
        // reach the pager. A null list gives zero pages.
        this.fragments = new ArrayList<>();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments, not the tab list.
        return this.fragments.size();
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
