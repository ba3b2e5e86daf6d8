/*
 * Cuts the cumulative MINA input into frames: a 2-byte big-endian magic, a 4-byte big-endian body
 * length, then the body. Each whole frame, header included, goes to Packet.wrap. Returning true
 * asks the base decoder to try again on what is left; false keeps the bytes and waits for more.
 */
package com.taldedex.chess.net.socket;

import com.taldedex.chess.net.Packet;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NormalPacketDecoder extends CumulativeProtocolDecoder {
    private static Logger logger = LoggerFactory.getLogger(NormalPacketDecoder.class);

    @Override
    protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        if (in.remaining() < 6) {
            // 来自socket的数据小于Packet包头长度
            return false;
        }
        // 校验魔数

        int high = in.get() & 0x000000ff;
        int low = in.get() & 0x000000ff;
        int magicNumber = (high<<8) + low;
        // On a wrong magic only one of the two bytes read is given back, so the scan moves forward
        // one byte and tries again.
        if (magicNumber != 29116) {
            // 魔数不匹配
            in.position(in.position() - 1);
            return true;
        }
        int packetlength = in.getInt();
        if (packetlength < 0) {
            if (logger.isErrorEnabled())
                logger.error("error packet length: packetlength=%d Packet.HDR_SIZE=%d", packetlength, (short) 6);
            // 包长非法,跳过一个字节重新查找魔数
            in.position(in.position() - 5);
            return true;
        }
        // With too little body so far, rewinding all 6 header bytes lets the next call parse the
        // header again once more data arrives.
        if (in.remaining() < packetlength) {
            // 来自socket的数据小于Packet包长
            in.position(in.position() - 6);
            return false;
        } else {
            // 来自socket的数据足够,读取整个Packet包
            int size = packetlength + 6;
            in.position(in.position() - 6);
            byte[] data = new byte[size];
            in.get(data);
            Packet packet = Packet.wrap(data);
            out.write(packet);
            return true;
        }
    }
}
