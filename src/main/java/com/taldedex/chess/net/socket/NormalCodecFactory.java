/*
 * Supplies the plain packet codec to a MINA codec filter. One NormalPacketEncoder and one
 * NormalPacketDecoder are created with the factory, and that same pair is returned for every
 * session, whatever session is passed in.
 */
package com.taldedex.chess.net.socket;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * 明文数据包编解码（语音socket使用）
 */
public class NormalCodecFactory implements ProtocolCodecFactory {
    private final ProtocolEncoder encoder = new NormalPacketEncoder();
    private final ProtocolDecoder decoder = new NormalPacketDecoder();

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        return decoder;
    }
}
