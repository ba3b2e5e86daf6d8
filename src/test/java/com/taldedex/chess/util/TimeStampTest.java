/*
 * Sets the default time zone to Asia/Shanghai for each test and restores it afterwards, so day
 * boundaries and formatted text do not depend on the machine. The tests then check that TimeStamp
 * groups times by local day and formats millisecond strings.
 */
package com.taldedex.chess.util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/** Time rules behind the score history (grouped by day) and the item and order lists. */
@RunWith(RobolectricTestRunner.class)
public class TimeStampTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void gamesOfOneDayShareTheDayKey() throws Exception {
        // date2TimeStamp returns milliseconds, while getDayStartTimestamp works in seconds, hence
        // the division.
        long morning = TimeStamp.date2TimeStamp("2024-03-05 00:00:01", "yyyy-MM-dd HH:mm:ss") / 1000;
        long night = TimeStamp.date2TimeStamp("2024-03-05 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000;
        long key = TimeStamp.getDayStartTimestamp(morning);
        assertEquals(key, TimeStamp.getDayStartTimestamp(night));
        // One second after the last second of a day is the next midnight, exactly 86400 seconds
        // after the key, since Shanghai has no daylight saving shift.
        assertEquals(key + 86400, TimeStamp.getDayStartTimestamp(night + 1));
        // timeStamp2Date takes a millisecond count as text, so the seconds key is scaled back up.
        assertEquals("2024-03-05 00:00:00", TimeStamp.timeStamp2Date(key * 1000 + "", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void dateTextRoundTripsAndEmptyStaysEmpty() throws Exception {
        long t = TimeStamp.date2TimeStamp("2023-12-31 18:30:00", "yyyy-MM-dd HH:mm:ss");
        // A single d prints the day without zero padding.
        assertEquals("2023年12月31日", TimeStamp.timeStamp2Date(t + "", "yyyy年MM月d日"));
        // A null, or the text null, gives an empty string rather than a date.
        assertEquals("", TimeStamp.timeStamp2Date(null, "yyyy-MM-dd"));
        assertEquals("", TimeStamp.timeStamp2Date("null", "yyyy-MM-dd"));
    }
}
