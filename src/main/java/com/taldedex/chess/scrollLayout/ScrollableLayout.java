/*
 * Lets a header collapse upward before inner content scrolls, with one scroll value kept in [0,
 * maxScrollY]. onInterceptTouchEvent decides through shouldScrollSelf when a vertical drag belongs
 * to this container and steals it from the children. onTouchEvent turns finger movement into
 * scrollTo calls and starts an OverScroller fling on release, which computeScroll then plays out
 * frame by frame. Every position change goes through scrollTo, which clamps the value and notifies
 * listeners. onMeasure recomputes maxScrollY before it stretches full-height children, so the
 * clamp and the stretch always use the same maximum.
 */
package com.taldedex.chess.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 可收起头部的容器：手指上滑时先把整个内容向上滚，最多滚 maxScrollY(头部收起)，再交给里面的列表；
 * 下滑时列表先滚到顶，再把头部拉出来。滚动位置改变时通知 OnScrollChangedListener。
 * <p>
 * 高为 match_parent 的子 view 会加高 maxScrollY，头部收起后正好铺满。
 * 自动最大滚动(默认开)时 maxScrollY 取可拖动 view(setDraggableView)的顶部位置，没有时取第一个子 view 的高度；
 * selfUpdateScroll 开着时最大滚动改变后滚动位置跟到新的最大值(保持收起)，否则只限制在范围内。
 */
public class ScrollableLayout extends FrameLayout {

    /**
     * scrollTo walks a copy of this list, so a listener may add another listener during a callback
     * without a ConcurrentModificationException.
     */
    private final List<OnScrollChangedListener> listeners = new ArrayList<>();
    /**
     * When null, childCanScroll is always false, so a downward drag pulls the header out whenever
     * scrollY is above 0.
     */
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private View draggableView;
    /**
     * Upper bound for scrollY; at 0 the container never moves, because scrollTo clamps every value
     * to 0.
     */
    private int maxScrollY;
    private boolean autoMaxScroll = true;
    /**
     * When true, every change of maxScrollY also moves the scroll to the new maximum, so a
     * collapsed header stays collapsed.
     */
    private boolean selfUpdateScroll;

    private final OverScroller scroller;
    /**
     * In pixels. The drag is measured against it from downY.
     */
    private final int touchSlop;
    /**
     * Pixels per second; slower releases just stop with no fling.
     */
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained lazily in trackVelocity and recycled on UP or CANCEL in onTouchEvent.
     */
    private VelocityTracker velocityTracker;
    /**
     * Finger y of the previous handled event; onTouchEvent scrolls by the difference from it.
     */
    private float lastY;
    private float downY;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent. Once it is true, moves scroll this
     * container instead of being tested against the slop.
     */
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        listeners.add(listener);
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    /** 头部下面那块内容的起点(如标签栏或列表)，自动最大滚动据此计算 */
    public void setDraggableView(View view) {
        // requestLayout makes onMeasure run again, so an automatic maxScrollY follows the new
        // view.
        this.draggableView = view;
        requestLayout();
    }

    public void setMaxScrollY(int maxScrollY) {
        // Negative values become 0. While autoMaxScroll is on, the next onMeasure replaces this
        // value anyway.
        updateMaxScrollY(Math.max(0, maxScrollY));
        requestLayout();
    }

    public void setAutoMaxScroll(boolean autoMaxScroll) {
        this.autoMaxScroll = autoMaxScroll;
        requestLayout();
    }

    public void setSelfUpdateScroll(boolean selfUpdateScroll) {
        this.selfUpdateScroll = selfUpdateScroll;
    }

