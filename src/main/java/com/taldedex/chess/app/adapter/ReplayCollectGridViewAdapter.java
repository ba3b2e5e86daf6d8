/*
 * Shows saved positions from a PGN collection in a grid. Each cell draws the stored FEN on a small
 * board oriented by the entry's playWhite flag, shows its name, and shows a selection mark when
 * isSelect is set. The count and items come straight from dataList, inherited from
 * CollectGridViewAdapter.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.List;

public class ReplayCollectGridViewAdapter extends CollectGridViewAdapter {
    public ReplayCollectGridViewAdapter(Context context, List<PgnCollect> dataList) {
        super(context, dataList);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
            viewHolder.roundLayout = (RoundLayout) convertView.findViewById(R.id.roundLayout);
            // The corner radius is set once per inflated cell, with 20 converted through
            // TDLayoutMgr.getActualPX.
            viewHolder.roundLayout.setRadius((int) TDLayoutMgr.getActualPX(20));
            viewHolder.viewBoard = (UIChessBoard) convertView.findViewById(R.id.view_ui_board);
            viewHolder.tvName = (UITextView) convertView.findViewById(R.id.tv_collect_name);
            viewHolder.selectIcon = (UIImageView) convertView.findViewById(R.id.select_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every bind clears the background and shows the board and name, so a recycled cell shows
        // a normal entry whatever an earlier bind set.
        viewHolder.roundLayout.setBackgroundResource(0);
        viewHolder.viewBoard.setVisibility(View.VISIBLE);
        viewHolder.tvName.setVisibility(View.VISIBLE);

        PgnCollect collect = dataList.get(position);
        viewHolder.viewBoard.setFen(collect.fen, collect.playWhite);

        if (!collect.isSelect) {
            viewHolder.selectIcon.setVisibility(View.GONE);
        } else {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        }

        viewHolder.tvName.setText(collect.collectName);

        return convertView;
    }

}
