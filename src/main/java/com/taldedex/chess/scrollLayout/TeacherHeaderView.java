/*
 * A RelativeLayout with no behaviour of its own; it has only the two-argument constructor that
 * layout inflation calls.
 */
package com.taldedex.chess.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 老师详情页 ScrollableLayout 顶部的头像资料区，随滚动淡出、以一半速度上移(由页面设置)。
 */
public class TeacherHeaderView extends RelativeLayout {

    public TeacherHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
