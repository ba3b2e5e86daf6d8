/*
 * Supplies grid tiles for a list of saved PGN collections. Position 0 is an "add" tile that shows
 * only an icon, and every later position shows a board preview from the item's FEN, its name and a
 * selection mark. Tile sizes are worked out from the screen width only when a cell is first
 * inflated, so that two square tiles and three equal gaps fill the width. Selection lives as the
 * isSelect flag on the PgnCollect items themselves: the two setSelect methods change those flags,
 * and getView reads them to show or hide the mark.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.RoundDrawable;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.Iterator;

public class PgnListAdapter extends TDBaseAdapter<PgnCollect> {


    /**
     * Rounded translucent background shared by every item tile. It is built once, with a corner
     * radius taken from the tile width at that moment, and it is put back on each non-zero
     * position because position 0 swaps it for the add icon.
     */
    private RoundDrawable bgDrawable;

    public PgnListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pgn, parent, false);


            View bg = SparseViewHolder.getView(convertView, R.id.v_bg);
            int sWidth = TDLayoutMgr.screenW;
            // On a pad the compound assignment multiplies by padWidthRate and truncates the result
            // back to an int.
            if (TDLayoutMgr.isPad) {
                sWidth *= Constant.padWidthRate;
            }
            // sWidth / 2 is integer division before the 8% factor; for sWidth 1080, space = (int)
            // 43.2 = 43 and w = (1080 - 129) / 2 = 475.
            int space = (int) (sWidth / 2 * 0.08);
            int w = (sWidth - space * 3) / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            params.width = w;
            params.height = params.width;
            bg.setLayoutParams(params);

            RoundLayout relativeLayout = (RoundLayout) SparseViewHolder.getView(convertView, R.id.relativeLayout);

            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            // The inner rounded layout takes 99% of the tile, so at w 475 it is 470 px square with
            // a corner radius of (int) 43.7 = 43.
            rlParams.width = (int) (w * 0.99);
            rlParams.height = (int) (w * 0.99);
            relativeLayout.setLayoutParams(rlParams);
            relativeLayout.setRadius((int) (w * 0.092));

            UIChessBoard view = (UIChessBoard) SparseViewHolder.getView(convertView, R.id.view_ui_board);


            // Only the first inflated cell creates the drawable, so all tiles share its radius (7%
            // of that first w).
            if (bgDrawable == null) bgDrawable = new RoundDrawable(Color.parseColor("#af000000"), (int) (w * 0.07));
            bg.setBackgroundDrawable(bgDrawable);


            UIImageView iv_select = SparseViewHolder.getView(convertView, R.id.iv_select);
            RelativeLayout.LayoutParams selectParams = (RelativeLayout.LayoutParams) iv_select.getLayoutParams();
            selectParams.width = (int) (w * 0.19);
            selectParams.height = selectParams.width;
            iv_select.setLayoutParams(selectParams);


            UITextView tv_name = SparseViewHolder.getView(convertView, R.id.tv_name);
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) tv_name.getLayoutParams();
            nameParams.height = (int) (w * 0.15);
            tv_name.setLayoutParams(nameParams);
            // Label height is 15% of w, and the text size is set in raw pixels at 60% of that
            // height.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (nameParams.height * 0.6));


        }


        // Views are fetched again on every call because a recycled cell may last have shown any
        // position, including the add tile.
        UIChessBoard view = (UIChessBoard) SparseViewHolder.getView(convertView, R.id.view_ui_board);
        UITextView tv_name = SparseViewHolder.getView(convertView, R.id.tv_name);

        UIImageView iv_select = SparseViewHolder.getView(convertView, R.id.iv_select);

        View bg = SparseViewHolder.getView(convertView, R.id.v_bg);


        // Position 0 never reads its item; it hides the board, name and mark and uses the add icon
        // as background.
        if (position == 0) {
            view.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            iv_select.setVisibility(View.GONE);
            bg.setBackgroundResource(R.mipmap.chess_add_icon);
        } else {
            // Visibility and the shared background must be restored here, because a recycled cell
            // may have been the add tile.
            view.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            bg.setBackgroundDrawable(bgDrawable);

            PgnCollect pgnCollect = getItem(position);

            view.setFen(pgnCollect.fen, pgnCollect.playWhite);


            iv_select.setVisibility(pgnCollect.isSelect ? View.VISIBLE : View.GONE);

            tv_name.setText(pgnCollect.collectName);


        }


        return convertView;
    }

    /**
     * Clears the flag of the previously selected item (matched by id), then sets the flag at
     * selectIndex and returns that item. Clearing is skipped when position is 0 or out of range or
     * lasePgn is null. Example: lasePgn has id 7 and sits at index 3, with position 5 and
     * selectIndex 5; item 5's id differs, so the scan clears item 3, then item 5 is flagged, the
     * list refreshes and item 5 is returned.
     */
    public PgnCollect setSelect(PgnCollect lasePgn, int position, int selectIndex) {
        if (position > 0 && position < entities.size() && lasePgn != null) {
            PgnCollect pgnCollect = entities.get(position);
            // When the clicked item is itself the last selection, it is cleared directly without
            // scanning.
            if (pgnCollect.getId() == lasePgn.getId()) {
                pgnCollect.isSelect = false;
            } else {
                for (PgnCollect p : entities) {
                    if (p.getId() == lasePgn.getId()) {
                        p.isSelect = false;
                        break;
                    }
                }
            }
        }

        PgnCollect pgnCollect1 = null;
        // A selectIndex of 0 (the add tile) or one past the end selects nothing and returns null.
        if (selectIndex > 0 && selectIndex < entities.size()) {
            pgnCollect1 = entities.get(selectIndex);
            // The refresh runs only when the flag at selectIndex actually changes from false to
            // true.
            if (!pgnCollect1.isSelect) {
                pgnCollect1.isSelect = true;
                notifyDataSetChanged();
            }

        }

        return pgnCollect1;
    }

    /**
     * Copies the isSelect flag of the given item onto the first entity with the same id; no
     * refresh is started here, so the grid shows the change only after the caller notifies.
     */
    public void setSelect(PgnCollect pgnCollect) {

        if (entities == null || entities.isEmpty()) return;

        for (PgnCollect p : entities) {
            if (p.id == pgnCollect.id) {
                p.isSelect = pgnCollect.isSelect;
                break;
            }

        }


    }
}
