/*
 * Binds recent game records to list rows as seen by a target user, whose id arrives as a String
 * and is parsed once in the constructor. Each row shows the avatar and name returned for that
 * user, the date, a win, lose or draw label, a time-control icon and a result description. Any
 * exception while filling a row is printed and passed to XCLog, and the partly filled row is still
 * returned.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class RecentBoardListAdapter extends TDBaseAdapter<UserManualInfo> {
    private int targetUserId;

    public RecentBoardListAdapter(Context context, String userId) {
        super(context);
        // Integer.valueOf throws NumberFormatException for a non-numeric id, so construction fails
        // instead of binding with a bad id.
        targetUserId = Integer.valueOf(userId);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Child views are found through SparseViewHolder on every bind rather than kept in a
        // holder object.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_recent_board, parent, false);
        }
        TDAvatarView avatarView = (TDAvatarView) SparseViewHolder.getView(view, R.id.avatarView);
        UITextView tvNickname = (UITextView) SparseViewHolder.getView(view, R.id.tv_nickname);
        UIImageView vGameType = (UIImageView) SparseViewHolder.getView(view, R.id.v_game_type);
        UITextView tvTime = (UITextView) SparseViewHolder.getView(view, R.id.tv_time);
        UITextView tvResult = (UITextView) SparseViewHolder.getView(view, R.id.tv_result);
        UITextView tvResultDesc = (UITextView) SparseViewHolder.getView(view, R.id.tv_result_desc);

        UserManualInfo info = getItem(position);

        try {
            String result = info.getHeaderInfo().getResult();
            // Uses the same PGN mapping as the battle replay list. "1/2-1/2" and "*" read as a
            // draw, "0-1" as a black win and anything else as a white win, each judged against
            // targetUserId.
            if (result.equals("1/2-1/2") || "*".equals(result)) {
                tvResult.setText(R.string.draw3);
            } else if (result.equals("0-1")) {
                tvResult.setText(targetUserId == info.getWhiteUserId() ? R.string.lose2 : R.string.win2);
            } else {
                tvResult.setText(targetUserId == info.getWhiteUserId() ? R.string.win2 : R.string.lose2);
            }

            avatarView.showHead(info.getSideAvatar(targetUserId), false);
            tvNickname.setText(info.getSideName(targetUserId));
            tvTime.setText(info.getHeaderInfo().getDate());

            // The standard icon is the fallback when the chess type number has no enum constant
            // (valueOf then returns null) or lands in the default case.
            int res = R.mipmap.ic_score_stander;
            GameChessTypeProto.GameChessType type = GameChessTypeProto.GameChessType.valueOf(info.getHeaderInfo().getChessType());
            if (type != null) {
                switch (type) {
                    case CHESS_TIME1:
                        res = R.mipmap.ic_score_faster;
                        break;
                    case CHESS_TIME2:
                        res = R.mipmap.ic_score_fast;
                        break;
                    // CHESS_WHL shares the standard icon and CHESS_COM shares the slow one.
                    case CHESS_WHL:
                    case CHESS_TIME3:
                        res = R.mipmap.ic_score_stander;
                        break;
                    case CHESS_TIME4:
                    case CHESS_COM:
                        res = R.mipmap.ic_score_slow;
                        break;
                    default:
                        break;
                }
            }

            vGameType.setImageResource(res);

            int score = info.getGameResult();

            if (score == -1) {
                tvResultDesc.setText("...");
            } else {
                tvResultDesc.setText(score);
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }

        return view;
    }
}
