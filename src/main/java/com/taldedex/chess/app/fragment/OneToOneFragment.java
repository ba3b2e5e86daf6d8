/*
 * Shows the fragment_one_to_one layout and adds no loading or view setup of its own beyond
 * BaseFragment.
 */
package com.taldedex.chess.app.fragment;

import com.taldedex.chess.R;

/**
 * 我的一对一
 */

public class OneToOneFragment extends BaseFragment {

    public OneToOneFragment() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_one_to_one;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void onViewDidLoaded() {

    }
}
