/*
 * RelativeLayout subclass with only the attribute-set constructor, so it can be inflated from XML
 * layouts but not created in code from a context alone.
 */
package com.taldedex.chess.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 课程详情页 ScrollableLayout 顶部的头图区，随滚动淡出、以一半速度上移(由页面设置)。
 */
public class CourseHeaderView extends RelativeLayout {

    public CourseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
