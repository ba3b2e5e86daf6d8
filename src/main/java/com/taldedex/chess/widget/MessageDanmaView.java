/*
 * Shows a muted video with live chat messages scrolling across it as danmaku, lets the user type
 * and send chat through a separate input bar, and switches the screen between a portrait layout
 * and a landscape full-screen layout. The constructor inflates the layout, finds the views and
 * prepares the danmaku engine, which starts itself once it is prepared. setSceneEnterInfo supplies
 * the scene and its video data, and playVideo loads the video. The host forwards broadcast intents
 * to onReceiveMessage and its lifecycle calls to onPause, onResume and onDestroy. The input bar
 * does nothing until setInputView supplies it, and sendMessage limits non-admin users to one
 * message every 5 seconds.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;
import com.taldedex.chess.manager.SoftKeyboardStateHelper;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.ClassChat;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.info.ILiveVideoInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.FSEditText;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class MessageDanmaView extends LinearLayout implements
        TextView.OnEditorActionListener,
        SoftKeyboardStateHelper.SoftKeyboardStateListener,
        View.OnClickListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * The parser returns an empty collection, so the view starts with no danmaku and every message
     * is added live through addMessage.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };
    private DanmakuView danmakuView;
    private FSEditText etMessage;
    private View inputView;
    /**
     * View hidden while the input bar is shown and shown again when the bar hides; it keeps the
     * last non-null view passed to show(boolean, View).
     */
    private View target;
    /**
     * Time in milliseconds of the last accepted send; 0 means nothing has been sent yet, and the
     * rate limit in sendMessage reads it.
     */
    private long sendTime;
    private DanmakuContext danmakuContext;
    private UIImageView ivCtrlDanma, ivLogo;
    private ILiveViewLayoutMgr layoutMgr;
    private String videoUrl;
    private Activity activity;
    private UIImageView ivCtrlScreen;
    /**
     * Heights saved for restoring the portrait layout in toggleFullScreen; 0 means not yet saved.
     */
    private int originalHeight, rlContentHeight;
    private UITextView tvTitle;
    private VideoView video;
    private boolean isAdmin;
    /**
     * While this is null, sendMessage sends nothing.
     */
    private SceneEnterInfo enterInfo;

    public void setLayoutMgr(ILiveViewLayoutMgr layoutMgr) {
        this.layoutMgr = layoutMgr;
    }

    /**
     * A null info clears the scene and turns off sending; a non-null info must have a scene info,
     * because getSceneInfo() is used here before any check.
     */
    public void setSceneEnterInfo(SceneEnterInfo info) {
        enterInfo = info;
        if (info != null) {
            SceneInfo sceneInfo = info.getSceneInfo();
            ILiveVideoInfo videoInfo = sceneInfo.getVideoInfo();
            initVideoInfo(videoInfo);
        }
    }

    /**
     * Null or empty paths are ignored, and the URL is stored only when it is accepted, so the
     * reconnect and onResume paths replay the last good URL. Playback itself starts later in
     * onPrepared.
     */
    private void playVideo(String videoPath){
        if (video != null && !"".equals(videoPath) && videoPath != null) {
            video.setVideoURI(Uri.parse(videoPath));
            video.requestFocus();
            video.setOnPreparedListener(this);
            video.setOnCompletionListener(this);
            video.setOnErrorListener(this);
            setTitleViewFocus(true);
            this.videoUrl = videoPath;
        }
    }

    /**
     * Any exception is caught and printed, so a null videoInfo or a failure part way through only
     * skips the steps that follow it.
     */
    private void initVideoInfo(ILiveVideoInfo videoInfo) {
        try {
            //设置视频资源
            playVideo(videoInfo.getVideoUrl());
            //设置视频标题
            if (!"".equals(videoInfo.getVideoTitle())) {
                tvTitle.setText(videoInfo.getVideoTitle());
            }
            //设置视频Logo
            if (videoInfo.getVideoIcon() == 0) {
                ivLogo.setVisibility(GONE);
            } else {
                ivLogo.setVisibility(VISIBLE);
                RelativeLayout.LayoutParams logoLp = (RelativeLayout.LayoutParams) ivLogo.getLayoutParams();
                switch (videoInfo.getVideoIcon()) {
                    case 1: // LeftTop
                        logoLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case 2: // RightTop
                        logoLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    case 3: //RightBottom
                        logoLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        logoLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        break;
                    case 4: //LeftBottom
                        logoLp.addRule(RelativeLayout.ALIGN_RIGHT);
                        logoLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        break;
                }
                ivLogo.setLayoutParams(logoLp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上课期间全体禁言/解禁时，添加提示消息
     */
    public void addHintMsg(boolean isForbidAll) {
        // The hint is shown only on screen as a danmaku and is not sent to the server.
        SceneChatInfo hint = new SceneChatInfo(getContext().getString(isForbidAll ? R.string.had_forbid_msg_all : R.string.had_resume_msg_all));
        addMessage(hint);
    }

    /**
     * The context is cast to Activity, so inflating this view from any other context throws.
     * initViews must run before onViewDidLoad, because onViewDidLoad uses danmakuView.
     */
    public MessageDanmaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_message_danma, this);
        activity = (Activity) context;
        initViews();
        onViewDidLoad();
    }

    /**
     * The cast is unchecked, so a wrong type parameter fails with ClassCastException where the
     * result is assigned.
     */
    public <V extends View> V getView(int viewId) {
        return (V) super.findViewById(viewId);
    }

    /**
     * The input view must contain et_input and tv_send. Nothing is wired unless the context is an
     * Activity, and the bar starts hidden.
     */
    public void setInputView(View input) {
        if (input != null) {
            FSEditText editText = (FSEditText) input.findViewById(R.id.et_input);
            if (getContext() instanceof Activity) {
                editText.enableFullScreenProcess(((Activity) getContext()).getWindow());
                editText.setReferView(input);
                editText.setOnEditorActionListener(this);
                input.setVisibility(GONE);
                input.findViewById(R.id.tv_send).setOnClickListener(this);
                this.etMessage = editText;
                this.inputView = input;
            }
        }
    }

    /**
     * The logo stays hidden until initVideoInfo chooses its position.
     */
    private void initViews(){
        tvTitle = (UITextView) findViewById(R.id.tv_ilive_title);
        danmakuView = (DanmakuView) getView(R.id.danmakuView);
        ivCtrlScreen = (UIImageView) findViewById(R.id.iv_full_screen);
        ivCtrlScreen.setOnClickListener(this);
        ivCtrlDanma = (UIImageView) findViewById(R.id.iv_ctrl_danma);
        ivCtrlDanma.setOnClickListener(this);
        video = (VideoView) findViewById(R.id.video);
        ivLogo = (UIImageView) getView(R.id.iv_video_logo);
        ivLogo.setVisibility(GONE);
        video = (VideoView) findViewById(R.id.video);
    }

    /**
     * Closing the soft keyboard anywhere in the window calls onSoftKeyboardClosed, which hides the
     * input bar. isAdmin is read once, so the cached login info must exist before this view is
     * built.
     */
    private void onViewDidLoad() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            View decorView = activity.getWindow().getDecorView();
            SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(decorView);
            softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        }
        isAdmin = CacheUtil.get().getLoginInfo().getRoleType() == UserLoginProto.UserRoleType.ADMIN_ROLE;
        danmakuView.enableDanmakuDrawingCache(true);
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void drawingFinished() {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void prepared() {
                // The engine starts only after prepare finishes; addMessage resumes it only when
                // it is prepared and paused.
                danmakuView.start();
            }
        });

        danmakuContext = DanmakuContext.create();
        danmakuView.prepare(parser, danmakuContext);
    }

    /**
     * Showing hides the target and shows the bar at once. Hiding is posted to run 100 ms later,
     * while the title focus and the keyboard state change happen at once. Nothing happens before
     * setInputView has set etMessage.
     */
    private void show(boolean showInput) {
        if (etMessage != null) {
            if (showInput) {
                if (target != null) {
                    target.setVisibility(GONE);
                }
                inputView.setVisibility(VISIBLE);
                etMessage.touchClick();
            } else {
                TDApplication.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.setVisibility(VISIBLE);
                        }
                        inputView.setVisibility(GONE);
                    }
                }, 100);
                setTitleViewFocus(true);
            }
            CommonUtil.handSoftInputState(getContext(), etMessage, showInput);
        }
    }

    /**
     * A null target keeps the one stored earlier, and without an input view the call does nothing.
     */
    public void show(boolean showInput, View target) {
        if (inputView != null) {
            if (target != null) {
                this.target = target;
            }
            show(showInput);
        }
    }

    public void sendMessage(String text) {
        if (enterInfo != null && text != null && !"".equals(text.trim())) {
            // The message is sent if nothing has been sent yet, if at least 5000 ms have passed,
            // or if the user is an admin. For example, with sendTime 10000, a send at 14999 gives
            // -1 and is refused with a hint, while a send at 15000 gives 0 and goes out. A refused
            // try does not move sendTime.
            if (sendTime <= 0 || System.currentTimeMillis() - (sendTime + 5000) >= 0 || isAdmin) { //间隔超过5秒或管理员时直接发送
                sendTime = System.currentTimeMillis();
                // Builds a SCENE_ACTION_INFO message keyed by the scene id and type, with a
                // MESSAGE action whose params are the chat as JSON. On success nothing is added to
                // the danmaku view here.
                SceneBaseProto.SceneBaseMessage.Builder b = SceneBaseProto.SceneBaseMessage.newBuilder();
                b.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
                SceneBaseProto.SceneKeyMessage.Builder sceneKey = SceneBaseProto.SceneKeyMessage.newBuilder();
                SceneInfo sceneInfo = enterInfo.getSceneInfo();
                sceneKey.setSceneId(sceneInfo.getSceneId());
                sceneKey.setSceneType(sceneInfo.getSceneType());
                b.setSceneKey(sceneKey);
                SceneBaseProto.SceneActionInfoMessage.Builder builder = SceneBaseProto.SceneActionInfoMessage.newBuilder();
                builder.setActionType(SceneTypeProto.ActionType.MESSAGE);
                ClassChat classChat = new ClassChat(text);
                // The text is sent as passed in, with its outer whitespace kept, because only the
                // emptiness test trims it.
                builder.setParams(GsonUtil.toJson(classChat));
                b.setActionInfo(builder);
                Packet p = new Packet(UserMsgId.SCENE_BASE, b.build());
                TDApplication.send(p);
            } else {
                addMessage(new SceneChatInfo(getContext().getString(R.string.hint_send_msg_after_5s)));
            }
        }
    }

    public int getColor(int colorId) {
        return getResources().getColor(colorId);
    }

    /**
     * danmakuContext and danmakuView are used without a null check, so the constructor must have
     * run. A paused engine is resumed so that the new item can scroll.
     */
    private void addMessage(SceneChatInfo msg) {
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null) {
            // Padding and text size are given in layout units and scaled to pixels through
            // TDLayoutMgr.getActualPX.
            danmaku.padding = (int) TDLayoutMgr.getActualPX(5);
            danmaku.textSize = TDLayoutMgr.getActualPX(26);
            // The item is timed at the engine's current time, so it starts scrolling at once.
            danmaku.setTime(danmakuView.getCurrentTime());
            SceneTypeProto.ActionType type = msg.getActionType();
            ClassChat classChat = msg.getClassChat();
            // classChat is used without a check, so every incoming message must carry one.
            if (type != null) {
                switch (type) {
                    case MESSAGE: //文字
                        String content = null;
                        if (classChat.isVip()) {
                            danmaku.textColor = getColor(R.color.vip_color2);
                            // VIP messages get a gold prefix with the escaped nickname, and both
                            // the nickname and the content are HTML-escaped before Html.fromHtml
                            // parses them.
                            content = "<font color='#ffca00'>【VIP】&nbsp;" + htmlText(classChat.getNickname()) + ":&nbsp;</font>" + htmlText(classChat.getContent());
                        } else {
                            danmaku.textColor = getColor(R.color.white);
                            content = htmlText(classChat.getContent());
                        }
                        danmaku.text = Html.fromHtml(content);
                        break;
                    case NOTICES: //公告
                        // In this branch and the next two, only the nickname is escaped, so the
                        // content is parsed as HTML.
                        danmaku.text = Html.fromHtml("<font color='#ff0000'>【管理员】&nbsp;" + htmlText(classChat.getNickname()) + ":&nbsp;</font>" + classChat.getContent());
                        danmaku.textColor = getColor(R.color.red);
                        break;
                    case SYSTEMS://系统消息
                        danmaku.text = Html.fromHtml("<font color='#ff0000'>【系统】&nbsp;" + htmlText(classChat.getNickname()) + ":&nbsp;</font>" + classChat.getContent());
                        danmaku.textColor = getColor(R.color.red);
                        break;
                    case EXPLAIN: //解说消息
                        danmaku.text = Html.fromHtml("<font color='#0099ff'>【解说】&nbsp;" + htmlText(classChat.getNickname()) + ":&nbsp;</font>" + classChat.getContent());
                        danmaku.textColor = Color.parseColor("#0099ff");
                        break;
                }
            } else {  //弹幕消息
                // Messages with no action type are shown as plain white text, without HTML
                // parsing.
                danmaku.textColor = getColor(R.color.white);
                danmaku.text = classChat.getContent();
            }
            danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * Returns null for null input; otherwise it escapes the HTML special characters so the text is
     * shown as written.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Passing true moves focus to the title and keeps it focusable; passing false makes it unable
     * to take focus.
     */
    private void setTitleViewFocus(boolean focusAble){
        if (tvTitle != null) {
            if (focusAble) {
                tvTitle.requestFocus();
            }
            tvTitle.setFocusable(focusAble);
            tvTitle.setFocusableInTouchMode(focusAble);
        }
    }

    /**
     * Switching on a null action throws NullPointerException, and unknown actions are ignored.
     * Each payload is read from the "data" extra.
     */
    public void onReceiveMessage(Intent data) {
        String action = data.getAction();
        switch (action) {
            case "com.taldedex.chess.ONLINE_CLASS_CHAT_MSG": //收到课堂聊天信息
                 SceneChatInfo msg = (SceneChatInfo) data.getSerializableExtra("data");
                 addMessage(msg);
                 break;
            case "com.taldedex.chess.scene.sync": //收到同步消息进行视频同步
                XCLog.debug("danmaView","进行视频同步");
                ILiveVideoInfo videoInfo = (ILiveVideoInfo)data.getSerializableExtra("data");
                initVideoInfo(videoInfo);
                break;
            case "com.taldedex.chess_ilive_vote":
                //收到投票通知
                if (data.getBooleanExtra("is_vote_req", false)) {
                    // For a vote request in landscape, toggleFullScreen returns to portrait. For
                    // any other orientation that is not portrait, toggleFullScreen would switch to
                    // landscape. The input bar is hidden whether or not a vote was requested.
                    if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { //横屏状态，进行转竖屏
                        this.toggleFullScreen();
                    }
                }
                show(false);
                break;
            case "com.taldedex.chess.NETWORK_CONNECTED":
                XCLog.debug("danmaView","网络链接成功，开始刷新视频");
                // Replays the stored URL and does nothing if no URL was ever accepted.
                playVideo(videoUrl);
                if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
                    danmakuView.resume();
                }
                break;
            case "com.taldedex.chess.NETWORK_DISCONNECTED": //断网 暂停视频的播放
                XCLog.debug("danmaView","网络断开了，暂停视频的播放");
                // stopPlayback releases the player, so playback comes back only when playVideo
                // sets the URI again, as the reconnect branch does.
                if(video != null) video.stopPlayback();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // A send action, or any editor action on a device whose model is "S2", sends the message
        // and reports the event as handled.
        if (actionId == EditorInfo.IME_ACTION_SEND || "S2".equals(Build.MODEL)) {
            sendMsg();
            handled = true;
        } else if (actionId == EditorInfo.IME_FLAG_NO_FULLSCREEN) {
            etMessage.setVisibility(GONE);
            target.setVisibility(VISIBLE);
        }
        return handled;
    }

    /**
     * The trimmed text is used only to test for emptiness. The field is always cleared and the bar
     * hidden, even when nothing was sent. etMessage must already be set through setInputView.
     */
    public void sendMsg() {
        String text = etMessage.getText().toString().trim();
        if (!"".equals(text)) {
            sendMessage(etMessage.getText().toString());
        }
        etMessage.setText("");
        show(false);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Closing the keyboard hides the input bar, the same as sending.
        show(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The title can take focus only while this view is visible.
        setTitleViewFocus(visibility == VISIBLE);
    }

    public void onPause() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            // Pausing is skipped before the engine is prepared.
            danmakuView.pause();
        }
        //切到后台时暂停视频的播放
        if(video != null) video.pause();
    }

    public void onResume() {
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
        //回到前台且网络可用时继续播放视频
        if(NetworkUtil.isNetworkAvailable(getContext())){
            playVideo(videoUrl);
        }
    }

    public void onDestroy() {
        if (danmakuView != null) {
            // After release the field is nulled, so the null checks in onPause and onResume skip
            // the danmaku calls.
            danmakuView.release();
            danmakuView = null;
        }
        layoutMgr = null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics hook runs before the click is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_send:
                sendMsg();
                break;
            case R.id.iv_full_screen: //点击切换全屏
                toggleFullScreen();
                break;
            case R.id.iv_ctrl_danma: //弹幕开关
                // Selected means the danmaku are hidden. For example, the first click hides them,
                // marks the button selected and shows the close icon, and the next click reverses
                // all three.
                if (v.isSelected()) {
                    danmakuView.show();
                } else {
                    danmakuView.hide();
                }
                v.setSelected(!v.isSelected());
                ivCtrlDanma.setImageResource(v.isSelected() ? R.mipmap.ic_danma_close_white : R.mipmap.ic_danma_open_white);
                break;
        }
    }

    /**
     * This view's layout params must be RelativeLayout.LayoutParams, and layoutMgr must be set
     * through setLayoutMgr first. Landscape hides the title, chess board and menu and stretches
     * this view over the content area; portrait restores them.
     */
    private void toggleFullScreen(){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.getLayoutParams();
        // The first call saves the portrait height, whichever way it goes.
        if(originalHeight == 0){
            originalHeight = lp.height;
        }
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { //切换到横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            layoutMgr.titleMgr.setVisibility(GONE);
            layoutMgr.pureChessView.setVisibility(GONE);
            layoutMgr.viewMenuContainer.setVisibility(GONE);
            ViewGroup.LayoutParams pLp = layoutMgr.rlContentView.getLayoutParams();
            if(rlContentHeight == 0){
                rlContentHeight = pLp.height;
            }
            // Width and height are swapped: with screenW 1080 and screenH 1920, the content
            // becomes 1920 wide and 1080 tall.
            pLp.height = TDLayoutMgr.screenW;
            pLp.width = TDLayoutMgr.screenH;
            layoutMgr.rlContentView.setLayoutParams(pLp);

            lp.height = pLp.height;
            lp.width = pLp.width;
            // Removing the BELOW rule lets this view fill from the top edge instead of sitting
            // under the title view.
            lp.addRule(RelativeLayout.BELOW, 0); //取消titleView的依赖
            this.setLayoutParams(lp);
            ivCtrlScreen.setImageResource(R.mipmap.ic_close_full_screen_white);
        }  else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            layoutMgr.titleMgr.setVisibility(VISIBLE);
            layoutMgr.pureChessView.setVisibility(VISIBLE);
            layoutMgr.viewMenuContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams pLp = layoutMgr.rlContentView.getLayoutParams();
            // Restores the content height saved when landscape was first entered.
            pLp.height = rlContentHeight;
            pLp.width = TDLayoutMgr.screenW;
            layoutMgr.rlContentView.setLayoutParams(pLp);

            lp.height = originalHeight;
            lp.width = TDLayoutMgr.screenW;
            lp.addRule(RelativeLayout.BELOW, R.id.titleView); //添加titleView的依赖
            this.setLayoutParams(lp);
            ivCtrlScreen.setImageResource(R.mipmap.ic_open_full_screen_white);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        XCLog.debug("danmaView","视频播放出错");
        // Returning true marks the error as handled, so the player does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        XCLog.debug("danmaView","开始播放视频");
        video.start();
        // The video plays muted: the player's volume is set to zero on both channels.
        mp.setVolume(0, 0);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

}
