/*
 * Runs a second game client for tests over a plain TCP socket to StubServers, plus static helpers
 * that run Robolectric's main looper until app-side conditions hold. The constructor issues a
 * token for the user, opens the socket, starts a daemon reader thread that splits the stream into
 * frames and queues them, then sends the login packet and waits in expect for its reply. send
 * encodes through the app's EncryptedPacketEncoder into a captured IoBuffer and writes its bytes,
 * while expect drains the queue and idles the main looper so the app keeps running. Every waiting
 * helper polls for at most 15 wall-clock seconds in 20 ms steps and fails the test on timeout.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.google.protobuf.Message;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.EncryptedPacketEncoder;
import com.taldedex.chess.net.InitManager;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.core.future.WriteFuture;
import org.robolectric.RuntimeEnvironment;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the other player, a second client of the stand-in game server over a plain socket (the app's own
 * socket is one per app). It logs in like the app (HTTP login then packet 1), scrambles what it sends with the app's
 * EncryptedPacketEncoder and reads the server's plain frames. Also logs the app itself in.
 */
class OnlinePlayer implements Closeable {

    private final Socket socket;
    private final OutputStream out;
    private final EncryptedPacketEncoder encoder = new EncryptedPacketEncoder();
    /**
     * MINA's encode takes a session argument. This one only fills that parameter and is never used
     * for I/O here.
     */
    private final DummySession session = new DummySession();
    /**
     * The reader thread fills this queue and expect empties it. It is unbounded, so the reader
     * never blocks on a slow test.
     */
    private final BlockingQueue<Packet> inbox = new LinkedBlockingQueue<Packet>();
    final int userId;

