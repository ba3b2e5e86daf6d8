/*
 * Converts byte arrays to lowercase hex strings and back, two characters per byte.
 */
package com.taldedex.chess.util;

public class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();

    /**
     * 将字节数组转换为16进制
     *
     * @param data 数据
     */
    public static String bytesToHexString(final byte[] data) {
        final StringBuilder builder = new StringBuilder();
        for (final byte b : data) {
            // b is sign-extended to int before the shift, but the & 0xF mask keeps only the high
            // nibble: byte -1 gives 0xFFFFFFFF >>> 4 & 0xF = 15, written as "f".
            builder.append(hexChars[b >>> 4 & 0xF]); // >>> 逻辑右移 忽略符号
            builder.append(hexChars[b & 0xF]);
        }
        return builder.toString();
    }

    /**
     * 字符串转换为字节数组
     *
     * @param hexString 16进制字符串
     */
    public static byte[] hexStringToBytes(final String hexString) {
        final char[] allChars = hexString.toCharArray();
        // An odd trailing character is ignored: "0a1" yields one byte, 0x0a.
        final byte[] data = new byte[allChars.length >> 1];// allChars.length >>
        // 1 ==> allChars.length / 2
        for (int index = 0; index < data.length; index++) {
            final byte b = (byte) (Character.digit(allChars[index * 2], 16) << 4 | Character.digit(allChars[index * 2 + 1], 16));
            data[index] = b;
        }
        return data;
    }
}
