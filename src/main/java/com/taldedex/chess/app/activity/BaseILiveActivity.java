/*
 * Base for the live chess classroom screens: it builds the board, a chess controller and an audio
 * stream, enters or joins a room, and then keeps the board in step with the room. Local board
 * actions go out through sendAction as scene action packets and are also copied into the audio
 * stream. Remote actions come in through onReceiveChessDataFromVoice and are replayed by
 * chessBoardOperate on the UI thread. Broadcasts and event-bus events go first to the layout
 * manager's views and are then handled here. isCanControlBoard and isInTesting decide who may move
 * and what is sent, and the test callbacks save and restore the game around a vote.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.ILiveActionCallback;
import com.taldedex.chess.interf.ILiveActionInterceptCallback;
import com.taldedex.chess.interf.OnDrawArrowListener;
import com.taldedex.chess.interf.OnMarkListener;
import com.taldedex.chess.interf.RoomClickListener;
import com.taldedex.chess.interf.onFreedVoteCallback;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;
import com.taldedex.chess.model.InteractInfo;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.SceneClassResultInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneExitInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneBaseProto.SceneActionInfoMessage;
import com.taldedex.chess.net.message.SceneBaseProto.SceneBaseMessage;
import com.taldedex.chess.net.message.SceneBaseProto.SceneCmd;
import com.taldedex.chess.net.message.SceneBaseProto.SceneExitMessage;
import com.taldedex.chess.net.message.SceneBaseProto.SceneKeyMessage;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.net.message.SceneTypeProto.ActionType;
import com.taldedex.chess.net.message.SceneUserProto.RoleType;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.unit.recordaudio.stream.AudioStream;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.ILiveNoticeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.petero.droidfish.GameMode;
import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TDChessController;
import org.petero.droidfish.gamelogic.TextIO;
import org.petero.droidfish.gamelogic.TimeControlData;

/**
 * 直播间父亲类
 */
public abstract class BaseILiveActivity extends BaseChessActivity implements PgnScreenText.OnResumeMainPgnListener, ILiveActionCallback, onFreedVoteCallback, RoomClickListener, ILiveActionInterceptCallback {
    /**
     * Static, so it is shared by every instance: onCreate sets it to true and any instance's
     * onDestroy sets it back to false.
     */
    public static boolean isActive = false;
    /**
     * Gates touch moves, sendAction and most teacher-menu actions. dealClassEnter sets it from the
     * role, and the chess-control, test and vote callbacks change it later.
     */
    public boolean isCanControlBoard;      //自己是否可以操作棋盘
    /**
     * True when the own role in the room is anything other than P_LORD; set in dealClassEnter.
     */
    public boolean isAudience;             //自己是否是是观众
    public ILiveViewLayoutMgr layoutMgr;
    protected ChessPosition chessPosition;
    public AudioStream audioStream;
    protected SceneEnterInfo sceneEnterInfo;//当前房间信息

    /**
     * Scene id and type stamped on every outgoing scene packet. enterClass sets it, or
     * dealClassEnter builds it from the scene info if it is still null.
     */
    protected SceneBaseProto.SceneKeyMessage.Builder sceneKey;
    /**
     * Raw CHESS_DRAW params that arrive while the activity is in the background; cacheResume draws
     * them and then empties the list.
     */
    protected List<String> cacheLines;
    /**
     * Raw CHESS_MARK params that arrive while in the background; cacheResume applies them and then
     * empties the list.
     */
    protected List<String> cacheMarks;
    /**
     * True from onPause until the next onResume; while it is set, chessBoardOperate queues arrows
     * and marks instead of drawing them.
     */
    protected boolean isBackground;
    /**
     * True from onReceiveFreedVote until onCancelFreedVote finishes the answer; while set,
     * navigation is not broadcast and a CHESS_MOVE becomes a vote answer.
     */
    public boolean isInTesting;//是否正在测试
    /**
     * Full PGN and move index saved by onReceiveFreedVote; onCommitFreedVote(false) reloads them.
     */
    protected String tempPgn;
    protected int tempMoveIndex;
    /**
     * Colour string appended after "|" to mark and arrow params and parsed with Color.parseColor
     * on both ends.
     */
    protected String  markColor="#a24d9727";
    /**
     * Created on first use as an empty entry named after the empty-board string, and passed to
     * SelectPgnActivity.
     */
    private PgnCollect defaultPgn;
    /**
     * Snapshot taken by onEnterTestEdit. While tempTestPgn is non-null, humanMoveMade records a
     * move as the test answer instead of sending it, and interceptByEditTest returns true.
     */
    private String tempTestPgn;
    private int tempTestMoveIndex;
    /**
     * Set while onResumeMainPgn replays the main line, so that humanMoveMade does not broadcast a
     * CHESS_INDX for each replayed step.
     */
    protected boolean isMainPgnResuming;
    /**
     * Created and shown only once, the first time this client enters as audience.
     */
    private ILiveNoticeDialog noticeDialog;


    /**
     * Handles a square tap on the arrow board. If the board is flipped, the square goes through
     * chessPosition.getxy first, and the same converted value is then sent and highlighted.
     */
    OnMarkListener onBoardClickListener= new OnMarkListener() {
        @Override
        public void onMark(int pos) {
            // cb is disabled while onSendTestReq runs its countdown, so marks are ignored then.
            if(cb.isEnabled()==true){
                if (isFlip) {
                    pos = chessPosition.getxy(pos);
                }
                // Params are "pos|colour"; for example, square 12 sends "12|" followed by
                // markColor. The CHESS_MARK branch of chessBoardOperate splits them on "|".
                sendAction(ActionType.CHESS_MARK, pos + "|" + markColor);

                cb.setHighLightSquare(pos, Color.parseColor(markColor));
            }
        }
    };
    /**
     * Sends an arrow as "from-to|colour", for example "12-28|" plus markColor. Both ends go
     * through getxy when flipped. Nothing is drawn locally here; the CHESS_DRAW branch parses this
     * format.
     */
    OnDrawArrowListener onDrawArrowListener = new OnDrawArrowListener() {
        @Override
        public void onDrawArrow(int drawFrom, int drawTo) {
            if (isFlip) {
                drawFrom = chessPosition.getxy(drawFrom);
                drawTo = chessPosition.getxy(drawTo);
            }
            sendAction(ActionType.CHESS_DRAW, drawFrom + "-" + drawTo + "|" + markColor);
        }
    };

