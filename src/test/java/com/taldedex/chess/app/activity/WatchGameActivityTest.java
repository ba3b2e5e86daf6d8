/*
 * Drives the spectator screens against stub servers, with the app logged in as a third account
 * while two OnlinePlayer socket clients play each other. play() pairs the two clients and brings
 * their game to its first turn, and move() sends moves on their behalf. The tests then watch the
 * screens react by polling with OnlinePlayer.waitFor, because server pushes arrive asynchronously.
 * Every test starts the stub servers fresh and tears them down afterwards, and each test closes
 * its own two player sockets at the end.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.widget.dialog.WatchGameResultDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.Piece;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Watching a friend's game: two other clients of the stand-in server play, the app enters their room as a spectator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchGameActivityTest {

    @Before
    public void startServers() throws Exception {
        StubServers.start();
        // Every media source reports a duration of 100 ms and no preparation delay, so any sound
        // the screens load finds media info in Robolectric's shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopServers() {
        // The app's socket is closed before the servers stop, so the next test's login opens a new
        // connection instead of reusing one to a stopped server.
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void spectatorSeesTheGameSoFarAndTheNextMove() throws Exception {
        OnlinePlayer.loginApp("13800000009");
        OnlinePlayer white = new OnlinePlayer("13800000001");
        OnlinePlayer black = new OnlinePlayer("13800000002");
        int gameId = play(white, black);
        // White's indices are the board's mirrored through 63 - i, so e2 (12) and e4 (28) are sent
        // as 51 and 35. The spectator's board is later checked at 28.
        move(white, gameId, 63 - 12, 63 - 28); // e2-e4, in white's numbering
        // Waiting until black has received the move ensures it is part of the game before the
        // spectator joins, so the board must show the game so far.
        black.expect(UserMsgId.GAME_CHESS_COMMAND);

        // The spectator finds the game through white's user id rather than a room id.
        final WatchGameActivity watch = (WatchGameActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(),
                WatchGameActivity.class).putExtra("friendId", white.userId));
        final ChessBoardPlay board = watch.findViewById(R.id.chessBoard);
        // board.pos stays null until the game state arrives, so both the null check and the pawn
        // on 28 are polled.
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return board.pos != null && board.pos.getPiece(28) == Piece.WPAWN;
            }
        });
        // Black's squares are sent as plain board indices: e7 is 52 and e5 is 36.
        move(black, gameId, 52, 36); // e7-e5
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return board.pos.getPiece(36) == Piece.BPAWN;
            }
        });
        // The emptied origin square shows that the pushed move was applied as a move and not just
        // as an added piece.
        assertEquals(Piece.EMPTY, board.pos.getPiece(52));

        // the spectators' chat: the message comes back filed under the game and is listed
        watch.findViewById(R.id.btn_battle_menu_right).performClick();
        // started() returns the activity launched by the menu click.
        BattleWatchChatActivity chat = OnlinePlayer.started(BattleWatchChatActivity.class);
        ((EditText) chat.findViewById(R.id.editText_chat)).setText("好棋");
        chat.findViewById(R.id.button_send).performClick();
        final ListView list = chat.findViewById(R.id.listView_chat);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return OnlineBattleJobsTest.listed(list, "好棋");
            }
        });

        // black resigns: the result's 分享 shares the finished game, fetched by its id
        black.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(gameId).setUserId(black.userId).build());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof WatchGameResultDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        final View share = ShadowDialog.getLatestDialog().findViewById(R.id.btn_game_share);
        // The click is repeated inside the poll, so it keeps being retried until the share dialog
        // replaces the result dialog as the latest one.
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                share.performClick();
                return ShadowDialog.getLatestDialog() instanceof UmShareDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // A non-zero width shows that the share button had actually been laid out when it was
        // clicked.
        assertTrue(share.getWidth() > 0);
        white.close();
        black.close();
    }

    @Test
    public void roomListShowsRunningGamesAndOpensOne() throws Exception {
        OnlinePlayer.loginApp("13800000009");
        OnlinePlayer white = new OnlinePlayer("13800000001");
        OnlinePlayer black = new OnlinePlayer("13800000002");
        play(white, black);

        Activity rooms = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), WatchingRoomListActivity.class));
        final ListView list = rooms.findViewById(R.id.listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter's count includes header and footer views, so this waits for at least
                // one real room row.
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        // The first data row sits right after the header views.
        int pos = list.getHeaderViewsCount();
        RoomInfo room = (RoomInfo) list.getAdapter().getItem(pos);
        assertEquals(2, room.getAllUsers().size());
        // The row view is built by the adapter itself, so the list's click listener receives a
        // real row.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);
        WatchGameActivity watch = OnlinePlayer.started(WatchGameActivity.class);
        // The default of -1 makes the check fail if the activity was started without a roomId
        // extra.
        assertEquals(room.getRoomId(), watch.getIntent().getIntExtra("roomId", -1));
        white.close();
        black.close();
    }

    /** The two players are paired by a quick match (the one who waits first plays white) and both load the game; returns its id. */
    private static int play(OnlinePlayer white, OnlinePlayer black) throws Exception {
        // Both players receive the same game, so keeping the last id parsed is enough.
        int gameId = 0;
        for (OnlinePlayer p : new OnlinePlayer[]{white, black}) {
            p.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                    .setGameMode(GameModeProto.GameMode.TIMELY).build());
            // Waiting for each player's match reply before the next player asks fixes the order in
            // which they are queued.
            p.expect(UserMsgId.ROOM_MATCH); // queued before the next one asks
        }
        for (OnlinePlayer p : new OnlinePlayer[]{white, black}) {
            // Each player reads its GAME_CREATE message for the game id and then reports its
            // loading as complete (100).
            gameId = GameCreatedProto.GameCreatedMessage.parseFrom(p.expect(UserMsgId.GAME_CREATE)).getGameId();
            p.send(UserMsgId.GAME_LOADING_PROGRESS, GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder().setGameId(gameId).setLoadingProgress(100).build());
        }
        // White's first GAME_NEW_TURN marks that both players have loaded and the game has
        // started.
        white.expect(UserMsgId.GAME_NEW_TURN);
        return gameId;
    }

    /**
     * Sends the move without waiting for any reply; callers confirm its effect themselves.
     */
    private static void move(OnlinePlayer player, int gameId, int from, int to) throws Exception {
        player.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.MOVE)
                .setGameId(gameId).setUserId(player.userId)
                .setChessMove(GameChessProto.ChessMoveMessage.newBuilder().setStatrIndex(from).setEndIndex(to)).build());
    }
}
