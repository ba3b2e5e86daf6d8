/*
 * A playback control bar with a play/pause toggle, buttons that step 15000 back or forward, a
 * full-screen toggle and a seek bar with current and total time labels. User actions go out
 * through CoursePlayControlCallback, and the player pushes state in through initPlayProgress,
 * setPlayProgress and onPlayStatus. Playing is held as the selected state of ivPlay, and full
 * screen as the selected state of ivFullScreen. onClick ignores everything until
 * setControlCallback is called, so initPlayProgress starts playback only if a callback was set
 * first.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.TDSeekBar;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

/**
 * 课程播放控制的视图
 */
public class CoursePlayControlView extends UIRelativeLayout implements View.OnClickListener, TDSeekBar.OnSeekBarChangeListener {

    private UIImageView ivPlay, ivFullScreen;
    private TextView tvCurrTime, tvTotalTime;
    private TDSeekBar seekBar;

    /**
     * Nullable; while it is null, clicks change no state.
     */
    private CoursePlayControlCallback controlCallback;

    public CoursePlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.ll_btns:
                // The buttons are looked up across this whole view once ll_btns is added; the step
                // buttons are not kept as fields and only get click handling.
                ivPlay = (UIImageView) findViewById(R.id.iv_play);
                ivPlay.setOnClickListener(this);
                ivFullScreen = (UIImageView) findViewById(R.id.iv_full_screen);
                ivFullScreen.setOnClickListener(this);
                ivFullScreen.setClickEffectEnable(false);
                UIImageView ivAddTime = (UIImageView) findViewById(R.id.iv_add_time);
                ivAddTime.setOnClickListener(this);
                ivAddTime.setClickEffectEnable(false);
                UIImageView ivReduceTime = (UIImageView) findViewById(R.id.iv_reduce_time);
                ivReduceTime.setOnClickListener(this);
                ivReduceTime.setClickEffectEnable(false);
                break;
            case R.id.tv_curr_time:
                tvCurrTime = (TextView) child;
                break;
            case R.id.tv_total_time:
                tvTotalTime = (TextView) child;
                break;
            case R.id.seekBar:
                seekBar = (TDSeekBar) child;
                seekBar.setOnSeekBarChangeListener(this);
                break;
        }

    }

    /**
     * 设置播放进度
     *
     * @param pos
     */
    public void setPlayProgress(int pos) {
        // Negative positions clamp to 0, and positions at the end or within 100 of max snap to max
        // and switch to the ended state. Example max 60000, pos 59950: progress becomes 60000 and
        // the play icon shows.
        if(pos<0){
            pos = 0;
        }
        XCLog.sout("play pos = "+pos+" max = "+seekBar.getMaxValue());
        if (pos >= seekBar.getMaxValue()) {
            setPlayEnd();
            pos = seekBar.getMaxValue();
        }else if(seekBar.getMaxValue()-pos<100){
            setPlayEnd();
            pos = seekBar.getMaxValue();
        }
        // While the user drags, updates from the player are dropped so they do not fight the drag.
        if (!seekBar.isMoving()) {
            seekBar.setProgress(pos);
            tvCurrTime.setText(TimeUtil.getFormatTime(seekBar.getProgress()));
        }
    }

    /**
     * 播放完毕
     */
    public void setPlayEnd() {
        // Changes only when playing, so a repeated end call does nothing.
        if (ivPlay.isSelected()) {
            ivPlay.setSelected(false);
            ivPlay.setImageResource(R.mipmap.icon_video_play);
        }
    }

    /**
     * 初始化播放进度,并开始播放
     *
     * @param max
     */
    public void initPlayProgress(int max) {
        seekBar.setMax(max);
        seekBar.getMaxValue();
        tvTotalTime.setText(TimeUtil.getFormatTime(max));
        // Toggles ivPlay; if it is not already playing, this starts playback.
        onClick(ivPlay);
    }

    @Override
    public void onProgressChanged(TDSeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the label here; setPlayProgress sets it for updates from the player.
        if (fromUser) {
            tvCurrTime.setText(TimeUtil.getFormatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(TDSeekBar seekBar) {

    }

    /**
     * 拖动进度条结束后调用播放的seek
     *
     * @param seekBar
     */
    @Override
    public void onStopTrackingTouch(TDSeekBar seekBar) {
        // The seek goes to the player, and the label is refreshed here only while paused, when
        // setPlayProgress is not updating it.
        if (controlCallback != null) {
            controlCallback.onSeekTo(seekBar.getProgress());
        }
        if (!ivPlay.isSelected()) {
            tvCurrTime.setText(TimeUtil.getFormatTime(seekBar.getProgress()));
        }
        // Dragging to the very end puts the controls into the ended state.
        if (seekBar.getProgress() == seekBar.getMaxValue()) {
            setPlayEnd();
        }
    }

    public int getPlayProgress() {
        return seekBar.getProgress();
    }

    public int getProgressMax() {
        return seekBar.getMaxValue();
    }

    public boolean isFullScreen() {
        return ivFullScreen.isSelected();
    }

    /**
     * 设置播放的状态
     *
     * @param isPause
     */
    public void onPlayStatus(boolean isPause) {
        // Pausing from here marks R.id.data true. Resuming restarts only when that mark is set and
        // playback is stopped, so a pause the user made stays paused. The mark is cleared on every
        // resume call.
        if (isPause) {
            if (ivPlay.isSelected()) {
                ivPlay.setTag(R.id.data, true);
                onClick(ivPlay);//播放中,改为暂停
            }
        } else {
            Object tag;
            //暂停状态,开始播放
            if ((tag = ivPlay.getTag(R.id.data)) != null && (boolean) tag && !ivPlay.isSelected()) {
                onClick(ivPlay);//视频切到后台时,停止播放,回来再播放
            }
            ivPlay.setTag(R.id.data, false);
        }
    }

    /**
     * 拖动的进度条是否结束
     *
     * @return
     */
    public boolean isSeekEnd() {
        // True when progress equals max; play then asks for a reset, and the forward step is
        // ignored.
        return seekBar.getMaxValue() == seekBar.getProgress();
    }

    /**
     * 退出全屏
     */
    public void exitFullScreen() {
        if (isFullScreen()) {
            onClick(ivFullScreen);
        }
    }

    public boolean isSeeking() {
        return seekBar.isMoving();
    }

    public void setControlCallback(CoursePlayControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (controlCallback != null) {
            switch (v.getId()) {
                case R.id.iv_play:
                    // Toggles playing. Starting with progress at the end calls onReset before
                    // onPlayStatus(false), so playback restarts from the beginning.
                    v.setSelected(!v.isSelected());
                    ((ImageView) v).setImageResource(v.isSelected() ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play);//切换播放和暂停状态
                    if (v.isSelected() && isSeekEnd()) {
                        controlCallback.onReset();//播放中且seek进度已到末尾时,播放调用下重播
                    }
                    controlCallback.onPlayStatus(v.isSelected() ? false : true);
                    break;
                case R.id.iv_reduce_time:
                    // Stepping back is always sent; stepping forward is skipped at the end.
                    controlCallback.onAddTime(-15000);
                    break;
                case R.id.iv_full_screen:
                    v.setSelected(v.isSelected() ? false : true);
                    controlCallback.onFullScreen(v.isSelected());
                    break;
                case R.id.iv_add_time:
                    if (!isSeekEnd()) {
                        controlCallback.onAddTime(15000);
                    }
                    break;
            }
        }
    }


    /***
     * 播放调用回调接口
     */
    public interface CoursePlayControlCallback {
        /**
         * Carries isPause, the inverse of ivPlay's selected state.
         */
        void onPlayStatus(boolean isPause);

        void onFullScreen(boolean isFullScreen);

        void onSeekTo(int pos);

        void onAddTime(int time);

        void onReset();
    }
}
