/*
 * Lets the user pick a minute value and a second value from cached option lists, using two buttons
 * that share one seek bar. initData fills the mins and secs arrays, and each button's tag holds
 * its current index into its array. Tapping a button calls setState, which binds the seek bar to
 * that button through the seek bar's tag. Dragging then goes through onProgressChanged, which
 * updates only the bound button. getInitTime and getOverTimes turn the chosen button texts into
 * milliseconds.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.CacheUtil;

public class CustomTimeView extends LinearLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private SeekBar seekBar;
    private Button btnMin, btnSec;
    private String[] mins, secs;
    private int secMax, minMax;
    private View lastView;
    private View contentView;

    public CustomTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_time, this);
        seekBar = this.findViewById(R.id.sb_time);
        btnMin = this.findViewById(R.id.btn_custom_min);
        btnSec = this.findViewById(R.id.btn_custom_second);
        seekBar.setOnSeekBarChangeListener(this);
        btnMin.setOnClickListener(this);
        btnSec.setOnClickListener(this);
        // The content panel starts hidden; callers toggle it through getContentView and check it
        // with isContentViewVisible.
        contentView = this.findViewById(R.id.view_content);
        contentView.setVisibility(View.GONE);
        initData();
    }

    /**
     * Only the segment before the first "|" of each cached string is used, split on commas. For
     * "1,3,5|x", mins becomes {"1","3","5"} and minMax is 2, the highest seek bar index. Both
     * buttons start at index 0, and the minute button is bound first.
     */
    private void initData() {
        CacheUtil cacheUtil = CacheUtil.getInstance(this.getContext());
        String initTime = cacheUtil.getChallengeInitTime();
        String overTime = cacheUtil.getChallengeOverTime();
        String[] strsInit = initTime.split("\\|");
        String[] strsOver = overTime.split("\\|");
        mins = strsInit[0].split(",");
        secs = strsOver[0].split(",");
        minMax = mins.length - 1;
        secMax = secs.length - 1;
        btnMin.setText(mins[0]);
        btnSec.setText(secs[0]);
        btnMin.setTag(0);
        btnSec.setTag(0);
        setState(btnMin, minMax);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isContentViewVisible() {
        return contentView.getVisibility() == View.VISIBLE;
    }

    /**
     * The progress is an index into mins or secs and is also written to the button's tag, so
     * rebinding that button later restores the same position.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object object = seekBar.getTag();
        if (object != null) {
            Button button = (Button) object;
            button.setTag(progress);
            switch (button.getId()) {
                case R.id.btn_custom_second:
                    button.setText(secs[progress]);
                    break;
                case R.id.btn_custom_min:
                    button.setText(mins[progress]);
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar bar) {
        VdsAgent.onStopTrackingTouch(this, bar);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_custom_second:
                setState(v, secMax);
                break;
            case R.id.btn_custom_min:
                setState(v, minMax);
                break;
        }
    }

    /**
     * The tag and max are set before setProgress because setProgress can call onProgressChanged,
     * which reads the tag, and a stale max would clamp the restored index. Deselecting the
     * previous button keeps one button selected at a time.
     */
    public void setState(View view, int maxValue) {
        seekBar.setTag(view);
        Button button = (Button) view;
        int progress = (Integer) button.getTag();
        seekBar.setMax(maxValue);
        seekBar.setProgress(progress);
        if (lastView == null) {
            lastView = view;
            view.setSelected(true);
        } else {
            lastView.setSelected(false);
            view.setSelected(true);
            lastView = view;
        }
    }

    /**
     * Reads the seconds button text, so "30" gives 30000.
     */
    public int getOverTimes() {
        return Integer.valueOf(btnSec.getText().toString()) * 1000;
    }

    /**
     * 获取以毫秒为单位的时间
     */
    public int getInitTime() {
        // A minute text of "5" yields 5 * 60 * 1000 = 300000.
        return Integer.valueOf(btnMin.getText().toString()) * 60 * 1000;
    }
}
