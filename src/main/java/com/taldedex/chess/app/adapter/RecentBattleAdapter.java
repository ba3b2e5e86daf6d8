/*
 * List adapter that shows recent opponents from a list of StrangerRecentBattleInfo: avatar,
 * nickname, how long ago the game was, result text, an icon for the time control, and either an
 * add-friend button or an already-added label. Row parts are sized once, when a row is inflated,
 * as fractions of TDApplication.parentWidth, and kept in a ViewHolder stored as the row's tag.
 * Friend status is asked of FriendManager on every bind. The add button opens
 * FriendVertifyActivity with the opponent's name, id and avatar. The time-control type comes from
 * parsing the record's userManualInfo JSON on each bind.
 */
package com.taldedex.chess.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.FriendVertifyActivity;
import com.taldedex.chess.manager.BattleApplyManager;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.model.StrangerRecentBattleInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.List;

public class RecentBattleAdapter extends TDBaseAdapter {
    private List<StrangerRecentBattleInfo> allList;
    /**
     * Shared across calls: each getView points it at the item being bound and the rest of the bind
     * reads it. When allList is null or empty it is not updated and keeps whatever the last bind
     * left, which is null before the first bind.
     */
    StrangerRecentBattleInfo info;
    private BattleApplyManager battleApplyManager;

