/*
 * Generic base for list adapters built on an ArrayList of entities. refresh replaces the contents,
 * loadMore appends, and clearAll empties the list; each of these notifies the view. The
 * two-argument constructor keeps the caller's list itself, so changes made through the adapter
 * also reach that list, and a null list there leaves getCount and getItem to throw.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adpator总基类
 */
public abstract class TDBaseAdapter<E> extends BaseAdapter {

    protected Context context;
    protected ArrayList<E> entities;

    /**
     * Starts with an empty list, so getCount returns 0 before the first refresh.
     */
    public TDBaseAdapter(Context context) {
        if (entities == null) {
            entities = new ArrayList<E>();
        }
        this.context = context;
    }

    public TDBaseAdapter(Context context, ArrayList<E> list) {
        this.context = context;
        this.entities = list;
    }

    public void refresh(ArrayList<E> datas) {
        // When datas is the adapter's own list, neither the clear nor the copy runs. Editing
        // getListData() in place and passing it back therefore only notifies, and does not wipe
        // the data.
        if (entities != null && entities.size() > 0 && entities != datas) {
            entities.clear();
        }
        if (entities != null && datas != null && entities != datas) {
            entities.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public ArrayList<E> getListData(){
        return entities;
    }

    public void loadMore(ArrayList<E> datas) {
        // A null argument is ignored and sends no notification.
        if (entities != null && datas != null) {
            entities.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clearAll(){
        if (entities != null){
            entities.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public E getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across inserts or removals.
        return position;
    }

    public E removeItem(int position) {
        // Out-of-range positions return null rather than throwing. Neither removeItem overload
        // notifies, so callers must call notifyDataSetChanged themselves.
        if (position > getCount() - 1 || position < 0) {
            return null;
        } else {
            return entities.remove(position);
        }
    }

    public void swapData(int mDragPosition, int mDropPosition) {
        // Out-of-range positions make Collections.swap throw IndexOutOfBoundsException.
        Collections.swap(entities, mDragPosition, mDropPosition);
        notifyDataSetChanged();
    }

    public boolean removeItem(E entity) {
        // Matching uses equals, and only the first equal element is removed.
        if (entities.contains(entity)) {
            return entities.remove(entity);
        }
        return false;
    }

    /**
     * 获取字符串资源
     *
     * @param id
     * @return String
     */
    public String getString(int id) {
        return context.getResources().getString(id);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public int getColor(int id) {
        return context.getResources().getColor(id);
    }
}
