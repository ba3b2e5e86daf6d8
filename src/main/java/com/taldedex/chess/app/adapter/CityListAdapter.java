/*
 * RecyclerView adapter over a caller-owned list of city names. The list is kept by reference, not
 * copied, so the caller changes it and then notifies the adapter. Each bound row forwards taps and
 * long presses, by adapter position, to the single listener set through setOnItemClickListener,
 * which may stay null.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;

import java.util.ArrayList;

/**
 * 所选省份下的城市列表(城市名)，行的样式同省份列表，城市是最后一级所以不显示箭头。
 * 点一行回调 onClick(城市下标)，长按回调 onLongClick。
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {

    private final ArrayList<String> list;
    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    public CityListAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.cityname.setText(list.get(position));
        // The row layout includes the arrow view, and hiding it at bind time keeps that layout
        // unchanged.
        holder.backarrow.setVisibility(View.GONE);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time instead of capturing position, so
                    // the index stays correct after rows are inserted or removed; it is
                    // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                    mOnItemClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
        holder.rl_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLongClick(holder.getAdapterPosition());
                    // Returning true consumes the long press so no normal click follows; with no
                    // listener it returns false and the view handles it as usual.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; RecyclerView never binds rows when the count is 0, so
        // onBindViewHolder does not reach the null list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView cityname;
        private final RelativeLayout rl_item;
        private final ImageView backarrow;

        public ViewHolder(View view) {
            super(view);
            cityname = view.findViewById(R.id.name);
            backarrow = view.findViewById(R.id.open);
            rl_item = view.findViewById(R.id.rl_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
