/*
 * Bottom-anchored dialog that wraps a WheelTime picker for choosing a date and time. The
 * constructor only sets up the window; the picker view is built in onCreate, so a date given to
 * setTime before the first show is kept in selectDate and applied by init, and after that it goes
 * straight to the wheels. The year range lives in static WheelTime setters, and init resets it
 * from endYear, so setRange only lasts when called after the dialog has been created. Confirm
 * sends the wheel's time to the listener; both buttons dismiss.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnTimeSelectListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.pick_view.TimeType;
import com.taldedex.chess.widget.pick_view.WheelTime;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择框
 */
public class TimeSelectDialog extends Dialog implements android.view.View.OnClickListener {

    private Context context;
    private OnTimeSelectListener timeSelectListener;
    private WheelTime wheelTime;
    private Object tag;

    private Date selectDate;
    private TimeType timeType;
    /**
     * Last year on the year wheel; init starts the wheel 150 years earlier when that is positive.
     */
    private int endYear;


    public TimeSelectDialog(Context context, TimeType timeType, int thisYear) {
        super(context, R.style.TimeDialog);
        this.context = context;
        this.timeType = timeType;
        this.endYear = thisYear;

        Window window = this.getWindow();
        // Slides in from the bottom using the timepopwindow animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.timepopwindow_anim_style);

        this.setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come first, because initLayoutParams looks up date_select_layout in the
        // content view that init sets.
        init();
        initLayoutParams();
    }

    private void initLayoutParams() {
        // Stretches the picker to the full screen width from TDLayoutMgr, with height wrapping its
        // content.
        int funWidth = TDLayoutMgr.screenW;

        RelativeLayout funView = getView(R.id.date_select_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(funWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        funView.setLayoutParams(params);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) findViewById(id);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View timepickerview = inflater.inflate(R.layout.pw_time, null);

        timepickerview.findViewById(R.id.btn_confirm).setOnClickListener(this);
        timepickerview.findViewById(R.id.btn_cancel).setOnClickListener(this);

        // 时间转轮
        View timepickerwidget = timepickerview.findViewById(R.id.time_picker);
        // The context passed to the constructor must be an Activity, or this cast throws.
        wheelTime = new WheelTime((Activity) context, timepickerwidget, true, true);

        wheelTime.setWheelTimeType(timeType);

        Calendar calendar = Calendar.getInstance();

        // selectDate is set only by setTime called before creation; otherwise the wheels open at
        // the current time.
        if (selectDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(selectDate);
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), and it is passed to setPicker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // For endYear 200 the wheel starts at 50; for endYear 100 the result, -50, is not
        // positive, so the start year already set on WheelTime is kept.
        if (endYear - 150 > 0) {
            WheelTime.setStartYear(endYear - 150);
        }
        WheelTime.setEndYear(endYear);

        wheelTime.setBirthMode(true);

        wheelTime.setPicker(year, month, day, hours, minute);

        // Set last, after the wheels are fully configured, so the dialog shows the picker in its
        // final state.
        setContentView(timepickerview);
    }

    public void setRange(int minYear, int maxYear) {
        // Static, so it changes the range for every WheelTime; init overwrites the end year, so
        // call this after the dialog is created.
        WheelTime.setStartYear(minYear);
        WheelTime.setEndYear(maxYear);
    }

    public void setTime(Date date, TimeType timeType) {
        Calendar calendar = Calendar.getInstance();

        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // wheelTime is null until onCreate runs; before that only the date is stored, to be
        // applied by init.
        if (wheelTime != null) {
            wheelTime.setWheelTimeType(timeType);
            wheelTime.setPicker(year, month, day, hours, minute);
        } else {
            this.selectDate = date;
        }
    }

    public void setCyclic(boolean cyclic) {
        // wheelTime exists only after onCreate, so this must be called after the dialog has been
        // shown.
        wheelTime.setCyclic(cyclic);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Cancel, or confirm with no listener set, only dismisses.
        if (v.getId() == R.id.btn_confirm && timeSelectListener != null) {
            timeSelectListener.onTimeSelect(this, wheelTime.getTime(), wheelTime.getTimeStr());
        }

        dismiss();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @SuppressWarnings("unchecked")
    public <O> O getTag() {
        return (O) tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
