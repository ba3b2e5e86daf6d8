/*
 * Binds wheel-room entries to list rows that show the host's avatar and nickname, the time
 * control, the host's added time and a status badge. The adapter also keeps an optional
 * empty-state view in step with the item count: after each refresh, notifyDataSetChanged shows
 * that view only when there are no items.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

public class WheelRoomListAdapter extends TDBaseAdapter<WheelInfo> {

    /**
     * Optional; while it stays null the adapter does no empty-state handling.
     */
    private XCEmptyView emptyView;

    public WheelRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wheel_list, parent, false);
        }
        TDAvatarView avatarView = SparseViewHolder.getView(convertView, R.id.avatarView);
        UITextView name = SparseViewHolder.getView(convertView, R.id.tv_nickname);
        UITextView timer = SparseViewHolder.getView(convertView, R.id.textView_initTime);
        UITextView tvAdd = SparseViewHolder.getView(convertView, R.id.textView_hostAdd);
        UITextView tvState = SparseViewHolder.getView(convertView, R.id.textView_wheelState);
        // Any exception thrown while binding the item is printed, and the row is returned with
        // only the fields that were set before the failure.
        try {
            WheelInfo wheelInfo = getItem(position);

            avatarView.showHead(wheelInfo.getHostInfo().getUserViewInfo());
            name.setText(wheelInfo.getHostInfo().getUserViewInfo().getNickname());
            StringBuilder builder = new StringBuilder();
            // Treats both stored times as milliseconds and shows the initial time in minutes and
            // the increment in seconds, e.g. 600000 and 5000 give "10 + 5".
            builder.append(wheelInfo.getInitTimes() / 1000 / 60).append(" ").append("+").append(" ").append(wheelInfo.getOverTimes() / 1000);
            timer.setText(builder.toString());
            // The host's added time is converted to minutes the same way and fills the format
            // argument of the string resource.
            tvAdd.setText(getString(R.string.host_add_time_,wheelInfo.getHostTimes() / 1000 / 60));
            // Only WAITING and GAMEING get their own text and badge; every other status is shown
            // as over.
            switch (wheelInfo.getWheelStatus()) {
                case WAITING:
                    tvState.setText(context.getString(R.string.wheel_waiting));
                    tvState.setBackgroundResource(R.drawable.wheel_waiting);

                    break;
                case GAMEING:
                    tvState.setText(context.getString(R.string.in_battle2));
                    tvState.setBackgroundResource(R.drawable.bg_wheel_list_tag);

                    break;
                default:
                    tvState.setText(context.getString(R.string.is_over));
                    tvState.setBackgroundResource(R.drawable.wheel_is_over);

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public void setEmptyView(XCEmptyView emptyView){
        this.emptyView = emptyView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base refresh so that getCount already reflects the new data.
        setEmptyViewState(true);
    }

    /**
     * With isShow true the empty view appears only for an empty list; with false it is hidden
     * whatever the count.
     */
    private void setEmptyViewState(boolean isShow){
        if (emptyView != null){
            if (isShow){
                emptyView.setVisibility(getCount() == 0 ? View.VISIBLE : View.GONE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
