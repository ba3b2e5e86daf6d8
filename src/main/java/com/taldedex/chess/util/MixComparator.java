/*
 * Orders strings by their first character. Blank strings come first, then strings starting with a
 * letter, then those starting with a digit, then those starting with any other character. When
 * both start with letters, or both with other characters, String.compareTo on the whole text
 * decides. Two strings starting with digits compare by that first digit alone. For example "",
 * "Zed", "abc", "9x" and "#1" sort in that order, since uppercase precedes lowercase in compareTo.
 */
package com.taldedex.chess.util;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MixComparator implements Comparator<String> {

    @Override
    public int compare(String arg0, String arg1) {
        String pinyin0 = arg0;
        String pinyin1 = arg1;
        int result = -1;
        // Equal strings and two whitespace-only strings compare as 0.
        if ((isEmpty(pinyin0) && isEmpty(pinyin1))||pinyin0.equals(pinyin1)) {
            return 0;
        }

        if (isEmpty(pinyin0)) {
            return -1;
        }
        if (isEmpty(pinyin1)) {
            return 1;
        }

        String pinyinStr0 = "";
        String pinyinStr1 = "";
        try {
            // Only the first character, upper-cased, feeds the rank tests below; the blank checks
            // above mean each string has at least one character.
            pinyinStr0 = pinyin0.toUpperCase().substring(0, 1);
            pinyinStr1 = pinyin1.toUpperCase().substring(0, 1);
        } catch (Exception e) {

        }

        // 首字符为字母或数字的排在其他字符前面
        if (isAllWord(pinyinStr0) && !isAllWord(pinyinStr1)) {
            result = -1;
            return result;
        }
        // A first character that is neither letter nor digit sorts after a letter or a digit.
        if (!isAllWord(pinyinStr0) && isAllWord(pinyinStr1)) {
            result = 1;
            return result;
        }

        // 字母排在数字前面
        if (isNumeric(pinyinStr0) && isWord(pinyinStr1)) {
            result = 1;
            return result;
        }
        if (isNumeric(pinyinStr1) && isWord(pinyinStr0)) {
            result = -1;
            return result;
        }

        // Compares only the first digit: "9a" against "10" gives 9 > 1, so 1, and "12" against
        // "19" gives 0.
        if (isNumeric(pinyinStr0) && isNumeric(pinyinStr1)) {
            if (Integer.parseInt(pinyinStr0) > Integer.parseInt(pinyinStr1)) {
                result = 1;
                return result;
            } else if ((Integer.parseInt(pinyinStr0) == Integer
                    .parseInt(pinyinStr1))) {
                result = 0;
                return result;
            } else {
                result = -1;
            }

        } else {
            // Reached when both strings start with letters or both start with other characters.
            return pinyin0.compareTo(pinyin1);
        }

        return result;
    }

    public boolean isAllWord(String str) {
        // Each helper compiles its pattern on every call and matches the whole string.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isEmpty(String str) {
        return "".equals(str.trim());
    }

    public boolean isNumeric(String str) {
        // The "*" also matches an empty string, though compare never passes one here.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isWord(String str) {
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
