/*
 * Binds NewFriendInfo entries to item_new_friend rows and drives the friend-request steps from
 * each row's action button. The status code from getStatu decides what the second line shows, what
 * showIcon puts on the button and what onClick does. On status 0 a click sends a FRIEND_EDIT ADD
 * packet; on status 1 it opens FriendVertifyActivity for a result from the hosting
 * NewFriendActivity. accept keeps the entry in tempFriendInfo so that refresh, called later with
 * the confirmed user id, can set it to status 2 and redraw. Icon, label and text sizes are derived
 * from TDApplication.parentWidth when a row is inflated.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.FriendVertifyActivity;
import com.taldedex.chess.app.activity.NewFriendActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

/**
 * 新好友列表适配器
 */
public class NewFriendAdapter extends TDBaseAdapter<NewFriendInfo> implements View.OnClickListener {

    /**
     * The entry most recently accepted; only one is kept, so a second accept before refresh
     * replaces it.
     */
    private NewFriendInfo tempFriendInfo;

    public NewFriendAdapter(Context context) {
        super(context);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_friend, parent, false);
            viewHolder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);

            viewHolder.tvNickname = (UITextView) convertView.findViewById(R.id.tv_nickname);

            viewHolder.tvSign = (UITextView) convertView.findViewById(R.id.tv_sign);
            // Text size in pixels is 3.2% of the screen width, e.g. 750 gives 24 px; the score
            // texts use the same ratio.
            viewHolder.tvSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
            viewHolder.fastIcon = (UIImageView) convertView.findViewById(R.id.fast_icon);
            viewHolder.standIcon = (UIImageView) convertView.findViewById(R.id.stand_icon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.fastIcon.getLayoutParams();

            // Icon width is 4.13% of the screen width, e.g. 1080 gives (int) 44.64 = 44. The
            // height follows the ic_score_stander ratio, and the standard icon copies both sizes.
            params.width = (int) (0.041333333f * TDApplication.parentWidth);
            params.height = (int) (params.width * MathUtil.getImgRate(context, R.mipmap.ic_score_stander));


            viewHolder.fastIcon.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewHolder.standIcon.getLayoutParams();
            params2.width = params.width;
            params2.height = params.height;
            viewHolder.standIcon.setLayoutParams(params2);

            viewHolder.ivChallenge = (ZoomButton) convertView.findViewById(R.id.iv_challenge);
            viewHolder.ivChallenge.setOnClickListener(this);
            viewHolder.already_add = (StrokedTextView) convertView.findViewById(R.id.tv_distance);
	        LinearLayout.LayoutParams already_addParams = (LinearLayout.LayoutParams) viewHolder.already_add.getLayoutParams();
	        // The status label is sized like the challenge button: 1080 gives width 227, the
	        // height uses the find_dekaron_button ratio, and the text is 4% of the width, i.e. 43
	        // px.
	        already_addParams.width = (int) (TDApplication.parentWidth * 0.21066667f);
	        already_addParams.height = (int) (already_addParams.width * MathUtil.getImgRate(context, R.mipmap.find_dekaron_button));
	        viewHolder.already_add.setLayoutParams(already_addParams);
	        viewHolder.already_add.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
            viewHolder.fastScore = (UITextView) convertView.findViewById(R.id.tv_score_fast);
            viewHolder.fastScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
            viewHolder.standardScore = (UITextView) convertView.findViewById(R.id.tv_score_standard);
            viewHolder.standardScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        try {

            NewFriendInfo friendInfo = getItem(position);
            if (friendInfo != null) {
                viewHolder.ivChallenge.setTag(friendInfo);
                viewHolder.ivChallenge.setOnClickListener(this);
                // The nickname is preferred; when it is null or empty the row falls back to
                // getName.
                if (!TextUtils.isEmpty(friendInfo.getNickname())) {
                    viewHolder.tvNickname.setText(friendInfo.getNickname());
                } else {
                    viewHolder.tvNickname.setText(friendInfo.getName());
                }
                // Clears the old text of a recycled row so that statuses other than 0 and 1 show
                // no stale text.
                viewHolder.tvSign.setText("");
                viewHolder.vipHead.showHead(friendInfo.getAvatar(), false);
                switch (friendInfo.getStatu()) {
                    case 0:
                        viewHolder.tvSign.setVisibility(View.VISIBLE);
                        viewHolder.tvSign.setText(friendInfo.getVertifyMsg());
                        break;
                    case 1:
                        viewHolder.tvSign.setVisibility(View.VISIBLE);
                        // Status 1 shows the phone_contact string followed by the name and a
                        // closing parenthesis.
                        viewHolder.tvSign.setText(context.getString(R.string.phone_contact) + friendInfo.getName() + ")");
                        break;
                    default:
                        break;
                }


                showIcon(viewHolder, friendInfo.getStatu());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Status 0 shows the accept button. Status 2 hides the button and shows already_add; status 3
     * hides it and shows wait_vertify. Any other status, 1 included, shows the add button.
     */
    private void showIcon(ViewHolder viewHolder, int status) {
        switch (status) {
            case 0:
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_friend_accept_button);
	            viewHolder.already_add.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.ivChallenge.setVisibility(View.GONE);
                viewHolder.already_add.setVisibility(View.VISIBLE);
                viewHolder.already_add.setText(R.string.already_add);
                break;
            case 3:
                viewHolder.ivChallenge.setVisibility(View.GONE);
                viewHolder.already_add.setVisibility(View.VISIBLE);
                viewHolder.already_add.setText(R.string.wait_vertify);
                break;

            default:
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_add_button);
                viewHolder.already_add.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NewFriendInfo info = (NewFriendInfo) v.getTag();
        // Only statuses 0 and 1 act; any other status does nothing on click.
        switch (info.getStatu()) {
            case 0:
                accept(info);
                break;
            case 1:
                add(info);
                break;
            default:
                break;
        }
    }

    private void add(NewFriendInfo info) {
        //验证添加好友
        Intent intent = new Intent(context, FriendVertifyActivity.class);
        // The next line casts the context to NewFriendActivity to start the activity for a result
        // with request code 0, so the adapter must be built with that activity.
        intent.putExtra("data", info);
        ((NewFriendActivity) context).startActivityForResult(intent, 0);

    }

    private void accept(NewFriendInfo info) {
        // Kept so refresh can mark this entry once the server confirms.
        this.tempFriendInfo = info;
        int fuid = info.getUserId();
        //发送确认好友的消息
        FriendEditProto.FriendEditMessage.Builder builder = FriendEditProto.FriendEditMessage.newBuilder();
        builder.setEditCmd(FriendEditProto.EditCmd.ADD);
        builder.setFriendId(fuid);
        // The request is only sent here; the row's status does not change until refresh is called
        // with this user's id.
        Packet p = new Packet(UserMsgId.FRIEND_EDIT, builder.build());
        TDApplication.send(p);
    }


    /**
     * Changes the row only when uid matches the accepted entry: after accepting user 42,
     * refresh(42) sets status 2 so showIcon shows already_add, while refresh(7) does nothing. The
     * field is not cleared, so calling it again does no harm.
     */
    public void refresh(int uid) {
        if (tempFriendInfo != null && uid == tempFriendInfo.getUserId()) {
            tempFriendInfo.setStatu(2);
            notifyDataSetChanged();
        }
    }


    private class ViewHolder {
        //头像
        TDAvatarView vipHead;
        public RelativeLayout relativeLayout;
        UITextView tvNickname;

        //好友添加情况
        StrokedTextView already_add;

        ZoomButton ivChallenge;

        //个性签名
        UITextView tvSign;

        //快棋
        UIImageView fastIcon;

        UITextView fastScore;

        //标准
        UIImageView standIcon;
        UITextView standardScore;

        //昵称首字符
        StrokedTextView firstChar;
    }

}
