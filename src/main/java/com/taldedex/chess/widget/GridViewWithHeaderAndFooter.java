/*
 * GridView that wraps the caller's ListAdapter in HeaderFooterAdapter, which maps grid positions
 * onto header rows, data cells and footer rows. Each header or footer takes a full row of
 * columns() slots: the first slot holds the view inside a FullWidthLayout that spans the grid, and
 * the rest are invisible placeholders; the last data row is padded with placeholders too. The
 * wrapper relays the inner adapter's change events and is also notified when headers, footers or
 * the measured column count change, so the grid recomputes positions.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.taldedex.chess.widget.ui.UIGridView;

import java.util.ArrayList;

/**
 * 可加头部和尾部的 GridView：每个头部、尾部各占整整一行(铺满列表宽度)，数据项排在它们之间，
 * 最后一行数据不满时用空格补齐。头尾所在的位置 getItemAtPosition 返回 null。
 */
public class GridViewWithHeaderAndFooter extends UIGridView {

    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    /**
     * Current wrapper, rebuilt on every setAdapter; null when no adapter is set.
     */
    private HeaderFooterAdapter wrapper;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        headerViews.add(v);
        // A header added after setAdapter needs a change event so that getCount and the row
        // mapping are recomputed.
        if (wrapper != null) wrapper.notifyChanged();
    }

    public void addFooterView(View v) {
        footerViews.add(v);
        if (wrapper != null) wrapper.notifyChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (wrapper != null) {
            // Unregisters the old wrapper from its inner adapter so that adapter stops relaying
            // events to it.
            wrapper.release();
        }
        wrapper = adapter == null ? null : new HeaderFooterAdapter(adapter);
        super.setAdapter(wrapper);
    }

    private int columns() {
        int n = getNumColumns();
        // Falls back to 1 while the column count is not known yet, which keeps the slot arithmetic
        // free of division by zero.
        return n > 0 ? n : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Column count before measuring, kept to tell whether the slot layout must be rebuilt.
        int before = columns();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With auto_fit the column count is known only after measuring.
        if (wrapper != null && columns() != before) {
            wrapper.notifyChanged();
        }
    }

    /** 头尾的容器：宽度撑满整个列表，而不是一列的宽度 */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // List width minus horizontal padding, so the holder spans all columns instead of the
            // single column width the grid passes in.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** 行里其余的空白格；行高取同一行最高的格子，所以它不占高度 */
    private View placeholder() {
        View v = new View(getContext());
        v.setVisibility(INVISIBLE);
        return v;
    }

    /**
     * Adapter the grid actually sees. With 3 columns, 1 header, 7 items and 1 footer: 0 is the
     * header holder, 1 and 2 placeholders, 3 to 9 items 0 to 6, 10 and 11 fillers, 12 the footer
     * holder, 13 and 14 placeholders, for a count of 15.
     */
    private class HeaderFooterAdapter implements ListAdapter {
        private final ListAdapter adapter;
        private final DataSetObservable observable = new DataSetObservable();
        /**
         * Passes inner adapter changes on to the observers the grid registered on this wrapper.
         */
        private final DataSetObserver innerObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                observable.notifyChanged();
            }

            @Override
            public void onInvalidated() {
                observable.notifyInvalidated();
            }
        };

        HeaderFooterAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(innerObserver);
        }

        void release() {
            adapter.unregisterDataSetObserver(innerObserver);
        }

        void notifyChanged() {
            observable.notifyChanged();
        }

        private int headerSlots() {
            return headerViews.size() * columns();
        }

        /** 数据项加上最后一行补齐的空格 */
        private int dataSlots() {
            int n = columns();
            int count = adapter.getCount();
            // Rounds the item count up to whole rows: 7 items in 3 columns gives (7 + 2) / 3 * 3 =
            // 9.
            return (count + n - 1) / n * n;
        }

        @Override
        public int getCount() {
            return headerSlots() + dataSlots() + footerViews.size() * columns();
        }

        /** 该位置所在行的头或尾；数据行返回 null */
        private View fixedViewAt(int position) {
            int n = columns();
            if (position < headerSlots()) {
                // Each header owns n consecutive slots, so dividing by n gives the header index.
                return headerViews.get(position / n);
            }
            int footerStart = headerSlots() + dataSlots();
            if (position >= footerStart) {
                return footerViews.get((position - footerStart) / n);
            }
            return null;
        }

        private int dataPosition(int position) {
            return position - headerSlots();
        }

        @Override
        public Object getItem(int position) {
            int data = dataPosition(position);
            // Only data slots below the inner count map to an item; header, footer and filler
            // slots return null.
            if (fixedViewAt(position) == null && data < adapter.getCount()) {
                return adapter.getItem(data);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            int data = dataPosition(position);
            if (fixedViewAt(position) == null && data < adapter.getCount()) {
                return adapter.getItemId(data);
            }
            // Non-item slots report id -1.
            return -1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View fixed = fixedViewAt(position);
            if (fixed != null) {
                // Column 0 of a header or footer row carries the view; the other slots of that row
                // are placeholders.
                int column = position % columns();
                if (column == 0) {
                    FullWidthLayout holder = new FullWidthLayout(getContext());
                    // A new holder is built on every call, so the view is first detached from the
                    // holder of an earlier call, since a view can have only one parent.
                    if (fixed.getParent() instanceof ViewGroup) {
                        ((ViewGroup) fixed.getParent()).removeView(fixed);
                    }
                    holder.addView(fixed);
                    return holder;
                }
                return placeholder();
            }
            int data = dataPosition(position);
            if (data >= adapter.getCount()) {
                return placeholder();
            }
            // Only data cells are recycled through convertView and built by the inner adapter.
            return adapter.getView(data, convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            int data = dataPosition(position);
            if (fixedViewAt(position) != null || data >= adapter.getCount()) {
                // Header, footer and filler cells are built fresh and never recycled.
                return IGNORE_ITEM_VIEW_TYPE;
            }
            return adapter.getItemViewType(data);
        }

        @Override
        public int getViewTypeCount() {
            // Only the inner adapter's types are counted; fixed and filler cells use
            // IGNORE_ITEM_VIEW_TYPE and need no type of their own.
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            // Empty only when there are no items and no header or footer rows to show.
            return adapter.isEmpty() && headerViews.isEmpty() && footerViews.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because placeholder and filler cells are not tappable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int data = dataPosition(position);
            if (fixedViewAt(position) != null) {
                // Only the cell holding a header or footer takes taps, once per row.
                return position % columns() == 0;
            }
            // Filler cells past the last item are disabled.
            return data < adapter.getCount() && adapter.isEnabled(data);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
