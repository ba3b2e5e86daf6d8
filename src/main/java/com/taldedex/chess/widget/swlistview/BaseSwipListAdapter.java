/*
 * Adapter base that lets subclasses disable swiping for individual rows; by default every position
 * can swipe.
 */
package com.taldedex.chess.widget.swlistview;

import android.widget.BaseAdapter;

/**
 * 类描述：基础的adapter
 * 继承于原生的，扩展了按位置判断是否可以侧滑
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }

}
