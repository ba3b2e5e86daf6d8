/*
 * Keeps one MINA TCP connection to the game server for the whole app. start() hands a connect
 * attempt to a worker thread. connectSocket() builds a connector with the encrypted codec, waits
 * up to 20 s and, on success, starts socket login; on failure it retries while connectCount stays
 * above zero. Received packets pass through DataHandler to a MessageHandler, and after login
 * startHeart() runs a timer that sends heartbeats and closes a session whose last beat got no
 * reply. Session closes, network events and the isFreeze flag feed socketStatus and
 * showLoginReconnLoading, which decide after a delay whether to log in again and post status on
 * EventBus.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.TDActivityLifecycle;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.EncryptedCodecFactory;
import com.taldedex.chess.net.LoginManager;
import com.taldedex.chess.net.MessageHandler;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.UserHeartBeatProto;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ConnectStatusView;

import java.net.InetSocketAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.greenrobot.eventbus.EventBus;

public class SocketConnManager {

    /**
     * Replaced by a new connector on every connect attempt; closeSocket and the dead-link paths
     * dispose the current one.
     */
    public IoConnector connector;
    /**
     * Static, so it is shared by every instance; it is set only after a successful connect and
     * never reset to null here, so isConnected also asks MINA.
     */
    private static IoSession session;

    /**
     * socketConnecting stops a second connectSocket from running while one is in progress;
     * isFreeze starts true, which holds back autoLogin and reconnect until start() clears it, and
     * closeSocket sets it again.
     */
    private boolean socketConnecting,isFreeze=true;
    private MessageHandler messageHandler;

    /**
     * Set by closeSocket so that the following sessionClosed does not schedule a reconnect; any
     * received message clears it.
     */
    private boolean isExit;
    /**
     * sendBeat clears it after each beat and expects it to be set true again before the next tick,
     * or the session is treated as dead.
     */
    public static boolean isReceiveBeat = true;// 是否接收到心跳
    /**
     * connectCount is the retry budget for connectSocket and is set to 0 by every received
     * message; heartTime is the beat period in ms.
     */
    private int connectCount = 10, heartTime = 18000;//首次连接，心跳
    /**
     * True only between startHeart and a close; while false sendBeat sends nothing.
     */
    private boolean heartBeatFlag;

    private Timer timer;
    private TimerTask timerTask;
    private CacheUtil cacheUtil;

    private final int THREAD_POOL_NUM = 5;
    private ExecutorService service = null;
    private LoginManager localLoginManager;
    private Context context;


    public SocketConnManager(Context context) {
        this.context = context;
        // Five worker threads run connect attempts so the caller is never blocked by the 20 s
        // connect wait.
        service = Executors.newFixedThreadPool(THREAD_POOL_NUM);
        cacheUtil = CacheUtil.get(); // 初始化
        localLoginManager = new LoginManager(context);

        // One Timer for the object's lifetime; each heartBeat call schedules a new task on it.
        timer = new Timer();
    }


    public boolean isConnected() {
        return session != null && session.isConnected();
    }


    /**
     * MINA session callbacks; only sessionClosed and messageReceived change state, the others only
     * log.
     */
    private class DataHandler extends IoHandlerAdapter {

        @Override
        public void sessionCreated(IoSession session) throws Exception {
            XCLog.debug("login->>", "-------------sessionCreated-----------");
        }

        @Override
        public void sessionOpened(IoSession session) throws Exception {
            XCLog.debug("login->>", "-------------sessionOpened-----------");
        }

        @Override
        public void sessionClosed(IoSession session) throws Exception {
            XCLog.debug("login->>", "-------------sessionClosed-----------");
            // Broadcast on every close, including one asked for by closeSocket.
            context.sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));

            // Only an unexpected close (isExit false) leads to the delayed reconnect check.
            if (!isExit) {
                socketStatus(false);
            }
            heartBeatFlag = false;
        }

        @Override
        public void sessionIdle(IoSession session, IdleStatus status)
                throws Exception {
            XCLog.debug("login->>", "-------------sessionIdle-----------");
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause)
                throws Exception {
            XCLog.debug("login->>", "-------------exceptionCaught-----------");
        }

        @Override
        public void messageReceived(IoSession session, Object message)
                throws Exception {
            // Any incoming message shows the link is alive, so the exit flag and the retry budget
            // are both cleared.
            isExit = false;
            connectCount = 0;
            XCLog.debug("login->>", "-------------messageReceived-----------");

            if (messageHandler == null)
                messageHandler = new MessageHandler();

            // Objects that are not Packet instances are dropped without dispatch.
            if (message instanceof Packet) {
                Packet m = (Packet) message;
                messageHandler.dispatchMessage(m);
            }
        }

        @Override
        public void messageSent(IoSession session, Object message)
                throws Exception {
            XCLog.debug("login->>", "-------------messageSent-----------");
        }
    }


    public void start() {
        // Cleared even when already connected, so a later reconnect is allowed.
        isFreeze = false;
        XCLog.sout("login reconn --> socket_conn audio login 3.1");
        XCLog.debug("login", "start connect socket server");
        if (isConnected()){
            XCLog.sout("login reconn --> socket_conn audio login 3.2");
            return;
        }

        XCLog.sout("login reconn --> socket_conn audio login 3.3");
        service.submit(new Runnable() {
            @Override
            public void run() {
                // Network is checked on the worker thread; if it is down nothing is tried and no
                // retry is set up here.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    connectSocket();
                }
            }
        });
    }


    private void connectSocket() {
        // Returns at once while another attempt is running; the flag is cleared in finally so
        // later calls can proceed.
        if (socketConnecting) {
            return;
        } else {
            socketConnecting = true;
        }
        ConnectFuture cf = null;
        boolean isError = false;
        try {
            // 初始化要连接的服务端的socket的IoConnector
            connector = new NioSocketConnector();
            connector.getFilterChain().addLast("codec",
                    new ProtocolCodecFilter(new EncryptedCodecFactory()));
            // 2048-byte read buffer; after 300 s with no traffic either way MINA calls
            // sessionIdle, which only logs.
            connector.getSessionConfig().setReadBufferSize(2048);
            connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 300);

            connector.setHandler(new DataHandler());
            XCLog.debug("login", "host=" + Urls.SOCKET_HOST
                    + "---------port=" + Urls.SOCKET_PORT);
            cf = connector.connect(new InetSocketAddress(Urls.SOCKET_HOST, Urls.SOCKET_PORT));
            // 最多等待20秒
            cf.await(20 * 1000);

            boolean isConnected = cf.isConnected();
            if (isConnected) {
                session = cf.getSession();
                XCLog.debug("login->>", "socket connect success");
                //连接SOCKET成功之后进行登录操作
                localLoginManager.socketLogin();
            } else {
                XCLog.error("login->>", "socket connect fail connectCount = " + connectCount);
                isError = true;
            }
        } catch (Exception e) {
            XCLog.error("login->>", "socket connect error-----" + e.getMessage());
            e.printStackTrace();
            isError = true;
        } finally {
            // A connect still pending after the timeout is cancelled so it cannot finish later.
            if (cf != null && !cf.isDone())
                cf.cancel();
            // The connector is kept on success because the live session belongs to it.
            if (isError && connector != null)
                connector.dispose();
            socketConnecting = false;
        }
        // Runs after finally has cleared socketConnecting, so the recursive call is not refused;
        // with the starting budget of 10 a dead server gets 11 attempts in all, and with 0 there
        // is no retry.
        if (isError && connectCount > 0) {
            connectCount--;
            XCLog.sout("login->>", "socket connect cycle...");
            connectSocket();
        }
    }


    // 发送消息
    public void sendPacket(Packet p) {
        // Writes are dropped without notice when there is no live session.
        if (session != null && session.isConnected()) {
            session.write(p);
        }
    }


    // 主动关闭socket
    public void closeSocket() {
        // Flags are set before the close so the sessionClosed callback sees isExit true and skips
        // reconnecting.
        isExit = true;
        isFreeze = true;
        heartBeatFlag = false;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (session != null && !session.isClosing()) {
            // close(false) lets MINA flush queued writes before closing.
            session.close(false);
            connector.dispose();
        }
    }


    public void delaySocketMessage(boolean isDelayed) {
        messageHandler.delaySocketMessage(isDelayed);
    }


    //==============================================================================================
    //====================================== socket连接 管理 ========================================
    //==============================================================================================

    //心跳
    private void heartBeat() {
        // Cancels the previous task so only one heartbeat task runs.
        if (timerTask != null) {
            timerTask.cancel();
        }
        XCLog.debug("login->>", "heart beat before");
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isConnected()) {
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        return;
                    }
                    // While offline nothing is done; once online again, a budget of 0 starts the
                    // reconnect check, otherwise the budget is raised, capped so it swings between
                    // 10 and 11.
                    if (connectCount == 0) {
                        socketStatus(false);
                    }
                    XCLog.debug("login->>", "connectCount++ = " + connectCount);
                    if (connectCount > 10) {
                        connectCount = 9;
                    }
                    connectCount++;
                    // The new period only takes effect the next time heartBeat schedules a task,
                    // because the task's rate is fixed when it is scheduled.
                    heartTime = 5 * 1000; // 5s

                } else {
                    XCLog.debug("login->>", "heart beat after");
                    sendBeat();
                    heartTime = 18000; // 18s
                }
            }
        };
        // First run after 18000 ms, then every heartTime ms as it stands at this call.
        timer.scheduleAtFixedRate(timerTask, 18000, heartTime);
    }


    // 发送心跳
    private void sendBeat() {
        XCLog.debug("login->>", "send beat before");
        if (!heartBeatFlag){
            return;
        }

        // At most one beat is outstanding; if no reply restored the flag by the next tick, the
        // session is closed and the connector disposed, which runs sessionClosed and the reconnect
        // path.
        if (isReceiveBeat) {
            XCLog.debug("login->>", "heart beat after");
            UserHeartBeatProto.UserHeartBeatMessage.Builder build = UserHeartBeatProto.UserHeartBeatMessage
                    .newBuilder();
            Packet p = new Packet(UserMsgId.USER_HEART_BEAT,
                    build.build());
            sendPacket(p);
            isReceiveBeat = false;
        } else {
            XCLog.debug("login->>",
                    "没有收到心跳恢复，处于假死状态，API返回的是还处链接状态，但实际上已经断线了");
            session.close(false);
            connector.dispose();
        }
    }


    // 设置心跳标志位，
    public void startHeart() {
        // Called when login succeeds: resets the LoginManager's socket login try count and
        // (re)starts the heartbeat.
        heartBeatFlag = true;
        if (localLoginManager != null)
            localLoginManager.clearSocketLoginTryCount();
        XCLog.debug("login->>", "start socket heart beat when login success");
        heartBeat(); // 启动心跳
    }


    //登录信息过期
    private boolean isSocketLogin() {
        long lastLoginTime = cacheUtil.getLongValue("loginTime");
        // 604800000 ms is seven days; a newer stored login time allows socket-only login.
        if (System.currentTimeMillis() - lastLoginTime < 604800000L) {
            return true;
        } else {
            return false;
        }
    }

    // true 表示自动登录
    public boolean autoLogin() {
        // Returns false when frozen, offline or already connected; true means a socket or HTTP
        // login was started, not that it succeeded.
        if (isFreeze || !NetworkUtil.isNetworkAvailable(context))
            return false;
        XCLog.sout("login->>", "start auto login (socket connect status = " + isConnected() + " )");
        if (!isConnected()) {
            if (isSocketLogin()) {
                XCLog.sout("login->>", "just socket login");
                start();
                return true;
            } else {
                XCLog.sout("login->>", "http auto login");
                localLoginManager.httpAutoLogin();
                return true;
            }
        }
        return false;
    }


    //==========================================================================================
    //======================================socket状态回调改变====================================
    //==========================================================================================

    private void socketStatus(boolean connect) {
        XCLog.sout("login->>", "socket status = " + connect +
                " and network = " + NetworkUtil.isNetworkAvailable(TDApplication.getContext()));
        // Only a disconnect is handled; after 1500 ms network is checked again before the
        // reconnect decision.
        if (!connect) {
            XCLog.sout("login->>", "delay to connect socket");
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    XCLog.sout("login->>", "connect socket after delay 1");
                    if (NetworkUtil.isNetworkAvailable(TDApplication.getContext())) {
                        XCLog.sout("login->>", "connect socket after delay 2");
                        showLoginReconnLoading();
                    }
                }
            }, 1500);
        }
    }


    //==========================================================================================
    //======================================当前可用网络状态和socket状态====================================
    //==========================================================================================

    public void onEventMsg(EventInfo eventBean) {
        switch (eventBean.eventId) {
            case EventId.SYSTEM_NETWORK_STATUS:
                systemNetworkStatus(eventBean);
                break;
            case EventId.SOCKET_CONN:
                // The param must be a non-null Boolean, or the cast and unboxing throw.
                socketStatus((Boolean) eventBean.getParam());
                break;

            case EventId.UPDATE_LOGIN_COOKIE:
                // The cookie is checked only while there is no live socket.
                if (!isConnected()) {
                    checkLoginCookie(context);
                }
                break;

            case EventId.HTTP_SOCKET_LOGIN:
                localLoginManager.httpAutoLogin();
                break;

            default:
                break;
        }

    }


    private void systemNetworkStatus(EventInfo eventBean) {
        boolean availableNetwork;
        // With no param the current network state is read directly.
        if (eventBean.getParam() == null) {
            availableNetwork = NetworkUtil.isNetworkAvailable(context);
        } else {
            availableNetwork = (Boolean) eventBean.getParam();
        }
        XCLog.sout("login->>", "system network status = " + availableNetwork);
        if (availableNetwork) {
            if (isConnected()) {
                EventBus.getDefault().post(new EventInfo(EventId.LOGIN_RECONN_LOADING, ConnectStatusView.ConnectStatus.LOGIN_SUCCESS));
            } else {
                showLoginReconnLoading();
            }
        } else {
            EventBus.getDefault().post(new EventInfo(EventId.LOGIN_RECONN_LOADING, ConnectStatusView.ConnectStatus.NET_BREAK));
            // On network loss the session is closed; its sessionClosed callback then finds no
            // network after the delay and stops.
            if (session != null && !session.isClosing()) {
                XCLog.sout("login->>", "network break and close socket if not already closed");
                session.close(false);
                connector.dispose();
            }
        }
    }


    /**
     * Checks run in order: while frozen only a status is posted; with no user id, or with the app
     * in the background, nothing happens; otherwise auto login starts only when MainActivity is in
     * the task.
     */
    private void showLoginReconnLoading() {
        boolean isBottomMain = isBottomTaskMain(context);
        if (isFreeze) {
            XCLog.sout("login->>", "is freeze on connected");
            if (isBottomMain) {
                EventBus.getDefault().post(new EventInfo(EventId.LOGIN_RECONN_LOADING, ConnectStatusView.ConnectStatus.LOGIN_CONNECTING));
            } else {
                EventBus.getDefault().post(new EventInfo(EventId.LOGIN_RECONN_LOADING, ConnectStatusView.ConnectStatus.NET_SUCCESS));
            }
            return;
        }

        if (CacheUtil.get().getLoginInfo().getUserId() == 0) {
            XCLog.sout("login->>", "no user id on connected");
            return;
        }

        if (TDActivityLifecycle.isEnterBackground){
            return;
        }

        if (isBottomMain) { // 当且仅当isBottomMain == true 时，才显示
            if (autoLogin()) {
                XCLog.sout("login->>", "start to auto login and show loading");
                EventBus.getDefault().post(new EventInfo(EventId.LOGIN_RECONN_LOADING, ConnectStatusView.ConnectStatus.LOGIN_CONNECTING));
            }
        }
    }


    // 是否是底部导航页
    public static boolean isBottomTaskMain(Context context) {
        // Reads the task from the application object, not from the given context.
        return TDApplication.getContext().getActivityTask().get(MainActivity.class) != null;
    }


    //==========================================================================================
    //======================================判断是否过期====================================
    //==========================================================================================


    // 判断是否过期
    private void checkLoginCookie(Context context) {
        // Success logs in over the socket; a rejected cookie closes the socket and posts
        // COOKIE_DISABLE; a network error still tries socket login.
        TDHttp.get(context, Urls.checkLoginCookie, null,
                new AsyncResponseListener(true) {

                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        BaseResp baseResp = new BaseResp(result);
                        boolean isSuccess = baseResp.isSuccess(false);
                        if (isSuccess) {
                            TDApplication.socketLogin();
                        } else {
                            TDApplication.closeSocket();
                            EventBus.getDefault().post(new EventInfo(EventId.COOKIE_DISABLE));
                        }
                        XCLog.sout("login->>", "checkLoginCookie：" + isSuccess);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        TDApplication.socketLogin();
                    }

                });
    }


}
