/*
 * Supplies three pages, a recommended-course list, a one-to-one page and a welfare-course page, to
 * a ViewPager. Each page's fragment is created the first time getItem asks for it and is kept in a
 * field for later calls. Only the recommended-course fragment is also recorded in the public map,
 * under its position 0. The other two pages are given a new empty argument Bundle on every getItem
 * call.
 */
package com.taldedex.chess.app.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.app.fragment.OneToOneFragment;
import com.taldedex.chess.app.fragment.RecomCourseFragment;
import com.taldedex.chess.app.fragment.WelfareCourseFragment;

import java.util.HashMap;
import java.util.Map;

public class CourseViewpagerAdapter2 extends FragmentPagerAdapter {

    private final FragmentManager fm;

    private static final int NUM = 3;

    private OneToOneFragment oneToOneFragment;
    private RecomCourseFragment courseListFragment;
    private WelfareCourseFragment welfareCourseFragment;

    /**
     * Filled only by getItem, and only for position 0, so it is empty until the first page has
     * been requested.
     */
    public Map<Integer, RecomCourseFragment> map = new HashMap<Integer, RecomCourseFragment>();

    public CourseViewpagerAdapter2(final FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }


    @Override
    public Fragment getItem(final int position) {
        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                if (courseListFragment == null) {
                    courseListFragment = new RecomCourseFragment();
                    // Keyed by position, so callers can look up the recommended-course fragment as
                    // map.get(0).
                    map.put(position, courseListFragment);
                }
                fragment = courseListFragment;
                break;
            case 1:
                if (oneToOneFragment == null) {
                    oneToOneFragment = new OneToOneFragment();
                }
                // Done on every call, not only on creation, so this fragment's arguments are
                // replaced with an empty Bundle each time the page is requested.
                bundle = new Bundle();
                oneToOneFragment.setArguments(bundle);
                fragment = oneToOneFragment;
                break;
            case 2:
                if (welfareCourseFragment == null) {
                    welfareCourseFragment = new WelfareCourseFragment();
                }
                bundle = new Bundle();
                welfareCourseFragment.setArguments(bundle);
                fragment = welfareCourseFragment;
                break;

            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem; any position past 2 would get a null fragment.
        return NUM;
    }


}
