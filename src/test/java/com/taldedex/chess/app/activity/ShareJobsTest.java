/*
 * Drives sharing end to end against the stub servers, with Robolectric recording which activities
 * get started. The first test makes ME and OTHER friends, logs ME in while OTHER holds its own
 * connection, and opens the share dialog. It follows the in-app entry to the friend picker and
 * then to the chat, and checks that OTHER's connection receives the exact shared text. The second
 * test plays a quick online game that the opponent resigns, then reads the share dialog's private
 * content to check the game link it built. The servers start before and stop after each test, and
 * the second player is closed first.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.widget.dialog.UmShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.FriendJobsTest.texts;
import static com.taldedex.chess.app.activity.Session.ME;
import static com.taldedex.chess.app.activity.Session.OTHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing to an in-app friend: share dialog, friend picker, then the chat sends the shared content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareJobsTest {

    /**
     * OTHER's connection, created only in the first test. It stays null otherwise, which is why
     * stop() checks it before closing.
     */
    private Session.Player other;

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() throws Exception {
        if (other != null) {
            other.close();
        }
        // The app's socket is closed before the servers stop, so the next test's login opens a
        // fresh connection.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void sharedLinkReachesTheChosenFriendInChat() throws Exception {
        // The friendship is entered on both accounts' server-side lists, so each user's friend
        // list from the server includes the other.
        Session.user(ME).friends.put(OTHER, "");
        Session.user(OTHER).friends.put(ME, "");
        // OTHER connects before ME logs in, so the chat message sent later has a live connection
        // to arrive on.
        other = new Session.Player(OTHER);
        Activity main = Session.login();
        // Waiting for the friend list keeps the picker from opening before it has rows to show.
        Session.waitForFriends();

        UmShareDialog dialog = new UmShareDialog(main, true);
        dialog.setAppShareInfo("来看这盘棋 http://www.board-game.example/share?manualid=7");
        dialog.show();
        // The grid holds the share targets. Its adapter builds rows on demand, so the test renders
        // a row itself to read its text.
        GridView grid = dialog.findViewById(R.id.gridView);
        // the in-app entry (the app's own name) comes last
        int inApp = grid.getAdapter().getCount() - 1;
        assertTrue(texts(grid.getAdapter().getView(inApp, null, grid)).contains(main.getString(R.string.app_name)));
        // Clicking the in-app entry only records an intent, and the picker is started by hand on
        // the next lines.
        grid.performItemClick(null, inApp, 0);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendShareListActivity.class.getName(), pick.getComponent().getClassName());

        Activity picker = StartApp.start(pick);
        ListView friends = picker.findViewById(R.id.listView);
        // Row 0 is expected to be OTHER, the only friend, shown under that nickname.
        assertTrue(texts(friends.getAdapter().getView(0, null, friends)).contains("黑方棋友"));
        friends.performItemClick(null, 0, 0);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        StartApp.start(chat);
        // The condition is polled until OTHER's connection has logged an IM message, since the
        // chat sends it asynchronously after it opens.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return other.last(UserMsgId.IM_MESSAGE) != null;
            }
        });
        // The recorded message is raw bytes, so it is parsed back into the protobuf to compare its
        // body with the text given to the dialog.
        IMMessageProto.IMMessage got = IMMessageProto.IMMessage.parseFrom(other.last(UserMsgId.IM_MESSAGE).getBytes());
        assertEquals("来看这盘棋 http://www.board-game.example/share?manualid=7", got.getMsgBody());
        // Choosing a friend must also close the picker, or it would stay on the back stack under
        // the chat.
        assertTrue(picker.isFinishing());
    }

    /** After a quick game, 分享 on the result offers the game's link on the stand-in's web host, as Urls builds it. */
    @Test
    public void finishedGameIsSharedByItsLink() throws Exception {
        // Robolectric's media player refuses data sources it has no info for, so every source is
        // given a 100 ms duration here for the sounds the game plays.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        // Two fresh accounts keep this game from reusing a login that another test's socket still
        // holds.
        StubState.User me = StandInSession.account(false), him = StandInSession.account(false);
        OnlinePlayer opponent = new OnlinePlayer(him.userName);
        final TimelyGameActivity game = OnlineBattleJobsTest.quickMatch(me.userName, opponent);
        // The opponent's resignation ends the game at once and brings up the result dialog with
        // the share button.
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(game.gameId).setUserId(opponent.userId).build());
        final View share = game.resultDialog.findViewById(R.id.btn_game_share);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                share.performClick(); // shares once the finished game has come
                return ShadowDialog.getLatestDialog() instanceof UmShareDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // A width above zero proves the button was actually laid out, not just present in the view
        // tree.
        assertTrue(share.getWidth() > 0);
        // The dialog keeps the shared text in a private field, so it is read by reflection.
        java.lang.reflect.Field link = UmShareDialog.class.getDeclaredField("shareContent");
        link.setAccessible(true);
        // the opponent waited first: he plays white
        String shared = link.get(ShadowDialog.getLatestDialog()).toString();
        // The link names the opponent as white (wuid) and this user as black (buid), with the
        // user's first stored manual as manualid. The trailing space shows that more text follows
        // the link.
        assertTrue(shared, shared.startsWith("link http://127.0.0.1:80/view/chess/chessManual.shtml?wuid="
                + him.id + "&buid=" + me.id + "&manualid=" + me.manuals.get(0) + " "));
        opponent.close();
    }
}
