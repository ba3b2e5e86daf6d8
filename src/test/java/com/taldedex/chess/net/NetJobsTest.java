/*
 * Runs the app's network code end to end against local servers that StubServers starts once for
 * the whole class. waitFor pumps the Robolectric main looper, because results are posted there
 * from network threads. The login test goes in a fixed order: InitManager fetches the server
 * config, which sets Urls.SOCKET_HOST; LoginManager then logs in and connects the socket; last, a
 * heartbeat is sent and its answer is counted through a broadcast. The HTTP test asks TDHttp for a
 * path the data server does not serve, and the download test serves a zip from its own HttpServer
 * and follows DownLoadManager's listener through success, unpacking and failure.
 */
package com.taldedex.chess.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.SocketConnManager;
import com.taldedex.chess.net.download.DownLoadListener;
import com.taldedex.chess.net.download.DownLoadManager;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.net.download.FileUncompressManager;
import com.taldedex.chess.net.download.dbcontrol.DataKeeper;
import com.taldedex.chess.net.download.dbcontrol.info.SQLDownLoadInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.UserHeartBeatProto;
import com.taldedex.chess.net.volley.ClientError;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MD5Utils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network jobs against the stand-in servers (stubs/, host names through -Djdk.net.hosts.file=stubs/hosts):
 * server config, login and heartbeat over the app's socket, an HTTP error through TDHttp, and downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Started once before all tests and stopped once after, so every test shares the same
        // servers and whatever state they keep.
        StubServers.start();
    }

    @AfterClass
    public static void stopStandIns() {
        StubServers.stop();
    }

    /** Runs the main looper until the condition holds (network threads post their results there). */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls for up to 15 seconds, idling the main looper before each check so posted callbacks
        // run, and sleeps 20 ms between checks so network threads can progress. A condition that
        // never holds fails the test, and an exception thrown by the condition propagates.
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

    /** Server config from GET_SERVERS, HTTP login, the socket login that SocketConnManager sends, then the heartbeat answer. */
    @Test
    public void loginReachesTheGameServerAndTheHeartbeatIsAnswered() throws Exception {
        final TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // 0 means no callback yet; 1, 2 and 3 record success, init error and network error, so the
        // assert after the wait shows which callback fired.
        final AtomicInteger init = new AtomicInteger();
        new InitManager(app, new InitManager.ConnectStatusListener() {
            @Override
            public void onInitSuccess() {
                init.set(1);
            }

            @Override
            public void onInitError() {
                init.set(2);
            }

            @Override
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
        // The config fetched by InitManager must have set the socket host to the loopback address.
        assertEquals("127.0.0.1", Urls.SOCKET_HOST);

        // The password is sent as its MD5 hash; the wait ends once the cached login carries user
        // id 10001.
        new LoginManager(app).start("13800000001", MD5Utils.md5("123456"), null, "0");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return CacheUtil.get().getLoginInfo().getUserId() == 10001;
            }
        });
        // By then the cached token must be 32 characters long and the socket must be connected, so
        // login is more than the HTTP step.
        assertEquals(32, CacheUtil.get().getStringValue("loginToken").length());
        assertTrue(TDApplication.isSocketConnect());

        final AtomicInteger beats = new AtomicInteger();
        // Counts broadcasts of the heart action; the receiver is registered before the heartbeat
        // is sent so the answer cannot be missed.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                beats.incrementAndGet();
            }
        }, new IntentFilter("com.taldedex.chess.app.heart"), Context.RECEIVER_NOT_EXPORTED);
        // Cleared first, so the assert that follows proves this heartbeat's answer set the flag.
        SocketConnManager.isReceiveBeat = false;
        // Sends the default, empty heartbeat message; the wait ends on exactly one broadcast.
        TDApplication.send(new Packet(UserMsgId.USER_HEART_BEAT, UserHeartBeatProto.UserHeartBeatMessage.getDefaultInstance()));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return beats.get() == 1;
            }
        });
        assertTrue(SocketConnManager.isReceiveBeat);
        // Closes the connection so it does not outlive this test.
        TDApplication.closeSocket();
    }

    /** A request the server refuses reaches the listener as a ClientError with the response text, then onFinish(false). */
    @Test
    public void refusedRequestEndsInClientErrorWithTheResponseText() throws Exception {
        // AtomicReference holders carry values out of callbacks that run on the looper; finished
        // stays null until onFinish, which is the wait condition.
        final AtomicReference<VolleyError> error = new AtomicReference<VolleyError>();
        final AtomicReference<Boolean> finished = new AtomicReference<Boolean>();
        // Goes straight to the loopback data port for a path that is not served, so the request is
        // refused.
        TDHttp.get(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + StubServers.DATA_PORT + "/no/such/list",
                null, new AsyncResponseListener(true) {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        error.set(e);
                        // Calling super keeps the listener's own error handling, which must still
                        // end in onFinish(false).
                        super.onErrorResponse(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        finished.set(isSuccess);
                    }
                });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return finished.get() != null;
            }
        });
        assertFalse(finished.get());
        assertTrue(error.get() instanceof ClientError);
        // The error carries both the status, 404 in networkResponse, and the server's response
        // text in errorMsg.
        assertEquals(404, error.get().networkResponse.statusCode);
        assertEquals("no stand-in for /no/such/list", error.get().errorMsg);
    }

    /** A zip is fetched, its progress row goes once done, and onUncompress unpacks it; a missing file ends in onError and keeps its row. */
    @Test
    public void downloadCompletesAndUnpacksOrFails() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // Builds a zip in memory with one 50000-byte entry holding the letters a to z over and
        // over (byte 27 is 'b'), so the unpacked file must start with abcdef.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(zip);
        zos.putNextEntry(new ZipEntry("piece/wk.txt"));
        byte[] content = new byte[50000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) ('a' + i % 26);
        }
        zos.write(content);
        zos.close();
        final byte[] body = zip.toByteArray();
        // Port 0 lets the system pick a free port, read back into base; only /theme/7/piece.zip is
        // served.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                boolean found = ex.getRequestURI().getPath().equals("/theme/7/piece.zip");
                // A length of -1 sends headers with no body, which suits the 404 case where
                // nothing is written.
                ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                if (found) {
                    OutputStream os = ex.getResponseBody();
                    os.write(body);
                    os.close();
                }
                ex.close();
            }
        });
        files.start();
        String base = "http://127.0.0.1:" + files.getAddress().getPort();
        try {
            // Setting up the service through Robolectric runs its lifecycle, so the static
            // DownLoadManager exists before getDownLoadManager is called.
            Robolectric.setupService(DownLoadService.class);
            DownLoadManager manager = DownLoadService.getDownLoadManager();
            manager.setSupportBreakpoint(true);
            final File dir = Files.createTempDirectory("themes").toFile();
            final AtomicReference<SQLDownLoadInfo> success = new AtomicReference<SQLDownLoadInfo>();
            final AtomicReference<SQLDownLoadInfo> failed = new AtomicReference<SQLDownLoadInfo>();
            final AtomicInteger progress = new AtomicInteger();
            final AtomicInteger unpacked = new AtomicInteger();
            // One listener covers all tasks; onUncompress unpacks the file itself into the task's
            // uncompress directory, so the test, not the manager, does the unpacking.
            manager.setAllTaskListener(new DownLoadListener() {
                public void onStart(SQLDownLoadInfo info) {
                }

                public void onProgress(SQLDownLoadInfo info, boolean isSupportBreakpoint) {
                    progress.incrementAndGet();
                }

                public void onStop(SQLDownLoadInfo info, boolean isSupportBreakpoint) {
                }

                public void onSuccess(SQLDownLoadInfo info) {
                    success.set(info);
                }

                public void onUncompress(SQLDownLoadInfo info) {
                    new FileUncompressManager().uncompress(info.getFilePath(), info.getUncompressDir());
                    unpacked.incrementAndGet();
                }

                public void onError(SQLDownLoadInfo info) {
                    failed.set(info);
                }
            });

            // Task 7 saves to 7.zip in the temp dir, and its unpacked entry is expected under
            // dir/7; addTask must not return -1.
            assertTrue(manager.addTask("7", base + "/theme/7/piece.zip", "piece.zip", new File(dir, "7.zip").getPath(), true) != -1);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return success.get() != null && unpacked.get() == 1;
                }
            });
            // Both the file size and the downloaded size must equal the zip's length.
            assertEquals(body.length, success.get().getFileSize());
            assertEquals(body.length, success.get().getDownloadSize());
            assertTrue(progress.get() > 0);
            assertTrue(new String(Files.readAllBytes(new File(dir, "7/piece/wk.txt").toPath()), "UTF-8").startsWith("abcdef"));
            // Task 7's row in DataKeeper is gone after success.
            assertNull(new DataKeeper(app).getDownLoadInfo("7"));

            // Task 8's path gets a 404, so it must end in onError with task id 8, leave no 8.zip
            // on disk and keep its DataKeeper row.
            manager.addTask("8", base + "/theme/8/piece.zip", "piece.zip", new File(dir, "8.zip").getPath(), true);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return failed.get() != null;
                }
            });
            assertEquals("8", failed.get().getTaskID());
            assertFalse(new File(dir, "8.zip").exists());
            assertNotNull(new DataKeeper(app).getDownLoadInfo("8"));
        } finally {
            // Stops the file server even when an assert fails, so its port is released.
            files.stop(0);
        }
    }
}
