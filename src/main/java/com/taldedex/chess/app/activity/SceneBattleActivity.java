/*
 * Base activity for an online chess game. It reads room-entry and reconnect data from intents,
 * sets up the board and both player heads, sends the local player's moves to the server, and
 * applies moves, turns and results that arrive as broadcasts. Once a game starts, a Timer fires
 * every 2 seconds on a background thread. On each tick it posts this Runnable to the UI thread to
 * refresh the connection hint, and while waiting on the opponent it also sends a sync request. A
 * sync reply either resends the stored move or reloads the board PGN. runSyncTimes counts
 * unanswered sync requests and is shared by these paths. Subclasses supply extra broadcast actions
 * and the game-over handling.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ChessCmdInfo;
import com.taldedex.chess.model.ChessMoveInfo;
import com.taldedex.chess.model.GameDisconInfo;
import com.taldedex.chess.model.GameNewTurnInfo;
import com.taldedex.chess.model.GameOverInfo;
import com.taldedex.chess.model.GameReconnectInfo;
import com.taldedex.chess.model.RoomEnterInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.GameSyncInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.net.message.GameSyncProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.RoomInfoProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.unit.guide.BattleNewbieMgr;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.BattleResultDialog;
import com.taldedex.chess.widget.ChatToastView;
import com.taldedex.chess.widget.TipDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.petero.droidfish.ChessTouchMoveListener;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Move;

/**
 * 对局场景 基类
 */
public abstract class SceneBattleActivity extends BaseBattleActivity implements Runnable, ChessTouchMoveListener.TouchCallBack {
    /**
     * Set from the reconnect data. MOVE, NEW_TURN, game-over, sync and disconnect broadcasts are
     * acted on only when their game id equals this value.
     */
    protected int gameId;
    protected int roomId;
    /**
     * Set true in onMakeHumanMove and cleared in humanMoveMade, so only a move the local player
     * has just made gets sent or confirmed.
     */
    protected boolean isMyMove;
    protected RoomEnterInfo enterInfo;
    /**
     * Read from mineHead after room entry. It decides whether square indices are mirrored when
     * sending, which side's turn counts as ours, and how the board is flipped.
     */
    protected boolean playerWhite;
    protected int myUserId;
    protected boolean isNextOrBack;
    protected BattleResultDialog resultDialog;
    public ChatToastView chatToastView;
    protected boolean isStartAnim;
    /**
     * Offline wait time from the reconnect data; it is passed unchanged to the head views when
     * offline hints are shown.
     */
    protected int battleOfflineKeepTime;
    protected boolean isCommGame;
    /**
     * Created lazily in startSyncTimer and cancelled only when the activity is destroyed; game
     * over cancels just the task, so the timer is reused for the next game.
     */
    private Timer timer;
    private SyncTimerTask syncTimerTask;
    // 暂存本地走棋
    private Move tempMove;
    /**
     * Set by run(): true whenever the local connection is judged offline, false otherwise.
     */
    boolean isOffline;
    /**
     * True after a sync reply showed the server missed our move; run() then shows the weak-network
     * hint instead of clearing the offline hint.
     */
    boolean isResendMove;

    /**
     * <p>进入房间时置为 false，棋局结束时置为 true<p/>
     */
    public static boolean isGameOver = true;

