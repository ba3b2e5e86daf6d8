/*
 * Adds a touch switch to the UI* layout-param scaling. While scrollable is false the pager neither
 * intercepts nor handles touch events, so its pages' child views still get their taps.
 */
package com.taldedex.chess.widget.uiviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.taldedex.chess.widget.ui.UIParams;

/**
 * 尺寸按设计单位(UIParams)的 ViewPager；setScrollable(false) 后不能用手指滑动翻页，
 * 只能由代码 setCurrentItem 切换。
 */
public class UIViewPager extends ViewPager {

    private UIParams uip;
    /**
     * Starts true, so the pager swipes until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public UIViewPager(Context context) {
        super(context);
    }

    public UIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the gesture with the page's children instead of turning it
        // into a drag.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means a touch that reaches the pager itself starts no drag.
        return scrollable && super.onTouchEvent(ev);
    }
}
