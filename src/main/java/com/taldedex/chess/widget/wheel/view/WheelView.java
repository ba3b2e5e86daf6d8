/*
 * Draws a vertical picker without child views. Items come from an AbstractWheelTextAdapter and are
 * cached by index. In onDraw, each visible item is measured, laid out and drawn at its slot,
 * shifted by scrollingOffset. Drags and flings both end in doScroll, which adds to scrollingOffset
 * and turns each whole row of it into a change of currentItem. A Runnable on the main-thread
 * Handler steps the Scroller every frame, and when motion stops justify() animates the leftover
 * offset to zero or to the neighbouring item.
 */
package com.taldedex.chess.widget.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.taldedex.chess.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：中间一格是当前项，上下各显示 (visibleItems - 1) / 2 项，上下两端盖一层渐隐阴影。
 * 手指拖动或甩动时跟着滚，松手后停到最近的一项；当前项每变一次就回调 OnWheelChangedListener。
 * 非循环时停在第一项和最后一项之间，循环时首尾相接。
 */
public class WheelView extends View {

    private static final int SCROLL_DURATION = 200;
    private static final int FRAME_DELAY = 10;

    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    /**
     * The number of rows in the height; onDraw also draws one more beyond each edge.
     */
    private int visibleItems = 5;
    private boolean cyclic;

    /** 内容相对当前项的偏移(px)，正数表示内容往下移，上一项靠近中间 */
    private int scrollingOffset;

