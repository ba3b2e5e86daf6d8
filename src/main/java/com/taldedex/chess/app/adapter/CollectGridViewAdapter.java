/*
 * Shows saved positions as a grid whose first cell is always an add tile, followed by one mini
 * chessboard per PgnCollect. Adapter positions are one ahead of dataList indexes. refresh swaps in
 * a new list reference and redraws. Views are recycled through the ViewHolder stored in each
 * view's tag.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.List;

public class CollectGridViewAdapter extends BaseAdapter {

    public Context context;
    public List<PgnCollect> dataList;

    public CommonLog commonLog = new CommonLog();

    public CollectGridViewAdapter(Context context, List<PgnCollect> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;

    }

    @Override
    public int getCount() {
        // One extra cell for the add tile, so an empty list still gives one cell; dataList itself
        // must not be null.
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void refresh(List<PgnCollect> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
            viewHolder.roundLayout = (RoundLayout) convertView.findViewById(R.id
                    .roundLayout);
            viewHolder.roundLayout.setRadius((int) TDLayoutMgr.getActualPX(20));
            viewHolder.viewBoard = (UIChessBoard) convertView.findViewById(R.id.view_ui_board);
            viewHolder.tvName = (UITextView) convertView.findViewById(R.id.tv_collect_name);
            viewHolder.selectIcon = (UIImageView) convertView.findViewById(R.id.select_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Position 0 is the add tile: its icon becomes the background and the board, name and
        // check mark are hidden.
        if (position == 0) {
            viewHolder.roundLayout.setBackgroundResource(R.mipmap.chess_add_icon);
            viewHolder.viewBoard.setVisibility(View.GONE);
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.selectIcon.setVisibility(View.GONE);
        } else {
            // Resource id 0 removes the add-tile background that a recycled view may still carry;
            // the board and name are shown again for the same reason.
            viewHolder.roundLayout.setBackgroundResource(0);
            viewHolder.viewBoard.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.VISIBLE);

            // Position 1 maps to dataList index 0.
            PgnCollect collect = dataList.get(position - 1);
            viewHolder.viewBoard.setFen(collect.fen, collect.playWhite);
            // The check mark shows only for items flagged isSelect.
            if (!collect.isSelect) {
                viewHolder.selectIcon.setVisibility(View.GONE);
            } else {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            }

            viewHolder.tvName.setText(collect.collectName);
        }

        return convertView;
    }

    /**
     * Holds the cell's child views, looked up once when the cell is inflated.
     */
    public class ViewHolder {
        public RoundLayout roundLayout;
        public UITextView tvName;
        public UIChessBoard viewBoard;
        public UIImageView selectIcon;
    }


}
