/*
 * RecyclerView adapter over a mixed list of location entries (municipality, province or other
 * beans) with an optional header view at the top. Setting a header adds one to the item count and
 * shifts every row down by one; getRealPosition undoes that shift, so the header never maps to a
 * list entry. Each row shows the entry's name and an arrow, and reports taps to the listener set
 * through setOnItemClickListener using the list index, not the adapter position.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.resp.LocationResponse;

import java.util.ArrayList;

public class ProvinceListAdapter extends RecyclerView.Adapter{

    /**
     * Elements must be MunicipalitiesBean, ProvincesBean or OtherBean; any other type reaches the
     * last cast in onBindViewHolder and throws ClassCastException.
     */
    private  final ArrayList<Object> list;
    private  final Context context;
    private View mHeaderView;

    private ProvinceListAdapter.OnItemClickListener mOnItemClickListener;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    public ProvinceListAdapter(ArrayList<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces a new row at index 0 so the RecyclerView moves the existing rows down instead
        // of rebinding everything.
        notifyItemInserted(0);
    }
    public View getHeaderView() {
        return mHeaderView;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The header type is produced only while a header exists; otherwise every viewType gets an
        // inflated city row.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ProvinceListAdapter.ViewHolder(mHeaderView);
        }else{
            View v = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
            holder = new ProvinceListAdapter.ViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind, so the row lookups in its holder are never used.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Uses the layout position minus the header; with a header, layout position 3 maps to list
        // index 2.
        final int pos = getRealPosition(holder);
        ProvinceListAdapter.ViewHolder viewholder = (ProvinceListAdapter.ViewHolder) holder;

        if ( list.get(pos) instanceof  LocationResponse.MunicipalitiesBean){
            viewholder.cityname.setText(((LocationResponse.MunicipalitiesBean) list.get(pos)).getN());
        }else if(list.get(pos) instanceof LocationResponse.ProvincesBean){
            viewholder.cityname.setText(((LocationResponse.ProvincesBean) list.get(pos)).getN());
        }else{
            viewholder.cityname.setText(((LocationResponse.OtherBean) list.get(pos)).getN());
        }

        viewholder.backarrow.setBackgroundResource(R.drawable.menu_arrow);

        // A listener is attached only if one was registered before this bind, and pos is captured,
        // so a tap reports the list index the row had when it was bound.
        if (mOnItemClickListener != null){
            viewholder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    mOnItemClickListener.onClick(pos);
                }
            });
        }

    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // Without a header the layout position is already the list index.
        return mHeaderView == null ? position : position -1;
    }

    @Override
    public int getItemCount() {
        // With a header, a list of 5 entries gives 6 rows.
        return mHeaderView == null ? list.size():list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, position 0 is an ordinary entry.
        if(mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    /**
     * Serves both the header and city rows; the header's lookups matter only if its layout
     * contains these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView cityname;
        private final RelativeLayout rl_item;
        private ImageView backarrow;


        public ViewHolder(View view) {
            super(view);
            cityname = view.findViewById(R.id.name);
            backarrow = view.findViewById(R.id.open);
            rl_item = view.findViewById(R.id.rl_item);

        }
    }

    public void setOnItemClickListener(ProvinceListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the list index, with the header already excluded.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
