/*
 * String helpers for blank removal, character-class checks, forgiving number parsing and name
 * escaping. The pinyin helper delegates to PinyinUtil and maps its null result to an empty string.
 */
package com.taldedex.chess.util;

import java.util.regex.Pattern;

/**
 * 字符串处理
 */
public class StringUtil {

    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");
    private static final Pattern WORD = Pattern.compile("^[A-Za-z]+$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    /**
     * 去掉所有空白(空格、制表符、回车、换行)。
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        return BLANK.matcher(str).replaceAll("");
    }

    /** 是否全是英文字母 */
    public static boolean isWord(String str) {
        return str != null && WORD.matcher(str).matches();
    }

    public static boolean isWord(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** 是否全是数字 */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /** 首字符的编码值 */
    public static int character2ASCII(String str) {
        // Returns the UTF-16 code unit, so a Chinese first character gives a value above 127.
        return str == null || str.length() == 0 ? 0 : str.charAt(0);
    }

    /** 汉字转拼音(小写)，其它字符不变 */
    public static String converterToPinYin(String str) {
        String s = PinyinUtil.getPinYin(str);
        return s == null ? "" : s;
    }

    /**
     * 整数字符串转 int；null、空或非数字返回 0。
     */
    public static int strToIntger(String str) {
        if (str == null) {
            return 0;
        }
        try {
            // Only surrounding whitespace is trimmed: "12 " gives 12, but "3.0" or a value beyond
            // int range gives 0.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            XCLog.throwError(e.getMessage());
            return 0;
        }
    }

    /**
     * 数字字符串取整数部分，也接受 "3.0" 这样的写法；无法解析返回 0。
     */
    public static int integerStrFormat(String str) {
        if (str == null) {
            return 0;
        }
        try {
            // The cast truncates toward zero and clamps out-of-range values: "3.9" gives 3, "-2.7"
            // gives -2 and "1e12" gives Integer.MAX_VALUE.
            return (int) Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            XCLog.throwError(e.getMessage());
            return 0;
        }
    }

    /**
     * 昵称放进以逗号分隔的广播内容前，把其中的半角逗号换成全角逗号。
     */
    public static String formatName(String name) {
        if (name == null) {
            return "";
        }
        // For example "a,b" becomes "a，b", so a name can't add a field to the comma-separated
        // content.
        return name.replace(",", "，");
    }
}
