/*
 * Checks the socket frame in both directions without a network. EncryptedPacketEncoder's output is
 * captured as bytes and read back with GameServer.readScrambled, and a plain Packet frame is fed
 * in pieces to NormalPacketDecoder. Both directions use MINA's DummySession; the encoder gets the
 * same session for both packets, so any state it keeps per session carries from the first packet
 * to the second, and the reader must take them from one stream in that order.
 */
package com.taldedex.chess.net;

import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.net.socket.NormalPacketDecoder;
import com.taldedex.chess.stub.GameServer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.SocketAddress;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The socket frame both ways: the app's scrambled packets as the server reads them, the server's plain replies as the app reads them. */
public class PacketCodecTest {

    /**
     * Runs the encoder once and copies every IoBuffer it writes into one byte array, sized by
     * remaining() so only the unread part of each buffer is taken; mergeAll and flush do nothing
     * because only the written bytes are needed.
     */
    private static byte[] scramble(EncryptedPacketEncoder encoder, DummySession session, Packet packet) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        encoder.encode(session, packet, new ProtocolEncoderOutput() {
            @Override
            public void write(Object message) {
                IoBuffer buffer = (IoBuffer) message;
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                bytes.write(data, 0, data.length);
            }

            @Override
            public void mergeAll() {
            }

            @Override
            public WriteFuture flush() {
                return null;
            }
        });
        return bytes.toByteArray();
    }

    /** Two packets on one session (login, then a promoting move) survive scrambling and the server's unscrambling. */
    @Test
    public void scrambledPacketsReachTheServerIntact() throws Exception {
        EncryptedPacketEncoder encoder = new EncryptedPacketEncoder();
        DummySession session = new DummySession();
        Packet login = new Packet(UserMsgId.USER_LOGIN, UserLoginProto.UserLoginMessage.newBuilder().setRsaData("user|token|uuid").build());
        Packet move = new Packet(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setGameId(7)
                .setCommandType(GameChessProto.CommandType.MOVE)
                .setChessMove(GameChessProto.ChessMoveMessage.newBuilder().setStatrIndex(52).setEndIndex(60)
                        .setPromote(GameChessProto.PieceTypes.WQUEEN)).build());

        byte[] first = scramble(encoder, session, login);
        byte[] second = scramble(encoder, session, move);
        // Scrambling keeps the frame the same length as the plain asBytes frame but changes its
        // content.
        assertEquals(login.asBytes().length, first.length);
        assertFalse(Arrays.equals(login.asBytes(), first));

        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        wire.write(first);
        wire.write(second);
        ByteArrayInputStream in = new ByteArrayInputStream(wire.toByteArray());

        // readScrambled consumes exactly one frame from the stream, so the second call starts at
        // the move packet.
        Packet got = GameServer.readScrambled(in);
        assertEquals(UserMsgId.USER_LOGIN, got.getMsgid());
        assertEquals("user|token|uuid", UserLoginProto.UserLoginMessage.parseFrom(got.getBytes()).getRsaData());
        got = GameServer.readScrambled(in);
        assertEquals(UserMsgId.GAME_CHESS_COMMAND, got.getMsgid());
        // The move's payload must match byte for byte, and its promote field parses back as
        // WQUEEN.
        assertArrayEquals(move.getBytes(), got.getBytes());
        assertEquals(GameChessProto.PieceTypes.WQUEEN,
                GameChessProto.ChessCommandMessage.parseFrom(got.getBytes()).getChessMove().getPromote());
    }

    /** A reply split over two reads, with a stray byte before it, comes out of the app's decoder whole. */
    @Test
    public void plainReplyIsReassembledByTheAppDecoder() throws Exception {
        DummySession session = new DummySession();
        // Fragmentation is declared true; a decoder built on MINA's cumulative decoder keeps
        // leftover bytes in the session between decode calls only when the transport has
        // fragmentation.
        session.setTransportMetadata(new DefaultTransportMetadata("mina", "dummy", false, true,
                SocketAddress.class, IoSessionConfig.class, Object.class));
        NormalPacketDecoder decoder = new NormalPacketDecoder();
        // Only the message queue is read, so flush does nothing.
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(org.apache.mina.core.filterchain.IoFilter.NextFilter nextFilter,
                              org.apache.mina.core.session.IoSession s) {
            }
        };
        Packet reply = new Packet(UserMsgId.GAME_CHESS_COMMAND, GameChessProto.ChessCommandMessage.newBuilder().setGameId(9)
                .setUserId(10002).setCommandType(GameChessProto.CommandType.RESIGN).build());
        byte[] frame = reply.asBytes();
        // The wire carries one extra byte, 0x55, ahead of the frame, which the decoder must skip
        // to find the frame.
        byte[] wire = new byte[frame.length + 1];
        wire[0] = 0x55;
        System.arraycopy(frame, 0, wire, 1, frame.length);

        // The first 5 bytes, the extra byte plus 4 of the frame, are too few for a whole packet,
        // so nothing is emitted; the rest completes it and exactly one packet comes out.
        decoder.decode(session, IoBuffer.wrap(Arrays.copyOfRange(wire, 0, 5)), out);
        assertEquals(0, out.getMessageQueue().size());
        decoder.decode(session, IoBuffer.wrap(Arrays.copyOfRange(wire, 5, wire.length)), out);

        assertEquals(1, out.getMessageQueue().size());
        Packet got = (Packet) out.getMessageQueue().poll();
        assertEquals(UserMsgId.GAME_CHESS_COMMAND, got.getMsgid());
        // The userId 10002 must parse back from the reassembled body.
        assertEquals(10002, GameChessProto.ChessCommandMessage.parseFrom(got.getBytes()).getUserId());
    }
}
