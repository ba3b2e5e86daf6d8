/*
 * Shows custom-opening search results in list_item_opening rows, one row per element of the given
 * list and in its order, with no header row. getView binds a board preview, name, custom label and
 * rating for each opening. clearAll empties the results, and updateItem patches the rating and
 * name of an already shown row.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.widget.RoundLayout;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.List;

/**
 * 搜索自定义开局listview
 */

public class OpeningSearchListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list object itself, so clearAll also empties that list for the caller.
     */
    List<CustomOpenning> dataList;

    public OpeningSearchListAdapter(Context context, List<CustomOpenning> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CustomOpenning getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Clearing and notifying makes the list show no rows; when dataList is null, nothing happens.
     */
    public void clearAll() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 编辑布局后刷新标记
     */
    public void updateItem(int refreshItemPostion, View view, int mark, String name) {
        // Only the given view changes, not the stored opening, so the row's next bind restores its
        // stored star and name; a mark of 0 hides the rating bar just as a star count of 0 does in
        // getView.
        if (refreshItemPostion <= dataList.size()) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (mark != 0) {
                holder.rating.setVisibility(View.VISIBLE);
                holder.rating.setMark(mark);
            } else {
                holder.rating.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(name)) {
                holder.name.setText(name);
            }

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // No minimum height is set here, so row height comes from the layout itself; the
            // corner radius scales with screen width, e.g. 1080 gives 28.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_opening, null);
            holder.name = (TextView) convertView.findViewById(R.id.textView_openingName);
            holder.chessBoard = (UIChessBoard) convertView.findViewById(R.id.chessBoard);
            holder.customer = (UIImageView) convertView.findViewById(R.id.customer);
            holder.customerIcon = (UIImageView) convertView.findViewById(R.id.customer_icon);
            holder.rating = (TDRatingBar) convertView.findViewById(R.id.rating);
            holder.roundLayout = (RoundLayout) convertView.findViewById(R.id.roundLayout);
            holder.roundLayout.setRadius((int) (0.026666667f * TDLayoutMgr.screenW));
            holder.tvCustomer = (UITextView) convertView.findViewById(R.id.tv_customer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each bind re-sets the visibility of every child, so a recycled row never keeps another
        // opening's label or rating; an exception is printed and the row is returned partly bound.
        try {
            CustomOpenning openingPGN = dataList.get(position);
            String fen = openingPGN.getFen();
            String content = openingPGN.getName();

            // Type 1 marks an opening that shows the tvCustomer label; the name is set either way.
            if (openingPGN.getType() == 1) {
                holder.tvCustomer.setVisibility(View.VISIBLE);
                holder.name.setText(content);
            } else {
                holder.tvCustomer.setVisibility(View.GONE);
                holder.name.setText(content);
            }
            holder.customer.setVisibility(View.GONE);
            holder.chessBoard.setVisibility(View.VISIBLE);
            holder.chessBoard.setFen(fen, true);
            holder.customerIcon.setVisibility(View.GONE);
            holder.rating.setVisibility(View.VISIBLE);
            // A star count of 0 hides the rating bar that was just made visible, and any other
            // count is passed to setMark.
            if (openingPGN.star == 0) {
                holder.rating.setVisibility(View.GONE);
            } else {
                holder.rating.setVisibility(View.VISIBLE);
                holder.rating.setMark(openingPGN.star);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the row's children as its tag, so findViewById runs only on inflation and updateItem
     * can reach the rating and the name.
     */
    class ViewHolder {
        UIChessBoard chessBoard;
        TextView name;
        public UIImageView customer, customerIcon;
        public TDRatingBar rating;
        public RoundLayout roundLayout;
        public UITextView tvCustomer;
    }
}
