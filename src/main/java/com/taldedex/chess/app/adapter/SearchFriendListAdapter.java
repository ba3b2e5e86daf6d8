/*
 * Shows user search results as rows with avatar, nickname and one action button, and decides per
 * user whether that button challenges or befriends. getView picks the button image and onClick
 * picks the action, and both read the same TDApplication.friendIdList check, so the two match
 * while the list is unchanged between bind and tap. Friends get a battle request through a
 * BattleApplyManager created on first use. Others go to FriendVertifyActivity. onReceive forwards
 * broadcasts to that manager and does nothing before the first challenge.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.FriendVertifyActivity;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;

/**
 * SearchFriendListAdapter
 * 查找好友列表类
 */
public class SearchFriendListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Null until the first tap on a friend's button, which creates it in onClick.
     */
    private BattleApplyManager battleApplyManager;
    /**
     * Holds the caller's list by reference, so rows read whatever that list contains when they are
     * bound.
     */
    private ArrayList<UserInfo> dataList;
    private CommonLog commonLog = new CommonLog();

    public SearchFriendListAdapter(Context context, ArrayList<UserInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows.
        if (dataList == null || dataList.size() == 0) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public UserInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_add_search_friend, viewGroup, false);

            viewHolder.imageViewPic = (TDAvatarView) convertView.findViewById(R.id.imageView_pic);
            viewHolder.textViewNickName = (TextView) convertView.findViewById(R.id.tv_nickname);
            viewHolder.viewVip = convertView.findViewById(R.id.view_vip);
            viewHolder.btnApply = (ZoomButton) convertView.findViewById(R.id.btn_apply);
            // The listener is attached once per inflated row; the user tag on the button changes
            // on every bind.
            viewHolder.btnApply.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserInfo info = dataList.get(position);
        // Re-tagged on every bind so a recycled button acts on the user now shown; onClick reads
        // this tag.
        viewHolder.btnApply.setTag(info);
        if (info != null) {
            int userId = info.getUserId();
            // friendIdList holds the friends' ids as strings.
            if (TDApplication.friendIdList.contains("" + userId)) {
                // Friends get the challenge image, everyone else the apply image.
                viewHolder.btnApply.setBackgroundResource(R.mipmap.find_dekaron_button);
            } else {
                viewHolder.btnApply.setBackgroundResource(R.mipmap.friends_apply_button);
            }

            viewHolder.imageViewPic.showHead(info.getAvatar(), info.isVip(), info.getAuthenTypes());
            viewHolder.textViewNickName.setText(info.getNickname());
        }

        return convertView;
    }

    class ViewHolder {
        public View viewVip;
        public TDAvatarView imageViewPic;
        public TextView textViewNickName;
        public ZoomButton btnApply;
    }

    public void addFriend(UserInfo userInfo) {
        // The verification screen receives the user's id, nickname and avatar as extras.
        Intent intent = new Intent(context, FriendVertifyActivity.class);
        intent.putExtra("userId", userInfo.getUserId());
        intent.putExtra("name", userInfo.getNickname());
        intent.putExtra("avatar", userInfo.getAvatar());
        context.startActivity(intent);
    }

    /** Hands a broadcast to the challenge manager (its waiting dialog closes on the friend's reply). */
    public void onReceive(Intent intent) {
        if (battleApplyManager != null) {
            battleApplyManager.onReceive(intent);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        UserInfo info = (UserInfo) view.getTag();
        int userId = info.getUserId();
        // The same string lookup as in getView, so the action matches the image shown: friends are
        // challenged, everyone else goes to the friend request screen.
        if (TDApplication.friendIdList.contains("" + userId)) {
            // Created once and kept, so later challenges and onReceive use the same manager.
            if (battleApplyManager == null) {
                battleApplyManager = new BattleApplyManager(context);
            }
            battleApplyManager.showBattleApply(userId, info.getNickname());
        } else {
            addFriend(info);
        }
    }
}
