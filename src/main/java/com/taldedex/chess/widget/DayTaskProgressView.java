/*
 * Shows five daily-activity milestones as a progress bar, threshold labels and gift icons that
 * reflect each milestone's reward state. Children are captured in onViewAdded as the layout
 * inflates, and adding the calendar child also inflates the five gift views. setDailyActiveInfo
 * must be called before setDayActiveRewardInfo, which reads that info to set gift states, labels,
 * thresholds and bar progress, then schedules showAnim a second later. Each gift view carries a
 * boolean tag (true while its status is 0) and a position tag. Taps on false-tagged gifts go to
 * the OnRewardCallback, while presses on true-tagged gifts show a hint bubble until release.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.interf.OnRewardCallback;
import com.taldedex.chess.manager.GiftAnimMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.TaskRewardTmpl;
import com.taldedex.chess.model.info.DailyActiveInfo;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.bubble.BubblePopupView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

import java.util.ArrayList;

public class DayTaskProgressView extends UIRelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private ProgressBar progressBar;
    private TextView tvProgress1, tvProgress2, tvProgress3, tvProgress4, tvProgress5, tvDayActive;
    private View[] giftViews;
    private ArrayList<TaskRewardTmpl> dayActiveTmpls;
    private OnRewardCallback callback;
    private GiftAnimMgr animMgr;
    /**
     * Milestone thresholds used by the progress branches. setDayActiveRewardInfo overwrites each
     * slot that has a template, so slots without one keep these values.
     */
    private int[] defaultActives = new int[]{30,60,90,120,150};
    private DailyActiveInfo activeInfo;

    public DayTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimMgr(GiftAnimMgr animMgr) {
        this.animMgr = animMgr;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Gift views are created when the calendar child arrives, so they are added after it and
        // are positioned against bg_progress from the same layout.
        switch (child.getId()) {
            case R.id.v_calendar:
                addGiftView();
                break;
            case R.id.pb_progress:
                progressBar = (ProgressBar) child;
                break;
            case R.id.tv_progress_1:
                tvProgress1 = (TextView) child;
                break;
            case R.id.tv_progress_2:
                tvProgress2 = (TextView) child;
                break;
            case R.id.tv_progress_3:
                tvProgress3 = (TextView) child;
                break;
            case R.id.tv_progress_4:
                tvProgress4 = (TextView) child;
                break;
            case R.id.tv_progress_5:
                tvProgress5 = (TextView) child;
                break;
            case R.id.tv_day_active:
                tvDayActive = (TextView) child;
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "impact-webfont.ttf");
                tvDayActive.setTypeface(typeface);
                break;
        }
    }

    private void addGiftView() {
        // Five gift views, matching the five threshold labels and the five progress branches.
        giftViews = new View[5];
        for(int i=0;i<5;i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_day_gift,this,false);
            addView(view);
            // Starts as true, so onTouch ignores the view until setGiftInfo also sets its position
            // tag.
            view.setTag(R.id.tag, true);
            view.setOnClickListener(this);
            view.setOnTouchListener(this);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.topMargin = (int) TDLayoutMgr.getActualPX(28);
            // All five views share the same left anchor and differ only in left margin, which
            // TDLayoutMgr scales from reference pixels.
            lp.addRule(RelativeLayout.ALIGN_LEFT, R.id.bg_progress);

            switch (i) {
                case 0:
                    lp.leftMargin = (int) TDLayoutMgr.getActualPX(5);
                    break;
                case 1:
                    lp.leftMargin = (int) TDLayoutMgr.getActualPX(118);
                    break;
                case 2:
                    lp.leftMargin = (int) TDLayoutMgr.getActualPX(231);
                    break;
                case 3:
                    lp.leftMargin = (int) TDLayoutMgr.getActualPX(342);
                    break;
                case 4:
                    lp.leftMargin = (int) TDLayoutMgr.getActualPX(455);
                    break;
            }
            view.setLayoutParams(lp);
            giftViews[i] = view;
            ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
            // Relies on the five not-full gift drawables having consecutive resource ids; index i
            // picks the i-th one, and setGiftInfo does the same for the full variants.
            ivGift.setImageResource(R.mipmap.gift_not_full_1+i);
        }
    }
    public void setDailyActiveInfo(DailyActiveInfo activeInfo) {
        this.activeInfo = activeInfo;
    }
    /**
     * A gift view whose iv_anim tag was never set by setGiftInfo is treated as not animated.
     */
    public void showAnim() {
        if(giftViews==null || animMgr==null) {
            return;
        }
        for(View view : giftViews) {
            ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
            boolean isAnim = Boolean.TRUE.equals(ivGift.getTag(R.id.iv_anim));
            // startAnim receives the negation of the flag setGiftInfo stored, once per gift view.
            animMgr.startAnim(ivGift,!isAnim);
        }
    }
    private void setProgress(int pos,int value){
        // Positions outside 0..4 are ignored; each label shows the raw threshold value.
        switch (pos) {
            case 0:
                tvProgress1.setText(String.valueOf(value));
                break;
            case 1:
                tvProgress2.setText(String.valueOf(value));
                break;
            case 2:
                tvProgress3.setText(String.valueOf(value));
                break;
            case 3:
                tvProgress4.setText(String.valueOf(value));
                break;
            case 4:
                tvProgress5.setText(String.valueOf(value));
                break;
        }
    }
    /**
     *
     * @param i
     * @param statusValue 0 未完成,1 已完成  -2，已领取   -1：过期   2：正在播放动画
     */
    private void setGiftInfo(int i, int statusValue) {
        // Indexes past the last gift view are ignored.
        if(i>giftViews.length-1) {
            return;
        }
        View view = giftViews[i];
        ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
        View giftBg = SparseViewHolder.getView(view,R.id.v_gift_bg);
        View ivHook = SparseViewHolder.getView(view,R.id.v_hook);
        View vLight = SparseViewHolder.getView(view,R.id.v_gift_bg_light);
        // The position tag lets onClick and onTouch map the view back to its template index.
        view.setTag(R.id.position,i);
        // Only status 0 leaves the gift tagged true. Every other status, including -2 and -1, tags
        // it false and shows the full gift image, which lets a click reach the reward callback.
        if(statusValue==0) {//没领取
            view.setTag(R.id.tag, true);
            ivGift.setImageResource(R.mipmap.gift_not_full_1+i);
        } else {
            view.setTag(R.id.tag, false);
            ivGift.setImageResource(R.mipmap.gift_full_1+i);
        }
        // Only positive statuses (1 and 2) get the glow background, light and animation flag;
        // negative statuses show the hook instead.
        if(statusValue>0) {//有动画
            giftBg.setVisibility(VISIBLE);
            ivGift.setTag(R.id.iv_anim,true);
            ivHook.setVisibility(GONE);
            vLight.setVisibility(VISIBLE);
        } else {
            giftBg.setVisibility(GONE);
            vLight.setVisibility(GONE);
            if(statusValue==0) {//未完成
                ivHook.setVisibility(GONE);
            } else {//已领取或过期
                ivHook.setVisibility(VISIBLE);
            }
            ivGift.setTag(R.id.iv_anim,false);
        }

    }
    public void setDayActiveRewardInfo(ArrayList<TaskRewardTmpl> dayActiveTmpls) {
        if(dayActiveTmpls==null || dayActiveTmpls.isEmpty()) {
            return;
        }
        // activeInfo is read without a check, so setDailyActiveInfo has to have been called first.
        float dayActive = activeInfo.getDayActive();
        tvDayActive.setText(String.valueOf((int)dayActive));
        // The last milestone branch reaches 496, so only the fallback branch fills the bar to 520.
        progressBar.setMax(520);//最大值,包含了小日圆的长度
        byte[] drs = activeInfo.getDayActiveReward();
        this.dayActiveTmpls = dayActiveTmpls;
        int progressValue = 0;
        // Loops over at most five templates. A status byte is applied only where drs has one, so a
        // short reward array leaves later gifts in their inflated state.
        for(int i=0;i<5;i++) {
            if(i>dayActiveTmpls.size()-1) {
                break;
            }
            TaskRewardTmpl tmpl = dayActiveTmpls.get(i);
            if(i<drs.length) {
                setGiftInfo(i,drs[i]);
            }
            setProgress(i, tmpl.getValue());
            defaultActives[i] = tmpl.getValue();
            // Status 1 or -1 records the milestone value, and later indices overwrite earlier
            // ones, so progressValue ends as the highest such threshold. For example, drs
            // {-2,1,0,0,0} with thresholds 30,60,... gives 60.
            if(i<drs.length && Math.abs(drs[i])==1) {
                progressValue = tmpl.getValue();
            }
        }

        float progress;
        // Picks the first milestone whose threshold is at least both progressValue and dayActive,
        // then scales dayActive over that milestone's end position. With thresholds
        // 30,60,90,120,150, progressValue 30 and dayActive 45, the first branch fails since 45 >
        // 30. The second gives 45/60 × 157 = 117.75, truncated to 117. Above the fifth threshold
        // the bar is full.
        if(progressValue<=defaultActives[0] && dayActive<=defaultActives[0]) {
            progress = (dayActive/defaultActives[0])*(42f+2f);
        }else if(progressValue<=defaultActives[1] && dayActive<=defaultActives[1]) {
            progress = (dayActive/defaultActives[1])*(155f+2f);
        }else if(progressValue<=defaultActives[2] && dayActive<=defaultActives[2]) {
            progress = (dayActive/defaultActives[2])*(269f+2f);
        }else if(progressValue<=defaultActives[3] && dayActive<=defaultActives[3]) {
            progress = (dayActive/defaultActives[3])*(382f+2f);
        }else if(progressValue<=defaultActives[4] && dayActive<=defaultActives[4]) {
            progress = (dayActive/defaultActives[4])*(494f+2f);
        } else {
            progress = progressBar.getMax();
        }
        progressBar.setProgress((int)progress);

        //进度条动画播放完后进行礼物动画的播放
        TDApplication.handler.postDelayed(new Runnable() {
            // showAnim runs against the gift tags as they stand when the delay ends, and it
            // returns early if no GiftAnimMgr has been set.
            @Override
            public void run() {
                showAnim();
            }
        },1000);
    }

    public void setCallback(OnRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        try{
            // Claims go through only for gifts tagged false, meaning any status other than 0, and
            // the reward type passed is always DAY_ACTIVE. Exceptions from the casts or the list
            // lookup are caught and reported through XCLog.
            boolean tag = (boolean) view.getTag(R.id.tag);
            int pos = (int) view.getTag(R.id.position);
            TaskRewardTmpl tmpl = dayActiveTmpls.get(pos);
            if(tmpl!=null && !tag && callback!=null && dayActiveTmpls!=null && pos<dayActiveTmpls.size()) {
                callback.onReward(tmpl, DailyProto.DailyRewardType.DAY_ACTIVE);
            }
        }catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }
    private BubblePopupView window;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try{
            // Returning false for false-tagged or unpositioned views lets the normal click path
            // reach onClick.
            boolean tag = (boolean) v.getTag(R.id.tag);
            Object p = v.getTag(R.id.position);
            if(!tag || p==null) {
                return false;
            }
            int pos = (int)p;
            TaskRewardTmpl tmpl = dayActiveTmpls.get(pos);
            switch (event.getAction()) {
                // Returning true on ACTION_DOWN consumes the gesture, so true-tagged gifts never
                // reach onClick. Each press builds a fresh bubble whose text formats the threshold
                // and the chess fruit amount.
                case MotionEvent.ACTION_DOWN:
                    window = new BubblePopupView(getContext());
                    window.setBubbleView(window.getDefaultBubbleView((int) TDLayoutMgr.getActualPX(420)));
                    TextView tvContent = (TextView) window.getDescView();
                    tvContent.setText(getResources().getString(R.string.day_active_reward_hint_,tmpl.getValue(),tmpl.getChessFruitAmount()));
                    window.show(v, Gravity.TOP, -(int)TDLayoutMgr.getActualPX(20));
                    return true;
                case MotionEvent.ACTION_CANCEL:
                // Up and cancel both dismiss the last bubble; other actions fall through to return
                // false.
                case MotionEvent.ACTION_UP :
                    if(window!=null) {
                        window.dismiss();
                    }
                    return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return false;
    }
}
