/*
 * Runs an abstract chat screen that shows a conversation and sends text, voice and shared-record
 * messages as IMMessage packets through TDApplication.send. Subclasses supply the layout, the
 * message history and, for game chats, a game id. The base class reads msgType and tag from the
 * launching intent and the sender from the cached login info. A press-and-hold touch listener
 * starts an AMR recording through record(), runs a one-second counter thread that feeds recordTime
 * through UIHandler, and runs a 300 ms polling thread that drives the volume icon through handler.
 * On release, stop() ends the recording, and the file is then either uploaded over HTTP and sent
 * as a voice message with the returned path, or deleted.
 */
package com.taldedex.chess.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.ChatAdapter;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.model.AppShareInfo;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.MannulInfo;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.model.VoiceInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.unit.emoji.EmojiParser;
import com.taldedex.chess.unit.emoji.EmoticonView;
import com.taldedex.chess.unit.recordaudio.AudioFileFunc;
import com.taldedex.chess.unit.recordaudio.AudioRecordFunc;
import com.taldedex.chess.unit.recordaudio.ErrorCode;
import com.taldedex.chess.unit.recordaudio.MediaRecordFunc;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.Pointer;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.FSEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Subclasses must implement getLayoutId and getChatList. The layout must contain every view id
 * looked up in initView and initVoiceView. hisUserId and hisNickName are never assigned in this
 * class, yet setAdapter and every send method read them.
 */
