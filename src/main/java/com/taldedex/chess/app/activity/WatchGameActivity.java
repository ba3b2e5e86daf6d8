/*
 * Spectator screen for a live chess game. On load it sends a room-enter request built from intent
 * extras, and from then on reacts only to broadcasts: the reconnect message fixes the gameId and
 * rebuilds the board from PGN, and move, turn and result messages for other games are dropped.
 * Moves that arrive while the viewer is stepping back through history are queued and replayed once
 * the board reaches its last move. After game over it asks for the game's manual, used for
 * sharing, and for the timely room list, which the result dialog's next-game button uses to open
 * the strongest room in a new instance of this screen.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ChessCmdInfo;
import com.taldedex.chess.model.GameNewTurnInfo;
import com.taldedex.chess.model.GameOverInfo;
import com.taldedex.chess.model.GameReconnectInfo;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.model.RoomEnterInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.HallRoomListProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.dialog.WatchGameResultDialog;

import java.util.ArrayList;
import java.util.List;

import org.petero.droidfish.ChessTouchListener;
import org.petero.droidfish.gamelogic.Move;

/**
 * 观战
 * Watch game activity
 */
public class WatchGameActivity extends BaseBattleActivity implements WatchGameResultDialog.OnNextGameCallback {

    /**
     * Set only by the reconnect broadcast; until then it is 0, so move, turn and result messages
     * carrying any nonzero game id are ignored.
     */
    private int gameId;
    /**
     * Read from the white-side head after room info arrives; ChessCmdInfo uses it to orient
     * incoming moves.
     */
    private int whiteUserId;
    private boolean isGameOver;
    private WatchGameResultDialog resultDialog;
    private Handler handler;
    /**
     * Set when a timely battle or freeze status arrives, so enterNextRoom will not launch another
     * watch screen.
     */
    private boolean isStop;
    private UserManualInfo manualInfo;
    private UmShareDialog shareDialog;
    /**
     * Recorded by requestManual; a RECENT_BOARD reply is accepted only when it holds exactly one
     * manual with this id.
     */
    private int currManualId;
    ArrayList<RoomInfo> roomInfos;
    /**
     * Live moves received while the board can still redo, meaning the viewer is on an earlier
     * position; humanMoveMade drains it.
     */
    private ArrayList<Move> cacheMoveList;
    /**
     * Sent with exitRoom on back; when entry was by friend it holds the friend id instead of a
     * room id.
     */
    private int roomId;
    protected LoadingView loadingView;
    /**
     * False only while setCmdInfo applies a live move, so next and previous from the result dialog
     * cannot redo or undo in the middle of it.
     */
    private boolean isCanNextOrBack = true;

    @Override
    protected void initViews() {
        super.initViews();
        cacheMoveList = new ArrayList<>();
        loadingView = new LoadingView(this);
        loadingView.setCoverView(getView(R.id.view_bg));
        battleMenuView.setBattleState(13);
        sceneView.scaleEnd();
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
        setIsWatchBattleMode(true);
        initChessEngine(3,1000);
        setChessBoardTouchListener(new ChessTouchListener(cb,ctrl));
        // The server's answer comes back later as the enter.room.view broadcast, handled in
        // onReceiveMessage.
        requestRoomInfo();
    }

    @Override
    public void onBackPressed() {
        // Tells the server this spectator is leaving before the activity closes; onExit also comes
        // through here.
        socketReq.exitRoom(roomId);
        super.onBackPressed();
    }

    private void requestRoomInfo(){
        Intent intent = getIntent();
        int roomId = intent.getIntExtra("roomId", -1);
        int friendId = intent.getIntExtra("friendId", -1);

        RoomEnterProto.RoomEnterMessage.Builder build = RoomEnterProto.RoomEnterMessage.newBuilder();

        // The room id takes precedence. With roomId=12 and friendId=5, only setRoomId(12) is sent
        // and this.roomId becomes 12. With both extras absent, neither field is set and
        // this.roomId stays 0.
        if (roomId != -1) {
            build.setRoomId(roomId);
            this.roomId = roomId;
        } else if (friendId != -1) {
            build.setFriendId(friendId);
            this.roomId = friendId;
        }

        Packet p = new Packet(UserMsgId.ROOM_ENTER, build.build());
        TDApplication.send(p);
    }

