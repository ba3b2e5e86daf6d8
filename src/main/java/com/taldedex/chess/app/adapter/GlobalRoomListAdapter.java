/*
 * Lists global rooms by name with their start and end days, using the shared game row layout and
 * items held by TDBaseAdapter.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

public class GlobalRoomListAdapter extends TDBaseAdapter<GlobalRoomInfo> {

    private UIListView listView;

    public GlobalRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent instanceof UIListView && null == listView) {
            listView = (UIListView) parent;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_global_game, parent, false);
        }
        final UITextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
        // Marking the name as selected lets a TextView set to marquee ellipsizing scroll text that
        // does not fit.
        tvName.setSelected(true);
        final UITextView tvTime = SparseViewHolder.getView(convertView, R.id.tv_time);

        GlobalRoomInfo info = getItem(position);
        // A null item leaves the old texts of a recycled row in place.
        if (info != null) {
            tvName.setText(info.getRoomName());
            // Both times are formatted with TimeUtil.formatDayDate and joined with a hyphen into
            // one range string.
            tvTime.setText(TimeUtil.formatDayDate(info.getStart_time()) + "-" + TimeUtil.formatDayDate(info.getEnd_time()));
        }
        return convertView;
    }


}
