/*
 * Supplies the three pages of the nearby screen (people, club and coach) to a ViewPager. Each
 * fragment is created on first request and kept in a field, so later getItem calls for the same
 * position return the same instance. FragmentPagerAdapter calls getItem only when the
 * FragmentManager does not already hold that page.
 */
package com.taldedex.chess.app.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.app.fragment.BaseFragment;
import com.taldedex.chess.app.fragment.NearByClubFragment;
import com.taldedex.chess.app.fragment.NearByCoachFragment;
import com.taldedex.chess.app.fragment.NearByPeopleFragment;
import com.taldedex.chess.app.fragment.RecomCourseFragment;

import java.util.HashMap;
import java.util.Map;

public class NearByViewpagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    /**
     * Fixed page count; positions outside 0 to 2 fall through the switch, and getItem returns null
     * for them.
     */
    private static final int NUM = 3;

    public Map<Integer, RecomCourseFragment> map = new HashMap<Integer, RecomCourseFragment>();
    private NearByPeopleFragment peopleFragment;
    private NearByClubFragment clubFragment;
    private NearByCoachFragment coachFragment;

    public NearByViewpagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                if (peopleFragment == null) {
                    peopleFragment = new NearByPeopleFragment();
                }
                fragment = peopleFragment;
                break;

            case 1:

                if (clubFragment == null) {
                    clubFragment = new NearByClubFragment();
                }
                // The club and coach fragments get a fresh empty Bundle each time getItem reaches
                // them, replacing any earlier arguments; the people fragment gets none.
                bundle = new Bundle();
                clubFragment.setArguments(bundle);
                fragment = clubFragment;
                break;

            case 2:
                if (coachFragment == null) {
                    coachFragment = new NearByCoachFragment();
                }
                bundle = new Bundle();
                coachFragment.setArguments(bundle);
                fragment = coachFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return NUM;
    }


}
