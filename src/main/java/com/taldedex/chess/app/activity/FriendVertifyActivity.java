/*
 * Sends a friend request to one user while showing that user's avatar and name. initView takes the
 * target either from a NewFriendInfo in the "data" extra or from separate userId, name, avatar,
 * is_vip and grade extras, and sizes the score row from the screen width. The send button runs
 * sendApply. It checks the message, hands a FRIEND_EDIT APPLY packet to addFriend, marks a passed
 * NewFriendInfo as applied through NewFriendDao, and returns RESULT_OK before finishing.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class FriendVertifyActivity extends BaseActivity implements
		View.OnClickListener {

	private String avatar;
	private TDAvatarView vipHead;
	private UITextView tvNickname;
	private UITextView tvSign;
	private UIImageView fastIcon;
	private UIImageView standIcon;
	private UITextView fastScore;
	private UITextView standardScore;
	UIEditText etMsg;

	private int userId;
	private String name;
	private boolean isVip;
	private UserInfoProto.AuthenTypes authenTypes= UserInfoProto.AuthenTypes.NONE_AUTH;
	private NewFriendInfo newFriendInfo;
	private NewFriendDao dao;
	private ZoomButton sendApply;

	private String userName;// 自己的名字

	private LoadingView loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_vertify_layout);
		// The dao is created before the views so sendApply can always update a NewFriendInfo.
		dao = new NewFriendDao();
		initView();
	}

	private void initView() {
		Intent intent = getIntent();
		newFriendInfo = (NewFriendInfo) intent.getSerializableExtra("data");
		if (newFriendInfo == null) {
			// A missing userId extra leaves -1 as the target id.
			userId = intent.getIntExtra("userId", -1);
			name = intent.getStringExtra("name");
			avatar = intent.getStringExtra("avatar");
			isVip = intent.getBooleanExtra("is_vip", false);
			// Replaces the NONE_AUTH default with the grade extra; the NewFriendInfo branch keeps
			// NONE_AUTH and leaves isVip false.
			this.authenTypes= (UserInfoProto.AuthenTypes) intent
							.getSerializableExtra("grade");
		} else {
			name = newFriendInfo.getName();
			// Falls back to the nickname when the stored name is null or empty.
			if (TextUtils.isEmpty(name)) {
				name = newFriendInfo.getNickname();
			}
			userId = newFriendInfo.getUserId();
			avatar = newFriendInfo.getAvatar();
		}

		vipHead = (TDAvatarView) findViewById(R.id.vip_head);
		vipHead.showHead(avatar, isVip, authenTypes);
		tvNickname = (UITextView) findViewById(R.id.tv_nickname);
		tvNickname.setText(name);
		tvSign = (UITextView) findViewById(R.id.tv_sign);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
		// Margin, icon and text sizes all scale with TDApplication.parentWidth; at a width of 300
		// px this gives a 3 px top margin, a 12 px icon width and 9 px score text.
		lp.topMargin = (int) (TDApplication.parentWidth * 0.010666667f);
		linearLayout.setLayoutParams(lp);
		fastIcon = (UIImageView) findViewById(R.id.fast_icon);
		standIcon = (UIImageView) findViewById(R.id.stand_icon);
		LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) fastIcon.getLayoutParams();
		lps.width = (int) (TDApplication.parentWidth * 0.041333333f);
		// Height keeps the ratio MathUtil.getImgRate reports for the standard score icon, and the
		// second icon copies both sizes so the two match.
		lps.height = (int) (lps.width * MathUtil.getImgRate(this,
				R.mipmap.ic_score_stander));
		fastIcon.setLayoutParams(lps);
		LinearLayout.LayoutParams standLps = (LinearLayout.LayoutParams) standIcon.getLayoutParams();
		standLps.width = lps.width;
		standLps.height = lps.height;
		standIcon.setLayoutParams(standLps);

		fastScore = (UITextView) findViewById(R.id.tv_score_fast);
		fastScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
		standardScore = (UITextView) findViewById(R.id.tv_score_standard);
		standardScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

		etMsg = (UIEditText) getView(R.id.et_msg);
		userName = CacheUtil.get().getLoginInfo().getNickname();
		// The hint shows the same default text that sendApply sends when the field is left empty.
		etMsg.setHint(getString(R.string.myname_, userName));
		sendApply = (ZoomButton) getView(R.id.send_apply);
		sendApply.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.send_apply:
			sendApply();
			break;
		}
	}

	/**
	 * 发送好友申请
	 */
	private void sendApply() {
		// The 20-character limit is checked after trim and StringUtil.replaceBlank, on the exact
		// text that would be sent.
		String msg = StringUtil.replaceBlank(etMsg.getText().toString().trim());
		if (msg.length() > 20) {
			Alert.show("请不要超过20个字");
			return;
		}
		if (TextUtils.isEmpty(msg)) {
			// The default greeting is applied after the length check, so it is never held to the
			// 20-character limit.
			msg = getString(R.string.myname_, userName);
		}

		addFriend(userId, msg);
		// The success message appears as soon as addFriend returns, without waiting for any reply.
		Alert.show(R.string.success_friend_apply);

		if (newFriendInfo != null) {
			newFriendInfo.setStatu(3);// 已申请
			// Only a request opened from a stored NewFriendInfo is persisted; the separate-extras
			// path has no record to update.
			dao.update(newFriendInfo);
		}
		// Returns the launching intent, with its extras, under RESULT_OK.
		setResult(RESULT_OK, getIntent());
		finish();
	}

	/**
	 * 发送好友申请
	 * @param userId 对方id
	 * @param name 验证消息
	 */
	public void addFriend(int userId, String name) {
		try {
			// The apply info carries the target id and the message text; any exception while
			// building or sending is printed and swallowed, so callers never see a failure.
			FriendEditProto.FriendEditMessage.Builder build = FriendEditProto.FriendEditMessage.newBuilder();
			FriendInfoProto.FriendApplyInfoMessage.Builder applyInfo = FriendInfoProto.FriendApplyInfoMessage
					.newBuilder();
			applyInfo.setFriendId(userId);
			applyInfo.setMessage(name);
			build.setApplyInfo(applyInfo);
			build.setEditCmd(FriendEditProto.EditCmd.APPLY);
			Packet p = new Packet(UserMsgId.FRIEND_EDIT, build.build());
			TDApplication.send(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
