/*
 * Plain stand-in (not the game's real voice server): the live-class voice stream on UDP
 * (127.0.0.1:8104, the server config's stream.path). Each datagram is one plain frame (magic
 * 0x71BC, int32 body length, message id + protobuf, see net.Packet), as the app's AudioSocket
 * sends them through NormalCodecFactory:
 *   1 StreamLoginMessage  login; answered with ret_code 0 and a key, or 1 when no class member
 *                         is waiting to join the voice
 *   3 StreamDataMessage   a data unit (voice frame or board action), relayed unchanged to the other
 *                         members of the sender's class who joined the voice; only the host and the
 *                         students on the mic are heard
 *   4 UserHeartBeat       answered with a heartbeat
 * The login's rsa_data is encrypted with the maker's public key, which this stand-in cannot read:
 * a login joins the sender to the member who entered a class most recently and has not joined the
 * voice yet (GameLogic.takeVoiceLogin).
 */
package com.taldedex.chess.stub;

import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.StreamLoginProto;
import com.taldedex.chess.net.message.UserHeartBeatProto;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class VoiceRelay {

    /** A client that logged in: who it is and in which class. */
    static class Peer {
        int userId, sceneId;
    }

    private final GameLogic logic;
    private final Map<SocketAddress, Peer> peers = new LinkedHashMap<SocketAddress, Peer>();
    private DatagramSocket socket;

    public VoiceRelay(GameLogic logic) {
        this.logic = logic;
    }

    public void start(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[65536];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket d = new DatagramPacket(buf, buf.length);
                        socket.receive(d);
                        handle(d.getSocketAddress(), Arrays.copyOfRange(d.getData(), d.getOffset(), d.getOffset() + d.getLength()));
                    } catch (Exception e) {
                        if (!socket.isClosed()) {
                            System.err.println("stub voice relay: " + e);
                        }
                    }
                }
            }
        }, "stub-voice-relay");
        reader.setDaemon(true);
        reader.start();
    }

    public void stop() {
        if (socket != null) {
            socket.close();
        }
    }

    private void handle(SocketAddress from, byte[] frame) throws IOException {
        if (frame.length < Packet.HDR_SIZE + 2 || (((frame[0] & 0xFF) << 8) | (frame[1] & 0xFF)) != (Packet.MAGIC & 0xFFFF)) {
            return;
        }
        Packet p = Packet.wrap(frame);
        Peer peer;
        synchronized (peers) {
            peer = peers.get(from);
        }
        switch (p.getMsgid()) {
            case UserMsgId.LOGIN: {
                if (peer == null) {
                    int[] login = logic.takeVoiceLogin();
                    if (login != null) {
                        peer = new Peer();
                        peer.userId = login[0];
                        peer.sceneId = login[1];
                        synchronized (peers) {
                            peers.put(from, peer);
                        }
                    }
                }
                StreamLoginProto.StreamLoginMessage.Builder reply = StreamLoginProto.StreamLoginMessage.newBuilder()
                        .setRetCode(peer == null ? 1 : 0);
                if (peer != null) {
                    reply.setRetKey(StubState.md5(peer.userId + ":" + peer.sceneId + ":" + from).substring(0, 16));
                }
                send(from, new Packet(UserMsgId.LOGIN, reply.build()).asBytes());
                break;
            }
            case UserMsgId.STREAM: {
                if (peer == null || !logic.maySpeak(peer.userId, peer.sceneId)) {
                    return;
                }
                Map<SocketAddress, Peer> all;
                synchronized (peers) {
                    all = new LinkedHashMap<SocketAddress, Peer>(peers);
                }
                for (Map.Entry<SocketAddress, Peer> e : all.entrySet()) {
                    Peer other = e.getValue();
                    if (other.sceneId != peer.sceneId || other.userId == peer.userId) continue;
                    if (logic.inScene(other.userId, other.sceneId)) {
                        send(e.getKey(), frame);
                    } else {
                        synchronized (peers) {
                            peers.remove(e.getKey()); // left the class
                        }
                    }
                }
                break;
            }
            case UserMsgId.AUDIO_BEAT:
                send(from, new Packet(UserMsgId.AUDIO_BEAT, UserHeartBeatProto.UserHeartBeatMessage.getDefaultInstance()).asBytes());
                break;
            default:
                break;
        }
    }

    private void send(SocketAddress to, byte[] frame) throws IOException {
        socket.send(new DatagramPacket(frame, frame.length, to));
    }
}
