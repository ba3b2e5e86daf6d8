/*
 * Shows saved custom openings as grid cells, each with a rounded frame, a board set from the
 * stored FEN with the playWhite flag, and the opening's name. The first UIGridView parent seen is
 * remembered and gets an initCallBack for each bound cell. notifyDataSetChanged keeps an optional
 * empty view in step with the count.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIGridView;
import com.taldedex.chess.widget.ui.UITextView;

public class WrongPractiseListAdapter extends TDBaseAdapter<CustomOpenning> {

    private View emptyView;

    private UIGridView gridView;

    public WrongPractiseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Captured once, from the first UIGridView parent; until one is seen, gridView stays null
        // and cells skip initCallBack.
        if (parent instanceof UIGridView && gridView == null) {
            this.gridView = (UIGridView) parent;
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wrong_practise, parent, false);
        }

        RoundLayout roundLayout = convertView.findViewById(R.id.roundLayout);
        // The corner radius scales with screen width and is truncated to int, e.g. a width of 1080
        // pixels gives 28.
        int radius = (int)(TDLayoutMgr.screenW * 0.026666667f);
        roundLayout.setRadius(radius);

        UIChessBoard viewBoard = convertView.findViewById(R.id.view_ui_board);
        UITextView tvName = SparseViewHolder.getView(convertView, R.id.name);
        CustomOpenning collect = getItem(position);
        if (collect != null) {
            if (!TextUtils.isEmpty(collect.fen)) {
                viewBoard.setFen(collect.fen, collect.playWhite);
            }
            tvName.setText(collect.getName());

            if(gridView != null){
                gridView.initCallBack(this, convertView, position);
            }
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Checked after the base refresh so that getCount sees the new data.
        if (emptyView != null)
            emptyView.setVisibility(getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
