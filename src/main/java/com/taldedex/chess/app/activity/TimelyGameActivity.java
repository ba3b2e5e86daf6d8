/*
 * Runs a timed online battle on top of SceneBattleActivity, tying the scene view's loading
 * animation to room entry and the start of the game. parseNewIntent decides whether loading waits
 * for onFirstResume (isStartAnim) or starts at once. The START_GAME broadcast fills the player
 * heads through parseGameCreate and completes the scene, after which onGameLoaded reports full
 * loading progress and calls startGame. Battle menu states 9, 10, 11, 12 and 16, set here and in
 * the base class, decide how back and exit behave. State 16 is entered when a share or reconnect
 * invite event is consumed in onInviteBattle.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.model.GameCreateInfo;
import com.taldedex.chess.model.GameNewTurnInfo;
import com.taldedex.chess.model.GameOverInfo;
import com.taldedex.chess.model.GamePlayerInfo;
import com.taldedex.chess.model.GamePlayerResultInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.RoomAddUserInfo;
import com.taldedex.chess.model.RoomEnterInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.BattleSceneView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TimelyGameActivity extends SceneBattleActivity implements BattleSceneView.OnGameLoadCallback {

    private TipNoTitleDialog inviteBattleWaitingDialog;
    private UmShareDialog inviteShareDialog;

    @Override
    protected void initViews() {
        super.initViews();

        // Makes this activity receive the scene view's onGameLoaded, onReplay and onExit calls.
        sceneView.setCallback(this);
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();

        // Parsed with isFromNewIntent false, so a CONNECT_ENTER room sets isStartAnim and leaves
        // startLoad to onFirstResume.
        parseNewIntent(getIntent(), false);

        // 播放倒计时音效
        mineHead.setIsPlayTimeDownSound(true);
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // isStartAnim is set only in parseNewIntent, when the first intent carried roomData with a
        // CONNECT_ENTER state.
        if (isStartAnim) {
            sceneView.startLoad();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Unlike the first launch, a new intent with roomData starts loading right away instead of
        // waiting for a resume.
        if (intent.hasExtra("roomData")) {
            sceneView.startLoad();
        }
    }

    @Override
    protected void parseNewIntent(Intent intent, boolean isFromNewIntent) {
        super.parseNewIntent(intent, isFromNewIntent);
        if (intent.hasExtra("roomData")) {
            // There are three outcomes. A CONNECT_ENTER from a new intent shows the loading view
            // and clears isStartAnim. A CONNECT_ENTER from the first intent sets isStartAnim. Any
            // other state, or a null enterInfo, ends the scene scale straight away.
            if (enterInfo != null && enterInfo.getRetState() == RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER) {
                if (isFromNewIntent) {
                    isStartAnim = false;
                    sceneView.showLoading();
                } else {
                    isStartAnim = true;
                }
            } else {
                sceneView.scaleEnd();
            }
        }
    }

    /**
     * Nothing happens if either the added user or enterInfo is null. Otherwise the room's player
     * list is updated and the room info is applied again.
     */
    public void parseRoomAddUserIntent(RoomAddUserInfo userInfo) {
        XCLog.debug("battle app", "2、对手进入房间");
        // 战局房间人员更新
        if (userInfo != null && enterInfo != null) {
            enterInfo.getRoomInfo().updatePlayUserInfo(userInfo);
            setEnterRoomInfo(enterInfo);
        }
    }

    @Override
    public String[] getBattleBroadcasts() {
        return new String[]{"com.taldedex.chess.enter.room.battle", "com.taldedex.chess.START_GAME"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.START_GAME":
                Serializable serializable = intent.getSerializableExtra("gameCreateInfo");
                if (serializable instanceof GameCreateInfo) {
                    GameCreateInfo gameInfo = (GameCreateInfo) serializable;
                    // Broadcasts for other rooms are ignored. The disconnect keep time is taken
                    // only from a matching game.
                    if (roomId == gameInfo.getRoomId()) {
                        battleOfflineKeepTime = gameInfo.getDiconnectKeepTime();
                        serializable = intent.getSerializableExtra("roomAddUser");
                        if (serializable instanceof RoomAddUserInfo) {
                            RoomAddUserInfo userInfo = (RoomAddUserInfo) serializable;
                            parseRoomAddUserIntent(userInfo);
                        }
                        // The game id is handed to the battle menu only when parseGameCreate
                        // accepted the game. complete() runs either way once the room matched.
                        boolean ret = parseGameCreate(gameInfo);
                        if (ret) {
                            battleMenuView.setGameId(gameId);
                        }
                        sceneView.complete();
                        XCLog.debug("battle app", "4、对局开始");
                    }
                }
                break;
            case "com.taldedex.chess.cancel.dialog.on.challenge.coming":               // 挑战来临,对方自动关闭
                if (resultDialog != null) {
                    resultDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Returns false for a null game or one from another room. It needs at least two players, and
     * the one whose id equals myUserId goes to mineHead. For example, with myUserId 5 and players
     * [8, 5], the else branch puts 8 in userHead and as the chat target, and 5 in mineHead.
     */
    private boolean parseGameCreate(GameCreateInfo gameInfo) {
        boolean ret = false;
        XCLog.debug("battle app", "3、对局创建完毕");
        if (gameInfo != null) {
            if (roomId != gameInfo.getRoomId()) {
                XCLog.debug("battle", "roomId != gameInfo.getRoomId() roomId = " + roomId);
                return ret;
            }

            // A result dialog still open from an earlier game is closed when the new game is
            // created.
            if (resultDialog != null) {
                resultDialog.dismiss(); // 取消分数结算
            }

            gameId = gameInfo.getGameId();
            roomId = gameInfo.getRoomId();

            ArrayList<GamePlayerInfo> playInfos = gameInfo.getPlayerInfos();
            GamePlayerInfo user0 = playInfos.get(0);
            GamePlayerInfo user1 = playInfos.get(1);
            if (myUserId == user0.getUserId()) {
                userHead.setRoomInfo(user1);
                mineHead.setRoomInfo(user0);
                chatToastView.setHisUserId(user1.getUserId());
            } else {
                userHead.setRoomInfo(user0);
                mineHead.setRoomInfo(user1);
                chatToastView.setHisUserId(user0.getUserId());
            }

            ret = true;
        }
        return ret;
    }

    @Override
    protected void setTurnInfo(GameNewTurnInfo turnInfo) {
        super.setTurnInfo(turnInfo);

        XCLog.sout("lxc----> 1");
        // Until ctrl's current move index reaches 2, both heads get isStart false and the menu
        // state is left alone. From then on, every turn sets state 11.
        boolean isStart = ctrl.getCurrMoveIndex() >= 2 ? true : false;
        userHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), isStart);
        mineHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), isStart);
        if (isStart) {
            battleMenuView.setBattleState(11);
        }

        XCLog.sout("lxc----> 2");
    }

    /**
     * Always reports a loading progress of 100 for the given game. It is sent from onGameLoaded
     * once the scene has finished loading.
     */
    private void responseProgress(int gameId) {
        GameLoadingProgressProto.GameLoadingProgressMessage.Builder build = GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder();
        build.setGameId(gameId);
        build.setLoadingProgress(100);
        Packet packet = new Packet(UserMsgId.GAME_LOADING_PROGRESS, build.build());
        TDApplication.send(packet);
    }

    @Override
    protected void parseReconnectIntent(Intent intent) {
        super.parseReconnectIntent(intent);
        // A reconnect puts the menu straight into state 11 instead of waiting for the move index
        // check in setTurnInfo.
        battleMenuView.setBattleState(11);
    }

    @Override
    protected void onGameOver(GameOverInfo gameOverInfo, Intent intent) {

        // 音效
        GameStateProto.GameState gameState = gameOverInfo.getGameState();
        playBattleResultSound(gameState);

        TDApplication.isTimelyActivityOn = false;

        RoomInfo roomInfo = enterInfo.getRoomInfo();
        resultDialog.setWheelGame(roomInfo.getGameMode() == GameModeProto.GameMode.WHEEL);

        resultDialog.setScore(gameOverInfo, mineHead.getCurrUserInfo(), userHead.getCurrUserInfo());

        // The challenge parameters use the opponent's id and nickname from userHead, this player's
        // colour, and the room's initial and over times.
        int challengeUserId = userHead.getCurrUserInfo().getUserView().getUserId();
        String challengeUserName = userHead.getCurrUserInfo().getUserView().getNickname();
        GameTeamProto.GameTeam myGameTeam = playerWhite ?
                GameTeamProto.GameTeam.WHITE : GameTeamProto.GameTeam.BLACE;
        int initTime = roomInfo.getInitTimes();
        int addTime = roomInfo.getOverTimes();
        resultDialog.setChallengeParams(
                challengeUserId,
                challengeUserName,
                myGameTeam,
                initTime,
                addTime, true);

        ArrayList<GamePlayerResultInfo> results = gameOverInfo.getAllResults();
        // The dialog is shown, and state 12 set, only when at least one result exists. The entry
        // at index 0 supplies the manual id used with the PGN share info.
        if (results != null && !results.isEmpty()) {
            GamePlayerResultInfo myResult = results.get(0);
            String pgn = ctrl.getPGN();
            int manualId = myResult.getManualId();
            resultDialog.setPgnShareInfo(manualId, pgn, cb);
            resultDialog.show();
            battleMenuView.setBattleResultDialog(resultDialog);
            battleMenuView.setBattleState(12, true);
        }
    }

    @Override
    public void startGame(String pgnFen, boolean isPlayWhite, boolean isToLastMove) {
        super.startGame(pgnFen, isPlayWhite, isToLastMove);
        // Entering state 10 also closes the invite waiting dialog if it is showing.
        battleMenuView.setBattleState(10);
        if (inviteBattleWaitingDialog != null && inviteBattleWaitingDialog.isShowing()) {
            inviteBattleWaitingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The checks run in order. With no menu, or once the game is over or in state 9, the
        // normal back runs. State 16 asks for confirmation first. Any other state shows a message
        // and stays.
        if (battleMenuView == null) {
            super.onBackPressed();
        } else if (battleMenuView.getBattleState() == 16) {
            showExitBattleInviteDialog();
        } else if (!isGameOver && battleMenuView.getBattleState() != 9) {
            Alert.show(getString(R.string.can_not_exit));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onInviteBattle(final RoomEnterInfo enterInfo) {
        super.onInviteBattle(enterInfo);

        // The sticky event is removed once it is read, so a later invite is not handled again. A
        // reconnect event only sets state 16, while a share event also opens the share dialog.
        EventInfo eventInfo = EventBus.getDefault().getStickyEvent(EventInfo.class);
        if (eventInfo != null && (eventInfo.eventId == EventId.INVITE_BATTLE_SHARE || eventInfo.eventId == EventId.INVITE_BATTLE_RECONNECT)) {
            EventBus.getDefault().removeStickyEvent(EventInfo.class);
            battleMenuView.setBattleState(16);
            if (eventInfo.eventId != EventId.INVITE_BATTLE_RECONNECT) {
                UmShareDialog chatShareDlg = new UmShareDialog(this, false);
                chatShareDlg.setCanceledOnTouchOutside(false);
                chatShareDlg.setCancelable(false);
                LoginUserInfo loginUserInfo = CacheUtil.get().getLoginInfo();
                String ecUserName = "";
                try {
                    // The nickname is URL-encoded as UTF-8 before it goes into the invite link. If
                    // encoding throws, the empty starting value is used.
                    ecUserName = URLEncoder.encode(loginUserInfo.getNickname(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String url = Urls.HTTP_HOST + "/invite/index.shtml?roomID=" + enterInfo.getRoomId() + "&roomPwd=" + enterInfo.getPassWord() + "&avatar=" + loginUserInfo.getAvatar() + "&nickname=" + ecUserName;
                chatShareDlg.setShareContent(getString(R.string.battle_invite), getString(R.string.msg_battle_invite_, loginUserInfo.getNickname()), url, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                chatShareDlg.show();
                // Kept so onStop can pause the share dialog.
                inviteShareDialog = chatShareDlg;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (inviteShareDialog != null) {
            inviteShareDialog.onPause();
        }
    }

    @Override
    public void onGameLoaded() {
        // Progress is reported before the board is set up with an empty FEN and the stored colour.
        responseProgress(gameId);
        startGame("", playerWhite, true);
    }

    @Override
    public void onReplay() {
    }

    @Override
    public void onExit() {
        // Mirrors onBackPressed: in state 16 exiting needs confirmation, and every other state
        // uses the base exit.
        if (battleMenuView != null && battleMenuView.getBattleState() == 16) {
            showExitBattleInviteDialog();
        } else {
            super.onExit();
        }
    }

    private void showExitBattleInviteDialog() {
        // The dialog is built once and reused. Confirming (pos 1) leaves the room only if still in
        // state 16 and then finishes. Any other pos keeps the activity open.
        if (inviteBattleWaitingDialog == null) {
            TipNoTitleDialog dialog = new TipNoTitleDialog(this);
            dialog.setContent(R.string.tip_battle_invite_waition);
            dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, new DialogCallback() {
                @Override
                public void onCallback(Dialog dialog, int pos, Object tag) {
                    if (pos == 1) {
                        if (battleMenuView.getBattleState() == 16) {
                            socketReq.exitRoom(roomId);
                        }
                        finish();
                    }
                }
            });
            inviteBattleWaitingDialog = dialog;
        }

        inviteBattleWaitingDialog.show();
    }

}
