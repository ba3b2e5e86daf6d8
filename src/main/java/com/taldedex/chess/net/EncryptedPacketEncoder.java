/*
 * Encodes an outgoing Packet by chaining its bytes into a cipher stream. Each cipher byte mixes
 * the plain byte, the previous cipher byte, its position and one of sixteen key slots. encode
 * reads the slot array for the session through getContext, works on a copy of it, and writes one
 * buffer with the same length as the packet bytes. encrypt applies the same scheme in place to a
 * caller's array and key.
 */
package com.taldedex.chess.net;

import java.util.Arrays;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Client-side encoder that encrypts an outgoing {@link Packet} with a
 * rolling key kept per session.
 */
public class EncryptedPacketEncoder extends ProtocolEncoderAdapter {

    /**
     * Encrypts the bytes of the packet, each cipher byte depending on the
     * previous one and on the session key, which is updated along the way.
     *
     * @param session the session for this connection
     * @param message the packet to encode
     * @param out     the {@link ProtocolEncoderOutput} that this encoder should
     *                write the encoded message to
     * @throws Exception if there is an error encoding the packet
     */
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        try {
            Packet packet = (Packet) message;
            int[] encryptKey = getContext(session);
            byte[] plainText = packet.asBytes();

            int length = plainText.length;
            IoBuffer cipherBuffer = IoBuffer.allocate(length);

            // The first byte uses slot 0 unchanged and has no chaining, and a zero-length packet
            // throws ArrayIndexOutOfBoundsException at plainText[0]. Example: with slot 0 = 0x10
            // and plain 0x41, (~0x41 ^ 0x10) & 0xFF = 0xBE ^ 0x10 = 0xAE.
            int k = 0;
            k = encryptKey[0];
            int b = plainText[0] & 0xFF;
            int lastCipherByte = (~b ^ k) & 0xFF;
            cipherBuffer.put((byte) lastCipherByte);

            for (int i = 1; i < length; i++) {
                // Slots cycle every 16 bytes, so byte 16 goes back to slot 0.
                int part = i & 0xF;
                // + binds tighter than ^, so this computes ((slot + previous cipher) ^ i) & 0xFF.
                // Continuing the example with slot 1 = 0x05, previous 0xAE and i = 1: k = (0xB3 ^
                // 1) = 0xB2. Then plain 0x42 gives ((~0x42 + 0xAE) ^ 0xB2) & 0xFF = 0x6B ^ 0xB2 =
                // 0xD9.
                k = ((encryptKey[part] + lastCipherByte ^ i) & 0xFF);
                b = plainText[i] & 0xFF;
                lastCipherByte = (~b + lastCipherByte ^ k) & 0xFF;
                cipherBuffer.put((byte) lastCipherByte);
                // The slot keeps the k just used, and this changes only the local copy; the next
                // byte that maps to this slot, 16 later, starts from it.
                encryptKey[part] = k;
            }

            // flip sets the limit to the bytes written and the position to 0, so the whole cipher
            // text is output.
            out.write(cipherBuffer.flip());
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the slot array for the session, storing a new 16-entry array under
     * ProtocolEncoder.class on first use. The caller gets a copy, so the slot updates made in
     * encode never reach the stored array, and every packet starts from the same stored slots.
     */
    private int[] getContext(IoSession session) {
        // 保存在Session中的加解密属性key为ProtocolEncoder.class
        int[] context = (int[]) session.getAttribute(ProtocolEncoder.class);
        if (context == null) {
            context = new int[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
            session.setAttribute(ProtocolEncoder.class, context);
        }
        return Arrays.copyOf(context, context.length);
    }

    /**
     * 就地加密数据:
     * <p>
     * <pre>
     * step 1: [0] = ~b ^ k
     * step 2: [n] = ((~b + lastByte) ^ ((encryption_key[i & 15]) + lastByte) ^ i)
     * </pre>
     * </p>
     *
     * @param buffer         要加密的数据，加密结果写回其中
     * @param encryption_key 密钥，加密过程中会被更新
     * @throws Exception
     */
    void encrypt(byte[] buffer, int[] encryption_key) throws Exception {
        // Same scheme as encode, but both the buffer and the caller's key array are overwritten.
        // An empty buffer throws at buffer[0].
        int b, k;
        // step 1
        k = encryption_key[0];
        b = buffer[0] & 0xFF;
        buffer[0] = (byte) ((~b ^ k) & 0xFF);

        for (int i = 1; i < buffer.length; i++) {
            int idx = i & 0xf;
            // buffer[i - 1] has already been encrypted, so chaining uses the previous cipher byte.
            // It is sign-extended here, but only the low 8 bits survive the & 0xFF, so the output
            // matches encode for the same slots.
            int frontOne = (buffer[i - 1]);
            // step 2
            k = (encryption_key[idx] + frontOne ^ i) & 0xFF;
            encryption_key[idx] = k;
            b = buffer[i] & 0xFF;
            buffer[i] = (byte) ((~b + frontOne ^ k) & 0xFF);
        }
    }
}
