/*
 * Lists nearby clubs. Each row shows the club logo, built from a base URL and the club's logo
 * path, along with the club name, the follower count and a distance label. The row views are
 * cached in a ViewHolder. The field info holds the entity of the row most recently bound, and the
 * current user's id is read from the cached login info when the adapter is built.
 */
package com.taldedex.chess.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.NearByClubInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

public class NearByClubAdapter extends TDBaseAdapter<NearByClubInfo.ResultEntity> {
    private int userId;
    NearByClubInfo.ResultEntity info;

    public NearByClubAdapter(Activity context) {
        super(context);
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // info is assigned only when entities has items, so an empty list leaves the previous
        // value in place.
        if (entities != null&&entities.size()>0) {
            info = entities.get(position);
        }
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_club, parent, false);
            viewHolder.head = (TDAvatarView) convertView.findViewById(R.id.iv_head);
            viewHolder.distance = (UITextView) convertView.findViewById(R.id.tv_distance);
            viewHolder.name = (UITextView) convertView.findViewById(R.id.tv_name);
            viewHolder.follow = (UITextView) convertView.findViewById(R.id.tv_follow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The full logo URL is the Urls.CLUB_PIC prefix followed by the entity's logo path.
        String url = Urls.CLUB_PIC + info.getTmptInfo().getLogoUrl();
        viewHolder.head.showTeacherHead(url, false, UserInfoProto.AuthenTypes.NONE_AUTH);
        viewHolder.name.setText(info.getTmptInfo().getClubName());
        viewHolder.follow.setText(getString(R.string.follow,info.getFollowNums()));
        float distance = info.getDistance();
        if (TextUtils.isEmpty(distance + "") || (distance + "")==null){
            viewHolder.distance.setVisibility(View.GONE);
        }else {
            viewHolder.distance.setVisibility(View.VISIBLE);

            // Distances of 1000 or more are shown in kilometres, cut down to one decimal: 1580
            // becomes 1.58, times 10 is 15.8, the floor is 15, and 15 / 10 gives "1.5".
            // String.format uses the default locale, so the decimal separator may be a comma.
            if (distance >= 1000) {
                double v = Math.floor(((double) distance / 1000) * 10) / 10;
                String format = String.format("%.1f", v);
                viewHolder.distance.setText(format + context.getString(R.string.kilometer));

            } else {
                // Below 1000, the value is cast to int, which drops the fraction: 999.9 shows as
                // 999.
                viewHolder.distance.setText(context.getString(R.string.distance, (int) distance));

            }
        }

        return convertView;
    }

    class ViewHolder {
        private TDAvatarView head;//图像

        private UITextView distance;//距离
        private UITextView name;//名字
        private UITextView follow;//关注数


    }
}
