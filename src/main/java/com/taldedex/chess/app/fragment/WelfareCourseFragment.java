/*
 * Course list for filter type 1, whose data is requested through batchData as soon as the view has
 * loaded.
 */
package com.taldedex.chess.app.fragment;

public class WelfareCourseFragment extends BaseCourseFragment {

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        batchData();
    }

    @Override
    protected int getCourseFilterType() {
        return 1;
    }
}
