package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Replays with teachers (复盘): a student picks one of the recent games and a teacher, and reaches the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplayJobsTest {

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
    public void replayRequestTakesARecentGameAndATeacherToTheOrder() throws Exception {
        StubState state = StubServers.state();
        StubState.Manual game = new StubState.Manual();
        game.white = state.findUser("13800000001");
        game.black = state.findUser("13800000002");
        game.time = System.currentTimeMillis();
        game.pgn = "[White \"白方棋友\"]\n[Black \"黑方棋友\"]\n[Result \"1-0\"]\n\n1. e4 e5 2. Qh5 Nc6 3. Bc4 Nf6 4. Qxf7# 1-0";
        state.addManual(game);
        // from the launcher: the 复盘 tile of the home page, then + on the order list
        Activity orderList = StartApp.start(homeTile("13800000001", "复盘"));
        orderList.findViewById(R.mipmap.friends_add_to_button).performClick();
        Activity create = OnlinePlayer.started(CreateReplayActivity.class);
        create.findViewById(1).performClick(); // "from my recent games"
        RecentBattleReplayActivity recent = OnlinePlayer.started(RecentBattleReplayActivity.class);
        clickFirstRow((ListView) recent.findViewById(R.id.listView));

        SelectTeacherActivity teachers = OnlinePlayer.started(SelectTeacherActivity.class);
        ReplayOrderInfo order = (ReplayOrderInfo) teachers.getIntent().getSerializableExtra("replayInfo");
        assertEquals(game.id, order.manualId);
        assertTrue(order.isWhite);
        ListView teacherList = (ListView) teachers.findViewById(R.id.listView);
        clickFirstRow(teacherList);
        View teacherRow = teacherList.getAdapter().getView(teacherList.getHeaderViewsCount(), null, teacherList);
        assertEquals("棋龄：15年", ((TextView) teacherRow.findViewById(R.id.tv_chess_year)).getText().toString());
        assertEquals("教龄：6年", ((TextView) teacherRow.findViewById(R.id.tv_teach_year)).getText().toString());
        ReplayInfoActivity info = OnlinePlayer.started(ReplayInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_chess_name)).setText("四步杀");
        info.findViewById(R.mipmap.ic_next_step).performClick();

        PayTypeActivity pay = OnlinePlayer.started(PayTypeActivity.class);
        PayParamsInfo params = (PayParamsInfo) pay.getIntent().getSerializableExtra("payParam");
        assertEquals("四步杀", params.replayInfo.replayName);
        assertEquals(game.id, params.replayInfo.manualId);
        assertEquals(StubServers.state().findUser("13800000009").id, params.replayInfo.replayUserId);

        // confirming books the replay, then pays (Alipay, the default): the payment fails and the order waits for it
        pay.findViewById(R.id.tv_confirm).performClick();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.shadows.ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals(pay.getString(R.string.error_pay), ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_content)).getText().toString());
        StubState.Replay booked = StubServers.state().replays().get(0);
        StubState.Order payment = StubServers.state().orders().get(0);
        assertEquals(UserReplayProto.ReplayStatus.APPLY_PRE_VALUE, booked.status);
        assertTrue(payment.replay == booked && !payment.paid && payment.cash == 80);

        // once paid (the test's own call), the order waits for the teacher and the student's list shows it
        StubServers.state().pay(payment);
        Activity orders = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayStuOrderActivity.class));
        final ListView list = (ListView) orders.findViewById(R.id.listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        ReplayOrderInfo listed = (ReplayOrderInfo) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("四步杀", listed.getReplayName());
        assertEquals("象棋教练", listed.teacherName);
        assertEquals("¥80", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_price)).getText().toString());

        // the order's detail: the game on a board, both players
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.rl_order_info).performClick();
        ReplayDetailActivity detail = OnlinePlayer.started(ReplayDetailActivity.class);
        assertEquals("白方棋友", ((TextView) detail.findViewById(R.id.tv_nickname_1)).getText().toString());
        assertEquals("象棋教练", ((TextView) detail.findViewById(R.id.tv_replay_teacher)).getText().toString()); // the catalogue's teacher
        assertEquals(detail.getString(R.string.wait_teacher_to_confirm), ((TextView) detail.findViewById(R.id.tv_curr_status)).getText().toString());
    }

    /**
     * A game entered on the board (复盘 → + → 手动创建棋谱 → 提交): the name dialog starts with its collect check on; the
     * game goes into the collection under the name given and on to the teachers with it.
     */
    @Test
    public void enteredGameIsNamedCollectedAndSentToTheTeachers() throws Exception {
        Activity orderList = StartApp.start(homeTile("13800000001", "复盘"));
        orderList.findViewById(R.mipmap.friends_add_to_button).performClick();
        OnlinePlayer.started(CreateReplayActivity.class).findViewById(0).performClick(); // "create by hand"
        ReplayCreateManualActivity manual = OnlinePlayer.started(ReplayCreateManualActivity.class);
        Session.frames(manual, 300);
        TrainingJobsTest.tap(manual.findViewById(R.id.chessBoard), 4, 1);
        TrainingJobsTest.tap(manual.findViewById(R.id.chessBoard), 4, 3); // e4
        manual.findViewById(R.mipmap.confirm_right_icon).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        final View collect = name.findViewById(R.id.iv_course_filer);
        OnlinePlayer.waitFor(() -> collect.getWidth() > 0);
        assertTrue(collect.isSelected());
        ((EditText) name.findViewById(R.id.et_name)).setText("王翼开局");
        name.findViewById(R.id.btn_right).performClick();

        ReplayOrderInfo order = (ReplayOrderInfo) OnlinePlayer.started(SelectTeacherActivity.class).getIntent()
                .getSerializableExtra("replayInfo");
        assertEquals("王翼开局", order.replayName);
        assertTrue(order.manual, order.manual.contains("1. e4 *"));
        PgnCollect collected = null;
        for (PgnCollect game : new CollectDao(manual).getByUserId(CacheUtil.get().getLoginInfo().getUserId())) {
            collected = game;
        }
        assertEquals("王翼开局", collected.collectName);
        assertTrue(collected.pgn, collected.pgn.contains("1. e4"));
    }

    @Test
    public void teacherSeesTheOrdersSentToHim() throws Exception {
        order("开局陷阱", "1. e4 e5 2. Nf3 d6 3. Bc4 Bg4 4. Nc3 g6 5. Nxe5 Bxd1 6. Bxf7+ Ke7 7. Nd5# 1-0", System.currentTimeMillis() - 1000, 1); // applied, waiting for the teacher
        OnlinePlayer.loginApp("13800000009");

        Activity orders = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayTeaOrderActivity.class));
        final ListView list = (ListView) orders.findViewById(R.id.listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        ReplayOrderInfo listed = (ReplayOrderInfo) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("开局陷阱", listed.getReplayName());
        assertEquals("白方棋友", listed.applyNickname);
    }

    @Test
    public void teacherAcceptsRecordsAndSendsTheReplayAndTheStudentIsToldAndPlaysIt() throws Exception {
        // the student sends a game to the coach, as the student's app does (packet 18, APPLY)
        final StubState state = StubServers.state();
        OnlinePlayer student = new OnlinePlayer("13800000001");
        student.send(UserMsgId.USER_REPLAY, UserReplayProto.UserReplayMessage.newBuilder().setReplayCmd(UserReplayProto.ReplayCmd.APPLY)
                .setReplayInfo(UserReplayProto.ReplayInfoMessage.newBuilder().setReplayUserId(state.findUser("13800000009").id)
                        .setReplayName("苏格兰开局").setIsWhite(true)
                        .setChessManual("[White \"白方棋友\"]\n[Black \"黑方棋友\"]\n\n1. e4 e5 2. Nf3 Nc6 3. d4 exd4 *")).build());
        assertEquals(UserReplayProto.ReplayStatus.APPLY_PRE, UserReplayProto.UserReplayMessage.parseFrom(student.expect(UserMsgId.USER_REPLAY)).getReplayInfo().getStatus());
        final StubState.Replay order = state.replays().get(0);
        StubState.Order payment = payReplay(state.findUser("13800000001"), 80); // as PayTypeActivity places it: unpaid
        OnlinePlayer.loginApp("13800000009");

        // unpaid, the order is not the coach's yet: his list is empty
        final Activity none = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayTeaOrderActivity.class));
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return none.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE;
            }
        });
        state.pay(payment); // the test's own call: the payment went through

        // the coach accepts the order in his list (its price and the hours left to take it); the student is told
        Activity orders = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayTeaOrderActivity.class));
        final ListView list = (ListView) orders.findViewById(R.id.listView);
        tapRowButton(list, R.mipmap.btn_accept_replay);
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertEquals("¥80", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_last_time)).getText().toString().startsWith("23:"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        UserReplayProto.UserReplayMessage told = UserReplayProto.UserReplayMessage.parseFrom(student.expect(UserMsgId.USER_REPLAY));
        assertEquals(UserReplayProto.ReplayCmd.ACCEPT, told.getReplayCmd());
        assertEquals(UserReplayProto.ReplayStatus.REPLAY_STATUS, told.getReplayInfo().getStatus());
        assertEquals(UserReplayProto.ReplayStatus.REPLAY_STATUS_VALUE, order.status);

        // he records the replay and sends it: the file is uploaded and the order completes
        tapRowButton(list, R.mipmap.btn_start_replay);
        final ReplayActivity replay = OnlinePlayer.started(ReplayActivity.class);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        replay.findViewById(R.id.btn_record).performClick();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                Thread.sleep(50);
                return true;
            }
        });
        replay.findViewById(R.id.btn_stop_record).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        told = UserReplayProto.UserReplayMessage.parseFrom(student.expect(UserMsgId.USER_REPLAY));
        assertEquals(UserReplayProto.ReplayCmd.COMPLETE, told.getReplayCmd());
        assertEquals(UserReplayProto.ReplayStatus.REPLAY_COMPLETE_VALUE, order.status);
        assertTrue(order.resource, order.resource.endsWith(".zip"));
        assertEquals(order.resource, told.getReplayInfo().getResource());
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return replay.isFinishing();
            }
        });
        student.close();

        // the student, on a phone without the teacher's recording, plays it: 已完成 → 观看复盘 fetches the uploaded file
        new java.io.File(com.taldedex.chess.constant.FilePath.REPLAY_PATH + "/replay_" + order.id + ".zip").delete();
        OnlinePlayer.loginApp("13800000001");
        Activity mine = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayStuOrderActivity.class));
        ((ViewGroup) mine.findViewById(R.id.topTab)).getChildAt(2).performClick();
        android.support.v4.view.ViewPager pager = mine.findViewById(R.id.view_pager);
        tapRowButton((ListView) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.listView), R.mipmap.btn_look_replay);
        CoursePlayActivity played = OnlinePlayer.started(CoursePlayActivity.class);
        assertEquals(order.id, ((com.taldedex.chess.model.ReviewInfo) played.getIntent().getSerializableExtra("data")).getCourseId());
    }

    /** A coach's answer to one order changes that order's row, though he tapped another row before the server replied. */
    @Test
    public void teachersAnswerToAnOrderChangesThatOrdersRow() throws Exception {
        OnlinePlayer student = new OnlinePlayer("13800000001");
        sendAndPay(student, "苏格兰开局");
        sendAndPay(student, "意大利开局");
        student.close();
        OnlinePlayer.loginApp("13800000009");

        Activity orders = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayTeaOrderActivity.class));
        final ListView list = (ListView) orders.findViewById(R.id.listView);
        tapRowButton(list, "苏格兰开局", R.mipmap.btn_accept_replay);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // before the server's reply is handled, he opens the accept dialog of the other order and cancels it
        rowButton(list, "意大利开局", R.mipmap.btn_accept_replay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        OnlinePlayer.waitFor(() -> rowButton(list, "苏格兰开局", R.mipmap.btn_start_replay) != null
                || rowButton(list, "意大利开局", R.mipmap.btn_start_replay) != null);
        assertTrue("the accepted order's row shows 开始复盘", rowButton(list, "苏格兰开局", R.mipmap.btn_start_replay) != null);
        assertTrue("the other order's row still waits for his answer", rowButton(list, "意大利开局", R.mipmap.btn_accept_replay) != null);
    }

    /** 13800000001 sends a game to the coach 13800000009 as the student's app does (packet 18, APPLY), and pays it. */
    private static void sendAndPay(OnlinePlayer student, String name) throws Exception {
        StubState state = StubServers.state();
        student.send(UserMsgId.USER_REPLAY, UserReplayProto.UserReplayMessage.newBuilder().setReplayCmd(UserReplayProto.ReplayCmd.APPLY)
                .setReplayInfo(UserReplayProto.ReplayInfoMessage.newBuilder().setReplayUserId(state.findUser("13800000009").id)
                        .setReplayName(name).setIsWhite(true).setChessManual("1. e4 e5 2. Nf3 Nc6 *")).build());
        student.expect(UserMsgId.USER_REPLAY);
        state.pay(payReplay(state.findUser("13800000001"), 80));
    }

    /** The student's payment order for a replay, placed as PayTypeActivity places it (Alipay); the stand-in keeps it unpaid. */
    private static StubState.Order payReplay(StubState.User student, int price) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + StubServers.DATA_PORT
                + "/order/pay/payment?order=" + java.net.URLEncoder.encode("{\"orderMode\":5,\"payType\":4,\"payAmount\":" + price + "}", "UTF-8"))
                .openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Cookie", "cookie_key=" + student.token);
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
        List<StubState.Order> orders = StubServers.state().orders();
        StubState.Order order = orders.get(orders.size() - 1);
        assertTrue(order.replay != null && !order.paid);
        return order;
    }

    /** Waits for the list's first data row to show the button with this image, and taps it. */
    private static void tapRowButton(final ListView list, final int image) throws Exception {
        final View[] button = new View[1];
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
                if (row == null || row.findViewById(R.id.btn_1) == null) return false; // not yet a data row (a footer)
                for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_3}) {
                    View b = row.findViewById(id);
                    if (b.getVisibility() == View.VISIBLE && Integer.valueOf(image).equals(b.getTag(R.id.res_id))) {
                        button[0] = b;
                        return true;
                    }
                }
                return false;
            }
        });
        assertTrue(button[0].getWidth() > 0);
        button[0].performClick();
    }

    /** Waits for the row of the order with this name to show the button with this image, and taps it. */
    private static void tapRowButton(final ListView list, final String name, final int image) throws Exception {
        OnlinePlayer.waitFor(() -> rowButton(list, name, image) != null);
        View button = rowButton(list, name, image);
        assertTrue(button.getWidth() > 0);
        button.performClick();
    }

    /** The shown button with this image on the row of the order with this name, or null. */
    private static View rowButton(ListView list, String name, int image) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_order_name);
            if (title == null || !name.equals(title.getText().toString())) continue;
            for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_3}) {
                View b = row.findViewById(id);
                if (b.getVisibility() == View.VISIBLE && Integer.valueOf(image).equals(b.getTag(R.id.res_id))) return b;
            }
        }
        return null;
    }

    @Test
    public void orderTabsListTheStudentsOrdersByState() throws Exception {
        String[][] orders = {{"开局陷阱", "1"}, {"残局练习", "5"}, {"中局计划", "2"}}; // applied, finished, cancelled
        for (int i = 0; i < orders.length; i++) {
            order(orders[i][0], "1. e4 e5 2. Qh5 Nc6 3. Bc4 Nf6 4. Qxf7# 1-0", System.currentTimeMillis() - 10000 + i * 1000,
                    Integer.parseInt(orders[i][1]));
        }
        OnlinePlayer.loginApp("13800000001");
        Activity screen = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayStuOrderActivity.class));
        final ViewGroup tabs = screen.findViewById(R.id.topTab);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getVisibility() == View.VISIBLE;
            }
        });
        Session.frames(screen, 300);
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.view_pager);
        // 进行中, 已完成, 已取消: each tab loads its own orders
        for (int tab = 1; tab <= 3; tab++) {
            assertTrue(tabs.getChildAt(tab).getWidth() > 0);
            tabs.getChildAt(tab).performClick();
            final ListView list = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView()
                    .findViewById(R.id.listView);
            OnlinePlayer.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
                }
            });
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertEquals(orders[tab - 1][0], ((ReplayOrderInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getReplayName());
        }
    }

    /** A student cancels an order the teacher refused: the stand-in deletes it and the row goes. */
    @Test
    public void studentCancelsARefusedOrder() throws Exception {
        order("开局陷阱", "1. e4 e5 2. Nf3 d6 3. Bc4 Bg4 4. Nc3 g6 5. Nxe5 Bxd1 6. Bxf7+ Ke7 7. Nd5# 1-0", System.currentTimeMillis() - 1000, 2); // refused by the teacher
        OnlinePlayer.loginApp("13800000001");

        Activity orders = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ReplayStuOrderActivity.class));
        final ListView list = (ListView) orders.findViewById(R.id.listView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        final int rows = list.getAdapter().getCount();
        View cancel = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.btn_2);
        assertEquals(R.mipmap.btn_cancel_replay, cancel.getTag(R.id.res_id));
        cancel.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StubServers.state().replays().isEmpty() && list.getAdapter().getCount() == rows - 1;
            }
        });
    }

    /**
     * From the launcher: the login screen it leads to, a login with this demo account, and the main screen's home page;
     * taps the home page's tile with this word and gives the screen it starts.
     */
    static Intent homeTile(String phone, String tile) throws Exception {
        Activity main = login(StartApp.rest(StartApp.launch(), 20000), phone);
        ViewGroup grid = main.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (MineJobsTest.viewWithText(grid.getChildAt(i), tile) != null) {
                assertTrue(grid.getChildAt(i).getWidth() > 0);
                grid.getChildAt(i).performClick();
                return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    /** On the login screen, a login with this demo account; gives the main screen, the screens it opens by itself passed. */
    static Activity login(Activity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        final int id = StubServers.state().findUser(phone).id;
        OnlinePlayer.waitFor(() -> StubServers.online(id) && com.taldedex.chess.util.CacheUtil.get().getLoginInfo().getUserId() == id);
        Activity main = StartApp.rest(login, 20000);
        while (StandInSession.next() != null) {
            // the screens the main screen opens by itself (ads, tasks)
        }
        return main;
    }

    /** Waits for the list's first data row and taps it. */
    static void clickFirstRow(final ListView list) throws Exception {
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        int pos = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
    }

    /** A replay order 13800000001 sent to the coach 13800000009, in the stand-in's state. */
    private static void order(String name, String manual, long applyTime, int status) {
        StubState state = StubServers.state();
        StubState.Replay replay = new StubState.Replay();
        replay.student = state.findUser("13800000001");
        replay.teacher = state.findUser("13800000009");
        replay.name = name;
        replay.manual = manual;
        replay.applyTime = applyTime;
        replay.status = status;
        state.addReplay(replay);
    }
}
