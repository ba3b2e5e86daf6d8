package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.DailyTaskActivity;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.GameTrainActivity;
import com.taldedex.chess.manager.BoerjiaDao;
import com.taldedex.chess.manager.DBOpenHelper;
import com.taldedex.chess.manager.WrongPracticeDao;
import com.taldedex.chess.model.BoerjiaResult;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TextIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Training (FunctionView tile 5): the hub, rated puzzles from the game server, the mate-in-N sets
 * of the bundled puzzle database, and the wrong-answer list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainingJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStorage();
    }

    @After
    public void tearDown() throws Exception {
        releaseScreens();
        restoreStorage();
    }

    @Test
    public void hubOpensEachTrainingScreen() throws Exception {
        Activity hub = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), GameTrainActivity.class));
        ListView list = hub.findViewById(R.id.listView_left);
        Class<?>[] screens = {TrainingActivity.class, OpeningListActivity.class, BoerjiaListActivity.class,
                PractiseListActivity.class, WrongListActivity.class};
        for (int pos = 1; pos <= screens.length; pos++) {
            list.performItemClick(list.getChildAt(pos), pos, 0);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[pos - 1].getName(), next.getComponent().getClassName());
            Activity screen = StartApp.start(next);
            if (screen instanceof OpeningListActivity) {
                // its openings load on a background task behind its loading view, as the user waits: the next lists'
                // Daos close the shared database, which would end the load
                GridView grid = screen.findViewById(R.id.gridView);
                waitFor(() -> grid.getAdapter().getCount() == 1 + 12);
            }
        }
    }

    /**
     * The server's puzzle is set up on the board; the right answer is accepted and the score rises. 下一题 gives
     * the next puzzle, where a wrong answer, 再来一次 and 提示 show that puzzle's own move; the puzzle is counted once.
     */
    @Test
    public void ratedPuzzleFromServerIsSolved() throws Exception {
        StubServers.start();
        try {
            login();
            float before = TDApplication.trainScore;
            Activity training = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
            final ChessBoardPlay board = training.findViewById(R.id.chessBoard);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !TextIO.startPosFEN.equals(TextIO.toFEN(board.pos));
                }
            });
            // the stand-in's first puzzle: the scholar's mate, Qh5xf7#
            assertEquals("r1bqkb1r/pppp1ppp/2n2n2/4p2Q/2B1P3/8/PPPP1PPP/RNB1K1NR w KQkq - 4 4", TextIO.toFEN(board.pos));
            tap(board, 7, 4);
            tap(board, 5, 6);
            final TextView result = training.findViewById(R.id.tv_showPlay);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return result.getText().length() > 0;
                }
            });
            assertEquals(training.getString(R.string.answer_right), result.getText().toString());
            assertEquals(before + 8f, TDApplication.trainScore, 0.01f);
            // it counts for the 训练场解题 condition (id 3) of the coach's class task
            assertEquals(Integer.valueOf(1), StubServers.state().groupTasks().get(0).progress.get(10001).get(3));

            final ViewGroup bar = training.findViewById(R.id.barFive);
            bar.findViewWithTag(4).performClick(); // 下一题
            final String second = "6k1/5ppp/8/8/8/8/5PPP/3R2K1 w - - 0 1";
            waitFor(() -> second.equals(TextIO.toFEN(board.pos)));
            tap(board, 3, 0);
            tap(board, 3, 1); // Rd2, not the mate Rd8#
            waitFor(() -> training.getString(R.string.wrong).equals(result.getText().toString()));
            bar.findViewWithTag(1).performClick(); // 再来一次
            bar.findViewWithTag(2).performClick(); // 提示: the app sends a probe answer for the line
            waitFor(() -> "3R2k1/5ppp/8/8/8/8/5PPP/6K1 b - - 1 1".equals(TextIO.toFEN(board.pos)));
            waitFor(() -> second.equals(TextIO.toFEN(board.pos))); // the tip is taken back
            tap(board, 3, 0);
            tap(board, 3, 7); // Rd8#, which the app sends once more
            bar.findViewWithTag(4).performClick();
            waitFor(() -> "6rk/6pp/8/6N1/8/8/8/6K1 w - - 0 1".equals(TextIO.toFEN(board.pos)));
            assertEquals("2", ((TextView) training.findViewById(R.id.tv_testCount)).getText().toString());
        } finally {
            TDApplication.closeSocket();
            StubServers.stop();
        }
    }

    /** 提示 before any move: the puzzle counts as given up, not as failed, and the training score stays. */
    @Test
    public void ratedPuzzleTipCountsAsGivenUp() throws Exception {
        StubServers.start();
        try {
            login();
            Activity training = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
            final ChessBoardPlay board = training.findViewById(R.id.chessBoard);
            final String first = "r1bqkb1r/pppp1ppp/2n2n2/4p2Q/2B1P3/8/PPPP1PPP/RNB1K1NR w KQkq - 4 4";
            waitFor(() -> first.equals(TextIO.toFEN(board.pos)));
            StubState.User me = StubServers.state().user(10001);
            float score = me.trainScore;
            ((ViewGroup) training.findViewById(R.id.barFive)).findViewWithTag(2).performClick(); // 提示
            // the tip Qxf7# is shown once the server's answer is in
            waitFor(() -> "r1bqkb1r/pppp1Qpp/2n2n2/4p3/2B1P3/8/PPPP1PPP/RNB1K1NR b KQkq - 0 4".equals(TextIO.toFEN(board.pos)));
            assertEquals(1, me.trainTotal);
            assertEquals("given up", 1, me.trainGiveup);
            assertEquals("failed", 0, me.trainFailure);
            assertEquals(score, me.trainScore, 0.01f);
        } finally {
            TDApplication.closeSocket();
            StubServers.stop();
        }
    }

    /** The daily lessons come from the server; a solved lesson is marked done in the list. */
    @Test
    public void dailyLessonIsSolvedAndMarkedDone() throws Exception {
        StubServers.start();
        try {
            login();
            Activity lessons = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), DailyTrainListActivity.class));
            final GridView grid = lessons.findViewById(R.id.gridView);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return grid.getAdapter() != null && grid.getChildCount() > 0;
                }
            });
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DailyTrainingDetailActivity.class.getName(), open.getComponent().getClassName());
            Activity lesson = StartApp.start(open);
            final ChessBoardPlay board = lesson.findViewById(R.id.chessBoard);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return !TextIO.startPosFEN.equals(TextIO.toFEN(board.pos));
                }
            });
            assertEquals("r1bqkb1r/pppp1ppp/2n2n2/4p2Q/2B1P3/8/PPPP1PPP/RNB1K1NR w KQkq - 4 4", TextIO.toFEN(board.pos));
            tap(board, 7, 4);
            tap(board, 5, 6); // Qxf7#
            final TextView result = lesson.findViewById(R.id.tv_showPlay);
            final View done = grid.getChildAt(0).findViewById(R.id.complete_img);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    grid.getAdapter().getView(0, grid.getChildAt(0), grid);
                    return result.getText().length() > 0 && done.getVisibility() == View.VISIBLE;
                }
            });
            assertEquals(lesson.getString(R.string.answer_right), result.getText().toString());
            // 下一题 follows the lesson opened: the third lesson leads to the fourth
            lesson.finish();
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            Activity third = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            final ChessBoardPlay board3 = third.findViewById(R.id.chessBoard);
            waitFor(() -> "6rk/6pp/8/6N1/8/8/8/6K1 w - - 0 1".equals(TextIO.toFEN(board3.pos)));
            tap(board3, 6, 4);
            tap(board3, 5, 6); // Nf7#
            final TextView result3 = third.findViewById(R.id.tv_showPlay);
            waitFor(() -> result3.getText().length() > 0);
            ((ViewGroup) third.findViewById(R.id.barFive)).findViewWithTag(4).performClick();
            waitFor(() -> "k7/8/1K6/8/8/8/8/7R w - - 0 1".equals(TextIO.toFEN(board3.pos)));
        } finally {
            TDApplication.closeSocket();
            StubServers.stop();
        }
    }

    /** Mate in two from the asset database (Morphy's Opera game): the defence is played, the mate completes the set. */
    @Test
    public void mateInTwoIsSolvedAndMarkedDone() throws Exception {
        Activity sets = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), BoerjiaListActivity.class));
        sets.findViewById(R.id.two_step).performClick();
        Activity grid = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickText(grid.getWindow().getDecorView(), "7");
        Activity puzzle = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ChessBoardPlay board = puzzle.findViewById(R.id.chessBoard);
        assertEquals("4kb1r/p2n1ppp/4q3/4p1B1/4P3/1Q6/PPP2PPP/2KR4 w k - 0 16", TextIO.toFEN(board.pos));

        tap(board, 1, 2); // Qb3
        tap(board, 1, 7); // b8+
        idle(1500);        // the defence Nxb8 is played from the solution
        assertEquals("1n2kb1r/p4ppp/4q3/4p1B1/4P3/8/PPP2PPP/2KR4 w k - 0 17", TextIO.toFEN(board.pos));
        tap(board, 3, 0); // Rd1
        tap(board, 3, 7); // d8#
        idle(500);
        assertEquals(puzzle.getString(R.string.complete),
                ((TextView) puzzle.findViewById(R.id.tv_showPlay)).getText().toString());
        boolean stored = false;
        for (BoerjiaResult r : new BoerjiaDao(puzzle, "boerjia").getNewCompleteResult(false)) {
            stored |= r.getIndex() == 6 && r.getState() == 1;
        }
        assertTrue("puzzle 7 stored as done", stored);
    }

    /** The first gift of the day's activity bar. */
    private static View dayGift(ViewGroup bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (Integer.valueOf(0).equals(bar.getChildAt(i).getTag(R.id.position))) {
                return bar.getChildAt(i);
            }
        }
        return null;
    }

    /** The items a reward dialog shows. */
    private static String rewards(android.app.Dialog dialog) {
        List<String> items = new ArrayList<String>();
        ViewGroup parent = dialog.findViewById(R.id.parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).findViewById(R.id.tv_desc) != null) {
                items.add(((TextView) parent.getChildAt(i).findViewById(R.id.tv_desc)).getText().toString());
            }
        }
        return items.toString();
    }

    /** The row of the daily task list that shows this task name. */
    private static View taskRow(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no task " + name);
    }

    /** The daily task 波尔加训练: its row opens the sets, a solved puzzle completes it, and its reward (activity) is paid. */
    @Test
    public void dailyTaskIsDoneByAPuzzleAndItsRewardPaid() throws Exception {
        StubServers.start();
        try {
            login();
            Activity daily = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), DailyTaskActivity.class));
            final ListView tasks = daily.findViewById(R.id.listView);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return tasks.getChildCount() == StubState.DAILY_TASKS.length;
                }
            });
            taskRow(tasks, "波尔加训练").findViewById(R.id.btn_doing).performClick();
            Activity sets = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            sets.findViewById(R.id.two_step).performClick();
            Activity grid = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            clickText(grid.getWindow().getDecorView(), "7");
            Activity puzzle = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            ChessBoardPlay board = puzzle.findViewById(R.id.chessBoard);
            tap(board, 1, 2); // Qb3
            tap(board, 1, 7); // b8+
            idle(1500);
            tap(board, 3, 0); // Rd1
            tap(board, 3, 7); // d8#
            final StubState.User me = StubServers.state().user(10001);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return "1/1".equals(((TextView) taskRow(tasks, "波尔加训练").findViewById(R.id.tv_progress)).getText().toString());
                }
            });
            assertEquals(DailyTaskProto.DailyTaskStatus.COMPLETED_VALUE, me.dailyTasks.get(2)[1]);
            // the solved puzzle counts once for the 波尔加训练 condition (id 1) of the coach's class task
            final StubState.GroupTask classTask = StubServers.state().groupTasks().get(0);
            waitFor(() -> classTask.progress.containsKey(me.id) && Integer.valueOf(1).equals(classTask.progress.get(me.id).get(1)));

            // the reward dialog plays its sound, which the host's media player can open
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
            taskRow(tasks, "波尔加训练").findViewById(R.id.btn_doing).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return me.dailyTasks.get(2)[1] == DailyTaskProto.DailyTaskStatus.REWARDED_VALUE
                            && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
                }
            });
            assertEquals(10, me.dayActive);
            final android.app.Dialog taskReward = ShadowDialog.getLatestDialog();
            assertEquals("[活跃值x10]", rewards(taskReward));

            // the activity earns the day's first gift, which pays chess fruit once
            final ViewGroup day = daily.findViewById(R.id.v_day_progress);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return dayGift(day) != null && Boolean.FALSE.equals(dayGift(day).getTag(R.id.tag));
                }
            });
            assertTrue(dayGift(day).getWidth() > 0);
            dayGift(day).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return me.fruit == StubState.GIFT_FRUIT && me.activeRewards.contains(StubState.DAY_GIFTS[0])
                            && ShadowDialog.getLatestDialog() != taskReward && ShadowDialog.getLatestDialog().isShowing();
                }
            });
            // each reward in a dialog of its own, showing just that reward
            assertEquals("[棋果x5]", rewards(ShadowDialog.getLatestDialog()));
        } finally {
            TDApplication.closeSocket();
            StubServers.stop();
        }
    }

    /** A wrong move in a pocket mate goes to the wrong list; solving it there takes it off the list. */
    @Test
    public void wrongAnswerIsListedAndRedone() throws Exception {
        Intent pocket = new Intent(RuntimeEnvironment.getApplication(), PractiseListActivity.class)
                .putExtra("name", RuntimeEnvironment.getApplication().getString(R.string.pocket_title))
                .putExtra("boolean", true);
        Activity grid = StartApp.start(pocket);
        clickText(grid.getWindow().getDecorView(), "1");
        Activity puzzle = StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ChessBoardPlay board = puzzle.findViewById(R.id.chessBoard);
        assertEquals("6k1/5ppp/8/8/8/8/5PPP/R5K1 w - - 0 1", TextIO.toFEN(board.pos));
        tap(board, 0, 0); // Ra1
        tap(board, 0, 6); // a7, not the mate Ra8#
        assertEquals(puzzle.getString(R.string.wrong),
                ((TextView) puzzle.findViewById(R.id.tv_showPlay)).getText().toString());
        assertEquals(1, new WrongPracticeDao(puzzle).getWrongList().size());

        Activity wrongList = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), WrongListActivity.class));
        Session.tap(wrongList, ((ViewGroup) wrongList.findViewById(R.id.gridView)).getChildAt(0)); // a finger on the grid's CallBack
        ShadowLooper.idleMainLooper();
        Intent redo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WrongSubjectActivity.class.getName(), redo.getComponent().getClassName());
        Activity again = StartApp.start(redo);
        ChessBoardPlay board2 = again.findViewById(R.id.chessBoard);
        assertEquals("6k1/5ppp/8/8/8/8/5PPP/R5K1 w - - 0 1", TextIO.toFEN(board2.pos));
        tap(board2, 0, 0);
        tap(board2, 0, 7); // Ra8#
        idle(500);
        assertEquals(again.getString(R.string.complete),
                ((TextView) again.findViewById(R.id.tv_showPlay)).getText().toString());
        assertEquals(0, new WrongPracticeDao(again).getWrongList().size());
    }

    /** Server config, HTTP login and the socket login of the stand-in account 13800000001. */
    static void login() throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        final AtomicInteger init = new AtomicInteger();
        new InitManager(app, new InitManager.ConnectStatusListener() {
            public void onInitSuccess() {
                init.set(1);
            }

            public void onInitError() {
                init.set(2);
            }

            public void onNetError() {
                init.set(3);
            }
        }).start();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return init.get() != 0;
            }
        });
        assertEquals(1, init.get());
        new LoginManager(app).start("13800000001", MD5Utils.md5("123456"), null, "0");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return CacheUtil.get().getLoginInfo().getUserId() == 10001 && TDApplication.isSocketConnect();
            }
        });
    }

    private static final String[][] STORAGE = {{"DBOpenHelper", "instance"}, {"CacheUtil", "instance"},
            {"CacheUtil", "settings"}, {"CacheUtil", "editor"}};
    private static final Object[] saved = new Object[STORAGE.length];

    /**
     * Every test has a fresh app and files dir: the database helper and the preferences (with the
     * login) bound to an earlier one are set aside, and the preferences set up as the app does at
     * start. restoreStorage puts the earlier ones back for the tests that follow.
     */
    static void freshStorage() throws Exception {
        for (int i = 0; i < STORAGE.length; i++) {
            Field field = storageField(i);
            saved[i] = field.get(null);
            field.set(null, null);
        }
        CacheUtil.init(RuntimeEnvironment.getApplication());
    }

    static void restoreStorage() throws Exception {
        DBOpenHelper mine = (DBOpenHelper) storageField(0).get(null);
        if (mine != null) {
            mine.close();
        }
        for (int i = 0; i < STORAGE.length; i++) {
            storageField(i).set(null, saved[i]);
        }
    }

    private static Field storageField(int i) throws Exception {
        Class<?> cls = i == 0 ? DBOpenHelper.class : CacheUtil.class;
        Field field = cls.getDeclaredField(STORAGE[i][1]);
        field.setAccessible(true);
        return field;
    }

    /** The screens a test left open stop listening to the app-wide event bus, as if closed. */
    @SuppressWarnings("unchecked")
    static void releaseScreens() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (s instanceof Activity) {
                EventBus.getDefault().unregister(s);
            }
        }
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Lets the main looper run its delayed work (replies are posted 500-800 ms after a move). */
    static void idle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** A tap on the square of file x, rank y (0-based, white at the bottom). */
    static void tap(View board, int x, int y) {
        float sq = Math.min(board.getWidth(), board.getHeight()) / 8;
        float px = (board.getWidth() - 8 * sq) / 2 + (x + 0.5f) * sq;
        float py = (board.getHeight() - 8 * sq) / 2 + (7 - y + 0.5f) * sq;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the first clickable view showing the text (any clickable cell when text is null). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners() && (text == null || shows(view, text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
