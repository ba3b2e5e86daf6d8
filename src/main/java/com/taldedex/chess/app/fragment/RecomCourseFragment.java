/*
 * Course list page with filter type 101. It loads bought course ids once its view has loaded, and
 * again when it becomes visible after CourseDetailActivity has set its static isUpdateBuyyed flag.
 */
package com.taldedex.chess.app.fragment;

import com.taldedex.chess.app.activity.CourseDetailActivity;

public class RecomCourseFragment extends BaseCourseFragment {

    public RecomCourseFragment() {
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        getBuyyedCourseIds();
    }

    @Override
    protected int getCourseFilterType() {
        return 101;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The static flag is cleared after the refetch, so later visibility changes do not repeat
        // it.
        if (getUserVisibleHint() && CourseDetailActivity.isUpdateBuyyed) {
            getBuyyedCourseIds();
            CourseDetailActivity.isUpdateBuyyed = false;
        }
    }
}
