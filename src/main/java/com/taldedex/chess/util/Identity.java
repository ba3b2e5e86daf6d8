/*
 * Validates mainland resident ID numbers of 15 or 18 characters. The public check trims the input,
 * then applies the same province lookup and calendar-date check to both lengths. Only 18-character
 * numbers also pass through the weighted checksum. A 15-character number carries a two-digit year,
 * so its date is prefixed with "19" before checking.
 */
package com.taldedex.chess.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号码校验(GB 11643-1999)。
 */
public class Identity {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50",
            "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};

    /**
     * 15 位(旧号)或 18 位号码：省份代码、出生日期有效，18 位时校验码正确(末位 x 不分大小写)。
     */
    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            // Digits 6 to 11 hold yyMMdd here, e.g. "850312" is checked as "19850312"; this length
            // has no check character.
            return idcard.matches("\\d{15}") && isValidProvince(idcard)
                    && isValidDate("19" + idcard.substring(6, 12));
        }
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        if (!isValidProvince(idcard) || !isValidDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 lies in 0..10 and picks the expected last character, e.g. a remainder of 2
        // expects 'X'; toUpperCase lets a lowercase x match.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private boolean isValidProvince(String idcard) {
        String p = idcard.substring(0, 2);
        for (String s : PROVINCES) {
            if (s.equals(p)) {
                return true;
            }
        }
        return false;
    }

    // yyyyMMdd, a real calendar day, not in the future
    private boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects impossible days such as a February 30 instead of rolling
        // them into March.
        sdf.setLenient(false);
        try {
            Date d = sdf.parse(yyyyMMdd);
            // Years before 1900 are rejected as well as future days.
            return d.getTime() <= System.currentTimeMillis() && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