    private Drawable centerDrawable;
    private int[] shadowsColors = new int[]{0xefe8e8e8, 0xcfe8e8e8, 0x3fe8e8e8};
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Never attached; it only serves as the parent that adapters inflate against, so inflated rows
     * get layout params.
     */
    private final FrameLayout itemsParent;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Y the Scroller reported at the previous step. fling and justify restart the Scroller at
     * 0 and reset this, so each step scrolls only the change since then.
     */
    private int lastScrollY;
    /**
     * Set while justify's snap runs. doScroll then lets the snap finish at an end, and scrollStep
     * clears the last offset instead of justifying again.
     */
    private boolean justifying;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopScrolling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old Y minus the new Y, hence the minus: dragging down 30 px
                // gives -30, which moves the content 30 px down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Starting at 0 makes scrollStep's Y differences the fling's own distances;
                // clearing justifying lets doScroll stop the fling at an end.
                lastScrollY = 0;
                justifying = false;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                handler.post(scrollStep);
                return true;
            }
        });
        // Otherwise a finger held still long enough would get no more onScroll calls.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.viewAdapter = adapter;
        itemViews.clear();
        // Example: current 8 with a 5-item adapter becomes 4, and with an empty adapter 0. The
        // field is set directly, so no listener is called.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCenterDrawable(int resId) {
        centerDrawable = getResources().getDrawable(resId);
        invalidate();
    }

    public void setShadowsColors(int[] colors) {
        shadowsColors = colors;
        topShadow = null;
        bottomShadow = null;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接跳到 index 项(越界时循环滚轮取模，否则忽略)。
     */
    public void setCurrentItem(int index) {
        // Cyclic example with 10 items: -3 becomes ((-3 % 10) + 10) % 10 = 7 and 12 becomes 2; a
        // non-cyclic wheel ignores both.
        int count = getItemsCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            index = ((index % count) + count) % count;
        }
        // Removes any pending scrollStep, which would otherwise move the wheel off the chosen
        // item.
        stopScrolling();
        scrollingOffset = 0;
        changeCurrent(index);
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrent(int index) {
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : changingListeners) {
            l.onChanged(this, old, index);
        }
    }

    private int getItemHeight() {
        // 500 px over 5 rows gives 100 px. Integer division drops the remainder, and the floor of
        // 1 lets callers divide by the result.
        if (getHeight() > 0) {
            return Math.max(1, getHeight() / visibleItems);
        }
        // Before layout, as in onMeasure, the current item's natural height is used instead.
        View sample = getItemView(currentItem);
        if (sample == null) return 1;
        sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return Math.max(1, sample.getMeasuredHeight());
    }

    private View getItemView(int index) {
        if (viewAdapter == null) return null;
        View cached = itemViews.get(index);
        View view = viewAdapter.getItem(index, cached, itemsParent);
        if (view != null && cached == null) {
            itemViews.put(index, view);
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxWidth = 0;
            View sample = getItemView(currentItem);
            if (sample != null) {
                sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxWidth = sample.getMeasuredWidth();
            }
            width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = resolveSize(getItemHeight() * visibleItems, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int itemHeight = getItemHeight();
        // A 500 px view with 100 px rows puts the middle slot from 200 to 300.
        int centerTop = (h - itemHeight) / 2;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, w, centerTop + itemHeight);
            centerDrawable.draw(canvas);
        }
        int count = getItemsCount();
        if (count > 0) {
            // 5 visible items give half = 3, so current-3 through current+3 are drawn and rows
            // sliding in at either edge are already there.
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                View item = getItemView(index);
                if (item == null) continue;
                // Items are never attached, so each is measured and laid out to the slot's size
                // before it is drawn.
                item.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                item.layout(0, 0, w, itemHeight);
                int save = canvas.save();
                // With centerTop 200, row 100, i = -1 and offset 30, the row above is drawn at y
                // 130.
                canvas.translate(0, centerTop + i * itemHeight + scrollingOffset);
                item.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        if (shadowsColors != null && shadowsColors.length > 1) {
            if (topShadow == null) {
                topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowsColors);
                bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowsColors);
            }
            topShadow.setBounds(0, 0, w, centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, centerTop + itemHeight, w, h);
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to the parent when there is nothing to scroll.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (getParent() != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a fling the scroller is still running, and scrollStep justifies when it ends;
        // otherwise the wheel snaps now.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * 内容移动 delta 像素：每移过一整项，当前项就变一次。
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) return;
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // Division truncates toward zero. With row 100 and current 4: offset 250 gives steps 2,
        // pos 2 and 50 px left; offset -130 gives steps -1, pos 5 and -30 px left.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= steps * itemHeight;
        if (!cyclic) {
            // No previous item above the first one and no next item below the last one.
            if ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0)) {
                scrollingOffset = 0;
                if (!justifying) {
                    // A fling that reaches an end is stopped so that scrollStep moves on to
                    // justify; a snap that is running is left alone.
                    scroller.forceFinished(true);
                }
            }
        }
        changeCurrent(pos);
        invalidate();
    }

    /** 停到最近的一项：偏移超过半项就滚到下一项，否则滚回当前项 */
    private void justify() {
        int itemHeight = getItemHeight();
        int offset = scrollingOffset;
        if (offset == 0) {
            justifying = false;
            return;
        }
        int distance;
        // With row 100: offset 60 gives distance 40 and rolls on until doScroll makes the item
        // above current; -60 gives -40; 30 gives -30 and the item stays. itemHeight / 2 is integer
        // division, so 101 px rows switch past 50.
        if (Math.abs(offset) > itemHeight / 2) {
            distance = offset > 0 ? itemHeight - offset : -itemHeight - offset;
        } else {
            distance = -offset;
        }
        lastScrollY = 0;
        justifying = true;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        handler.post(scrollStep);
    }

    private void stopScrolling() {
        // Removing the posted step first keeps it from running once more after the stop.
        handler.removeCallbacks(scrollStep);
        scroller.forceFinished(true);
        justifying = false;
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Advances the Scroller to the present time; only the change since the previous step
            // is scrolled.
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // Still moving, so step again after FRAME_DELAY ms.
            if (more && !scroller.isFinished()) {
                handler.postDelayed(this, FRAME_DELAY);
            } else if (justifying) {
                justifying = false;
                // Rounding can leave a pixel or two; the item that is now current is where the
                // wheel stops.
                if (scrollingOffset != 0) {
                    scrollingOffset = 0;
                    invalidate();
                }
            } else {
                // A fling has ended, possibly between rows, so its leftover offset is snapped.
                justify();
            }
        }
    };
}
