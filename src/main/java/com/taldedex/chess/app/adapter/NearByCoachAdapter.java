/*
 * Lists nearby coaches using the same row layout as the club list. Each row shows the coach's
 * avatar with its authentication type, the nickname, a grade description in the follower-count
 * slot and a distance label. getGradeDesc maps the numeric grade to a name found in the grade
 * templates of GradeConfigInfo. The field info holds the entity of the row most recently bound,
 * and the user id is read from the cached login info when the adapter is built.
 */
package com.taldedex.chess.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.NearByCoachInfo;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class NearByCoachAdapter extends TDBaseAdapter<NearByCoachInfo.ResultEntity> {
    NearByCoachInfo.ResultEntity info;
    private int userId;

    public NearByCoachAdapter(Activity context) {
        super(context);
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // info changes only when entities has items; otherwise the previous row's entity is
        // reused.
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

        viewHolder.head.showHead(info.getAvatar(),false, UserInfoProto.AuthenTypes.valueOf(info.getAuthenTypes()));
        viewHolder.name.setText(info.getNickName());
        // The view named follow shows the grade text here, not a follower count.
        viewHolder.follow.setText(getGradeDesc(info.getAuthenGrade()));
        float distance = info.getDistance();
        if (TextUtils.isEmpty(distance + "") || (distance + "")==null){
            viewHolder.distance.setVisibility(View.GONE);
        }else {
            viewHolder.distance.setVisibility(View.VISIBLE);

            // Same kilometre rounding as the club list (1580 gives "1.5"), but using the
            // kilometer_ and distance_ string resources.
            if (distance >= 1000) {
                double v = Math.floor(((double) distance / 1000) * 10) / 10;
                String format = String.format("%.1f", v);
                viewHolder.distance.setText(format + context.getString(R.string.kilometer_));

            } else {
                viewHolder.distance.setText(context.getString(R.string.distance_, (int) distance));

            }
        }

        return convertView;
    }

    /**
     * Grade 0 returns the "not yet certified" text at once. A missing config returns an empty
     * string. Otherwise the scan returns the name of the first non-null template whose id equals
     * grade, skipping null entries, and falls back to the "not yet certified" text when none
     * matches. For example, grade 3 with templates of ids 1 to 5 returns the name of template 3.
     */
    public String getGradeDesc(int grade){
        if(grade==0){
            return "暂未认证等级";
        }
        GradeConfigInfo gradeConfigInfo = GradeConfigInfo.getInfo();
        if (gradeConfigInfo==null){
            return "";
        }
        ArrayList<GradeTemplate> gradeTemplate = gradeConfigInfo.getGradeTemplate();
        if (gradeTemplate!=null&&gradeTemplate.size()>0){
            for (int i=0;i<gradeTemplate.size();i++){
                GradeTemplate gradeTemplate1=gradeTemplate.get(i);
                if (gradeTemplate1!=null&&gradeTemplate1.getId()==grade){
                    return gradeTemplate1.getName();

                }
            }
        }

        return "暂未认证等级";
    }
    class ViewHolder {
        private TDAvatarView head;//图像
        private UITextView distance;//距离
        private UITextView name;//名字
        private UITextView follow;//等级


    }
}