    /** Logs the demo account in over HTTP (the stand-in's login state) and then on the socket. */
    OnlinePlayer(String userName) throws Exception {
        userId = StubServers.state().findUser(userName).id;
        // The token is issued for the same user before the socket is opened and the login packet
        // is sent below.
        StubServers.state().issueToken(StubServers.state().findUser(userName));
        socket = new Socket("127.0.0.1", StubServers.SOCKET_PORT);
        out = socket.getOutputStream();
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        byte[] header = new byte[Packet.HDR_SIZE];
                        // readFully blocks until the whole header arrives. When the socket closes
                        // it throws an EOFException, which is an IOException, and that ends the
                        // loop.
                        in.readFully(header);
                        // Header bytes 2 to 5 hold the body length, big-endian: bytes 00 00 01 2C
                        // give 300. This length excludes the header, so the frame below is
                        // HDR_SIZE + 300 bytes.
                        int length = ((header[2] & 0xFF) << 24) | ((header[3] & 0xFF) << 16) | ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
                        byte[] frame = new byte[Packet.HDR_SIZE + length];
                        System.arraycopy(header, 0, frame, 0, header.length);
                        in.readFully(frame, header.length, length);
                        // The whole frame, header included, is wrapped so the packet can report
                        // its message id.
                        inbox.add(Packet.wrap(frame));
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        }, "test-opponent");
        // As a daemon, the thread blocked on the socket does not keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
        // The login message carries only the user name, in its RSA data field.
        send(UserMsgId.USER_LOGIN, UserLoginProto.UserLoginMessage.newBuilder().setRsaData(userName).build());
        // A return code of 0 is the only outcome accepted. Any other code, or no reply within 15
        // s, fails the constructor.
        assertEquals(0, UserLoginProto.UserLoginMessage.parseFrom(expect(UserMsgId.USER_LOGIN)).getRetCode());
    }

    void send(int msgId, Message message) throws Exception {
        // A one-element array lets the anonymous output below hand the encoded buffer back, since
        // it can only capture final locals.
        final IoBuffer[] frame = new IoBuffer[1];
        encoder.encode(session, new Packet((short) msgId, message), new ProtocolEncoderOutput() {
            @Override
            public void write(Object encoded) {
                frame[0] = (IoBuffer) encoded;
            }

            @Override
            public void mergeAll() {
            }

            @Override
            public WriteFuture flush() {
                return null;
            }
        });
        byte[] bytes = new byte[frame[0].remaining()];
        frame[0].get(bytes);
        // Only the bytes remaining in the buffer are copied and written, then flushed so the
        // server sees them at once.
        out.write(bytes);
        out.flush();
    }

    /** The body of the next message with this id (others are skipped), while the app's main looper runs (its clock keeps pace). */
    byte[] expect(int msgId) throws Exception {
        // The deadline is wall-clock time, but each pass also advances the looper's clock by 20
        // ms.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The poll waits up to 20 ms, so each pass costs about 40 ms in all. Packets with
            // other ids are taken off the queue and dropped for good.
            Packet p = inbox.poll(20, TimeUnit.MILLISECONDS);
            if (p != null && p.getMsgid() == msgId) {
                return p.getBytes();
            }
        }
        fail("no message " + msgId + " for the opponent");
        // This is never reached because fail throws. It only satisfies the compiler.
        return null;
    }

    @Override
    public void close() throws IOException {
        // Closing the socket makes the reader's readFully throw, which ends its thread.
        socket.close();
    }

    /** Logs the app in as a user does (server config, HTTP login, socket login) and waits until it is online. */
    static void loginApp(String userName) throws Exception {
        final TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // Only onInitSuccess sets this flag. The error callbacks leave it false, so waitFor then
        // times out and fails.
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
        final int id = StubServers.state().findUser(userName).id;
        // LoginManager receives the MD5 of the password, as the login screen would pass it.
        new LoginManager(app).start(userName, MD5Utils.md5("123456"), null, "0");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The app counts as logged in once the cached login is this user, its socket
                // reports connected and the server lists the user as online.
                return CacheUtil.get().getLoginInfo().getUserId() == id && TDApplication.isSocketConnect()
                        && StubServers.state() != null && isOnline(id);
            }
        });
    }

    static boolean isOnline(int userId) {
        return StubServers.online(userId);
    }

    /** Activities created by started(), for the ones the manifest makes single-task. */
    private static final List<Activity> alive = new ArrayList<Activity>();

    /**
     * Runs the app until it starts an activity of this class (activities started on the way are created too, in the
     * order they were started; one the manifest makes single-task that is already running gets the intent as a new
     * intent, as the system does), then returns it.
     */
    static <T extends Activity> T started(Class<T> cls) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<Intent> pending = new ArrayList<Intent>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Inserting each intent at index 0 leaves pending in the order the activities were
                // started.
                pending.add(0, next); // Robolectric hands out the latest first
            }
            T found = null;
            for (Intent intent : pending) {
                // Intents without a component are skipped and never created.
                if (intent.getComponent() == null) continue;
                Activity a = singleTask(intent);
                if (a != null) {
                    // An existing single-task activity receives onNewIntent instead of being
                    // created again.
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, intent);
                } else {
                    a = StartApp.start(intent);
                    alive.add(a);
                }
                // The first match is kept, but the loop goes on, so every intent in the batch is
                // still handled before returning.
                if (found == null && cls.isInstance(a)) found = cls.cast(a);
            }
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        fail("no " + cls.getSimpleName() + " started");
        return null;
    }

    private static Activity singleTask(Intent intent) throws Exception {
        // getActivityInfo throws a checked exception when the component is unknown, which is why
        // this method declares throws Exception.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        for (Activity a : alive) {
            // A match must belong to the current application, must not be finishing or destroyed,
            // and must have the intent's component.
            if (a.getApplication() == RuntimeEnvironment.getApplication() && !a.isFinishing() && !a.isDestroyed()
                    && a.getComponentName().equals(intent.getComponent())) return a;
        }
        return null;
    }

    /** Runs the main looper until the condition holds, at most 15 s. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
