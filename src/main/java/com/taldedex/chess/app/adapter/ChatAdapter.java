/*
 * Backs a chat ListView by turning each IMMessage2 in the shared message list into one row. A row
 * is a right-hand bubble (sent by the logged-in user), a left-hand bubble (the other party or
 * customer service), or a centred time row when the sender name is empty. Bubbles show emoji text
 * with re-wrapped http links, a voice clip, or a shared PGN game card. Taps read the row's list
 * position from the view tag. A voice tap streams through the shared MusicPlayer while a worker
 * thread cycles the speaker icon through three frames, posting each frame to a Handler that
 * redraws the bubble found by that same tag. Playback state lives in animSwitch, playingItem,
 * isLeftAnim and positionAnim, which play, the animation thread and onCompletion all read and
 * write.
 */
package com.taldedex.chess.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.RecentManualActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.XCClickableSpan;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.unit.emoji.EmojiParser;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.MusicPlayer;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.VipImageView;

import java.net.URLEncoder;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ChatAdapter extends BaseAdapter implements MusicPlayer.OnPreparedListener {

	private CommonLog commonLog = new CommonLog();

	private Context context;
	private LoginUserInfo userInfo;

	private final int TYPE_LEFT = 1;
	private final int TYPE_RIGHT = 0;

	private String myUserId;
	private String hisUserId;
	private boolean isCustomChat;
	private UserInfo hisUserInfo;

	/**
	 * The caller's list itself, not a copy: load and refresh change it in place, and getView and
	 * the click listener index into it by position.
	 */
	private List<IMMessage2> dataList;

	// 动画
	private int playingItem = -1;
	/**
	 * Frame of the speaker icon the animation thread draws next; it stays in 1..3 and keeps its
	 * value between clips, so a new clip resumes from the last frame reached.
	 */
	private int animTag = 1;// 当前动画到哪一张了
	private boolean animSwitch = false; // 动画开关
	private boolean isLeftAnim; // 播放的是左边的还是右边的
	private int positionAnim; // 当前播放的position

	private ListView listView; // 方便setTag取得view

	/**
	 * 播放器
	 */
	private MusicPlayer musicPlayer;

	/**
	 * Reads the logged-in user once; with no login info myUserId stays null, no sender id matches
	 * it, and every non-time row is drawn on the left. The adapter registers itself on the
	 * MusicPlayer singleton, and onDestroy detaches it.
	 */
	public ChatAdapter(Context context, ListView listView, List<IMMessage2> dataList, String hisUserId,
			boolean isCustomChat) {
		this.context = context;
		userInfo = CacheUtil.get().getLoginInfo();
		this.listView = listView;
		this.dataList = dataList;
		if (userInfo != null) {
			myUserId = "" + userInfo.getUserId();
		}
		this.hisUserId = hisUserId;
		musicPlayer = MusicPlayer.getInstance();
		musicPlayer.setOnPreparedListener(this);
		this.isCustomChat = isCustomChat;
	}

	/**
	 * Only detaches this adapter from the shared player so completion callbacks stop reaching it;
	 * it does not stop playback or the animation thread.
	 */
	public void onDestroy() {
		if (musicPlayer != null) {
			musicPlayer.setOnPreparedListener(null);
		}
	}

	public void setHisUserInfo(UserInfo hisUserInfo) {
		this.hisUserInfo = hisUserInfo;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (dataList == null) ? 0 : dataList.size();
	}

	@Override
	public IMMessage2 getItem(int arg0) {
		return dataList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Splits rows by comparing the sender id as text with myUserId; time rows with an empty sender
	 * name are not singled out here, so they share a type with ordinary rows.
	 */
	@Override
	public int getItemViewType(int position) {
		IMMessage2 info = getItem(position);
		if (info == null) {
			return super.getItemViewType(position);
		}
		boolean isMe = (info.getSenderId() + "").equals(myUserId);
		return isMe ? TYPE_RIGHT : TYPE_LEFT;
	}

	/**
	 * Inflates a fresh row on every call and ignores the recycled view passed in, so ViewHolder is
	 * only a local bag of references; if anything throws, the error is printed and the incoming
	 * view is returned as it came.
	 */
	@Override
	public View getView(int position, View listView, ViewGroup arg2) {

		try {
			IMMessage2 info = dataList.get(position);

			boolean isMe = (info.getSenderId() + "").equals(myUserId);

			ViewHolder holder = new ViewHolder();
			// A row goes right only when it is from the current user and has a sender name; an
			// empty sender name always means a centred time row, whoever sent it.
			if ((info.getSenderId() + "").equals(myUserId) && !info.getSenderName().equals("")) {
				listView = showRightItem(holder, info, position, arg2);
			} else {
				if (info.getSenderName().equals("")) {
					listView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_middle, arg2, false);
					holder.textViewContent = (TextView) listView.findViewById(R.id.textView_time);
					holder.textViewContent.setText(TimeUtil.getDay(info.getTime()));
				} else {
					listView = showLeftItem(holder, info, position, arg2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listView;
	}

	private View showLeftItem(ViewHolder holder, IMMessage2 info, int position, ViewGroup arg2) {
		View listView;
		listView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_left, arg2, false);

		// 文本
		holder.textViewContent = (TextView) listView.findViewById(R.id.textView_chatContent);
		holder.textViewContent.setOnClickListener(onClickListener);
		holder.textViewContent.setTag(position + "");
		// 头像
		holder.imageViewPic = (VipImageView) listView.findViewById(R.id.imageView_pic);

		holder.viewPgnContent = listView.findViewById(R.id.view_pgn_msg);
		holder.viewPgnContent.setTag(position + "");
		holder.viewPgnContent.setOnClickListener(onClickListener);
		holder.viewPgnContent.setVisibility(View.GONE);
		holder.textViewContent.setVisibility(View.VISIBLE);

		// Null or email-like chat types leave the text bubble as the layout defines it; "0" is
		// text, "2" voice and "4" a shared PGN game, the same types the click listener acts on.
		String chatType = info.getChatType();
		if (chatType == null) {
		} else if (TextUtils.isEmail(chatType)) {

		} else if (chatType.equals("0")) { // 文本
			holder.textViewContent.setCompoundDrawables(null, null, null, null);
			holder.textViewContent.setText(EmojiParser.getInstance(context).convertToEmoji(info.getBody()));

			interceptHyperLink(holder.textViewContent);
		} else if (chatType.equals("2")) { // 语音
			Drawable drawable = context.getResources().getDrawable(R.drawable.voice_play_left3);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.textViewContent.setCompoundDrawables(drawable, null, null, null);
			holder.textViewContent.setText(info.getSecond() + "\"");

			// 根据不同秒数设置不同宽度
			int width = 0;
			// Bubble width grows with clip length: 5 s or less gives 80 dp, 60 s or more gives 260
			// dp, and in between it is 80 + 3 per second, so a 20 s clip is 140 dp and a 59 s clip
			// is 257 dp.
			if (info.getSecond() <= 5) {
				width = 80;
			} else if (info.getSecond() >= 60) {
				width = 260;
			} else {
				width = 80 + info.getSecond() * 3;
			}

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Util.dp2px(context, width),
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.imageView_pic);
			layoutParams.leftMargin = Util.dp2px(context, 5);
			layoutParams.topMargin = Util.dp2px(context, 3);
			holder.textViewContent.setLayoutParams(layoutParams);

		} else if (chatType.equals("4")) { // 分享pgn文件
			holder.viewPgnContent.setVisibility(View.VISIBLE);
			holder.textViewContent.setVisibility(View.GONE);

			holder.tvPlayBlackName = (TextView) listView.findViewById(R.id.tv_play_black_name);
			holder.tvPlayWhiteName = (TextView) listView.findViewById(R.id.tv_play_white_name);
			// A PGN share carries its payload in the voice URL field; if PgnShareInfo cannot be
			// built from it, the player names stay as the layout left them.
			PgnShareInfo pgnShareInfo = PgnShareInfo.getInstance(info.getVoiceUrl());
			if (pgnShareInfo != null) {
				holder.tvPlayBlackName.setText(pgnShareInfo.getBlackNickname());
				holder.tvPlayWhiteName.setText(pgnShareInfo.getWhiteNickname());
			}
		}

		// Customer-service chats use a fixed avatar. Otherwise the avatar comes from hisUserInfo
		// once setHisUserInfo has supplied it, and until then from FriendManager lookups keyed on
		// hisUserId, which here must parse as an integer.
		if (isCustomChat) {
			holder.imageViewPic.showHead(R.mipmap.customer);
		} else {
			if (hisUserInfo == null) {
				holder.imageViewPic.showHead(FriendManager.getInstance().getFriendAvatar(hisUserId),
						FriendManager.getInstance().isVip(Integer.valueOf(hisUserId)),
						FriendManager.getInstance().getFriendAuth(hisUserId));
			} else {
				holder.imageViewPic.showHead(hisUserInfo.getAvatar(), hisUserInfo.isVip(),
						hisUserInfo.getAuthenTypes());
			}
		}
		return listView;
	}

	private View showRightItem(ViewHolder holder, IMMessage2 info, int position, ViewGroup arg2) {
		View listView;
		listView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_right, arg2, false);

		// 文本
		holder.textViewContent = (TextView) listView.findViewById(R.id.textView_chatContent);
		holder.textViewContent.setOnClickListener(onClickListener);
		holder.textViewContent.setTag(position + "");
		// 头像
		holder.imageViewPic = (VipImageView) listView.findViewById(R.id.imageView_pic);

		holder.viewPgnContent = listView.findViewById(R.id.view_pgn_msg);
		holder.viewPgnContent.setTag(position + "");
		holder.viewPgnContent.setOnClickListener(onClickListener);

		String chatType = info.getChatType();
		holder.viewPgnContent.setVisibility(View.GONE);
		holder.textViewContent.setVisibility(View.VISIBLE);
		if (chatType.equals("0")) { // 文本

			holder.textViewContent.setCompoundDrawables(null, null, null, null);
			SpannableStringBuilder spannable = EmojiParser.getInstance(context).convertToEmoji(info.getBody());
			holder.textViewContent.setText(spannable);

			interceptHyperLink(holder.textViewContent);

		} else if (chatType.equals("2")) { // 语音
			Drawable drawable = context.getResources().getDrawable(R.drawable.voice_play_right3);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.textViewContent.setCompoundDrawables(null, null, drawable, null);
			holder.textViewContent.setText(info.getSecond() + "\"");

			// 根据不同秒数设置不同宽度
			int width = 0;
			if (info.getSecond() <= 5) {
				width = 80;
			} else if (info.getSecond() >= 60) {
				width = 260;
			} else {
				width = 80 + info.getSecond() * 3;
			}
			commonLog.i("width:" + width);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Util.dp2px(context, width),
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.imageView_pic);
			layoutParams.rightMargin = Util.dp2px(context, 5);
			layoutParams.topMargin = Util.dp2px(context, 3);
			holder.textViewContent.setLayoutParams(layoutParams);

		} else if (chatType.equals("4")) { // 分享pgn文件
			holder.viewPgnContent.setVisibility(View.VISIBLE);
			holder.textViewContent.setVisibility(View.GONE);

			holder.tvPlayBlackName = (TextView) listView.findViewById(R.id.tv_play_black_name);
			holder.tvPlayWhiteName = (TextView) listView.findViewById(R.id.tv_play_white_name);
			PgnShareInfo pgnShareInfo = PgnShareInfo.getInstance(info.getVoiceUrl());
			if (pgnShareInfo != null) {
				holder.tvPlayBlackName.setText(pgnShareInfo.getBlackNickname());
				holder.tvPlayWhiteName.setText(pgnShareInfo.getWhiteNickname());
			}
		}

		// Own bubbles always take the avatar from the login info cached in the constructor.
		holder.imageViewPic.showHead(userInfo.getAvatar(), userInfo.isVip(), userInfo.getAuthenTypes());
		return listView;
	}

	/**
	 * Scrolls to the last row; with an empty list this selects position -1.
	 */
	public void toBottom() {
		listView.setSelection(getCount() - 1);
	}

	/**
	 * Appends newer messages to the shared list and jumps to the newest one.
	 */
	public void refresh(List<IMMessage2> list) {
		dataList.addAll(list);
		notifyDataSetChanged();
		listView.setSelection(getCount() - 1);
	}

	/**
	 * Replaces the contents of the shared list in place rather than swapping references, so the
	 * caller's list sees the same change; unlike refresh it does not scroll.
	 */
	public void load(List<IMMessage2> list) {
		if (dataList != null && dataList.size() > 0) {
			dataList.clear();
		}
		dataList.addAll(list);
		notifyDataSetChanged();
	}

	class ViewHolder {
		VipImageView imageViewPic;
		TextView textViewContent;

		View viewPgnContent;

		TextView tvPlayWhiteName;
		TextView tvPlayBlackName;
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
        public void onClick(View v) {
			VdsAgent.onClick(this,v);
			// Both bubble kinds store their list position as a string tag, so it is parsed back
			// here; the position is the one bound at the last getView.
			int position = Integer.valueOf(String.valueOf(v.getTag()));
			IMMessage2 info = dataList.get(position);
			switch (v.getId()) {
			case R.id.textView_chatContent: // 语音
				if (info.getChatType().equals("2")) {
					String user = userInfo.getUserName();
					String pass = TDApplication.newPwd;
					// The stream URL carries the login user name, the URL-encoded voice file name
					// and TDApplication.newPwd as query values; isMeSender picks which side's icon
					// animates.
					String url = URLEncoder.encode(info.getVoiceUrl());
					String downloadUrl = Urls.FILE_DOWNLOAD + "?username=" + user + "&filename=" + url + "&key="
							+ pass + "&type=3&dev=4";
					boolean isMeSender = (info.getSenderId() + "").equals(myUserId);
					play(isMeSender, position, downloadUrl);
				}
				break;
			case R.id.view_pgn_msg: // pgn
				if (info.getChatType().equals("4")) {
					Intent intent = new Intent(context, RecentManualActivity.class);

					PgnShareInfo pgnShareInfo = PgnShareInfo.getInstance(info.getVoiceUrl());
					if (pgnShareInfo != null) {
						intent.putExtra("shareInfo", pgnShareInfo);
						intent.putExtra("userId", pgnShareInfo.getWhiteUserId());
						context.startActivity(intent);
					}
				}
				break;
			}
		}
	};

	/**
	 * Created without a Looper argument, it runs on the thread that built the adapter, so the
	 * worker threads hand every icon frame here instead of touching views. It finds the bubble by
	 * its position tag; a row scrolled off screen yields null and the frame is dropped.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				Bundle data = msg.getData();
				int position = data.getInt("position");
				TextView v = (TextView) listView.findViewWithTag("" + position);
				if (v != null) {
					boolean isLeft = data.getBoolean("isLeft");
					int animTag = data.getInt("animTag");
					drawVoice(isLeft, v, animTag);
				}
			}
		}
	};

	/**
	 * Runs on its own thread, posting the current frame every 300 ms and advancing 1, 2, 3, 1
	 * while animSwitch is true. isLeftAnim and positionAnim are read again on each pass, so play
	 * can retarget a running animation to another bubble without starting a second thread.
	 */
	private void showVoiceAnimation() {
		new Thread() {
			public void run() {
				super.run();
				while (animSwitch) {
					sendMessage(isLeftAnim, positionAnim, animTag);

					animTag++;
					if (animTag > 3) {
						animTag = 1;
					}

					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// After the switch turns off, frame 3 is drawn once so the bubble ends on the same
				// static icon that getView gives it.
				sendMessage(isLeftAnim, positionAnim, 3);
			};
		}.start();
	}

	/**
	 * Sets the animation target; play also assigns the same two fields directly right after
	 * calling it.
	 */
	private void setVoiceAnimation(boolean isLeftAnim, int positionAnim) {
		this.isLeftAnim = isLeftAnim;
		this.positionAnim = positionAnim;
	}

	public void setAnmiSwitchFalse() {
		animSwitch = false;
	}

	/**
	 * Packs side, list position and frame into message code 0, the only code handleMessage acts
	 * on.
	 */
	private void sendMessage(boolean isLeft, int position, int animTag) {
		Message message = new Message();
		message.what = 0;
		Bundle bundle = new Bundle();
		bundle.putBoolean("isLeft", isLeft);
		bundle.putInt("position", position);
		bundle.putInt("animTag", animTag);
		message.setData(bundle);
		handler.sendMessage(message);
	}

	/**
	 * Maps side and frame 1..3 to one of six speaker drawables; any other frame leaves drawableId
	 * at 0. Text colour is set as well, black2 on the left and white on the right.
	 */
	@SuppressWarnings("deprecation")
	private void drawVoice(boolean isLeft, TextView v, int animTag) {
		int drawableId = 0;
		if (isLeft) {
			if (animTag == 1) {
				drawableId = R.drawable.voice_play_left1;
			} else if (animTag == 2) {
				drawableId = R.drawable.voice_play_left2;
			} else if (animTag == 3) {
				drawableId = R.drawable.voice_play_left3;
			}
		} else {
			if (animTag == 1) {
				drawableId = R.drawable.voice_play_right1;
			} else if (animTag == 2) {
				drawableId = R.drawable.voice_play_right2;
			} else if (animTag == 3) {
				drawableId = R.drawable.voice_play_right3;
			}
		}

		Drawable drawable = context.getResources().getDrawable(drawableId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		if (isLeft) {
			v.setCompoundDrawables(drawable, null, null, null);
			v.setTextColor(context.getResources().getColor(R.color.black2));
		} else {
			v.setCompoundDrawables(null, null, drawable, null);
			v.setTextColor(context.getResources().getColor(R.color.white));
		}
	}

	// 播放
	private void play(final boolean isMeSender, final int position, final String url) {
		// Each voice tap runs this logic on a new worker thread.
		new Thread() {
			public void run() {
				// A first tap while idle turns the switch on, aims at this bubble and starts the
				// animation thread; if an animation is already running, the old bubble is reset to
				// frame 3 and the same thread is retargeted.
				if (animSwitch == false) {
					animSwitch = true;
					isLeftAnim = !isMeSender;
					positionAnim = position;
					showVoiceAnimation();
				} else {
					sendMessage(isLeftAnim, positionAnim, 3);
					setVoiceAnimation(!isMeSender, position);
					isLeftAnim = !isMeSender;
					positionAnim = position;
				}
				// Traces: tapping row 4 while idle plays it and sets playingItem to 4; tapping row
				// 4 again stops the player and clears the switch, which ends the animation thread;
				// tapping row 7 while row 4 plays resets row 4's icon, retargets to row 7 and
				// starts row 7's URL.
				if (position == playingItem && animSwitch == true) { // 如果上次点击的item和现在的一样就停止动画
					animSwitch = false;
					playingItem = -1;
					musicPlayer.stop();
					return;
				}
				animSwitch = true;
				playingItem = position;
				musicPlayer.playUrl(url);
			}
		}.start();
	}

	@Override
	public void onPrepared(boolean toPlay) {

	}

	/**
	 * Clearing animSwitch lets the animation thread exit and draw its final frame; playingItem -1
	 * means the next tap on any bubble starts playback.
	 */
	@Override
	public void onCompletion(boolean on) {
		animSwitch = false;
		playingItem = -1;
		commonLog.i("播放结束了 ");
	}

	/**
	 * @Title: interceptHyperLink
	 * @Description: 自定义超链接处理
	 * @param contentView
	 * @return: void
	 */
	@SuppressLint("DefaultLocale")
	private void interceptHyperLink(TextView contentView) {
		// Called after setText so it works on the emoji-converted text; LinkMovementMethod makes
		// the spans respond to taps. Text that is not Spannable, or has no URLSpan, is left
		// unchanged.
		contentView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence sequence = contentView.getText();
		if (sequence instanceof Spannable) {
			int end = sequence.length();
			Spannable saSpannable = (Spannable) contentView.getText();
			URLSpan[] urlSpans = saSpannable.getSpans(0, end, URLSpan.class);
			if (urlSpans.length == 0) {
				return;
			}
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sequence);
			for (URLSpan uri : urlSpans) {
				String url = uri.getURL();
				if (url.indexOf("http://") == 0) {
					XCClickableSpan customUrlSpan = new XCClickableSpan(context, url);
					spannableStringBuilder.setSpan(customUrlSpan, saSpannable.getSpanStart(uri),
							saSpannable.getSpanEnd(uri), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}
			contentView.setText(spannableStringBuilder);
		}
	}
}
