/*
 * Binds a list of nearby-player entries to rows of the item_online_user layout, caching each row's
 * views in a ViewHolder stored in the row's tag so that recycled rows skip the findViewById
 * lookups. getView fills in distance, nickname, avatar, signature, certification grade name and
 * the two ratings for each row. getGradeDesc resolves the grade name from the globally held
 * GradeConfigInfo templates. The challenge button's size is computed from the screen width and an
 * image ratio, and all rows share one LayoutParams object for it. The list passed to the
 * constructor is kept by reference, so refresh clearing it also empties the caller's list.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.NearByPeopleInfo;
import com.taldedex.chess.model.OnLineUserInfo;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.List;

public class NearByPeopleAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;

    private CommonLog commonLog = new CommonLog();


    private UIListView listView;
    private List<NearByPeopleInfo.ResultEntity> dataList;
    /**
     * Taken from the first inflated row's challenge button and then reused, so every later row is
     * given this same LayoutParams instance.
     */
    private LinearLayout.LayoutParams ivChallengeParams;
    /**
     * Ratio for find_dekaron_button from MathUtil.getImgRate, read once together with
     * ivChallengeParams and used to turn the button width into its height.
     */
    private double imgRate;

    public NearByPeopleAdapter(Context context, List<NearByPeopleInfo.ResultEntity> datalist) {
        this.context = context;
        this.dataList = datalist;

    }


    /**
     * Clears the held list in place when it has entries, then redraws; because the list is shared
     * by reference, the caller's list becomes empty as well.
     */
    public void refresh(ArrayList<OnLineUserInfo> dataList) {
        if (this.dataList != null && this.dataList.size() > 0) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public NearByPeopleInfo.ResultEntity getItem(int position) {
        // No bounds check; this relies on the position staying below getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_online_user, parent, false);
            viewHolder.vipHead = (TDAvatarView) convertView.findViewById(R.id.vip_head);

            viewHolder.tvNickname = (UITextView) convertView.findViewById(R.id.tv_nickname);

            viewHolder.ivChallenge = (ZoomButton) convertView.findViewById(R.id.iv_challenge);
            viewHolder.distance = (UITextView) convertView.findViewById(R.id.tv_distance);
            viewHolder.authLevel = (UITextView) convertView.findViewById(R.id.tv_auth_level);
            // Only the first inflation reads the params and the image ratio; later inflations
            // reuse both.
            if (ivChallengeParams == null) {
                ivChallengeParams = (LinearLayout.LayoutParams) viewHolder.ivChallenge.getLayoutParams();

                imgRate = MathUtil.getImgRate(context, R.mipmap.find_dekaron_button);
            }
            // Width is 21.07% of the screen width, e.g. parentWidth 750 gives (int) 158.0 = 158,
            // and the height is 158 times imgRate, truncated.
            ivChallengeParams.width = (int) (TDApplication.parentWidth * 0.21066667f);
            ivChallengeParams.height = (int) (ivChallengeParams.width * imgRate);

            viewHolder.ivChallenge.setLayoutParams(ivChallengeParams);

            viewHolder.tvSign = (UITextView) convertView.findViewById(R.id.tv_sign);
            viewHolder.fastScore = (UITextView) convertView.findViewById(R.id.tv_score_fast);
            viewHolder.standardScore = (UITextView) convertView.findViewById(R.id.tv_score_standard);
            // Stores the holder so the else branch can fetch it when the row is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // Any exception while binding is printed, and the row is returned with only the fields set
        // before the failure.
        try {
            NearByPeopleInfo.ResultEntity userInfo = getItem(position);
            if (userInfo != null) {
                // The tag carries the entry so onClick can read it back from the clicked button.
                viewHolder.ivChallenge.setTag(userInfo);
                viewHolder.ivChallenge.setOnClickListener(this);
                float distanceValue = userInfo.getDistance();
                if (!TextUtils.isEmpty(distanceValue + "") && distanceValue + "" != null) {
                    viewHolder.distance.setVisibility(View.VISIBLE);
                    // From 1000 upward the distance is shown in kilometres, floored to one
                    // decimal: 1587 becomes 1.587, then floor(15.87) / 10 = 1.5, shown as "1.5"
                    // plus the kilometer string. Below 1000 it is shown as whole metres.
                    if (distanceValue >= 1000) {
                        //小数点后一位
                        double distanceDouble = (double) distanceValue / 1000;
                        distanceDouble = Math.floor(distanceDouble * 10) / 10;
                        String distanceStr = String.format("%.1f", distanceDouble);
                        viewHolder.distance.setText(distanceStr + context.getString(R.string.kilometer));
                    } else {
                        // The cast truncates, so 999.9 is shown as 999 through the distance format
                        // string.
                        viewHolder.distance.setText(context.getString(R.string.distance, (int) distanceValue));
                    }
                } else {
                    viewHolder.distance.setVisibility(View.GONE);
                }
                viewHolder.tvNickname.setText(userInfo.getNickName());
                viewHolder.vipHead.showHead(userInfo.getAvatar(), false, UserInfoProto.AuthenTypes.valueOf(userInfo.getAuthenTypes()));
                //个性签名
                viewHolder.tvSign.setVisibility(View.GONE);
                // The signature is hidden first because a recycled row may still show the previous
                // user's. Any value other than exactly the empty string, null included, makes it
                // visible.
                if (!"".equals(userInfo.getSign())) {
                    viewHolder.tvSign.setVisibility(View.VISIBLE);
                    viewHolder.tvSign.setText(userInfo.getSign());
                }
                //认证等级
                String authLevel = getGradeDesc(userInfo.getAuthenGrade());
                // An empty grade name hides the label, which covers grade 0, missing config and
                // unknown ids.
                if (!TextUtils.isEmpty(authLevel)) {
                    viewHolder.authLevel.setVisibility(View.VISIBLE);
                    viewHolder.authLevel.setText(authLevel);
                } else {
                    viewHolder.authLevel.setVisibility(View.GONE);
                }

                // Ratings are truncated to whole numbers, e.g. 1523.8 is shown as "1523".
                viewHolder.fastScore.setText((int) userInfo.getRpd() + "");
                viewHolder.standardScore.setText((int) userInfo.getStd() + "");

                // The challenge button ends up invisible on every bound row, even though its tag
                // and listener were set above.
                viewHolder.ivChallenge.setVisibility(View.INVISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }


    class ViewHolder {
        //头像
        TDAvatarView vipHead;

        UITextView tvNickname;

        //个性签名
        UITextView tvSign;

        //快棋分
        UITextView fastScore;

        //标准分
        UITextView standardScore;

        ZoomButton ivChallenge;

        //距离
        public UITextView distance;

        public UITextView authLevel;


    }

    /**
     * Returns the name of the first template whose id equals grade, found by a linear scan. It
     * returns "" for grade 0, for missing config, for an empty template list and when no id
     * matches; null templates are skipped.
     */
    private String getGradeDesc(int grade) {
        String value = "";
        if (grade == 0) {
            return "";
        }
        GradeConfigInfo gradeConfigInfo = GradeConfigInfo.getInfo();
        if (gradeConfigInfo == null) {
            return "";
        }
        ArrayList<GradeTemplate> gradeTemplateList = gradeConfigInfo.getGradeTemplate();
        if (gradeTemplateList != null && gradeTemplateList.size() > 0) {
            GradeTemplate gradeTemplate;
            for (int i = 0; i < gradeTemplateList.size(); i++) {
                gradeTemplate = gradeTemplateList.get(i);
                if (gradeTemplate != null) {
                    if (gradeTemplate.getId() == grade) {
                        return gradeTemplate.getName();
                    }
                }
            }
        }

        return value;
    }


    /**
     * Maps a mode to the challenge button's look. OFFLINE hides it. C_GAME and ONLINE use the
     * dekaron image. T_GAME, W_GAME and GAME_VIEW use the conduct image. SCENE_LIVE uses the
     * watch-live image. Any other mode leaves the button unchanged.
     */
    private void showModeType(ViewHolder viewHolder, UserInfoProto.ModeType modeType) {
        switch (modeType) {
            case OFFLINE:
                viewHolder.ivChallenge.setVisibility(View.GONE);
                break;
            case C_GAME: //自由博弈中
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_dekaron_button);
                break;
            case T_GAME: //锦标赛博弈中
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case W_GAME: //周赛博弈中
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case ONLINE: //空闲
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_dekaron_button);
                break;
            case GAME_VIEW: //观战中
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_conduct_button);
                break;
            case SCENE_LIVE: //现场直播中
                viewHolder.ivChallenge.setVisibility(View.VISIBLE);
                viewHolder.ivChallenge.setBackgroundResource(R.mipmap.find_watch_live_button);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before handling it.
        VdsAgent.onClick(this, v);
        // Reads back the tag set in getView, casts it to OnLineUserInfo and passes it to
        // challenge.
        OnLineUserInfo info = (OnLineUserInfo) v.getTag();
        challenge(info);
    }

    /**
     * Public hook with an empty body; a subclass can override it to act on the clicked user.
     */
    public void challenge(OnLineUserInfo info) {
    }
}
