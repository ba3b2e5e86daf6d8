/*
 * Binds each recent game record to a list row showing an avatar, a name, the date, a time-control
 * icon and a win, lose or draw label judged by the logged-in user's colour. The avatar and name
 * are the ones UserManualInfo returns for the logged-in user id. That id is read once, when the
 * adapter is built. Tapping the avatar opens InfoActivity for that side. Tapping the add-friend
 * button opens RecentManualActivity with the game and a replay order taken from the hosting
 * activity's intent.
 */
package com.taldedex.chess.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.RecentManualActivity;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class RecentBattleReplayAdapter extends TDBaseAdapter<UserManualInfo> implements View.OnClickListener {
    /**
     * Read once at construction, so a login change afterwards is not seen here. Every result label
     * and side lookup below compares against this id.
     */
    private int userId = CacheUtil.get().getLoginInfo().getUserId();
    /**
     * Holds the item bound by the latest getView call. The rest of that call reads it instead of
     * re-reading entities.
     */
    UserManualInfo info;

    public RecentBattleReplayAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only assigned when entities holds items; otherwise info keeps the item from the previous
        // call.
        if (entities != null && entities.size() > 0) {
            info = entities.get(position);
        }
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_replay_recent_battle, parent, false);
            viewHolder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.tv_nickname);
            viewHolder.tvTime = (UITextView) convertView.findViewById(R.id.tv_time);
            viewHolder.battleIcon = (UIImageView) convertView.findViewById(R.id.battle_icon);
            viewHolder.battleResult = (StrokedTextView) convertView.findViewById(R.id.battle_result);
            viewHolder.addFriend = (ZoomButton) convertView.findViewById(R.id.addfriend);
            // The adapter itself is the listener, attached once per inflated row. The row's
            // current item reaches onClick through the R.id.data tag, which is set again on every
            // bind.
            viewHolder.addFriend.setOnClickListener(this);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is attached on every bind so it captures this row's position. It fetches
        // the item from entities at click time, not at bind time.
        viewHolder.vipHead.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UserManualInfo userManualInfo = entities.get(position);
                Intent intent = new Intent(context, InfoActivity.class);
                // The id is sent as a String built by concatenation, unlike the int userId that
                // onClick sends.
                intent.putExtra("userId", "" + userManualInfo.getSideUserId(userId));
                intent.putExtra("nickname", userManualInfo.getSideName(userId));
                context.startActivity(intent);
            }
        });

        viewHolder.addFriend.setTag(R.id.data, entities.get(position));
        showBattleTypeIcon(viewHolder, info.getHeaderInfo().getChessType());
        String result = info.getHeaderInfo().getResult();
        // These are PGN result codes. "1/2-1/2" is a draw and "*" an unfinished game; both show as
        // a blue draw. "0-1" is a black win: a white user gets lose2 in orange and anyone else
        // gets win2 in green.
        if (result.equals("1/2-1/2") || "*".equals(result)) {
            viewHolder.battleResult.setText(R.string.draw3);
            viewHolder.battleResult.setTextColor(getColor(R.color.blue));
        } else if (result.equals("0-1")) {
            viewHolder.battleResult.setText(userId == info.getWhiteUserId() ? R.string.lose2 : R.string.win2);
            viewHolder.battleResult.setTextColor(userId == info.getWhiteUserId() ? getColor(R.color.orange)
                    : getColor(R.color.green_text_color));
        } else {
            viewHolder.battleResult.setText(userId == info.getWhiteUserId() ? R.string.win2 : R.string.lose2);
            viewHolder.battleResult.setTextColor(userId == info.getWhiteUserId()
                    ? getColor(R.color.green_text_color) : getColor(R.color.orange));
        }
        viewHolder.vipHead.showHead(info.getSideAvatar(userId), false);
        viewHolder.nickName.setText(info.getSideName(userId));
        viewHolder.tvTime.setText(info.getHeaderInfo().getDate());

        return convertView;
    }

    /**
     * Maps the numeric chess type onto four time-control icons. A type matching none of
     * CHESS_TIME1 to CHESS_TIME4 leaves the icon as it was.
     */
    private void showBattleTypeIcon(ViewHolder holder, int type) {
        if (type == GameChessTypeProto.GameChessType.CHESS_TIME1.getNumber()) {
            holder.battleIcon.setImageResource(R.mipmap.ic_score_faster);
        } else if (type == GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber()) {
            holder.battleIcon.setImageResource(R.mipmap.ic_score_fast);
        } else if (type == GameChessTypeProto.GameChessType.CHESS_TIME3.getNumber()) {
            holder.battleIcon.setImageResource(R.mipmap.ic_score_stander);
        } else if (type == GameChessTypeProto.GameChessType.CHESS_TIME4.getNumber()) {
            holder.battleIcon.setImageResource(R.mipmap.ic_score_slow);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.addfriend: {
                UserManualInfo info = (UserManualInfo) v.getTag(R.id.data);
                Intent intent = new Intent(context, RecentManualActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("manual", info);

                // The cast holds because the constructor only accepts an Activity. That activity's
                // intent must carry a "replayInfo" extra, which is updated in place with this
                // game's PGN, manual id and colour (isWhite is true when the logged-in user played
                // white) before being passed on.
                Activity activity = (Activity) context;
                ReplayOrderInfo replayOrderInfo = (ReplayOrderInfo) activity.getIntent().getSerializableExtra("replayInfo");
                replayOrderInfo.manual = info.getChessPgn();
                replayOrderInfo.manualId = info.getManualId();
                replayOrderInfo.isWhite = (userId == info.getWhiteUserId());

                intent.putExtra("replayInfo", replayOrderInfo);
                context.startActivity(intent);
                break;
            }
        }
    }

    class ViewHolder {
        TDAvatarView vipHead;
        TextView nickName;
        UITextView tvTime;
        UIImageView battleIcon;
        StrokedTextView battleResult;
        ZoomButton addFriend;
    }
}
