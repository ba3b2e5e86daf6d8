/*
 * Lists recorded games (NamePGN), showing each game's event, site, both players' names, round
 * avatars loaded from assets and a win/lose/draw label for each side. The white player is shown on
 * the left and the black player on the right. The data list is a plain reference that refresh
 * replaces. Row views cache their child views in a ViewHolder stored as the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.ImageLoaderUtil;

import java.util.List;

public class NameBoardAdapter extends BaseAdapter {
    private List<NamePGN> dataList;
    private Context context;
    private ListView listView;
    private CommonLog commonLog = new CommonLog();

    public NameBoardAdapter(Context context, ListView listView, List<NamePGN> dataList) {
        this.listView = listView;
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public NamePGN getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A fresh row looks up its children once and keeps them in the tag; a recycled row reads
        // them back with getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_name_board, parent, false);
            viewHolder.textViewNickNameLeft = (TextView) convertView.findViewById(R.id.textView_nickNameLeft);
            viewHolder.textViewNickNameRight = (TextView) convertView.findViewById(R.id.textView_nickNameRight);
            viewHolder.textViewBoardName = (TextView) convertView.findViewById(R.id.textView_boardName);
            viewHolder.textViewCountry = (TextView) convertView.findViewById(R.id.textView_country);
            viewHolder.textViewWinOrLoseLeft = (TextView) convertView.findViewById(R.id.textView_winOrLoseLeft);
            viewHolder.textViewWinOrLoseRight = (TextView) convertView.findViewById(R.id.textView_winOrLoseRight);
            viewHolder.imageViewPicLeft = (ImageView) convertView.findViewById(R.id.imageView_picLeft);
            viewHolder.imageViewPicRight = (ImageView) convertView.findViewById(R.id.imageView_picRight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        NamePGN namePGN = dataList.get(position);

        viewHolder.textViewBoardName.setText(namePGN.getEvent());
        // Only the text before the first comma is shown, so "Lastname, First" displays as
        // "Lastname".
        viewHolder.textViewNickNameLeft.setText(namePGN.getWhite().split(",")[0]);
        viewHolder.textViewNickNameRight.setText(namePGN.getBlack().split(",")[0]);

        viewHolder.textViewCountry.setText(namePGN.getSite());
        // The asset path uses the full name with commas and spaces removed: "Lastname, First"
        // becomes "pic/LastnameFirst.png".
        String picLeft = "pic/" + namePGN.getWhite().replace(",", "").replace(" ", "") + ".png";
        String picRight = "pic/" + namePGN.getBlack().replace(",", "").replace(" ", "") + ".png";
        ImageLoaderUtil.getInstance().loadCircleFromAssets(viewHolder.imageViewPicLeft, picLeft);
        ImageLoaderUtil.getInstance().loadCircleFromAssets(viewHolder.imageViewPicRight, picRight);

        // The checks use contains. "1-0" marks the left (white) side as the winner in green and
        // the right side as the loser in orange, and "0-1" does the reverse. Any other result
        // text, such as "1/2-1/2", shows a blue draw label on both sides.
        String result = namePGN.getResult();
        if (result.contains("1-0")) {
            viewHolder.textViewWinOrLoseLeft.setText(R.string.win2);
            viewHolder.textViewWinOrLoseRight.setText(R.string.lose2);
            viewHolder.textViewWinOrLoseLeft.setTextColor(context.getResources().getColor(R.color.green_text_color));
            viewHolder.textViewWinOrLoseRight.setTextColor(context.getResources().getColor(R.color.orange));

        } else if (result.contains("0-1")) {
            viewHolder.textViewWinOrLoseLeft.setText(R.string.lose2);
            viewHolder.textViewWinOrLoseRight.setText(R.string.win2);
            viewHolder.textViewWinOrLoseLeft.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.textViewWinOrLoseRight.setTextColor(context.getResources().getColor(R.color.green_text_color));
        } else {
            viewHolder.textViewWinOrLoseLeft.setText(R.string.draw3);
            viewHolder.textViewWinOrLoseRight.setText(R.string.draw3);
            viewHolder.textViewWinOrLoseLeft.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.textViewWinOrLoseRight.setTextColor(context.getResources().getColor(R.color.blue));
        }

        return convertView;
    }


    public void refresh(List<NamePGN> dataList) {
        // Keeps the caller's list rather than a copy, so later changes to that list show on the
        // next redraw.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        TextView textViewNickNameLeft;//左边的昵称
        TextView textViewNickNameRight;//右边的昵称
        TextView textViewBoardName;//棋局名称
        TextView textViewCountry;//地区
        TextView textViewWinOrLoseLeft;//对战结果
        TextView textViewWinOrLoseRight;//对战结果
        ImageView imageViewPicLeft;//左边头像
        ImageView imageViewPicRight;//右边头像


    }


}
