/*
 * Bottom bar with three tabs (friends, clubs, coaches). A click reports the tab index 0, 1 or 2 to
 * the OnCustomerClickListener and then highlights that tab. updateSelectState can also be called
 * directly, for example to match a page change made elsewhere. The highlight is kept only in the
 * backgrounds of the views and is not stored in a field.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UILinearLayout;

//近处tab页底部控件
public class NearByBottomView extends RelativeLayout {

    private LinearLayout l1;// 找棋友
    private LinearLayout l2;// 找俱乐部
    private LinearLayout l3;// 找教练
    private UIImageView friend, club, coach;

    private OnCustomerClickListener listener;

    public NearByBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_nearby_bottom, this);
        l1 = (UILinearLayout) findViewById(R.id.linearLayout1);
        l2 = (UILinearLayout) findViewById(R.id.linearLayout2);
        l3 = (UILinearLayout) findViewById(R.id.linearLayout3);
        this.friend = (UIImageView) findViewById(R.id.iv_friend);
        this.club = (UIImageView) findViewById(R.id.iv_club);
        this.coach = (UIImageView) findViewById(R.id.iv_coach);
        l1.setOnClickListener(onClickListener);
        l2.setOnClickListener(onClickListener);
        l3.setOnClickListener(onClickListener);
    }

    /**
     * 更新选中状态
     *
     * @param position
     */
    public void updateSelectState(int position) {

        // Position 0, 1 or 2 gives the matching container the light background and its icon the
        // selected image, and resets the other two. Any other value leaves every background
        // unchanged.
        switch (position) {
            case 0:
                l1.setBackgroundResource(R.mipmap.find_chess_friend_icon_light);
                // A background resource of 0 clears the background of the unselected containers.
                l2.setBackgroundResource(0);
                l3.setBackgroundResource(0);
                friend.setBackgroundResource(R.mipmap.find_chess_friend_select);
                club.setBackgroundResource(R.mipmap.find_club);
                coach.setBackgroundResource(R.mipmap.find_coach);
                break;
            case 1:
                l1.setBackgroundResource(0);
                l2.setBackgroundResource(R.mipmap.find_chess_friend_icon_light);
                l3.setBackgroundResource(0);
                friend.setBackgroundResource(R.mipmap.find_chess_friend);
                club.setBackgroundResource(R.mipmap.find_club_select);
                coach.setBackgroundResource(R.mipmap.find_coach);
                break;
            case 2:
                l1.setBackgroundResource(0);
                l2.setBackgroundResource(0);
                l3.setBackgroundResource(R.mipmap.find_chess_friend_icon_light);
                friend.setBackgroundResource(R.mipmap.find_chess_friend);
                club.setBackgroundResource(R.mipmap.find_club);
                coach.setBackgroundResource(R.mipmap.find_coach_select);
                break;
        }

    }

    /**
     * Maps a container id to a tab index. The listener is told first and the highlight is updated
     * after it.
     */
    OnClickListener onClickListener = new OnClickListener() {

        @Instrumented
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // The highlight update is inside this check, so without a listener a tab click changes
            // nothing on screen.
            if (listener != null) {
                if (id == R.id.linearLayout1) {
                    listener.onClick(0);
                    updateSelectState(0);
                } else if (id == R.id.linearLayout2) {
                    listener.onClick(1);
                    updateSelectState(1);
                } else if (id == R.id.linearLayout3) {
                    listener.onClick(2);
                    updateSelectState(2);
                }
            }
        }

    };

    public void setOnCustomerClickListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }

}