    private void updateMaxScrollY(int max) {
        // The early return keeps onMeasure from calling scrollTo on every pass when the maximum
        // has not changed.
        if (max == maxScrollY) return;
        maxScrollY = max;
        // Without selfUpdateScroll the current position is only re-clamped: scrollY 300 with a new
        // max of 200 becomes 200. With it, a max that grows from 200 to 250 moves scrollY to 250.
        scrollTo(0, selfUpdateScroll ? maxScrollY : getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        int oldY = getScrollY();
        // x is ignored and always 0. For example, y -20 becomes 0, and y 500 with max 300 becomes
        // 300.
        int newY = Math.max(0, Math.min(maxScrollY, y));
        super.scrollTo(0, newY);
        // Attempts clamped at an edge produce no callback, so listeners only hear real movement.
        if (newY != oldY) {
            for (OnScrollChangedListener l : new ArrayList<>(listeners)) {
                l.onScrollChanged(newY, oldY, maxScrollY);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that child measured heights and the measured height of this view exist
        // before they are read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (autoMaxScroll) {
            int max = 0;
            // A draggable view that is not attached to any parent falls back to the first child's
            // height.
            if (draggableView != null && draggableView.getParent() != null) {
                max = topIn(draggableView);
            } else if (getChildCount() > 0) {
                max = getChildAt(0).getMeasuredHeight();
            }
            updateMaxScrollY(Math.max(0, max));
        }
        // Full-height children grow by the collapsible part, so they fill the screen once the
        // header is scrolled away.
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.height != ViewGroup.LayoutParams.MATCH_PARENT) continue;
            int top = lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).topMargin : 0;
            // For example, with a container 1000 px tall, max 300 and top margin 0, the child is
            // measured 1300 tall; after scrolling 300 its bottom meets the container's bottom.
            // Width stays as first measured.
            int childHeight = Math.max(0, height + maxScrollY - top);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    /** view 在本容器内容中的上边位置(按布局参数的上边距累加，测量阶段就可用) */
    private int topIn(View view) {
        int top = 0;
        View v = view;
        // Sums offsets up the parent chain until it reaches this container.
        while (v != null && v != this) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // After layout the real top is used. During the first measure tops are still 0, so the
            // top margin stands in for it.
            if (v.getTop() != 0) {
                top += v.getTop();
            } else if (lp instanceof MarginLayoutParams) {
                top += ((MarginLayoutParams) lp).topMargin;
            }
            // A parent that is not a View ends the walk, and the sum so far is returned.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    private boolean childCanScroll(int direction) {
        return canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(direction);
    }

    /** 这次竖直拖动是否由本容器处理：dy 大于 0 为手指下滑 */
    private boolean shouldScrollSelf(float dy) {
        // Finger moving up: the container takes the drag until the header is fully collapsed at
        // maxScrollY.
        if (dy < 0) {
            return getScrollY() < maxScrollY;
        }
        // Finger moving down: the container takes the drag only while the header is partly hidden
        // and the inner content cannot scroll further up.
        return getScrollY() > 0 && !childCanScroll(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                // Touching the screen stops a running fling at its current position.
                scroller.forceFinished(true);
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Measured from downY, so the total travel since the press is compared with the
                // slop.
                float dy = ev.getY() - downY;
                trackVelocity(ev, false);
                // Returning true takes the rest of the gesture from the children; later events go
                // to onTouchEvent.
                if (Math.abs(dy) > touchSlop && shouldScrollSelf(dy)) {
                    dragging = true;
                    // Resetting lastY here keeps the slop distance from being applied as a sudden
                    // jump on the first scroll.
                    lastY = ev.getY();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                trackVelocity(ev, true);
                // Claims the gesture when no child consumed the press, so later events keep
                // arriving here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev, false);
                float y = ev.getY();
                // The slop check happens here when the gesture reached this method without being
                // intercepted.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    lastY = y;
                }
                if (dragging) {
                    // A finger moving up 10 px gives lastY - y = 10, so scrollY grows by 10 and
                    // the content moves up.
                    scrollTo(0, getScrollY() + (int) (lastY - y));
                    lastY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Pixels per second, capped at maxFlingVelocity. The sign is flipped because
                    // an upward finger gives a negative y velocity, which should raise scrollY.
                    int velocity = (int) -velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The fling is bounded to 0..maxScrollY; computeScroll applies each step
                        // it produces.
                        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScrollY);
                        postInvalidateOnAnimation();
                    }
                }
                dragging = false;
                releaseVelocity();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                releaseVelocity();
                return true;
        }
        // Reached only for actions not handled above, such as extra pointers.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // While the fling runs, each frame applies its position through scrollTo and schedules the
        // next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Reset is used on ACTION_DOWN so that samples from an earlier gesture do not affect the new
     * velocity.
     */
    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
