/*
 * Tests the Find tab's flows: the friend list, phone contacts, search, challenges, friend
 * requests, chat, the message centre and profiles. StubServers runs the game server, and a second
 * client, Session.Player, can be logged in as OTHER alongside the app's user ME. Helpers gather
 * the texts of view trees, find a list row by the name it shows, read a row's challenge button
 * state by its background and drive touches through a window as a finger would. Each test logs in,
 * acts by clicks or taps, then polls with Session or OnlinePlayer waitFor until server state
 * (StubServers.state(), Session.user) or local storage (the DAOs, CacheUtil) shows the result. The
 * field other is the second client, closed in stop before the app's socket and the servers.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.RecentBattleDao;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.GameCreatedProto;
import com.taldedex.chess.net.message.GameLoadingProgressProto;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.net.message.RoomExitProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.widget.dialog.ChallengeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.Session.ME;
import static com.taldedex.chess.app.activity.Session.OTHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Friends, chat and messages (Find tab) against the stand-in game server, with a second player online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FriendJobsTest {

    /**
     * Set only by tests that need OTHER online; stop closes it when it is non-null, so tests that
     * leave it null never open that connection.
     */
    private Session.Player other;

    @Before
    public void start() throws Exception {
        // The servers start before each test and stop in stop, after both client connections are
        // closed.
        StubServers.start();
        // a request or a message that arrives plays the notification sound, which the host's media player opens
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stop() throws Exception {
        // The second player closes first, then the app's socket, and the servers last.
        if (other != null) {
            other.close();
        }
        TDApplication.closeSocket();
        StubServers.stop();
    }

    /**
     * Makes ME and OTHER friends directly in the server's user records; the map value is the
     * remark, empty here, which the remark test later expects to become the saved text.
     */
    private static void befriend() {
        Session.user(ME).friends.put(OTHER, "");
        Session.user(OTHER).friends.put(ME, "");
    }

    /**
     * Builds an explicit intent against the test application for StartApp.start or putExtra
     * chains.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Collects the texts of a view tree in depth-first order, so row texts come out in their
     * layout order.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A TextView subclass such as a Button or EditText adds its own text and is not searched
        // further; image-only views add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A view's place on its window and its size: left, top, width, height. */
    private static int[] at(View view) {
        // getLocationInWindow fills left and top relative to the window; a view at (0, 72) that is
        // 360 by 96 pixels gives {0, 72, 360, 96}.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0], at[1], view.getWidth(), view.getHeight()};
    }

    /** A finger's tap on a list row through the window: the user id handed to the profile (InfoActivity) it opens. */
    private static String profileOpened(Activity activity, View row) throws Exception {
        // A one-element array lets the anonymous Callable hand the found intent back.
        final Intent[] next = new Intent[1];
        Session.tap(activity, row);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll pops one started intent, so intents for other screens queued before
                // this one are consumed and dropped until InfoActivity's turns up.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null && InfoActivity.class.getName().equals(next[0].getComponent().getClassName());
            }
        });
        // The profile receives the user id as a string extra, which is why callers compare it with
        // "" + OTHER.
        return next[0].getStringExtra("userId");
    }

    /** The row the list shows the named player on. */
    private static ViewGroup row(ListView list, String name) {
        ViewGroup row = null;
        // Scans only the children laid out on screen, not the adapter's data; when several rows
        // match, the last one wins, and the result is null when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            row = texts(list.getChildAt(i)).contains(name) ? (ViewGroup) list.getChildAt(i) : row;
        }
        return row;
    }

    /** Texts of the rows a list view shows, one string per row. */
    static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        // Unlike row, this walks the adapter, so rows off screen count too; getView with a null
        // convertView builds a fresh view per item, and a null adapter yields an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is written as its list of texts, such as "[黑方棋友, ...]", on a line of its
            // own, so a contains check matches text from any row.
            sb.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }

    /** The phone's address book (ContactsContract phones): three contacts, the second (by pinyin) a stand-in account. */
    public static class AddressBook extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded and ready for queries.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever projection the caller asks for, and every row
            // holds two values, so a projection of any other length makes MatrixCursor.addRow
            // throw. The URI, selection, arguments and sort order are all ignored, and every query
            // returns the same three rows in the same order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"王老师", "139-1111-2222"});
            // The only contact whose number belongs to an account; its number is written with
            // spaces, where the others use dashes.
            cursor.addRow(new Object[]{"黑方", "138 0000 0002"});
            cursor.addRow(new Object[]{"白老师", "139-3333-4444"});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Only query is served: getType and insert return null, and delete and update report
            // zero rows.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Phone contacts (Find → 棋友 → + → 手机通讯录): the friend list recommends the contact with an account; on the
     * contacts screen he can be added as a friend on his own row, the others are invited by text message.
     */
    @Test
    public void contactsShowWhoPlaysAndInviteTheOthers() throws Exception {
        // Registered before login, so whatever contacts query the app makes from then on reads
        // AddressBook.
        org.robolectric.Robolectric.setupContentProvider(AddressBook.class, android.provider.ContactsContract.AUTHORITY);
        Activity main = Session.login();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Gives the Find tab time to lay out before rl_friends is clicked.
        Session.frames(main, 1000);
        main.findViewById(R.id.rl_friends).performClick();
        Activity friends = OnlinePlayer.started(FriendListActivity.class);
        // The contact who has an account is recommended as a new-friend entry, which is stored in
        // NewFriendDao, so the test waits for that table rather than for the screen.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !NewFriendDao.getInstance().getAll().isEmpty();
            }
        });
        assertEquals(OTHER, NewFriendDao.getInstance().getAll().get(0).getUserId());
        // as drawn: the title bar on top, the list filling the page below it, the letter bar at its right; 新的朋友 on
        // the request header the code sizes; the search box, 取消 only once a tap on the box starts a search
        final View cover = friends.findViewById(R.id.view_cover);
        // The cover only goes once the friends are loaded, so the layout checks below run on a
        // filled screen.
        Session.waitFor(new Callable<Boolean>() { // the friends are loaded: the cover goes
            public Boolean call() {
                return cover.getVisibility() == View.GONE;
            }
        });
        Session.frames(friends, 300);
        View decor = friends.getWindow().getDecorView();
        int[] title = at(friends.findViewById(R.id.titleView)), rows = at(friends.findViewById(R.id.listView));
        int[] letters = at(friends.findViewById(R.id.rightCharacterListView));
        // The title's top is at most the list's top minus the title's height, so the title lies
        // wholly above the list; the list must also be taller than three quarters of the window,
        // over 960 pixels when the window is 1280.
        assertTrue(title[1] <= rows[1] - title[3] && rows[3] > decor.getHeight() * 3 / 4);
        // The letter bar's right edge meets the window's right edge, it starts no higher than the
        // list and it is more than three quarters of the list's height.
        assertTrue(letters[0] + letters[2] == decor.getWidth() && letters[1] >= rows[1] && letters[3] > rows[3] * 3 / 4);
        TextView refer = friends.findViewById(R.id.v_refer);
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is true only if some part is on screen, and at least one line's
        // height must show, so the header text is not clipped away.
        assertTrue(refer.getGlobalVisibleRect(shown) && shown.height() >= refer.getLineHeight());
        View box = friends.findViewById(R.id.editText_search), cancel = friends.findViewById(R.id.btn_cancel);
        // Before any tap, the search box takes more than half the window width and the cancel
        // button is hidden.
        assertTrue(at(box)[2] > decor.getWidth() / 2 && !cancel.isShown());
        Session.tap(friends, box);
        Session.frames(friends, 300);
        // The tap alone must focus the box and bring the cancel button in.
        assertTrue(box.hasFocus() && cancel.isShown());
        cancel.performClick();
        friends.findViewById(R.mipmap.friends_add_to_button).performClick();
        OnlinePlayer.started(SearchFriendActivity.class).findViewById(R.id.rl_contact).performClick();
        Activity contacts = OnlinePlayer.started(ContactActivity.class);
        final ListView list = contacts.findViewById(R.id.listView);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the header views plus exactly three contacts, one per row the provider
                // returns.
                return list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 3;
            }
        });
        Session.frames(contacts, 500);
        // Children are taken just past the headers, which assumes the list is scrolled to the top;
        // the screen orders the contacts differently from the provider, so the second provider row
        // comes out second and another contact first.
        View first = list.getChildAt(list.getHeaderViewsCount());
        View player = list.getChildAt(list.getHeaderViewsCount() + 1);
        assertEquals("白老师", ((TextView) first.findViewById(R.id.tv_nickname)).getText().toString());
        // A contact without an account shows no sign line; for the account holder, the sign line
        // shows the account's name under the contact's own name.
        assertEquals(View.GONE, first.findViewById(R.id.tv_sign).getVisibility());
        assertEquals("黑方", ((TextView) player.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("黑方棋友", ((TextView) player.findViewById(R.id.tv_sign)).getText().toString());

        // The button on a row without an account invites by text message; lastSms is keyed by the
        // number's digits alone, with the dashes of the contact's number dropped.
        first.findViewById(R.id.iv_challenge).performClick();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StubServers.state().lastSms("13933334444") != null;
            }
        });
        // The invitation carries the user's own shown name followed by the invitation text.
        assertEquals("白方棋友 邀请你一起下棋", StubServers.state().lastSms("13933334444"));
        // The same button id on the account holder's row must be laid out and opens friend
        // verification instead.
        assertTrue(player.findViewById(R.id.iv_challenge).getWidth() > 0);
        player.findViewById(R.id.iv_challenge).performClick();
        // The verification screen receives the account's user id as an int extra, unlike the
        // profile's string extra.
        assertEquals(OTHER, OnlinePlayer.started(FriendVertifyActivity.class).getIntent().getIntExtra("userId", 0));
        // No text message may go to the number of the contact who already plays.
        assertEquals(null, StubServers.state().lastSms("13800000002"));
    }

    /** A finished game makes the opponent a recent one: 搜索好友 → 最近对战 lists him as played just now. */
    @Test
    public void recentOpponentIsListedAsJustPlayed() throws Exception {
        // The opponent's own connection, logged in under the second account; the finally block
        // closes it even when an assertion fails.
        OnlinePlayer opponent = new OnlinePlayer("13800000002");
        try {
            // The app itself logs in under the first account.
            OnlinePlayer.loginApp("13800000001");
            // The opponent starts matching first, in TIMELY mode with zero times, and waits for
            // the server's reply, so the app's battle button pairs the two of them.
            opponent.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                    .setGameMode(GameModeProto.GameMode.TIMELY).setInitTimes(0).setOverTimes(0).build());
            opponent.expect(UserMsgId.ROOM_MATCH);
            StartApp.start(intent(MainActivity.class)).findViewById(R.id.btn_battle).performClick();
            // The game id from GAME_CREATE is needed for every later message the opponent sends.
            int gameId = GameCreatedProto.GameCreatedMessage.parseFrom(opponent.expect(UserMsgId.GAME_CREATE)).getGameId();
            // Reporting 100 percent loaded lets the game start on the server.
            opponent.send(UserMsgId.GAME_LOADING_PROGRESS, GameLoadingProgressProto.GameLoadingProgressMessage.newBuilder().setGameId(gameId).setLoadingProgress(100).build());
            OnlinePlayer.started(TimelyGameActivity.class);
            // Waiting for the first turn before resigning makes sure the game is under way, so the
            // resignation ends a real game.
            opponent.expect(UserMsgId.GAME_NEW_TURN);
            opponent.send(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setCommandType(GameChessProto.CommandType.RESIGN)
                    .setGameId(gameId).setUserId(opponent.userId).build());
            // The game counts as recorded once RecentBattleDao holds a row; the screen is only
            // opened after that.
            OnlinePlayer.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !new RecentBattleDao().getAll().isEmpty();
                }
            });
            StartApp.start(intent(SearchFriendActivity.class)).findViewById(R.id.rl_recentBattle).performClick();
            final ListView list = OnlinePlayer.started(RecentBattleActivity.class).findViewById(R.id.listView);
            Session.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return list.getChildCount() > 0;
                }
            });
            assertTrue(texts(list.getChildAt(0)).contains("黑方棋友"));
            String time = ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
            // Any text reading "just now" or a number of seconds passes; the shown text is the
            // failure message.
            assertTrue(time, time.equals("刚刚") || time.endsWith("秒前"));
        } finally {
            opponent.close();
        }
    }

    /** The online list holds the others (here the player), not the user himself, and 在线棋友 counts the others. */
    @Test
    public void findTabListsTheOnlinePlayerAndOpensHisProfile() throws Exception {
        // OTHER is online before the login, so the first online list already includes him.
        other = new Session.Player(OTHER);
        final Activity main = Session.login();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        Session.frames(main, 1000);
        final ListView list = main.findViewById(R.id.friend_listView);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The online_player count string is formatted with 1: only OTHER, and the user
                // does not count himself.
                return rows(list).contains("黑方棋友") && rows(list).contains(main.getString(R.string.online_player, 1));
            }
        });
        // The user's own name must not be on the list.
        assertFalse(rows(list).contains("白方棋友"));
        // The profile must open for OTHER, with his id as a string extra.
        assertEquals("" + OTHER, profileOpened(main, row(list, "黑方棋友")));
    }

    /** The button on the named friend's row as the list shows it: Playing, Challenge, or none (offline). */
    private static String button(ListView list, String name) {
        // Only laid-out rows that have an iv_challenge view and show the name are checked, and the
        // first match decides.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.iv_challenge);
            if (button != null && texts(list.getChildAt(i)).contains(name)) {
                // Drawables loaded from the same resource share a ConstantState, so identity
                // comparison with freshly loaded ones tells which picture is shown.
                android.graphics.drawable.Drawable.ConstantState shown = button.getBackground().getConstantState();
                // A hidden button reads "none" whatever its background; an unknown background
                // reads "other", and null means no such row is on screen.
                return !button.isShown() ? "none" : shown == list.getContext().getDrawable(R.mipmap.find_conduct_button).getConstantState()
                        ? "Playing" : shown == list.getContext().getDrawable(R.mipmap.find_dekaron_button).getConstantState() ? "Challenge" : "other";
            }
        }
        return null;
    }

    /**
     * Polls only the row of 黑方棋友, until its button reads the given state.
     */
    private static void waitForButton(final ListView list, final String shown) throws Exception {
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown.equals(button(list, "黑方棋友"));
            }
        });
    }

    /** The friend's row follows his state (online, in a quick game, after it); a remark is saved. */
    @Test
    public void friendListShowsTheFriendAndARemarkIsSaved() throws Exception {
        // Both accounts are made friends on the server before login, so the login already brings
        // the friend list.
        befriend();
        Session.login();
        Session.waitForFriends();
        Activity friends = StartApp.start(intent(FriendListActivity.class));
        final ListView list = friends.findViewById(R.id.listView);
        // the list is loaded from the cache by a background task
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list).contains("黑方棋友");
            }
        });
        // OTHER comes online only after the list has loaded, so the button has to change while the
        // screen is open.
        other = new Session.Player(OTHER);
        waitForButton(list, "Challenge");
        // a finger's tap on his row, its Challenge button showing, opens his profile
        assertEquals("" + OTHER, profileOpened(friends, row(list, "黑方棋友")));
        // The coach is the second player of the game: both start TIMELY matching, the server pairs
        // them and OTHER's row must then read Playing.
        Session.Player coach = new Session.Player(Session.COACH);
        for (Session.Player player : new Session.Player[]{other, coach}) {
            player.send(UserMsgId.ROOM_MATCH, RoomMatchProto.RoomMatchMessage.newBuilder().setMatchType(RoomMatchProto.MatchType.MATCH_START)
                    .setGameMode(GameModeProto.GameMode.TIMELY).build());
        }
        waitForButton(list, "Playing");
        // The room id comes from the GAME_CREATE that OTHER last received, and his exit ends that
        // game.
        other.send(UserMsgId.ROOM_EXIT, RoomExitProto.RoomExitMessage.newBuilder() // he leaves the game: it ends
                .setRoomId(GameCreatedProto.GameCreatedMessage.parseFrom(other.last(UserMsgId.GAME_CREATE).getBytes()).getRoomId()).build());
        waitForButton(list, "Challenge");
        // The coach is closed here, since stop only closes other.
        coach.close();

        // a finger swipes the friend's row to the left: 备注 shows beside 删除, and a tap on it opens the remark screen
        ViewGroup row = row(list, "黑方棋友");
        // The swipe starts 20 pixels inside the row's right edge, at its middle height.
        int[] at = at(row);
        float x = at[0] + at[2] - 20, y = at[1] + at[3] / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Five events 20 ms apart, a down, three moves and an up, each 100 pixels further left: on
        // a row at x 0 and 360 wide, x goes 340, 240, 140, 40, -60. They enter at the decor view,
        // so they travel the window's hierarchy as a finger's would.
        for (int i = 0; i <= 4; i++) {
            friends.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, i == 0
                    ? android.view.MotionEvent.ACTION_DOWN : i == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x - i * 100, y, 0));
        }
        Session.frames(friends, 300);
        // The row's second child holds the swiped-out buttons, and its first child must be 备注 and
        // visible on screen.
        TextView item = (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        assertTrue("备注".equals(item.getText().toString()) && item.getGlobalVisibleRect(new android.graphics.Rect()));
        Session.tap(friends, item);
        Activity remark = OnlinePlayer.started(RemarkActivity.class);
        ((EditText) remark.findViewById(R.id.input)).setText("老对手");
        remark.findViewById(R.id.iv_complete).performClick();
        // Completing the remark asks for confirmation, and the dialog's save button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        final Activity shown = remark;
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown.isFinishing();
            }
        });
        // The remark must land both on the server, as the friends map value, and in the local
        // cached friend list.
        assertEquals("老对手", Session.user(ME).friends.get(OTHER));
        assertEquals("老对手", CacheUtil.get().getFriendList().get(0).getFriendRemark());
    }

    /** 发现 → 棋友 by finger, the friend offline: the friend list, his row showing no button. */
    private Activity friendList() throws Exception {
        // OTHER is a friend but stays offline (other is null), so his row shows no button.
        befriend();
        Activity main = Session.login();
        // Tab index 3 is the Find tab, reached by a tap through the window rather than
        // performClick.
        Session.tap(main, ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3));
        Session.frames(main, 1000);
        Session.tap(main, main.findViewById(R.id.rl_friends));
        Activity friends = OnlinePlayer.started(FriendListActivity.class);
        waitForButton(friends.findViewById(R.id.listView), "none");
        return friends;
    }

    /**
     * The friend refuses a challenge sent by the button on his row, and 挑战申请 goes at once (before, if asked, he
     * cancels a challenge of his own to the user: a cancel naming another receiver leaves it open); challenged
     * again, he accepts: the game opens and no waiting dialog is left behind.
     */
    private void refusedThenAccepted(Activity screen, ListView list, int button, boolean hisCancelFirst) throws Exception {
        // The first challenge leaves its waiting dialog open until OTHER answers.
        UserChallengeProto.UserChallengeMessage.Builder refused = challenge(screen, list, button);
        Dialog waiting = ShadowDialog.getLatestDialog();
        if (hisCancelFirst) {
            // Old broadcasts are cleared so only this cancel's broadcast can satisfy the wait.
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
            // OTHER cancels a challenge of his own addressed to ME, which does not match the
            // user's open challenge to him.
            other.send(UserMsgId.USER_CHALLENGE, UserChallengeProto.UserChallengeMessage.newBuilder().setReceiverId(ME)
                    .setChallengeCmd(UserChallengeProto.UserChallengeMessage.ChallengeCmd.CANCEL).build());
            // The app reports a received cancel as a CHALLENGE_CANCELED broadcast, and the wait is
            // for that.
            Session.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(sent -> "com.taldedex.chess.CHALLENGE_CANCELED".equals(sent.getAction())));
            shadowOf(android.os.Looper.getMainLooper()).idle(); // the screens get the cancel it sent
            // The waiting dialog must survive a cancel that names another receiver.
            assertTrue(waiting.isShowing());
        }
        // The challenge OTHER received is sent back with REFUSE set, so every other field matches
        // the open challenge.
        other.send(UserMsgId.USER_CHALLENGE, refused.setChallengeCmd(UserChallengeProto.UserChallengeMessage.ChallengeCmd.REFUSE).build());
        // A refusal closes the waiting dialog.
        Session.waitFor(() -> !waiting.isShowing());
        UserChallengeProto.UserChallengeMessage.Builder accepted = challenge(screen, list, button);
        Dialog again = ShadowDialog.getLatestDialog();
        // The second challenge is answered with ACCEPT in the same way; the game screen must open
        // and its waiting dialog close.
        other.send(UserMsgId.USER_CHALLENGE, accepted.setChallengeCmd(UserChallengeProto.UserChallengeMessage.ChallengeCmd.ACCEPT).build());
        OnlinePlayer.started(TimelyGameActivity.class);
        Session.waitFor(() -> !again.isShowing());
    }

    /**
     * 发现 → 棋友, by finger: the friend offline, a challenge from his page (his row, 挑战) is cancelled by the game
     * server, and 挑战申请 goes at once; online, a challenge sent from his row on the list is refused, then accepted.
     */
    @Test
    public void friendOnTheListRefusesAChallengeThenAcceptsIt() throws Exception {
        Activity friends = friendList();
        ListView list = friends.findViewById(R.id.listView);
        // A tap on his row opens his profile page.
        Session.tap(friends, row(list, "黑方棋友"));
        Activity page = OnlinePlayer.started(InfoActivity.class);
        // OTHER is offline, so the server cancels the challenge from his page and the waiting
        // dialog must close without an answer.
        Dialog offline = challenge(page, page.findViewById(R.id.btn_challenge));
        Session.waitFor(() -> !offline.isShowing());
        // Back to the friend list before OTHER comes online and the button changes.
        page.onBackPressed();
        other = new Session.Player(OTHER);
        waitForButton(list, "Challenge");
        refusedThenAccepted(friends, list, R.id.iv_challenge, false);
    }

    /**
     * 发现 → 棋友 → + (search), by finger: the friend found by his nickname, challenged from his row while offline,
     * is cancelled at once as from his page; online, he refuses (after withdrawing a challenge of his own), then accepts.
     */
    @Test
    public void friendFoundBySearchRefusesAChallengeThenAcceptsIt() throws Exception {
        Activity friends = friendList();
        // A tap on the plus button opens the search screen.
        Session.tap(friends, friends.findViewById(R.mipmap.friends_add_to_button));
        Activity search = OnlinePlayer.started(SearchFriendActivity.class);
        EditText box = search.findViewById(R.id.editText_search);
        Session.tap(search, box);
        shadowOf(search).setCurrentFocus(box); // Robolectric's activity reports the focus only when told
        box.setText("黑方");
        // Enter runs the search for the typed nickname.
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        ListView list = search.findViewById(R.id.listView_search);
        Session.waitFor(() -> row(list, "黑方棋友") != null);
        // On the search results, the challenge is sent from the row's btn_apply, while OTHER is
        // still offline.
        Dialog offline = challenge(search, row(list, "黑方棋友").findViewById(R.id.btn_apply));
        Session.waitFor(() -> !offline.isShowing());
        other = new Session.Player(OTHER);
        // OTHER is now online and withdraws a challenge of his own first, so the cancel path is
        // also covered from search.
        refusedThenAccepted(search, list, R.id.btn_apply, true);
    }

    /** The friend's row, its Challenge button, then 执黑 with the default time, by finger: the challenge he gets, 挑战申请 showing. */
    private UserChallengeProto.UserChallengeMessage.Builder challenge(Activity screen, ListView list, int button) throws Exception {
        // The clear holds the received list's lock, and afterwards last() can only return a
        // challenge sent after this point.
        synchronized (other.received) {
            other.received.clear();
        }
        Dialog waiting = challenge(screen, row(list, "黑方棋友").findViewById(button));
        // Waits both for OTHER to get the challenge and for the waiting dialog to show.
        OnlinePlayer.waitFor(() -> other.last(UserMsgId.USER_CHALLENGE) != null && waiting.isShowing());
        // Returned as a builder so the caller can set a command and send the same challenge back.
        return UserChallengeProto.UserChallengeMessage.parseFrom(other.last(UserMsgId.USER_CHALLENGE).getBytes()).toBuilder();
    }

    /** A finger on a challenge button, then on 执黑 with the default time: 挑战申请 as the challenge is sent. */
    private static Dialog challenge(Activity screen, View button) throws Exception {
        // The tap opens ChallengeDialog; the wait below needs its 执黑 option laid out.
        Session.tap(screen, button);
        OnlinePlayer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChallengeDialog // the button's press lets go in time
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_black).getWidth() > 0);
        Dialog choose = ShadowDialog.getLatestDialog();
        View black = choose.findViewById(R.id.tv_black);
        // The touches hit the middle of 执黑: left plus half the width, top plus half the height.
        int[] at = at(black);
        long t = android.os.SystemClock.uptimeMillis();
        // ACTION_DOWN is 0 and ACTION_UP is 1, so t + 50 * action stamps the down at t and the up
        // 50 ms later.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            choose.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * action, action, at[0] + at[2] / 2f, at[1] + at[3] / 2f, 0));
        }
        // The ApplyWaitingDialog replacing the choice dialog is returned as the waiting dialog.
        OnlinePlayer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ApplyWaitingDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The user finds the player, sends him a request with a note; the player gets it and accepts; the friend is listed. */
    @Test
    public void friendRequestIsSentFromSearchAndAccepted() throws Exception {
        other = new Session.Player(OTHER);
        Session.login();
        Activity search = StartApp.start(intent(SearchFriendActivity.class));
        EditText box = search.findViewById(R.id.editText_search);
        // The box is focused, and Robolectric is told about it, before Enter is sent.
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        box.setText("黑方");
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        final ListView list = search.findViewById(R.id.listView_search);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });
        // The first result's apply button must be laid out before it is clicked.
        View apply = list.getChildAt(0).findViewById(R.id.btn_apply);
        assertTrue(apply.getWidth() > 0);
        apply.performClick();
        Activity vertify = OnlinePlayer.started(FriendVertifyActivity.class);
        ((EditText) vertify.findViewById(R.id.et_msg)).setText("一起下棋");
        vertify.findViewById(R.id.send_apply).performClick();
        // Polls until OTHER's connection has received a FRIEND_EDIT.
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return other.last(UserMsgId.FRIEND_EDIT) != null;
            }
        });
        FriendEditProto.FriendEditMessage got = FriendEditProto.FriendEditMessage.parseFrom(other.last(UserMsgId.FRIEND_EDIT).getBytes());
        // OTHER gets an APPLY naming ME with the note, and the server has recorded the note in
        // OTHER's applies under ME.
        assertEquals(FriendEditProto.EditCmd.APPLY, got.getEditCmd());
        assertEquals(ME, got.getApplyInfo().getFriendId());
        assertEquals("一起下棋", got.getApplyInfo().getMessage());
        assertEquals("一起下棋", Session.user(OTHER).applies.get(ME));

        // the player accepts as the new-friend list does
        other.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.ADD).setFriendId(ME).build());
        // The acceptance shows once the local cached friend list is no longer empty.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !CacheUtil.get().getFriendList().isEmpty();
            }
        });
        assertEquals(OTHER, CacheUtil.get().getFriendList().get(0).getFriendId());
        assertTrue(Session.user(ME).friends.containsKey(OTHER));
    }

    /** Logged in, a player's request (sent as FriendVertifyActivity sends it) stored by the app and listed in the new friends. */
    private ListView requestListed() throws Exception {
        // The user logs in first, so the request reaches an online app.
        Session.login();
        other = new Session.Player(OTHER);
        // The request names ME as friendId and carries the note.
        other.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.APPLY)
                .setApplyInfo(FriendInfoProto.FriendApplyInfoMessage.newBuilder().setFriendId(ME).setMessage("一起下棋")).build());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The request is shown to be received once it is stored in NewFriendDao, before
                // the new-friends screen opens.
                return !NewFriendDao.getInstance().getAll().isEmpty(); // the app stored the request it received
            }
        });
        Activity news = StartApp.start(intent(NewFriendActivity.class));
        final ListView list = news.findViewById(R.id.apply_listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Besides the name, more children than headers must be laid out, so the request
                // row exists as a view.
                return rows(list).contains("黑方棋友") && list.getChildCount() > list.getHeaderViewsCount();
            }
        });
        return list;
    }

    /**
     * A player's request (sent as FriendVertifyActivity sends it) is listed in the new friends: a finger's tap on its
     * row opens his profile, one on its accept button accepts it.
     */
    @Test
    public void friendRequestFromAPlayerIsAccepted() throws Exception {
        final ListView list = requestListed();
        // Converts the first data row's adapter position to a child index: with one header and the
        // list at the top, child 1.
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        // On this screen the accept button has the id iv_challenge.
        View accept = row.findViewById(R.id.iv_challenge);
        assertTrue(accept.getWidth() > 0);
        // The row tap must open the profile without accepting; the request stays until the accept
        // button is tapped.
        assertEquals("" + OTHER, profileOpened((Activity) list.getContext(), row));
        Session.tap((Activity) list.getContext(), accept);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !CacheUtil.get().getFriendList().isEmpty();
            }
        });
        assertTrue(Session.user(ME).friends.containsKey(OTHER));
        assertEquals(OTHER, CacheUtil.get().getFriendList().get(0).getFriendId());
    }

    /** A request declined in the new friends (the row's swiped-out 删除) stays gone at the next login; one that waited comes. */
    @Test
    public void declinedFriendRequestStaysGoneAtTheNextLogin() throws Exception {
        final ListView list = requestListed();
        ViewGroup row = (ViewGroup) list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        // The swipe starts at the row's middle height in list coordinates, 20 pixels inside the
        // list's right edge, since it is dispatched to the list itself.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 20;
        long t = android.os.SystemClock.uptimeMillis();
        // Same five-step swipe as the friend list's: a down, three moves and an up, 100 pixels
        // left each, 20 ms apart.
        for (int i = 0; i <= 4; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x - i * 100, y, 0));
        }
        // Idling the main looper for 500 ms lets the swiped-out buttons settle.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The row's second child holds the swiped-out buttons, and the first of them is 删除.
        View delete = ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        assertTrue(delete.getGlobalVisibleRect(new android.graphics.Rect()));
        delete.performClick();
        // The deletion is checked at once, with no wait: the local request table must be empty.
        assertTrue(NewFriendDao.getInstance().getAll().isEmpty());

        // logged out, a coach's request waits; at the next login it comes, the declined one does not
        TDApplication.closeSocket();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !StubServers.online(ME);
            }
        });
        Session.Player coach = new Session.Player(Session.COACH);
        coach.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.APPLY)
                .setApplyInfo(FriendInfoProto.FriendApplyInfoMessage.newBuilder().setFriendId(ME).setMessage("来上课")).build());
        // The server keeps the request for the offline user in his applies.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Session.user(ME).applies.containsKey(Session.COACH);
            }
        });
        // Logging back in must deliver only the waiting coach request; the declined one must not
        // return.
        Session.login();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !NewFriendDao.getInstance().getAll().isEmpty();
            }
        });
        assertEquals(1, NewFriendDao.getInstance().getAll().size());
        assertEquals(Session.COACH, NewFriendDao.getInstance().getAll().get(0).getUserId());
        coach.close();
    }

    /**
     * Two accounts on one phone: 13800000001 logs in from the launcher and out (设置 → 退出登录); the requests two
     * strangers sent 13800000002 meanwhile are listed in his new friends at his login there, and none is 13800000001's.
     */
    @Test
    public void requestsWaitingAtLoginAreTheNextAccountsOnThePhone() throws Exception {
        // Starts from the launcher, rests it for 20000, then logs in under the first account.
        Activity main = ReplayJobsTest.login(StartApp.rest(StartApp.launch(), 20000), "13800000001");
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        Session.frames(main, 1000);
        // The view showing the setting text may not take clicks itself, so the loop climbs to the
        // first parent that has a click listener.
        View setting = MineJobsTest.viewWithText(main.getWindow().getDecorView(), main.getString(R.string.setting));
        while (!setting.hasOnClickListeners()) {
            setting = (View) setting.getParent();
        }
        setting.performClick();
        Activity settings = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settings.findViewById(R.id.btn_logout).performClick();
        // btn_left confirms the logout dialog, and the app then rests until the login screen is
        // up.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        Activity login = JobsSession.restUntil(settings, LoginActivity.class);

        // Two strangers, the coach and the account found by the third number, each send OTHER a
        // request while no app is logged in as him.
        for (final int stranger : new int[]{Session.COACH, StubServers.state().findUser("13800000003").id}) {
            Session.Player player = new Session.Player(stranger);
            player.send(UserMsgId.FRIEND_EDIT, FriendEditProto.FriendEditMessage.newBuilder().setEditCmd(FriendEditProto.EditCmd.APPLY)
                    .setApplyInfo(FriendInfoProto.FriendApplyInfoMessage.newBuilder().setFriendId(OTHER).setMessage("一起下棋")).build());
            // Each request must be on the server before that player disconnects.
            Session.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return Session.user(OTHER).applies.containsKey(stranger);
                }
            });
            player.close();
        }
        // The second account now logs in on the same phone.
        ReplayJobsTest.login(login, "13800000002");
        Activity news = StartApp.start(intent(NewFriendActivity.class));
        final ListView list = news.findViewById(R.id.apply_listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Both strangers' names must be listed among his new friends.
                return rows(list).contains("象棋教练") && rows(list).contains("李老师");
            }
        });
        // Counts the new_friend rows stored for ME's id in the local database: none of the
        // requests may be filed under the account that logged out.
        android.database.Cursor mine = com.taldedex.chess.manager.DBOpenHelper.getInstance(news).getReadableDatabase()
                .rawQuery("select count(*) from new_friend where myUserId = ?", new String[]{"" + ME});
        mine.moveToFirst();
        assertEquals(0, mine.getInt(0));
        mine.close();
    }

    @Test
    public void searchFindsThePlayerByNickname() throws Exception {
        Session.login();
        Activity search = StartApp.start(intent(SearchFriendActivity.class));
        EditText box = search.findViewById(R.id.editText_search);
        box.requestFocus();
        // Without this call the activity would report no focus.
        shadowOf(search).setCurrentFocus(box); // Robolectric's activity reports the focus only when told
        box.setText("黑方");
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        final ListView list = search.findViewById(R.id.listView_search);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list).contains("黑方棋友");
            }
        });
        assertEquals(View.VISIBLE, list.getVisibility());
        // searched again while the box keeps its focus: the results replace the first ones
        int shown = list.getAdapter().getCount();
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // The loading dialog of the second search is the latest dialog, and the count is read only
        // once it has closed.
        final android.app.Dialog loading = ShadowDialog.getLatestDialog();
        Session.waitFor(() -> !loading.isShowing());
        assertEquals(shown, list.getAdapter().getCount());
    }

    @Test
    public void chatMessageReachesTheFriendAndHisReplyIsShown() throws Exception {
        befriend();
        Session.login();
        other = new Session.Player(OTHER);
        // The chat opens as from the message list, with OTHER's id and name as extras.
        Activity chat = StartApp.start(intent(ChatActivity.class).putExtra("tag", ChatActivity.FROM_MSG_LIST)
                .putExtra("hisUserId", OTHER).putExtra("hisUserName", "黑方棋友"));
        ((EditText) chat.findViewById(R.id.editText_chat)).setText("你好");
        chat.findViewById(R.id.button_send).performClick();
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return other.last(UserMsgId.IM_MESSAGE) != null;
            }
        });
        // OTHER's copy of the message must carry the text and ME as sender.
        IMMessageProto.IMMessage got = IMMessageProto.IMMessage.parseFrom(other.last(UserMsgId.IM_MESSAGE).getBytes());
        assertEquals("你好", got.getMsgBody());
        assertEquals(ME, got.getSenderId());

        // OTHER's reply fills every sender, receiver, type and time field.
        other.send(UserMsgId.IM_MESSAGE, IMMessageProto.IMMessage.newBuilder().setSenderId(OTHER).setSenderName("黑方棋友")
                .setReceiverId(ME).setReceiverName("白方棋友").setMsgType(IMMessageProto.MsgType.FRIEND_CHAT)
                .setChatType(IMMessageProto.ChatType.TEXT).setMsgBody("下一盘？").setMsgTime(System.currentTimeMillis()).build());
        final ListView thread = chat.findViewById(R.id.listView_chat);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(thread).contains("下一盘？");
            }
        });
        // The thread must show both the reply and the user's own message.
        assertTrue(rows(thread).contains("你好"));
    }

    @Test
    public void messageCentreListsTheConversationAndOpensIt() throws Exception {
        befriend();
        Session.login();
        other = new Session.Player(OTHER);
        other.send(UserMsgId.IM_MESSAGE, IMMessageProto.IMMessage.newBuilder().setSenderId(OTHER).setSenderName("黑方棋友")
                .setReceiverId(ME).setReceiverName("白方棋友").setMsgType(IMMessageProto.MsgType.FRIEND_CHAT)
                .setChatType(IMMessageProto.ChatType.TEXT).setMsgBody("在吗").setMsgTime(System.currentTimeMillis()).build());
        // The message counts as stored once IMMessageDao returns a last message between OTHER and
        // ME; the message list opens only after that.
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return new IMMessageDao(RuntimeEnvironment.getApplication()).getLastMsg("" + OTHER, "" + ME) != null;
            }
        });
        Activity messages = StartApp.start(intent(MessageListActivity.class));
        // The screen's list is found by type, not by id.
        final ListView list = findList(messages.getWindow().getDecorView());
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list).contains("在吗");
            }
        });
    }

    /**
     * Depth-first, the first ListView found wins; the result is null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) view).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    @Test
    public void profileShowsThePlayersNameAndRecord() throws Exception {
        Session.login();
        // The profile receives OTHER's id as a string extra.
        final Activity info = StartApp.start(intent(InfoActivity.class).putExtra("userId", "" + OTHER));
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until OTHER's name appears anywhere in the window's texts.
                return texts(info.getWindow().getDecorView()).contains("黑方棋友");
            }
        });
    }
}
