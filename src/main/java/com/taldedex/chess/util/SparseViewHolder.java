/*
 * Caches child lookups for each row view in a SparseArray, kept as the view's plain tag and keyed
 * by view id.
 */
package com.taldedex.chess.util;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项的 ViewHolder：找到的子 view 缓存在 convertView 的 tag 里，复用时不再 findViewById。
 * 其它数据请用带 key 的 tag(如 R.id.data)。
 */
public class SparseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int id) {
        Object tag = view.getTag();
        SparseArray<View> holder;
        // A tag of any other type is left untouched, so such rows search the view tree on every
        // call.
        if (tag instanceof SparseArray) {
            holder = (SparseArray<View>) tag;
        } else if (tag == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        } else {
            // the plain tag holds something else: no cache
            return (T) view.findViewById(id);
        }
        View child = holder.get(id);
        // A missing child is stored as null and is looked up again on the next call.
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
