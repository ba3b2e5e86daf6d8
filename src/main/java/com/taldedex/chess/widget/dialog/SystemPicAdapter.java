/*
 * Supplies one cell per drawable id in pics to a grid. getView builds a cell only when convertView
 * is null, then on every call resets the cell's size and the picture at child 0; the selection
 * mark at child 1 is left for other code to toggle.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.ui.UIImageView;

/**
 * 系统头像的格子：每格是一个 RelativeLayout，第 0 个子 view 是头像，第 1 个是选中标记(默认隐藏，
 * 由选择框按点击切换)。格子为正方形，边长取列宽。
 */
public class SystemPicAdapter extends BaseAdapter {

    private final Context context;
    private final int[] pics;

    public SystemPicAdapter(Context context, int[] pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer.
        return pics[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is either null or a cell this method built earlier.
        RelativeLayout cell = (RelativeLayout) convertView;
        if (cell == null) {
            cell = new RelativeLayout(context);
            ImageView pic = new ImageView(context);
            pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(pic, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            UIImageView check = new UIImageView(context, null);
            check.setImageResource(R.mipmap.pic_selected);
            check.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Child order matters: the picture is added first because getView reads it back with
            // getChildAt(0).
            cell.addView(check, lp);
        }
        // Height equals the GridView's column width, which makes the cells square; if the parent
        // is not a GridView or the width is still 0, the cell wraps its content instead.
        int size = parent instanceof GridView ? ((GridView) parent).getColumnWidth() : 0;
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ImageView) cell.getChildAt(0)).setImageResource(pics[position]);
        return cell;
    }
}
