/*
 * Robolectric tests of online play in which the app talks to local game servers, restarted before
 * each test, while an OnlinePlayer acts as a second client whose messages the test sends and
 * awaits. quickMatch is the shared entry point. It logs the app in, queues the opponent for a
 * match first, taps quick match, answers the game creation with full loading progress, and returns
 * the game screen once the first turn arrives. It leaves that main screen in the static main. e4e5
 * and tap drive moves on a board that may be flipped, while menuButton, withGame, firstRow, tab
 * and listed find views or wait for the state the assertions need. Tests seed and read the
 * servers' users and wheels through StubServers.state().
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.MatchService;
import com.taldedex.chess.manager.RecentBattleDao;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.WheelInfo;
import com.taldedex.chess.net.message.WheelExitProto;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.widget.BattleResultDialog;
import com.taldedex.chess.widget.ChessScoreView;
import com.taldedex.chess.widget.SlotNumView;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.model.CommRoomInfo;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameReconnectProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.Piece;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Online play (Battle tab): quick match against a second client of the stand-in game server, the timed game with
 * moves relayed both ways, and the result; chat, a refused draw, the rating change, correspondence games and wheels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlineBattleJobsTest {

    @Before
    public void startServers() throws Exception {
        StubServers.stop(); // fresh stand-in state: no game left by an earlier test class
        StubServers.start();
        // Every media source the app opens is given a 100 ms length and no preparation delay, so
        // sounds played during play can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopServers() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void quickMatchOpensTimedGameWithMovesRelayed() throws Exception {
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        final TimelyGameActivity game = quickMatch(opponent);
        int gameId = game.gameId;
        // the opponent waited longer and plays white: e2-e4; the user answers e7-e5 on the board
        GameChessProto.ChessCommandMessage answer = e4e5(opponent, game, gameId);
        // e7 is file 4 on 0-based rank 6, square 6 × 8 + 4 = 52, and e5 is 4 × 8 + 4 = 36. In the
        // 63 − n numbering the message uses, these become 11 and 27.
        assertEquals(63 - 52, answer.getChessMove().getStatrIndex());
        assertEquals(63 - 36, answer.getChessMove().getEndIndex());

        // the opponent resigns: the result is shown
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(gameId).setUserId(opponent.userId).build());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return game.resultDialog.isShowing();
            }
        });
        // a second later the result's animation starts; the dialog's buttons are on the window
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // The tip picture's background is an AnimationDrawable that must already be running after
        // the simulated second.
        assertTrue(((android.graphics.drawable.AnimationDrawable) game.resultDialog.findViewById(R.id.iv_tip_new)
                .getBackground()).isRunning());
        View again = game.resultDialog.findViewById(R.id.btn_game_again);
        // isShown alone would pass for a view with no size, so width and height are checked too,
        // proving the button was laid out on the dialog's window.
        assertTrue(again.isShown() && again.getWidth() > 0 && again.getHeight() > 0);
        // the finished game reached the app: "ask a teacher" takes it, the opponent is a recent one
        final int manualId = StubServers.state().findUser("13800000001").manuals.get(0);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A new DAO is built on every poll, so each check reads the stored recent battles
                // afresh.
                return !new RecentBattleDao().getAll().isEmpty();
            }
        });
        assertEquals(opponent.userId, new RecentBattleDao().getAll().get(0).getHisUserId());
        // "赢" is the result recorded for the user, since the opponent resigned.
        assertEquals("赢", new RecentBattleDao().getAll().get(0).getBattleResult());
        // the quick game counts for the daily task 快棋对战 (task 3)
        assertEquals(DailyTaskProto.DailyTaskStatus.COMPLETED_VALUE, StubServers.state().findUser("13800000001").dailyTasks.get(3)[1]);
        // and for the 在线对局 row (condition 3) of the daily class task, which opens the game screens
        assertEquals(Integer.valueOf(1), StubServers.state().findUser("13800000001").dailyConditions.get(3));
        // The replay button leads to SelectTeacherActivity, whose replayInfo extra carries the
        // finished game's manual id and text.
        game.resultDialog.findViewById(R.id.btn_game_replay).performClick();
        ReplayOrderInfo replay = (ReplayOrderInfo) OnlinePlayer.started(SelectTeacherActivity.class).getIntent()
                .getSerializableExtra("replayInfo");
        assertEquals(manualId, replay.manualId);
        // The manual text must hold the two moves played, in move-number notation.
        assertTrue(replay.manual.contains("1. e4 e5"));
        opponent.close();
    }

    @Test
    public void rematchWithAnOpponentGoneOfflineClosesItsWaitingDialog() throws Exception {
        final OnlinePlayer opponent = new OnlinePlayer("13800000002");
        final TimelyGameActivity game = quickMatch(opponent);
        // The opponent resigns at once, with no moves, only to bring up the result dialog.
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(game.gameId).setUserId(opponent.userId).build());
        final View again = game.resultDialog.findViewById(R.id.btn_game_again);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return again.getWidth() > 0; // the result dialog is on the screen
            }
        });
        // the opponent goes offline; the user taps 再来一局 all the same
        opponent.close();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the servers see the opponent as offline, so the rematch request
                // below meets a server that already knows he is gone.
                return !OnlinePlayer.isOnline(opponent.userId);
            }
        });
        // The tap goes through the dialog window's decor view at the button's centre, in window
        // coordinates, so it takes the path a finger would rather than performClick.
        int[] at = new int[2];
        again.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN is 0 and ACTION_UP is 1, so the two events are timed t and t + 50 ms.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            game.resultDialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * action, action,
                    at[0] + again.getWidth() / 2f, at[1] + again.getHeight() / 2f, 0));
        }
        // the server cancels the challenge (0x153): the waiting dialog closes before its count runs out
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The latest dialog must be the waiting dialog and already dismissed; any other
                // dialog shown later would fail the check.
                return ShadowDialog.getLatestDialog() instanceof ApplyWaitingDialog && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** The game menu's button once it shows the given picture (set once the clocks run), with the menu opened. */
    private static View menuButton(TimelyGameActivity game, int id, final int picture) throws Exception {
        final View button = game.findViewById(id);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Integer.valueOf(...).equals gives false rather than failing while the tag is
                // still unset.
                return Integer.valueOf(picture).equals(button.getTag());
            }
        });
        // The menu is opened only after the wait, so the returned button already shows the action
        // the caller clicks.
        game.findViewById(R.id.btn_battle_menu_left).performClick();
        return button;
    }

    @Test
    public void refusedDrawOfferIsReportedNotOfferedBack() throws Exception {
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        TimelyGameActivity game = quickMatch(opponent);
        // a draw can be offered once both have moved: e2-e4, e7-e5
        e4e5(opponent, game, game.gameId);
        menuButton(game, R.id.btn_menu_2, R.mipmap.battle_draw).performClick(); // 和棋
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation dialog's left button sends the offer.
        ask.findViewById(R.id.btn_left).performClick();
        // expect hands back the payload of the next message with that id the opponent receives,
        // here the offer as the server relays it.
        GameChessProto.ChessCommandMessage offer = GameChessProto.ChessCommandMessage.parseFrom(opponent.expect(UserMsgId.GAME_CHESS_COMMAND));
        assertEquals(GameChessProto.CommandType.DRAW, offer.getCommandType());
        assertEquals(GameChessProto.DrawType.OFFER, offer.getDrawType());

        // The refusal reuses the offer's game id and command type, changing only the sender to the
        // opponent and the draw type to REFUSE.
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, offer.toBuilder().setUserId(opponent.userId).setDrawType(GameChessProto.DrawType.REFUSE).build());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The toast has its own view, so the text is read from its tv_content.
                return ShadowToast.getLatestToast() != null && "对方拒绝了和棋请求".equals(((TextView) ShadowToast.getLatestToast()
                        .getView().findViewById(R.id.tv_content)).getText().toString());
            }
        });
        // No dialog is left showing: the refusal is reported by the toast alone, and the user is
        // not asked to offer again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        opponent.close();
    }

    @Test
    public void ratingChangeShowsOnTheBattleTabAndInTheWeekLine() throws Exception {
        // his 10-minute rating above mine: my loss costs less than half the K factor
        StubServers.state().findUser("13800000002").scores.put(GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber(), 1650f);
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        TimelyGameActivity game = quickMatch(opponent);
        e4e5(opponent, game, game.gameId);
        // Resigning from the menu once both sides have moved; the next line confirms it.
        menuButton(game, R.id.btn_menu_1, R.mipmap.battle_lose).performClick(); // 认输
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick(); // the user resigns
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return game.resultDialog.isShowing();
            }
        });
        // The user's 10-minute rating as the servers stored it after the game, truncated to int.
        // Both the dialog and the Battle tab must show this value.
        final int rating = (int) StubServers.state().findUser("13800000001").score(GameChessTypeProto.GameChessType.CHESS_TIME2.getNumber());
        // the result counts up to the new rating (from the one before by this game's gain), which a rematch offers
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // The counter's current value and the dialog's offered total are private fields, so they
        // are read by reflection.
        java.lang.reflect.Field counted = SlotNumView.class.getDeclaredField("value");
        counted.setAccessible(true);
        // With a tolerance of 0.01, the counted float must equal the whole-number rating.
        assertEquals(rating, counted.getFloat(game.resultDialog.findViewById(R.id.slotNumView)), 0.01f);
        java.lang.reflect.Field offered = BattleResultDialog.class.getDeclaredField("myTotalScore");
        offered.setAccessible(true);
        assertEquals(rating, offered.getInt(game.resultDialog));
        // back on the Battle tab: the 10-minute rating (快棋) is the new one
        tab(main.getWindow().getDecorView(), 2).performClick();
        final View fast = main.findViewById(R.mipmap.ic_score_fast);
        final java.lang.reflect.Field score = ChessScoreView.class.getDeclaredField("score");
        score.setAccessible(true);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Each poll pauses and resumes the main screen, so whatever it reloads on resume
                // runs again before the score is read.
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
                return score.getInt(fast) == rating;
            }
        });

        // the profile's week line ends on today's rating
        Activity info = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("userId", "" + StubServers.state().findUser("13800000001").id).putExtra("nickname", "白方棋友"));
        // tv_fast selects the 10-minute rating line on the profile.
        info.findViewById(R.id.tv_fast).performClick();
        final TextView current = info.findViewById(R.id.tv_curr_score);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Clicked again on every poll, so the line is redrawn from whatever data has
                // arrived since.
                info.findViewById(R.id.tv_fast).performClick();
                return current.getText().toString().equals("" + rating);
            }
        });
        opponent.close();
    }

    @Test
    public void chatDuringTheGameReachesTheOpponentAndBack() throws Exception {
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        TimelyGameActivity game = quickMatch(opponent);
        // The right menu button opens the in-game chat screen.
        game.findViewById(R.id.btn_battle_menu_right).performClick();
        BattleChatActivity chat = OnlinePlayer.started(BattleChatActivity.class);
        ((EditText) chat.findViewById(R.id.editText_chat)).setText("你好，请多指教");
        chat.findViewById(R.id.button_send).performClick();
        // The message as the opponent's client receives it, which must be a GAME_CHAT with the
        // typed body.
        IMMessageProto.IMMessage sent = IMMessageProto.IMMessage.parseFrom(opponent.expect(UserMsgId.IM_MESSAGE));
        assertEquals(IMMessageProto.MsgType.GAME_CHAT, sent.getMsgType());
        assertEquals("你好，请多指教", sent.getMsgBody());
        final ListView list = chat.findViewById(R.id.listView_chat);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return listed(list, "你好，请多指教"); // the user's own message, as the server hands it on
            }
        });

        // The reply copies the received message with a new body.
        opponent.send(UserMsgId.IM_MESSAGE, sent.toBuilder().setMsgBody("彼此彼此").build());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return listed(list, "彼此彼此");
            }
        });
        opponent.close();
    }

    @Test
    public void battleTabExplainsARatingAndOpensTheRulesGame() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        Activity main = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // a finger's tap: the score icon shrinks while pressed and answers when it is back to size
        View score = main.findViewById(R.mipmap.ic_score_fast);
        long t = SystemClock.uptimeMillis();
        // A down and an up at (5, 5) inside the view, 50 ms apart, make a real touch, so the press
        // animation runs; performClick would skip it.
        score.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        score.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // 500 ms lets the icon return to size, after which the help popup must be showing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(help.isShowing());
        assertTrue(((TextView) help.getContentView().findViewById(R.id.tv_content)).getText().toString().startsWith("快棋"));

        main.findViewById(R.id.iv_battle_rule).performClick();
        // The rules icon starts GameWebActivity with a WebIntentInfo in its data extra.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), web.getComponent().getClassName());
        WebIntentInfo info = (WebIntentInfo) web.getSerializableExtra("data");
        // The tutorial page from the app's assets is opened with the user's id appended as a query
        // parameter.
        assertEquals("file:///android_asset/novice/tutorial_g.html?userId=" + StubServers.state().findUser("13800000001").id, info.getUrl());
    }

    @Test
    public void correspondenceGameIsLeftFoundReenteredPlayedAndKept() throws Exception {
        // two accounts of their own: no socket an earlier test left open logs in as either
        StubState.User me = StandInSession.account(false), him = StandInSession.account(false);
        // Seeded before either client logs in, so his box can show it.
        him.scores.put(GameChessTypeProto.GameChessType.CHESS_COM.getNumber(), 1650f); // his correspondence rating
        OnlinePlayer.loginApp(me.userName);
        OnlinePlayer opponent = new OnlinePlayer(him.userName);
        opponent.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                .setGameMode(GameModeProto.GameMode.COMMUNICATE).setInitTimes(86400000).setOverTimes(0).build());
        opponent.expect(UserMsgId.ROOM_MATCH); // waits first: plays white
        Activity create = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CreateBattleActivity.class));
        create.findViewById(R.id.btn_one_day).performClick();
        create.findViewById(R.id.btn_start_battle).performClick();
        // paired at once: the game is given to both (no loading for correspondence games) and its screen opens
        GameReconnectProto.GameReconnectMessage start = GameReconnectProto.GameReconnectMessage.parseFrom(opponent.expect(UserMsgId.GAME_PLAYER_RECONNECT));
        assertEquals(GameModeProto.GameMode.COMMUNICATE, start.getGameMode());
        CommunicateGameActivity first = withGame(OnlinePlayer.started(CommunicateGameActivity.class), start.getGameId());
        // his box shows his correspondence rating
        assertEquals("1650", ((TextView) first.findViewById(R.id.view_user_head).findViewById(R.id.tv_score)).getText().toString());
        // Leaving the screen must not end the game; the list below still finds it.
        first.onBackPressed(); // the user leaves: the game waits

        // later, from the list of my correspondence games
        CommRoomInfo room = (CommRoomInfo) firstRow(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CommunicationListActivity.class)));
        assertEquals(him.nickName, room.getNickName());
        final CommunicateGameActivity again = OnlinePlayer.started(CommunicateGameActivity.class);
        // The reopened screen is given the room id from the tapped row.
        assertEquals(room.getRoomId(), again.getIntent().getIntExtra("roomId", -1));
        withGame(again, start.getGameId());

        // The user's answer ends on e5, 63 − 36 = 27, as in the quick match test.
        assertEquals(63 - 36, e4e5(opponent, again, again.gameId).getChessMove().getEndIndex());

        // the opponent resigns: the finished game is listed and opens as a record
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(again.gameId).setUserId(opponent.userId).build());
        // Waiting for GAME_OVER on the opponent's side ensures the servers have counted the game
        // before the user's counters are read.
        opponent.expect(UserMsgId.GAME_OVER);
        // a finished correspondence game counts for the 在线对局 row (condition 3) of the daily class task, not for 快棋对战 (task 3)
        assertEquals(Integer.valueOf(1), me.dailyConditions.get(3));
        assertEquals(DailyTaskProto.DailyTaskStatus.NOT_CMPLT_VALUE, me.dailyTasks.get(3)[1]);
        // The list is opened afresh; its first row is now the finished game, which carries a
        // manual.
        CommRoomInfo finished = (CommRoomInfo) firstRow(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CommunicationListActivity.class)));
        assertTrue(finished.getManualInfo().getChessPgn().contains("1. e4 e5"));
        RecentManualActivity record = OnlinePlayer.started(RecentManualActivity.class);
        // Tapping a finished game opens RecentManualActivity with that game's manual.
        assertEquals(finished.getManualInfo().getManualId(), ((UserManualInfo) record.getIntent().getSerializableExtra("manual")).getManualId());
        opponent.close();
    }

    /** The room (258) and then the game so far (550) come to the game screen as two starts of it; waits for both. */
    private static CommunicateGameActivity withGame(CommunicateGameActivity screen, int gameId) throws Exception {
        // Each pass takes the next start of CommunicateGameActivity and requires it to be this
        // same instance. The loop ends once the screen's gameId is the one asked for, and the
        // assertion fails if another screen starts.
        while (screen.gameId != gameId) {
            assertTrue(screen == OnlinePlayer.started(CommunicateGameActivity.class));
        }
        return screen;
    }

    /** Waits for the first row of CommunicationListActivity's list and taps it; returns its item. */
    private static Object firstRow(Activity rooms) throws Exception {
        final ListView list = rooms.findViewById(R.id.listView_roomList);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A count above headers plus footers means at least one data row is present.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        // The first data row's adapter position equals the number of header views.
        int pos = list.getHeaderViewsCount();
        Object item = list.getAdapter().getItem(pos);
        // performItemClick with the row's view and an id of 0 runs the list's item click listener
        // as a tap would.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);
        return item;
    }

    @Test
    public void wheelOfTheCoachTakesItsPasswordAndItsHostPlaysTheChallenger() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        OnlinePlayer coach = new OnlinePlayer("13800000009");
        Activity main = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.mipmap.ic_wheel).performClick();
        WheelBattleListActivity wheels = OnlinePlayer.started(WheelBattleListActivity.class);
        final ListView list = wheels.findViewById(R.id.listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        int pos = list.getHeaderViewsCount();
        assertEquals("象棋教练", ((WheelInfo) list.getAdapter().getItem(pos)).getHostInfo().getUserViewInfo().getNickname());

        // a wrong password: the app's own refusal, the waiting room closes
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.editText_pwd)).setText("1111");
        // The positive button submits the password; the waiting list screen starts and must then
        // finish on the refusal.
        pwd.findViewById(R.id.textView_positive).performClick();
        final WheelWaitingListActivity refused = OnlinePlayer.started(WheelWaitingListActivity.class);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return refused.isFinishing();
            }
        });
        assertEquals(refused.getString(R.string.wheel_wrong_pwd_can_not_enter), ((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(R.id.tv_content)).getText().toString());
        // The refused challenger never joined the wheel on the servers.
        assertTrue(StubServers.state().wheels().get(0).challengers.isEmpty());

        // the right one: the host, online, plays the challenger at once, in WHEEL mode
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);
        pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.editText_pwd)).setText("6666");
        pwd.findViewById(R.id.textView_positive).performClick();
        TimelyGameActivity game = OnlinePlayer.started(TimelyGameActivity.class);
        // The host's client gets the game creation and answers with full loading progress, and the
        // first turn starts, as in quickMatch.
        int gameId = GameCreatedProto.GameCreatedMessage.parseFrom(coach.expect(UserMsgId.GAME_CREATE)).getGameId();
        coach.send(UserMsgId.GAME_LOADING_PROGRESS, GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder().setGameId(gameId).setLoadingProgress(100).build());
        coach.expect(UserMsgId.GAME_NEW_TURN);
        assertEquals(GameModeProto.GameMode.WHEEL, game.enterInfo.getRoomInfo().getGameMode());
        // playerWhite is false for the app's user, so the user plays black.
        assertFalse(game.playerWhite); // the host plays white

        // the host resigns: its record counts the game, the challenger leaves the wheel
        coach.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                .setGameId(gameId).setUserId(coach.userId).build());
        // On the host's resignation, the host's client is told that the user, by id, left the
        // wheel.
        assertEquals(StubServers.state().findUser("13800000001").id, WheelExitProto.WheelExitMessage.parseFrom(coach.expect(UserMsgId.WHEEL_EXIT)).getExitId());
        // The wheel's loss count is 1, from the host's resignation.
        assertEquals(1, StubServers.state().wheels().get(0).losses);
        coach.close();
    }

    /** The main screen the last quick match was started from. */
    private static Activity main;

    private static TimelyGameActivity quickMatch(OnlinePlayer opponent) throws Exception {
        return quickMatch("13800000001", opponent);
    }

    /** Logs the app in, the opponent waits for a quick match, the user taps quick match on the Battle tab: the game that opens, both boards loaded. */
    static TimelyGameActivity quickMatch(String user, OnlinePlayer opponent) throws Exception {
        // The app logs in first. The opponent then queues and its ROOM_MATCH answer is awaited, so
        // its request is on the server before the user's tap; that order gives the opponent white.
        OnlinePlayer.loginApp(user);
        opponent.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                .setGameMode(GameModeProto.GameMode.TIMELY).setInitTimes(0).setOverTimes(0).build());
        opponent.expect(UserMsgId.ROOM_MATCH);

        // Kept in the static main for tests that return to the Battle tab after the game.
        main = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_battle).performClick();
        // The user's tap makes the server create the game, and the opponent's client receives its
        // id.
        int gameId = GameCreatedProto.GameCreatedMessage.parseFrom(opponent.expect(UserMsgId.GAME_CREATE)).getGameId();
        // The opponent reports its board loaded at 100 %; the first turn is awaited below.
        opponent.send(UserMsgId.GAME_LOADING_PROGRESS, GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder().setGameId(gameId).setLoadingProgress(100).build());
        TimelyGameActivity game = OnlinePlayer.started(TimelyGameActivity.class);
        opponent.expect(UserMsgId.GAME_NEW_TURN); // the first turn: both boards are loaded
        // The opened screen must belong to the game the server created.
        assertEquals(gameId, game.gameId);
        return game;
    }

    @Test
    public void createdGameWaitsInTheBackgroundUntilAnOpponentWithTheSameTimeComes() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        Activity create = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CreateBattleActivity.class));
        create.findViewById(R.id.btn_five_three).performClick();
        create.findViewById(R.id.btn_start_battle).performClick();

        // the server took the request: the screen closes and the match goes on in MatchService with a notification
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return create.isFinishing();
            }
        });
        // Robolectric records startService calls without running them, so the service is taken
        // from that record and built by hand on the next line.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MatchService.class.getName(), started.getComponent().getClassName());
        // startCommand is called with flags 0 and start id 1.
        Robolectric.buildService(MatchService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("即时对局（5分钟+3秒）", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());

        // an opponent asks for the same time control: the game opens and the notification goes
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        opponent.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                .setGameMode(GameModeProto.GameMode.TIMELY).setInitTimes(300000).setOverTimes(3000).build());
        TimelyGameActivity game = OnlinePlayer.started(TimelyGameActivity.class);
        assertEquals(300000, game.enterInfo.getRoomInfo().getInitTimes());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The notification is removed once the game opens.
                return shadowOf(nm).getAllNotifications().isEmpty();
            }
        });
        opponent.close();
    }

    /** The bottom tab of this page index (MainBottomNavView tags each with its position). */
    static View tab(View view, int pos) {
        // Integer.valueOf(...).equals gives false for an untagged view instead of failing on null.
        if (Integer.valueOf(pos).equals(view.getTag(R.id.position))) return view;
        // Searches depth-first and returns the first match in child order; it returns null when no
        // view in the subtree has the tag.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tab(((android.view.ViewGroup) view).getChildAt(i), pos);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the chat list shows a message with this text. */
    static boolean listed(ListView list, String body) {
        // The adapter null check is repeated on every pass, so a list with no adapter yet gives
        // false.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            IMMessage2 item = (IMMessage2) list.getAdapter().getItem(i); // null: a header row
            if (item != null && body.equals(item.getBody())) return true;
        }
        return false;
    }

    /**
     * The opponent, white, plays e2-e4 (a white player's squares are numbered 63 - n; the server relays the move to
     * both); once the board shows it, the user answers e7-e5 on the board. Returns the answer the opponent receives.
     */
    private static GameChessProto.ChessCommandMessage e4e5(OnlinePlayer opponent, Activity game, int gameId) throws Exception {
        // White's e2 is square 1 × 8 + 4 = 12 and e4 is 3 × 8 + 4 = 28, sent as 63 − 12 = 51 and
        // 63 − 28 = 35.
        opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.MOVE)
                .setGameId(gameId).setUserId(opponent.userId)
                .setChessMove(GameChessProto.ChessMoveMessage.newBuilder().setStatrIndex(63 - 12).setEndIndex(63 - 28)).build());
        // The server relays the move back to its sender too. Taking that copy here means the next
        // expect returns the user's answer.
        opponent.expect(UserMsgId.GAME_CHESS_COMMAND);
        final ChessBoardPlay board = game.findViewById(R.id.chessBoard);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The board's own position uses plain rank × 8 + file numbering, so e4 is square
                // 28 there.
                return board.pos.getPiece(28) == Piece.WPAWN;
            }
        });
        // Selects e7 (file 4, rank 6), then taps e5 (file 4, rank 4) as the target.
        tap(board, 4, 6);
        tap(board, 4, 4);
        return GameChessProto.ChessCommandMessage.parseFrom(opponent.expect(UserMsgId.GAME_CHESS_COMMAND));
    }

    /** A tap on the square of file x, rank y (0-based), on a board that may be flipped. */
    static void tap(ChessBoardPlay board, int x, int y) {
        // The square size is the smaller side over 8, divided as an int before it becomes a float.
        // A 720 × 900 view gives sq = 90.
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        // Unflipped, file x is column x and rank y is row 7 − y, so rank 0 is drawn at the bottom;
        // flipped, both are reversed.
        int col = board.flipped ? 7 - x : x;
        int row = board.flipped ? y : 7 - y;
        // The board is centred in the view, so half the spare space is added before the square's
        // centre. For 720 × 900 with sq 90, x 4 and y 6 unflipped give col 4 and row 1, so px = 0
        // + 4.5 × 90 = 405 and py = 90 + 1.5 × 90 = 225.
        float px = (board.getWidth() - 8 * sq) / 2 + (col + 0.5f) * sq;
        float py = (board.getHeight() - 8 * sq) / 2 + (row + 0.5f) * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        // Runs the tasks posted to the main looper, so the tap's effect is complete before the
        // next tap.
        ShadowLooper.idleMainLooper();
    }
}
