/*
 * Binds the famous-games list: each recycled row gets its item's title and description, with child
 * views found through SparseViewHolder.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.FamousChessInfo;
import com.taldedex.chess.util.SparseViewHolder;

/**
 * 名局大师adapter
 */
public class FamousChessListAdapter extends TDBaseAdapter<FamousChessInfo> {
    public FamousChessListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_studylist, parent, false);
        }

        FamousChessInfo item = getItem(position);
        ImageView view = SparseViewHolder.getView(convertView, R.id.imageView_pic);
        TextView tvTitle = SparseViewHolder.getView(convertView, R.id.textView_title);
        TextView tvDesc = SparseViewHolder.getView(convertView, R.id.textView_sTitle);

        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDesc());
        return convertView;
    }
}
