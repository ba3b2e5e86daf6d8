/*
 * Wraps a SlidingTabLayout from its own layout and passes the pager and the unread count straight
 * through to it.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;

//面板管理控件
public class NearByPanelView extends RelativeLayout {

    private SlidingTabLayout mTabLayout;

    public NearByPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_nearby_panel, this);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
    }

    public void setViewPager(ViewPager viewPager) {
        mTabLayout.setViewPager(viewPager);
    }

    /**
     * 设置发现中的消息数
     *
     * @param nums
     */
    public void setFindMessage(int nums) {
        // Only forwards the count. How it is shown is up to SlidingTabLayout.
        mTabLayout.setFindMessage(nums);
    }
}
