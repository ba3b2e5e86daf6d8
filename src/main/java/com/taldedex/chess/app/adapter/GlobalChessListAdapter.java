/*
 * Shows global game results, one row per game, with two player names taken from the game's slug,
 * each side's score and the result text. Items come from the TDBaseAdapter base class.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.UIGridView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

public class GlobalChessListAdapter extends TDBaseAdapter<GlobalGameListInfo.GlobalGameInfo> {
    private UIListView listView;

    public GlobalChessListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent instanceof UIGridView && null == listView) {
            listView = (UIListView) parent;
        }
        // A row is inflated only when none is offered for reuse, and SparseViewHolder.getView then
        // finds the child views on that row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_global_chess_list, parent, false);
        }

        UITextView tvLeftName = SparseViewHolder.getView(convertView, R.id.tv_leftName);
        UITextView tvRightName = SparseViewHolder.getView(convertView, R.id.tv_rightName);
        UITextView tvLeftScore = SparseViewHolder.getView(convertView, R.id.tv_leftGradeScore);
        UITextView tvRightScore = SparseViewHolder.getView(convertView, R.id.tv_rightGradeScore);
        UITextView tvResult = SparseViewHolder.getView(convertView, R.id.tv_result);

        GlobalGameListInfo.GlobalGameInfo info = getItem(position);
        if (info != null) {
            // The slug is split on hyphens and its first two parts become the names, so
            // "alice-bob" puts alice on the left and bob on the right. A slug with no hyphen gives
            // one part, and names[1] then throws.
            String names[] = info.getGameSlug().split("-");
            tvLeftName.setText(names[0]);
            tvRightName.setText(names[1]);
            tvResult.setText(info.getResult());
            // White's score is shown on the left and black's on the right, each turned into text
            // by appending to an empty string.
            tvLeftScore.setText(info.getWhiteScore() + "");
            tvRightScore.setText(info.getBlackScore() + "");

        }
        return convertView;
    }
}
