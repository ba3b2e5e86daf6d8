/*
 * Decodes Base64 text by pushing 6 bits per alphabet character into a buffer and writing out each
 * complete byte.
 */
package com.taldedex.chess.unit.pay;

import java.io.ByteArrayOutputStream;

/**
 * Base64 解码（RFC 4648 标准字母表）。字母表以外的字符（换行、空格等）跳过，遇到 '=' 结束。
 */
public class Base64 {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    public static byte[] decode(String str) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '=') {
                break;
            }
            // indexOf gives each character's 6-bit value; any character outside the alphabet gets
            // -1 and is skipped.
            int v = ALPHABET.indexOf(c);
            if (v < 0) {
                continue;
            }
            // For example, "TWFu" supplies 24 bits, which come out as 3 bytes. Leftover bits fewer
            // than 8 at the end are dropped. A null str throws NullPointerException.
            buffer = (buffer << 6) | v;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }
}
