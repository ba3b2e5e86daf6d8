/*
 * BaseAdapter for a leaderboard that owns its own copy of the rank list. The constructor and
 * refresh copy the given entries and treat null as empty, so later changes to the caller's list do
 * not show. getView reuses rows through a tag-stored ViewHolder and derives the shown rank from
 * the row position, not from the Rank data.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.Rank;
import com.taldedex.chess.widget.ui.TDAvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜：每行名次、头像、昵称、签名和当前棋种的积分，前三名的名次用金、银、铜色。
 * refresh 换成另一个棋种的榜单。
 */
public class RankListAdapter extends BaseAdapter {

    /**
     * Indexed by list position: positions 0 to 2 take these colours, and every later row uses
     * Color.DKGRAY.
     */
    private static final int[] TOP_COLORS = {
            Color.parseColor("#f5a623"), Color.parseColor("#9b9b9b"), Color.parseColor("#c87533")
    };

    private final Context context;
    private final List<Rank> list = new ArrayList<>();

    public RankListAdapter(Context context, List<Rank> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * @param type 榜单所在的标签页(棋种)，只换数据，行的样式不变
     */
    public void refresh(List<Rank> data, int type) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Rank getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false);
            holder = new ViewHolder();
            holder.tvRank = (TextView) convertView.findViewById(R.id.tv_rank);
            holder.avatar = (TDAvatarView) convertView.findViewById(R.id.vip_head);
            holder.tvNickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.tvSign = (TextView) convertView.findViewById(R.id.tv_sign);
            holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Rank rank = getItem(position);
        // Ranks are 1-based from the list order, so the data must already be sorted; position 0
        // shows 1.
        holder.tvRank.setText(String.valueOf(position + 1));
        // Colour is set on every bind, because a recycled row that showed a top-three rank would
        // otherwise keep its colour.
        holder.tvRank.setTextColor(position < TOP_COLORS.length ? TOP_COLORS[position] : Color.DKGRAY);
        holder.avatar.showHead(rank.getAvatar(), rank.isVip());
        holder.tvNickname.setText(rank.getNickName());
        holder.tvSign.setText(rank.getSign());
        // Math.round rounds half up, so a score of 1499.5 shows as 1500 and 1499.4 as 1499.
        holder.tvScore.setText(String.valueOf(Math.round(rank.getChessScores())));
        return convertView;
    }

    private static class ViewHolder {
        TextView tvRank;
        TDAvatarView avatar;
        TextView tvNickname;
        TextView tvSign;
        TextView tvScore;
    }
}
