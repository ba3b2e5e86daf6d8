/*
 * Converts Han characters to toneless lowercase pinyin one code point at a time, using a single
 * lazily built ICU transliterator shared by all callers.
 */
package com.taldedex.chess.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * 汉字转拼音(小写、不带声调)，用于按名称排序和搜索；其它字符原样保留。
 * 例如 "王者A1" -> "wangzheA1"。ICU 的转写从 API 29 起才有，更早的系统上汉字原样保留。
 */
public class PinyinUtil {

    private static Transliterator transliterator;

    public static String getPinYin(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Stepping by code point keeps characters outside the basic plane, which are stored as
        // surrogate pairs, in one piece.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            String c = new String(Character.toChars(cp));
            if (Build.VERSION.SDK_INT >= 29 && Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                // Each character is transliterated alone and its spaces are removed, so
                // consecutive characters join without separators.
                sb.append(toLatin(c).replace(" ", ""));
            } else {
                sb.append(c);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private static synchronized String toLatin(String han) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(han);
    }
}
