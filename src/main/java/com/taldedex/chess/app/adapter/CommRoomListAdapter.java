/*
 * Renders each ongoing game room as a list row showing the opponent's avatar, nickname, a status
 * line and the remaining time, from CommRoomInfo items held by the TDBaseAdapter base class.
 * getView turns each room's roomState and drawState into status text through getState, and formats
 * the remaining time with Util.getSurplusTime. An optional empty view, registered with
 * setEmptyView, is shown or hidden each time notifyDataSetChanged runs, based on the base class's
 * entities list.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CommRoomInfo;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.TDAvatarView;

/**
 * @Description:对局室，对局列表（正在下棋对手列表）
 */
public class CommRoomListAdapter extends TDBaseAdapter<CommRoomInfo> {

    /**
     * Null until setEmptyView is called; while it is null, notifyDataSetChanged only refreshes the
     * list.
     */
    private View emptyView;

    public CommRoomListAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        TDAvatarView vipHead;
        TextView textViewNickName;
        TextView textViewSurplusTime;
        TextView textViewState;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On first inflation the four child views are found once and stored in the row's tag;
        // recycled rows read them back instead of searching again.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_roomlist, parent, false);
            holder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);
            holder.textViewNickName = (TextView) convertView.findViewById(R.id.textView_hisNickName);
            holder.textViewState = (TextView) convertView.findViewById(R.id.textView_state);
            holder.textViewSurplusTime = (TextView) convertView.findViewById(R.id.textView_surplusTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CommRoomInfo roomInfo = getItem(position);
        // A roomId of -1 gets a status line but no time. The time view is made INVISIBLE, which
        // keeps its space in the row so the layout does not shift.
        if (roomInfo.getRoomId() == -1) {
            holder.textViewState.setText(getState(roomInfo.getRoomState(), roomInfo.getDrawState()));
            holder.textViewSurplusTime.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewState.setText(getState(roomInfo.getRoomState(), roomInfo.getDrawState()));
            holder.textViewSurplusTime.setText(Util.getSurplusTime(context, roomInfo.getSurplusTime()));
            // A remaining time of exactly 0 is also hidden, even though its text was just set.
            holder.textViewSurplusTime
                    .setVisibility(roomInfo.getSurplusTime() == 0L ? View.INVISIBLE : View.VISIBLE);
        }
        holder.vipHead.showHead(roomInfo.getPic(), roomInfo.isVip);
        holder.textViewNickName.setText(roomInfo.getNickName());
        return convertView;

    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Both checks are needed: entities may not be set yet, and with no empty view there is
        // nothing to toggle. An empty but non-null list shows the empty view, and any item hides
        // it with GONE.
        if (entities != null && emptyView != null) {
            emptyView.setVisibility(entities.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Example: getState(1, 2) returns the side_send_draw_apply text, while getState(-2, 0) falls
     * through to the room switch and returns you_win_this. Values that match neither switch return
     * the empty string, which leaves the status line blank.
     */
    private String getState(int roomState, int drawState) {
        String stateContent = "";
        // draw states 1..4 take precedence; anything else falls back to the room state
        if (drawState < 1 || drawState > 4) {
            switch (roomState) {
                case -3:
                    stateContent = context.getResources().getString(R.string.draw4);
                    break;
                case -2:
                    stateContent = context.getResources().getString(R.string.you_win_this);
                    break;
                case -1:
                    stateContent = context.getResources().getString(R.string.you_lose_this);

                    break;
                case 1:
                    stateContent = context.getResources().getString(R.string.room_state_waiting_for_you);
                    break;
                case 2:
                    stateContent = context.getResources().getString(R.string.room_state_waiting_for_him);
                    break;
                case 3:
                    stateContent = context.getResources().getString(R.string.room_state_waiting_for_game);
                    break;

            }
        } else {
            switch (drawState) {
                case 1:
                    stateContent = context.getString(R.string.you_send_draw_apply);
                    break;
                case 2:
                    stateContent = context.getString(R.string.side_send_draw_apply);
                    break;
                case 3:
                    stateContent = context.getString(R.string.you_refuse_draw_apply);
                    break;
                case 4:
                    stateContent = context.getString(R.string.side_refuse_draw_apply);
                    break;

            }
        }
        return stateContent;

    }
}