    @Override
    protected void initViews() {
        super.initViews();
        chatToastView = (ChatToastView) getView(R.id.chat_toast);
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
        // Compared with incoming command and turn user ids to tell our own echoed moves and turns
        // from the opponent's.
        myUserId = cacheUtil.getLoginInfo().getUserId();
        // Registers this activity as the touch callback, so onTouchStart decides whether a drag
        // may begin and onMakeHumanMove marks the move as ours.
        initChessEngineWithTouchMove(3, 1000, this);
        resultDialog = new BattleResultDialog(this);
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();

        // The newbie guide is shown 2 seconds after the first resume, letting the board settle
        // before the overlay appears.
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BattleNewbieMgr newbieMgr = new BattleNewbieMgr(activity);
                newbieMgr.show();
            }
        }, 2000);
    }

    /**
     * 显示转圈 and 进入房间 可处理
     *
     * @param isShow
     */
    public void showLoading(boolean isShow) {
    }

    @Override
    protected void onDestroy() {
        // Both heads are exited together; userHead is used whenever mineHead exists.
        if (mineHead != null) {
            userHead.exit();
            mineHead.exit();
        }
        if (resultDialog != null) {
            resultDialog.reset();
        }
        // Passing true cancels the timer as well as the task, so no sync tick can run after
        // destruction.
        releaseSyncTimer(true);
        super.onDestroy();
    }

    /**
     * 配置打开棋类对局广播地址
     *
     * @return 广播地址列表
     */
    public abstract String[] getBattleBroadcasts();

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        XCLog.debug("battle app", " onNewIntent = " + this);
        parseNewIntent(intent, true);
    }

    protected void parseNewIntent(Intent intent, boolean isFromNewIntent) {
        // Room data is handled before reconnect data, so playerWhite is already set from the room
        // when parseReconnectIntent passes it to startGame.
        if (intent.hasExtra("roomData")) {
            parseEnterRoomIntent(intent);

            // Heads are reset only when the activity is reused through onNewIntent, clearing the
            // previous game's state; a fresh launch has nothing to reset.
            if (isFromNewIntent) {
                mineHead.reset();
                userHead.reset();
            }
        }
        if (intent.hasExtra("reconnectData")) {
            parseReconnectIntent(intent);
        }
    }

    /**
     * 1、进入房间
     *
     * @param intent 可用来bundle数据
     */
    public void parseEnterRoomIntent(Intent intent) {
        XCLog.debug("battle app", "1、进入房间");
        if (intent.hasExtra("roomData")) {
            // isGameOver is static, so this flag is shared by every battle activity instance and
            // also blocks touches until the next game over.
            isGameOver = false;
            showLoading(true);
            RoomEnterInfo data = (RoomEnterInfo) intent.getSerializableExtra("roomData");
            GameModeProto.GameMode gameMode = data.getRoomInfo().getGameMode();
            if (mineHead != null) {
                // Both heads are switched between timed and untimed display according to the
                // room's game mode.
                mineHead.setIsTimelyGame(gameMode == GameModeProto.GameMode.TIMELY);
                userHead.setIsTimelyGame(gameMode == GameModeProto.GameMode.TIMELY);
            }
            if (battleMenuView != null) {
                battleMenuView.setGameMode(gameMode);
            }
            setEnterRoomInfo(data);
            roomId = data.getRoomId();
            // A room still in WAITING state comes from an invitation, handled by the overridable
            // onInviteBattle hook.
            if (data.getRoomState() == RoomInfoProto.RoomState.WAITING) {
                onInviteBattle(data); // 邀请对战额外处理
            }
        }
    }

    protected void onInviteBattle(RoomEnterInfo data) {
    }

    public void setEnterRoomInfo(RoomEnterInfo data) {
        if (data != null) {
            try {
                // On a failed entry only the server's message is shown; enterInfo, playerWhite and
                // the heads keep their previous values.
                if (data.getEnterResult() != RoomEnterProto.RoomEnterMessage.RetType.SUCCESS) {
                    Alert.show(data.getGameStateMessage());
                } else {
                    RoomInfo roomInfo = data.getRoomInfo();
                    userHead.setRoomInfo(false, roomInfo);
                    mineHead.setRoomInfo(true, roomInfo);
                    enterInfo = data;
                    playerWhite = mineHead.isPlayWhite();
                    // The opponent's info may be absent, for example in a waiting room, so the
                    // menu and chat are bound only when it exists.
                    if (userHead.getCurrUserInfo() != null) {
                        battleMenuView.setHisUserInfo(userHead.getCurrUserInfo());
                        chatToastView.setHisUserId(userHead.getCurrUserInfo().getUserView().getUserId());
                    }
                }
            } catch (Exception e) {
                // Any exception while binding room info is logged and swallowed, leaving the
                // activity in whatever partial state it reached.
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送我的走法
     *
     * @param move 走法
     */
    protected void sendMove(Move move) {
        // The move is kept until game over so parseGameSync can resend it if the server never
        // received it.
        if (tempMove != move)
            tempMove = move;
        if (move != null) {
            GameChessProto.ChessCommandMessage.Builder builder = GameChessProto.ChessCommandMessage.newBuilder();
            builder.setCommandType(GameChessProto.CommandType.MOVE);
            builder.setGameId(gameId);
            builder.setUserId(myUserId);

            GameChessProto.ChessMoveMessage.Builder moveBuilder = GameChessProto.ChessMoveMessage.newBuilder();
            // When playing white, indices are sent as 63 minus the local square, so local square
            // 12 becomes 51; a black player's indices go out unchanged.
            // cmdInfo.getChessMove(playerWhite) applies the reverse mapping on receipt.
            moveBuilder.setStatrIndex(playerWhite ? 63 - move.from : move.from);
            moveBuilder.setEndIndex(playerWhite ? 63 - move.to : move.to);
            // A promoteTo of 0 means no promotion, so the promote field is left unset.
            if (move.promoteTo != 0) {
                moveBuilder.setPromote(GameChessProto.PieceTypes.valueOf(move.promoteTo));
            }
            builder.setChessMove(moveBuilder);
            Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, builder.build());
            TDApplication.send(p);
        }
    }

    @Override
    public void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack) {
        super.humanMoveMade(move, isGo, isNextOrBack);
        // Stored so other handlers can tell whether the last board change came from replay
        // navigation.
        this.isNextOrBack = isNextOrBack;

        // Next/back replay navigation also reaches this method; only a real move flagged by
        // isMyMove is sent, and the flag is cleared first so the same move cannot be sent twice.
        if (!isNextOrBack) {
            if (isMyMove) {
                isMyMove = false;
                // The promotion choice is reset so a later move does not reuse the piece picked
                // for this one.
                setPromotePieceChoice(0);
                // With the second-confirm setting on, the move is parked in the menu's tag and the
                // confirm button is shown instead of sending; onNext sends it and onPrevious
                // reverts it.
                if (!cacheUtil.getSecondSure()) {
                    sendMove(move);
                } else {
                    showMoveSecondConfirm(move, true);
                }
            }
        }
    }

    private void showMoveSecondConfirm(Move move, boolean isShow) {
        // The tag carries the pending move to onNext; a null move with isShow false clears the
        // confirmation state.
        battleMenuView.setTag(move);
        battleMenuView.showSecondConfirmButton(isShow);
    }

    @Override
    public boolean onTouchStart() {
        // A touch may start only while the socket is connected, a game is running, the board is at
        // its latest move, and the side to move matches our colour.
        return TDApplication.isSocketConnect()
                && !isGameOver
                && !ctrl.canRedoMove()
                && playerWhite == ctrl.getCurrPosition().whiteMove;
    }

    @Override
    public void onMakeHumanMove(Move m) {
        isMyMove = true;
        // A snapshot of the game before this move, so onPrevious can restore it if the second
        // confirmation is cancelled.
        lastPgn = ctrl.getPGN();
    }

    private String lastPgn;

    /**
     * 2、游戏重连
     *
     * @param intent 可用来bundle数据
     */
    protected void parseReconnectIntent(Intent intent) {
        XCLog.debug("battle app", "2、游戏重连");
        try {
            GameReconnectInfo data = (GameReconnectInfo) intent.getSerializableExtra("reconnectData");
            if (data != null) {
                //1、设置 gameId
                gameId = data.getGameId();
                // The menu needs the game id for commands it sends itself.
                battleMenuView.setGameId(gameId);
                //2、设置掉线等待时间
                battleOfflineKeepTime = data.getDiconnectKeepTime();
                //3、生成初始棋盘
                String pgn = data.getPgn();
                // The board is always moved to the latest position after loading the reconnect
                // PGN.
                boolean isToLastMove = true;
                startGame(pgn, playerWhite, isToLastMove);
                //4、设置头像闹钟相关数据
                boolean isRecord = ctrl.getCurrMoveIndex() >= 2;
                userHead.setGameInfo(data, isRecord, false);
                mineHead.setGameInfo(data, isRecord, false);
                //5、设置表情聊天
                chatToastView.setHisUserId(userHead.getCurrUserInfo().getUserView().getUserId());
                //6、处理是否请求和棋
                if (data.isShowDraw()) {
                    // A pending draw offer from the opponent is shown again after reconnecting so
                    // it can still be answered.
                    battleMenuView.showDialog(R.string.draw, R.string.receive_draw_msg, R.mipmap.btn_agree, R.mipmap.btn_refuse, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化棋局
     *
     * @param pgnFen       规范的pgn字符串或者任意的fen串
     * @param isPlayWhite  自己执白或者执黑
     * @param isToLastMove 初始化需要手动调用显示最新走法
     */
    @Override
    public void startGame(String pgnFen, boolean isPlayWhite, boolean isToLastMove) {
        // Move animation is off while the PGN is loaded, so replayed moves jump into place; it is
        // switched back on at the end.
        cb.setAnimMoveEnable(false);

        super.startGame(pgnFen, isPlayWhite, isToLastMove);
        playSound(R.raw.game_start);

        // Starting a game ends any loading state that room entry began.
        showLoading(false);
        userHead.setStartGame(true);
        mineHead.setStartGame(true);
        // Any pending second-confirm move from the previous game is dropped.
        showMoveSecondConfirm(null, false);
        // 游戏开始 打开定时器
        startSyncTimer();
        // 关闭升变窗口
        if (promoteDialog != null && promoteDialog.isShowing())
            promoteDialog.dismiss();

        cb.setAnimMoveEnable(true);
    }

    /**
     * 3、下棋 服务器广播推送走法
     *
     * @param cmdInfo 走法信息
     */
    private void setCmdInfo(ChessCmdInfo cmdInfo) {
        if (cmdInfo.getCommandType() == GameChessProto.CommandType.MOVE) {
            ChessMoveInfo temp = cmdInfo.getChessMove();
            // The server echoes our own moves; they are already on the board, so they are only
            // logged.
            if (myUserId == cmdInfo.getUserId()) {
                XCLog.debug("mymove", "from=" + temp.getStartIndex() + " to=" + temp.getEndIndex());
            } else {
                XCLog.debug("hemove", "from=" + temp.getStartIndex() + " to=" + temp.getEndIndex());
                // Converts the server's indices back to local squares using the same mirroring as
                // sendMove.
                Move move = cmdInfo.getChessMove(playerWhite);
                // 如果处于查棋谱，就恢复到当前
                if (ctrl.canRedoMove()) {
                    ctrl.gotoMove(Integer.MAX_VALUE);
                }
                // The server's promotion piece is set before the move is made so the promotion
                // uses it and not a local choice.
                if (cmdInfo.isHasPromote()) {
                    setPromotePieceChoice(cmdInfo.getPromoteChoice());
                }
                // The opponent's move is applied through the same path as a touch move.
                ctrl.makeHumanMove(move);
            }
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // The fixed actions every battle scene listens for; the subclass list from
        // getBattleBroadcasts is appended after them.
        String[] normal = new String[]{
                "com.taldedex.chess.MOVE",
                "com.taldedex.chess.battle.reconnect",
                "com.taldedex.chess.NEW_TURN",
                "com.taldedex.chess.DRAW_RESULT",
                "com.taldedex.chess.NEW_MESSAGE",
                "com.taldedex.chess.ONE_TIMELY_OVERED",
                "com.taldedex.chess.user.manual.add",
                "com.taldedex.chess_club_info",
                "com.taldedex.chess.game.disconnect",
                "com.taldedex.chess.enter.freeze.status",
                "com.taldedex.chess.HE_ACCEPT",
                "com.taldedex.chess.CHALLENGE_CANCELED",
                "com.taldedex.chess.cancel.dialog.on.challenge.coming",
                "com.taldedex.chess.HE_REFUSE",
                "com.taldedex.chess.game.sync",
                "com.taldedex.chess.no.battle.room",
                "com.taldedex.chess.START_MATCH"};
        String[] add = getBattleBroadcasts();
        // The result holds the fixed actions followed by the subclass actions in order; with an
        // empty subclass list it equals the fixed list.
        String[] result = new String[normal.length + add.length];
        for (int i = 0; i < normal.length; i++) {
            result[i] = normal[i];
        }
        if (add.length != 0) {
            for (int i = 0; i < add.length; i++) {
                result[normal.length + i] = add[i];
            }
        }
        return result;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        // The menu, result dialog and chat view see every broadcast first; the switch below then
        // handles only the actions this class owns.
        super.onReceiveMessage(context, intent);
        XCLog.debug("battle broadcast", intent.getAction());
        if (battleMenuView != null) {
            battleMenuView.onReceiveMessage(context, intent);
        }
        if (resultDialog != null) {
            resultDialog.onReceiveMessage(context, intent);
        }

        if (chatToastView != null) {
            chatToastView.onReceiveMessage(intent);
        }

        switch (intent.getAction()) {
            case "com.taldedex.chess.MOVE":  // 3、下棋
                ChessCmdInfo cmdInfo = (ChessCmdInfo) intent.getSerializableExtra("data");
                // Commands for other games, such as a finished previous game, are ignored.
                if (cmdInfo != null && cmdInfo.getGameId() == gameId) {
                    setCmdInfo(cmdInfo);
                }
                break;
            case "com.taldedex.chess.NEW_TURN":  // 5、下棋轮回
                XCLog.debug("battle app", "5、下棋轮回");
                GameNewTurnInfo turnInfo = (GameNewTurnInfo) intent.getSerializableExtra("data");
                if (turnInfo != null && turnInfo.getGameId() == gameId) {
                    setTurnInfo(turnInfo);
                }
                break;
            case "com.taldedex.chess.DRAW_RESULT":  // 6、游戏结束
                // 关闭游戏结果提示
                Constant.isShowGameResultConfirm = false;
                // Also runs the subclass's onGameOver once the shared cleanup is done.
                paresGameOver(intent);
                break;
            case "com.taldedex.chess.ONE_TIMELY_OVERED":  // 7、在线计时游戏 单局结束了
                // A finished timed game closes this scene.
                parseOffLineBattleResult(intent);
                break;
            case "com.taldedex.chess.no.battle.room": // 该用户房间不存在
                TipDialog dialog = new TipDialog(this);
                // The dialog cannot be dismissed; its only button finishes the activity, because
                // there is no room to play in.
                dialog.setCancelable(false);
                dialog.setTitle(R.string.tip);
                dialog.setContent(R.string.no_battle_room);
                dialog.setButton(R.mipmap.btn_confirm, new TipDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        finish();
                    }
                });
                dialog.show();
                break;

            case "com.taldedex.chess.game.sync":
                parseGameSync(intent);
                break;
            case "com.taldedex.chess.game.disconnect":
                parseGameDiscon(intent);
                break;
        }
    }

    /**
     * 玩家断线 与 掉线 提示
     *
     * @param intent
     */
    private void parseGameDiscon(Intent intent) {
        GameDisconInfo discon = (GameDisconInfo) intent.getSerializableExtra("data");
        // Only disconnects for this game update the opponent's head; isReconnect decides whether
        // the offline hint is shown or cleared.
        if (gameId == discon.getGameId()) {
            userHead.setOfflineHint(!discon.isReconnect(), discon.getUserId(), battleOfflineKeepTime, isCommGame);
            XCLog.debug("game offline", discon.isReconnect() ? "玩家重连上来了" : "玩家断线了");
        }
    }

    private void parseOffLineBattleResult(Intent intent) {
        Serializable resultData = intent.getSerializableExtra("manual");
        if (resultData instanceof UserManualInfo) {
            UserManualInfo umi = (UserManualInfo) resultData;
            // Game ids are compared as strings because the manual header stores them as text; a
            // gameId of 0 means no game was ever set, so any manual finishes the scene.
            if (("" + gameId).equals(umi.getHeaderInfo().getGameId()) || gameId == 0) {
                finish();
            }
        }
    }

    /**
     * 6、游戏结束
     *
     * @param intent
     */
    private void paresGameOver(Intent intent) {
        GameOverInfo gameOverInfo = (GameOverInfo) intent.getSerializableExtra("data");
        // Results for other games are ignored, so a late broadcast cannot end the current one.
        if (gameOverInfo != null && gameOverInfo.getGameId() == gameId) {
            if (mineHead != null) {
                userHead.setStartGame(false);
                mineHead.setStartGame(false);
                mineHead.reset();
                userHead.reset();
            }
            isGameOver = true;
            // Acknowledges the finished game's manual id to the server.
            sendGameConfirm(gameOverInfo.getManualId());
            // 释放资源
            tempMove = null;
            runSyncTimes = 0;
            // Passing false cancels only the task; the timer is reused when the next game starts.
            releaseSyncTimer(false);
            showMoveSecondConfirm(null, false);
            // 关闭升变窗口
            if (promoteDialog != null && promoteDialog.isShowing())
                promoteDialog.dismiss();
            onGameOver(gameOverInfo, intent);
        }
    }

    /**
     * 6、游戏结束 通知服务器 棋谱已展示
     */
    private void sendGameConfirm(int manualId) {
        // Sends a manual-show reply that carries just this one manual id.
        UserManualProto.UserManualMessage.Builder manualBuilder = UserManualProto.UserManualMessage.newBuilder();
        manualBuilder.setManualCmd(UserManualProto.ManualCmd.MANUAL_SHOW_REPLY);
        UserManualProto.UserManualShowReplyMessage.Builder showReplyBuilder = UserManualProto.UserManualShowReplyMessage.newBuilder();
        showReplyBuilder.addManualIds(manualId);
        manualBuilder.setManualShowReply(showReplyBuilder);
        Packet p = new Packet(UserMsgId.USER_MANUAL, manualBuilder.build());
        TDApplication.send(p);
    }

    /**
     * Called after the shared game-over cleanup, with the same intent so the subclass can read
     * extra data from it.
     */
    protected abstract void onGameOver(GameOverInfo gameOverInfo, Intent intent);

    /**
     * 5、下棋轮回
     *
     * @param turnInfo 回合信息
     */
    protected void setTurnInfo(GameNewTurnInfo turnInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resultDialog != null) {
            // The result dialog is reset whenever the activity comes back to the foreground.
            resultDialog.reset();
        }

        if (chatToastView != null) {
            chatToastView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chatToastView != null) {
            chatToastView.onPause();
        }
        if (resultDialog != null) {
            resultDialog.onPause();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The bottom system UI is hidden half a second after focus returns, once the window
            // has settled.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.hideBottomUIMenu(activity);
                }
            }, 500);
        }
    }

    protected void playBattleResultSound(GameStateProto.GameState gameState) {
        // Draws and stalemates use sound 4. BLACK_MATE, RESIGN_WHITE and WHITE_TIMEOUT use 3 for a
        // white player and 2 for black; the WHITE_MATE group swaps those values, so an outcome
        // picks its sound by which side it favours. Other states play nothing.
        switch (gameState) {
            case BLACK_STALEMATE:
            case WHITE_STALEMATE:
            case DRAW_50:
            case DRAW_REP:
            case DRAW_NO_MATE:
            case DRAW_AGREE:
                Util.playSound(activity, 4, playerWhite);
                break;
            case BLACK_MATE:
            case RESIGN_WHITE:
            case WHITE_TIMEOUT:
                Util.playSound(activity, playerWhite ? 3 : 2, playerWhite);
                break;
            case WHITE_MATE:
            case BLACK_TIMEOUT:
            case RESIGN_BLACK:
                Util.playSound(activity, playerWhite ? 2 : 3, playerWhite);
                break;
        }
    }

    @Override
    public void onNext(boolean isShowSecondConfirmButton) {
        // With the confirm button shown, Next sends the parked move; otherwise it steps forward
        // through the move history.
        if (isShowSecondConfirmButton) {
            Move move = (Move) battleMenuView.getTag();
            if (move != null) {
                sendMove(move);
            }
        } else {
            if (ctrl != null)
                ctrl.redoMove();
        }
    }

    @Override
    public void onPrevious(boolean isShowSecondConfirmButton) {
        // Cancelling the confirmation undoes the local move, reloads the snapshot taken before it
        // and jumps to the end; a parse failure is only logged.
        if (isShowSecondConfirmButton) {
            try {
                ctrl.undoMove();
                ctrl.setFENOrPGN(lastPgn);
                ctrl.gotoMove(Integer.MAX_VALUE);
            } catch (ChessParseError chessParseError) {
                chessParseError.printStackTrace();
            }
        } else {
            if (ctrl != null)
                ctrl.undoMove();
        }
    }

    @Override
    public void onExit() {
        onBackPressed();
    }

    @Override
    public void onManualShare() {

    }

    @Override
    public void onSaveManual() {
        // Saves the game from our side's perspective using the simple PGN.
        collectPgn(playerWhite, ctrl.getSimplePGN());
    }

    /**
     * Holds the activity only through a weak reference, so a pending timer tick does nothing once
     * the activity has been collected.
     */
    static class SyncTimerTask extends TimerTask {
        SceneBattleActivity instance;
        private WeakReference<SceneBattleActivity> weakReference;

        public SyncTimerTask(SceneBattleActivity headerView) {
            weakReference = new WeakReference<>(headerView);
        }

        @Override
        public void run() {
            instance = weakReference.get();
            if (instance != null)
                instance.syncGame();
        }
    }

    /**
     * True is used on destroy and also cancels the timer; false is used on game over and keeps it.
     */
    private void releaseSyncTimer(boolean isRelease) {
        if (syncTimerTask != null) {
            syncTimerTask.cancel();
            syncTimerTask = null;
        }
        XCLog.debug("game sync", isRelease ? "对局页面退出资源释放" : "游戏结束关闭定时任务");
        if (timer != null && isRelease) {
            timer.cancel();
            timer = null;
        }
    }

    private void startSyncTimer() {
        // The existing timer is reused; any earlier task is cancelled first so only one sync task
        // runs per activity.
        if (timer == null) {
            timer = new Timer();
        }
        if (syncTimerTask != null) {
            syncTimerTask.cancel();
        }
        XCLog.debug("game sync", "重新开启定时同步任务");
        // The first tick runs immediately, then one every 2000 ms at a fixed rate.
        timer.scheduleAtFixedRate(syncTimerTask = new SyncTimerTask(this), 0, 2000L);
    }

    /**
     * 如果是我的回合，就不做任何处理
     */
    private void syncGame() {
        // The connection hint is refreshed on the UI thread on every tick, whatever the turn.
        runOnUiThread(this);

        // A sync is sent only when the side to move is not ours, so it runs after our move while
        // waiting on the opponent, and never while a move is waiting for confirmation.
        if (playerWhite != ctrl.getCurrPosition().whiteMove) {
            if (!battleMenuView.isShowSecondConfirmButton()) {
                XCLog.debug("game sync", "发送游戏同步协议， 我的回合=" + true);
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    GameSyncProto.GameSyncMessage.Builder builder = GameSyncProto.GameSyncMessage.newBuilder();
                    Packet p = new Packet(UserMsgId.GAME_SYNC, builder.build());
                    TDApplication.send(p);
                    // Each request counts as unanswered until parseGameSync zeroes it. Past 10 it
                    // wraps to 2, so 11 becomes 2, keeping the count at the offline threshold
                    // without growing forever.
                    runSyncTimes++;
                    if (runSyncTimes > 10) {
                        runSyncTimes = 2;
                    }
                } else {
                    // With no network the count restarts; run() shows the offline hint through its
                    // own network check instead.
                    runSyncTimes = 0;
                }
            }
        }
    }

    int runSyncTimes;

    private void parseGameSync(Intent intent) {
        // Any sync reply counts as an answer, so the next run() clears the offline state.
        runSyncTimes = 0;
        if (intent.hasExtra("data")) {
            GameSyncInfo data = (GameSyncInfo) intent.getSerializableExtra("data");
            if (data != null && data.getGameId() == gameId) {
                GameNewTurnInfo gameTurn = data.getGameTurn();
                // Local turn count in the server's numbering: the index of the last made move plus
                // one.
                int currMoveIndex = ctrl.getMoveMakeIndex() + 1;
                XCLog.debug("game sync", gameTurn.getUserId() == myUserId ? "我的回合" : "对方的回合");
                // The server says it is our turn with fewer turns than we have, while locally the
                // opponent is to move, so our last move never arrived. For example, totalTurn 5
                // against currMoveIndex 6 resends tempMove.
                if (gameTurn.getUserId() == myUserId && gameTurn.getTotalTurn() < currMoveIndex) {
                    if (playerWhite != ctrl.getCurrPosition().whiteMove) {
                        XCLog.debug("game sync", "走棋失败，重新发送");
                        isResendMove = true;
                        sendMove(tempMove);
                    }
                } else {
                    isResendMove = false;
                    mineHead.setWeakNetHint(false);
                    XCLog.debug("game sync", "回合数是否相同 = " + (gameTurn.getTotalTurn() == currMoveIndex) + " totalTurn=" + gameTurn.getTotalTurn() + " currMoveIndex=" + currMoveIndex);
                    // Any other mismatch means the board is out of step, so the server's PGN
                    // replaces it and turn info is reapplied.
                    if (gameTurn.getTotalTurn() != currMoveIndex) {
                        setTurnInfo(gameTurn);
                        XCLog.debug("game sync", "重新刷新当前棋盘");
                        try {
                            cb.setAnimMoveEnable(false);
                            ctrl.setFENOrPGN(data.getChessPgn());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Flipping and jumping to the last move run even if the PGN fails to
                            // parse, so the board keeps our orientation and latest position.
                            setFlipped(!playerWhite);
                            ctrl.gotoMove(Integer.MAX_VALUE);
                        }
                        cb.setAnimMoveEnable(true);
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        // When connected, two or more unanswered syncs mean offline. Otherwise a pending resend
        // shows the weak-network hint, and in all remaining cases the hint is cleared. For
        // example, two ticks without a reply bring runSyncTimes to 2.
        if (TDApplication.isSocketConnect() && NetworkUtil.isNetworkAvailable(activity)) {
            if (isGameOver) {
                runSyncTimes = 0;
            }
            if (runSyncTimes >= 2) {
                mineHead.setOfflineHint(true, myUserId, battleOfflineKeepTime, isCommGame);
                isOffline = true;
            } else {
                if (isResendMove) {
                    mineHead.setWeakNetHint(true);
                } else {
                    mineHead.setOfflineHint(false, myUserId, battleOfflineKeepTime, isCommGame);
                }
                isOffline = false;
            }
        } else {
            // Without a connection the offline hint is shown only during a game; after game over
            // it is cleared.
            if (isGameOver) {
                mineHead.setOfflineHint(false, myUserId, battleOfflineKeepTime, isCommGame);
            } else {
                mineHead.setOfflineHint(true, myUserId, battleOfflineKeepTime, isCommGame);
            }
            runSyncTimes = 0;
            isOffline = true;
        }
    }
}
