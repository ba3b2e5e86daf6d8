/*
 * Avatar widget built from view_vip_image: a circular head image over a ring background, plus a
 * VIP flag and an optional authentication badge. setLayoutParams derives each child's size and
 * margins from the width the parent assigns, then pulls the widget's own outer margins in by the
 * inset it adds, so the head lands where the caller's margins put it. The showHead overloads
 * taking a user or a URL all end in showHead(String, boolean, AuthenTypes), which loads the
 * circular image and then sets the badge and ring. showHead(int) instead paints a resource onto
 * the head's background.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

/**
 * 用来显示用户头像的控件.
 */
@Deprecated
public class VipImageView extends UIRelativeLayout {
    private ImageView ivHead;
    private ImageView ivAuth;
    private View vipBg;
    private View viewVip;
    /**
     * Inset of the head and ring from this view's edges, taken from the last setLayoutParams call.
     */
    private int margin;

    public VipImageView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_image, this);
        initViews();
    }

    public VipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_image, this);
        initViews();
    }

    private void initViews() {
        ivHead = (ImageView) findViewById(R.id.iv_head);
        viewVip = findViewById(R.id.view_vip);
        vipBg = findViewById(R.id.vip_bg);
        ivAuth = (ImageView) findViewById(R.id.iv_auth);
        // The badge starts hidden until setVipAndAuthStatus receives an authentication type other
        // than NONE_AUTH.
        ivAuth.setVisibility(GONE);
    }

    /**
     * Sizes follow params.width, which must be in pixels; params must also be a
     * MarginLayoutParams, or the cast below throws. Example with width 350: padding p = 10, flag
     * width 70, head inset 70/2 - 10 = 25 on every side, inner width w = 350 - 50 = 300, badge 69
     * square with 15 bottom and right margins, ring inset 25, and every positive outer margin
     * reduced by 25. With MATCH_PARENT or WRAP_CONTENT the integer divisions give 0, so the insets
     * and the badge all come out as zero.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        int p = params.width / 35;
        ivHead.setPadding(p, p, p, p);
        RelativeLayout.LayoutParams vipLp = (RelativeLayout.LayoutParams) viewVip.getLayoutParams();
        vipLp.width = params.width / 5;
        // The flag height is its width scaled by MathUtil.getImgRate for the vip_flag mipmap.
        vipLp.height = (int) (vipLp.width * MathUtil.getImgRate(getContext(),
                R.mipmap.vip_flag));
        viewVip.setLayoutParams(vipLp);

        RelativeLayout.LayoutParams headLp = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        // Half the flag width less the head padding becomes the head's inset on all four sides.
        int h = vipLp.width / 2 - p;
        headLp.topMargin = h;
        headLp.leftMargin = headLp.topMargin;
        headLp.bottomMargin = headLp.topMargin;
        headLp.rightMargin = headLp.topMargin;
        ivHead.setLayoutParams(headLp);
        // w is the width left for the head inside its margins; the badge size and its offset from
        // the corner are fixed fractions of it.
        int w = params.width - headLp.leftMargin * 2;
        RelativeLayout.LayoutParams authLp = (RelativeLayout.LayoutParams) ivAuth.getLayoutParams();
        authLp.width = (int) (w * 0.23);
        authLp.height = authLp.width;
        authLp.bottomMargin = (int) (w * 0.05);
        authLp.rightMargin = authLp.bottomMargin;
        ivAuth.setLayoutParams(authLp);

        // The ring gets the same inset as the head, so both occupy the same margins inside this
        // view.
        RelativeLayout.LayoutParams vipBgLp = (RelativeLayout.LayoutParams) vipBg.getLayoutParams();
        h = headLp.topMargin;
        vipBgLp.topMargin = h;
        vipBgLp.leftMargin = h;
        vipBgLp.bottomMargin = h;
        vipBgLp.rightMargin = h;
        vipBg.setLayoutParams(vipBgLp);
        margin = headLp.topMargin;
        MarginLayoutParams mlp = (MarginLayoutParams) params;
        // Only positive outer margins are reduced, and they are changed in the caller's own params
        // object before it is passed to super.
        if (mlp.leftMargin > 0) {
            mlp.leftMargin -= margin;
        }
        if (mlp.rightMargin > 0) {
            mlp.rightMargin -= margin;
        }
        if (mlp.topMargin > 0) {
            mlp.topMargin -= margin;
        }
        if (mlp.bottomMargin > 0) {
            mlp.bottomMargin -= margin;
        }
        super.setLayoutParams(mlp);
    }

    /**
     * 显示头像
     *
     * @param url      头像url
     * @param isVip    是否显示vip标志
     * @param authType 认证类型
     */
    public void showHead(String url, boolean isVip, UserInfoProto.AuthenTypes authType) {
        // TDImageUtil.showCircleImage gets default_head_circle as the fallback resource; badge and
        // ring are set straight after it is called.
        TDImageUtil.showCircleImage(ivHead, url, 2, R.mipmap.default_head_circle);
        setVipAndAuthStatus(isVip, authType);
    }

    private void setVipAndAuthStatus(boolean isVip, UserInfoProto.AuthenTypes authType) {
        // Hiding first gives every path a known start; a null type or NONE_AUTH leaves the badge
        // hidden.
        ivAuth.setVisibility(GONE);
        if (authType != null && authType != UserInfoProto.AuthenTypes.NONE_AUTH) {
            ivAuth.setVisibility(VISIBLE);
            // COACH and GRANTS each have their own icon; every other type apart from NONE_AUTH
            // gets the student icon.
            switch (authType) {
                case COACH:
                    ivAuth.setImageResource(R.mipmap.auth_icon_teacher);
                    break;
                case GRANTS:
                    ivAuth.setImageResource(R.mipmap.auth_icon_reward);
                    break;
                default:
                    ivAuth.setImageResource(R.mipmap.auth_icon_student);
                    break;
            }
        } else {
            ivAuth.setVisibility(GONE);
        }
        // The flag's visibility and the ring image both follow isVip, so a reused view needs no
        // reset between users.
        viewVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        if (isVip) {
            vipBg.setBackgroundResource(R.mipmap.vip_circle);
        } else {
            vipBg.setBackgroundResource(R.mipmap.default_circle);
        }
    }

    /**
     * 显示头像
     *
     * @param userInfo 用户信息
     */
    public void showHead(UserInfo userInfo) {
        // userInfo must not be null; its avatar, VIP flag and authentication type are passed on
        // unchanged.
        showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
    }

    /**
     * 显示头像
     *
     * @param userInfo 用户信息
     */
    public void showHead(UserViewInfo userInfo) {
        showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
    }

    /**
     * 显示头像
     *
     * @param url   头像url
     * @param isVip 是否是vip
     */
    public void showHead(String url, boolean isVip) {
        // NONE_AUTH keeps the badge hidden.
        showHead(url, isVip, UserInfoProto.AuthenTypes.NONE_AUTH);
    }

    /**
     * 显示头像
     *
     * @param imgRes 图片资源
     */
    public void showHead(int imgRes) {
        // Unlike the other overloads, this sets the head's background rather than its image and
        // leaves the badge and ring image as they were.
        viewVip.setVisibility(GONE);
        vipBg.setVisibility(VISIBLE);
        ivHead.setBackgroundResource(imgRes);
    }

    /**
     * 得到显示图像
     *
     * @return imageView
     */
    public ImageView getImageView() {
        // Returns the live head view; anything set on it directly skips the VIP and badge logic.
        return ivHead;
    }
}
