/*
 * Keeps one shared UDP connection to the audio server over Apache MINA, kept alive by a heartbeat.
 * startConnect hands connectToServer to a fixed thread pool. connectToServer builds the connector
 * once, waits for the session, replaces any older session, writes the packet that send queued
 * while disconnected, tells the listener and starts the heartbeat loop on the same pool. send
 * writes straight to a live session, or queues the packet and connects. closeConnect tears down
 * the connector, the pool and the singleton, so the next getInstance starts fresh.
 */
package com.taldedex.chess.net.socket;

import android.content.Intent;

import com.google.protobuf.Message;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserHeartBeatProto;
import com.taldedex.chess.util.XCLog;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioDatagramConnector;

/**
 * 语音socket
 *
 */
public class AudioSocket implements MinaHandler.OnSessionCloseListener {

    /**
     * 连接服务器实例
     */
    private static AudioSocket minaSocket;
    /**
     * 连接监听
     */
    private OnConnectListener listener;
    /**
     * 线程池数量
     */
    private final int THEAD_POOL_NUM = 5;
    /**
     * 线程池
     */
    private ExecutorService service;
    /**
     * 连接器
     */
    private NioDatagramConnector connector;
    /**
     * 会话连接服务器
     */
    private IoSession session;
    /**
     * 是否在创建会话后发送消息
     */
    private boolean isAfterConnToSend;
    /**
     * 待发送的包
     */
    private Packet tempPacket;
    /**
     * 输出TAG
     */
    private String Tag = "AudioSocket";
    /**
     * 服务器HOST
     */
    private String host = "";
    /**
     * 服务器PORT
     */
    private int port = 0;
    /**
     * 是否收到心跳
     */
    public boolean isReceiveBeat;

    private AudioSocket() {
        host = Urls.AUDIO_HOST;
        port = Urls.AUDIO_PORT;
    }

    /**
     * Creates the instance on the first call, and again after closeConnect has cleared minaSocket;
     * callers still holding an older reference keep the closed one.
     */
    public static AudioSocket getInstance() {
        if (minaSocket == null) {
            minaSocket = new AudioSocket();
        }
        return minaSocket;
    }

    public void setListener(OnConnectListener listener) {
        this.listener = listener;
    }

    /**
     * 开始连接
     */
    public void startConnect() {
        // A reconnect is queued when there is no live session or when isReceiveBeat is false, so a
        // connected session whose heartbeat flag was cleared is connected again too.
        if (!isConnected() || !isReceiveBeat) {
            if (service == null)
                service = Executors.newFixedThreadPool(THEAD_POOL_NUM);
            service.submit(new Runnable() {
                @Override
                public void run() {
                    connectToServer();
                }
            });
        }

    }

    /**
     * 关闭连接
     */
    public void closeConnect() {
        // Acts only while a session is open and not already closing; a second call, or a call
        // before any connection, does nothing.
        if (session != null && !session.isClosing()) {
            session.close(true);
            connector.dispose();
            service.shutdown();
            session = null;
            connector = null;
            // With the singleton cleared, getInstance next builds a new AudioSocket with its own
            // pool and connector.
            minaSocket = null;
        }
    }

    /**
     * 套接字是否已连接
     *
     * @return
     */
    public boolean isConnected() {
        return session != null && session.isConnected();
    }

    /**
     * 发送消息
     *
     * @param msgId
     * @param message
     */
    public void send(short msgId, Message message) {
        if (message != null) {
            Packet p = new Packet(msgId, message);
            if (session != null && session.isConnected()) {
                session.write(p);
            } else {
                // Only one packet is held: a second send before the connection is made replaces
                // tempPacket, and connectToServer writes it right after storing the session.
                isAfterConnToSend = true;
                tempPacket = p;
                startConnect();
            }
        }
    }

    /**
     * 连接到服务器
     */
    private void connectToServer() {
        try {
            // The connector and its filter chain are built once and reused on later reconnects,
            // until closeConnect clears it.
            if (connector == null) {
                NioDatagramConnector connector = new NioDatagramConnector();
                connector.getFilterChain().addLast("codec",
                        new ProtocolCodecFilter(new NormalCodecFactory()));
                connector.getFilterChain().addLast("logger",
                        new LoggingFilter());
                connector.getSessionConfig().setReadBufferSize(4096);
                connector.setHandler(new MinaHandler(this));
                this.connector = connector;
            }

            ConnectFuture cf = connector.connect(new InetSocketAddress(host,
                    port));
            // Blocks this pool thread until the connect attempt finishes; if it failed, getSession
            // throws and the catch ends the attempt without notifying the listener.
            cf.awaitUninterruptibly();
            IoSession oldSession = session;
            session = cf.getSession();
            if (oldSession != null && oldSession != session)
                oldSession.close(true);
            if (isAfterConnToSend) {
                isAfterConnToSend = false;
                session.write(tempPacket);
                tempPacket = null;
            }
            XCLog.debug("audio socket", "audio socket connect success");
            if (listener != null)
                listener.onConnect();
            // Starts the heartbeat loop unless one is already running.
            keepHeat();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSessionClose(IoSession session) {

    }

    /**
     * 连接服务器监听
     */
    public interface OnConnectListener {
        public void onConnect();
    }

    private Runnable beatRunn;

    /**
     * 保持心跳
     */
    private void keepHeat() {
        // beatRunn doubles as the running flag: it is set before submitting and cleared in the
        // loop's finally, so this method starts at most one heartbeat loop at a time.
        if (service != null && beatRunn == null) {
            beatRunn = new Runnable() {

                @Override
                public void run() {
                    try {
                        while (isConnected()) {
                            //每隔25s向服务器发送一次心跳
                            Thread.sleep(25000);
                            // isReceiveBeat is cleared before each beat; until something sets it
                            // true again, startConnect reconnects even while connected.
                            isReceiveBeat = false;
                            UserHeartBeatProto.UserHeartBeatMessage.Builder build = UserHeartBeatProto.UserHeartBeatMessage.newBuilder();
                            send(UserMsgId.AUDIO_BEAT, build.build());
                            Intent intent = new Intent("com.taldedex.chess.check_audio_beat");
                            TDApplication.getContext().sendBroadcast(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        beatRunn = null;
                    }
                }
            };
            service.submit(beatRunn);
        }
    }
}
