package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.ClassChat;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.XCRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.Piece;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * World live games: the followed tournaments (packet 305), a round's games, and a game's page on the live host, whose
 * PGN the game screen takes through its androidJs bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorldLiveJobsTest {

    @Before
    public void startServers() throws Exception {
        StubServers.start();
    }

    @After
    public void stopServers() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    @Test
    public void finishedTournamentGameOpensWithItsMovesFromTheLivePage() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        Activity rooms = openTournaments();
        ((ViewGroup) rooms.findViewById(R.id.topTab)).getChildAt(1).performClick(); // finished events
        GlobalRoomInfo room = (GlobalRoomInfo) tapFirst((ListView) rooms.findViewById(R.id.listView));
        assertEquals("Paris 1858", room.getRoomName());

        GlobalGameListActivity games = OnlinePlayer.started(GlobalGameListActivity.class);
        GlobalGameListInfo.GlobalGameInfo info = (GlobalGameListInfo.GlobalGameInfo) tapFirst((ListView) games.findViewById(R.id.listView));
        assertEquals("morphy", info.getWhiteName());
        final GameILiveActivity live = OnlinePlayer.started(GameILiveActivity.class);

        // the web view loads the game's page; the script added to it hands the page's PGN to androidJs.pgnChange
        WebView web = live.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://www.chessbomb.com/arena/paris-1858/1-morphy-isouard", url);
        String page = read(url);
        assertTrue(read("http://www.game-site.example/resources/js/comon/chessbomb.js").contains("getElementById('pgn')"));
        live.pgnChange(page.substring(page.indexOf("<pre id=\"pgn\">") + 14, page.indexOf("</pre>")));
        final ChessBoardPlay board = live.findViewById(R.id.chessBoard);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return board.pos != null && board.pos.getPiece(59) == Piece.WROOK; // 17. Rd8#
            }
        });

        // the menu under the board: 上一步 takes the mate back, 聊天 opens the chat input in the menu's place
        View previous = live.findViewById(R.id.tv_previous), chat = live.findViewById(R.id.tv_chat);
        assertTrue(previous.getGlobalVisibleRect(new Rect()) && chat.getGlobalVisibleRect(new Rect()));
        previous.performClick();
        OnlinePlayer.waitFor(() -> board.pos.getPiece(59) != Piece.WROOK);
        // the moves stand side by side under the board (the one on the board marked: ResourcesTest)
        RecyclerView moves = live.findViewById(R.id.recycler_view);
        OnlinePlayer.waitFor(() -> moves.getChildCount() > 2);
        chat.performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.view_input).getVisibility());

        // the game's chat room: another watcher's message is listed, the user's own goes to him and is listed too
        OnlinePlayer watcher = new OnlinePlayer("13800000002");
        SceneBaseProto.SceneKeyMessage chatRoom = SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(info.getGameId())
                .setSceneType(SceneBaseProto.SceneType.LIVE_SCENE).build();
        watcher.send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER)
                .setSceneKey(chatRoom).setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()).build());
        SceneBaseProto.SceneEnterMessage entered = SceneBaseProto.SceneBaseMessage.parseFrom(watcher.expect(UserMsgId.SCENE_BASE)).getSceneEnter();
        assertEquals(SceneTypeProto.SceneResult.SUCCESS, entered.getResult());
        assertEquals(2, entered.getUserCount()); // the user is in it since the screen opened
        watcher.send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO).setSceneKey(chatRoom)
                .setActionInfo(SceneBaseProto.SceneActionInfoMessage.newBuilder().setActionType(SceneTypeProto.ActionType.MESSAGE)
                        .setParams(GsonUtil.toJson(new ClassChat("妙手")))).build());
        final ListView messages = live.findViewById(R.id.msg_list_view).findViewById(R.id.listView);
        OnlinePlayer.waitFor(() -> chatListed(messages, "妙手"));
        ((EditText) live.findViewById(R.id.et_input)).setText("确实");
        live.findViewById(R.id.tv_send).performClick();
        OnlinePlayer.waitFor(() -> chatListed(messages, "确实"));
        boolean reached = false;
        while (!reached) { // the watcher's own message comes back to him first; no more after 15 s fails
            reached = SceneBaseProto.SceneBaseMessage.parseFrom(watcher.expect(UserMsgId.SCENE_BASE)).getActionInfo().getParams().contains("确实");
        }
        watcher.close();
    }

    /**
     * The user leaves 进行中 for 已结束 and comes back before the finished tournaments come (the running ones were
     * asked for first): 进行中 lists none of them (the stand-in follows no running event), 已结束 lists its one.
     */
    @Test
    public void tournamentsAskedForOneTabAreListedOnlyUnderIt() throws Exception {
        OnlinePlayer.loginApp("13800000001");
        Activity rooms = openTournaments();
        ViewGroup tabs = rooms.findViewById(R.id.topTab);
        ListView list = rooms.findViewById(R.id.listView);
        XCRefreshView refresh = rooms.findViewById(R.id.refreshView);
        OnlinePlayer.waitFor(refresh::isRefreshing); // the running tournaments are asked for
        tabs.getChildAt(1).performClick(); // 已结束 asks for the finished ones
        tabs.getChildAt(0).performClick(); // back to 进行中 before they are handled
        OnlinePlayer.waitFor(() -> Arrays.stream(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().toArray(new Intent[0]))
                .anyMatch(sent -> sent != null && "com.taldedex.chess.GLOBAL_ROOM".equals(sent.getAction())
                        && !((List<?>) sent.getSerializableExtra("data")).isEmpty())); // sent from the socket's thread
        shadowOf(Looper.getMainLooper()).idle(); // the screen gets the finished tournaments
        assertEquals("[]", roomNames(list));
        tabs.getChildAt(1).performClick();
        OnlinePlayer.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("[Paris 1858]", roomNames(list));
    }

    /** Opens 世界赛事 from its tile on the Home page. */
    private static Activity openTournaments() throws Exception {
        Activity main = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final ViewGroup[] grid = new ViewGroup[1];
        OnlinePlayer.waitFor(() -> (grid[0] = main.findViewById(R.id.grid)) != null && grid[0].getChildCount() > 9);
        assertEquals("世界赛事", ((TextView) grid[0].getChildAt(9).findViewById(R.id.tv_desc)).getText().toString());
        grid[0].getChildAt(9).performClick();
        return OnlinePlayer.started(GlobalRoomListActivity.class);
    }

    /** The names of the tournaments the list shows. */
    private static String roomNames(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((GlobalRoomInfo) list.getAdapter().getItem(i)).getRoomName());
        return names.toString();
    }

    /** Whether the live room's chat list shows a message with this text. */
    private static boolean chatListed(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof SceneChatInfo && text.equals(((SceneChatInfo) item).getClassChat().getContent())) return true;
        }
        return false;
    }

    /** Waits for the list's first row and taps it; returns its item. */
    private static Object tapFirst(final ListView list) throws Exception {
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        int pos = list.getHeaderViewsCount();
        Object item = list.getAdapter().getItem(pos);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);
        return item;
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
