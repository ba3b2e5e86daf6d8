/*
 * Covers buying and using courses against stub data, config and game servers that are started once
 * for the whole class, so each test logs in a fresh account to keep its purchases apart. detail()
 * opens packet 500's detail and blocks until the USER_COURSE broadcast with the user's courses has
 * arrived, so bought marks are settled before the checks. Purchases go through PayTypeActivity,
 * whose PayParamsInfo carries the goods ids; the tests then read the stub's user record (coins,
 * courses) to see what the server applied. turn() applies an orientation change the way the system
 * does after an activity asks for one.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.PurchasedCourseMgr;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course packet's detail and its purchase: the lessons and the buy bar, the order to the stand-in data
 * server, and the bought state the game server reports (packet 34).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        // Started once per class, not per test; orders and reviews from earlier tests stay on the
        // servers, which the tests tolerate by using new accounts.
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    private static CourseDetailActivity detail() throws Exception {
        // The broadcast counter is set up before the activity starts, so a broadcast sent during
        // startup is not missed.
        final int[] bought = StandInSession.broadcasts("com.taldedex.chess.USER_COURSE");
        Activity a = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", 500));
        StandInSession.waitFor(() -> bought[0] > 0); // the user's courses (packet 34)
        // 200 ms of frames lay out the lesson list so its view holders exist.
        Session.frames(a, 200);
        return (CourseDetailActivity) a;
    }

    /**
     * The packet with its two lessons and price; "buy all" orders it with WeChat Pay, which stays unpaid; once the
     * order is paid (the test's own call) the packet's lessons are bought.
     */
    @Test
    public void packetOrderedWithWeChatStaysLockedUntilPaid() throws Exception {
        StubState.User user = StandInSession.account(false);
        StandInSession.login(user);
        CourseDetailActivity detail = detail();
        assertEquals("开局原理", ((TextView) detail.findViewById(R.id.course_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.course_buy_layout).getVisibility());
        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        assertEquals("中心控制", ((TextView) lessons.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_lesson_name)).getText().toString());

        detail.findViewById(R.id.package_buy).performClick();
        PayTypeActivity pay = (PayTypeActivity) StandInSession.next();
        PayParamsInfo param = (PayParamsInfo) pay.getIntent().getSerializableExtra("payParam");
        // Buying the whole packet orders the packet's own id, 500, as the single goods id.
        assertEquals(Collections.singletonList(500), param.getGoodsId());
        assertEquals("开局原理", ((TextView) pay.findViewById(R.id.textView_goodsName)).getText().toString());
        // the course's dates as its validity
        assertEquals("2026年01月1日-2027年12月31日", ((TextView) pay.findViewById(R.id.tv_course_time)).getText().toString());

        // With WeChat Pay chosen, confirm cannot complete a payment here, so the app shows the pay
        // error toast and stays on the pay screen.
        pay.findViewById(R.id.iv_select_wxPay).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        StandInSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(pay.getString(R.string.error_pay),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(pay.isFinishing());

        // A new detail screen fetches the bought list again; the order is unpaid, so the buy bar
        // is still shown and the user owns no course.
        CourseDetailActivity again = detail();
        assertEquals(View.VISIBLE, again.findViewById(R.id.course_buy_layout).getVisibility());
        assertTrue(user.courses.isEmpty());

        // Marks every order of this user as paid on the stub; the new detail screen below then
        // sees the packet as bought.
        for (StubState.Order order : StubServers.state().orders()) {
            if (order.user == user) StubServers.state().pay(order); // the test's own call: the payment went through
        }
        CourseDetailActivity paid = detail();
        StandInSession.waitFor(() -> paid.findViewById(R.id.course_buy_layout).getVisibility() == View.GONE);
        RecyclerView bought = paid.findViewById(R.id.recycleView);
        // Row 1's bought mark shows that the packet's second lesson is unlocked as well.
        StandInSession.waitFor(() -> bought.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_buyyed).getVisibility() == View.VISIBLE);
    }

    /**
     * Both lessons chosen and paid in full with the user's coins: the stand-in takes the coins, the
     * bought list (packet 34) then holds both lessons, and the buy bar goes.
     */
    @Test
    public void lessonsPaidWithCoinsAreUnlocked() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.coins = 200; // coins given by this test, not bought
        StandInSession.login(user);
        CourseDetailActivity detail = detail();
        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        // Choosing the two lessons one by one makes the order carry ids 501 and 502 instead of the
        // packet id.
        lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        lessons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).performClick();
        detail.findViewById(R.id.course_buy).performClick();

        PayTypeActivity pay = (PayTypeActivity) StandInSession.next();
        assertEquals(Arrays.asList(501, 502), ((PayParamsInfo) pay.getIntent().getSerializableExtra("payParam")).getGoodsId());
        ((EditText) pay.findViewById(R.id.et_coin_num)).setText("200");
        pay.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();

        StandInSession.waitFor(() -> detail.findViewById(R.id.course_buy_layout).getVisibility() == View.GONE);
        // All 200 coins are spent, and the owned ids are exactly 501 and 502.
        assertEquals(0, user.coins);
        assertEquals(new HashSet<>(Arrays.asList(501, 502)), user.courses.keySet());
    }

    /**
     * My coins: the stand-in's recharge packs (a tap takes one to the pay screen) and the coin records, here the
     * coins a lesson was bought with.
     */
    @Test
    public void coinPageShowsRechargePacksAndRecords() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.coins = 100; // coins given by this test, not bought
        StandInSession.login(user);
        CourseDetailActivity detail = detail();
        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        detail.findViewById(R.id.course_buy).performClick();
        PayTypeActivity pay = (PayTypeActivity) StandInSession.next();
        ((EditText) pay.findViewById(R.id.et_coin_num)).setText("100");
        pay.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Buying lesson 501 with 100 coins leaves one coin record to show.
        StandInSession.waitFor(() -> user.courses.containsKey(501));

        Activity coins = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MyGoldCoinActivity.class));
        ListView records = coins.findViewById(R.id.listView);
        // The adapter's count includes header and footer views, so one record means headers + 1 +
        // footers.
        StandInSession.waitFor(() -> records.getAdapter().getCount() == records.getHeaderViewsCount() + 1 + records.getFooterViewsCount());
        // The record sits right after the headers; getView builds it from the adapter without the
        // list being laid out.
        View record = records.getAdapter().getView(records.getHeaderViewsCount(), null, records);
        assertEquals(coins.getString(R.string.course_buy), ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-100", ((TextView) record.findViewById(R.id.tv_amount)).getText().toString());

        android.widget.GridView packs = coins.findViewById(R.id.gv_goods);
        // Three recharge packs come from the server; the first costs ¥6 for 60 coins, and tapping
        // it opens the pay screen for that pack.
        StandInSession.waitFor(() -> packs.getAdapter().getCount() == 3);
        View first = packs.getAdapter().getView(0, null, packs);
        assertEquals("60金币", ((TextView) first.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("¥6", ((TextView) first.findViewById(R.id.tv_goods_price)).getText().toString());
        packs.performItemClick(first, 0, 0);
        PayTypeActivity recharge = (PayTypeActivity) StandInSession.next();
        assertEquals("60金币", ((TextView) recharge.findViewById(R.id.textView_goodsName)).getText().toString());
    }

    /**
     * A bought lesson: play asks to download (no Wi-Fi), the lesson file comes from the stand-in and is unpacked, and
     * a second play decrypts it and opens the player, which reads the lesson's length from its audio and shows the
     * teacher's first words.
     */
    @Test
    public void boughtLessonDownloadsAndPlays() throws Exception {
        StubState.User user = StandInSession.account(false);
        // Ownership of 512 is set on the stub user record directly, with no purchase.
        user.courses.put(512, System.currentTimeMillis()); // bought, as this test says
        // not downloaded yet (the course folder lives outside the test's sandbox)
        com.taldedex.chess.util.ZipExtractorTask.delFolder(com.taldedex.chess.constant.FilePath.COURSE_PATH + "512");
        StandInSession.login(user);
        Activity lesson = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CoursePlayDetailActivity.class)
                .putExtra("data", ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap().get(512)));
        RecyclerView list = lesson.findViewById(R.id.comment_listView);
        View play = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_play);
        play.performClick(); // not on Wi-Fi: the app asks first
        // Agreeing to download without Wi-Fi starts the fetch; the lesson counts as unpacked once
        // its config.json exists.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_positive).performClick();
        java.io.File unpacked = new java.io.File(com.taldedex.chess.constant.FilePath.COURSE_PATH + "512/config.json");
        StandInSession.waitFor(unpacked::isFile);
        // rest returns the current activity after 1000 ms; the lesson screen still being current
        // shows the download did not also start the player.
        assertTrue(StartApp.rest(lesson, 1000) == lesson); // downloaded, not yet played

        // The second play finds the unpacked lesson and starts CoursePlayActivity.
        play.performClick();
        StandInSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CoursePlayActivity player = (CoursePlayActivity) StandInSession.next();
        // 00:24 is the length read from the lesson's audio.
        StandInSession.waitFor(() -> "00:24".equals(((TextView) player.findViewById(R.id.tv_total_time)).getText().toString()));
        assertTrue(FriendJobsTest.texts(player.findViewById(R.id.listView)).toString().contains("本课：车兵残局：搭桥"));
        // the lesson's board is its endgame (the Lucena position: pawn on b7, the black king cut off on e7), which
        // stay there while the lesson's line plays on
        org.petero.droidfish.gamelogic.Position pos = ((org.petero.droidfish.ChessBoard) player.findViewById(R.id.chessBoard)).pos;
        // The pieces are checked through droidfish's Piece constants on the square numbers TextIO
        // gives for the square names.
        assertEquals(org.petero.droidfish.gamelogic.Piece.WPAWN, pos.getPiece(org.petero.droidfish.gamelogic.TextIO.getSquare("b7")));
        assertEquals(org.petero.droidfish.gamelogic.Piece.BKING, pos.getPiece(org.petero.droidfish.gamelogic.TextIO.getSquare("e7")));
    }

    /** A bought recorded lesson tapped in its packet's detail opens the lesson (no live class is looked for). */
    @Test
    public void boughtLessonOpensFromThePacketDetail() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.courses.put(501, System.currentTimeMillis()); // bought, as this test says
        StandInSession.login(user);
        CourseDetailActivity detail = detail();
        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        // The bought mark is awaited so that the tap takes the path for an owned lesson.
        StandInSession.waitFor(() -> lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_buyyed).getVisibility() == View.VISIBLE);
        View row = lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_bg);
        // The v_bg area must be laid out with a size, so clicking it matches a real tap target.
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        StandInSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity lesson = StandInSession.next();
        assertTrue(lesson instanceof CoursePlayDetailActivity);
        // The lesson screen gets lesson 501's CourseTempl as its data extra.
        assertEquals(501, ((com.taldedex.chess.model.config.CourseTempl) lesson.getIntent().getSerializableExtra("data")).getId());
    }

    /**
     * A bought live lesson (now in its window) tapped in its packet's detail looks for the course's open class: with
     * none the app says so; once the teacher opens it, the class is offered.
     */
    @Test
    public void liveLessonLooksForItsOpenClass() throws Exception {
        StubState.User user = StandInSession.account(false);
        user.courses.put(521, System.currentTimeMillis()); // bought, as this test says
        StandInSession.login(user);
        // Packet 520 holds live lesson 521; 2000 ms of rest let the detail load.
        Activity detail = StartApp.rest(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("id", 520)), 2000);
        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        StandInSession.waitFor(() -> lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_buyyed).getVisibility() == View.VISIBLE);
        View row = lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_bg);
        row.performClick();
        // With no class open for course 521, the toast says the course cannot be found.
        StandInSession.waitFor(() -> ShadowToast.getLatestToast() != null && detail.getString(R.string.can_not_find_the_specified_course)
                .equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()));

        // A second client, logged in as the teacher account, opens the class on the servers, so
        // the next tap finds it.
        ILiveJobsTest.Teacher teacher = new ILiveJobsTest.Teacher("13800000003");
        teacher.openCourseClass(521);
        row.performClick();
        // bought: the student enters the class, no purchase dialog
        assertTrue(JobsSession.restUntil(detail, ILiveRoomActivity.class) instanceof ILiveRoomActivity);
        // The teacher's connection is closed so it does not outlive the test.
        teacher.close();
    }

    /** A video lesson (resource type 2): the player asks the stand-in for the play address of its resource and plays it. */
    @Test
    public void videoLessonPlaysFromItsPlayAddress() throws Exception {
        StandInSession.login(StandInSession.account(false));
        // the catalogue's free video lesson
        Activity video = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("id", "v511"));
        android.widget.VideoView view = (android.widget.VideoView) ((ViewGroup) video.findViewById(R.id.videoPlayer)).getChildAt(0);
        StandInSession.waitFor(() -> shadowOf(view).getVideoURIString() != null);
        // The play address is the config port's ilive path, named after the resource.
        assertEquals("http://127.0.0.1:" + StubServers.CONFIG_PORT + "/ilive/v511.mp4", shadowOf(view).getVideoURIString());
        // the address answers with an MP4 video
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(shadowOf(view).getVideoURIString()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("video/mp4", c.getContentType());
        // An MP4 file starts with a 4-byte box size followed by the box type "ftyp" in bytes 4 to
        // 7, so reading 8 bytes shows the answer is really MP4.
        byte[] head = new byte[8];
        new java.io.DataInputStream(c.getInputStream()).readFully(head);
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
    }

    /**
     * The video lesson's 全屏 asks for landscape; the screen turns under the same player, which still plays full screen,
     * so its 退出全屏 asks for portrait again.
     */
    @Test
    public void videoLessonFullScreenTurnsAndComesBack() throws Exception {
        StandInSession.login(StandInSession.account(false));
        ActivityController<? extends Activity> video = StartApp.controller(
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("id", "v511"));
        ViewGroup player = video.get().findViewById(R.id.videoPlayer);
        StandInSession.waitFor(() -> shadowOf((android.widget.VideoView) player.getChildAt(0)).getVideoURIString() != null);
        // Child 2 of the player is its full-screen toggle; tapping it asks for landscape.
        Session.tap(video.get(), player.getChildAt(2));
        StandInSession.waitFor(() -> video.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The request alone does not turn the screen; turn applies the landscape configuration,
        // and the same child then reads 退出全屏.
        turn(video, "+land");
        TextView toggle = (TextView) ((ViewGroup) video.get().findViewById(R.id.videoPlayer)).getChildAt(2);
        assertEquals("退出全屏", toggle.getText().toString());
        Session.tap(video.get(), toggle);
        StandInSession.waitFor(() -> video.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * A video on the course's intro page goes full screen (the page's WebView hands it over): landscape is asked for
     * and the turned screen shows the video whole; its end asks for portrait and the intro page comes back.
     */
    @Test
    public void introVideoFullScreenTurnsAndComesBack() throws Exception {
        StandInSession.login(StandInSession.account(false));
        ActivityController<? extends Activity> detail = StartApp.controller(
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", 500));
        WebView web = detail.get().findViewById(R.id.webView);
        // A plain View plays the page's video; onShowCustomView is called on the WebView's chrome
        // client, as the page would call it.
        View clip = new View(detail.get());
        shadowOf(web).getWebChromeClient().onShowCustomView(clip, null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.get().getRequestedOrientation());
        turn(detail, "+land");
        assertTrue(clip.isShown());
        // After the turn the video spans the whole window width.
        assertEquals(detail.get().getWindow().getDecorView().getWidth(), clip.getWidth());
        // Hiding the custom view asks for portrait, and after turning back the WebView is shown
        // again.
        shadowOf(web).getWebChromeClient().onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.get().getRequestedOrientation());
        turn(detail, "+port");
        assertTrue(web.isShown());
    }

    /** The screen turns to the orientation the activity asked for, as the system turns it. */
    static void turn(ActivityController<?> activity, String orientation) throws Exception {
        // The qualifiers change first, so the configuration change the controller sends carries
        // the new orientation; the leading + keeps the other qualifiers set by @Config.
        RuntimeEnvironment.setQualifiers(orientation);
        activity.configurationChange();
        // Frames give the relaid-out views their sizes before the caller measures them.
        Session.frames(activity.get(), 200);
    }

    /** My courses opened by the given user, who has bought lesson 501 (as the calling test says). */
    private static MyCourseActivity myCoursesWithLesson501(StubState.User user) throws Exception {
        // The purchase is placed on the stub record before login, so the course list sent at login
        // includes it.
        user.courses.put(501, System.currentTimeMillis());
        StandInSession.login(user);
        return (MyCourseActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class));
    }

    /** My courses: the packet of a bought lesson is listed (and kept for offline use) and opens its detail. */
    @Test
    public void myCoursesListsThePacketOfABoughtLesson() throws Exception {
        StubState.User user = StandInSession.account(false);
        MyCourseActivity mine = myCoursesWithLesson501(user);
        ListView list = mine.findViewById(R.id.listView);
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The list is also saved for this user through PurchasedCourseMgr, with 501 as its first
        // entry.
        assertEquals(501, new PurchasedCourseMgr(mine).getPurchaseCourse(user.id).get(0).getCourseId());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = StandInSession.next();
        // Tapping the listed packet opens its detail with the packet id 500, not the lesson id.
        assertEquals(500, detail.getIntent().getIntExtra("id", -1));
    }

    /** My courses, single courses: a bought lesson stands on the shelf as a book with its title and its own picture. */
    @Test
    public void myCoursesShelvesABoughtLessonWithItsPicture() throws Exception {
        StubState.User user = StandInSession.account(false);
        MyCourseActivity mine = myCoursesWithLesson501(user);
        mine.findViewById(R.id.v_single_course).performClick();
        Session.frames(mine, 100);
        ListView shelves = null;
        // The shelf list lives in MySingleCourseFragment; if several match, the last one found is
        // used.
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.taldedex.chess.app.fragment.MySingleCourseFragment) shelves = f.getView().findViewById(R.id.listView);
        }
        ListView shelf = shelves;
        // Each shelf row holds a recycler_view of books; the one bought lesson should give exactly
        // one book.
        StandInSession.waitFor(() -> shelf.getChildCount() > 0 && ((ViewGroup) shelf.getChildAt(0).findViewById(R.id.recycler_view)).getChildCount() == 1);
        View book = ((ViewGroup) shelf.getChildAt(0).findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("中心控制", ((TextView) book.findViewById(R.id.tv_title)).getText().toString());
        android.widget.ImageView picture = book.findViewById(R.id.iv_course_img);
        // Frames run inside the wait so Glide's load can finish; either a bitmap drawable or a
        // cross-fading TransitionDrawable shows the picture has arrived.
        StandInSession.waitFor(() -> {
            Session.frames(mine, 100);
            return picture.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
                    || picture.getDrawable() instanceof android.graphics.drawable.TransitionDrawable;
        });
    }

    /** A lesson review is posted to the data server (RESULT_OK) and shown in the lesson's preview. */
    @Test
    public void reviewIsPostedAndShownInThePreview() throws Exception {
        StandInSession.login(StandInSession.account(false));
        CommentActivity comment = (CommentActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("title", "中心控制").putExtra("teacherId", 10004).putExtra("reviewObjectId", 501)
                .putExtra("reviewObjectType", PraiseInterf.PraiseType.COURSE.ordinal()));
        ((EditText) comment.findViewById(R.id.et_input)).setText("讲得很清楚 very clear");
        // Commit posts the review, and the screen finishes with RESULT_OK once the server has
        // answered.
        comment.findViewById(R.id.btn_commit).performClick();
        StandInSession.waitFor(comment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());

        Activity preview = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CourseNoBuyActivity.class)
                .putExtra("data", ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap().get(501)));
        RecyclerView list = preview.findViewById(R.id.comment_listView);
        // Two items are a header and the one review; the review row is bound by hand at position 1
        // so its text can be read without layout.
        StandInSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("讲得很清楚 very clear", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    /** A lesson review is listed on the profile of the lesson's teacher (the stand-in takes the teachers from the course). */
    @Test
    public void lessonReviewIsListedForItsTeacher() throws Exception {
        StandInSession.login(StandInSession.account(false));
        CommentActivity comment = (CommentActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("title", "出子").putExtra("teacherId", 10004).putExtra("reviewObjectId", 502)
                .putExtra("reviewObjectType", PraiseInterf.PraiseType.COURSE.ordinal()));
        ((EditText) comment.findViewById(R.id.et_input)).setText("出子的顺序讲透了");
        comment.findViewById(R.id.btn_commit).performClick();
        StandInSession.waitFor(comment::isFinishing);

        android.support.v4.app.FragmentActivity teacher = (android.support.v4.app.FragmentActivity) StartApp.start(
                new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                        .putExtra("data", ExLiveConfigInfo.getInstance().getIdToTeacherMap().get(10004)));
        RecyclerView[] list = new RecyclerView[1];
        // The fragment and its list appear asynchronously, so the search repeats inside the wait;
        // at least two items means the header plus a review.
        StandInSession.waitFor(() -> {
            for (android.support.v4.app.Fragment f : teacher.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.taldedex.chess.app.fragment.TeacherCommentListFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycleView);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= 2;
        });
        // row 0 is the header; the newest review comes first
        RecyclerView.ViewHolder row = list[0].getAdapter().createViewHolder(list[0], list[0].getAdapter().getItemViewType(1));
        list[0].getAdapter().bindViewHolder(row, 1);
        assertEquals("出子的顺序讲透了", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
        // The row's title is the lesson title given to CommentActivity.
        assertEquals("出子", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * The packet list shows the catalogue's packets; a tap opens a packet's detail, whose lessons carry the free mark
     * (the free video lesson) or a box to choose them, and the chosen lessons' price.
     */
    @Test
    public void packetListOpensPacketDetailWithFreeAndPaidLessons() throws Exception {
        StandInSession.login(StandInSession.account(false));
        Activity packets = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), CoursePacketListActivity.class));
        ListView list = packets.findViewById(R.id.listView);
        // Three packets come from the catalogue; rows are built with getView rather than read from
        // the layout.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("开局原理", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("残局基础", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // the first lesson not yet over (the free video lesson; the recorded ones are over) starts then
        assertEquals("开课时间：2026-01-01 00:00:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        final int[] bought = StandInSession.broadcasts("com.taldedex.chess.USER_COURSE");
        // The USER_COURSE counter set up just before lets the wait catch the course list that the
        // opened detail asks for.
        list.performItemClick(row, 1, 1);
        CourseDetailActivity detail = (CourseDetailActivity) StandInSession.next();
        StandInSession.waitFor(() -> bought[0] > 0);
        Session.frames(detail, 200);
        // Row 1 opens packet 510.
        assertEquals(510, detail.getIntent().getIntExtra("id", -1));
        // the back button over the course's picture carries its word
        assertEquals(R.mipmap.title_back, shadowOf(((ImageView) detail.findViewById(R.id.iv_back)).getDrawable()).getCreatedFromResId());

        RecyclerView lessons = detail.findViewById(R.id.recycleView);
        View free = lessons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王兵残局：对王", ((TextView) free.findViewById(R.id.tv_lesson_name)).getText().toString());
        assertEquals(View.VISIBLE, free.findViewById(R.id.iv_buyyed).getVisibility());
        // The free lesson shows the bought mark and no choice box.
        assertEquals(View.GONE, free.findViewById(R.id.iv_select).getVisibility());
        View paid = lessons.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, paid.findViewById(R.id.iv_buyyed).getVisibility());
        paid.findViewById(R.id.iv_select).performClick();
        // Choosing one paid lesson fills the select_course_num text with a count of 1 and a price
        // of 100.
        assertEquals(detail.getString(R.string.select_course_num, 1, 100), ((TextView) detail.findViewById(R.id.tv_select_price)).getText().toString());
    }

    /** A teacher's profile shows the name and the first two labels of the catalogue's teacher. */
    @Test
    public void teacherProfileShowsNameAndLabels() throws Exception {
        StandInSession.login(StandInSession.account(false));
        Activity teacher = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("data", ExLiveConfigInfo.getInstance().getIdToTeacherMap().get(10004)));
        // The name and both labels come from teacher 10004 in the config map passed as the data
        // extra.
        assertEquals("李老师", ((TextView) teacher.findViewById(R.id.teacher_name)).getText().toString());
        assertEquals("棋龄20年", ((TextView) teacher.findViewById(R.id.title1)).getText().toString());
        assertEquals("教龄8年", ((TextView) teacher.findViewById(R.id.title2)).getText().toString());
        // the back button over the head carries its word
        assertEquals(R.mipmap.title_back, shadowOf(((ImageView) teacher.findViewById(R.id.iv_back)).getDrawable()).getCreatedFromResId());
    }
}
