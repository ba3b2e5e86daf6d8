/*
 * Lists moves in a RecyclerView and tracks one selected row. Each row's tag holds the move's
 * half-move count. A click turns that count into a selection index, reports it through
 * CmdClickCallback, and redraws the old and new selected rows.
 */
package com.taldedex.chess.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.info.CmdInfo;

import java.util.ArrayList;

public class CmdMoveListAdapter extends RecyclerView.Adapter<CmdMoveListAdapter.BoardViewHolder> implements View.OnClickListener {
    private ArrayList<CmdInfo> dataList;

    /**
     * Row selected before the latest setSelect, redrawn on the next change so its highlight is
     * cleared.
     */
    private int lastSelect;

    public interface CmdClickCallback {
        void onCmdClick(int index);
    }

    private CmdClickCallback callback;

    public void setCallback(CmdClickCallback callback) {
        this.callback = callback;
    }

    public CmdMoveListAdapter() {
        dataList = new ArrayList<>();
    }

    @Override
    public CmdMoveListAdapter.BoardViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cmd, parent, false);
        v.setOnClickListener(this);
        return new BoardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BoardViewHolder viewHolder, int position) {
        CmdInfo data = dataList.get(position);
        viewHolder.textView.setText(data.cmd);
        viewHolder.textView.setSelected(select == position);
        // onClick reads this tag back as the half-move count.
        viewHolder.itemView.setTag(data.halfCount);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes the click to the VdsAgent instrumentation before handling it.
        VdsAgent.onClick(this, view);
        if (view.getTag() != null && callback != null) {
            // The selection index is halfCount minus 1, so halfCount 3 selects row 2 and the
            // callback receives 3. This matches the clicked row only while the row at position p
            // has halfCount p + 1.
            select = (int) view.getTag() - 1;
            callback.onCmdClick(select + 1);
            setSelect(select);
        }
    }

    private int select;

    /**
     * Redraws the previous and the new row. A negative index skips its redraw, so -1 clears the
     * selection without rebinding a row for it.
     */
    public void setSelect(int select) {
        this.select = select;
        if (lastSelect >= 0)
            notifyItemChanged(lastSelect);
        if (this.select >= 0)
            notifyItemChanged(this.select);
        lastSelect = select;
    }

    /**
     * Selects the new last row without redrawing the previously selected one. When isRefresh is
     * false nothing is redrawn, which lets a caller add several moves before one refresh.
     */
    public void add(String moveCmd,int halfCount,boolean isRefresh){
        dataList.add(new CmdInfo(moveCmd,halfCount));
        select = dataList.size() -1;
        lastSelect = select;
        if(isRefresh)
            notifyDataSetChanged();
    }


    class BoardViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public BoardViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }

    }
}
