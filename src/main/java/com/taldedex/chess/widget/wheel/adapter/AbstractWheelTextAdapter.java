/*
 * Builds one row view per index for a wheel. getItem checks the index against getItemsCount,
 * creates a view or reuses the cached one, writes getItemText into its TextView, and picks the
 * text size by comparing the index with the currentItem given at construction. Subclasses supply
 * only the count and the text.
 */
package com.taldedex.chess.widget.wheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮的文字适配器：子类给出项数和每一项的文字，这里把文字填进项的 TextView。
 * itemResource 为 0 时每项就是一个居中的 TextView，否则按布局生成，文字放在 itemTextResource
 * (为 0 时布局的根就是 TextView)。初始选中项用 maxsize 字号，其余用 minsize，单位 px(不大于 0 时用布局的字号)。
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    private int itemResource;
    private int itemTextResource;
    /**
     * Set only in the constructor, so the larger size stays on the item that was current when the
     * adapter was built.
     */
    private int currentItem;
    private int maxsize;
    private int minsize;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * 第 index 项的 view；cachedView 不为空时复用它。index 越界返回 null。
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Every index is out of range for an empty adapter, so it always returns null; WheelView
        // skips null items.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            if (itemResource == 0) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setLines(1);
                // a reused item is measured again, which needs layout params even before it is attached
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = tv;
            } else {
                // Passing parent gives the inflated root the layout params from its XML, and false
                // keeps it out of parent.
                view = inflater.inflate(itemResource, parent, false);
            }
        }
        // The view, or its child with itemTextResource, must be a TextView or the cast throws; if
        // the child id is not found, the result is null and no text is set.
        TextView textView = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        if (textView != null) {
            textView.setText(getItemText(index));
            // Example: currentItem 2, maxsize 40, minsize 30: index 2 gets 40 px and every other
            // index gets 30 px; with minsize 0 the others keep the size they were inflated with.
            int size = index == currentItem ? maxsize : minsize;
            if (size > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        return view;
    }
}