    /**
     * Rows come from the given allList rather than the base adapter's entities.
     */
    public RecentBattleAdapter(Activity activity,List<StrangerRecentBattleInfo> allList) {
        super(activity);
        this.allList = allList;
        if (battleApplyManager == null) {
            battleApplyManager = new BattleApplyManager(activity);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(allList != null &&allList.size()>0) info = allList.get(position);
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_recent_battle, parent, false);
            viewHolder.relativeLayout = convertView.findViewById(R.id.relativeLayout);
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) viewHolder.relativeLayout.getLayoutParams();
            // Sizes scale with parentWidth; at 750 px the row is (int) 164.00 = 164 px tall and
            // the avatar is 134 px square with a 20 px left margin.
            rlParams.height = (int) (TDApplication.parentWidth * .21866667f);
            viewHolder.relativeLayout.setLayoutParams(rlParams);
            viewHolder.vipHead = convertView.findViewById(R.id.vip_head);
            RelativeLayout.LayoutParams vipHeadParams = (RelativeLayout.LayoutParams) viewHolder.vipHead.getLayoutParams();
            vipHeadParams.leftMargin = (int) (TDApplication.parentWidth * .026666667f);
            vipHeadParams.width = (int) (TDApplication.parentWidth * .17866667f);
            vipHeadParams.height = (int) (TDApplication.parentWidth * .17866667f);
            viewHolder.vipHead.setLayoutParams(vipHeadParams);
            viewHolder.nickName = convertView.findViewById(R.id.tv_nickname);
            // Text sizes are raw pixels truncated to whole values; at 750 px the nickname is 30 px
            // and the time 24 px.
            viewHolder.nickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * .04f));

            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            viewHolder.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * .032f));
            viewHolder.battleIcon = convertView.findViewById(R.id.battle_icon);
            LinearLayout.LayoutParams fastIconParams = (LinearLayout.LayoutParams) viewHolder.battleIcon.getLayoutParams();
            // The time-control icon is about 6.7% wide and 7.2% tall of the width, so it is
            // slightly taller than wide.
            fastIconParams.width = (int) (TDApplication.parentWidth * .066666670f);
            fastIconParams.height = (int) (TDApplication.parentWidth * .0720f);
            fastIconParams.rightMargin = (int) (TDApplication.parentWidth * .0160f);
            viewHolder.battleIcon.setLayoutParams(fastIconParams);

            viewHolder.battleResult = convertView.findViewById(R.id.battle_result);
            viewHolder.battleResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * .0480f));
            viewHolder.addFriend = convertView.findViewById(R.id.addfriend);
            LinearLayout.LayoutParams addFriendParams = (LinearLayout.LayoutParams) viewHolder.addFriend.getLayoutParams();
            // The button height follows its width times imgRate for the button image; at 750 px
            // the width is 158 px.
            double imgRate = MathUtil.getImgRate(context, R.mipmap.find_dekaron_button);
            addFriendParams.width = (int) (TDApplication.parentWidth * .21066667f);
            addFriendParams.height = (int) (addFriendParams.width * imgRate);
            addFriendParams.rightMargin = (int) (TDApplication.parentWidth * .0400f);
            addFriendParams.leftMargin = (int) (TDApplication.parentWidth * .034666665f);
            viewHolder.addFriend.setLayoutParams(addFriendParams);
            viewHolder.already_add = convertView.findViewById(R.id.alreay_add);
            // The already-added label gets the same width and height as the add button, so
            // swapping visibility does not shift the row; only its right margin differs.
            LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) viewHolder.already_add.getLayoutParams();
            addParams.width = (int) (TDApplication.parentWidth * .21066667f);
            addParams.height = (int) (addParams.width * MathUtil.getImgRate(context, R.mipmap.find_dekaron_button));
            addParams.rightMargin = (int) (TDApplication.parentWidth * .042666666f);
            viewHolder.already_add.setLayoutParams(addParams);
            viewHolder.already_add.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * .0400f));
            // The holder is kept as the tag so recycled rows skip all the lookups and sizing
            // above.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //是否是自己的好友
        boolean isMyFriend = FriendManager.getInstance().isFriend(info.getHisUserId() + "");
        // Exactly one of the label and the button is visible, and both states are set each time
        // because rows are recycled.
        if (isMyFriend){
            viewHolder.already_add.setVisibility(View.VISIBLE);
            viewHolder.addFriend.setVisibility(View.GONE);
        }else{
            viewHolder.already_add.setVisibility(View.GONE);
            viewHolder.addFriend.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on every bind, capturing this row's position.
        viewHolder.addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // At click time the shared info may belong to whichever row was bound last, so it
                // is read again from allList for this position.
                if(allList != null &&allList.size()>0) info = allList.get(position);
                //打开好友验证页面
                int hisUserId = info.getHisUserId();
                String hisNickName = info.getHisNickName();
                Intent intent = new Intent(context, FriendVertifyActivity.class);
                intent.putExtra("name",hisNickName);
                intent.putExtra("userId",hisUserId);
                intent.putExtra("avatar",info.getHisAvatar());
                context.startActivity(intent);
            }
        });


        String battleResult = info.getBattleResult();
        // An empty result leaves the text as it was, so a recycled row can keep an earlier row's
        // result.
        if (!TextUtils.isEmpty(battleResult)){
            viewHolder.battleResult.setText(info.getBattleResult());
        }
        viewHolder.vipHead.showHead(info.getHisAvatar(),false);
        viewHolder.nickName.setText(info.getHisNickName());
        viewHolder.tvTime.setText(TimeUtil.dateDiff(info.getTime() / 1000));
        String userManualInfo = info.getUserManualInfo();
        // The JSON is parsed again on every bind, and its header info supplies the chess type for
        // the icon.
        UserManualInfo manualInfo = GsonUtil.fromJson(userManualInfo, UserManualInfo.class);
        showBattleTypeIcon(viewHolder,manualInfo.getHeaderInfo().getChessType());
        return convertView;
    }
    int colorId;
    /**
     * Maps the four time-control types to their icons; any other type leaves the icon unchanged,
     * so a recycled row keeps the previous icon.
     */
    private void showBattleTypeIcon(ViewHolder holder,int type){
        if(type == GameChessTypeProto.GameChessType.CHESS_TIME1.getNumber()){
            holder.battleIcon.setImageResource(R.mipmap.ic_score_faster);
        }else
         if(type == GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber()){
            holder.battleIcon.setImageResource(R.mipmap.ic_score_fast);
        }else
            if(type == GameChessTypeProto.GameChessType.CHESS_TIME3.getNumber()){
            holder.battleIcon.setImageResource(R.mipmap.ic_score_stander);
        }else
        if(type == GameChessTypeProto.GameChessType.CHESS_TIME4.getNumber()){
            holder.battleIcon.setImageResource(R.mipmap.ic_score_slow);
        }
    }

    /**
     * Filled once when a row is inflated and reused through the row's tag.
     */
    class ViewHolder {
        RelativeLayout relativeLayout;
        VipImageView vipHead;
        TextView nickName;
        UITextView tvTime;
        UIImageView battleIcon;
        StrokedTextView battleResult;
        ZoomButton addFriend;
        public StrokedTextView already_add;
    }
}
