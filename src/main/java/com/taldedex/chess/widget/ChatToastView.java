/*
 * Shows chat messages from one chosen peer as a short-lived bubble over the screen. The host
 * forwards its lifecycle through onResume and onPause, which decide whether messages are accepted.
 * It passes broadcast intents to onReceiveMessage and picks the peer with setHisUserId.
 * parseNewMessage fills the bubble according to the chat type, then plays an in-animation. That
 * animation's listener chains a delayed out-animation and finally hides the bubble.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.UITextView;

public class ChatToastView extends LinearLayout {

	/**
	 * myUserId comes from the cached login info at construction. hisUserId stays 0 until
	 * setHisUserId is called, and only senders matching it are shown.
	 */
	private int myUserId,hisUserId;
	private UITextView tvChatMsg;
	/**
	 * Set by onResume and cleared by onPause. While it is false, new-message intents are dropped,
	 * not queued.
	 */
	private boolean canReceiveMsg;

	public ChatToastView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_chat_toast, this);
		tvChatMsg = (UITextView) findViewById(R.id.tv_chat_msg);
		// Kept hidden until the in-animation's onAnimationStart makes it visible.
		tvChatMsg.setVisibility(View.GONE);
		myUserId = CacheUtil.getInstance(context).getLoginInfo().getUserId();
	}

	public void onResume() {
		canReceiveMsg = true;
	}

	public void onPause() {
		canReceiveMsg = false;
	}

	public void onReceiveMessage(Intent intent) {
		// Only the new-message action is handled; other actions are ignored.
		switch (intent.getAction()) {
		case "com.taldedex.chess.NEW_MESSAGE":
			if (canReceiveMsg) {
				parseNewMessage(intent);
			}
			break;
		}
	}

	// 以气泡形式显示对方发来的消息
	private void parseNewMessage(Intent intent) {
		// Any exception, such as from a null message when the "msg" extra is absent, is caught and
		// printed.
		try {
			IMMessage2 msg = intent.getParcelableExtra("msg");
			// Own messages are skipped and only the peer passes. With hisUserId 42, a message from
			// sender 42 shows and one from sender 7 does not.
			if (msg.getSenderId() != myUserId && msg.getSenderId() == hisUserId) {
				// Other chat types keep the previous text and icon but still play the animation.
				switch (msg.getChatType()) {
				case "0":// 文字
					drawVoice(tvChatMsg, false);
					tvChatMsg.setText(msg.getBody());
					break;
				case "2":// 语音
					drawVoice(tvChatMsg, true);
					// Shows the duration after the voice icon: getSecond 5 gives three spaces then
					// 5".
					tvChatMsg.setText("   " + msg.getSecond() + "\"");
					break;
				case "4":// 手写板
					drawVoice(tvChatMsg, false);
					tvChatMsg.setText(R.string.receive_the_manual_msg);
					break;
				}

				Animation anim = AnimationUtils.loadAnimation(getContext(),
						R.anim.bubble_in);
				// isStart true makes the end of this in-animation start the exit animation.
				anim.setAnimationListener(new ChatMsgAnimListener(tvChatMsg, true));
				tvChatMsg.startAnimation(anim);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Toggles between a left voice icon with end gravity and centered plain text. Padding is reset
	 * to 15dp left and 10dp right in both cases.
	 */
	private void drawVoice(TextView tv, boolean isVoice) {
		if (isVoice) {
			Drawable drawable = getResources().getDrawable(
					R.drawable.voice_play_left3);
			if (drawable == null) {
				return;
			}
			// setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum
			// width and height.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			tv.setCompoundDrawables(drawable, null, null, null);
			tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
		} else {
			tv.setCompoundDrawables(null, null, null, null);
			tv.setGravity(Gravity.CENTER);
		}
		tv.setPadding(Util.dp2px(getContext(), 15), 0,
				Util.dp2px(getContext(), 10), 0);
	}

	/**
	 * One listener serves both phases. When the in-animation ends, it flips isStart and starts
	 * bubble_out with a 1500 ms offset. When that animation ends, it hides the view.
	 */
	final class ChatMsgAnimListener implements Animation.AnimationListener {
		private TextView tvChatMsg;
		private boolean isStart;

		public ChatMsgAnimListener(TextView tvMsg, boolean isStart) {
			this.tvChatMsg = tvMsg;
			this.isStart = isStart;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (isStart) {
				Animation endAnim = AnimationUtils.loadAnimation(
						getContext(), R.anim.bubble_out);
				isStart = false;
				endAnim.setStartOffset(1500);
				endAnim.setAnimationListener(this);
				tvChatMsg.startAnimation(endAnim);
			} else {
				tvChatMsg.setVisibility(View.GONE);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
			// Runs for both phases, so the bubble stays visible from the in-animation through the
			// exit animation.
			tvChatMsg.setVisibility(View.VISIBLE);
		}

	}

	public void setHisUserId(int hisUserId) {
		this.hisUserId = hisUserId;
	}

}
