/*
 * ListView that draws a copy of the current section's header row over its children. It keeps its
 * own scroll listener so that every onScroll recomputes the pinned header, while a listener set by
 * callers is stored as a delegate and still called. updatePinnedSection finds the header row at or
 * above the first visible row, gets and lays out its view from the adapter, and works out how far
 * the next header pushes it up; dispatchDraw then paints it at the top padding shifted by that
 * offset.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题吸顶的 ListView：滚动时当前分组的标题固定在列表顶部，下一个标题上来时把它顶走。
 * 哪些行是标题由适配器的 isItemViewTypePinned 按行类型决定。
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Caller's scroll listener; the list's own listener stays registered and forwards to it.
     */
    private OnScrollListener delegateScrollListener;
    /** 吸顶的标题 view、它在列表中的位置和向上推开的距离 */
    private View pinnedView;
    private int pinnedPosition = -1;
    /**
     * Zero or negative pixels; a negative value moves the pinned header up as the next header
     * comes near.
     */
    private int pinnedOffset;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedSection(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Registered through super so the override below does not store the internal listener as
        // the delegate.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the delegate; replacing the internal listener would stop the pinned-header
        // updates.
        delegateScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The cached view came from the old adapter, so it is dropped.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        // Adapters that are not PinnedSectionListAdapter and out-of-range positions are never
        // pinned.
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedSection(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // The section that the first visible row belongs to.
        int section = firstVisibleItem;
        // Walks back from the first visible row to the nearest pinned row.
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        View first = getChildAt(0);
        // No section above, or the section row itself is fully in place at the top.
        if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            // The old pinned view is offered for reuse only when its view type matches the new
            // header's.
            pinnedView = adapter.getView(section, pinnedView != null
                    && adapter.getItemViewType(pinnedPosition) == adapter.getItemViewType(section)
                    ? pinnedView : null, this);
            pinnedPosition = section;
            // Measured to the list width minus padding, since it is drawn outside normal layout.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = pinnedView.getLayoutParams();
            // An exact layout height is kept; otherwise the header takes its natural height.
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        }
        // The next section header pushes the pinned one up.
        pinnedOffset = 0;
        int pinnedHeight = pinnedView.getMeasuredHeight();
        for (int i = 1; i < visibleItemCount; i++) {
            if (isPinned(adapter, firstVisibleItem + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < getPaddingTop() + pinnedHeight) {
                    // Header height 60, top padding 0 and next header top at 40 give offset -20,
                    // so the pinned header is drawn 20 px higher.
                    pinnedOffset = next.getTop() - getPaddingTop() - pinnedHeight;
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the pinned header covers the rows beneath it.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            // Clips to the header's own bounds.
            canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
            pinnedView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