    /**
     * Final, so subclasses cannot reorder the steps. The content view must be set before initViews
     * looks up views, and initViews must run before onViewDidLoad, which uses cb and layoutMgr.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        isActive = true;
        initViews();
        onViewDidLoad();
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onEventMsg(EventInfo obj) {
        super.onEventMsg(obj);
        if (layoutMgr!=null){
            layoutMgr.titleMgr.onEventMsg(obj);
            if(layoutMgr.msgListView!=null){
                layoutMgr.msgListView.onEventMsg(obj);
            }
        }
        switch (obj.eventId){
            case EventId.RECEIVE_ILIVE_PRAISE:
                if (layoutMgr != null) {
                    layoutMgr.praiseView.receivePraise();
                }
                break;
            case EventId.APP_ENTER_BACKGROUND:
              if(audioStream!=null){
                  audioStream.onPause();
              }
                break;
        }
    }

    /**
     * Layout resource for the subclass; it must contain R.id.parent, because initViews builds
     * ILiveViewLayoutMgr from it.
     */
    protected abstract  int getContentView();

    /**
     * Wires the arrow board, mic view, teacher menu and chess-control view back to this activity,
     * and takes cb from the layout manager, so cb is null until this runs.
     */
    protected void initViews(){
        layoutMgr=new ILiveViewLayoutMgr(this,R.id.parent);
        layoutMgr.arrowBoard.setOnBoardClickListener(onBoardClickListener);
        layoutMgr.arrowBoard.setOnDrawArrowListener(onDrawArrowListener);
        cb=layoutMgr.cb;
        layoutMgr.micView.setILiveActionCallback(this);
        layoutMgr.teacherMenu.setFreedVoteView(layoutMgr.freedVoteView,this);
        layoutMgr.setActionInterceptCallback(this);
        layoutMgr.teacherMenu.setListener(this);
        layoutMgr.chessControlView.setILiveActionCallback(this);
    }
    /**
     * 1.如果不在房间中,从服务端获取
     * 2.如果在房间中,添加数据和监听,
     */
    protected void onViewDidLoad(){
        // Sets up the room state after the views exist: caches, position helper, audio stream,
        // board touch handling, a fresh controller and game, and finally entering or joining the
        // room.
        layoutMgr.setLoginUserInfo(cacheUtil.getLoginInfo());
        // Both caches are wrapped as synchronized lists; chessBoardOperate adds to them, and
        // cacheResume and the CHESS_CLER branch clear them.
        this.cacheLines = Collections.synchronizedList(new LinkedList<String>());
        this.cacheMarks = Collections.synchronizedList(new LinkedList<String>());
        chessPosition = new ChessPosition(activity);
        audioStream = new AudioStream(this);
        audioStream.setILiveActionCallback(this);

        cb.setFocusable(true);
        cb.requestFocus();
        cb.setClickable(true);

        cb.setPgnOptions(pgnOptions);
        cb.setDrawSquareLabels(true);
        cb.setFreeMode(true);
        // Consumes touches only when isCanControlBoard is true; otherwise it returns false and the
        // event passes on. A move is tried only when the finger goes up on the same square it went
        // down on, so a drag across squares does nothing.
        cb.setOnTouchListener(new View.OnTouchListener() {
            private boolean pending = false;
            private boolean pendingClick = false;
            private int sq0 = -1;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean processed = false;
                if (isCanControlBoard) {
                    processed = true;
                    switch (MotionEventCompat.getActionMasked(event)) {
                        case MotionEvent.ACTION_CANCEL:
                            pending = false;
                            break;
                        // Remembers the pressed square and shows legal-move hints for it from the
                        // current position.
                        case MotionEvent.ACTION_DOWN: {
                            pending = true;
                            pendingClick = true;
                            sq0 = cb.eventToSquare(event);
                            cb.setLegalHint(ctrl.getCurrPosition(), sq0);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            if (pending) {
                                pending = false;
                                int sq1 = cb.eventToSquare(event);
                                // A non-null Move from cb.mousePressed is played only when it is
                                // the human's turn in the controller.
                                if (pendingClick && sq1 == sq0) {
                                    if (ctrl.humansTurn()) {
                                        Move m = cb.mousePressed(sq1);
                                        if (m != null) {
                                            // The flags are set on gameTextListener before
                                            // makeHumanMove, because makeHumanMove can lead to
                                            // humanMoveMade, which reads the branch state. If the
                                            // previous move was not a human move, this one is
                                            // flagged as a branch.
                                            if (!gameTextListener.isHumanMove)
                                                gameTextListener.isBranch = true;
                                            gameTextListener.isHumanMove = true;
                                            ctrl.makeHumanMove(m);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                return processed;
            }
        });
        // Shuts down the engine of any earlier controller before a new one replaces it.
        if (ctrl != null) {
            ctrl.shutdownEngine();
        }
        gameTextListener = new PgnScreenText(pgnOptions);
        ctrl = new TDChessController(this, gameTextListener, pgnOptions, true);
        gameTextListener.setResumeMainPgnListener(this);
        // The text listener and the controller hold references to each other, and resumes of the
        // main line come back to onResumeMainPgn.
        gameTextListener.setCtrl(ctrl);
        ctrl.setEngineStrength("cuckoochess", 1000);
        GameMode gameMode = new GameMode(3);
        TimeControlData tcData = new TimeControlData();
        tcData.setTimeControl(2 * 60 * 1000, 60, 0);
        // A game must exist before setUpChess or chessBoardOperate loads a PGN into this
        // controller.
        ctrl.newGame(gameMode, tcData);
        ctrl.startGame();

        // If the intent already carries an enter result, the room is joined directly. Otherwise
        // enterClass sends a request, and the ONLINE_CLASS_ENTER broadcast later calls
        // dealClassEnter, which also sets the field of the same name.
        SceneEnterInfo sceneEnterInfo= (SceneEnterInfo) getIntent().getSerializableExtra("data");
        if(sceneEnterInfo==null){
            enterClass();
        }else {
            dealClassEnter(sceneEnterInfo);
        }
    }

    /**
     * Replays the arrows and then the marks that were queued while in the background, then empties
     * both queues. During a test nothing is replayed and the queues are kept; onCancelFreedVote
     * calls this again when the test ends.
     */
    protected void cacheResume(){
        if (isInTesting == false) {
            if(cacheLines.size()>0){
                layoutMgr.arrowBoard.drawArrow(cacheLines, !isFlip,false);
                cacheLines.clear();
            }
            if(cacheMarks.size()>0){
                cb.setHighLightSquare(cacheMarks, false);
                cacheMarks.clear();
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //全屏
        if(hasFocus){
            // Hides the system bottom bar 200 ms after the window gains focus.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideBottomUIMenu(activity);
                }
            }, 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag and lets the layout manager release its views before the event
        // bus is unregistered.
        isActive = false;
        if (layoutMgr != null) {
            layoutMgr.onDestroy();
        }
        //反注册EventBus
        EventBus.getDefault().unregister(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        isBackground = false;
        // Arrows and marks queued in the background are drawn as soon as the screen is visible
        // again.
        cacheResume();
        if (layoutMgr != null) {
            layoutMgr.onResume();
            if (audioStream != null) {
                // The argument is true only when teacherMenu exists and reports isSilence(); a
                // null teacherMenu passes false.
                audioStream.onResume(!(layoutMgr.teacherMenu == null || !layoutMgr.teacherMenu.isSilence()));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, CHESS_DRAW and CHESS_MARK actions are queued instead of drawn.
        isBackground = true;
        if (layoutMgr != null) {
            layoutMgr.onPause();
        }
        if (layoutMgr!=null&&layoutMgr.titleMgr!=null){
            layoutMgr.titleMgr.onPause();
        }
    }

    @Override
    public boolean isCanSetAudio() {
        return false;
    }

    @Override
    public void finish(boolean detectFinish) {
        super.finish(detectFinish);
        if (audioStream != null) {
            audioStream.release();
            audioStream = null;
        }
    }
    /****************************广播接收与收发包**********************************************/
    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.NETWORK_DISCONNECTED",
                "com.taldedex.chess.NETWORK_CONNECTED",

                "com.taldedex.chess_link_mic_list",
                "com.taldedex.chess_control_chess_list",
                "com.taldedex.chess_ilive_vote",
                "com.taldedex.chess.ONLINE_CLASS_ENTER",
                "com.taldedex.chess.ONLINE_CLASS_EXIT",
                "com.taldedex.chess.ONLINE_CLASS_CLOSE",

                "com.taldedex.chess_link_mic_confirm",
                "com.taldedex.chess_control_chess_confirm",

                "com.taldedex.chess_link_mic_request",
                "com.taldedex.chess_control_chess_request",

                "com.taldedex.chess.ONLINE_CLASS_CHAT_MSG",//消息
                "com.taldedex.chess.ONLINE_CLASS_AUDIENCE_UPDATE",
                "com.taldedex.chess.ONLINE_AUDIO_STREAM",
                "com.taldedex.chess.USER_MODULE_CHESS_DATA",

                "com.taldedex.chess.CLASS_PEOPLE_KICK",
                "com.taldedex.chess.CLASS_PEOPLE_FORBID_MSG",
                "com.taldedex.chess.USER_INFO",
                "com.taldedex.chess.online_audio_login",
                "com.taldedex.chess.audio_beat",
                "com.taldedex.chess.check_audio_beat",
                "com.taldedex.chess.scene.sync",
                //      全体禁言
                "com.taldedex.chess.ilive.forbid.all"
        };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        if (layoutMgr!=null){
            layoutMgr.titleMgr.onReceiveMessage(intent);
            if(layoutMgr.danmaView!=null){
                layoutMgr.danmaView.onReceiveMessage(intent);
            }
            if(layoutMgr.msgListView!=null){
                layoutMgr.msgListView.onReceiveMessage(intent);
            }
            layoutMgr.teacherMenu.onReceiveMessage(context,intent);
            layoutMgr.pureChessView.onReceiveMessage(context,intent);
            //测试中不处理搬动棋盘广播
            if(!isInTesting&&layoutMgr.chessControlView!=null){
                layoutMgr.chessControlView.onReceiveMessage(context,intent);
            }
            layoutMgr.micView.onReceiveMessage(context,intent);
        }
        switch (intent.getAction()) {
            // Result of the request sent by enterClass; it is applied the same way as an enter
            // result passed in the intent.
            case "com.taldedex.chess.ONLINE_CLASS_ENTER": {//       进入房间返回广播
                SceneEnterInfo sceneEnterInfo= (SceneEnterInfo) intent.getSerializableExtra("data");
                dealClassEnter(sceneEnterInfo);
                break;
            }
            case "com.taldedex.chess.ONLINE_CLASS_EXIT":
                // Exit is handled only for audience, and only when data is present. The exit tip
                // is shown unless the exit status is SELF, and the activity closes either way.
                if (isAudience) {
                    Serializable obj = intent.getSerializableExtra("data");
                    if (obj != null) {
                        SceneExitInfo exitInfo = (SceneExitInfo) obj;
                        if (exitInfo.getStatus() != SceneExitMessage.ExitStatus.SELF) {
                            Alert.show(exitInfo.getExitTip(), 1);
                        }
                        finish();
                    }
                }
                break;
            // On class close, the host view and scene name of the current room are copied into the
            // result, the chat overlays are hidden, and the finish screen opens before this
            // activity closes with finish(false).
            case "com.taldedex.chess.ONLINE_CLASS_CLOSE"://class close
                Serializable obj = intent.getSerializableExtra("data");
                if (obj != null) {
                    SceneClassResultInfo resultInfo = (SceneClassResultInfo) obj;
                    SceneInfo info = sceneEnterInfo.getSceneInfo();
                    if (info != null) {
                        resultInfo.setHostViewInfo(info.getHostViewInfo());
                        resultInfo.setSceneName(info.getSceneName());
                    }
                    if(layoutMgr.danmaView!=null){
                        layoutMgr.danmaView.show(false,null);
                    }
                    if(layoutMgr.msgListView!=null){
                        layoutMgr.msgListView.show(false,null);
                    }

                    Intent i = new Intent(this, ClassFinishActivity.class);
                    i.putExtra("data", resultInfo);
                    startActivity(i);
                    finish(false);
                }
                break;
            case "com.taldedex.chess.ONLINE_CLASS_AUDIENCE_UPDATE"://更新用户
                // The count defaults to 0 when absent; the head list is updated only when a user
                // list is attached.
                int cnt = intent.getIntExtra("count", 0);
                ArrayList<SceneUserInfo> list = (ArrayList<SceneUserInfo>) intent.getSerializableExtra("data");
                if (list != null) {
                    layoutMgr.titleMgr.setHeadList(list, cnt);
                }
                break;
            case "com.taldedex.chess.ilive.forbid.all"://全体禁言
                // Nothing from the intent is read: setForbidAll is applied to the stored scene
                // info, and the layout manager is then told the resulting isForbidAll state.
                sceneEnterInfo.getSceneInfo().setForbidAll();
                layoutMgr.setIsForbidAll(sceneEnterInfo.getSceneInfo().isForbidAll(),isAudience, false);
                break;

            case "com.taldedex.chess.ONLINE_CLASS_CHAT_MSG"://         聊天消息
                SceneChatInfo chatInfo = (SceneChatInfo) intent.getSerializableExtra("data");
                if(layoutMgr.msgListView!=null){
                    layoutMgr.msgListView.addMessage(chatInfo);
                }
                break;
            default:
        }
    }

    /****************************房间处理**********************************************/

    /** 用于普通入口进入教室 */
    protected void enterClass(){
        // Builds a SCENE_ENTER packet from the intent's "id" (default 0) and "type". The key is
        // kept in this.sceneKey so that later action, exit and close packets use the same room.
        int id = getIntent().getIntExtra("id",0);
        SceneBaseProto.SceneType type= (SceneBaseProto.SceneType) getIntent().getSerializableExtra("type");
        SceneBaseMessage.Builder builder= SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneCmd.SCENE_ENTER);
        SceneBaseProto.SceneKeyMessage.Builder sceneKey=SceneBaseProto.SceneKeyMessage.newBuilder();
        sceneKey.setSceneId(id);
        sceneKey.setSceneType(type);
        builder.setSceneKey(sceneKey);
        this.sceneKey=sceneKey;
        //进入直播间包
        SceneBaseProto.SceneEnterMessage.Builder b= SceneBaseProto.SceneEnterMessage.newBuilder();
        // A password is sent only when the intent has a "password" extra.
        if (getIntent().hasExtra("password")) {//房间设置了密码
            String pwd=getIntent().getStringExtra("password");
            b.setScenePwds(pwd);
        }
        builder.setSceneEnter(b);
        Packet p=new Packet(UserMsgId.SCENE_BASE,builder.build());
        TDApplication.send(p);
    }
    /**
     * Applies an enter result. The P_LORD role becomes the host with board control; any other role
     * is audience without control.
     */
    protected void dealClassEnter(SceneEnterInfo sceneEnterInfo1){
        this.sceneEnterInfo=sceneEnterInfo1;
        SceneInfo sceneInfo = sceneEnterInfo1.getSceneInfo();
        boolean isP_Lord=sceneEnterInfo1.getSelfInfo().getRoleType()== RoleType.P_LORD;
        isAudience=!isP_Lord;
        isCanControlBoard=isP_Lord;
        // Keeps the key built by enterClass; only when joining straight from the intent is it made
        // from the scene info here.
        if (this.sceneKey == null) {
            SceneKeyMessage.Builder sceneKey = SceneKeyMessage.newBuilder();
            sceneKey.setSceneId(sceneInfo.getSceneId());
            sceneKey.setSceneType(sceneInfo.getSceneType());
            this.sceneKey = sceneKey;
        }
        // Loads the room's current board, arrows and marks before the audio stream starts.
        initChessData(sceneInfo.getInteractInfo());
        // The audio stream gets the role, the host's user id and the scene id before
        // startSocketConn is called.
        if(audioStream!=null){
            audioStream.dealWidthIntentMsg();
            audioStream.setIsAudience(!isP_Lord);
            if (sceneEnterInfo1.getSelfInfo() != null) {
                audioStream.setAuthorUserId(sceneInfo.getHostViewInfo().getUserId());
            }
            audioStream.setSceneId(sceneInfo.getSceneId());
            audioStream.startSocketConn();
        }
        // Move sounds are turned on only for audience.
        enableMoveVoice = isAudience;
        if(isAudience&&noticeDialog==null){
            noticeDialog=new ILiveNoticeDialog(activity);
            noticeDialog.show();
        }

        layoutMgr.teacherMenu.setSceneKey(this.sceneKey);
        layoutMgr.praiseView.setSceneId(sceneInfo.getSceneId());
        layoutMgr.titleMgr.setSceneId(sceneInfo.getSceneId());
        layoutMgr.teacherMenu.setSceneId(sceneInfo.getSceneId());
        layoutMgr.setSceneEnterInfo(sceneEnterInfo1,!isP_Lord);

        // The host asks for the pending mic and chess-control lists. Audience instead restores its
        // own state from the action types it already holds: CHESS_LIVE for mic and CHESS_MOVE for
        // moving pieces.
        if(!isAudience){//自己是主播,需要发送获取连麦、搬动棋盘列表的请求
            layoutMgr.micView.getLinkMicUsers();
            if (layoutMgr.chessControlView!=null) {
                layoutMgr.chessControlView.getControlChessUsers();

            }
        }else {//自己是观众,需要根据当前是否被主播同意连麦,更新自己连麦/搬动棋盘state
            SceneUserInfo selfInfo = sceneEnterInfo1.getSelfInfo();

            boolean connectMic = selfInfo.isHasActionType(ActionType.CHESS_LIVE);//判断自己是否已拥有连麦权限
            boolean isRequestMover = selfInfo.isHasActionType(ActionType.CHESS_MOVE);//判断自己是否已拥有搬动权限
            layoutMgr.micView.showAudienceLinkMicState(connectMic);
            if (layoutMgr.chessControlView != null) {//有些地方是没有搬动棋盘值的
                XCLog.sout("aaa--观众收到来自主播的连麦请求/断开请求1");
                layoutMgr.chessControlView.showAudienceControlChessState(isRequestMover);
            }
        }
    }
    /** 观众进入直播间,需要用远程数据刷新棋盘,棋局记录 */
    protected void initChessData(InteractInfo interactInfo) {
        // A null interactInfo leaves the board as it is. The flip state is read before the arrows
        // are drawn, because drawArrow takes !isFlip. An empty or null mark list clears all
        // highlights.
        if(interactInfo!=null){
            List<String> drawList=interactInfo.getChessDrawList();
            int chessIndx=interactInfo.getChessIndex();
            isFlip=interactInfo.isChessFlip();
            layoutMgr.arrowBoard.drawArrow(drawList, !isFlip);
            ArrayList<String> markList=interactInfo.getChessMarkList();
            if(markList!=null&&!markList.isEmpty()){
                cb.setHighLightSquare(markList);
            }else {
                cb.clearHighLightSquare();
            }
            setUpChess(interactInfo.getChessPgns(),"",chessIndx);
        }
    }

    /**
     * 摆棋
     */
    protected void setUpChess(String pgn, String fen, int indx) {
        // A null or empty PGN returns without any change. If the PGN fails to parse, fen is read
        // with TextIO.readFEN, but the result is not applied to the controller and the flip is not
        // set. An index above 0 jumps to that half move in both cases.
        if(pgn==null||"".equals(pgn)){
            return;
        }
        try {
            ctrl.setFENOrPGN(pgn);
            cb.setFlipped(isFlip);
        } catch (ChessParseError chessParseError) {
            try {
                TextIO.readFEN(fen);
            } catch (ChessParseError chessParseError1) {
                chessParseError1.printStackTrace();
            }
        }
        if (indx > 0) {
            ctrl.goToHalfMove(indx);
        }
    }
    /**
     * Audience sends SCENE_EXIT. The host sends SCENE_CLOSE, but only when sceneKey is known. In
     * every case the activity finishes 1500 ms later, whatever the server replies.
     */
    public void exitRoom(){
        if(isAudience){
            SceneBaseMessage.Builder builder= SceneBaseProto.SceneBaseMessage.newBuilder();
            builder.setSceneCmd(SceneCmd.SCENE_EXIT);
            builder.setSceneKey(sceneKey);
            SceneBaseProto.SceneExitMessage.Builder b= SceneBaseProto.SceneExitMessage.newBuilder();
            builder.setSceneExit(b);
            Packet p=new Packet(UserMsgId.SCENE_BASE,builder.build());
            TDApplication.send(p);
        }else {//主播退出房间
            if(sceneKey!=null){
                SceneBaseMessage.Builder builder= SceneBaseProto.SceneBaseMessage.newBuilder();
                builder.setSceneCmd(SceneCmd.SCENE_CLOSE);
                builder.setSceneKey(sceneKey);
                SceneBaseProto.SceneCloseMessage.Builder b= SceneBaseProto.SceneCloseMessage.newBuilder();
                builder.setSceneClose(b);
                Packet p=new Packet(UserMsgId.SCENE_BASE,builder.build());
                TDApplication.send(p);
            }
        }
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }


    /**************************棋盘操作******************************************/
    protected void chessBoardOperate(SceneActionInfoMessage chessBoardOperationMsg) throws Exception {
        // Replays one remote board action. Every action is dropped while this client can control
        // the board, so only a client without control follows the remote board.
        XCLog.sout("----> 收到棋盘动作");
        if(isCanControlBoard==false){
            ActionType type=chessBoardOperationMsg.getActionType();
            String params=chessBoardOperationMsg.getParams();
            switch (type) {
                // Params are "pgn|index|flip", as built in onActivityResult; for example
                // "<pgn>|0|true" sets isFlip and loads the game without a jump, because setUpChess
                // jumps only for an index above 0.
                case CHESS_LOAD:
                    String[] strs=params.split("\\|");
                    String pgn=strs[0];
                    String index=strs[1];
                    String flp=strs[2];
                    isFlip=Boolean.valueOf(flp);
                    setUpChess(pgn,"", StringUtil.strToIntger(index));
                    break;
                // Params are "pgn|count|cmd" from humanMoveMade. For count 5, pgnIndx is 4: if the
                // local move index is 4 and cmd parses to a move, that single move is played.
                // Otherwise the whole PGN is reloaded and the controller jumps to half move 5.
                case CHESS_MOVE://params:当前棋局、步数、最后一步的走法
                    strs=params.split("\\|");
                    pgn=strs[0];
                    int pgnIndx=Integer.valueOf(strs[1])-1;
                    if(pgnIndx<0){
                        pgnIndx=0;
                    }
                    String cmd=strs[2];
                    Move m=ctrl.getMove(cmd);
                    if(m!=null&&pgnIndx==ctrl.getCurrMoveIndex()){
                        ctrl.makeHumanMove(m);
                    }else {
                        setUpChess(pgn,"",0);
                        ctrl.goToHalfMove(Integer.valueOf(strs[1]));
                    }
                    break;
                // isFlip is read back from cb after flipping, so it matches what the board
                // actually shows.
                case CHESS_FLIP:
                    boolean f=Boolean.valueOf(params);
                    cb.setFlipped(f);
                    isFlip = cb.flipped;
                    break;
                // Clears arrows and highlights. In the background it also drops the queued arrows
                // and marks, so a later resume does not redraw stale ones.
                case CHESS_CLER:
                    layoutMgr.arrowBoard.clearBoard();
                    cb.clearHighLightSquare();
                    if(isBackground){
                        if(cacheLines!=null){
                            cacheLines.clear();
                        }
                        if(cacheMarks!=null){
                            cacheMarks.clear();
                        }
                    }
                    break;
                // r is the current index minus the target. For current 7 and target 6, r is 1 and
                // one undo is done. For target 3, r is 4, so it goes to half move 4 and then
                // undoes once. For r of 0 it jumps to the target. For current 3 and target 4 it
                // redoes once; for target 8 it goes to half move 7 and then redoes.
                case CHESS_INDX:
                    int moveIndx=Integer.valueOf(params);
                    int r=ctrl.getCurrMoveIndex()-moveIndx;
                    if(r>0){
                        if(r==1){
                            ctrl.undoMove();
                        }else {
                            ctrl.goToHalfMove(moveIndx+1);
                            ctrl.undoMove();
                        }
                    }else if(r==0){
                        ctrl.goToHalfMove(moveIndx);
                    }else {
                        if (r == -1) {
                            ctrl.redoMove();
                        }else {
                            ctrl.goToHalfMove(moveIndx-1);
                            ctrl.redoMove();
                        }
                    }
                    break;
                // In the background the raw params are queued for cacheResume. Otherwise
                // "from-to|colour" sets the arrow colour, and a bare "from-to" draws with colour
                // -1.
                case CHESS_DRAW:
                    if (isBackground) {
                        cacheLines.add(params);
                    } else {
                        if (!layoutMgr.arrowBoard.isShow()) {
                            layoutMgr.arrowBoard.show();
                        }
                        int color = -1;
                        String[] lines;
                        if (params.contains("|")) {
                            lines = params.split("\\|");
                            layoutMgr.arrowBoard.setMarkColor(lines[1]);
                            color = Color.parseColor(lines[1]);
                            strs = lines[0].split("-");
                        } else {
                            strs = params.split("-");
                        }
                        layoutMgr.arrowBoard.drawArrow2(!isFlip, Integer.valueOf(strs[0]), Integer.valueOf(strs[1]), color);
                    }
                    break;
                // In the background the raw params are queued. Otherwise "pos|colour" highlights
                // pos in that colour, and a bare "pos" uses -1.
                case CHESS_MARK:
                    if (isBackground) {
                        cacheMarks.add(params);
                    } else {
                        if (!layoutMgr.arrowBoard.isShow()) {
                            layoutMgr.arrowBoard.show();
                        }
                        String[] ps;
                        if (params.contains("|")) {
                            ps = params.split("\\|");
                            cb.setHighLightSquare(Integer.valueOf(ps[0]), Color.parseColor(ps[1]));
                        }else{
                            cb.setHighLightSquare(Integer.valueOf(params), -1);
                        }
                    }
                    break;
            }
        }

    }
    /**********************************************************************/

    // !! 处理棋盘发送数据,跳转等
    @Override
    public void humanMoveMade(Move move, boolean isBranch, boolean isGoto) {
        super.humanMoveMade(move, isBranch, isGoto);
        if (isGoto) {
            if (!isInTesting && !isMainPgnResuming) {
                if (isBranch) {
                    sendAction(ActionType.CHESS_INDX, ctrl.getCurrMoveIndex() + "");
                } else {
                    sendAction(ActionType.CHESS_INDX, ctrl.getCurrMoveIndex() + "");
                }
            }
        } else {
            if (tempTestPgn == null) {
                int cnt = ctrl.getCurrMoveIndex();
                String cmd=gameTextListener.currMoveCmd;
                sendAction(ActionType.CHESS_MOVE, ctrl.getSimplePGN() + "|" + (cnt) + "|" + cmd);
            } else {
                layoutMgr.teacherMenu.setTestAnswer(ctrl.getMoveCmd(move, ctrl.getLastPosition()));
                isCanControlBoard = false;
            }
        }
    }

    /*******************************录屏************************************/
    protected void sendAction(ActionType actionType, String params) {
        // Does nothing without board control. During a test, a CHESS_MOVE is handed to the vote
        // view as the answer and control is dropped. Any other action becomes a SCENE_ACTION_INFO
        // packet, with params left out when null or empty. The action alone, without the scene
        // key, is also added to the audio stream.
        if (isCanControlBoard) {
            if (isInTesting && actionType == ActionType.CHESS_MOVE) {
                 layoutMgr.freedVoteView.setCanCommit(params, sceneKey);
                isCanControlBoard = false;
            } else {
                SceneBaseMessage.Builder builder = SceneBaseMessage.newBuilder();
                builder.setSceneCmd(SceneCmd.SCENE_ACTION_INFO);
                builder.setSceneKey(sceneKey);
                SceneActionInfoMessage.Builder b = SceneActionInfoMessage.newBuilder();
                b.setActionType(actionType);
                if (params != null && !"".equals(params)) {
                    b.setParams(params);
                }
                builder.setActionInfo(b);
                if (audioStream != null) {
                    audioStream.addChessData(b.build().toByteArray());
                }
                Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
                TDApplication.send(p);
            }
        }
    }
    /**********************************************************************/

    /************************教辅界面******************************/
    @Override
    public void onChessMark() {
    }


    /**
     * Acts only outside pure chess mode. It does not call super, so the back key never closes the
     * activity through this method.
     */
    @Override
    public void onBackPressed() {
        if(layoutMgr.pureChessView==null||layoutMgr.pureChessView.isPure==false){
            layoutMgr.teacherMenu.onBackPressed();
            if(layoutMgr.danmaView!=null){
                layoutMgr.danmaView.show(false,null);
            }
            if(layoutMgr.msgListView!=null){
                layoutMgr.msgListView.show(false,null);
            }
        }
    }
    //发送考试请求
    @Override
    public void onSendTestReq(final SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode voteMode, final int time) {
        // Starts a countdown bar of time*1000 ms; for example, time 30 animates 0 to 30000 over
        // 30000 ms. The board is disabled until the animated value reaches the maximum, and then
        // it is re-enabled, the test flag in the menu is cleared and the bar is hidden.
        layoutMgr.pbTest.setVisibility(View.VISIBLE);
        layoutMgr.pbTest.setMax(time * 1000);
        layoutMgr.pbTest.setProgress(0);
        cb.setEnabled(false);
        layoutMgr.teacherMenu.setOnTesting(true);
        ValueAnimator oaInt = ObjectAnimator.ofInt(0, time * 1000);
        oaInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int progress = (Integer) arg0.getAnimatedValue();
                layoutMgr.pbTest.setProgress(progress);
                if (layoutMgr.pbTest.getProgress()>=time*1000){
                    cb.setEnabled(true);
                    layoutMgr.teacherMenu.setOnTesting(false);
                    layoutMgr.pbTest.setVisibility(View.GONE);
                }
            }
        });
        AnimatorSet as = new AnimatorSet();
        as.playTogether(oaInt);
        as.setDuration(time * 1000);
        as.start();
        // In FREED mode, if a test edit snapshot exists, the snapshot game is reloaded when the
        // PGN or index has changed and the saved index is not -1. The snapshot is then cleared and
        // board control is given back.
        if (voteMode == SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED) {
            if(tempTestPgn!=null){
                if ((!tempTestPgn.equals(ctrl.getSimplePGN()) || tempTestMoveIndex != ctrl.getCurrMoveIndex()) && tempTestMoveIndex != -1) {
                    try {
                        ctrl.setFENOrPGN(tempTestPgn);
                        ctrl.goToHalfMove(tempTestMoveIndex);
                    } catch (ChessParseError chessParseError) {
                        chessParseError.printStackTrace();
                    }
                }
                tempTestPgn = null;
                tempTestMoveIndex = -1;
                isCanControlBoard = true;
            }
        }
    }
    //管理棋局,进入修改界面
    @Override
    public void onEnterTestEdit() {
        tempTestPgn=ctrl.getSimplePGN();
        tempTestMoveIndex=ctrl.getCurrMoveIndex();
    }

    @Override
    public boolean onTest() {
        if(isCanControlBoard==false){
            Alert.show(R.string.can_not_operate_on_control_chess);
            return false;
        }
        return true;
    }
    @Override
    public void onChangeSlide() {
        if(isCanControlBoard==false){
            Alert.show(R.string.can_not_operate_on_control_chess);
        }else {
            if (layoutMgr.arrowBoard.isShow()) {
                Alert.show(R.string.can_not_flip);
            } else {
                isFlip = !isFlip;
                cb.setFlipped(isFlip);
                sendAction(ActionType.CHESS_FLIP, isFlip + "");
            }
        }
    }
    @Override
    public void onNext() {
        if(isCanControlBoard==false){
            Alert.show(R.string.can_not_operate_on_control_chess);
        }else {
            if (layoutMgr.arrowBoard.isShow()) {
                Alert.show(R.string.can_do_nothing_on_mark);
            } else {
                ctrl.redoMove();
            }
        }
    }
    @Override
    public void onPrevious() {
        if (isCanControlBoard == false&&isAudience == false) {
            Alert.show(R.string.can_not_operate_on_control_chess);
        } else {
            if (layoutMgr.arrowBoard.isShow()) {
                Alert.show(R.string.can_do_nothing_on_mark);
            } else {
                ctrl.undoMove();
            }
        }
    }
    //选择pgn界面
    @Override
    public void onSelectPgn() {
        if(isCanControlBoard==false){
            Alert.show(R.string.can_not_operate_on_control_chess);
        }else {
            if (layoutMgr.arrowBoard.isShow()) {
                Alert.show(R.string.can_not_select_pgn);
            } else {
                if(defaultPgn==null){
                    defaultPgn =new PgnCollect();
                    defaultPgn.fen = "";
                    defaultPgn.pgn = "";
                    defaultPgn .collectName=getString(R.string.empty_board);
                }
                Intent intent = new Intent(this, SelectPgnActivity.class);
                intent.putExtra("defaultPGN", defaultPgn);
                startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    public void onResumeMainPgn(String mainPgn, int pgnBranchIndex) {
        if(mainPgn!=null){
            try {
                isMainPgnResuming=true;
                ctrl.setFENOrPGN(mainPgn);
                //主线变游离，应该不止一步
                for (int j = 0; j < pgnBranchIndex; j++) {
                    ctrl.redoMove();
                    if(j == pgnBranchIndex - 1){
                        String[] t = gameTextListener.currPgnStr.split(" ");
                        if (pgnBranchIndex < t.length) {
                            String cmd = t[pgnBranchIndex];
                            sendAction(ActionType.CHESS_MOVE, ctrl.getSimplePGN() + "|" + pgnBranchIndex + "|" + cmd);
                        }
                    }
                }
                isMainPgnResuming=false;
            } catch (ChessParseError chessParseError) {
                chessParseError.printStackTrace();
            }
        }
    }



    /************************进入测试的回调******************************/
    //收到考试请求
    @Override
    public void onReceiveFreedVote(){
        // Saves the game so onCommitFreedVote can restore it, then enters testing with board
        // control so the own move becomes the answer.
        tempPgn=ctrl.getPGN();
        tempMoveIndex=ctrl.getCurrMoveIndex();
        isInTesting = true;
        isCanControlBoard = true;
        boolean t=false;
        if(cacheLines!=null&&cacheLines.size()>0){
            t=true;
        }
        if(t==false){
            if(cacheMarks!=null&&cacheMarks.size()>0){
                t=true;
            }
        }
        // The arrow board is dismissed if it is showing or if arrows or marks are queued, so the
        // test starts on a plain board.
        if(layoutMgr.arrowBoard.isShow()||t){
            layoutMgr.arrowBoard.dimiss(true);
        }
        cb.setHideHighLightSquare(true);
        if (layoutMgr.chessControlView!=null) {
            layoutMgr.chessControlView.cancelChessInviteDialog();
        }
    }
    @Override
    public void onCancelFreedVote(boolean delAnswer, boolean finishAnswer) {
        if (finishAnswer) {
            if (delAnswer) {
                onPrevious();
            }
            isInTesting = false;
            isCanControlBoard = false;
            if (layoutMgr.arrowBoard.isSleep()) {
                layoutMgr.arrowBoard.show();
                cacheResume();
            }
            cb.setHideHighLightSquare(false);
        } else if (delAnswer) {
            onPrevious();
            isCanControlBoard = true;
        }
    }

    @Override
    public void onCancelFreedVote(boolean isCancelCommit){
    }

    @Override
    public void onCommitFreedVote(boolean delRecords){
        if (delRecords) {
            isCanControlBoard = false;
        } else {
            try {
                ctrl.setFENOrPGN(tempPgn);
                ctrl.goToHalfMove(tempMoveIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveChessDataFromVoice(final SceneActionInfoMessage actionInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    chessBoardOperate(actionInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**************************连麦棋权限或者配置音频选项**********************************/
    @Override
    public void onMicLink(boolean isBreak) {
        if (audioStream != null) {
            if (isAudience) {
                if (layoutMgr.chessControlView != null) {
                    audioStream.setLinkMic(!isBreak, layoutMgr.chessControlView.isInChess());
                }
            }
        }
    }
    /**************************连麦/搬棋 权限**********************************/
    @Override
    public void onChessControl(boolean isInChess) {
        this.isCanControlBoard=isInChess;
        if (audioStream != null) {
            if (isAudience) {
                audioStream.setLinkMic(layoutMgr.micView.isInMic(), isInChess);
            }
        }
    }
    /**************************教辅相关修改**********************************/
    @Override
    public void onSilenceVoice(boolean isSilenceVoice) {
    }
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && data != null && data.hasExtra("data")) {
            if(isCanControlBoard==false){
                Alert.show(R.string.can_not_operate_on_control_chess);
            }else {
                PgnCollect pgnCollect = (PgnCollect) data.getSerializableExtra("data");
                String pgn = pgnCollect.pgn;
                String fen = pgnCollect.fen;
                isFlip=!pgnCollect.playWhite;
                if ("".equals(pgn)) {
                    pgn = fen;
                }

                // If the PGN fails to parse, the fen is tried; a second failure is only printed
                // and the board keeps its previous game.
                try {
                    ctrl.setFENOrPGN(pgn);
                    cb.setFlipped(isFlip);
                } catch (ChessParseError chessParseError) {
                    try {
                        ctrl.setFENOrPGN(fen);
                    } catch (ChessParseError chessParseError1) {
                        chessParseError1.printStackTrace();
                    }
                }
                // Only the host broadcasts the new game, as "simplePGN|0|flip"; for example, a
                // pick that does not play white sends "<pgn>|0|true".
                if(isAudience==false){
                    String s = ctrl.getSimplePGN() + "|" + 0 + "|" + isFlip;
                    sendAction(ActionType.CHESS_LOAD, s);
                }
            }
        }
    }

    //摆回测试前的数据
    @Override
    public void onResetTestEdit(boolean clearData) {
        // clearData drops the edit snapshot, so later moves are sent normally instead of becoming
        // test answers.
        if (clearData) {
            tempTestPgn = null;
        }
        if (ctrl != null) {
            // A locked board means humanMoveMade recorded an answer move, so that move is undone
            // before control is given back and the answer is cleared.
            if(isCanControlBoard==false){
                ctrl.undoMove();
            }
            isCanControlBoard = true;
            layoutMgr.teacherMenu.setTestAnswer(null);
        }
    }
    /***************************ILiveActionInterceptCallback*********************/
    @Override
    public boolean interceptByMark() {
        return  layoutMgr.arrowBoard.isShow();
    }

    @Override
    public boolean interceptByEditTest() {
        return tempTestPgn != null;
    }

    @Override
    public boolean interceptByTesting() {
        return layoutMgr.pbTest.getVisibility() == View.VISIBLE;
    }

}
