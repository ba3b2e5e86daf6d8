/*
 * Renders a chat in a ListView from a list of IMMessage2 and chooses one of three row layouts.
 * Messages from myUserId go on the right, an empty sender name marks a time divider, and all
 * others go on the left with the sender's name. Tapping a voice message (chat type "2") builds a
 * download URL and plays it through the shared MusicPlayer. A background thread then cycles a
 * frame number and posts it to a handler, which finds the tapped row by its position tag and
 * redraws the voice icon. animSwitch, playingItem, isLeftAnim and positionAnim are shared by the
 * tap thread, the animation thread and onCompletion. The animation stops when animSwitch becomes
 * false.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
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
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.unit.emoji.EmojiParser;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.MusicPlayer;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.VipImageView;

import java.net.URLEncoder;
import java.util.List;

/**
 * 聊天字段适配器
 */
public class WatchChatAdapter extends BaseAdapter implements MusicPlayer.OnPreparedListener{
	private ListView listView;
	private Context context;
	private List<IMMessage2> dataList;
	private CacheUtil cacheUtil;
	private LoginUserInfo loginUserInfo;
	private CommonLog commonLog = new CommonLog();
	private MusicPlayer musicPlayer;
	/**
	 * -1 means no voice message is playing; otherwise this is the list position being played.
	 */
	private int playingItem = -1;
	/**
	 * Current animation frame, cycling 1, 2, 3.
	 */
	private int animTag = 1;
	/**
	 * Keeps the animation loop in showVoiceAnimation running while true.
	 */
	private boolean animSwitch = false;
	private boolean isLeftAnim; //true为左、false为右
	/**
	 * List position whose voice icon the animation loop redraws; together with isLeftAnim it picks
	 * the row and the frame set.
	 */
	private int positionAnim;
	private String myUserId;

