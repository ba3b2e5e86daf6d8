/*
 * Holds a RecyclerView row's chessboard, name text and top-right icon. The constructor looks each
 * one up once by ID, and getters hand them to the adapter to fill.
 */
package com.taldedex.chess.app.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.chessboard.UIChessBoard;

public class BoardViewHolder extends RecyclerView.ViewHolder {

    private UIChessBoard viewBoard;
    private TextView textView;
    private ImageView imageViewTopRight;


    public BoardViewHolder(View itemView) {
        super(itemView);
        // If any of these IDs is missing from the item layout, the matching field is null.
        viewBoard = itemView.findViewById(R.id.view_ui_board);
        imageViewTopRight = itemView.findViewById(R.id.imageView_topRight);
        textView = itemView.findViewById(R.id.tv_collect_name);

        //不回收复用此ViewHolder
        setIsRecyclable(false);
    }

    public UIChessBoard getViewBoard() {
        return viewBoard;
    }

    public ImageView getTopRightImageView() {
        return imageViewTopRight;
    }

    public TextView getTextView() {

        return textView;
    }

}
