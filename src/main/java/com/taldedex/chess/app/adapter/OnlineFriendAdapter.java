/*
 * Feeds a list view of online users. The constructor seeds the backing list, refresh replaces and
 * sorts it, and filterFriend prunes it in place down to friends, each followed by a notify so the
 * list redraws. getView binds either a user row or an empty placeholder row, depending on
 * getItemViewType. It also tags each row's challenge button with that row's user, so onClick can
 * hand the user to challenge. The filterFriend flag is shared by filterFriend, refresh and
 * getView, and stays set until the next refresh.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.OnLineUserInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ui.NickNameView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class OnlineFriendAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Backing rows for the list; real users and placeholder rows (userId 0) share this list, and
     * getCount and getItem read it directly.
     */
    private ArrayList<OnLineUserInfo> dataList;
    private Context context;
    /**
     * True from filterFriend until the next refresh; while set, getView skips binding any
     * non-friend row.
     */
    private boolean filterFriend;

    protected OnlineFriendAdapter(Context context, ArrayList<OnLineUserInfo> dataList) {
        this.context = context;
        // The field is always null at this point, so a fresh list is made and the caller's entries
        // are copied into it; later changes to the caller's list do not reach the adapter.
        if (this.dataList == null) {
            this.dataList = new ArrayList<OnLineUserInfo>();
        }
        // With no network the list stays empty and no rows show; with network, an empty input
        // becomes seven placeholder rows that getItemViewType maps to the empty layout.
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (dataList.isEmpty()) {
                // 占位项（userId 为 0），显示空布局
                for (int i = 0; i < 7; i++) {
                    this.dataList.add(new OnLineUserInfo());
                }
            } else {
                this.dataList.addAll(dataList);
            }
        }
    }


    /**
     * 刷新数据
     */
    public void refresh(ArrayList<OnLineUserInfo> data) {

        // Replaces every row with data and clears the friend filter, so rows removed by
        // filterFriend come back only through this call; Collections.sort orders rows by
        // OnLineUserInfo's natural ordering.
        if (dataList != null) {
            filterFriend = false;
            if (dataList.size() > 0) {
                dataList.clear();
            }
            dataList.addAll(data);
            Collections.sort(dataList);    // 排序
            notifyDataSetChanged();
        }
    }

    /**
     * 过滤出好友
     */
    public void filterFriend() {
        filterFriend = true;
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException; dropped users leave dataList rather than being hidden.
        for (Iterator<OnLineUserInfo> it = dataList.iterator(); it.hasNext(); ) {
            OnLineUserInfo info = it.next();
            if (!info.isFriend) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public OnLineUserInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Layout 0 is a real user (item_online_user) and 1 is a placeholder (item_empty_friend);
        // getItemViewType must return only 0 or 1 so each recycled view comes back to a row of its
        // own layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getUserId() == 0 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The fresh holder is replaced by the recycled view's tag; recycled type 0 views carry a
        // ViewHolder because only the type 0 branch sets tags.
        ViewHolder holder = new ViewHolder();
        if (getItemViewType(position) == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_online_user, parent, false);
                holder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);
                holder.tvNickname = (NickNameView) convertView.findViewById(R.id.tv_nickname);
                holder.ivChallenge = (ZoomButton) convertView.findViewById(R.id.iv_challenge);
                holder.distance = (UITextView) convertView.findViewById(R.id.tv_distance);
                holder.authLevel = (UITextView) convertView.findViewById(R.id.tv_auth_level);
                holder.tvSign = (UITextView) convertView.findViewById(R.id.tv_sign);
                holder.fastScore = (UITextView) convertView.findViewById(R.id.tv_score_fast);
                holder.standardScore = (UITextView) convertView.findViewById(R.id.tv_score_standard);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every child is re-set on each bind because a recycled row still shows the last
            // user's data; any exception is printed and the row is returned as far as it was
            // bound.
            try {
                final OnLineUserInfo userInfo = getItem(position);
                if (userInfo != null && 0 != userInfo.getUserId()) {
                    if (filterFriend) {
                        if (!userInfo.isFriend) {
                            return convertView;
                        }
                    }
                    // The button's tag carries this row's user so the one shared onClick can tell
                    // which row was tapped.
                    holder.ivChallenge.setTag(userInfo);
                    holder.ivChallenge.setOnClickListener(this);
                    String distance = userInfo.getDistance();
                    // A distance such as "3.2" shows as "3.2 km"; without a distance the view is
                    // GONE and takes no space.
                    if (TextUtils.isEmpty(distance) || distance == null) {
                        holder.distance.setVisibility(View.GONE);
                    } else {
                        holder.distance.setVisibility(View.VISIBLE);
                        holder.distance.setText(distance + " km");
                    }
                    holder.tvNickname.setText(userInfo.getNickname());
                    holder.tvNickname.setCard(userInfo.getCourseVip());
                    holder.vipHead.showHead(userInfo);
                    // Starting INVISIBLE keeps a recycled row from showing an old signature, and
                    // an empty sign leaves it hidden while still holding its space.
                    holder.tvSign.setVisibility(View.INVISIBLE);
                    if (!"".equals(userInfo.getSign())) {
                        holder.tvSign.setVisibility(View.VISIBLE);
                        holder.tvSign.setText(userInfo.getSign());
                    }
                    String authenName = userInfo.getAuthenGradeDesc();
                    if (!TextUtils.isEmpty(authenName)) {
                        holder.authLevel.setVisibility(View.VISIBLE);
                        holder.authLevel.setText(authenName);
                    } else {
                        holder.authLevel.setVisibility(View.GONE);
                    }
                    // Appending "" turns both scores into strings for setText.
                    holder.fastScore.setText(userInfo.getFastScore() + "");
                    holder.standardScore.setText(userInfo.getChessScore() + "");
                    // Clears the previous row's background before showModeType picks one; modes
                    // outside its switch keep this transparent background.
                    holder.ivChallenge.setBackgroundResource(R.drawable.transparent);
                    UserInfoProto.ModeType modeType = userInfo.getModeType();
                    showModeType(holder, modeType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_empty_friend, parent, false) : convertView;
        }
        return convertView;
    }

    /**
     * W_GAME falls through to T_GAME and C_GAME to ONLINE, so each pair shares an icon; GAME_VIEW
     * reuses the T_GAME icon and OFFLINE hides the button. A null mode makes the switch throw, and
     * getView's catch absorbs it.
     */
    private void showModeType(ViewHolder holder, UserInfoProto.ModeType modeType) {
        switch (modeType) {
            case W_GAME:

            case T_GAME:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case C_GAME:

            case ONLINE:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_dekaron_button);
                break;
            case SCENE_LIVE:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_watch_live_button);
                break;
            case GAME_VIEW:
                holder.ivChallenge.setVisibility(View.VISIBLE);
                holder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case OFFLINE:
                holder.ivChallenge.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is the user that getView set on this button, so the cast holds for every view
        // registered with this listener.
        final OnLineUserInfo userInfo = (OnLineUserInfo) v.getTag();
        challenge(userInfo);
    }

    /**
     * 发起对战
     */
    public void challenge(OnLineUserInfo userInfo){

    }

    /**
     * Caches the children of item_online_user and is stored as the row's tag, so findViewById runs
     * only when a row is first inflated.
     */
    class ViewHolder {
        TDAvatarView vipHead;
        NickNameView tvNickname;
        ZoomButton ivChallenge;
        public UITextView distance, authLevel;
        UITextView tvSign, fastScore, standardScore;

    }
}
