/*
 * Connects a MINA session to the app. Each decoded Packet that arrives on the session goes to the
 * one SocketMessageReceiver this handler owns. A closed session is reported to the listener given
 * at construction. Errors on the session are only logged; the handler never closes or reopens
 * anything itself.
 */
package com.taldedex.chess.net.socket;

import com.taldedex.chess.net.Packet;
import com.taldedex.chess.util.XCLog;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 语音socket的消息处理：收到的数据包交给 {@link SocketMessageReceiver}，会话关闭时通知监听
 */
public class MinaHandler extends IoHandlerAdapter {

    /**
     * 会话关闭监听
     */
    public interface OnSessionCloseListener {
        void onSessionClose(IoSession session);
    }

    private OnSessionCloseListener listener;
    private SocketMessageReceiver receiver = new SocketMessageReceiver();

    public MinaHandler(OnSessionCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        // Anything the decoder emits that is not a Packet is ignored.
        if (message instanceof Packet) {
            receiver.onReceiveMessage((Packet) message);
        }
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        // The listener may be null, in which case a closed session goes unreported.
        if (listener != null) {
            listener.onSessionClose(session);
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        XCLog.error("audio socket", "exception: " + cause.getMessage());
    }
}
