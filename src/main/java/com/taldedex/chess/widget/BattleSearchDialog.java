/*
 * A non-cancelable dialog shown while an opponent is searched for. The constructor inflates the
 * layout, wires the watch and cancel buttons and sizes every part from the screen width.
 * startTimer counts elapsed seconds up from MatchService.time: a java.util.Timer posts one message
 * per second to a Handler, which increments time and redraws the label. dismiss cancels the
 * running task and resets the label to zero. Clicks dismiss the dialog first and then report to
 * the CallBack.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.MatchService;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.StrokedTextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索对手弹窗
 */
public class BattleSearchDialog extends BaseDialog implements View.OnClickListener {

    public interface CallBack {
        // tag : 0 左   1 右
        public void onClick(BattleSearchDialog dialog, int tag);
    }

    private CallBack callBack;
    private View btnWatch, btnCancel, vDot, vDot2, vDot3;
    private StrokedTextView tvTime;

    private TimerTask timeTask;
    /**
     * One Timer is created on the first startTimer and kept; each call replaces only its task.
     */
    private Timer timer;
    private int time;

    /**
     * Bound to the thread that builds the dialog, so ticks from the Timer's own thread update
     * tvTime there rather than off the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time++;
            tvTime.setText(Util.formatSecond(time));
        }
    };

    public BattleSearchDialog(Context context, CallBack callBack) {
        super(context, R.style.TipDialog);
        this.callBack = callBack;
        setContentView(R.layout.dialog_battle_search);
        setCancelable(false);

        btnWatch = findViewById(R.id.btn_to_watch);
        btnWatch.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        tvTime = (StrokedTextView) findViewById(R.id.tv_time_txt);
        vDot = findViewById(R.id.v_dot);
        vDot2 = findViewById(R.id.v_dot2);
        vDot3 = findViewById(R.id.v_dot3);

        // Every size in remeasure follows from the background width, so the dialog scales with the
        // screen.
        remeasure();
    }

    private void remeasure() {
        View viewBg = findViewById(R.id.view_bg);
        ViewGroup.LayoutParams bgLp = viewBg.getLayoutParams();
        if (TDLayoutMgr.isPad) {
            // The background takes 70% of the screen width on a pad and 90% on a phone; each image
            // height is its width times MathUtil.getImgRate for that image.
            bgLp.width = (int) (TDLayoutMgr.screenW * 0.7);
        } else {
            bgLp.width = (int) (TDLayoutMgr.screenW * 0.9);
        }
        bgLp.height = (int) (bgLp.width * MathUtil.getImgRate(getContext(), R.mipmap.bg_battle_search));
        viewBg.setLayoutParams(bgLp);

        View viewSearch = findViewById(R.id.view_search);
        LinearLayout.LayoutParams searchLp = (LinearLayout.LayoutParams) viewSearch.getLayoutParams();
        View ivSearchBg = findViewById(R.id.iv_search_bg);
        RelativeLayout.LayoutParams searchBgLp = (RelativeLayout.LayoutParams) ivSearchBg.getLayoutParams();
        // Example on a 1080-wide phone: the background is 972 wide, so the search image is 874
        // wide.
        searchBgLp.width = (int) (bgLp.width * 0.9);
        searchBgLp.height = (int) (searchBgLp.width * MathUtil.getImgRate(getContext(), R.mipmap.bg_searching));
        searchLp.width = searchBgLp.width;

        View vSearchTxt = findViewById(R.id.iv_search_txt);
        RelativeLayout.LayoutParams searchTxtLp = (RelativeLayout.LayoutParams) vSearchTxt.getLayoutParams();
        searchTxtLp.height = (int) (searchBgLp.height * 0.45);
        // The search text gets 45% of the search image height, and its width is the height divided
        // by the image rate.
        searchTxtLp.width = (int) MathUtil.div(searchTxtLp.height, MathUtil.getImgRate(getContext(), R.mipmap.text_on_searching));
        searchTxtLp.topMargin = searchTxtLp.height / 4;
        vSearchTxt.setLayoutParams(searchTxtLp);

        View vSearchIcon = findViewById(R.id.iv_search);
        RelativeLayout.LayoutParams searchIconLp = (RelativeLayout.LayoutParams) vSearchIcon.getLayoutParams();
        searchIconLp.width = (int) (bgLp.width * 0.14);
        searchIconLp.height = (int) (searchIconLp.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_battle_search));
        searchIconLp.leftMargin = searchIconLp.width / 5;
        vSearchIcon.setLayoutParams(searchIconLp);
        // The search block is as tall as the text, its top margin and the icon stacked together.
        searchLp.height = searchTxtLp.height + searchTxtLp.topMargin + searchIconLp.height;
        viewSearch.setLayoutParams(searchLp);

        // Sizes are in pixels from integer division; for a 972 width, the timer text is 64 px and
        // the hints are 48 px.
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bgLp.width / 15));
        TextView tvHint = (TextView) findViewById(R.id.tv_search_hint1);
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bgLp.width / 20));
        LinearLayout.LayoutParams hintLp = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
        hintLp.topMargin = bgLp.width / 100;
        tvHint.setLayoutParams(hintLp);
        TextView tvHint2 = (TextView) findViewById(R.id.tv_search_hint2);
        tvHint2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (bgLp.width / 20));
        LinearLayout.LayoutParams hint2Lp = (LinearLayout.LayoutParams) tvHint2.getLayoutParams();
        hint2Lp.topMargin = hintLp.topMargin;
        // For a 972 width, the top margin is 9 and this bottom margin is 27.
        hint2Lp.bottomMargin = hint2Lp.topMargin * 3;
        tvHint2.setLayoutParams(hint2Lp);
        LinearLayout.LayoutParams btnWatchLp = (LinearLayout.LayoutParams) btnWatch.getLayoutParams();
        // Both buttons are 43% of the background width and the same size; only the watch button
        // has a right margin (32 for a 972 width), which spaces the two.
        btnWatchLp.width = (int) (bgLp.width * 0.43);
        btnWatchLp.height = (int) (btnWatchLp.width * MathUtil.getImgRate(getContext(), R.mipmap.btn_to_watch));
        btnWatchLp.rightMargin = bgLp.width / 30;
        btnWatchLp.leftMargin = 0;
        btnWatch.setLayoutParams(btnWatchLp);
        LinearLayout.LayoutParams btnCancelLp = (LinearLayout.LayoutParams) btnCancel.getLayoutParams();
        btnCancelLp.leftMargin = 0;
        btnCancelLp.rightMargin = 0;
        btnCancelLp.width = btnWatchLp.width;
        btnCancelLp.height = btnWatchLp.height;
        btnCancel.setLayoutParams(btnCancelLp);

        RelativeLayout.LayoutParams dotLp = (RelativeLayout.LayoutParams) vDot.getLayoutParams();
        // The three dots share one size, 5% of the search text width.
        dotLp.width = (int) (searchTxtLp.width * 0.05);
        dotLp.height = (int) (dotLp.width * MathUtil.getImgRate(getContext(), R.mipmap.text_dot));
        vDot.setLayoutParams(dotLp);

        RelativeLayout.LayoutParams dot2Lp = (RelativeLayout.LayoutParams) vDot2.getLayoutParams();
        dot2Lp.width = dotLp.width;
        dot2Lp.height = dotLp.height;
        vDot2.setLayoutParams(dot2Lp);
        RelativeLayout.LayoutParams dot3Lp = (RelativeLayout.LayoutParams) vDot3.getLayoutParams();
        dot3Lp.width = dotLp.width;
        dot3Lp.height = dotLp.height;
        vDot3.setLayoutParams(dot3Lp);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The dialog is dismissed before the callback, so the timer is stopped and reset before
        // the caller acts.
        dismiss();
        if (callBack != null)
            switch (v.getId()) {
                case R.id.btn_cancel:
                    // The tag is 1 for cancel and 0 for watch, as listed in CallBack.
                    callBack.onClick(this, 1);
                    break;
                case R.id.btn_to_watch:
                    callBack.onClick(this, 0);
                    break;
            }
    }

    public void onReceiveMessage(Intent intent) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismiss() {
        if (timeTask != null)
            timeTask.cancel();
        // The label shows 0 again, so a later show starts from zero until startTimer sets the
        // count.
        time = 0;
        tvTime.setText(Util.formatSecond(time));
        super.dismiss();
    }

    public void startTimer() {
        // The count continues from MatchService.time rather than from zero.
        time = MatchService.time;
        if (timer == null)
            timer = new Timer();
        if (timeTask != null)
            timeTask.cancel();
        // The first tick comes one second after the call, then one every second.
        timer.scheduleAtFixedRate(timeTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000, 1000);
    }
}
