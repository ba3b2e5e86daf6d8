/*
 * Covers challenges between the app's logged-in account and a second OnlinePlayer connected to
 * StubServers, exchanged as USER_CHALLENGE messages. In the first test the other player sends a
 * CHALLENGE asking for white; the app shows ReceiveChallengeActivity, the user accepts, and the
 * other client follows the server's traffic (ROOM_ENTER, GAME_CREATE, its own loading report, then
 * GAME_NEW_TURN) before the app's TimelyGameActivity is checked. In the second test the app sends
 * the challenge from the profile screen, and the other client answers by returning the same
 * message with ACCEPT. Servers start before each test, and the app's socket and the servers are
 * closed after it.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.stub.StubServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Challenges between the app's user and another client of the stand-in server: receiving and accepting one, and
 * sending one that the other accepts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChallengeJobsTest {

    @Before
    public void startServers() throws Exception {
        StubServers.start();
        // Every media source gets a 100 ms duration with no preparation delay, so any sound the
        // screens play can be prepared under Robolectric's MediaPlayer shadow, which needs such
        // info for each data source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopServers() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void acceptedChallengeOpensTheGameAsTheChallengerChose() throws Exception {
        // The app logs in as one account, and a separate socket client logs in as the other, so
        // the challenge passes through the server between two users.
        OnlinePlayer.loginApp("13800000001");
        OnlinePlayer host = new OnlinePlayer("13800000002");
        StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        int me = StubServers.state().findUser("13800000001").id;
        host.send(UserMsgId.USER_CHALLENGE, UserChallengeProto.UserChallengeMessage.newBuilder()
                .setChallengeCmd(UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE)
                .setHosterId(host.userId).setReceiverId(me).setGameMode(GameModeProto.GameMode.TIMELY)
                .setGameTeam(GameTeamProto.GameTeam.WHITE).setInitTimes(5 * 60 * 1000).setOverTimes(0).build());

        ReceiveChallengeActivity dialog = OnlinePlayer.started(ReceiveChallengeActivity.class);
        // the challenger plays white: the receiver's screen says it plays black, and so it does
        assertTrue(((TextView) dialog.findViewById(R.id.textView_gameMode)).getText().toString()
                .endsWith(dialog.getString(R.string.you_hold_black)));
        dialog.findViewById(R.id.textView_positive).performClick();

        TimelyGameActivity game = OnlinePlayer.started(TimelyGameActivity.class);
        RoomEnterProto.RoomEnterMessage enter = RoomEnterProto.RoomEnterMessage.parseFrom(host.expect(UserMsgId.ROOM_ENTER));
        assertEquals(host.userId, enter.getRoomInfo().getRoomPosState(0)); // the challenger plays white, as asked
        // The game id from GAME_CREATE is needed for the loading report; the other client reports
        // 100 percent, as a real client would once its board is loaded.
        int gameId = GameCreatedProto.GameCreatedMessage.parseFrom(host.expect(UserMsgId.GAME_CREATE)).getGameId();
        host.send(UserMsgId.GAME_LOADING_PROGRESS, GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder().setGameId(gameId).setLoadingProgress(100).build());
        host.expect(UserMsgId.GAME_NEW_TURN); // both boards loaded
        // The challenger asked for white, so the app's player must hold black, and the room must
        // keep the challenger's five-minute clock.
        assertEquals(false, game.playerWhite);
        assertEquals(5 * 60 * 1000, game.enterInfo.getRoomInfo().getInitTimes());
        host.close();
    }

    @Test
    public void challengeFromProfileIsAcceptedAndTheGameOpens() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        OnlinePlayer friend = new OnlinePlayer("13800000002");
        InfoActivity info = (InfoActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("userId", "" + friend.userId).putExtra("nickname", "黑方棋友"));
        info.findViewById(R.id.btn_challenge).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_black).performClick(); // the default time control, the user plays black

        // The challenge must reach the other client before anything else is asserted, and its
        // fields are reused in the reply.
        UserChallengeProto.UserChallengeMessage challenge = UserChallengeProto.UserChallengeMessage.parseFrom(friend.expect(UserMsgId.USER_CHALLENGE));
        assertEquals(UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE, challenge.getChallengeCmd());
        // After sending, the newest dialog is the app's waiting dialog, which must be showing
        // until an answer comes.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // Replying with the received message changed only in its command keeps the ids, colour and
        // times exactly as the app sent them.
        friend.send(UserMsgId.USER_CHALLENGE, challenge.toBuilder().setChallengeCmd(UserChallengeProto.UserChallengeMessage.ChallengeCmd.ACCEPT).build());

        TimelyGameActivity game = OnlinePlayer.started(TimelyGameActivity.class);
        // The accepted challenge must close the waiting dialog and open the game with the user as
        // black and the clock the app proposed.
        assertFalse(waiting.isShowing());
        assertFalse(game.playerWhite);
        assertEquals(challenge.getInitTimes(), game.enterInfo.getRoomInfo().getInitTimes());
        friend.close();
    }
}