public abstract class BaseChatActivity extends BaseActivity implements
		View.OnClickListener, EmoticonView.OnEmoticonTapListener {
	/** 语音路径 */
	public static final String AUDIO_SAVE_PATH = FilePath.TEMP_PATH;
	/** 来自消息列表 */
	public static final String FROM_MSG_LIST = "0";
	/** 来自好友列表 */
	public static final String FROM_FRIEND_LIST = "1";
	/** 息者是官方秘书 */
	public static final String SECRETARY = "5";
	/** 来自对战界面 */
	public static final String BATTLE = "2";
	/**
	 * 官方秘书id
	 * */
	public static final int SECRETARY_USER_ID = -1;
	// 输入状态（文本、语音）
	private int inputState = 0;

	/** 录音中 */
	private static final byte RECORDER_STATE_RECARDING = 0;
	/** 短语音 */
	private static final byte RECORDER_STATE_SHORT = 1;
	/** 上滑取消 */
	private static final byte RECORDER_STATE_CANALE = 3;
	/**
	 * Minimum voice length in seconds. The touch listener multiplies it by 1000 to compare it with
	 * a press duration in milliseconds, so a press under 1000 ms counts as too short.
	 */
	private static final int RECORDER_TIME_MINTIME = 1;
	// 按住说话按钮
	private Button buttonPressToRecord;
	// 自定义表情
	protected EmoticonView mEmoView;
	/**
	 * Receives the counter ticks, the recorder failures and the stop notices, which all carry
	 * their command in the message Bundle.
	 */
	private UIHandler uiHandler;
	/**
	 * Holds the counter of the current recording. record() replaces it on every successful start,
	 * and stop() halts it.
	 */
	private UIThread uiThread;

	/**
	 * These codes travel in the Bundle under "cmd", not in msg.what, so UIHandler dispatches only
	 * on the Bundle.
	 */
	private static final int CMD_RECORDING_TIME = 2000;
	private static final int CMD_RECORDFAIL = 2001;
	private static final int CMD_STOP = 2002;

	/**
	 * These values are stored in mState by record(mFlag). The only caller passes 1, so stop()
	 * always reports the AMR file size.
	 */
	private static final int FLAG_WAV = 0;
	private static final int FLAG_AMR = 1;

	/**
	 * Set on the UI thread and read by the startVoiceTimer thread, whose polling loop ends once
	 * this becomes false.
	 */
	private boolean isRecording = false;
	private boolean IS_OVERTIME = false; // 录音是否超时

	/**
	 * -1 means no recorder session is active. stop() resets it first, so a repeated stop does
	 * nothing.
	 */
	private int mState = -1;
	private Button btnSend; // 发送消息按钮
	/**
	 * Read from the intent extra "type", with 2 as the default. setAdapter and the send methods
	 * treat 5 as the secretary or customer-service chat.
	 */
	protected int msgType; // 消息类型，5 表示官方秘书
	protected int hisUserId; // 与之交流的用户id
	protected String tag; // 启动来源
	protected ListView listView; // 交流窗口
	protected ChatAdapter adapter;
	protected Pointer pointer;
	protected ImageView buttonOpenEmoji; // 显示、隐藏表情
	protected FSEditText editText; // 聊天编辑窗口
	protected List<IMMessage2> list;
	protected TDTitleView titleView;
	protected InputMethodManager imm;
	protected LoginUserInfo loginInfo;
	UserViewInfo friend;

	protected String hisNickName; // 和他聊天的人的昵称
	protected String myNickName; // 我的昵称
	protected int myUserId; // 我的id

	private static final String TAG = "chat_voice";
	private String fileName; // 录音文件名
	private String savePath; // 录音文件保存路径
	// 录音动画
	private RelativeLayout mvAnimArea;
	private FrameLayout mvFrame;
	private RelativeLayout mvCancelArea;
	private LinearLayout mvTooShort;
	private ImageView mvVolume;
	private TextView mvTimeMess;

	// 开始录音布局，语音录完后的动画布局
	private LinearLayout mRecardStatus;
	private LinearLayout mRecardStatusShow;

	protected IMMessageDao dao; // 用于保存消息内容
	private DisplayMetrics dm;
	protected Intent intent; // 外部启动的intent

	private int overTime; // 录制语音超时
	private int initTime;

	private Handler mHandler;

	/**
	 * Created lazily by record() and reused for later recordings. release() frees it, and handler
	 * reads its amplitude while recording.
	 */
	private MediaRecordFunc mRecord_2;
	/**
	 * Seconds counted by the last UIThread tick. It is sent as the voice duration, so it must be
	 * read only after a recording has ticked.
	 */
	protected int recordTime = 0; // 录制语音时长

	protected int gameId = -1; // 对战Id
	/**
	 * Drives one press-and-hold gesture. DOWN starts the recording, MOVE toggles slide-to-cancel,
	 * and UP or CANCEL decides between upload and discard.
	 */
	protected View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {
		long startVoiceT = 0, endVoiceT = 0;
		int startY = 0;
		// Only RECORDER_STATE_RECARDING and RECORDER_STATE_CANALE are ever stored here. The UP
		// branch compares it with 3 to detect a cancelled gesture.
		byte state = 0; // 录音状态 0：录音中（RECORDER_STATE_RECARDING）；3：上滑取消（RECORDER_STATE_CANALE）

		// 首先判断是否有录音权限，如果无录音权限，则弹出对话框，显示权限设置指引，如果有则不弹出
		Boolean recordPermission = null;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			try {
				// IS_OVERTIME is only ever assigned false, so this gate never blocks a gesture.
				if (!IS_OVERTIME) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// hasRecordPermission calls record(1), which already starts the recorder
						// and the counter thread. The probe is therefore also the start of
						// capture, and a refusal shows the settings dialog.
						recordPermission = hasRecordPermission();
						System.out.println(">>> action = ACTION_DOWN");
						if (!recordPermission)
							break;
						buttonPressToRecord.setText("松开结束");
						mRecardStatus.setVisibility(View.VISIBLE);
						mRecardStatusShow.setVisibility(View.VISIBLE);
						isRecording = true;
						savePath = AUDIO_SAVE_PATH;
						state = 0;
						showRecarderStatus(RECORDER_STATE_RECARDING);

						// 开启记时器
						startVoiceTimer();
						IS_OVERTIME = false;
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyyMMddHHmmss");
						String timeStamp = format.format(new Date());
						// The timestamped name is used only by deleteVoiceFile, together with
						// savePath. record() names the file it writes by System.currentTimeMillis.
						fileName = "_" + timeStamp + ".amr";
						startY = (int) event.getY();
						startVoiceT = System.currentTimeMillis();

						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						System.out.println(">>> action = ACTION_UP");
						if (!recordPermission)
							break;
						buttonPressToRecord.setText("按住说话");
						endVoiceT = System.currentTimeMillis();
						// Wall-clock length of the press in milliseconds. For example, a press
						// from DOWN at t=10000 to UP at t=12500 gives 2500.
						long voiceT = (endVoiceT - startVoiceT);

						// Guards against a second UP or CANCEL. stop() is also guarded by mState.
						if (isRecording) {
							stop();
							mRecardStatusShow.setVisibility(View.GONE);
							isRecording = false;
						}

						// With the 2500 ms press above and no slide, the audio is uploaded. An 800
						// ms press deletes the file and shows the too-short hint for one second. A
						// slid-away press of any length deletes the file and hides the time text.
						if (voiceT >= RECORDER_TIME_MINTIME * 1000L && state != 3) {
							uploadAudio();
						} else {
							commonLog.i(voiceT);
							deleteVoiceFile();
							if (voiceT < RECORDER_TIME_MINTIME * 1000L) {
								showRecarderStatus(RECORDER_STATE_SHORT);
							}
							if (state == 3) {
								mvTimeMess.setVisibility(View.INVISIBLE);
							}
						}
						break;
					case MotionEvent.ACTION_MOVE:
						System.out.println(">>> action = ACTION_MOVE");
						if (!recordPermission)
							break;
						int tempY = (int) event.getY();
						// 上滑取消录音
						if (Math.abs(startY - tempY) > dm.heightPixels / 4
								&& isRecording) {
							// 能否上滑取消
							state = RECORDER_STATE_CANALE;
							showRecarderStatus(state);
						} else {
							state = RECORDER_STATE_RECARDING;
							showRecarderStatus(state);
						}
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returning false lets the clickable button's own touch handling consume ACTION_DOWN,
			// which keeps MOVE and UP events arriving at this listener.
			return false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLayoutId is called from onCreate, so a subclass must be able to answer it before its
		// own fields are initialised.
		setContentView(getLayoutId());
		commonLog = new CommonLog();
		intent = getIntent();
		// Without a "type" extra the chat is treated as an ordinary chat (2), not as the secretary
		// chat (5).
		msgType = intent.getIntExtra("type", 2);
		tag = intent.getStringExtra("tag");

		dao = new IMMessageDao(this);
		if (null == loginInfo) {
			// myUserId and myNickName below are read from this object, so the login info must be
			// loaded before them.
			loginInfo = cacheUtil.getLoginInfo();
		}

		myUserId = loginInfo.getUserId();
		myNickName = loginInfo.getNickname();

		if (uiHandler == null) {
			// Created before initView so that a recording started from the first touch can post to
			// it.
			uiHandler = new UIHandler();
		}

		initView();
		// Must run after initView, because it needs listView.
		setAdapter();
	}

	/**
	 * 设置聊天列表适配器
	 * */
	private void setAdapter() {
		list = getChatList();
		// The secretary flag comes from comparing msgType as text with SECRETARY, so msgType 5
		// gives true. hisUserId is passed as a string.
		adapter = new ChatAdapter(this, listView, list, hisUserId + "",
				SECRETARY.equals(msgType + ""));
		listView.setAdapter(adapter);
		// Scrolls to the newest message when the screen opens.
		adapter.toBottom();
	}

	protected abstract int getLayoutId();

	/**
	 * 由子类实现
	 */
	protected void showRightIcon(UserInfoProto.ModeType mode, int vipLevel) {
		// 不显示
	}

	private void initView() {
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		titleView = (TDTitleView) getView(R.id.titleView);
		listView = (ListView) findViewById(R.id.listView_chat);
		// Adds an empty header row as tall as the title bar, which pushes the first message down
		// by that height.
		if (titleView != null) {
			View header = new View(this);
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(0, 0);
			lp.height = (int) titleView.getViewHeight();
			lp.width = AbsListView.LayoutParams.MATCH_PARENT;
			header.setLayoutParams(lp);
			listView.addHeaderView(header);
		}
		pointer = (Pointer) findViewById(R.id.pointer);
		buttonOpenEmoji = (ImageView) getView(R.id.button_openEmoji);
		buttonOpenEmoji.setOnClickListener(this);

		mEmoView = (EmoticonView) findViewById(R.id.message_layout_emotes);
		// The activity is passed both as the context and as the tap listener, so onEmoticonTap,
		// onEmoticonDel and onPageChanged receive the panel events.
		mEmoView.init(this, this, getResources());

		btnSend = (Button) getView(R.id.button_send);
		btnSend.setOnClickListener(this);

		editText = (FSEditText) getView(R.id.editText_chat);
		editText.setOnClickListener(this);
		editText.enableFullScreenProcess(getWindow());
		View rlChat = findViewById(R.id.ll_chat);
		editText.setReferView(rlChat);

		buttonRecord = (Button) findViewById(R.id.button_record);
		buttonRecord.setOnClickListener(this);
		buttonPressToRecord = (Button) findViewById(R.id.button_pressToRecord);
		// The press-to-record button uses the touch listener instead of a click listener, because
		// it needs both the press and the release.
		buttonPressToRecord.setOnTouchListener(recorderTouchListener);

		initVoiceView();
	}

	/**
	 * 发送消息，根据不同的界面选择不同发送类型
	 */
	protected void sendMessage(String msgBody) {
		sendMessage(msgBody, getGameId());
	}

	/**
	 * Builds a TEXT packet from the current user to a receiver chosen by game id, friendship and
	 * msgType. The packet is only sent; nothing is added to the local list here.
	 */
	protected void sendMessage(String msgBody, int chatGameId) {
		int senderId = myUserId;
		long time = System.currentTimeMillis();
		IMMessageProto.IMMessage.Builder build = IMMessageProto.IMMessage.newBuilder();
		build.setSenderId(senderId);
		build.setSenderName(myNickName);
		build.setMsgTime(time);
		build.setChatType(IMMessageProto.ChatType.TEXT);
		build.setMsgBody(msgBody);
		// Routing: with a game id and a friend, the message is FRIEND_CHAT to hisUserId. With a
		// game id and no friend, it is GAME_CHAT with the game id as receiver. Without a game id
		// and with msgType 5, it is CUSTOMER_CHAT. Otherwise it is FRIEND_CHAT.
		if (chatGameId != -1) {
			// The params JSON is built by concatenation, so game 42 gives {"gameId":42}.
			build.setMsgParams("{\"gameId\":" + chatGameId + "}");
			if (FriendManager.getInstance().isFriend(hisUserId + "")) {
				build.setMsgType(IMMessageProto.MsgType.FRIEND_CHAT);
				build.setReceiverId(hisUserId);
				build.setReceiverName(hisNickName);
			} else {
				build.setMsgType(IMMessageProto.MsgType.GAME_CHAT);
				build.setReceiverId(chatGameId);
				build.setReceiverName("对战");
			}
		} else {
			if (5 == msgType) {
				build.setMsgType(IMMessageProto.MsgType.CUSTOMER_CHAT);
				build.setReceiverId(hisUserId);
				// A hisUserId of -1, the SECRETARY_USER_ID value, is addressed by the fixed
				// customer-service name instead of a nickname.
				build.setReceiverName(hisUserId == -1 ? "客服" : hisNickName);
			} else {
				build.setMsgType(IMMessageProto.MsgType.FRIEND_CHAT);
				build.setReceiverId(hisUserId);
				build.setReceiverName(hisNickName);
			}
		}
		Packet p = new Packet(UserMsgId.IM_MESSAGE,
				build.build());
		TDApplication.send(p);
	}

	/**
	 * 发送语音消息
	 */
	protected void sendAudioMessage(String audioPath) {
		sendAudioMessage(audioPath, getGameId());
	}

	/**
	 * Follows the same routing as sendMessage, except that friendship is checked against
	 * TDApplication.friendIdList and no gameId goes into params. The params hold the VoiceInfo
	 * JSON with the remote path and recordTime. An empty path sends nothing.
	 */
	protected void sendAudioMessage(String audioPath, int gameId) {
		if (!TextUtils.isEmpty(audioPath)) {
			VoiceInfo voice = new VoiceInfo();
			voice.setRemotePath(audioPath);
			voice.setDuration(recordTime);
			int senderId = myUserId;
			long time = System.currentTimeMillis();
			IMMessageProto.IMMessage.Builder build = IMMessageProto.IMMessage.newBuilder();
			build.setSenderId(senderId);
			build.setSenderName(myNickName);
			build.setMsgTime(time);
			build.setChatType(IMMessageProto.ChatType.VOICE);
			String msgParams = GsonUtil.toJson(voice);
			build.setMsgParams(msgParams);
			if (gameId != -1) {
				if (TDApplication.friendIdList.contains(hisUserId + "")) {
					build.setMsgType(IMMessageProto.MsgType.FRIEND_CHAT);
					build.setReceiverId(hisUserId);
					build.setReceiverName(hisNickName);
				} else {
					build.setMsgType(IMMessageProto.MsgType.GAME_CHAT);
					build.setReceiverId(gameId);
					build.setReceiverName("对战");
				}
			} else {
				if (5 == msgType) {
					build.setMsgType(IMMessageProto.MsgType.CUSTOMER_CHAT);
					build.setReceiverId(hisUserId);
					build.setReceiverName(hisUserId == -1 ? "客服" : hisNickName);
				} else {
					build.setMsgType(IMMessageProto.MsgType.FRIEND_CHAT);
					build.setReceiverId(hisUserId);
					build.setReceiverName(hisNickName);
				}
			}
			Packet p = new Packet(UserMsgId.IM_MESSAGE,
					build.build());
			TDApplication.send(p);
		}
	}

	/**
	 * 发送分享消息
	 */
	protected void sendShareMessage(Intent intent) {
		// A share without PGN data goes out as text through sendMessage, so the usual routing
		// applies. A share with PGN data is sent as a MANUAL message that is always FRIEND_CHAT to
		// hisUserId, whatever the game id or msgType.
		AppShareInfo shareInfo = (AppShareInfo) intent
				.getSerializableExtra("shareInfo");
		if (shareInfo != null) {
			PgnShareInfo pgnShareInfo = shareInfo.getPgnShareInfo();
			if (pgnShareInfo == null) {
				sendMessage(shareInfo.getOtherInfo());
			} else {
				MannulInfo pgnInfo = new MannulInfo();
				pgnInfo.setManual(GsonUtil.toJson(pgnShareInfo));
				int senderId = Integer.valueOf(myUserId);
				long time = System.currentTimeMillis();
				IMMessageProto.IMMessage.Builder build = IMMessageProto.IMMessage.newBuilder();
				build.setSenderId(senderId);
				build.setSenderName(myNickName);
				build.setMsgTime(time);
				build.setChatType(IMMessageProto.ChatType.MANUAL);
				String msgParams = GsonUtil.toJson(pgnInfo);
				build.setMsgParams(msgParams);
				build.setMsgType(IMMessageProto.MsgType.FRIEND_CHAT);
				build.setReceiverId(hisUserId);
				build.setReceiverName(hisNickName);
				Packet p = new Packet(UserMsgId.IM_MESSAGE,
						build.build());
				TDApplication.send(p);
			}
		}
	}

	/**
	 * 初始化录音文件
	 */
	protected void initVoiceView() {
		dm = new DisplayMetrics();
		// Screen height from these metrics sets the slide-to-cancel threshold, so this must run
		// before any touch gesture.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mRecardStatus = (LinearLayout) findViewById(R.id.tweet_pub_record_status);
		mRecardStatusShow = (LinearLayout) findViewById(R.id.tweet_pub_record_status_show);
		// Used only to hide the too-short hint after one second.
		mHandler = new Handler();
		mvFrame = (FrameLayout) findViewById(R.id.tweet_pub_voice_rcd_hint_rcding);
		mvAnimArea = (RelativeLayout) findViewById(R.id.tweet_pub_voice_rcd_hint_anim_area);
		mvVolume = (ImageView) findViewById(R.id.tweet_pub_voice_rcd_hint_anim);
		mvCancelArea = (RelativeLayout) findViewById(R.id.tweet_pub_voice_rcd_hint_cancel_area);
		mvTooShort = (LinearLayout) findViewById(R.id.tweet_pub_voice_rcd_hint_tooshort);
		mvTimeMess = (TextView) findViewById(R.id.tweet_pub_record_status_time_mes);
	}

	private Button buttonRecord;
	private CommonLog commonLog;

	@Override
	public void onClick(View v) {
		// inputState 0 means text entry is shown and 1 means the press-to-record button is shown.
		// button_record toggles between them.
		switch (v.getId()) {
		case R.id.button_record:
			if (inputState == 0) {
				inputState = 1;
				buttonRecord.setBackgroundResource(R.drawable.btn_style_keyboard);
				editText.setVisibility(View.GONE);
				buttonPressToRecord.setVisibility(View.VISIBLE);
			} else if (inputState == 1) {
				inputState = 0;
				buttonRecord.setBackgroundResource(R.drawable.btn_style_record);
				editText.setVisibility(View.VISIBLE);
				buttonPressToRecord.setVisibility(View.GONE);
			}
			break;
		case R.id.editText_chat:
			mEmoView.setVisibility(View.GONE);
			pointer.setVisibility(View.GONE);
			buttonOpenEmoji.setImageResource(R.drawable.open_emoji);
			break;
		case R.id.button_openEmoji:
			if (mEmoView.getVisibility() == View.GONE) {
				mEmoView.setVisibility(View.VISIBLE);
				pointer.setVisibility(View.VISIBLE);
				buttonOpenEmoji.setImageResource(R.drawable.open_emoji_pressed);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			} else {
				mEmoView.setVisibility(View.GONE);
				pointer.setVisibility(View.GONE);
				buttonOpenEmoji.setImageResource(R.drawable.open_emoji);
			}
			// Emoji input needs the text box, so its controls are made visible again here when the
			// screen was in voice mode.
			if (inputState == 1) {
				buttonRecord
						.setBackgroundResource(R.drawable.btn_style_record);
				editText.setVisibility(View.VISIBLE);
				buttonPressToRecord.setVisibility(View.GONE);
			}
			break;
		case R.id.button_send:
			String msgBody = editText.getText().toString().trim();
			// Trimmed input that is empty or only whitespace is not sent, and the field keeps its
			// contents.
			if (!msgBody.equals("")) {
				editText.setText("");
				sendMessage(msgBody);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onEmoticonTap(String drawableName) {
		// ***原码转化为String，才可以拿到表情
		Editable editable = editText.getText();
		int index = editText.getSelectionEnd();

		String oldCode = EmojiParser.getInstance(this).convertToUnicode(
				drawableName);
		SpannableStringBuilder ssb = new SpannableStringBuilder(oldCode);

		// The drawable is looked up by the name "emoji_" plus the tapped name, then sized to a
		// square of 20 dp.
		int resId = getResources().getIdentifier("emoji_" + drawableName,
				"drawable", getPackageName());
		int weight = Util.dp2px(this, 20);

		Drawable d = getResources().getDrawable(resId);
		d.setBounds(0, 0, weight, weight);
		ImageSpan span = new ImageSpan(d);
		ssb.setSpan(span, 0, oldCode.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		if (index < editText.length()) {
			editable.insert(index, ssb);
		} else {
			editable.append(ssb);
		}
		// Moves the caret past the inserted code. With the cursor at 3 and a two-character code,
		// the caret ends at 5.
		editText.setSelection(oldCode.length() + index);
	}

	@Override
	public void onEmoticonDel() {
		// Sends a down and up pair for the delete key, so the editor removes text before the
		// cursor as a keyboard backspace would.
		editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DEL));
		editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_DEL));
	}

	/**
	 * 获取聊天记录
	 *
	 * @return
	 */
	public abstract List<IMMessage2> getChatList();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != adapter) {
			adapter.onDestroy();
		}
	}

	@Override
	public void onPageChanged(int index) {
		// Keeps the page indicator in step with the emoticon panel's current page.
		pointer.setChecked(index);
	}

	/**
	 * 是否有录音权限 无录音权限，则弹出对话框，显示权限设置指引
	 *
	 * @return
	 */
	public boolean hasRecordPermission() {
		// Probes the permission by really starting a recording. Any start result other than 1000
		// counts as refused and opens a non-cancellable dialog.
		boolean r = record(1);
		if (!r) {
			DialogBuilder build = new DialogBuilder(activity);
			build.setTitle(R.string.permission_tip);
			build.setMessage(R.string.error_record_fail);
			build.setButtons(R.string.cancel, R.string.go_to_setting,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Button index 2 is handled as the second button, which opens this
							// app's details page in system settings.
							if (which == 2) {
								Intent localIntent = new Intent();
								localIntent
										.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
								localIntent.setData(Uri.fromParts("package",
										getPackageName(), null));
								startActivity(localIntent);
							}
						}
					});
			build.create().setCancelable(false);
			Dialog dialog = build.create();
			dialog.show();
		}
		return r;
	}

	private void stop() {
		if (mState != -1) {
			// mState is reset before the recorder is stopped, so a second call sees -1 and
			// returns.
			int vFileType = mState;
			mState = -1;
			mRecord_2.stopRecordAndFile();

			if (null != uiThread) {
				uiThread.stopThread();
			}
			if (null != uiHandler) {
				uiHandler.removeCallbacks(uiThread);
			}

			Message msg = new Message();
			Bundle b = new Bundle();
			b.putInt("cmd", CMD_STOP);
			b.putInt("msg", vFileType);
			msg.setData(b);
			// The stop notice is delivered one second later with the file type, and UIHandler only
			// logs the file size.
			uiHandler.sendMessageDelayed(msg, 1000);

		}
	}

	private boolean record(int mFlag) {
		boolean vRet = true;
		int mResult = -1;

		// This local name shadows the field. It sets the AMR file name that
		// AudioFileFunc.getAMRFilePath later returns to uploadAudio.
		String fileName = System.currentTimeMillis() + ".amr";
		AudioFileFunc.setAMRFileName(fileName);

		if (mRecord_2 == null) {
			mRecord_2 = new MediaRecordFunc();
		}

		mResult = mRecord_2.startRecordAndFile();
		// 1000 表示开始录音成功
		if (mResult == 1000) {
			// Each start creates a fresh counter from 0, so recordTime restarts with every
			// recording.
			uiThread = new UIThread();
			new Thread(uiThread).start();
			mState = mFlag;
			vRet = true;
		} else {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putInt("cmd", CMD_RECORDFAIL);
			b.putInt("msg", mResult);
			msg.setData(b);
			uiHandler.sendMessage(msg);
			vRet = false;
		}
		return vRet;
	}

	/**
	 * 获取对战Id,如果是对战消息必须实现本方法
	 */
	protected int getGameId() {
		return -1;
	}

	/**
	 * 上传音频
	 */
	private void uploadAudio() {
		commonLog.i("uploadAudio");
		RequestParams params = HttpUtils.getRequestParams(BaseChatActivity.this);
		try {
			File file = new File(AudioFileFunc.getAMRFilePath());
			// If the recorded file is missing, the method returns without uploading or telling the
			// user.
			if (!file.exists()) {
				return;
			}
			params.put("audio", file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// 1、获取用户信息
		String userName = loginInfo.getUserName();
		String userPwd = TDApplication.newPwd;
		// The query carries the login user name, TDApplication.newPwd as key, and type=3.
		String url = Urls.FILE_UPLOAD + "?username=" + userName + "&key="
				+ userPwd + "&type=3";
		HttpUtils.post(BaseChatActivity.this, url, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(String responseStr) {
						super.onSuccess(responseStr);
						XCLog.debug("upload:" + responseStr);
						// Extracts the uploaded path from the response using the number parsed
						// from the local file path, then sends the voice message. A failed upload
						// only shows a toast.
						String audioPath = GsonUtil.parseUpLoadJson(responseStr,
								GsonUtil.getFileNum(AudioFileFunc
										.getAMRFilePath()));
						sendAudioMessage(audioPath);
					}

					@Override
					public void onFailure(Throwable e, String errorResponse) {
						super.onFailure(e, errorResponse);
						Alert.show(getString(R.string.audio_post_failed));
					}
				});
	}

	private void startVoiceTimer() {
		// Posts what=1 to handler every 300 ms while isRecording is true, and handler refreshes
		// the volume icon from the recorder's amplitude.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					while (isRecording) {
						handler.sendEmptyMessage(1);
						Thread.sleep(300);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * 删除语音文件
	 */
	private void deleteVoiceFile() {
		// Deletes savePath plus the timestamped fileName. The result is only logged.
		File newPath = new File(savePath + fileName);
		boolean res = newPath.delete();
		Log.i(TAG, res + "");
	}

	/**
	 * Counts whole seconds on its own thread and posts each count to uiHandler. vRun is cleared by
	 * stopThread.
	 */
	class UIThread implements Runnable {
		int mTimeMill = 0;
		boolean vRun = true;

		public void stopThread() {
			vRun = false;
		}

		@Override
		public void run() {
			while (vRun) {
				try {
					Thread.sleep(1000); // 线程暂停1秒，单位毫秒
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The count rises after each sleep, so the first tick carries 1 after about a
				// second. A 3.4 s recording ends with recordTime 3.
				mTimeMill++;
				Log.d("thread", "mThread........" + mTimeMill);
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putInt("cmd", CMD_RECORDING_TIME);
				b.putInt("msg", mTimeMill);
				msg.setData(b);
				uiHandler.sendMessage(msg); // 向Handler发送消息,更新UI
			}
		}
	}

	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {
		public UIHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			int vCmd = b.getInt("cmd");
			switch (vCmd) {
			case CMD_RECORDING_TIME:
				// This is the value sendAudioMessage later reports as the voice duration.
				recordTime = b.getInt("msg");
				XCLog.debug("正在录音中，已录制：" + recordTime + " s");
				break;
			case CMD_RECORDFAIL:
				int vErrorCode = b.getInt("msg");
				String vMsg = ErrorCode.getErrorInfo(BaseChatActivity.this,
						vErrorCode);
				XCLog.debug(vMsg);
				break;
			case CMD_STOP:
				int vFileType = b.getInt("msg");
				switch (vFileType) {
				case FLAG_WAV:
					// The WAV branch reads the size from the AudioRecordFunc instance, not from
					// mRecord_2.
					AudioRecordFunc mRecord_1 = AudioRecordFunc.getInstance();
					long mSize = mRecord_1.getRecordFileSize();
					XCLog.debug("录音已停止.录音文件:"
							+ AudioFileFunc.getWavFilePath() + "\n文件大小："
							+ mSize);
					break;
				case FLAG_AMR:
					mSize = mRecord_2.getRecordFileSize();
					XCLog.debug("录音已停止.录音文件:"
							+ AudioFileFunc.getAMRFilePath() + "\n文件大小："
							+ mSize);
					break;
				}
			default:
				break;
			}
		}
	}

	// 时间框
	private Handler handler = new Handler() {
		// what 0 dismisses a showing challenge dialog, clears TDApplication.challengeState and
		// shows a timeout toast. what 1 comes from startVoiceTimer.
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				if (alertDialog.isShowing()) {
					TDApplication.challengeState = false;
					alertDialog.dismiss();
					Alert.show(getString(R.string.challenge_timeout));
				}
			} else if (msg.what == 1) {
				updateDisplay(mRecord_2.getAmplitude());
			}
		};
	};
	private ApplyWaitingDialog alertDialog;

	/**
	 * 显示录音状态信息
	 */
	private void showRecarderStatus(byte state) {
		// RECARDING and CANALE switch between the volume animation and the cancel hint. SHORT
		// replaces the recording frame with the too-short hint for one second, then restores it.
		switch (state) {
		case RECORDER_STATE_RECARDING:
			mvAnimArea.setVisibility(View.VISIBLE);
			mvCancelArea.setVisibility(View.GONE);
			break;
		case RECORDER_STATE_CANALE:
			mvAnimArea.setVisibility(View.GONE);
			mvCancelArea.setVisibility(View.VISIBLE);
			break;
		case RECORDER_STATE_SHORT:
			mvFrame.setVisibility(View.GONE);
			mRecardStatusShow.setVisibility(View.VISIBLE);
			mvTooShort.setVisibility(View.VISIBLE);
			mHandler.postDelayed(new Runnable() {
				public void run() {
					mRecardStatusShow.setVisibility(View.GONE);
					mvTooShort.setVisibility(View.GONE);
					mvFrame.setVisibility(View.VISIBLE);
				}
			}, 1000);
			break;
		default:
			break;
		}
	}

	/**
	 * 更新麦克风图片
	 *
	 * @param signalEMA
	 */
	private void updateDisplay(double signalEMA) {

		// The amplitude is truncated to int and mapped in pairs: 0–1 gives amp1, up to 10–11
		// giving amp6, and anything else amp7. For example, 7.9 becomes 7 and shows amp4.
		switch ((int) signalEMA) {
		case 0:
		case 1:
			mvVolume.setImageResource(R.drawable.tweet_amp1);
			break;
		case 2:
		case 3:
			mvVolume.setImageResource(R.drawable.tweet_amp2);
			break;
		case 4:
		case 5:
			mvVolume.setImageResource(R.drawable.tweet_amp3);
			break;
		case 6:
		case 7:
			mvVolume.setImageResource(R.drawable.tweet_amp4);
			break;
		case 8:
		case 9:
			mvVolume.setImageResource(R.drawable.tweet_amp5);
			break;
		case 10:
		case 11:
			mvVolume.setImageResource(R.drawable.tweet_amp6);
			break;
		default:
			mvVolume.setImageResource(R.drawable.tweet_amp7);
			break;
		}
	}

	@Override
	public void release() {
		// Frees the shared recorder if a recording was ever started.
		super.release();
		if (mRecord_2 != null) {
			mRecord_2.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The push switch is true while this screen is between onResume and onStop.
		CacheUtil.get().setPushSwitch(true); // 打开Push开关
	}

	@Override
	protected void onStop() {
		super.onStop();
		CacheUtil.get().setPushSwitch(false); // 关闭Push开关
		if (adapter != null) {
			// Turns off the adapter's animations when the screen is no longer visible.
			adapter.setAnmiSwitchFalse();
		}
	}

	/**
	 * 获取vip等级
	 */
	protected void checkVip(int userId) {
		// User id 0 is skipped. The USER_INFO request is only sent, and its reply isn't handled in
		// this class.
		if (userId != 0) {
			UserInfoProto.UserInfoMessage.Builder build = UserInfoProto.UserInfoMessage.newBuilder();
			build.setUserId(userId);
			Packet p = new Packet(UserMsgId.USER_INFO,
					build.build());
			TDApplication.send(p);
		}
	}
}
