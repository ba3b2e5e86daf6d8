/*
 * Shows up to three course-creation entries (free live, paid live, video live), each kept only
 * when the cached login info holds the matching authorization. onCreate reads the three flags
 * once, then setViewInfo fills, sizes and wires each allowed entry, and showViewByAuth hides the
 * container or a divider from the same flags. A click on an allowed entry opens
 * ILiveCreateActivity or CourseSelectActivity, and the video entry also sets the "isILiveVideo"
 * extra.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.net.message.UserAuthorizeProto;
import com.taldedex.chess.util.MathUtil;

public class StartCourseActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * hasAuth is the normal live authorization, hasAuth1 the course one and hasAuth2 the video
     * one; they are set only in onCreate.
     */
    private boolean hasAuth, hasAuth1, hasAuth2;

    /**
     * Reference height from TDLayoutMgr, read in onCreate before any icon is sized.
     */
    private int referH;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_course);
        referH = TDLayoutMgr.referHeight;
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        hasAuth = loginInfo.isHasAuth(UserAuthorizeProto.AuthorizeType.NORMAL_ILIVE_AUTHORIZE);
        hasAuth1 = loginInfo.isHasAuth(UserAuthorizeProto.AuthorizeType.COURSE_ILIVE_AUTHORIZE);
        hasAuth2 = loginInfo.isHasAuth(UserAuthorizeProto.AuthorizeType.VIDEOS_ILIVE_AUTHORIZE);
        setViewInfo(R.id.view_free_ilive, R.string.free_course, R.string.create_free_course, R.mipmap.free_course_icon,hasAuth);
        setViewInfo(R.id.view_ilive, R.string.price_course, R.string.create_price_course, R.mipmap.pay_course_icon,hasAuth1);
        setViewInfo(R.id.view_video_ilive, R.string.video_course, R.string.create_video_course, R.mipmap.coach_video_icon,hasAuth2);
        showViewByAuth();
    }

    private void showViewByAuth() {
        View divider1  = getView(R.id.divider1);
        View divider2 = getView(R.id.divider2);
        View rl = getView(R.id.rl);
        // With no authorization the whole block goes; otherwise at most one divider is hidden,
        // divider1 when the first entry is missing, else divider2 when the second is missing.
        if(!hasAuth && !hasAuth1 && !hasAuth2 ){
            rl.setVisibility(View.GONE);
        }else {
            if(!hasAuth){
                divider1.setVisibility(View.GONE);
            }else if(!hasAuth1){
                divider2.setVisibility(View.GONE);
            }
        }

    }


    /**
     * The hasAuth parameter shadows the field of the same name and carries the flag for this one
     * entry.
     */
    private void setViewInfo(int viewId, int title,int desc,int iconId,boolean hasAuth) {
        View view = findViewById(viewId);
        initViewStatus(view,hasAuth);
        if(hasAuth) {
            ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);

            tv_title.setText(title);
            // A desc of -1 leaves the description text as the layout set it.
            if(desc!=-1){
                tv_desc.setText(desc);
            }
            iv_icon.setImageResource(iconId);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_icon.getLayoutParams();

            // The icon is 7% of the reference height wide, and its height is that width times
            // MathUtil.getImgRate for the icon; e.g. referH 1000 gives width 70, and a rate of 1.2
            // gives height 84.
            params.width = (int) (referH * 0.07);
            params.height = (int) (params.width * MathUtil.getImgRate(this, iconId));

            iv_icon.setLayoutParams(params);
        }
    }

    /**
     * Entries without authorization are set GONE and get no listener, so onClick only ever sees
     * allowed entries.
     */
    private void initViewStatus(View view, boolean isHasAuth)
    {

        if(isHasAuth){
            view.setOnClickListener(this);
        }else {
            view.setVisibility(View.GONE);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v)
    {
        // Reports the click to the GrowingIO agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.view_free_ilive:
                Intent intent = new Intent(this, ILiveCreateActivity.class);
                startActivity(intent);
                break;
            case R.id.view_ilive:
                Intent intent1 = new Intent(this, CourseSelectActivity.class);
                startActivity(intent1);
                break;
            case R.id.view_video_ilive:
                // The video entry reuses ILiveCreateActivity, which is told by the isILiveVideo
                // extra to create a video course.
                Intent intent2 = new Intent(this, ILiveCreateActivity.class);
                intent2.putExtra("isILiveVideo",true);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }
}