    public void showLoading(boolean isShow){
        // Recreates the loading cover if initViews has not built it yet.
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.setCoverView(getView(R.id.view_bg));
        }
        if(isShow){
            loadingView.show();
        }else{
            loadingView.dismiss();
        }
    }

    private void setRoomInfo(RoomInfo roomInfo){
        // The loading cover stays up until startGame hides it, once the reconnect PGN has been
        // loaded.
        showLoading(true);
        userHead.setRoomInfo(roomInfo, false);
        mineHead.setRoomInfo(roomInfo, true);
        // Must follow mineHead.setRoomInfo, because the white user id is read from the head that
        // was just filled.
        whiteUserId = mineHead.getWhiteUserId();
    }

    private void setStartGame(boolean isStartGame){
        if(userHead != null){
            userHead.setStartGame(isStartGame);
            mineHead.setStartGame(isStartGame);
        }
    }

    private void setGameReconnectInfo(GameReconnectInfo reconnectInfo) throws Exception {
        String pgn = reconnectInfo.getPgn();
        // Rebuilds the board from the server's PGN and jumps to the last move, so a spectator
        // joining mid-game sees the current position.
        startGame(pgn, true, true);
        // Clocks are shown only once the current move index reaches 2; at index 0 or 1 the heads
        // get the game info without time.
        boolean isShowTime = ctrl.getCurrMoveIndex() >= 2;
        userHead.setGameInfo(reconnectInfo, isShowTime, true);
        mineHead.setGameInfo(reconnectInfo, isShowTime, true);
    }

    @Override
    public void startGame(String pgnFen, boolean isPlayWhite, boolean isToLastMove){
        // Besides loading the game, it plays the start sound, removes the loading cover and marks
        // both heads as started.
        super.startGame(pgnFen,isPlayWhite, isToLastMove);
        playSound(R.raw.game_start);
        XCLog.sout("Watch game play sound --");
        showLoading(false);
        setStartGame(true);
    }

    private void setCmdInfo(ChessCmdInfo cmdInfo){
        // If the board is on its newest move, the move is played at once with navigation locked.
        // Otherwise it is queued, so the position the viewer is looking at does not jump.
        Move move = cmdInfo.getChessMove(whiteUserId);
        if(cmdInfo.isHasPromote()){
            // The server's promotion choice is turned into the engine's piece code through ctrl.
            move.promoteTo = ctrl.getPromotePiece(cmdInfo.getPromoteChoice());
        }
        if (!ctrl.canRedoMove()) {
            isCanNextOrBack = false;
            ctrl.makeHumanMove(move);
            isCanNextOrBack = true;
        } else {
            cacheMoveList.add(move);
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // Every action listed here has a case in onReceiveMessage.
        return new String[]{
                "com.taldedex.chess.enter.freeze.status",
                "com.taldedex.chess.timely.battle.coming",
                "com.taldedex.chess.enter.room.view",
                "com.taldedex.chess.MOVE",
                "com.taldedex.chess.view.game_reconnect",
                "com.taldedex.chess.NEW_TURN",
                "com.taldedex.chess.DRAW_RESULT",
                "com.taldedex.chess.NEW_MESSAGE",
                "com.taldedex.chess.HALL_ROOM_LIST",
                "com.taldedex.chess.RECENT_BOARD",
                "com.taldedex.chess.no.battle.room"
        };
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hides the system bottom bar again 500 ms after the window regains focus.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.hideBottomUIMenu(activity);
                }
            }, 500);
        }
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        RoomEnterInfo enterInfo;
        switch (intent.getAction()) {
            case "com.taldedex.chess.enter.room.view":
                enterInfo = (RoomEnterInfo) intent.getSerializableExtra("data");
                // On failure checkRoomState has already shown a blocking dialog that closes the
                // screen, so the heads are filled only on success.
                boolean isSuccessEntered = checkRoomState(enterInfo);
                if(isSuccessEntered){
                    setRoomInfo(enterInfo.getRoomInfo());
                }
                break;
            case "com.taldedex.chess.MOVE":
                ChessCmdInfo cmdInfo = (ChessCmdInfo) intent.getSerializableExtra("data");
                if (cmdInfo != null && cmdInfo.getGameId() == gameId) {
                    setCmdInfo(cmdInfo);
                }
                break;
            case "com.taldedex.chess.view.game_reconnect":
                GameReconnectInfo reconnectInfo = (GameReconnectInfo) intent.getSerializableExtra("data");
                if(reconnectInfo != null){
                    // The game id is stored before anything else, so later move, turn and result
                    // broadcasts pass the id filter.
                    gameId = reconnectInfo.getGameId();
                    battleMenuView.setGameId(gameId);
                    setGameReconnectInfo(reconnectInfo);
                }
                break;
            case "com.taldedex.chess.NEW_TURN":
                GameNewTurnInfo turnInfo = (GameNewTurnInfo) intent.getSerializableExtra("data");
                if(turnInfo != null && turnInfo.getGameId() == gameId){
                    setTurnInfo(turnInfo);
                }
                break;
            case "com.taldedex.chess.DRAW_RESULT":
                GameOverInfo info = (GameOverInfo) intent.getSerializableExtra("data");
                if(info != null && info.getGameId() == gameId){
                    // isGameOver must be true before the room list reply can be used by
                    // enterNextRoom.
                    isGameOver = true;
                    setGameOverInfo(info);
                    // The manual comes back as RECENT_BOARD and the room list as HALL_ROOM_LIST;
                    // both replies are only stored for later buttons.
                    requestManual(info.getManualId());
                    getRoomList();
                }
                break;
            case "com.taldedex.chess.no.battle.room":
                TipDialog dialog = new TipDialog(this);
                // Not cancelable, so the only way out is the button, which closes the screen.
                dialog.setCancelable(false);
                dialog.setTitle(R.string.tip);
                dialog.setContent(R.string.no_battle_room);
                dialog.setButton(R.mipmap.btn_confirm, new TipDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(TipDialog dia, int position) {
                        WatchGameActivity.this.finish();
                    }
                });
                dialog.show();
                break;
            case "com.taldedex.chess.NEW_MESSAGE":
                List<IMMessage2> list = intent.getParcelableArrayListExtra("messageList");
                IMMessage2 message = null;
                if (list.size() == 1) {
                    message = list.get(0);
                } else if (list.size() == 2) {
                    message = list.get(1);
                }
                if (message != null && message.getReceiverId() == gameId && message.getMsgType().equals("4")) {
                    ;
                }
                break;
            case "com.taldedex.chess.HALL_ROOM_LIST":
                // Kept for onNextGame; a later list replaces the earlier one.
                roomInfos = (ArrayList<RoomInfo>) intent.getSerializableExtra("data");
                break;
            case "com.taldedex.chess.timely.battle.coming":
            case "com.taldedex.chess.enter.freeze.status":
                XCLog.debug("battle 当有及时赛的时候就退出观战界面");
                // Stops pending handler work and marks the screen stopped before finish, so no
                // next-room launch can follow.
                isStop = true;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (resultDialog != null && resultDialog.isShowing()) {
                    resultDialog.show();
                }
                finish();
                break;
            case "com.taldedex.chess.RECENT_BOARD":
                ArrayList<UserManualInfo> manualList = (ArrayList<UserManualInfo>) intent.getSerializableExtra("manual_list");
                // Only a single-entry list whose id matches currManualId is kept, which lets
                // onManualShare use it.
                if(manualList.size() == 1){
                    UserManualInfo manualInfo = manualList.get(0);
                    if(manualInfo.getManualId() == currManualId){
                        this.manualInfo = manualInfo;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param enterInfo 进入房间信息
     * @return true可以进入对局界面  false--不能进入对局界面
     */
    private boolean checkRoomState(RoomEnterInfo enterInfo) {
        String msg = getString(R.string.no_room);
        if(enterInfo != null){
            if(enterInfo.getEnterResult() == RoomEnterProto.RoomEnterMessage.RetType.SUCCESS){
                return true;
            }else {
                // A failed entry is shown with the server's game-state message; a null reply keeps
                // the default no-room text.
                msg = getString(enterInfo.getGameStateMessage());
            }
        }
        // Blocking dialog whose one button closes the screen; in both failure paths the method
        // returns false after showing it.
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setTitleVisable(false);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOneButton(R.string.back, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                WatchGameActivity.this.finish();
            }
        });
        Dialog backDialog = dialogBuilder.create();
        VdsAgent.showDialog(backDialog);
        return false;
    }

    public void getRoomList() {
        // Asks only for timely-mode rooms; the reply arrives as the HALL_ROOM_LIST broadcast.
        HallRoomListProto.HallRoomListMessage.Builder build = HallRoomListProto.HallRoomListMessage.newBuilder();
        build.setGameMode(GameModeProto.GameMode.TIMELY);
        Packet p = new Packet(UserMsgId.HALL_ROOM_LIST, build.build());
        TDApplication.send(p);
    }

    private void enterNextRoom(ArrayList<RoomInfo> roomInfos){
        int nextRoomIds = getNewNextRoomIds(roomInfos);
        // 0 comes back only for a null or empty list, and then nothing happens.
        if(nextRoomIds != 0){
            if(handler == null){
                handler = new Handler();
            }
            // Replaces this screen with a fresh watch screen for the chosen room instead of
            // reusing this one.
            if(this.isGameOver && !isStop){
                Intent intent = new Intent(activity,WatchGameActivity.class);
                intent.putExtra("roomId", nextRoomIds);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so queued callbacks and the result dialog do not outlive the
        // window.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    private int getNewNextRoomIds(ArrayList<RoomInfo> roomInfos) {
        if(roomInfos == null || roomInfos.isEmpty()){
            return 0;
        }
        // Picks the room whose two players have the highest combined chess score. For example,
        // rooms A at 1500+1600=3100 and B at 1800+1400=3200 give B. Because of the strict
        // less-than, the first room wins a tie, and -1 is returned if no sum is above 0. Each room
        // must have at least two users.
        float mostScore = 0;
        int roomId = -1;
        for (RoomInfo info :roomInfos) {
            RoomUserInfo u1 = info.getAllUsers().get(0);
            RoomUserInfo u2 = info.getAllUsers().get(1);
            float tempScore = u1.getUserView().getChessScore() + u2.getUserView().getChessScore();
            if(mostScore < tempScore){
                mostScore = tempScore;
                roomId = info.getRoomId();
            }
        }
        return roomId;
    }

    private void setGameOverInfo(GameOverInfo info) {
        // A state text of -1 means no result is shown; the heads stay started and the menu state
        // is left unchanged.
        if (info.getWatchGameSateText() == -1) {
            return;
        }
        // The dialog is built once and reused, and its next, previous, share and exit buttons call
        // back into this activity.
        if (resultDialog == null) {
            resultDialog = new WatchGameResultDialog(this);
            resultDialog.setCallback(WatchGameActivity.this);
        }
        // The top head is treated as black and the bottom head as white, matching the
        // isPlayWhite=true start used on reconnect.
        String blackName = userHead.getCurrUserInfo().getUserView().getNickname();
        String whiteName = mineHead.getCurrUserInfo().getUserView().getNickname();
        resultDialog.setContent(info.getWatchGameSateText(), info.getResultDesc(this, whiteName, blackName), info.getBattleGameReasonText());
        resultDialog.show();

        setStartGame(false);
        battleMenuView.setBattleState(14, true);
        // Tells the watch chat screen that the game has ended.
        sendBroadcast(new Intent("com.taldedex.chess.finish.watch.chat"));
    }

    private void setTurnInfo(GameNewTurnInfo turnInfo) {
        // Uses the engine's count of moves made, not the viewed index, so stepping back through
        // history does not hide the clocks.
        boolean isShowTime = ctrl.getMoveMakeIndex() >= 2;
        userHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), isShowTime);
        mineHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), isShowTime);
    }

    @Override
    public void onNext(boolean isShowSecondConfirmButton) {
        if (ctrl != null) {
            // Ignored while a live move is being applied.
            if (isCanNextOrBack) {
                ctrl.redoMove();
            }
        }
    }

    @Override
    public void onPrevious(boolean isShowSecondConfirmButton) {
        if (ctrl != null) {
            if (isCanNextOrBack) {
                ctrl.undoMove();
            }
        }
    }

    @Override
    public void onExit() {
        onBackPressed();
    }

    @Override
    public void onManualShare() {
        // Sharing needs the manual from RECENT_BOARD and a board to draw the picture from; until
        // both exist the button does nothing.
        if (manualInfo == null || cb == null) {
            return;
        }
        PgnShareInfo pgnShareInfo = new PgnShareInfo(manualInfo);
        int myUserId = cacheUtil.getLoginInfo().getUserId();
        String title = getString(R.string.share_,pgnShareInfo.getShareNickname(myUserId));

        String pgn = ctrl.getPGN();
        // The PGN is split at the first blank line into tag header and movetext. Only when there
        // are exactly two parts is the movetext used as the share description.
        String[] pgnAry = pgn.split("\\n\\n");
        if (pgnAry.length == 2) {
            String desc = pgnAry[1];
            // The share link is the PGN share base followed by the white user id, the black user
            // id and the manual id as query parameters.
            String params = "wuid=" + pgnShareInfo.getWhiteUserId() + "&buid=" + pgnShareInfo.getBlackUserId() +
                    "&manualid=" + pgnShareInfo.getManualId();
            String shareUrl = Urls.PGN_SHARE + params;
            if (shareDialog == null) {
                shareDialog = new UmShareDialog(activity, true);
            }
            shareDialog.setShareContent(title, desc, shareUrl, cb.getPgnBitmap());
            shareDialog.setAppShareInfo(pgnShareInfo);
            shareDialog.show();
        }
    }

    @Override
    public void onSaveManual() {

    }

    @Override
    public void onReplay() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the share dialog, if one was ever created.
        if(shareDialog != null){
            shareDialog.onPause();
        }
    }

    public void requestManual(int manualId) {
        // Stored first so the RECENT_BOARD reply can be matched to this request.
        currManualId = manualId;

        UserManualProto.UserManualMessage.Builder builder1 = UserManualProto.UserManualMessage.newBuilder();
        builder1.setManualCmd(UserManualProto.ManualCmd.MANUAL_LIST);
        UserManualProto.UserManualListMessage.Builder buidler2 = UserManualProto.UserManualListMessage.newBuilder();
        buidler2.addManualIds(manualId);
        // The manual list is requested for this one id, owned by the logged-in viewer.
        buidler2.setOwnerId(cacheUtil.getLoginInfo().getUserId());
        builder1.setManualList(buidler2);
        Packet p = new Packet(UserMsgId.USER_MANUAL, builder1.build());
        TDApplication.send(p);
    }

    @Override
    public void humanMoveMade(Move m, boolean updateNum,boolean isMoveAfter) {
        super.humanMoveMade(m, updateNum,isMoveAfter);
        // Replay moves that arrived while the user was browsing history, then return to the viewed position
        if (isMoveAfter && updateNum && !ctrl.canRedoMove() && cacheMoveList.size() != 0) {
            // At this point the board is on its newest move. For example, at index 10 with two
            // queued moves, both are applied without redrawing and the board returns to 10, so the
            // new moves are left to step forward into.
            int currIndex = ctrl.getCurrMoveIndex();
            for (int i = 0; i < cacheMoveList.size(); i++) {
                ctrl.doMoveNoUi(cacheMoveList.get(i), false);
            }
            cacheMoveList.clear();
            ctrl.goToHalfMove(currIndex);
        }
    }

    @Override
    public void onShare() {
        // The result dialog's share button goes through the same manual-share path.
        onManualShare();
    }

    @Override
    public void onNextGame() {
        // Does nothing until the room list requested at game over has arrived.
        if (roomInfos != null) {
            enterNextRoom(roomInfos);
        }
    }
}
