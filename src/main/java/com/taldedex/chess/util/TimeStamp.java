/*
 * Converts between millisecond timestamps and formatted date text in the default time zone, and
 * finds the start of a local day in seconds.
 */
package com.taldedex.chess.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期字符串的转换(本地时区)。
 */
public class TimeStamp {

    /**
     * 毫秒时间戳字符串按 format 格式化；null、空或 "null" 返回 ""。
     */
    public static String timeStamp2Date(String millis, String format) {
        if (millis == null || millis.length() == 0 || "null".equals(millis)) {
            return "";
        }
        if (format == null || format.length() == 0) {
            // An empty or null format falls back to this pattern; a non-numeric millis string
            // other than "null" makes Long.parseLong throw.
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(Long.parseLong(millis.trim())));
    }

    /**
     * 日期字符串按 format 解析成毫秒时间戳。
     */
    public static long date2TimeStamp(String date, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.parse(date).getTime();
    }

    /**
     * 今天 0 点的时间戳(秒)。
     */
    public static String getTodayStartTimestamp() {
        return String.valueOf(getDayStartTimestamp(System.currentTimeMillis() / 1000));
    }

    /**
     * 某一时刻(秒)所在那天 0 点的时间戳(秒)，同一天的时刻得到同一个值。
     */
    public static long getDayStartTimestamp(long seconds) {
        Calendar c = Calendar.getInstance();
        // The calendar uses the default time zone, so one instant can map to different midnights
        // on devices set to different zones.
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }
}
