/*
 * Converts between instants and display strings: epoch milliseconds or seconds become dates,
 * weekday labels or relative "ago" labels measured against the current clock, and "yyyy-MM-dd
 * HH:mm:ss"-style strings become milliseconds or Date values. Every method is static and builds a
 * new SimpleDateFormat per call, so no formatter state is shared between calls. Many methods pin
 * the formatter to GMT+8 while others use the JVM default zone, so the same instant can print
 * differently depending on the method chosen. Inputs differ in unit: some methods take
 * milliseconds, others take seconds and multiply by 1000 first. Most parse failures are caught,
 * printed and replaced by 0, null or an empty string.
 */
package com.taldedex.chess.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * Prefixes callers pass as getWeek's mark argument; getZhouWeek uses this one.
     */
    public static final String ZHOU = "周";
    public static final String XING_QI = "星期";
    private static final int SECOND_MINUTE = 60;
    private static final int HOUR_DAY = 24;
    /**
     * Upper bound, in whole elapsed days, below which getDay may use a relative day label.
     */
    private static final int DATA_DAY = 4;
    private static final int MS = 1000;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1; Calendar numbers Sunday as 1, so index 0 is Sunday.
     */
    private static final String[] WEEK = new String[]{"天", "一", "二", "三", "四", "五", "六"};
    /**
     * Values of the type argument that formatTime switches on: 0 selects the long pattern, 1 the
     * hour-minute pattern.
     */
    public static final int LongTime = 0;
    public static final int ShortTime = 1;

    /**
     * Offsets today's weekday in GMT+8 by pos and wraps once past Saturday, e.g. Saturday (7) with
     * pos 1 gives 8, wraps to 1 and yields WEEK[0]; the single wrap only covers pos from 0 to 7.
     */
    public static String getWeek(int pos, String mark) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int value = calendar.get(Calendar.DAY_OF_WEEK) + pos;
        if (value > 7) {
            value = value - 7;
        }
        return mark + WEEK[value - 1];
    }

    public static String getZhouWeek() {
        SimpleDateFormat formatter;

        // Month/day in GMT+8, a space, then today's weekday with the ZHOU prefix.
        formatter = new SimpleDateFormat("MM/dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return formatter.format(new Date(System.currentTimeMillis())) + " " + getWeek(0, ZHOU);
    }

    public static String getDay(long ceartmillis) {
        // Whole seconds elapsed since ceartmillis; integer division truncates toward zero, so a
        // timestamp a few hours in the future still gives a day count of 0 below.
        long delmillis = (System.currentTimeMillis() - ceartmillis) / 1000;
        Date newdate = new Date();
        Calendar newcalendar = Calendar.getInstance(Locale.CHINA);
        newcalendar.setTime(newdate);
        Date date = new Date(ceartmillis);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        // Calendar-day gap from day-of-year numbers in the default zone, which differs from the
        // elapsed-time gap: 20:00 two days ago seen at 10:00 is 38 hours (1 whole day) but a
        // dateday of 2.
        int dateday = newcalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
        String dateString;
        // Relative labels are used only when fewer than DATA_DAY whole days have elapsed; the
        // branch then picks the label from the calendar-day gap, so the 38-hour example above gets
        // the "前天" label plus HH:mm.
        if (delmillis / SECOND_MINUTE / SECOND_MINUTE / HOUR_DAY >= 0 && delmillis / SECOND_MINUTE / SECOND_MINUTE / HOUR_DAY < DATA_DAY) {
            if (dateday == 0) {
                dateString = "今天" + formatTime2(ceartmillis);
            } else if (dateday == 1) {
                dateString = "昨天" + formatTime2(ceartmillis);
            } else if (dateday == 2) {
                dateString = "前天" + formatTime2(ceartmillis);
            } else {
                // Within four elapsed days but three or more calendar days back, the full date and
                // time is shown instead.
                dateString = formatYearDate(ceartmillis);
            }
        } else {
            dateString = formatYearDate(ceartmillis);
        }
        return dateString;
    }

    /**
     * Hour and minute in the default zone; getDay appends this to its relative day labels.
     */
    public static String formatTime2(long dateLong) {
        String s;
        Date date;
        SimpleDateFormat formatter;

        try {
            date = new Date(dateLong);
            formatter = new SimpleDateFormat("HH:mm");
            s = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            s = null;
        }
        return (s);
    }

    public static String formatYearDate(long dateLong) {
        String s;
        Date date;
        SimpleDateFormat formatter;

        try {
            date = new Date(dateLong);
            formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            s = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            s = null;
        }
        return (s);
    }

    public static String formatDayDate(long dateLong) {
        String s;
        Date date;
        SimpleDateFormat formatter;
        try {
            date = new Date(dateLong);
            formatter = new SimpleDateFormat("yyyy年MM月dd日");
            s = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            s = null;
        }
        return s;
    }

    /**
     * Keeps only the text before the first '.', dropping fractional seconds and any zone suffix,
     * then parses it in the default zone; text without '.' makes substring throw, which is caught
     * and gives 0.
     */
    public static long getLongTime(String time) {
        long time1;
        try {
            String s = time.substring(0, time.indexOf('.'));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = format.parse(s);
            time1 = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            time1 = 0;
        }
        return time1;
    }

    public static String getHourTime(long time) {
        String pattern = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(time));
    }

    /**
     * Treats time as a duration in milliseconds, not an instant; it picks the pattern by size and
     * prints the duration as a clock reading.
     */
    public static String getFormatTime(long time) {
        long totalSeconds = time / 1000;
        long minutes = totalSeconds / SECOND_MINUTE;

        SimpleDateFormat format;
        // An hour or more adds the hour field, e.g. 3,725,000 ms is 3725 s and 62 minutes, so
        // "HH:mm:ss" prints 01:02:05; HH is hour of day, so 25 hours prints as 01.
        if (minutes / SECOND_MINUTE >= 1) {
            format = new SimpleDateFormat("HH:mm:ss");
        } else {
            format = new SimpleDateFormat("mm:ss");
        }
        // Formatting in GMT+8 adds eight hours to an epoch-based instant, so the eight hours taken
        // off below make a duration of 0 print as 00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        // 避免相差8小时
        return format.format(new Date(time - 8 * 3600 * 1000));
    }

    /*
     * 根据秒数返回指定的格式
     */
    public static String formatSecond(long second, String format) {
        // Input is epoch seconds; Locale.CHINA governs month and weekday names when the caller's
        // pattern asks for them.
        SimpleDateFormat formatter;
        String s;
        Date date;
        formatter = new SimpleDateFormat(format, Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        date = new Date(second * 1000);
        s = formatter.format(date);

        return s;
    }

    /**
     * 毫秒时间转成指定格式的字符串
     *
     * @param pattern 如 yyyy-MM-dd'T'HH:mm:ss
     */
    public static String getTime(long time, String pattern) {
        // A null pattern falls back to a local date-time pattern with no zone designator, still
        // rendered in GMT+8.
        if (pattern == null) {
            pattern = "yyyy-MM-dd'T'HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(time));
    }

    /**
     * 毫秒时间转成 yyyy-MM-dd 格式的字符串
     */
    public static String getDayTime(long time) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(time));
    }

    /*
     * 自定义的前的表达方法
     */
    public static String formatSecond(long mill, long timeNow, String format) {
        //先转成毫秒
        mill = mill * 1000;
        // mill arrives in seconds and is scaled above, while timeNow is in milliseconds; the
        // divisions are on longs, so each unit is already truncated before Math.round sees it.
        long d = (timeNow - mill) / 1000;// 秒的时间差
        long d_days = Math.round(d / 3600 / 24); // 天
        long d_hours = Math.round(d / 3600); // 小时
        long d_minutes = Math.round(d / 60); // 分钟
        long d_secend = Math.round(d); // 秒钟

        // Branches run from the largest unit down: a 5000 s gap has 0 days and 1 hour, giving
        // "1小时前"; a gap of two days or more, or a future time, skips every label branch and prints
        // the instant with the caller's pattern.
        if ((d_days > 0) && (d_days < 2)) {
            return d_days + "天前";
        } else if ((d_days <= 0) && (d_hours > 0)) {
            return d_hours + "小时前";
        } else if ((d_hours <= 0) && (d_minutes > 0)) {
            return d_minutes + "分钟前";
        } else if (d_minutes <= 0 && (d_secend > 0)) {
            return d_secend + "秒钟前";
        }else if (d_secend == 0) {
            return "刚刚";
        } else {
            SimpleDateFormat formatter;
            String s;
            Date date;
            formatter = new SimpleDateFormat(format);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            date = new Date(mill);
            s = formatter.format(date);
            return s;
        }
    }
    /*
     * 自定义的刷新时间的表达方法
     */
    public static String millToRefreshTime( long mill, String format) {
        // Same ladder as the three-argument formatSecond, but the clock is read here and the
        // seconds label uses a shorter suffix.
        long timeNow = System.currentTimeMillis();// 得到当前时间毫秒
        //先转成毫秒
        mill = mill * 1000;
        long d = (timeNow - mill) / 1000;// 秒的时间差
        long d_days = Math.round(d / 3600 / 24); // 天
        long d_hours = Math.round(d / 3600); // 小时
        long d_minutes = Math.round(d / 60); // 分钟
        long d_secend = Math.round(d); // 秒钟

        if ((d_days > 0) && (d_days < 2)) {
            return d_days + "天前";
        } else if ((d_days <= 0) && (d_hours > 0)) {
            return d_hours + "小时前";
        } else if ((d_hours <= 0) && (d_minutes > 0)) {
            return d_minutes + "分钟前";
        } else if (d_minutes <= 0 && (d_secend > 0)) {
            return d_secend + "秒前";
        } else if (d_secend == 0) {
            return "刚刚";
        } else {
            SimpleDateFormat formatter;
            String s;
            Date date;
            formatter = new SimpleDateFormat(format);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            date = new Date(mill);
            s = formatter.format(date);
            return s;
        }
    }
    /**
     * Pads a single-character string with a leading zero, e.g. "5" becomes "05"; empty or longer
     * strings come back unchanged.
     */
    public static String timeStrFormat(String timeStr){
        switch (timeStr.length()){
        case 1:
            timeStr="0"+timeStr;
            break;
            default:
                break;
        }
        return timeStr;
    }

    /**
     * mill is in seconds despite the name; more than 24 whole hours ago prints month-day in GMT+8,
     * and anything closer, including future times, gives the "今天" label.
     */
    public static String millionToDate(long mill) {
        long secondsOfTargetTime = mill * 1000;
        long secondsOfNow = System.currentTimeMillis();
        long secondsOfHour = 60 * 60L;
        long secondsOfResult = (secondsOfNow - secondsOfTargetTime) / 1000;
        String dateTime;
        // Integer division floors the hour count first, so a gap of 24 h 59 min counts as 24 and
        // is still labelled as today.
        if (Math.round(secondsOfResult / secondsOfHour) > (24L)) {
            SimpleDateFormat formatter;
            formatter = new SimpleDateFormat("MM-dd");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            dateTime = formatter.format(new Date(secondsOfTargetTime));
        } else {
            dateTime = "今天";
        }
        return dateTime;
    }
    /**
     * Unlike millionToDate, mill is already in milliseconds; the result counts whole days until
     * that time, e.g. 50 hours ahead gives 2, and past times go negative truncated toward zero, so
     * 30 hours ago gives -1.
     */
    public static int millionToDay(long mill) {
        long secondsOfNow = System.currentTimeMillis();
        long secondsOfHour = 60 * 60L;
        long secondsOfResult = (mill - secondsOfNow) / 1000;
        return (int) Math.floor( Math.round(secondsOfResult / secondsOfHour) / 24L);
    }

        public static String getTimeFormat(long time) {

            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            // Input is epoch seconds.
            return sdf.format(new java.util.Date(time * 1000));
        }

        /**
         * Splits the gap into a day count plus remainders, e.g. 90,061,000 ms is 1 day, 1 h, 1
         * min, 1 s, which returns "1天前" because the day branch is checked first.
         */
        public static String dateDiff(long tagetTime) {
            String result = "";
            Calendar calendar = Calendar.getInstance();
            long currTime = calendar.getTimeInMillis();
            long time = tagetTime * 1000;

            long diff = currTime - time;
            // 计算相差天数

            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;
            long nm = 1000 * 60;
            long ns = 1000;
            long day = diff / nd;// 天
            long hour = diff % nd / nh;// 小时
            long min = diff % nd % nh / nm;// 分钟
            long sec = diff % nd % nh % nm / ns;// 秒
            // Two days or more, or a future time whose parts are negative, matches no label and
            // falls through to month-day in GMT+8.
            if ((day > 0) && (day < 2)) {
                return day + "天前";
            } else if ((day <= 0) && (hour > 0)) {
                return hour + "小时前";
            } else if ((day == 0) && (hour <= 0) && (min > 0)) {
                return min + "分钟前";
            } else if ((day == 0) && (hour <= 0) && min <= 0 && (sec > 0)) {
                return sec + "秒前";
            }else if ((day == 0) && (hour == 0) && (min == 0) && sec == 0) {
                return "刚刚";
            } else {
                SimpleDateFormat formatter;
                String s;
                Date date;
                formatter = new SimpleDateFormat("MM-dd");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                date = new Date(time);
                s = formatter.format(date);
                result = s;
            }
            return result;
        }

        public static String formatDateTime(String time) {
            long postDateTime = 0;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                // On a parse failure postDateTime stays 0, so the gap is measured from the epoch
                // and lands in the day branch.
                postDateTime = formatter.parse(time).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long currentTime = System.currentTimeMillis();
            // The millisecond gap is kept as a long, so gaps of any length keep their value.
            long postTime = currentTime - postDateTime;
            long secondNum = postTime / 1000;
            // A future time gives a negative count that skips the first three ranges and reaches
            // the day branch, where a gap under one day divides to 0.
            if (secondNum >= 0 && secondNum < 60) {
                return secondNum + "秒";

            } else if (secondNum >= 60 && secondNum < 60 * 60) {
                long nTime = secondNum / 60;
                return nTime + "分钟前";

            } else if (secondNum >= 60 * 60 && secondNum < 60 * 60 * 24) {
                long nTime = secondNum / 60 / 60;
                return nTime + "小时前";
            } else {
                long nTime = secondNum / 60 / 60 / 24;
                return nTime + "天前";
            }
        }

        /**
         * True only while now lies in the half-open interval [start, end), both parsed in the
         * default zone.
         */
        public static boolean compareTime(String startTime, String endTime) {

            long start = 0;
            long end = 0;

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            long current = System.currentTimeMillis();

            // If either parse fails the unset bound stays 0, and end of 0 makes the check false
            // for any current clock.
            try {

                start = format.parse(startTime).getTime();

                end = format.parse(endTime).getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return (start <= current && current < end);

        }

        /**
         * Reformats a date-time string as a Chinese-style date; returns an empty string when the
         * input does not parse.
         */
        public static String formatDate2(String time) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date date;
            String formatTime = "";
            try {
                date = format.parse(time);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                formatTime = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formatTime;
        }

        /**
         * Parses in the default zone and returns the instant in milliseconds as a boxed Long.
         */
        public static Long date2long(String time) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date.getTime();
        }

        /**
         * Returns null when the text does not match pattern; date2long with a pattern turns that
         * null into 0.
         */
        public static Date dateStr2Date(String time, String pattern) {
            Date date = null;
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }

    public static long date2long(String time,String pattern){
        Date date=dateStr2Date(time,pattern);
        return date!=null?date.getTime():0;
    }


        /**
         * Unboxes time and prints the date in the default zone.
         */
        public static String formatDate3(Long time) {
            Date d = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(d);
        }

        /**
         * Parses in the default zone, then type chooses the output: LongTime gives month, day,
         * full weekday name and time, ShortTime gives hour and minute; unparseable text returns an
         * empty string.
         */
        public static String formatTime(String time, int type) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            String formatTime = "";
            SimpleDateFormat sdf = null;
            try {
                date = format.parse(time);
                switch (type) {
                    case 0:
                        sdf = new SimpleDateFormat("MM月dd日EEEEHH:mm");
                        break;
                    case 1:
                        sdf = new SimpleDateFormat("HH:mm");
                        break;
                    default:
                        break;
                }
                formatTime = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formatTime;
        }

}