	public WatchChatAdapter(Context context, ListView listView,List<IMMessage2> list, String myUserId) {
		this.context = context;
		this.listView = listView;
		dataList = list;
		this.myUserId = myUserId;
		cacheUtil = CacheUtil.getInstance(context);
		musicPlayer = MusicPlayer.getInstance();
		// Registers this adapter with the shared player so onCompletion can reset the playback
		// state.
		musicPlayer.setOnPreparedListener(this);
		loginUserInfo = cacheUtil.getLoginInfo();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		IMMessage2 message = dataList.get(position);
		// Each call inflates a new row and fills a local holder; the incoming convertView is
		// replaced, not reused.
		ViewHolder viewHolder = new ViewHolder();
		// The right-hand layout needs both a matching sender id and a non-empty sender name; an
		// empty name always takes the time branch below.
		if(String.valueOf(message.getSenderId()).equals(myUserId) && (!message.getSenderName().equals(""))) {//右边，我的消息
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_right, null);
			viewHolder.textViewContent = (TextView) convertView.findViewById(R.id.textView_chatContent);
			viewHolder.textViewContent.setOnClickListener(onClickListener);
			// The position is stored as a string tag. onClick parses it back, and the handler
			// finds this TextView by the same tag.
			viewHolder.textViewContent.setTag(""+position);
			viewHolder.vipHead = (VipImageView) convertView.findViewById(R.id.imageView_pic);
			String chatType = message.getChatType();
			if(chatType.equals("0")){//文本消息
				viewHolder.textViewContent.setText(EmojiParser.getInstance(context).convertToEmoji(message.getBody()));
			} else if(chatType.equals("2")){//语音消息
				Drawable drawable = context.getResources().getDrawable(R.drawable.voice_play_right3);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				viewHolder.textViewContent.setCompoundDrawables(null,null,drawable,null);
				viewHolder.textViewContent.setText(message.getSecond()+"\"");
				int width = 0;
				// Bubble width in dp grows with duration: 3 s gives 80, 20 s gives 20*3+80 = 140,
				// 59 s gives 257, and 60 s or more is capped at 260.
				if (message.getSecond() <= 5) {
					width = 80;
				} else if (message.getSecond() >= 60) {
					width = 260;
				} else {
					width = message.getSecond() * 3 + 80;
				}
				commonLog.i("width:"+width);
				// The own-side bubble is anchored to the left of the avatar.
				RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Util.dp2px(context, width), RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.LEFT_OF, R.id.imageView_pic);
				params.rightMargin = Util.dp2px(context, 5);
				params.topMargin = Util.dp2px(context, 3);
				viewHolder.textViewContent.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
				viewHolder.textViewContent.setPadding(Util.dp2px(context, 10), 0, Util.dp2px(context, 15),0);
				viewHolder.textViewContent.setLayoutParams(params);
			} else if (chatType.equals("4")) {
			}
			//头像处理
			viewHolder.vipHead.showHead(loginUserInfo.getAvatar(), loginUserInfo.isVip());
		} else if (message.getSenderName().equals("")) {//时间
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_middle, null);
			viewHolder.textViewContent = (TextView) convertView.findViewById(R.id.textView_time);
			viewHolder.textViewContent.setText(TimeUtil.getDay(message.getTime()));
		} else {//左边，他人的消息
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_chat_left_withname, null);
			viewHolder.textViewContent = (TextView) convertView.findViewById(R.id.textView_chatContent);
			viewHolder.textViewContent.setOnClickListener(onClickListener);
			viewHolder.textViewContent.setTag(""+position);
			viewHolder.textViewSenderName = (TextView) convertView.findViewById(R.id.textView_senderName);
			viewHolder.vipHead = (VipImageView) convertView.findViewById(R.id.imageView_pic);
			String chatType = message.getChatType();
			if(chatType.equals("0")){//文本消息
				viewHolder.textViewContent.setText(EmojiParser.getInstance(context).convertToEmoji(message.getBody()));
			} else if(chatType.equals("2")){//语音消息
				Drawable drawable = context.getResources().getDrawable(R.drawable.voice_play_left3);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				viewHolder.textViewContent.setCompoundDrawables(drawable,null,null,null);
				viewHolder.textViewContent.setText(message.getSecond()+"\"");
				int width = 0;
				if (message.getSecond() <= 5) {
					width = 80;
				} else if (message.getSecond() >= 60) {
					width = 260;
				} else {
					width = message.getSecond() * 3 + 80;
				}
				commonLog.i("width:"+width);
				RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Util.dp2px(context, width), RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The other side's bubble sits to the right of the avatar and below the sender
				// name.
				params.addRule(RelativeLayout.RIGHT_OF, R.id.imageView_pic);
				params.addRule(RelativeLayout.BELOW, R.id.textView_senderName);
				params.leftMargin = Util.dp2px(context, 5);
				params.topMargin = Util.dp2px(context, 4);
				viewHolder.textViewContent.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
				viewHolder.textViewContent.setPadding(Util.dp2px(context, 15), 0, Util.dp2px(context, 10),0);
				viewHolder.textViewContent.setLayoutParams(params);
			} else if (chatType.equals("4")) {
				// Type "4" gets fixed text only on this side; the right-hand branch sets no text
				// for it.
				viewHolder.textViewContent.setText(context.getString(R.string.click_to_read_manual));
			}

			viewHolder.textViewSenderName.setText(message.getSenderName());
		}

		return convertView;
	}

	/**
	 * Adapter到底部
	 */
	public void toBottom() {
		// With an empty list this selects -1.
		listView.setSelection(getCount() - 1);
	}

	/**
	 * 刷新消息列表
	 */
	public void refresh(List<IMMessage2> list) {
		// Appends to the same list passed to the constructor, then redraws and scrolls to the last
		// row.
		dataList.addAll(list);
		notifyDataSetChanged();// 数据集变化后,通知adapter
		listView.setSelection(getCount() - 1);// 刷新到底部
	}
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// Recovers the position from the tag set in getView.
			int position = Integer.valueOf(String.valueOf(v.getTag()));
			IMMessage2 message = dataList.get(position);
			if(message.getChatType().equals("2") ) {
				String userName = loginUserInfo.getUserName();
				String key = TDApplication.newPwd;
				// The URL carries the user name, the URL-encoded voice file name, a key from
				// TDApplication.newPwd, and fixed type and dev parameters.
				String fileName = URLEncoder.encode(message.getVoiceUrl());//转码

				String url = Urls.FILE_DOWNLOAD + "?username=" + userName + "&filename="
						+ fileName + "&key=" + key +"&type=3&dev=4";
				// Whether this user sent the message decides which side's animation frames are
				// used.
				play(String.valueOf(message.getSenderId()).equals(myUserId), position, url);
				commonLog.i("filename:" + fileName);
			}else if (message.getChatType().equals("4")) {
			}
		}
	};

	/**
	 * Runs drawVoice on the thread that built the adapter; only messages with what 0 are handled.
	 */
	Handler handler =  new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				Bundle data = msg.getData();
				// Rows that have scrolled out of view are not found, and that frame is skipped.
				TextView tv = (TextView) listView.findViewWithTag(""+data.getInt("position"));
				if (tv != null) {
					drawVoice(data.getBoolean("isLeft"), tv, data.getInt("animTag"));
				}
			}
		}
	};
	
	private void play(final boolean isMeSender, final int position, final String url) {
		new Thread() {
			public void run() {

				// On the first tap the animation loop is started. If a loop is already running,
				// the previous row is reset to frame 3 and the loop is moved to the new row.
				// Example: tapping row 4 twice starts play, then resets row 4, clears animSwitch
				// and stops the player, so the loop exits.
				if(animSwitch==false) {
					animSwitch = true;
					isLeftAnim = isMeSender?false:true;
					positionAnim = position;
					showVoiceAnimation();
				} else{
					sendMessage(isLeftAnim,positionAnim,3);
					setVoiceAnimation(isMeSender?false:true, position);
					isLeftAnim = isMeSender?false:true;
					positionAnim = position;
				}

				// Tapping the row that is already playing stops it; any other tap plays the new
				// URL.
				if(position == playingItem && animSwitch) {
					animSwitch = false;
					playingItem = -1;
					musicPlayer.stop();
				} else {
					animSwitch = true;
					playingItem = position;
					musicPlayer.playUrl(url);
				}
			}
		}.start();
	}
	
	
	private void showVoiceAnimation() {
		new Thread(){
			public void run() {
				super.run();
				// Posts a frame every 300 ms in the order 1, 2, 3, 1…; on exit it posts frame 3 as
				// the resting icon.
				while(animSwitch){
					sendMessage(isLeftAnim,positionAnim,animTag);
					animTag++;
					if(animTag>3) animTag=1;
					try{
						Thread.sleep(300);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}

				sendMessage(isLeftAnim,positionAnim,3);
			};
		}.start();
	}

	/**
	 * Moves the animation target without touching animSwitch, so a running loop carries on at the
	 * new row.
	 */
	private void setVoiceAnimation (boolean isLeftAnim,int positionAnim) {
		this.isLeftAnim = isLeftAnim;
		this.positionAnim = positionAnim;
	}

	/**
	 * Ends the animation loop from outside; the player itself is not stopped here.
	 */
	public void setAnmiSwitchFalse() {
		this.animSwitch = false;
	}
	
    /**
     * Packs the side, row position and frame into a what 0 message for the handler.
     */
    private void sendMessage(boolean isLeft, int position, int animTag) {
		Message msg = new Message();
		msg.what = 0;
		Bundle bundle= new Bundle();
		bundle.putBoolean("isLeft", isLeft);
		bundle.putInt("position", position);
		bundle.putInt("animTag", animTag);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	private void drawVoice(boolean isLeft, TextView tv, int animTag) {
		// This class only ever sends frames 1 to 3.
		int imageId = 0;
		if(isLeft){
			if(animTag == 1) imageId=R.drawable.voice_play_left1;
			else if(animTag == 2) imageId=R.drawable.voice_play_left2;
			else if(animTag == 3) imageId=R.drawable.voice_play_left3;
		}  else {
			if(animTag == 1) imageId=R.drawable.voice_play_right1;
			else if(animTag == 2) imageId=R.drawable.voice_play_right2;
			else if(animTag == 3) imageId=R.drawable.voice_play_right3;
		}

		Drawable drawable = context.getResources().getDrawable(imageId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// The gravity and padding match the voice layout in getView for the same side, so
		// redrawing does not shift the text.
		if (isLeft) {
			tv.setCompoundDrawables(drawable, null, null, null);
			tv.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
			tv.setPadding(Util.dp2px(context, 15), 0, Util.dp2px(context, 10),0);
		} else {
			tv.setCompoundDrawables(null, null, drawable, null);
			tv.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
			tv.setPadding(Util.dp2px(context, 10), 0, Util.dp2px(context, 15),0);
		}

	}

	class ViewHolder {
		TextView textViewContent;
		TextView textViewSenderName;
		VipImageView vipHead;
	}


	@Override
	public void onPrepared(boolean isPrepared) {
		
	}

	@Override
	public void onCompletion(boolean isCompleted) {
		// Clearing both fields ends the animation loop and lets the next tap start fresh.
		animSwitch = false;
		playingItem = -1;
		commonLog.i("播放结束了 ");
	}
}
