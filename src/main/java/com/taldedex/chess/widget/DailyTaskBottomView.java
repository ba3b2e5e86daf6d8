/*
 * Shows the weekly active points and two weekly reward gifts, each with its threshold, a hook mark
 * and a state. onViewAdded captures child views by id as they are added. setInfo fills them from
 * the reward templates and DailyActiveInfo; it runs on attach, and again when templates arrive
 * while attached. setActiveInfo alone does not refresh, and setAnimMgr must come before setInfo
 * has data. Each gift's template and status are stored as view tags, which onClick reads to report
 * a reward and onTouch reads to show a hint bubble.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnRewardCallback;
import com.taldedex.chess.manager.GiftAnimMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.TaskRewardTmpl;
import com.taldedex.chess.model.info.DailyActiveInfo;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.widget.bubble.BubblePopupView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

import java.util.ArrayList;

public class DailyTaskBottomView extends UIRelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private OnRewardCallback callback;

    private View vGift1, vGift2;
    private TextView tvWeekActive;
    private TextView tvWeekActive1;
    private View vHook1;
    private TextView tvWeekActive2;
    private View vHook2;

    private ArrayList<TaskRewardTmpl> weekActiveTmpls;
    private DailyActiveInfo activeInfo;

    private boolean isAttachedToWindow;

    private GiftAnimMgr animMgr;

    private BubblePopupView window;

    public DailyTaskBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public void setAnimMgr(GiftAnimMgr animMgr) {
        this.animMgr = animMgr;
    }

    /**
     * Runs once per direct child as it is added. R.id.ll is a container, so the first gift's views
     * are looked up inside it, while the second gift's views are direct children matched by their
     * own ids.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.ll:
                vGift1 = child.findViewById(R.id.v_gift_1);
                vGift1.setOnClickListener(this);
                vGift1.setOnTouchListener(this);
                tvWeekActive1 = (TextView) child.findViewById(R.id.tv_week_active_1);
                child.findViewById(R.id.tv_desc_1);
                vHook1 = child.findViewById(R.id.v_hook_1);
                break;
            case R.id.tv_week_active:
                tvWeekActive = (TextView) child;
                break;
            case R.id.tv_week_active_2:
                tvWeekActive2 = (TextView) child;
                break;
            case R.id.tv_desc_2:
                child.setOnClickListener(this);
                break;
            case R.id.v_gift_2:
                vGift2 = child;
                vGift2.setOnClickListener(this);
                vGift2.setOnTouchListener(this);
                break;
            case R.id.v_hook_2:
                vHook2 = child;
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lets setTaskRewardTmpls refresh immediately once the view is on screen; before
        // attachment, this call does the first fill.
        isAttachedToWindow = true;
        setInfo();
    }

    public void setActiveInfo(DailyActiveInfo activeInfo) {
        this.activeInfo = activeInfo;
    }

    public void setTaskRewardTmpls(ArrayList<TaskRewardTmpl> weekActiveTmpls) {
        this.weekActiveTmpls = weekActiveTmpls;
        if (isAttachedToWindow) {
            setInfo();
        }
    }

    private void setInfo() {
        // Returns without touching the views until both the templates and activeInfo are set.
        if (weekActiveTmpls == null || weekActiveTmpls.isEmpty()) {
            return;
        }
        if (activeInfo == null) {
            return;
        }
        tvWeekActive.setText(String.valueOf(activeInfo.getWeekActive()));
        if (weekActiveTmpls.size() > 0) {
            TaskRewardTmpl taskRewardTmpl = weekActiveTmpls.get(0);
            tvWeekActive1.setText(String.valueOf(taskRewardTmpl.getValue()));
            if (activeInfo == null) {
                animMgr.startAnim(vGift1, true);
                vHook1.setVisibility(GONE);
                vGift1.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            } else {
                // Entry 0 of the weekly reward array is the first gift's status. A negative value
                // shows the hook, 0 tints the background gray, and only a positive value passes
                // false to startAnim. For -1, the hook shows, the tint is cleared and startAnim
                // gets true.
                int statusValue = activeInfo.getWeekActiveReward()[0];
                vHook1.setVisibility(statusValue < 0 ? VISIBLE : GONE);
                animMgr.startAnim(vGift1, statusValue > 0 ? false : true);
                if(statusValue == 0){
                    vGift1.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }else {
                    vGift1.getBackground().clearColorFilter();
                }
                // The status tag lets onTouch show the hint only for gifts with status 0.
                vGift1.setTag(R.id.status, statusValue);
            }
            vGift1.setTag(R.id.data, taskRewardTmpl);
        }
        if (weekActiveTmpls.size() > 1) {
            TaskRewardTmpl taskRewardTmpl = weekActiveTmpls.get(1);
            tvWeekActive2.setText(String.valueOf(taskRewardTmpl.getValue()));
            if (activeInfo == null) {
                animMgr.startAnim(vGift1, true);
                vHook2.setVisibility(GONE);
                vGift2.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            } else {
                // Entry 1 drives the second gift by the same rules as entry 0.
                int statusValue = activeInfo.getWeekActiveReward()[1];
                vHook2.setVisibility(statusValue < 0 ? VISIBLE : GONE);
                animMgr.startAnim(vGift2, statusValue > 0 ? false : true);
                if(statusValue == 0){
                    vGift2.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }else {
                    vGift2.getBackground().clearColorFilter();
                }
                vGift2.setTag(R.id.status, statusValue);
            }
            // The data tag is what onClick and onTouch read, so a gift without a template reports
            // nothing on click and shows no bubble.
            vGift2.setTag(R.id.data, taskRewardTmpl);
        }
    }

    public void setCallback(OnRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Stays null when the tapped gift has no data tag yet, in which case no reward is
        // reported.
        TaskRewardTmpl taskRewardTmpl = null;
        switch (v.getId()) {
            // The second description text has its own click listener and reports the second gift's
            // template, the same as tapping that gift.
            case R.id.tv_desc_2:
            case R.id.v_gift_2:
                Object data = vGift2.getTag(R.id.data);
                if (data != null) {
                    taskRewardTmpl = (TaskRewardTmpl) data;
                }
                break;
            case R.id.tv_desc_1:
            case R.id.v_gift_1:
                Object data1 = vGift1.getTag(R.id.data);
                if (data1 != null) {
                    taskRewardTmpl = (TaskRewardTmpl) data1;
                }
                break;
        }
        // A reward is reported only when both a callback and a template are present.
        if (callback != null && taskRewardTmpl != null) {
            callback.onReward(taskRewardTmpl, DailyProto.DailyRewardType.WEEK_ACTIVE);
        }
    }

    // While a gift with status 0 is pressed, a bubble with its reward hint is shown
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false when the data or status tag is missing, or the status is not 0, lets
        // normal click handling run.
        Object data = v.getTag(R.id.data);
        if(data == null){
            return false;
        }
        Object status = v.getTag(R.id.status);
        if(status == null){
            return false;
        }
        if((int)status != 0){
            return false;
        }
        TaskRewardTmpl taskRewardTmpl = (TaskRewardTmpl)data;
        switch (event.getAction()) {
            // Returning true consumes the press, so a status-0 gift shows the bubble instead of
            // reaching onClick. The bubble is created once and reused, with only its text changed
            // for each gift.
            case MotionEvent.ACTION_DOWN:
                if (window == null) {
                    window = new BubblePopupView(getContext());
                    window.setBubbleView(window.getDefaultBubbleView((int) TDLayoutMgr.getActualPX(420)));
                }
                TextView tvContent = (TextView) window.getDescView();
                tvContent.setText(getContext().getString(R.string.week_active_reward_hint_, taskRewardTmpl.getValue(), taskRewardTmpl.getChessFruitAmount()));
                window.show(v, Gravity.TOP, (int) TDLayoutMgr.getActualPX(10));
                return true;
            // Release or cancel hides the bubble.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (window != null) {
                    window.dismiss();
                }
                return true;
        }
        return false;
    }
}
