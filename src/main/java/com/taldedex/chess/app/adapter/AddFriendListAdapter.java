/*
 * Shows a list of comma-separated string entries as rows with an avatar, a nickname, and accept
 * and refuse buttons. getView inflates or reuses a row, caches its child views in a ViewHolder,
 * and writes the row position into each button's tag. One shared click listener reads that tag
 * back and passes the position to accept or refuse, which do nothing in this class. refresh swaps
 * the whole backing list and redraws.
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
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.List;

public class AddFriendListAdapter extends BaseAdapter {
    private Context context;
    private List<String> dataList ;
    public AddFriendListAdapter(Context context,List<String> dataList){
        this.context=context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replaces the list reference rather than copying into it, so later changes to the caller's
     * list show up on the next redraw.
     */
    public void refresh(List<String> list){
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Shared by every accept and refuse button. The button id picks the action and the tag carries
     * the position: tag "refuse7" with its prefix stripped gives 7.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if(view.getId()==R.id.button_accept){
                accept(Integer.valueOf(view.getTag().toString().replace("accept","")));
            }else if(view.getId()==R.id.button_refuse){
                refuse(Integer.valueOf(view.getTag().toString().replace("refuse","")));
            }
        }
    };


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.list_item_add_friend,parent,false);
            holder.imageViewPic=(VipImageView) convertView.findViewById(R.id.imageView_pic);
            holder.textViewNickName=(TextView) convertView.findViewById(R.id.tv_nickname);
            holder.buttonAccept=(ZoomButton) convertView.findViewById(R.id.button_accept);
            holder.buttonAccept.setOnClickListener(onClickListener);
            holder.buttonRefuse=(ZoomButton) convertView.findViewById(R.id.button_refuse);
            holder.buttonRefuse.setOnClickListener(onClickListener);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, not only at inflation, because a recycled row may now show a
        // different position.
        holder.buttonAccept.setTag("accept"+position);
        holder.buttonRefuse.setTag("refuse"+position);
        String useData = dataList.get(position);
        // With an entry such as "a,Bob,c", the nickname is "Bob" and "c" goes to showHead. Fewer
        // than three fields throws ArrayIndexOutOfBoundsException.
        holder.imageViewPic.showHead(useData.split(",")[2],false);
        holder.textViewNickName.setText(useData.split(",")[1]);
        return convertView;
    }

    /**
     * The click listener calls these with the row position. They are empty here, so any action
     * must come from an override.
     */
    public void accept(int position){}
    public void refuse(int position){}

    class ViewHolder{
        VipImageView imageViewPic;
        TextView textViewNickName;
        Button buttonAccept,buttonRefuse;
    }

    private String getState(int state){
        String str="";
        switch (state) {
            case 1:
                str = context.getResources().getString(R.string.room_state_waiting_for_you);
                break;
            case 2:
                str = context.getResources().getString(R.string.room_state_waiting_for_him);
                break;
            case 3:
                str = context.getResources().getString(R.string.room_state_waiting_for_game);
                break;

        }
        return str;
    }

}
