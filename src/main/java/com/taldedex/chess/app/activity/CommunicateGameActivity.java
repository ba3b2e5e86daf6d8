/*
 * Runs a battle in a communicate-mode room on top of SceneBattleActivity, with isCommGame set in
 * onCreate. Once the view loads, it either parses room data already carried in the intent or sends
 * ROOM_ENTER for the roomId extra, and falls back to parsing when there is no roomId. Back, onExit
 * and the timely-battle broadcast all leave through exitRoom, which clears
 * TDApplication.challengeState and sends ROOM_EXIT. onGameOver fills the result dialog for the
 * current game and sets isGameOver. After that, refuse, accept or cancel broadcasts also leave the
 * room and close the screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.GameNewTurnInfo;
import com.taldedex.chess.model.GameOverInfo;
import com.taldedex.chess.model.GamePlayerResultInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.RoomExitProto;

import java.util.ArrayList;

public class CommunicateGameActivity extends SceneBattleActivity {
    /**
     * Becomes true only when a game-over for this screen's gameId arrives. Before that, the dialog
     * broadcasts below just dismiss the dialog and keep the screen open.
     */
    private boolean isGameOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCommGame = true;
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
        sceneView.scaleEnd();

        if(getIntent().hasExtra("roomData")) {
            parseEnterRoomIntent(getIntent());
        } else {
            enterRoom();
        }
    }

    public void enterRoom(){
        int roomId = getIntent().getIntExtra("roomId", -1);

        // -1 is the default for a missing extra, meaning no room id was passed, so the intent is
        // parsed directly instead of sending a request.
        if(roomId == -1){
            parseEnterRoomIntent(getIntent());
        }else{
            RoomEnterProto.RoomEnterMessage.Builder builder = RoomEnterProto.RoomEnterMessage.newBuilder();
            builder.setRoomId(roomId);
            Packet packet = new Packet(UserMsgId.ROOM_ENTER, builder.build());
            TDApplication.send(packet);
        }
    }

    @Override
    public void startGame(String descript, boolean isPlayWhite,
                          boolean ifshowpgn) {
        super.startGame(descript, isPlayWhite, ifshowpgn);
        battleMenuView.setBattleState(11);
    }

    @Override
    public String[] getBattleBroadcasts() {
        return new String[]{
                "com.taldedex.chess.timely.battle.coming",
                "com.taldedex.chess.enter.room.battle"
        };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);

        switch (intent.getAction()) {
            // An incoming timely battle takes priority: the room is left and the screen closes
            // whatever the game state is.
            case "com.taldedex.chess.timely.battle.coming":
                exitRoom();
                finish();
                break;

            case "com.taldedex.chess.HE_REFUSE":
            case "com.taldedex.chess.HE_ACCEPT":
            case "com.taldedex.chess.cancel.dialog.on.challenge.coming":
                if(resultDialog != null)
                    resultDialog.dismiss();
                if(isGameOver) {
                    exitRoom();
                    finish();
                }
                break;
        }
    }

    @Override
    protected void setTurnInfo(GameNewTurnInfo turnInfo) {
        super.setTurnInfo(turnInfo);
        // Both head views receive the same mover id and turn time.
        userHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), true);
        mineHead.setMoveTurn(turnInfo.getUserId(), turnInfo.getTurnTime(), true);
    }

    @Override
    public void onExit() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // exitRoom runs before super.onBackPressed so that ROOM_EXIT is sent before the activity
        // closes.
        exitRoom();
        super.onBackPressed();
    }


    private void exitRoom() {
        TDApplication.challengeState = false;

        RoomExitProto.RoomExitMessage.Builder builder = RoomExitProto.RoomExitMessage.newBuilder();
        builder.setRoomId(roomId);
        Packet packet = new Packet(UserMsgId.ROOM_EXIT, builder.build());
        TDApplication.send(packet);//发送离开房间的协议
    }

    @Override
    protected void onGameOver(final GameOverInfo gameOverInfo, Intent data) {
        if (gameOverInfo != null) {
            int gid = gameOverInfo.getGameId();
            // Game-over messages for any other game id are ignored, and the screen keeps its
            // state.
            if (gid == gameId) {
                battleMenuView.setBattleState(12, true);
                isGameOver = true;
                playBattleResultSound(gameOverInfo.getGameState());

                TDApplication.isTimelyActivityOn = false;
                resultDialog.setScore(gameOverInfo, mineHead.getCurrUserInfo(), userHead.getCurrUserInfo());

                int hisUserId = userHead.getCurrUserInfo().getUserView().getUserId();
                String hisNick = userHead.getCurrUserInfo().getUserView().getNickname();
                int gameInitTime = enterInfo.getRoomInfo().getInitTimes();
                int overTime = enterInfo.getRoomInfo().getOverTimes();

                // The side passed to the dialog comes from playerWhite: WHITE when this player is
                // white, otherwise BLACE.
                resultDialog.setChallengeParams(hisUserId, hisNick, this.playerWhite ? GameTeamProto.GameTeam.WHITE : GameTeamProto.GameTeam.BLACE, gameInitTime, overTime, false);

                ArrayList<GamePlayerResultInfo> allResults = gameOverInfo.getAllResults();
                // The dialog is shown only when results are present. The first result's manualId
                // is used for sharing, and a null or empty list updates the state without showing
                // anything.
                if(allResults != null) {
                    if(!allResults.isEmpty()){
                        int manualId = allResults.get(0).getManualId();
                        resultDialog.setPgnShareInfo(manualId, ctrl.getPGN(), cb);
                        resultDialog.show();
                        battleMenuView.setBattleResultDialog(resultDialog);
                    }
                }
            }
        }
    }


    @Override
    public void onReplay() {

    }
}
