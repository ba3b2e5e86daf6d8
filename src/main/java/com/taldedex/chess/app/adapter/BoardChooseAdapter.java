/*
 * Shows a list of boards, each drawn from a PgnCollect's FEN with a name and a tick marking the
 * one selected board. Binding stores each position in view tags. A click uses those tags to move
 * the green tick from the old board to the new one, then calls onImageViewClick.
 */
package com.taldedex.chess.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.viewholder.BoardViewHolder;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.CommonLog;

import java.util.List;

public class BoardChooseAdapter extends RecyclerView.Adapter<BoardViewHolder> implements View.OnClickListener {

    private List<PgnCollect> dataList;
    private RecyclerView recyclerView;
    /**
     * Index of the selected board; the first item starts out selected.
     */
    private int currentPosition = 0;
    private CommonLog commonLog = new CommonLog();

    public BoardChooseAdapter(RecyclerView recyclerView, List<PgnCollect> dataList) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
    }

    @Override
    public BoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_board, parent, false);

        BoardViewHolder vh = new BoardViewHolder(v);

        return vh;
    }

    @Override
    public void onViewRecycled(BoardViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(BoardViewHolder viewHolder, int position) {
        PgnCollect data = dataList.get(position);
        viewHolder.getViewBoard().setOnClickListener(this);
        viewHolder.getViewBoard().setTag(position);
        // This position-based tag lets onClick find the tick image later through findViewWithTag.
        viewHolder.getTopRightImageView().setTag("topRight" + position);

        viewHolder.getTextView().setText(data.collectName);
        // Ticks are set from currentPosition on every bind, so boards scrolled back into view show
        // a selection that changed while they were off-screen.
        if (position == currentPosition) {
            viewHolder.getTopRightImageView().setImageResource(R.mipmap.board_tick_green);
        } else {
            viewHolder.getTopRightImageView().setImageResource(R.mipmap.board_tick_gray);
        }

        viewHolder.getViewBoard().setFen(data.fen, data.playWhite);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int position = (Integer) view.getTag();

        if (position != currentPosition) {
            // findViewWithTag finds only views that are currently attached, and the previous
            // selection may be off-screen; that is the reason for the null check, and its tick is
            // corrected when it is rebound.
            ImageView topRight = (ImageView) recyclerView.findViewWithTag("topRight" + position);
            topRight.setImageResource(R.mipmap.board_tick_green);
            ImageView currentImageView = (ImageView) recyclerView.findViewWithTag("topRight" + currentPosition);

            if (currentImageView != null) {
                currentImageView.setImageResource(R.mipmap.board_tick_gray);
            }
            currentPosition = position;

            onImageViewClick(position);

        }

    }

    // Called when a different board is selected; subclasses may override.
    public void onImageViewClick(int position) {

    }
}
