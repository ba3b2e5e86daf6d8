/*
 * Checks input strings for emptiness, for any of the listed punctuation characters and for a
 * simple email shape.
 */
package com.taldedex.chess.util;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class TextUtils {

    /** 名称、密码等输入中不允许的特殊字符(半角和全角标点) */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\·！￥…（）—【】‘；：”“’。，、？《》]");

    /**
     * Requires a local part, an @, dot-separated labels and a final label of at least two letters.
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * true 表示含有特殊字符；字母、数字、汉字、下划线、减号和空格不算。
     */
    public static boolean findSpecialCharacters(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
