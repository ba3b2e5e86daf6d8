/*
 * Test helper that logs the app in through the stub servers and puts a second player on the stub
 * game socket. `login` runs server init, then the HTTP and socket login, and opens the main screen
 * only after both the app cache and the server agree on the user. Every wait goes through
 * `waitFor`, which runs the main looper between checks; `frames` and `idle` do the same for a
 * fixed time. `Player` writes frames scrambled as the app's encoder does and collects raw incoming
 * frames on a daemon thread into a list shared under its own lock.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.Message;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the friend, chat, nearby, mine and coach jobs: the app logs in through the stand-in
 * servers as a user does (server config, HTTP login, socket login), and a second player can be put
 * online on the stand-in game socket beside it.
 */
public class Session {

    /**
     * User ids of the stub accounts, which `login` and `Player` use to check that a user is
     * online.
     */
    public static final int ME = 10001;
    public static final int OTHER = 10002;
    public static final int COACH = 10003;

    /**
     * Logs the app in as 13800000001, waits until the stand-in game server has it online, then opens the
     * main screen as the login screen does (it asks for the friend list) and returns it.
     */
    public static Activity login() throws Exception {
        return login("13800000001", ME);
    }

    /** The same for another stand-in account (the coach is 13800000009, user COACH). */
    public static Activity login(String phone, final int userId) throws Exception {
        // The init listener only records success; an init or network error just leaves the flag
        // false until `waitFor` times out.
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        final boolean[] init = new boolean[1];
        new InitManager(app, new InitManager.ConnectStatusListener() {
            public void onInitSuccess() {
                init[0] = true;
            }

            public void onInitError() {
            }

            public void onNetError() {
            }
        }).start();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return init[0];
            }
        });
        // The password goes to the login manager as its MD5 digest.
        new LoginManager(app).start(phone, MD5Utils.md5("123456"), null, "0");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return CacheUtil.get().getLoginInfo().getUserId() == userId && StubServers.online(userId);
            }
        });
        // The main screen is started directly, as the login screen does, and given 6 s to settle.
        return StartApp.rest(StartApp.start(new Intent(app, MainActivity.class)), 6000);
    }

    /** Waits until the main screen has fetched the friend list (packet 768) into the cache. */
    public static void waitForFriends() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The friend list counts as fetched once the cache holds at least one friend.
                return !CacheUtil.get().getFriendList().isEmpty();
            }
        });
    }

    public static StubState.User user(int id) {
        return StubServers.state().user(id);
    }

    /** Runs the main looper until the condition holds, at most 15 s. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // The 15 s limit is wall-clock time. The looper runs before each check, and the thread
        // sleeps 20 ms between tries so background threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A finger's tap in the middle of the view, where the activity's window draws it. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates. For example, a view at (100,
        // 200) sized 80 by 40 is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        // Down and up are dispatched through the decor view, so the window's own hit testing
        // decides which view gets them; the up comes 50 ms after the down.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lets the display draw the window frame by frame for the given time, as a device does: a pager's
     * smooth scroll moves only while it is drawn (ViewPager.computeScroll) and settles at the end.
     */
    public static void frames(Activity activity, int millis) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is at least 1 by 1 because `createBitmap` rejects zero sizes, which an
        // unlaid-out decor view would give.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // Each step advances the main looper by 16 ms and draws once. For example, 300 ms gives 19
        // frames, then 200 ms of plain idling.
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(canvas);
        }
        idle(200);
    }

    /**
     * Runs the main looper for the given wall-clock time with no condition, sleeping 20 ms between
     * passes.
     */
    public static void idle(int millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A second player on the stand-in game socket, speaking the app's framing. */
    public static class Player {
        private final Socket socket;
        private final OutputStream out;
        /**
         * Filled by the reader thread; every access locks the list itself.
         */
        public final List<Packet> received = new ArrayList<Packet>();

        public Player(int userId) throws Exception {
            // The stub state is told which user the next socket login belongs to, since the login
            // message sent below carries no fields.
            StubServers.state().expectSocketLogin(user(userId));
            socket = new Socket("127.0.0.1", StubServers.SOCKET_PORT);
            out = socket.getOutputStream();
            Thread reader = new Thread(new Runnable() {
                public void run() {
                    read();
                }
            });
            // The reader is a daemon, so a player left open does not keep the test JVM running.
            reader.setDaemon(true);
            reader.start();
            send(UserMsgId.USER_LOGIN, UserLoginProto.UserLoginMessage.newBuilder().build());
            final int id = userId;
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return StubServers.online(id);
                }
            });
        }

        /** Writes one frame scrambled as the app's EncryptedPacketEncoder does (each frame from a zero key). */
        public void send(int msgId, Message message) throws IOException {
            // The frame is scrambled byte by byte with a 16-slot key made fresh on each call, so
            // every frame stands alone. Each plain byte is bit-inverted. The first is XORed with
            // slot 0. Each later byte replaces slot `i & 15` with the old slot plus the previous
            // output byte, XORed with `i`, and is then added to the previous output byte and XORed
            // with that new slot, all in 8 bits.
            byte[] plain = new Packet((short) msgId, message).asBytes();
            byte[] cipher = new byte[plain.length];
            int[] key = new int[16];
            int last = 0;
            for (int i = 0; i < plain.length; i++) {
                int p = ~plain[i] & 0xFF;
                int c;
                if (i == 0) {
                    c = (p ^ key[0]) & 0xFF;
                } else {
                    int k = ((key[i & 15] + last) ^ i) & 0xFF;
                    key[i & 15] = k;
                    c = ((p + last) ^ k) & 0xFF;
                }
                cipher[i] = (byte) c;
                last = c;
            }
            out.write(cipher);
            out.flush();
        }

        private void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] header = new byte[Packet.HDR_SIZE];
                    in.readFully(header);
                    // The body length is read big-endian from header bytes 2 to 5. For example, 00
                    // 00 01 2C gives 300.
                    int length = ((header[2] & 0xFF) << 24 | (header[3] & 0xFF) << 16 | (header[4] & 0xFF) << 8 | (header[5] & 0xFF));
                    byte[] frame = new byte[Packet.HDR_SIZE + length];
                    System.arraycopy(header, 0, frame, 0, header.length);
                    // The header and body are kept together in one array, the whole frame, before
                    // it is wrapped as a `Packet`.
                    in.readFully(frame, header.length, length);
                    synchronized (received) {
                        received.add(Packet.wrap(frame));
                    }
                }
            } catch (IOException e) {
                // closed
            }
        }

        /**
         * Returns the newest received packet with this message id, or null if none has come.
         */
        public Packet last(int msgId) {
            synchronized (received) {
                for (int i = received.size() - 1; i >= 0; i--) {
                    if (received.get(i).getMsgid() == msgId) {
                        return received.get(i);
                    }
                }
            }
            return null;
        }

        public void close() throws IOException {
            // Closing the socket makes the reader's blocked read throw, which ends the reader
            // thread.
            socket.close();
        }
    }
}
