/*
 * Holds one socket message as a message id plus protobuf bytes and converts it to and from the
 * framed wire form. asBytes and wrap are inverses: asBytes writes the six-byte header, the id and
 * the payload, and wrap reads them back, using the length field to size the payload.
 */
package com.taldedex.chess.net;

import com.google.protobuf.Message;

import java.nio.ByteBuffer;

/**
 * socket数据包：
 * <pre>
 * 包头 6 字节：魔数 0x71BC（2字节，大端） + 包体长度（int32，大端）
 * 包体：消息id（short，大端） + protobuf 数据
 * </pre>
 */
public class Packet {
    /** 包头长度 */
    public static final short HDR_SIZE = 6;
    /** 魔数 */
    public static final short MAGIC = 0x71BC;

    private short msgid;
    private byte[] bytes;

    public Packet(short msgid, Message message) {
        this(msgid, message.toByteArray());
    }

    private Packet(short msgid, byte[] bytes) {
        this.msgid = msgid;
        this.bytes = bytes;
    }

    public short getMsgid() {
        return msgid;
    }

    /**
     * @return protobuf 数据（不含包头和消息id）
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * @return 整个数据包：包头 + 消息id + protobuf 数据
     */
    public byte[] asBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(HDR_SIZE + 2 + bytes.length);
        buffer.putShort(MAGIC);
        // The length field counts the two-byte message id plus the payload but not the header; a
        // 10-byte payload gives length 12 and an 18-byte array.
        buffer.putInt(2 + bytes.length);
        buffer.putShort(msgid);
        buffer.put(bytes);
        return buffer.array();
    }

    /**
     * 由完整数据包（含包头）还原
     */
    public static Packet wrap(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Reads past the two magic bytes.
        buffer.getShort();
        int bodyLength = buffer.getInt();
        short msgid = buffer.getShort();
        // Payload size is bodyLength minus the id's two bytes, so length 12 yields 10 bytes; if
        // data is shorter than the header claims, buffer.get throws BufferUnderflowException.
        byte[] bytes = new byte[bodyLength - 2];
        buffer.get(bytes);
        return new Packet(msgid, bytes);
    }
}
