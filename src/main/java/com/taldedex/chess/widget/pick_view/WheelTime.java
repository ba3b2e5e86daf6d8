/*
 * Creates three equal-width wheels in a horizontal row added to the given container and keeps them
 * consistent. setPicker must run first: it installs the year adapter, records the first year and
 * calls updateRanges, which replaces the month and day adapters whenever their maximum changes and
 * pulls the selection back into range. Changes on the year or month wheel call updateRanges again,
 * and getTime reads the three wheels plus the stored hours and minute.
 */
package com.taldedex.chess.widget.pick_view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.wheel.adapter.AbstractWheelTextAdapter;
import com.taldedex.chess.widget.wheel.view.OnWheelChangedListener;
import com.taldedex.chess.widget.wheel.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择滚轮组：在给定的容器里放年、月、日三个滚轮，日的个数随年月变化(含闰年二月)。
 * 年份范围由 setStartYear/setEndYear 设定(所有选择器共用)；生日模式下不能选今天以后的日期。
 */
public class WheelTime {

    /**
     * These are static, so setStartYear and setEndYear affect every instance, but only at its next
     * setPicker call.
     */
    private static int startYear = 1900;
    private static int endYear = 2100;

    private final Activity activity;
    private final boolean showLabel;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private TimeType type = TimeType.YEAR_MONTH_DAY;
    private boolean birthMode;
    /**
     * Not shown on any wheel; only carried from setPicker into getTime.
     */
    private int hours;
    private int minute;

    /** 年滚轮第一项的年份，月滚轮和日滚轮当前的最大值(月从 0 起) */
    private int yearMin;
    /**
     * Both are -1 until the first updateRanges, so that call always installs the month and day
     * adapters.
     */
    private int maxMonth = -1;
    private int maxDay = -1;

    /**
     * @param view      放滚轮的容器(ViewGroup)
     * @param showLabel 数字后面是否加"年""月""日"
     * @param cyclic    月、日滚轮是否首尾相接
     */
    public WheelTime(Activity activity, View view, boolean showLabel, boolean cyclic) {
        this.activity = activity;
        this.showLabel = showLabel;
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        wvYear = addWheel(row);
        wvMonth = addWheel(row);
        wvDay = addWheel(row);
        setCyclic(cyclic);
        OnWheelChangedListener dateChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The day is read from the wheel and clamped by updateRanges, so day 31 moved into
                // a 30-day month becomes day 30.
                updateRanges(getYear(), getMonth(), wvDay.getCurrentItem() + 1);
            }
        };
        wvYear.addChangingListener(dateChanged);
        wvMonth.addChangingListener(dateChanged);
    }

    private WheelView addWheel(LinearLayout row) {
        WheelView wheel = new WheelView(activity);
        wheel.setVisibleItems(5);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public static void setStartYear(int year) {
        startYear = year;
    }

    public static void setEndYear(int year) {
        endYear = year;
    }

    public void setWheelTimeType(TimeType type) {
        this.type = type;
    }

    /** 生日模式：最晚只能选到今天 */
    public void setBirthMode(boolean birthMode) {
        this.birthMode = birthMode;
    }

    public void setCyclic(boolean cyclic) {
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
    }

    /**
     * 设置选中的时间，month 从 0 起(同 Calendar.MONTH)。
     */
    public void setPicker(int year, int month, int day, int hours, int minute) {
        this.hours = hours;
        this.minute = minute;
        int maxYear = maxYear();
        // The year is clamped to startYear..maxYear before being turned into a wheel index.
        year = Math.max(startYear, Math.min(maxYear, year));
        wvYear.setViewAdapter(new NumberAdapter(startYear, maxYear, R.string.pick_year));
        // getYear adds this to the item index, so it stays tied to the installed adapter even if
        // setStartYear changes later.
        yearMin = startYear;
        wvYear.setCurrentItem(year - startYear);
        updateRanges(year, month, day);
    }

    /** 按选中的年、月调整月和日的范围，选中项超出新范围时取最近的值 */
    private void updateRanges(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // In birth mode, the current year or any later one caps the months at the current month,
        // which is 0-based.
        boolean thisYear = birthMode && year >= today.get(Calendar.YEAR);
        int newMaxMonth = thisYear ? today.get(Calendar.MONTH) : 11;
        month = Math.max(0, Math.min(newMaxMonth, month));
        // The adapter is replaced only when the range actually changes, so an unchanged range
        // keeps its existing adapter.
        if (newMaxMonth != maxMonth) {
            maxMonth = newMaxMonth;
            // Labels run from 1 to maxMonth+1, while the item index stays the 0-based month.
            wvMonth.setViewAdapter(new NumberAdapter(1, maxMonth + 1, R.string.pick_month));
        }
        if (wvMonth.getCurrentItem() != month) {
            wvMonth.setCurrentItem(month);
        }

        Calendar c = Calendar.getInstance();
        // Clearing the calendar and then setting day 1 makes getActualMaximum report that month's
        // length; month 1 of a leap year gives 29.
        c.clear();
        c.set(year, month, 1);
        int newMaxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In birth mode, the current month also caps the days at today's day of month.
        if (thisYear && month == today.get(Calendar.MONTH)) {
            newMaxDay = Math.min(newMaxDay, today.get(Calendar.DAY_OF_MONTH));
        }
        day = Math.max(1, Math.min(newMaxDay, day));
        if (newMaxDay != maxDay) {
            maxDay = newMaxDay;
            wvDay.setViewAdapter(new NumberAdapter(1, maxDay, R.string.pick_day));
        }
        if (wvDay.getCurrentItem() != day - 1) {
            wvDay.setCurrentItem(day - 1);
        }
    }

    private int maxYear() {
        int max = endYear;
        if (birthMode) {
            max = Math.min(max, Calendar.getInstance().get(Calendar.YEAR));
        }
        // Never below startYear, so the year adapter always has at least one item.
        return Math.max(startYear, max);
    }

    private int getYear() {
        return yearMin + wvYear.getCurrentItem();
    }

    private int getMonth() {
        return wvMonth.getCurrentItem();
    }

    public Date getTime() {
        Calendar c = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so the result holds only the picked date plus the
        // stored hours and minute.
        c.clear();
        c.set(getYear(), getMonth(), wvDay.getCurrentItem() + 1, hours, minute);
        return c.getTime();
    }

    /** 选中的日期文字，年月日类型为 yyyy-MM-dd */
    public String getTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(getTime());
    }

    private class NumberAdapter extends AbstractWheelTextAdapter {
        private final int min;
        private final int max;
        private final String label;

        NumberAdapter(int min, int max, int labelRes) {
            super(activity, 0, 0, -1, (int) TDLayoutMgr.getActualPX(30f), (int) TDLayoutMgr.getActualPX(30f));
            this.min = min;
            this.max = max;
            this.label = showLabel ? activity.getString(labelRes) : "";
        }

        @Override
        public int getItemsCount() {
            // Both bounds are inclusive, so 1..12 gives 12 items.
            return max - min + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            int value = min + index;
            // Values under 10 get a leading zero: 5 becomes "05" followed by the label.
            return (value < 10 ? "0" + value : String.valueOf(value)) + label;
        }
    }
}
