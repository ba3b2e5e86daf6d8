/*
 * Lays out equal-size RecyclerView items along one axis around the middle of the view, driven only
 * by a pixel offset. onLayoutChildren measures the first item once to get itemSize, turns a
 * pending scrollToPosition into an offset and clamps it. fill then detaches everything and places
 * the items near the centre, and scrollBy moves and clamps the offset before calling fill again.
 * The offset divided by itemSize gives a fractional centre index, and every placed view receives
 * its signed distance from it.
 */
package com.taldedex.chess.widget.carouselview;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 旋转木马式的布局：所有项一样大，沿一条轴排开，滚动位置所指的那一项居中；
 * 每次布局后把每一项离中心的距离(以项为单位)交给 PostLayoutListener，由它给出缩放和平移。
 * 方向 0 为水平，1 为竖直。
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * 布局后对每一项做变换，itemPositionToCenterDiff 为该项离中心的项数(带符号)。
     */
    public interface PostLayoutListener {
        /**
         * The result is applied as scale and translation on top of the laid-out position, and fill
         * reads it without a null check.
         */
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int orientation;
    private PostLayoutListener postLayoutListener;
    /** 沿轴滚过的像素，scrollOffset / itemSize 就是居中的项 */
    private int scrollOffset;
    /**
     * Main-axis size of the first item, including decorations, used for every item; it is 0 until
     * the first layout that has items.
     */
    private int itemSize;
    /** 尚未应用的 scrollToPosition 目标，等 itemSize 量出后再换算成偏移 */
    private int pendingScrollPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        this.postLayoutListener = listener;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == 0;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Measured once from position 0 and kept at 1 or more, so the divisions in fill never
        // divide by zero.
        if (itemSize == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemSize = Math.max(1, orientation == 0 ? getDecoratedMeasuredWidth(first)
                    : getDecoratedMeasuredHeight(first));
            removeAndRecycleView(first, recycler);
        }
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            // For example, position 3 with itemSize 200 becomes offset 600.
            scrollOffset = pendingScrollPosition * itemSize;
            pendingScrollPosition = RecyclerView.NO_POSITION;
        }
        // Clamped to 0 through (count - 1) * itemSize, so 5 items of 200 px allow offsets 0 to
        // 800.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    private int maxOffset(int count) {
        return Math.max(0, (count - 1) * itemSize);
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        float center = scrollOffset / (float) itemSize;
        int axisLength = orientation == 0 ? getWidth() : getHeight();
        // Only items within half the axis length plus two are placed. A 1080 px width with 200 px
        // items gives 1080/200/2 + 2 = 4, so at centre 2.5 positions 0 through 7, capped at count
        // - 1, are laid out.
        int half = axisLength / itemSize / 2 + 2;
        int first = Math.max(0, (int) Math.floor(center) - half);
        int last = Math.min(count - 1, (int) Math.ceil(center) + half);
        for (int pos = first; pos <= last; pos++) {
            View view = recycler.getViewForPosition(pos);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // At centre 2.5, item 2 has diff -0.5 and shifts 100 px before the middle, while item
            // 3 shifts 100 px after it.
            float diff = pos - center;
            int shift = Math.round(diff * itemSize);
            int left;
            int top;
            if (orientation == 0) {
                left = (getWidth() - w) / 2 + shift;
                top = (getHeight() - h) / 2;
            } else {
                left = (getWidth() - w) / 2;
                top = (getHeight() - h) / 2 + shift;
            }
            layoutDecorated(view, left, top, left + w, top + h);
            if (postLayoutListener != null) {
                ItemTransformation t = postLayoutListener.transformChild(view, diff, orientation);
                view.setScaleX(t.mScaleX);
                view.setScaleY(t.mScaleY);
                view.setTranslationX(t.mTranslationX);
                view.setTranslationY(t.mTranslationY);
            }
        }
        recycler.clear();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == 0 ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == 1 ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout nothing is placed, so the scroll is refused with 0 consumed.
        if (getChildCount() == 0 || itemSize == 0) return 0;
        int target = Math.max(0, Math.min(scrollOffset + delta, maxOffset(state.getItemCount())));
        // Returning less than delta at either end tells RecyclerView that the rest was not
        // consumed.
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // While itemSize is still 0 this offset is 0, and the pending position supplies the real
        // offset at the next layout.
        scrollOffset = position * itemSize;
        pendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (itemSize == 0) return null;
        // Only the sign matters: -1 points toward earlier items, +1 toward later ones, and 0 means
        // the target is already centred.
        float direction = Math.signum(targetPosition * itemSize - scrollOffset);
        return orientation == 0 ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /**
     * 把 view 滚到中间还要移动的距离(像素，按 SmoothScroller 的约定取反)。
     */
    public int getOffsetForCurrentView(View view) {
        // For example, offset 500 and a view at position 3 with itemSize 200 give -100.
        return scrollOffset - getPosition(view) * itemSize;
    }
}
