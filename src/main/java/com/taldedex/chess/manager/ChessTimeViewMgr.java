/*
 * Drives one player's chess clock display: it shows the remaining time, ticks it down once per
 * second, switches icons and backgrounds between light and gray depending on whose turn it is, and
 * plays a countdown sound near the end. Tick work runs on a java.util.Timer thread, which only
 * changes currTime or the pre-move counter and posts message codes to XCHandler. The handler then
 * calls setTime on the thread it was created on, which is where the views and the MediaPlayer are
 * touched. initViews must run before any other method, because it creates the timer and the
 * handler. In timed games it also runs a 30-second countdown while it is the user's turn and the
 * move clock is not started, and reports the last 15 seconds through
 * OnChessCancelCountdownCallback.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIImageView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ChessTimeViewMgr extends BaseViewMgr{
    private StrokedTextView tvTimeTxt;
    private UIImageView ivTimeTxtBg;
    private UIImageView ivTimingBg;
    private UIImageView ivTimingIcon;
    /**
     * Remaining time in milliseconds: each tick subtracts 1000 and the 20 * 1000 checks treat it
     * as ms. The timer thread writes it and the handler thread reads it.
     */
    private long currTime; //目前时间
    /**
     * setMoveTurn compares this with the turn's user ID to decide whether this clock is the active
     * one.
     */
    private int userId; //绑定 放用户ID
    private Timer timer;
    private XCHandler handler;    //UI线程处理刷新时间
    private TimerTask timerTask;
    /**
     * Message codes posted by the timer tasks and dispatched in setTime.
     */
    private static final int STOP_CANCEL = 1;
    private static final int ON_TIEMING = 0;
    private static final int BEFORE_BATTLE_TIMING = 2;

    /**
     * Forwards timer messages to setTime on the Looper thread where initViews created it. Holding
     * the manager through a WeakReference means a queued message does not keep it reachable, and
     * messages that arrive after it is collected are dropped.
     */
    private static class XCHandler extends Handler {
        WeakReference<ChessTimeViewMgr> weakReference;

        public XCHandler(ChessTimeViewMgr headerView) {
            weakReference = new WeakReference<ChessTimeViewMgr>(headerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            int arg1 = msg.arg1;
            ChessTimeViewMgr headerView = weakReference.get();
            if (headerView != null) {
                headerView.setTime(what, arg1);
            }
        }
    }

    private int timingIconPadding;
    private MediaPlayer player;
    /**
     * Starting clock value. setMoveTurn compares it with the current remaining time to work out
     * how much of the pre-move countdown has already passed.
     */
    private int initTime;   //初始时间
    public ChessTimeViewMgr(Activity activity, View parent) {
        super(activity, parent);
    }

    /**
     * Looks up the four views and creates the Timer and the handler; every scheduling method
     * depends on both of them.
     */
    @Override
    public void initViews(View view) {
        tvTimeTxt = (StrokedTextView) view.findViewById(R.id.tv_time_txt);
        ivTimeTxtBg = (UIImageView) view.findViewById(R.id.iv_time_txt_bg);
        ivTimingBg = (UIImageView) view.findViewById(R.id.iv_timing_bg);
        ivTimingIcon = (UIImageView) view.findViewById(R.id.iv_timing_icon);

        timer = new Timer();
        handler = new XCHandler(this);
    }

    //设置限时对局用户战斗前倒计时   countdownCallback == null 表示取消回调
    private OnChessCancelCountdownCallback countdownCallback;
    public void setOnChessCancelCountdownCallback(OnChessCancelCountdownCallback callback) {
        countdownCallback = callback;
    }

    /**
     * Sizes the views from the screen width. On a pad, 14.8% is taken off each side first: screenW
     * 2000 gives 296 per side and a 1408-wide area, so the time background is (int)(1408 * 0.218)
     * = 306 px wide.
     */
    @Override
    public void resetLayoutParams() {
        int screenLeftRight = TDLayoutMgr.isPad ? (int) (TDLayoutMgr.screenW * 0.148) : 0;
        int screenWidth = TDLayoutMgr.screenW - (screenLeftRight * 2);
        RelativeLayout.LayoutParams timeBgParams = (RelativeLayout.LayoutParams) ivTimeTxtBg.getLayoutParams();
        timeBgParams.width = (int) (screenWidth * 0.218);
        timeBgParams.height = (int) (timeBgParams.width * MathUtil.getImgRate(activity, R.mipmap.bg_time_light));
        ivTimeTxtBg.setLayoutParams(timeBgParams);

        RelativeLayout.LayoutParams timeTxtParams = (RelativeLayout.LayoutParams) tvTimeTxt.getLayoutParams();
        timeTxtParams.leftMargin = (int) (timeBgParams.width * 0.08);
        tvTimeTxt.setLayoutParams(timeTxtParams);
        // The text size is half the background height, in pixels.
        tvTimeTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeBgParams.height / 2);

        RelativeLayout.LayoutParams timeLightBgParams = (RelativeLayout.LayoutParams) ivTimingBg.getLayoutParams();
        timeLightBgParams.width = (int) (screenWidth * 0.09);
        timeLightBgParams.height = (int) (timeLightBgParams.width * MathUtil.getImgRate(activity, R.mipmap.bg_alert_light));
        // A negative left margin of half its own width shifts the light background to the left.
        timeLightBgParams.leftMargin = 0 - (timeLightBgParams.width / 2);

        ivTimingBg.setLayoutParams(timeLightBgParams);
        // The icon padding is 17% of the light background height; setTimeIconState reuses it when
        // switching back from the alert icon.
        timingIconPadding = (int) (timeLightBgParams.height * 0.17);
        ivTimingIcon.setPadding(timingIconPadding, timingIconPadding, timingIconPadding, timingIconPadding);
    }


    /**
     * Prevents a second pre-move countdown task from being scheduled while one is running. It is
     * cleared when that task reaches zero, or on reset.
     */
    private boolean isStartOnChessCancelCountdown;//限时对战无步类型随时间变化是否开始倒计时回调
    private boolean isStartGame; //棋局是否已经开始
    private boolean isTimelyGame; //是否为限时对局
    public void setIsTimelyGame(boolean isTimelyGame) {
        this.isTimelyGame = isTimelyGame;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setChessTime(long time) {
        this.currTime = time;
        tvTimeTxt.setText(getTime(time));
    }

    //限时对局用户战斗前计时
    private TimerTask battleBeforeTimerTask;
    private int beforeBattleTime = 30;
    /**
     * isPlayTimingSound is true when moveTurn is this clock's user. In that case the shown time is
     * replaced by time and, if isStartTimer is set, the per-second tick starts; otherwise the tick
     * stops. Neither takes effect until setStartGame(true) has been called.
     */
    public void setMoveTurn(int moveTurn,long time,boolean isStartTimer){
        boolean isPlayTimingSound = (userId == moveTurn);
        setTimeIconState(isPlayTimingSound, time);
        XCLog.debug("setMoveTurn", "userId=" + userId + " turnUserId = " + moveTurn + " " + isPlayTimingSound);
        if(isPlayTimingSound) {
            currTime = time;
            tvTimeTxt.setText(getTime(time));
            if(isStartTimer) starTimer(true);
        } else {
            starTimer(false);
        }
        if(isTimelyGame) {
            // The pre-move countdown starts only when it is this user's turn, the main tick was
            // not started, and no countdown is already running.
            if (moveTurn == userId && !isStartTimer && !isStartOnChessCancelCountdown) {
                isStartOnChessCancelCountdown = true;
                beforeBattleTime = 30;
                // Subtracts the time already used from 30 s. For example, initTime 600000 and time
                // 590000 give (30000 - 10000) / 1000 = 20 seconds. With 30000 ms or more used, the
                // result is 0 or less and no task is scheduled.
                beforeBattleTime = (int) (beforeBattleTime * 1000 - (initTime - time)) / 1000;
                XCLog.sout("beforeBattleTime = " + beforeBattleTime + " init = " + initTime + " time = " + time);
                if (beforeBattleTime > 0) {
                    // Runs once immediately and then every second. Each run decrements
                    // beforeBattleTime and posts the new value; at zero the task cancels itself
                    // and clears the guard.
                    timer.scheduleAtFixedRate(battleBeforeTimerTask = new TimerTask() {
                        public void run() {
                            XCLog.sout("battle countdown userId = " + userId);
                            if (beforeBattleTime <= 0) {
                                battleBeforeTimerTask.cancel();
                                isStartOnChessCancelCountdown = false;
                            } else {
                                Message message = handler.obtainMessage();
                                message.what = BEFORE_BATTLE_TIMING;
                                message.arg1 = --beforeBattleTime;
                                handler.sendMessage(message);
                            }
                        }
                    }, 0, 1000);
                }
            } else {
                // Any other turn change in a timed game cancels a running pre-move countdown and
                // reports 0 to the callback.
                if (battleBeforeTimerTask != null) {
                    battleBeforeTimerTask.cancel();
                    //表示取消回调并清除剩余秒数提示
                    if (countdownCallback != null)
                        countdownCallback.onChessCancelCountdown(0);
                }
            }
        }
    }


    /**
     * Runs on the handler's thread. what selects the action; arg1 carries the remaining pre-move
     * seconds, and only for BEFORE_BATTLE_TIMING.
     */
    private void setTime(int what,int arg1){
        switch (what) {
            case ON_TIEMING:
                // Updates the icons and the sound for the active clock, then redraws the time
                // text.
                playTimeDownSound(true, currTime);
                XCLog.sout("----chessTimeStr ing = " + getTime(currTime));
                tvTimeTxt.setText(getTime(currTime));
                break;
            case STOP_CANCEL:
                playTimeDownSound(false, currTime);
                // Time has run out: the sound is silenced (and rewound at zero) and the tick
                // stops.
                cancelTask();
                break;
            case BEFORE_BATTLE_TIMING: //限时对战无步时间倒计时回调  最后15秒
                // The callback fires only while 15 or fewer seconds remain, so the first 15 ticks
                // of a full 30 s countdown are not reported.
                if (beforeBattleTime <= 15) {
                    if (countdownCallback != null) {
                        countdownCallback.onChessCancelCountdown(arg1);
                    }
                }
                XCLog.sout("battle countdown --- ");
                break;
        }
    }

    /**
     * Formatting is delegated to Util.getSurplusTime.
     */
    public String getTime(long time) {
        return Util.getSurplusTime(activity, time);
    }

    /**
     * Cancels only the main tick; the pre-move countdown is a separate task.
     */
    public void cancelTask() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Does nothing until setStartGame(true) has been called. Any running tick is cancelled first,
     * so two tasks never count down the same currTime. A new TimerTask is created each time
     * because a cancelled TimerTask cannot be scheduled again.
     */
    private void starTimer(boolean isStart){
        if(isStartGame) {
            cancelTask();
            if (isStart) {
                timer.scheduleAtFixedRate(timerTask = new TimerTask() {
                    public void run() {
                        // The first run happens immediately, so starting from 5000 the display
                        // shows 4000 at once. STOP_CANCEL is posted on the run that brings
                        // currTime to 0 or below.
                        currTime = currTime - 1000;
                        // Losing the socket connection cancels the tick, but the message for this
                        // run is still posted.
                        if (!TDApplication.isSocketConnect()) {
                            cancelTask();
                        }
                        if (currTime > 0) {
                            handler.sendEmptyMessage(ON_TIEMING);
                        } else {
                            handler.sendEmptyMessage(STOP_CANCEL);
                        }
                    }
                }, 0, 1000);
            } else {
                // Stopping pauses the countdown sound and switches the icons to their inactive
                // look.
                playTimeDownSound(false, currTime);
                cancelTask();
            }
        }
    }

    /**
     * starTimer(false) is called before the flag is cleared because starTimer does nothing once
     * isStartGame is false.
     */
    public void setStartGame(boolean isStart){
        if(!isStart) starTimer(false);
        this.isStartGame = isStart;
    }


    /**
     * Below 20 s the alert icon is shown without padding; otherwise the timing icon is shown with
     * timingIconPadding. Light images mark the active clock and gray ones the waiting clock.
     */
    public void setTimeIconState(boolean isPlayTimingSound, long lastTime) {
        if (lastTime < 20 * 1000) {
            ivTimingIcon.setImageResource(isPlayTimingSound ? R.mipmap.ic_alert_light : R.mipmap.ic_alert_gray);
            ivTimingIcon.setPadding(0, 0, 0, 0);
        } else {
            ivTimingIcon.setImageResource(isPlayTimingSound ? R.mipmap.icon_timing_light : R.mipmap.icon_timing_gray);
            ivTimingIcon.setPadding(timingIconPadding, timingIconPadding, timingIconPadding, timingIconPadding);
        }
        ivTimingBg.setBackgroundResource(isPlayTimingSound ? R.mipmap.bg_alert_light : R.mipmap.bg_alert_gray);
        ivTimeTxtBg.setBackgroundResource(isPlayTimingSound ? R.mipmap.bg_time_light : R.mipmap.bg_time_gray);
    }

    /**
     * Final teardown: after timer.cancel() the Timer can no longer schedule tasks, so the manager
     * is not reusable afterwards. The MediaPlayer is released here.
     */
    public void exit() {
        reset();
        if (timer != null) {
            timer.cancel();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Stops the sound, cancels both tasks, drops queued handler messages so no stale tick redraws
     * afterwards, and reports 0 to the countdown callback. Any exception is printed and ignored.
     */
    public void reset() {
        try {
            playTimeDownSound(false, currTime);
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if(handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isStartOnChessCancelCountdown = false;
            if (countdownCallback != null) {
                countdownCallback.onChessCancelCountdown(0);
            }
            if(battleBeforeTimerTask != null) {
                battleBeforeTimerTask.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnChessCancelCountdownCallback {
        public void onChessCancelCountdown(int time);
    }

    /**
     * Sound stays off unless this is enabled; the icon updates in playTimeDownSound happen either
     * way.
     */
    private boolean isPlayTimeDownSound;
    public void setIsPlayTimeDownSound(boolean isPlayTimeDownSound) {
        this.isPlayTimeDownSound = isPlayTimeDownSound;
    }

    /**
     * Always refreshes the icons first, and creates the player lazily on first use. For the
     * inactive clock, a playing sound is paused, and also rewound when lastTime is 0 or less. For
     * the active clock, a playing sound is paused and rewound only at 0, and a silent one starts
     * once 20000 ms or less remain.
     */
    private void playTimeDownSound(boolean isPlayTimingSound, long lastTime) {
        setTimeIconState(isPlayTimingSound, lastTime);
        if (!isPlayTimeDownSound) return;
        if(player == null) player = MediaPlayer.create(activity, R.raw.game_countdown);
        if (!isPlayTimingSound) {
            if (player.isPlaying()) {
                if (lastTime <= 0) {
                    player.pause();
                    player.seekTo(0);
                } else {
                    player.pause();
                }
            }
        } else {
            if (player.isPlaying()) {
                if (lastTime <= 0) {
                    player.pause();
                    player.seekTo(0);
                }
            } else {
                if (lastTime <= 20 * 1000) {
                    player.start();
                }
            }
        }
    }

    /**
     * Also shows initTime as the current clock text.
     */
    public void setInitTime(int initTime) {
        this.initTime = initTime;
        tvTimeTxt.setText(getTime(initTime));
    }

    public void setVisibility(int visibility) {
        if(parent != null) parent.setVisibility(visibility);
    }
}
