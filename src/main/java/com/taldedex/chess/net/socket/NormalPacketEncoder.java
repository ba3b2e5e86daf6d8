/*
 * Turns each outgoing Packet into the wire bytes from asBytes and wraps them in one IoBuffer; any
 * other message type fails the cast.
 */
package com.taldedex.chess.net.socket;

import com.taldedex.chess.net.Packet;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class NormalPacketEncoder extends ProtocolEncoderAdapter {
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        Packet packet = (Packet) message;
        byte[] data = packet.asBytes();
        out.write(IoBuffer.wrap(data));
    }
}
