/*
 * Robolectric tests of the live-class screens, run against local stub servers that start once for
 * the whole class. The app logs in through JobsSession or StandInSession, then opens or enters a
 * class, and each test checks both what the screens show and what goes over the wire. The other
 * side of each class is one or more Teacher objects. These are plain socket clients: they log in
 * over HTTP and then on the game socket, frame and scramble their own packets, and read replies on
 * a daemon thread into a queue. Helpers tap board squares by window coordinates, answer theme
 * dialogs by their button text, and drive the main looper while waiting.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.ILiveCenterMgr;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.net.LoginType;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;
import com.taldedex.chess.widget.ChessControlView;
import com.taldedex.chess.widget.ClassMicView;
import com.taldedex.chess.widget.XCThemeDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live classes over the stand-in game server: the coach opens and closes a class in the app; a student finds a class
 * in the list, enters it, follows the teacher's board and chats. The other side of the class is a second connection
 * to the stand-in server, made here as a plain socket client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ILiveJobsTest {

    /**
     * Runs once before all tests, so every test shares one server state: accounts, classes and
     * orders made by an earlier test are still in StubServers.state().
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    /**
     * Runs once after the last test, pairing with startServers.
     */
    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    /**
     * Each test starts with no cached login and logs in itself; the mic test reads its user id
     * back from CacheUtil only after its own login.
     */
    @Before
    public void clearStoredLogin() {
        CacheUtil.get().clear();
    }

    @After
    public void closeSocket() {
        // Closes the app's game socket first, so replies for this test's class reach no screen of
        // the next test.
        TDApplication.closeSocket();
        // the screens a test opened are never destroyed here; their "in front" flags would send the next test's
        // enter reply to them instead of opening the room
        BaseILiveActivity.isActive = false;
        ILiveListActivity.isActive = false;
        ILiveCreateActivity.isActive = false;
    }

    /**
     * Coach path end to end: the app creates the class, two Teacher clients enter as students,
     * praise three times and take the mic (one also the board); the coach breaks both, plays a
     * move and closes the class, and the summary must count three people and three praises.
     */
    @Test
    public void coachOpensClassBreaksTheStudentsMicAndBoardAndClosingItShowsTheSummary() throws Exception {
        // A coach account logged in through the app's own login call, so the create screen is
        // opened by a logged-in coach.
        JobsSession.login("13800000009", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // StartApp.start builds and shows the activity for this intent.
        Activity create = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ILiveCreateActivity.class));
        ((EditText) create.findViewById(R.id.et_title)).setText("开局原则");
        create.findViewById(R.id.button_create).performClick();
        // restUntil drives the main looper until an activity of this class is started from create;
        // the server's reply to the create request is what opens the room.
        Activity room = JobsSession.restUntil(create, ILiveRoomActivity.class);
        assertTrue(room.getClass().getName(), room instanceof ILiveRoomActivity);
        assertEquals(View.VISIBLE, room.findViewById(R.id.teacher_menu).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.student_menu).getVisibility());
        // Held in a final local so the anonymous Callables below can read the room's views.
        final ILiveViewLayoutMgr views = ((ILiveRoomActivity) room).layoutMgr;
        assertFalse(views.chessControlView.ivAudienceChess.isShown()); // a student's 交还棋权, not the coach's

        // two students enter (plain clients of the stand-in) and praise the coach three times
        int sceneId = ((ILiveRoomActivity) room).sceneEnterInfo.getSceneInfo().getSceneId();
        // enterClass waits for a user list of the given size: the coach plus the first student is
        // 2, and with the second student it is 3.
        Teacher first = new Teacher("13800000001"), second = new Teacher("13800000002");
        first.enterClass(sceneId, 2);
        second.enterClass(sceneId, 3);
        first.waitForUsers(3); // the second one's entry
        // ILIVE_SHINE is sent by the first student twice and by the second once, 3 in all, which
        // is the praise count the summary checks at the end.
        for (Teacher student : new Teacher[]{first, first, second}) {
            student.send(UserMsgId.SCENE_iLIVE, SceneILiveProto.SceneILiveMessage.newBuilder().setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_SHINE)
                    .setSceneId(sceneId).build());
        }
        for (Teacher student : new Teacher[]{first, second}) { // each one's praise is in when the class answers its next request
            student.send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SHOW_USER)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE)).build());
            // waitForUsers skips any other SCENE_BASE frames queued ahead of the list, such as
            // relayed actions.
            student.waitForUsers(3);
        }

        // both students on the mic: the coach's list of them opens (连麦 selected), and the board takes his finger on
        // every square; the first one on the board too: 连棋 opens his head
        for (Teacher student : new Teacher[]{first, second}) {
            // USER_CONFIRM_RIGHT with CONFIRM_MIC is what a student sends to accept the mic; here
            // both send it without an invitation from the coach.
            student.action(sceneId, SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, ClassMicView.CONFIRM_MIC);
        }
        // One head per confirmed student must appear in ll_mic before the board is checked.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((android.view.ViewGroup) views.micView.findViewById(R.id.ll_mic)).getChildCount() == 2;
            }
        });
        // The open mic list must not cover any square of the board.
        everySquareTakesTheFinger(room);
        // Only the first student takes the board, so only one 连棋 head is expected.
        first.action(sceneId, SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, ChessControlView.CONFIRM_CHESS);
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return views.chessControlView.ivAuthorChess.isShown();
            }
        });
        // each of 连麦 and 连棋 shows its word, selected while its list is open: 收起 closes the list, the button opens it
        for (ImageView button : new ImageView[]{views.micView.ivAuthorMic, views.chessControlView.ivAuthorChess}) {
            // The close control is looked up in the button's own parent, so each button is paired
            // with its own iv_close.
            ImageView close = ((View) button.getParent()).findViewById(R.id.iv_close);
            assertTrue(button.isSelected() && button.getDrawable() != null && close.isShown() && close.getDrawable() != null);
            Session.tap(room, close);
            // Gives the list's closing time to run before selection and visibility are checked;
            // the same applies after the reopen below.
            Session.frames(room, 400);
            assertFalse(button.isSelected() || close.isShown());
            Session.tap(room, button);
            Session.frames(room, 400);
            assertTrue(button.isSelected() && close.isShown());
        }
        // 连麦 again asks to break both students' mic, 连棋 the first one's board; 断开 tells each student
        Session.tap(room, views.micView.ivAuthorMic);
        assertTrue(answer(room, "确定要断开连麦吗？"));
        Session.tap(room, views.chessControlView.ivAuthorChess);
        assertTrue(answer(room, "确定要断开与该学员的连棋吗？"));
        // nextRight skips relayed actions until a MODIFY_USER_RIGHT; the first student gets the
        // mic cut before the board cut because the coach tapped 连麦 first.
        assertEquals(ClassMicView.CANCEL_MIC, first.nextRight());
        assertEquals(ClassMicView.CANCEL_MIC, second.nextRight());
        assertEquals(ChessControlView.CANCEL_CHESS, first.nextRight());
        // the coach's strip drops them (no heads, 连麦 and 连棋 gone) and the board is his again: his move goes to the
        // class; the class has no one on the mic or the board
        final ILiveRoomActivity coach = (ILiveRoomActivity) room;
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((android.view.ViewGroup) views.micView.findViewById(R.id.ll_mic)).getChildCount() == 0
                        && !views.micView.ivAuthorMic.isShown() && !views.chessControlView.ivAuthorChess.isShown() && coach.isCanControlBoard;
            }
        });
        // File 4 rank 1 to file 4 rank 3 is e2 to e4, with files and ranks counted from 0.
        play(room, 4, 1, 4, 3);
        SceneBaseProto.SceneActionInfoMessage move;
        // Frames of other action types, such as late right changes, are skipped until the coach's
        // move arrives.
        do {
            move = first.nextAction();
        } while (move.getActionType() != SceneTypeProto.ActionType.CHESS_MOVE);
        // The tail "|1|e4" holds the move number 1 and the move e4, matching the coach's pawn
        // move.
        assertTrue(move.getParams(), move.getParams().endsWith("|1|e4"));
        // Both counts come from the server, so 0 + 0 shows it has no one left on the mic or the
        // board.
        assertEquals(0, first.usersOn(sceneId, SceneTypeProto.ActionType.CHESS_LIVE) + first.usersOn(sceneId, SceneTypeProto.ActionType.CHESS_MOVE));

        // more menu -> exit -> confirm: the class is closed for everyone and the summary opens
        Thread.sleep(2100);
        ((ILiveRoomActivity) room).layoutMgr.teacherMenu.onExit();
        // onExit opens a confirm dialog; btn_right is the button that confirms the exit.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        Activity top = JobsSession.restUntil(room, ClassFinishActivity.class);
        assertTrue(top.getClass().getName(), top instanceof ClassFinishActivity);
        // the class ran for two seconds and more
        String time = ((TextView) top.findViewById(R.id.textView_time)).getText().toString();
        // The pattern needs a non-digit before one digit from 2 to 9 and then 秒: "…2秒" passes,
        // while "…12秒" or "…1秒" fail.
        assertTrue(time, time.startsWith("直播时长") && time.matches(".*\\D[2-9]秒"));
        // three in the class (the coach and the students), three praises
        String audience = ((TextView) top.findViewById(R.id.textView_people)).getText().toString();
        assertTrue(audience, audience.endsWith("3"));
        String praise = ((TextView) top.findViewById(R.id.textView_praiseNum)).getText().toString();
        assertTrue(praise, praise.startsWith("获得点赞") && praise.endsWith("3"));
        // Closing the sockets makes each reader thread end on its IOException.
        first.close();
        second.close();
    }

    /**
     * Voice path: the host's app logs in on the voice stream, and a student joins the UDP relay
     * and receives the host's frames. Once on the mic, the student's frames are played through an
     * AudioTrack in the host's room.
     */
    @Test
    public void hostsVoiceReachesTheClassAndALinkMicStudentIsHeard() throws Exception {
        JobsSession.login("13800000009", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // A one-slot array so the anonymous receiver can set the flag the waiting Callable reads.
        final boolean[] hostOnVoice = new boolean[1];
        // The receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts from inside
        // the app reach it.
        RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            public void onReceive(android.content.Context context, Intent intent) {
                hostOnVoice[0] = true;
            }
        }, new android.content.IntentFilter("com.taldedex.chess.online_audio_login"), android.content.Context.RECEIVER_NOT_EXPORTED);
        Activity create = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ILiveCreateActivity.class));
        ((EditText) create.findViewById(R.id.et_title)).setText("语音课");
        create.findViewById(R.id.button_create).performClick();
        final ILiveRoomActivity room = (ILiveRoomActivity) JobsSession.restUntil(create, ILiveRoomActivity.class);
        // the host's app logs in on the voice stream
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return hostOnVoice[0];
            }
        });
        int sceneId = room.sceneKey.getSceneId();

        // a student enters the class and joins its voice stream
        Teacher student = new Teacher("13800000002");
        // A raw enter instead of enterClass, because only some reply is needed here, not a user
        // list of a given size.
        student.send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER)
                .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                .setSceneEnter(SceneBaseProto.SceneEnterMessage.getDefaultInstance()).build());
        // Takes the first SCENE_BASE frame of any command as the sign that the enter was handled.
        student.next(UserMsgId.SCENE_BASE);
        // A 200 ms receive timeout lets voiceFrame go back and run the main looper between reads.
        java.net.DatagramSocket voice = new java.net.DatagramSocket();
        voice.setSoTimeout(200);
        java.net.InetSocketAddress relay = new java.net.InetSocketAddress("127.0.0.1", StubServers.AUDIO_PORT);
        // Built with Packet.asBytes and sent as it is: relay frames are not scrambled the way
        // Teacher.send scrambles socket frames.
        byte[] login = new Packet(UserMsgId.LOGIN, com.taldedex.chess.net.message.StreamLoginProto.StreamLoginMessage.newBuilder()
                .setRsaData("student").build()).asBytes();
        voice.send(new java.net.DatagramPacket(login, login.length, relay));
        // A return code of 0 in the relay's LOGIN reply means the student is on the stream.
        assertEquals(0, com.taldedex.chess.net.message.StreamLoginProto.StreamLoginMessage.parseFrom(voiceFrame(voice, UserMsgId.LOGIN).getBytes()).getRetCode());

        // the host's microphone frames reach the student
        byte[] unit = com.taldedex.chess.net.message.StreamDataProto.StreamDataMessage.parseFrom(voiceFrame(voice, UserMsgId.STREAM).getBytes())
                .getStreamData().toByteArray();
        assertEquals(1, unit[0]); // a voice frame
        assertTrue(unit.length > 1);

        // the student takes the mic; the student's voice is played in the host's room
        final java.util.List<Integer> played = new java.util.concurrent.CopyOnWriteArrayList<Integer>();
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(new org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener() {
            public void onAudioDataWritten(android.media.AudioTrack track, byte[] data, android.media.AudioFormat format) {
                played.add(data.length);
            }
        });
        student.action(sceneId, SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, ClassMicView.CONFIRM_MIC);
        // 2049 bytes: the first byte, 1, marks a voice frame as in the check above, and the other
        // 2048 are the audio the host should play.
        byte[] speech = new byte[2049];
        speech[0] = 1;
        final byte[] frame = new Packet(UserMsgId.STREAM, com.taldedex.chess.net.message.StreamDataProto.StreamDataMessage.newBuilder()
                .setStreamData(com.google.protobuf.ByteString.copyFrom(speech)).build()).asBytes();
        final java.net.DatagramSocket from = voice;
        // The frame is sent again on every poll until something plays, since the mic confirm may
        // not yet have reached the relay and a datagram may be lost.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                from.send(new java.net.DatagramPacket(frame, frame.length, relay));
                return !played.isEmpty();
            }
        });
        // 2049 sent minus the 1-byte marker gives the 2048 bytes written to the track.
        assertEquals(2048, (int) played.get(0));
        voice.close();
        student.close();
    }

    /**
     * A student who has not bought the course finds its class in the list. The buy dialog shows
     * the course price, and paying through a pay type leaves an unpaid order and no course.
     */
    @Test
    public void aClassForAPaidCourseIsOfferedAtTheCoursePriceAndPayingStaysUnpaid() throws Exception {
        Teacher teacher = coach("13800000004", "课程老师");
        // 500 is the course id sent as the related id, not a price; the price shown below comes
        // from the server's data for that course.
        final int sceneId = teacher.openCourseClass(500); // as CourseSelectActivity does for a course of the coach
        StubState.User student = StandInSession.account(false);
        StandInSession.login(student);

        Activity list = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ILiveListActivity.class));
        final ListView listView = list.findViewById(R.id.listView);
        // Holds the matching row for the click after the wait.
        final int[] row = new int[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Only rows between the header views and the footer views hold SceneInfo items.
                for (row[0] = listView.getHeaderViewsCount(); row[0] < listView.getCount() - listView.getFooterViewsCount(); row[0]++) {
                    if (((com.taldedex.chess.model.SceneInfo) listView.getItemAtPosition(row[0])).getSceneId() == sceneId) {
                        return true;
                    }
                }
                return false;
            }
        });
        // The row's view is built fresh from the adapter, and its position is also passed as its
        // id.
        listView.performItemClick(listView.getAdapter().getView(row[0], null, listView), row[0], row[0]);
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof com.taldedex.chess.widget.dialog.ClassBuyDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("￥300", ((TextView) buy.findViewById(R.id.textView_price)).getText().toString());
        // The enter button stays hidden while the course is not bought.
        assertEquals(View.GONE, buy.findViewById(R.id.button_enter).getVisibility());
        buy.findViewById(R.id.button_buy).performClick();

        // WeChat Pay: the order is placed and stays unpaid, the course is not bought
        PayTypeActivity pay = (PayTypeActivity) StandInSession.next();
        // The pay screen's payParam extra names the course id as the only goods.
        assertEquals(java.util.Collections.singletonList(500),
                ((com.taldedex.chess.model.PayParamsInfo) pay.getIntent().getSerializableExtra("payParam")).getGoodsId());
        // A pay type is picked before confirming.
        pay.findViewById(R.id.iv_select_wxPay).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.shadows.ShadowToast.getLatestToast() != null;
            }
        });
        // The app's custom toast view carries the error_pay text in tv_content.
        assertEquals(pay.getString(R.string.error_pay), ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_content)).getText().toString());
        // The last order in server state is the one this purchase made.
        StubState.Order order = StubServers.state().orders().get(StubServers.state().orders().size() - 1);
        assertEquals(student, order.user);
        assertEquals(java.util.Collections.singletonList(500), order.courses);
        // The order was neither paid nor did it give the student the course.
        assertTrue(!order.paid && student.courses.isEmpty());
        teacher.close();
    }

    /** The next frame with this id that the voice relay sends to this client. */
    private static Packet voiceFrame(java.net.DatagramSocket voice, int msgId) throws Exception {
        // A 15-second budget overall. Each pass runs the main looper for 20 ms, so the app keeps
        // sending and handling audio while this thread waits on the socket.
        long end = System.currentTimeMillis() + 15000;
        // 65536 bytes holds any UDP datagram.
        byte[] buf = new byte[65536];
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            java.net.DatagramPacket d = new java.net.DatagramPacket(buf, buf.length);
            try {
                voice.receive(d);
            } catch (java.net.SocketTimeoutException e) {
                // A receive timeout only means no datagram yet; the loop tries again until the
                // deadline.
                continue;
            }
            // Copies only the received length, because the buffer is reused and getData returns
            // the whole of it.
            Packet p = Packet.wrap(java.util.Arrays.copyOf(d.getData(), d.getLength()));
            if (p.getMsgid() == msgId) {
                return p;
            }
        }
        // fail throws, so the return after it is never reached.
        fail("no voice frame " + msgId);
        return null;
    }

    /**
     * A student enters a class from the list by its title, follows the teacher's move on the
     * board, and sees their own chat come back from the class.
     */
    @Test
    public void studentEntersClassFromListFollowsTheBoardAndChats() throws Exception {
        // a second coach, so that no session of the app's own coach login can take the teacher's place
        final Teacher teacher = coach("13800000008", "残局老师");
        int sceneId = teacher.openClass("残局课", false);
        JobsSession.login("13800000001", MD5Utils.md5("123456"), null, LoginType.USER_PWD);

        Activity list = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ILiveListActivity.class));
        final ListView listView = list.findViewById(R.id.listView);
        final View[] item = new View[1];
        final int[] row = new int[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Builds each data row's view to read its title, since the class is matched by
                // name, not by id.
                for (row[0] = listView.getHeaderViewsCount(); row[0] < listView.getCount() - listView.getFooterViewsCount(); row[0]++) {
                    item[0] = listView.getAdapter().getView(row[0], null, listView);
                    if ("残局课".equals(((TextView) item[0].findViewById(R.id.textView_className)).getText().toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Clicks with the same view that matched, at its row.
        listView.performItemClick(item[0], row[0], row[0]);
        Activity room = JobsSession.restUntil(list, ILiveRoomActivity.class);
        assertTrue(room.getClass().getName(), room instanceof ILiveRoomActivity);
        final ILiveRoomActivity live = (ILiveRoomActivity) room;
        assertEquals(View.VISIBLE, room.findViewById(R.id.student_menu).getVisibility());
        // isAudience is set for a student in the room, unlike the coach.
        assertTrue(live.isAudience);

        // the teacher's move reaches the student's board
        teacher.action(sceneId, SceneTypeProto.ActionType.CHESS_MOVE, "1. e4|1|e2e4");
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return live.ctrl.getCurrMoveIndex() == 1;
            }
        });
        // getSquare(4, 3) is file e, rank index 3: e4.
        assertEquals(Piece.WPAWN, live.ctrl.getCurrPosition().getPiece(Position.getSquare(4, 3)));

        // the student's chat comes back from the class
        room.findViewById(R.id.iv_chat).performClick();
        ((EditText) room.findViewById(R.id.et_input)).setText("老师好");
        room.findViewById(R.id.tv_send).performClick();
        // The chat list is the ListView inside msg_list_view.
        final ListView chat = room.findViewById(R.id.msg_list_view).findViewById(R.id.listView);
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // True once at least one data row sits between the headers and the footers.
                return chat.getAdapter().getCount() > chat.getHeaderViewsCount() + chat.getFooterViewsCount();
            }
        });
        // The last data row is at count - 1 - footers.
        SceneChatInfo last = (SceneChatInfo) chat.getAdapter().getItem(chat.getAdapter().getCount() - 1 - chat.getFooterViewsCount());
        assertEquals("老师好", last.getClassChat().getContent());
        teacher.close();
    }

    /**
     * In a video class, the enter reply opens the video room, which has a bullet-chat view, and
     * the student's chat reaches the teacher as a MESSAGE action.
     */
    @Test
    public void studentInVideoClassSendsBulletChat() throws Exception {
        Teacher teacher = coach("13800000007", "视频老师");
        int sceneId = teacher.openClass("视频课", true);
        JobsSession.login("13800000002", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // Enters directly through ILiveCenterMgr, with no list screen open.
        new ILiveCenterMgr(RuntimeEnvironment.getApplication()).enterILive(sceneId, SceneBaseProto.SceneType.ILIVE_SCENE, "");
        // with no live screen in front, the enter reply itself opens the room: the video room for a viewer
        final Intent[] started = new Intent[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity takes the intent off the shadow's list, so each poll
                // looks for a new start.
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(ILiveRoomWidthVideoActivity.class.getName(), started[0].getComponent().getClassName());
        Activity room = StartApp.start(started[0]);
        assertNotNull(((ILiveRoomWidthVideoActivity) room).layoutMgr.danmaView);

        room.findViewById(R.id.iv_chat).performClick();
        ((EditText) room.findViewById(R.id.et_input)).setText("看得见棋盘");
        room.findViewById(R.id.tv_send).performClick();
        // The teacher reads the next SCENE_ACTION_INFO, skipping other frames.
        SceneBaseProto.SceneActionInfoMessage chat = teacher.nextAction();
        assertEquals(SceneTypeProto.ActionType.MESSAGE, chat.getActionType());
        assertTrue(chat.getParams(), chat.getParams().contains("看得见棋盘"));
        teacher.close();
    }

    /**
     * The teacher invites the student to the mic and then to the board; the app accepts each,
     * moves for the class, then hands both back. Another student must hear only the mic changes.
     */
    @Test
    public void studentOnTheMicAndTheBoardMovesForTheClassAndHandsBothBack() throws Exception {
        Teacher teacher = coach("13800000006", "连麦老师");
        int sceneId = teacher.openClass("连棋课", true);
        JobsSession.login("13800000001", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // The logged-in user's id, used as the invitation's target and expected as the source of
        // every confirm.
        int me = CacheUtil.get().getLoginInfo().getUserId();
        final ILiveRoomWidthVideoActivity room = (ILiveRoomWidthVideoActivity) enter(sceneId).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // the class's notice
        final ClassMicView mic = room.layoutMgr.micView;
        final ChessControlView chess = room.layoutMgr.chessControlView;
        // Both controls stay hidden until the student holds the mic or the board.
        assertEquals(View.GONE, mic.getVisibility());
        assertEquals(View.GONE, chess.getVisibility());
        Teacher other = new Teacher("13800000002"); // another student in the class, a plain client
        // 3 users: the teacher, the app's student and this client.
        other.enterClass(sceneId, 3);

        // the teacher invites this student to the mic, then to the board; the student accepts each in its dialog
        for (String right : new String[]{ClassMicView.CONFIRM_MIC, ChessControlView.CONFIRM_CHESS}) {
            // MODIFY_USER_RIGHT with a target id is the teacher's invitation to that one user.
            teacher.send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setActionInfo(SceneBaseProto.SceneActionInfoMessage.newBuilder().setActionType(SceneTypeProto.ActionType.MODIFY_USER_RIGHT)
                            .setParams(right).setTargetId(me)).build());
            JobsSession.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ShadowDialog.getLatestDialog() instanceof XCThemeDialog && ShadowDialog.getLatestDialog().isShowing();
                }
            });
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String shown = FriendJobsTest.texts(dialog).toString();
            // The dialog's words are checked only for the board invitation; for the mic the first
            // clause is already true.
            assertTrue(shown, right.equals(ClassMicView.CONFIRM_MIC) || shown.contains("连棋确认") && shown.contains("老师邀请你上台连棋，是否接受？"));
            // clickText presses the first text view whose text equals the accept string.
            assertTrue(clickText(dialog, room.getString(R.string.accept)));
            SceneBaseProto.SceneActionInfoMessage confirm = teacher.nextAction();
            assertEquals(SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, confirm.getActionType());
            assertEquals(right, confirm.getParams());
            assertEquals(me, confirm.getSourceId());
        }
        // the other student hears of the mic, not of the board (his app would take it as his own)
        assertEquals(1, other.usersOn(sceneId, SceneTypeProto.ActionType.CHESS_MOVE));
        assertEquals("[" + ClassMicView.CONFIRM_MIC + "]", other.confirmsHeard.toString());

        // 挂断连麦 and 交还棋权 show their words, off the board: it takes the student's finger on every square, and his
        // move goes to the class
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.isCanControlBoard && mic.isInMic();
            }
        });
        // Both student buttons must be on screen with a picture.
        for (ImageView button : new ImageView[]{mic.ivAudienceMic, chess.ivAudienceChess}) {
            assertTrue(button.isShown() && button.getDrawable() != null);
        }
        everySquareTakesTheFinger(room);
        play(room, 4, 1, 4, 3);
        // The student's move, relayed to the teacher, ends with move number 1 and e4.
        String moved = teacher.nextAction().getParams();
        assertTrue(moved, moved.endsWith("|1|e4"));

        // 交还棋权 gives the board back to the teacher, 挂断连麦 hangs up: each asks first, and 断开 tells the class
        Session.tap(room, chess.ivAudienceChess);
        assertTrue(answer(room, "确定要断开连棋吗？"));
        Session.tap(room, mic.ivAudienceMic);
        assertTrue(answer(room, "确定要断开连麦吗？"));
        for (String right : new String[]{ChessControlView.CANCEL_CHESS, ClassMicView.CANCEL_MIC}) {
            SceneBaseProto.SceneActionInfoMessage cut = teacher.nextAction();
            assertEquals(SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, cut.getActionType());
            assertEquals(right, cut.getParams());
            assertEquals(me, cut.getSourceId());
        }
        // All three flags must clear once the class has handled both cuts.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !room.isCanControlBoard && !mic.isInMic() && !chess.isInChess();
            }
        });
        assertEquals(0, other.usersOn(sceneId, SceneTypeProto.ActionType.CHESS_MOVE));
        // This client heard the mic confirm and its cancel, in that order, and no board right.
        assertEquals("[" + ClassMicView.CONFIRM_MIC + ", " + ClassMicView.CANCEL_MIC + "]", other.confirmsHeard.toString());
        other.close();
        teacher.close();
    }

    /**
     * A yes/no question from the teacher shows a dialog; the student's yes comes back to the
     * teacher as one AFFIRM vote.
     */
    @Test
    public void studentAnswersTheTeachersQuestionAndTheTeacherGetsTheCount() throws Exception {
        Teacher teacher = coach("13800000005", "提问老师");
        int sceneId = teacher.openClass("提问课", false);
        JobsSession.login("13800000002", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        enter(sceneId);

        // a yes/no question with 30 s to answer; the student answers yes
        teacher.action(sceneId, SceneTypeProto.ActionType.CHESS_VOTE, "1|30|");
        // Waits for a showing dialog that has the yes button.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.iv_yes) != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_yes).performClick();
        // The teacher's next SCENE_iLIVE frame is the tally for this class.
        SceneILiveProto.SceneILiveMessage result = SceneILiveProto.SceneILiveMessage.parseFrom(teacher.next(UserMsgId.SCENE_iLIVE).getBytes());
        assertEquals(sceneId, result.getSceneId());
        assertEquals(SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.AFFIRM, result.getIliveVote().getFixedVoteItems(0).getVoteType());
        // One student answered, so the first fixed item counts 1.
        assertEquals(1, result.getIliveVote().getFixedVoteItems(0).getVoteCount());
        teacher.close();
    }

    /**
     * A move question asked twice: the student answers right and then wrong, sees a matching
     * result picture each time, and the teacher gets the count for the move played.
     */
    @Test
    public void studentAnswersTheTeachersMoveQuestionAndSeesWhetherItWasRight() throws Exception {
        Teacher teacher = coach("13800000005", "提问老师");
        int sceneId = teacher.openClass("走棋题", false);
        JobsSession.login("13800000002", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        final ILiveRoomActivity room = (ILiveRoomActivity) enter(sceneId).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // the class's notice
        // The board view the taps go to.
        org.petero.droidfish.ChessBoardPlay board = room.findViewById(R.id.chessBoard);
        teacher.action(sceneId, SceneTypeProto.ActionType.CHESS_DRAW, "6-21|#a24d9727"); // the teacher's arrow g1-f3
        // The arrow must show now, so the check after each answer shows it came back.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.layoutMgr.arrowBoard.isShow();
            }
        });

        // the teacher's move question (answer e4, 20 s), twice: the student plays e2-e4 (right), then d2-d4 (wrong),
        // submits, sees his result and the class's board with its arrow again; the teacher gets the count of the move played
        for (final int file : new int[]{4, 3}) {
            teacher.action(sceneId, SceneTypeProto.ActionType.CHESS_VOTE, "2|20|e4");
            JobsSession.waitFor(new Callable<Boolean>() { // the question, once the last result has closed itself
                public Boolean call() {
                    return room.layoutMgr.freedVoteView.getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing();
                }
            });
            // Rank 1 to rank 3 on the given file: e2-e4 in the first round, d2-d4 in the second.
            OnlineBattleJobsTest.tap(board, file, 1);
            OnlineBattleJobsTest.tap(board, file, 3);
            Session.tap(room, room.layoutMgr.freedVoteView.findViewById(R.id.tv_commit));
            // The result picture expected depends on the round: the right one for e4, the wrong
            // one for d4.
            JobsSession.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return shows(ShadowDialog.getLatestDialog(), file == 4 ? R.mipmap.ilive_result_true : R.mipmap.ilive_result_error);
                }
            });
            assertTrue(room.layoutMgr.arrowBoard.isShow());
            // Each round's tally holds a single freed item with a count of 1, so the second
            // question's count starts again and is not added to the first.
            SceneILiveProto.SceneILiveVoteMessage counts = SceneILiveProto.SceneILiveMessage.parseFrom(teacher.next(UserMsgId.SCENE_iLIVE).getBytes()).getIliveVote();
            assertEquals(1, counts.getFreedVoteItemsCount());
            assertEquals(file == 4 ? "e4" : "d4", counts.getFreedVoteItems(0).getVoteType());
            assertEquals(1, counts.getFreedVoteItems(0).getVoteCount());
        }
        teacher.close();
    }

    /**
     * In a video class a move question keeps the screen upright, covers only the video with the
     * hint, and takes the answer by finger. Full screen then turns the room and back without
     * rebuilding it.
     */
    @Test
    public void studentInVideoClassAnswersAMoveQuestionUprightWithTheBoardFree() throws Exception {
        Teacher teacher = coach("13800000007", "视频老师");
        int sceneId = teacher.openClass("视频走棋题", true);
        JobsSession.login("13800000001", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        // The controller is kept so the configuration can be changed on the same activity later.
        ActivityController<? extends Activity> controller = enter(sceneId);
        final ILiveRoomWidthVideoActivity room = (ILiveRoomWidthVideoActivity) controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // the class's notice

        // the teacher's move question (answer e4): the room stays upright with its title, board and menus; the
        // question's hint covers the video, and the student plays e2-e4 on the board by finger and submits it
        teacher.action(sceneId, SceneTypeProto.ActionType.CHESS_VOTE, "2|20|e4");
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.layoutMgr.freedVoteView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        // room.cb is the board view.
        assertTrue(room.findViewById(R.id.view_title).isShown() && room.cb.isShown() && room.findViewById(R.id.view_menu_container).isShown());
        View hint = room.findViewById(R.id.ll_txt_hint);
        // The hint and the video must share their top and their height, so the hint lies exactly
        // over the video.
        int[] at = new int[2], video = new int[2];
        hint.getLocationInWindow(at);
        room.findViewById(R.id.danma_view).getLocationInWindow(video);
        assertEquals(video[1], at[1]);
        assertEquals(room.findViewById(R.id.danma_view).getHeight(), hint.getHeight());
        play(room, 4, 1, 4, 3);
        Session.tap(room, room.findViewById(R.id.tv_commit));
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shows(ShadowDialog.getLatestDialog(), R.mipmap.ilive_result_true);
            }
        });
        // The teacher's tally names the move played.
        assertEquals("e4", SceneILiveProto.SceneILiveMessage.parseFrom(teacher.next(UserMsgId.SCENE_iLIVE).getBytes()).getIliveVote().getFreedVoteItems(0).getVoteType());

        // the student's own full screen (its button, the bullet chat's and share show their pictures): the screen turns,
        // the room is not rebuilt and its video fills it; back, the screen turns upright and the video stands under the
        // title again
        for (int button : new int[]{R.id.iv_full_screen, R.id.iv_ctrl_danma, R.id.imageView_share}) {
            // Each control must carry a picture, not only be present.
            assertNotNull(((android.widget.ImageView) room.findViewById(button)).getDrawable());
        }
        Session.tap(room, room.findViewById(R.id.iv_full_screen));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A tap on full screen asks for landscape; turn then applies the landscape configuration
        // to the same controller.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        CourseJobsTest.turn(controller, "+land");
        assertEquals(View.GONE, controller.get().findViewById(R.id.view_title).getVisibility());
        // In landscape the video is as tall as the whole window.
        assertEquals(room.getWindow().getDecorView().getHeight(), room.findViewById(R.id.danma_view).getHeight());
        Session.tap(room, room.findViewById(R.id.iv_full_screen));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CourseJobsTest.turn(controller, "+port");
        room.findViewById(R.id.danma_view).getLocationInWindow(video);
        // Upright again, the video's top equals the title's height, so it sits right under the
        // title.
        assertEquals(room.findViewById(R.id.view_title).getHeight(), video[1]);
        teacher.close();
    }

    /** Whether the dialog shows this picture (StudentTestResultDialog's iv_bg, which Glide fills): its colour. */
    private static boolean shows(Dialog dialog, int picture) {
        android.widget.ImageView view = dialog.findViewById(R.id.iv_bg);
        // False while the dialog is hidden or Glide has not yet set its drawable, so a waiting
        // caller keeps polling.
        if (!dialog.isShowing() || !(view.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable)) {
            return false;
        }
        android.graphics.Bitmap shown = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) view.getDrawable()).getBitmap();
        android.graphics.Bitmap wanted = android.graphics.BitmapFactory.decodeResource(dialog.getContext().getResources(), picture);
        return shown.getPixel(4, shown.getHeight() / 2) == wanted.getPixel(4, wanted.getHeight() / 2);
    }

    /**
     * The coach asks a move question from the 更多 menu with its panel under the board, then counts
     * two answers. When the question ends, the board comes back to where it was asked.
     */
    @Test
    public void coachAsksAMoveQuestionUnderTheBoardAndCountsTheAnswers() throws Exception {
        JobsSession.login("13800000003", MD5Utils.md5("123456"), null, LoginType.USER_PWD);
        Activity create = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ILiveCreateActivity.class));
        ((EditText) create.findViewById(R.id.et_title)).setText("走棋题");
        create.findViewById(R.id.button_create).performClick();
        final ILiveRoomActivity room = (ILiveRoomActivity) JobsSession.restUntil(create, ILiveRoomActivity.class);
        int sceneId = room.sceneKey.getSceneId();
        // User lists of 2 and then 3 as each student enters.
        Teacher right = new Teacher("13800000001"), wrong = new Teacher("13800000002");
        right.enterClass(sceneId, 2);
        wrong.enterClass(sceneId, 3);

        // 更多 -> 提问 -> 走棋题: the time panel stands under the board, above the menu
        Session.tap(room, room.findViewById(R.id.iv_more));
        // Runs the looper so the menu dialog is showing before its items are clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ask).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_to_chess).performClick();
        // The panel exists only after 走棋题 is chosen and has a height once it is laid out.
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.findViewById(R.id.rl_hint) != null && room.findViewById(R.id.rl_hint).getHeight() > 0;
            }
        });
        View panel = room.findViewById(R.id.rl_hint);
        int[] board = new int[2], at = new int[2], menu = new int[2];
        room.cb.getLocationInWindow(board);
        panel.getLocationInWindow(at);
        room.findViewById(R.id.teacher_menu).getLocationInWindow(menu);
        // Panel top at or below the board's bottom, and panel bottom at or above the menu's top.
        assertTrue(at[1] + " " + board[1], at[1] >= board[1] + room.cb.getHeight() && at[1] + panel.getHeight() <= menu[1]);

        // e4 is the answer; 返回 takes it back, e4 again, 20秒, 确定
        play(room, 4, 1, 4, 3);
        Session.tap(room, panel.findViewById(R.id.tv_back));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 返回 undoes the answer move, back to move index 0.
        assertEquals(0, room.ctrl.getCurrMoveIndex());
        play(room, 4, 1, 4, 3);
        Session.tap(room, panel.findViewById(R.id.btn_20_second));
        Session.tap(room, panel.findViewById(R.id.tv_commit));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Teacher student : new Teacher[]{right, wrong}) { // the answer move went to no one: the question comes first
            // "2|20|e4" is the question as students get it: the move type, 20 seconds and the
            // answer.
            assertEquals("2|20|e4", student.nextAction().getParams());
        }

        // one student answers e4, the other d4: the coach's result dialog counts both
        for (Teacher student : new Teacher[]{right, wrong}) {
            // Each student sends a FREED vote carrying the move it played.
            student.send(UserMsgId.SCENE_iLIVE, SceneILiveProto.SceneILiveMessage.newBuilder().setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_VOTE)
                    .setSceneId(sceneId).setIliveVote(SceneILiveProto.SceneILiveVoteMessage.newBuilder()
                            .setVoteMode(SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED)
                            .setFreedVoteType(student == right ? "e4" : "d4")).build());
        }
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                String shown = d instanceof com.taldedex.chess.widget.dialog.FreedVoteResultDialog && d.isShowing()
                        ? FriendJobsTest.texts(d.getWindow().getDecorView()).toString() : "";
                // 1 vote out of 2 is shown as 50% for each move.
                return shown.contains("e4：1票（50%）") && shown.contains("d4：1票（50%）");
            }
        });

        // the question's 20 s over, the board is the coach's again: it stands where it was asked, his next move goes to
        // the class, and 上一步 takes it back
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
        play(room, 3, 1, 3, 3);
        String moved = right.nextAction().getParams();
        // The game text ends "1. d4 *", so d4 is the first move of the game and the answer e4 was
        // not kept.
        assertTrue(moved, moved.endsWith("\n1. d4 *|1|d4"));
        Session.tap(room, room.findViewById(R.id.iv_previous));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 上一步 undoes d4, back to move index 0.
        assertEquals(0, room.ctrl.getCurrMoveIndex());
        room.exitRoom(); // the class closes, and with it the room's voice stream
        JobsSession.restUntil(room, ClassFinishActivity.class);
        right.close();
        wrong.close();
    }

    /** Moves made by taps on their squares (file, rank from 0, white at the bottom) where the window draws the board. */
    private static void play(Activity room, int... squares) {
        View board = room.findViewById(R.id.chessBoard);
        // The smaller side sets the square size; the centring terms below place the squares in a
        // board that is not square.
        float side = Math.min(board.getWidth(), board.getHeight()) / 8f;
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // Values are taken two at a time as file and rank, one tap per square, so a move needs
        // four values.
        for (int i = 0; i < squares.length; i += 2) {
            float x = at[0] + (board.getWidth() - 8 * side) / 2 + (squares[i] + 0.5f) * side;
            // Rank 0 is drawn at the bottom, so the row counts from 7.5 down.
            float y = at[1] + (board.getHeight() - 8 * side) / 2 + (7.5f - squares[i + 1]) * side;
            long t = android.os.SystemClock.uptimeMillis();
            // Touches go through the decor view like a real finger, so any view lying over the
            // board would take them first.
            room.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // A down and an up 50 ms apart at the same point make one tap.
            room.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs the looper once after all taps, so the moves are handled before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sends the enter request; with no live screen in front, the reply itself opens the room (its controller). */
    private static ActivityController<? extends Activity> enter(int sceneId) throws Exception {
        // Sends the enter request for an ordinary live scene.
        new ILiveCenterMgr(RuntimeEnvironment.getApplication()).enterILive(sceneId, SceneBaseProto.SceneType.ILIVE_SCENE, "");
        final Intent[] started = new Intent[1];
        JobsSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Polls until the reply starts the room activity.
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        // Returns a controller rather than the activity, so callers can change the configuration
        // later.
        return StartApp.controller(started[0]);
    }

    /** The theme dialog a tap on the room opened: whether it asks this question, and its 断开 tapped. */
    private static boolean answer(Activity room, String question) {
        // Runs the looper so the dialog opened by the preceding tap is showing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Short-circuits: 断开 is clicked only when a showing theme dialog asks this exact question.
        return dialog instanceof XCThemeDialog && dialog.isShowing()
                && FriendJobsTest.texts(dialog.getWindow().getDecorView()).contains(question)
                && clickText(dialog.getWindow().getDecorView(), "断开");
    }

    /**
     * A finger reaches every square of the board (nothing lies over it): with the rook on a1 picked up (no move of it
     * at the start), a tap on a square picks up another piece or puts the rook down.
     */
    private static void everySquareTakesTheFinger(Activity room) {
        org.petero.droidfish.ChessBoardPlay board = room.findViewById(R.id.chessBoard);
        // Squares are numbered 0 to 63 with file = square % 8 and rank = square / 8, so 9 is b2.
        for (int square = 0; square < 64; square++) {
            // Tapping a1 first picks up the rook; selectedSquare 0 is that square.
            play(room, 0, 0);
            assertEquals(0, board.selectedSquare);
            play(room, square % 8, square / 8);
            // The message names the square that took no tap.
            assertTrue("square " + square, board.selectedSquare != 0);
        }
    }

    /**
     * Depth-first over the view tree. It returns the result of clicking the first TextView whose
     * text equals this exactly, or false if none does.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------------------------

    /** The other end of the class: a plain client of the stand-in game server, framing as the app does. */
    /** A coach's socket client, the coach added to the stand-in the first time. */
    private static Teacher coach(String phone, String name) throws Exception {
        if (StubServers.state().findUser(phone) == null) {
            StubServers.state().addUser(phone, StubState.md5("123456"), name).coach = true;
        }
        return new Teacher(phone);
    }

    /**
     * One game socket per object. A reader thread fills the queue, and next drops every frame of
     * another id it passes over, so callers must ask for frames in the order they need them.
     */
    static class Teacher {
        /**
         * Filled only by the reader thread and emptied by next.
         */
        private final BlockingQueue<Packet> in = new LinkedBlockingQueue<Packet>();
        /** The rights confirmed (USER_CONFIRM_RIGHT) that reached this client while usersOn waited for its answer. */
        final java.util.List<String> confirmsHeard = new java.util.ArrayList<String>();

        private Socket socket;
        private OutputStream out;

        /**
         * HTTP login, then the socket login. The stand-in joins a socket login to the oldest HTTP login waiting for
         * one; should an earlier test's app session have left one waiting, this connection got that account, and
         * the login is made again.
         */
        Teacher(String phone) throws Exception {
            // The account's id, to tell whether the socket login got this account.
            int id = StubServers.state().findUser(phone).id;
            // At most three tries before the test fails.
            for (int attempt = 0; attempt < 3; attempt++) {
                HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.LOGIN_PORT
                        + "/user/login/0/0?userName=" + phone + "&password=" + MD5Utils.md5("123456")).openConnection();
                http.setRequestMethod("POST");
                // Anything but 200 from the HTTP login fails the test at once.
                assertEquals(200, http.getResponseCode());
                http.getInputStream().close();
                // A new socket and reader for each try.
                connect();
                send(UserMsgId.USER_LOGIN, UserLoginProto.UserLoginMessage.newBuilder().setRsaData("teacher").build());
                UserLoginProto.UserLoginMessage reply = UserLoginProto.UserLoginMessage.parseFrom(next(UserMsgId.USER_LOGIN).getBytes());
                // Success needs both a return code of 0 and this account's id in the reply.
                if (reply.getRetCode() == 0 && reply.getUserInfo().getUserId() == id) {
                    return;
                }
                // Drops the session that got the wrong account before trying again.
                close();
            }
            fail("teacher login");
        }

        private void connect() throws IOException {
            // Empties the queue so no frame from an earlier try is read as a reply on this socket.
            in.clear();
            socket = new Socket("127.0.0.1", StubServers.SOCKET_PORT);
            out = socket.getOutputStream();
            // The reader keeps this socket even when a later connect replaces the field.
            final Socket mine = socket;
            Thread reader = new Thread(new Runnable() {
                public void run() {
                    try {
                        DataInputStream data = new DataInputStream(mine.getInputStream());
                        while (true) {
                            byte[] header = new byte[Packet.HDR_SIZE];
                            data.readFully(header);
                            // Bytes 2 to 5 of the header are the body length, big-endian: 00 00 01
                            // 2C gives 300.
                            int length = ((header[2] & 0xFF) << 24) | ((header[3] & 0xFF) << 16) | ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
                            // The whole frame, header plus body, is what Packet.wrap parses.
                            byte[] frame = new byte[Packet.HDR_SIZE + length];
                            System.arraycopy(header, 0, frame, 0, header.length);
                            // readFully blocks until the whole body is in.
                            data.readFully(frame, header.length, length);
                            in.add(Packet.wrap(frame));
                        }
                    } catch (IOException e) {
                        // closed
                    }
                }
            });
            // A daemon thread, so a reader still blocked on a socket does not keep the JVM alive.
            reader.setDaemon(true);
            reader.start();
        }

        int openClass(String name, boolean video) throws Exception {
            // SCENE_CREATE with the class name and the video flag; the server answers with a
            // SCENE_ENTER holding the new scene id.
            send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_CREATE)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder().setIsVideo(video)
                            .setSceneInfo(SceneBaseProto.SceneInfoMessage.newBuilder().setSceneName(name))).build());
            // Other SCENE_BASE commands are skipped; next fails the test if no frame comes for 10
            // seconds.
            while (true) {
                SceneBaseProto.SceneBaseMessage reply = SceneBaseProto.SceneBaseMessage.parseFrom(next(UserMsgId.SCENE_BASE).getBytes());
                if (reply.getSceneCmd() == SceneBaseProto.SceneCmd.SCENE_ENTER) {
                    return reply.getSceneKey().getSceneId();
                }
            }
        }

        /** A class for a course (ILiveCenterMgr.createILive(courseId)): no name, the course as related id. */
        int openCourseClass(int courseId) throws Exception {
            // Sets only the related id, so the class has no name and the video flag stays unset.
            send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_CREATE)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()
                            .setSceneInfo(SceneBaseProto.SceneInfoMessage.newBuilder().setRelatedId(courseId))).build());
            while (true) {
                SceneBaseProto.SceneBaseMessage reply = SceneBaseProto.SceneBaseMessage.parseFrom(next(UserMsgId.SCENE_BASE).getBytes());
                if (reply.getSceneCmd() == SceneBaseProto.SceneCmd.SCENE_ENTER) {
                    return reply.getSceneKey().getSceneId();
                }
            }
        }

        /** Enters a class (as a student) and waits for its enter reply and the list of the users in it. */
        void enterClass(int sceneId, int users) throws Exception {
            // An empty enter message, as the app sends for a student.
            send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setSceneEnter(SceneBaseProto.SceneEnterMessage.newBuilder()).build());
            waitForUsers(users);
        }

        /** Waits for the class's list of its users (SCENE_SHOW_USER) with this many in it. */
        void waitForUsers(int users) throws Exception {
            while (true) {
                SceneBaseProto.SceneBaseMessage msg = SceneBaseProto.SceneBaseMessage.parseFrom(next(UserMsgId.SCENE_BASE).getBytes());
                // Only the count is matched, so lists of other sizes, such as earlier ones, are
                // skipped.
                if (msg.getSceneCmd() == SceneBaseProto.SceneCmd.SCENE_SHOW_USER && msg.getSceneShowUser().getUserCount() == users) {
                    return;
                }
            }
        }

        void action(int sceneId, SceneTypeProto.ActionType type, String params) throws IOException {
            // The action goes to the class with no target id.
            send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setActionInfo(SceneBaseProto.SceneActionInfoMessage.newBuilder().setActionType(type).setParams(params)).build());
        }

        /** The next action the class relays to the teacher. */
        SceneBaseProto.SceneActionInfoMessage nextAction() throws Exception {
            while (true) {
                // Frames with other SCENE_BASE commands are dropped.
                SceneBaseProto.SceneBaseMessage msg = SceneBaseProto.SceneBaseMessage.parseFrom(next(UserMsgId.SCENE_BASE).getBytes());
                if (msg.getSceneCmd() == SceneBaseProto.SceneCmd.SCENE_ACTION_INFO) {
                    return msg.getActionInfo();
                }
            }
        }

        /** The params of the next change of this student's rights that the coach sends (MODIFY_USER_RIGHT). */
        String nextRight() throws Exception {
            SceneBaseProto.SceneActionInfoMessage action;
            // Other action types, such as relayed moves, are skipped.
            do {
                action = nextAction();
            } while (action.getActionType() != SceneTypeProto.ActionType.MODIFY_USER_RIGHT);
            return action.getParams();
        }

        /** How many the class has on the mic (CHESS_LIVE) or the board (CHESS_MOVE), as the coach's app asks it. */
        int usersOn(int sceneId, SceneTypeProto.ActionType type) throws Exception {
            // Asks the server how many users of the class hold this action type.
            send(UserMsgId.SCENE_BASE, SceneBaseProto.SceneBaseMessage.newBuilder().setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SAME_USERS)
                    .setSceneKey(SceneBaseProto.SceneKeyMessage.newBuilder().setSceneId(sceneId).setSceneType(SceneBaseProto.SceneType.ILIVE_SCENE))
                    .setSameUsers(SceneBaseProto.SceneSameUsersMessage.newBuilder().setActionType(type)).build());
            while (true) {
                SceneBaseProto.SceneBaseMessage msg = SceneBaseProto.SceneBaseMessage.parseFrom(next(UserMsgId.SCENE_BASE).getBytes());
                if (msg.getSceneCmd() == SceneBaseProto.SceneCmd.SCENE_SAME_USERS) {
                    return msg.getSameUsers().getSceneUsersCount();
                }
                // A frame without action info gives the default type, so only real confirms are
                // recorded.
                if (msg.getActionInfo().getActionType() == SceneTypeProto.ActionType.USER_CONFIRM_RIGHT) {
                    confirmsHeard.add(msg.getActionInfo().getParams());
                }
            }
        }

        void close() throws IOException {
            // Ends the reader thread through its IOException.
            socket.close();
        }

        Packet next(int msgId) throws InterruptedException {
            while (true) {
                // Up to 10 seconds per frame; a timeout fails the test with the id that was
                // awaited.
                Packet p = in.poll(10, TimeUnit.SECONDS);
                assertNotNull("no reply " + msgId, p);
                // Frames of other ids are lost, not put back in the queue.
                if (p.getMsgid() == msgId) {
                    return p;
                }
            }
        }

        /** One frame, scrambled as EncryptedPacketEncoder does it (each frame from an all-zero key). */
        void send(int msgId, Message message) throws IOException {
            // The message id is narrowed to a short for the packet header.
            byte[] plain = new Packet((short) msgId, message).asBytes();
            byte[] cipher = new byte[plain.length];
            int[] key = new int[16];
            for (int i = 0; i < plain.length; i++) {
                // Each plain byte is inverted before mixing.
                int p = ~plain[i] & 0xFF;
                if (i == 0) {
                    cipher[i] = (byte) (p ^ key[0]);
                } else {
                    int last = cipher[i - 1] & 0xFF;
                    // Every later byte is chained to the previous cipher byte and to a 16-slot key
                    // that updates at each position, so equal plain bytes at different positions
                    // give different cipher bytes.
                    int k = ((key[i & 15] + last) ^ i) & 0xFF;
                    key[i & 15] = k;
                    cipher[i] = (byte) (((p + last) ^ k) & 0xFF);
                }
            }
            // Each frame is written in one call and flushed at once.
            out.write(cipher);
            out.flush();
        }
    }
}
