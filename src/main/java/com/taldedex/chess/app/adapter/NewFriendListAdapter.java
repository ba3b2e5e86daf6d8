/*
 * Shows pending friend requests, each held as one comma-separated string, as rows with an avatar,
 * a nickname and accept and refuse buttons. getView splits each string and uses field 2 as the
 * avatar and field 1 as the nickname, so every entry needs at least three fields. Each button's
 * tag holds the action and the row position, e.g. "accept3"; the shared onClickListener strips the
 * word and passes the number to accept or refuse, which are empty public hooks here. refresh swaps
 * in a new list reference.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.List;

/**
 * 好友列表
 */
public class NewFriendListAdapter extends BaseAdapter {

    private Context context;
    private List<String> dataList;
    private CommonLog commonLog = new CommonLog();

    public NewFriendListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows read dataList directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void refresh(List<String> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_add_friend, parent, false);
            viewHolder.imageViewPic = (VipImageView) convertView.findViewById(R.id.imageView_pic);
            viewHolder.textViewNickName = (TextView) convertView.findViewById(R.id.tv_nickname);
            viewHolder.buttonAccept = (ZoomButton) convertView.findViewById(R.id.button_accept);
            viewHolder.buttonAccept.setOnClickListener(onClickListener);
            viewHolder.buttonRefuse = (ZoomButton) convertView.findViewById(R.id.button_refuse);
            viewHolder.buttonRefuse.setOnClickListener(onClickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Tags are reset on every bind because a recycled row takes a new position, e.g. a row
        // reused at 5 gets "accept5".
        viewHolder.buttonAccept.setTag("accept" + position);
        viewHolder.buttonRefuse.setTag("refuse" + position);
        String obj = dataList.get(position);
        // For "a,b,c" the avatar is "c" and the nickname "b"; fewer than three fields makes the
        // index access throw.
        viewHolder.imageViewPic.showHead(obj.split(",")[2], false);
        viewHolder.textViewNickName.setText(obj.split(",")[1]);
        return convertView;
    }


    class ViewHolder {
        VipImageView imageViewPic;
        TextView textViewNickName;
        Button buttonAccept;
        Button buttonRefuse;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getId() == R.id.button_accept) {
                // Removes the "accept" prefix and parses the remaining digits as the row position.
                int position = Integer.valueOf(v.getTag().toString().replace("accept", ""));
                accept(position);
            } else if (v.getId() == R.id.button_refuse) {
                int position = Integer.valueOf(v.getTag().toString().replace("refuse", ""));
                refuse(position);
            }
        }
    };

    /**
     * Empty public hooks; a subclass can override them to act on the chosen row.
     */
    public void accept(int position) {
    }

    public void refuse(int position) {
    }

    /**
     * Maps states 1, 2 and 3 to the three room-state strings; any other value gives "".
     */
    private String getState(int state) {
        String sState = "";
        switch (state) {
            case 1:
                sState = context.getResources().getString(R.string.room_state_waiting_for_you);
                break;
            case 2:
                sState = context.getResources().getString(R.string.room_state_waiting_for_him);
                break;
            case 3:
                sState = context.getResources().getString(R.string.room_state_waiting_for_game);
                break;
        }
        return sState;
    }
}
