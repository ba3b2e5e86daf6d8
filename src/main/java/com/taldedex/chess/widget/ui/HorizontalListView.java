/*
 * Shows every adapter item in one horizontal LinearLayout inside a HorizontalScrollView;
 * off-screen items are not recycled, so all of them stay attached. setAdapter moves the data
 * observer from the old adapter to the new one and fills at once. Every change or invalidation
 * refills the whole row in place.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling row of the adapter's item views; the row is rebuilt whenever the
 * adapter's data changes.
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * The scroll view's single child. All item views live in it, in adapter order.
     */
    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * A single final instance, so the same observer that was registered can be unregistered when
     * the adapter changes.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillViews();
    }

    // item views are handed back to the adapter as convert views, in position order
    private void fillViews() {
        // With a null adapter the count is 0, so all children are removed. The adapter may return
        // the passed view or a new one; a new one replaces the old at the same index. Leftover
        // children are trimmed from the end. Example: 5 children and 3 items leave indices 0 to 2.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < container.getChildCount() ? container.getChildAt(i) : null;
            View v = adapter.getView(i, old, container);
            if (v != old) {
                if (old != null) {
                    container.removeViewAt(i);
                }
                container.addView(v, i);
            }
        }
        while (container.getChildCount() > count) {
            container.removeViewAt(count);
        }
    }
}
