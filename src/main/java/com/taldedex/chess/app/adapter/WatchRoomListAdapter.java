/*
 * Fills each row of a room list from RoomInfo items held by TDBaseAdapter, showing both players'
 * avatars, names and scores, the game time, whether watching is allowed, and the board position.
 * The row views are looked up by id and stored in fields that every getView call overwrites, so
 * the fields always refer to the row bound last. Rooms with no users, or a null item, leave the
 * recycled row showing its earlier content, apart from the board reset. notifyDataSetChanged also
 * shows or hides an optional empty view.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.XCEmptyView;
import com.taldedex.chess.widget.chessboard.UIChessBoard;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class WatchRoomListAdapter extends TDBaseAdapter<RoomInfo> {

    /**
     * These fields are valid only during the current getView call.
     */
    TDAvatarView vipHead;
    TDAvatarView vipHead2;
    TextView tvNickname;
    TextView tvNickname2;
    TextView tvGameType;
    TextView isCanWatch;
    UITextView tvLeftScore;
    UITextView tvRightScore;
    UIChessBoard chessBoard;

    public WatchRoomListAdapter(Context context){
        super(context);
    }

    private XCEmptyView emptyView;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is given; the child views are then
            // looked up by id through SparseViewHolder.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_watch_roomlist, parent, false);
        }
        vipHead = SparseViewHolder.getView(convertView, R.id.vip_head);
        vipHead2 = SparseViewHolder.getView(convertView, R.id.vip_head2);
        tvNickname = SparseViewHolder.getView(convertView, R.id.tv_left_nickname);
        tvNickname2 = SparseViewHolder.getView(convertView, R.id.tv_right_nickname);
        tvGameType = SparseViewHolder.getView(convertView, R.id.tv_game_type);
        isCanWatch = SparseViewHolder.getView(convertView, R.id.textView_whetherWatch);
        tvLeftScore = SparseViewHolder.getView(convertView, R.id.tv_left_score);
        tvRightScore = SparseViewHolder.getView(convertView, R.id.tv_right_score);
        chessBoard = SparseViewHolder.getView(convertView, R.id.chess_board);
        // Called on every bind, before any room data, so a recycled board starts from the same
        // state.
        chessBoard.clearSquareColor(true);
        RoomInfo roomInfo = getItem(position);
        if (roomInfo != null) {
            ArrayList<RoomUserInfo> allUsers = roomInfo.getAllUsers();
            if (!allUsers.isEmpty()) {
                RoomUserInfo userInfo1 = allUsers.get(0);
                RoomUserInfo userInfo2 = null;
                // Any user count other than two leaves userInfo2 null, so the second player's side
                // is blanked.
                if (allUsers.size() == 2) {
                    userInfo2 = allUsers.get(1);
                }
                // User position 0 always goes on the left. If the first user sits elsewhere, the
                // two players swap sides. A missing second user leaves that side blank.
                vipHead.setVisibility(View.VISIBLE);
                // Both avatars are made visible first, because a recycled row may have hidden one.
                vipHead2.setVisibility(View.VISIBLE);
                // Example: if the first user sits at position 1, that user goes on the right and
                // the second user, if there is one, goes on the left.
                if (userInfo1.getUserPos() == 0) {
                    vipHead.showHead(userInfo1.getUserView().getAvatar(), userInfo1.getUserView().isVip());
                    tvNickname.setText(userInfo1.getUserView().getNickname());
                    tvLeftScore.setText(userInfo1.getUserView().getChessScoreStr());
                    if (userInfo2 != null) {
                        vipHead2.showHead(userInfo2.getUserView().getAvatar(), userInfo2.getUserView().isVip());
                        tvNickname2.setText(userInfo2.getUserView().getNickname());
                        tvRightScore.setText(userInfo2.getUserView().getChessScoreStr());
                    } else {
                        vipHead2.setVisibility(View.INVISIBLE);
                        tvNickname2.setText("");
                        tvRightScore.setText("");
                    }
                } else {
                    if (userInfo2 != null) {
                        vipHead.showHead(userInfo2.getUserView().getAvatar(), userInfo2.getUserView().isVip());
                        tvNickname.setText(userInfo2.getUserView().getNickname());
                        tvLeftScore.setText(userInfo2.getUserView().getChessScoreStr());
                    } else {
                        vipHead.setVisibility(View.INVISIBLE);
                        tvNickname.setText("");
                        tvLeftScore.setText("");
                    }
                    vipHead2.showHead(userInfo1.getUserView().getAvatar(), userInfo1.getUserView().isVip());
                    tvNickname2.setText(userInfo1.getUserView().getNickname());
                    tvRightScore.setText(userInfo1.getUserView().getChessScoreStr());
                }
                tvGameType.setText(roomInfo.getGameTimeStr());
                // The room's isViewing flag picks which watch string is shown.
                isCanWatch.setText(roomInfo.isViewing() ? R.string.can_watch : R.string.can_not_watch);
                // The board is drawn from the room's FEN string.
                chessBoard.setFen(roomInfo.getChessFen(), true);
            }
        }
        return convertView;
    }

    /**
     * The empty view is optional; without it notifyDataSetChanged only refreshes the list.
     */
    public void setEmptyView(XCEmptyView emptyView){
        this.emptyView = emptyView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The empty view is shown only when the list has no items; otherwise it is removed from
        // layout with GONE.
        if (entities == null || emptyView == null)return;
        emptyView.setVisibility(getCount() == 0? View.VISIBLE : View.GONE);
    }
}
