/*
 * Gives Apache MINA the codec for game sessions. Outgoing packets pass through
 * EncryptedPacketEncoder and incoming bytes through NormalPacketDecoder. Both instances are
 * created once per factory and returned for every session, so all sessions share them.
 */
package com.taldedex.chess.net;

import com.taldedex.chess.net.socket.NormalPacketDecoder;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * 游戏socket编解码：发送的数据包经 {@link EncryptedPacketEncoder} 加密，服务器返回的数据包为明文，
 * 由 {@link NormalPacketDecoder} 解析。
 */
public class EncryptedCodecFactory implements ProtocolCodecFactory {
    private final ProtocolEncoder encoder = new EncryptedPacketEncoder();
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
