/*
 * Shows spectator chat messages. Each message is a ReviewDataItem whose params hold a JSON
 * Comment, and GsonUtil parses it again on every getView call. The item's action type picks the
 * styling: ordinary and VIP messages, notices and explanation lines each get their own prefix and
 * colours. These are built as escaped HTML and rendered with Html.fromHtml. The adapter keeps the
 * list it was given by reference, so changes to that list appear after notifyDataSetChanged.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.Comment;
import com.taldedex.chess.model.ReviewDataItem;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.SparseViewHolder;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private final ArrayList<ReviewDataItem> list;

    private final Context context;

    public CommentAdapter(ArrayList<ReviewDataItem> list, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ReviewDataItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated without a holder, and child views are fetched through
        // SparseViewHolder.getView on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_audience_msg, parent, false);
        }
        ReviewDataItem item = getItem(position);
        // A null item, or params that do not parse, return the row as it is, so a recycled row
        // keeps the text it last showed.
        if (item == null) {
            return convertView;
        }
        TextView tvMsg = SparseViewHolder.getView(convertView, R.id.textView_msg);
        // Text size is 4% of TDApplication.parentWidth in pixels, truncated to an int.
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04F));
        Button buttonUserInfo = SparseViewHolder.getView(convertView, R.id.button_userInfo);
        // The row's position is kept on the button's tag, so a click handler can map the button
        // back to its item with getItem.
        buttonUserInfo.setTag(position);
        Comment comment = GsonUtil.fromJson(item.getParams(), Comment.class);
        if (comment == null) {
            return convertView;
        }
        // A missing action type is styled like a plain non-VIP message. The check also keeps the
        // switch below from throwing a NullPointerException, which is what switching on a null
        // enum does.
        if (item.getActionType() == null) {
            tvMsg.setTextColor(context.getResources().getColor(R.color.white));
            tvMsg.setText(Html.fromHtml(
                    "<font color='#839bb3'>" + htmlText(comment.getNickname()) + ":&nbsp;</font>"
                            + htmlText(comment.getContent())));
            return convertView;
        }
        switch (item.getActionType()) {
            case MESSAGE:
                String v = "";
                // The break inside this branch skips the non-VIP styling below. For non-VIP
                // comments v stays empty, so no prefix is added.
                if (comment.isIsVip()) {
                    tvMsg.setTextColor(context.getResources().getColor(R.color.vip_color));
                    v = "[VIP]&nbsp;";
                    tvMsg.setText(Html.fromHtml("<font color='#ffff66'>" + v + htmlText(comment.getNickname())
                            + ":&nbsp;</font>" + htmlText(comment.getContent())));
                    break;
                }
                tvMsg.setTextColor(context.getResources().getColor(R.color.white));
                tvMsg.setText(Html.fromHtml(
                        "<font color='#839bb3'>" + v + htmlText(comment.getNickname()) + ":&nbsp;</font>"
                                + htmlText(comment.getContent())));
                break;
            case NOTICES:
                tvMsg.setText(Html.fromHtml("<font color='#ff0000'>[管]&nbsp;" + htmlText(comment.getNickname())
                        + ":&nbsp;</font>" + htmlText(comment.getContent())));
                tvMsg.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case EXPLAIN:
                tvMsg.setText(Html.fromHtml("<font color='#0099ff'>[解说]&nbsp;" + htmlText(comment.getNickname())
                        + ":&nbsp;</font>" + htmlText(comment.getContent())));
                tvMsg.setTextColor(Color.parseColor("#0099ff"));
                break;
        }
        // Action types other than the three handled cases leave whatever text and colour the row
        // had from an earlier bind.
        return convertView;
    }

    /**
     * String.valueOf turns null into the literal text "null" before escaping. htmlEncode escapes
     * characters such as < and &, so user names and content show as text instead of being read as
     * markup by Html.fromHtml.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

}
