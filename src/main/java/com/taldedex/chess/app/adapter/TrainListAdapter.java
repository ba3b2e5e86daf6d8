/*
 * BaseAdapter over three parallel arrays held by reference. titles decides the row count and
 * getItem, while icons and subTitles are only read in getView at the same index. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldedex.chess.R;

/**
 * 训练入口列表：每行一个图标、标题和一行说明，三个数组按下标一一对应。
 */
public class TrainListAdapter extends BaseAdapter {

    private final Context context;
    private final int[] icons;
    private final String[] titles;
    private final String[] subTitles;

    public TrainListAdapter(Context context, int[] icons, String[] titles, String[] subTitles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
        this.subTitles = subTitles;
    }

    @Override
    public int getCount() {
        // icons and subTitles must be at least as long as titles; a shorter array throws
        // ArrayIndexOutOfBoundsException when that row is drawn.
        return titles.length;
    }

    @Override
    public String getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_list, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvSubTitle = (TextView) convertView.findViewById(R.id.tv_sub_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // icons holds drawable resource ids, and every field is rewritten on bind so a recycled
        // row shows no stale content.
        holder.ivIcon.setImageResource(icons[position]);
        holder.tvTitle.setText(titles[position]);
        holder.tvSubTitle.setText(subTitles[position]);
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
    }
}
