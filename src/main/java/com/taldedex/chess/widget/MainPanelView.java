/*
 * Panel wrapper that inflates its layout and forwards the view pager and the find-message count to
 * its SlidingTabLayout, which does the tab work.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;

public class MainPanelView extends RelativeLayout {

    private SlidingTabLayout mTabLayout;

    public MainPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_main_panel, this);
        // The cast expects the tab_layout view in view_main_panel to be a SlidingTabLayout, and
        // both setters rely on it.
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
    }

    public void setViewPager(ViewPager viewPager) {
        mTabLayout.setViewPager(viewPager);
    }

    public void setFindMessage(int nums) {
        mTabLayout.setFindMessage(nums);
    }
}
