/*
 * Shows a circular user avatar with an optional VIP badge and an optional authentication badge
 * layered over it, all sized in proportion to the width taken from UIParams. The constructor
 * builds the three image views once in initViews. Every public showHead variant loads an image and
 * then calls setVipAndAuthStatus, which sets both badges and the ring background. The exception is
 * showHead(int), which shows a local resource instead.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.OnLineUserInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.glide.GlideCircleTransform;

/**
 * 头像view
 *
 */
public class TDAvatarView extends RelativeLayout {

	/**
	 * Built from the XML attributes. Its width, converted by TDLayoutMgr.getActualPX, sets every
	 * child's size, and it rewrites any layout params passed to setLayoutParams.
	 */
	protected UIParams uip;
	private ImageView ivAvatar;
	private ImageView ivVipFlag;
	private ImageView ivAuth;

	public TDAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		uip = new UIParams(context, attrs);
		initViews(getContext(), (int) TDLayoutMgr.getActualPX(uip.width));
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// uip is still null until the constructor body runs after super(), so any call made before
		// then passes the params through unchanged.
		if (uip != null) {
			super.setLayoutParams(uip.updateLayoutParams(this, params));
		} else {
			super.setLayoutParams(params);
		}
	}

	/**
	 * Each child is created only when its field is null, so a second call only re-applies sizes.
	 * Example with width 100: the avatar is 100x100 with top and bottom margins of 7 and padding
	 * of 2; the VIP badge is 23x25; the auth badge is 25x25 with a bottom margin of 2 and a right
	 * margin of 5.
	 */
	private void initViews(Context context, int width) {
		// avatar icon
		if (ivAvatar == null) {
			ImageView img = new ImageView(context);
			img.setId(R.id.icon);
			img.setImageResource(R.mipmap.default_circle);
			addView(img);
			ivAvatar = img;
		}
		// The cast holds because addView without params gives each child the
		// RelativeLayout.LayoutParams generated by this layout.
		LayoutParams imgLp = (LayoutParams) ivAvatar.getLayoutParams();
		imgLp.width = width;
		imgLp.height = width;
		imgLp.topMargin = (int) (0.078 * width);
		imgLp.bottomMargin = imgLp.topMargin;
		ivAvatar.setLayoutParams(imgLp);
		int padding = (int) (0.025 * width);
		ivAvatar.setPadding(padding, padding, padding, padding);

		// vip flag icon
		if (ivVipFlag == null) {
			ImageView vip = new ImageView(context);
			vip.setImageResource(R.mipmap.vip_flag);
			addView(vip);
			ivVipFlag = vip;
		}

		LayoutParams vipLp = (LayoutParams) ivVipFlag.getLayoutParams();
		vipLp.width = (int) (0.23 * width);
		vipLp.height = (int) (0.25 * width);
		// The badge sits at the top centre, inside the avatar's top margin.
		vipLp.addRule(CENTER_HORIZONTAL);
		ivVipFlag.setLayoutParams(vipLp);
		ivVipFlag.setVisibility(View.GONE); // 默认隐藏


		//认证
		if (ivAuth == null) {
			ImageView vip = new ImageView(context);
			vip.setImageResource(R.mipmap.auth_icon_student);
			addView(vip);
			ivAuth = vip;
		}

		LayoutParams authLp = (LayoutParams) ivAuth.getLayoutParams();
		// Anchors the badge to the avatar's bottom-right corner through the R.id.icon id set on
		// the avatar above.
		authLp.addRule(RelativeLayout.ALIGN_RIGHT, ivAvatar.getId());
		authLp.addRule(RelativeLayout.ALIGN_BOTTOM,ivAvatar.getId());
		authLp.bottomMargin = (int) (0.025 * width);
		authLp.rightMargin =  (int) (0.05 * width);

		authLp.width = (int) (0.25 * width);
		authLp.height = (int) (0.25 * width);
		ivAuth.setLayoutParams(authLp);
		ivAuth.setVisibility(View.GONE);
	}

	public void showHead(String url, boolean isVip, UserInfoProto.AuthenTypes authenTypes) {
		// Both badge states are reset right after the image request, so a reused view never keeps
		// the previous user's badges.
		TDImageUtil.showCircleImage(ivAvatar, url, 2, R.mipmap.default_head_circle);
		setVipAndAuthStatus(isVip, authenTypes);
	}

	public void showHead(String url) {
		// Glide crops the image to a circle and shows the default head while loading and on error;
		// both badges are cleared.
		Glide.with(TDApplication.getContext()).load(url).transform(new GlideCircleTransform(TDApplication.getContext())).placeholder(R.mipmap.default_head_circle).error(R.mipmap.default_head_circle).into(ivAvatar);
		setVipAndAuthStatus(false, UserInfoProto.AuthenTypes.NONE_AUTH);
	}

	private void setVipAndAuthStatus(boolean isVip, UserInfoProto.AuthenTypes authenTypes){

		//设置VIP认证
		ivAuth.setVisibility(View.GONE);
		// A null or NONE_AUTH type hides the auth badge. COACH shows the teacher icon, GRANTS
		// shows the reward icon, and any other type shows the student icon.
		if (authenTypes != null && authenTypes != UserInfoProto.AuthenTypes.NONE_AUTH) {

			ivAuth.setVisibility(View.VISIBLE);
			switch (authenTypes) {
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
			ivAuth.setVisibility(View.GONE);
		}

		// 是否显示VIP标志
		ivVipFlag.setVisibility(isVip == true ? View.VISIBLE : View.GONE);
		// VIP users get the VIP ring as the avatar background behind its padding; everyone else
		// gets the default ring.
		if (isVip) {
			ivAvatar.setBackgroundResource(R.mipmap.vip_circle);
		} else {
			ivAvatar.setBackgroundResource(R.mipmap.default_circle);
		}

	}
	public void showHead(UserInfo userInfo) {
		showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
	}

	public void showHead(OnLineUserInfo userInfo) {
		showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
	}

	public void showHead(String url, boolean isVip) {
		showHead(url, isVip, UserInfoProto.AuthenTypes.NONE_AUTH);
	}

	public void showHead(UserViewInfo userInfo) {
		showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
	}

	/**
	 * Same flow as showHead(url, isVip, authenTypes), but passes FileType.UNKNOWN to TDImageUtil
	 * instead of 2.
	 */
	public void showTeacherHead(String avatar, boolean isVip, UserInfoProto.AuthenTypes authenTypes) {
		TDImageUtil.showCircleImage(ivAvatar, avatar, FileType.UNKNOWN, R.mipmap.default_head_circle);
		setVipAndAuthStatus(isVip, authenTypes);
	}

	/**
	 * Hides the VIP badge and removes the ring background, but leaves the auth badge as it was.
	 */
	public void showHead(int resId) {
		ivVipFlag.setVisibility(View.GONE);
		ivAvatar.setBackgroundDrawable(null);
		ivAvatar.setImageResource(resId);
	}

	public ImageView getImageView(){
		return ivAvatar;
	}
}
