/*
 * A dialog that shows up to three reward items over the background image iv_bg, built from a daily
 * task template, a reward template or a list of item notices. Each setInfo inflates one
 * item_the_reward view per item, sets its icon and "name x amount" text, and adds it to parent
 * with RelativeLayout rules chosen by the item's index and the total count. With one item it is
 * centred; with two they sit against the left and right edges of iv_bg, inset by 144 layout units;
 * with three the side insets shrink to 100 and the middle item is centred. show plays a sound, and
 * the confirm button dismisses the dialog.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.DailyTaskMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.DailyTaskTmpl;
import com.taldedex.chess.model.config.TaskDropTmpl;
import com.taldedex.chess.model.config.TaskRewardItemInfo;
import com.taldedex.chess.model.config.TaskRewardTmpl;
import com.taldedex.chess.model.info.ItemNoticeInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * 任务奖励Dialog
 */
public class TaskRewardDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Container (R.id.parent) that receives every inflated reward view.
     */
    private RelativeLayout parent;

    public TaskRewardDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_task_reward);
        getView(R.id.btn_confirm).setOnClickListener(this);
        parent = getView(R.id.parent);
    }

    /**
     * A null template does nothing; any exception, such as a null item list, is caught, printed
     * and passed to XCLog.throwError, and views added before the failure stay in place.
     */
    public void setInfo(DailyTaskTmpl taskTmpl) {
        if(taskTmpl != null) {
            try {
                removeRewardView();
                //显示奖励物品
                int rewardItemCounts = taskTmpl.getItems().size();
                //设置奖励
                int leftMargin = (int) TDLayoutMgr.getActualPX(144);
                if(rewardItemCounts == 3) {
                    leftMargin = (int) TDLayoutMgr.getActualPX(100);
                }
                for (int i = 0; i < rewardItemCounts; i++) {
                    TaskRewardItemInfo taskRewardItemInfo = taskTmpl.getItems().get(i);
                    addView(rewardItemCounts, i, leftMargin, taskRewardItemInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //记下日志
                XCLog.throwError(e.getMessage());
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // A new MediaPlayer is created and started on every call to show.
        MediaPlayer.create(getContext(), R.raw.task_reward).start();
    }

    private void removeRewardView() {
    }

    /**
     * A null item is skipped but still uses up its index, so its position stays empty and the
     * other items keep their places.
     */
    private void addView(int rewardItemCounts, int i, int leftMargin, TaskRewardItemInfo taskRewardItemInfo) {
        //设置物品特效图标或者装备信息
        if (taskRewardItemInfo != null) {
            View itemReward = LayoutInflater.from(getContext()).inflate(R.layout.item_the_reward, parent, false);
            itemReward.setTag(R.id.tag, true);
            UITextView tvRewardDesc = SparseViewHolder.getView(itemReward, R.id.tv_desc);
            UIImageView ivReward = SparseViewHolder.getView(itemReward, R.id.iv_reward);
            ivReward.setImageResource(taskRewardItemInfo.getTaskDropRes(true));
            // Produces the item name followed directly by x and the amount, e.g. "Coin" with 5
            // gives "Coinx5"; getAmount must return an integral type or %d throws.
            tvRewardDesc.setText(String.format(Locale.getDefault(), "%1$sx%2$d", taskRewardItemInfo.getName(), taskRewardItemInfo.getAmount()));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (int) TDLayoutMgr.getActualPX(136);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_bg);
            // Example with three items and inset 100: index 0 aligns left with leftMargin 100,
            // index 1 is centred, index 2 aligns right with rightMargin 100. With two items, index
            // 1 aligns right instead. An index of 3 or more gets no horizontal rule.
            switch (i) {
                case 0:
                    if(rewardItemCounts == 1) {
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }else {
                        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.iv_bg);
                        layoutParams.leftMargin = leftMargin;
                    }
                    break;
                case 1:
                    if(rewardItemCounts == 3) {
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }else {
                        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_bg);
                        layoutParams.rightMargin = leftMargin;
                    }
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_bg);
                    layoutParams.rightMargin = leftMargin;
                    break;
            }
            parent.addView(itemReward, layoutParams);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any click on the confirm button closes the dialog after the analytics call.
        dismiss();
    }

    /**
     * Same flow as the DailyTaskTmpl overload, with the same null check, exception handling and
     * positioning.
     */
    public void setInfo(TaskRewardTmpl rewardTmpl) {
        if(rewardTmpl != null) {
            try {
                removeRewardView();
                //显示奖励物品
                int rewardItemCounts = rewardTmpl.getItems().size();
                //设置奖励
                int leftMargin = (int) TDLayoutMgr.getActualPX(144);
                if(rewardItemCounts == 3) {
                    leftMargin = (int) TDLayoutMgr.getActualPX(100);
                }
                for (int i = 0; i < rewardItemCounts; i++) {
                    TaskRewardItemInfo taskRewardItemInfo = rewardTmpl.getItems().get(i);
                    addView(rewardItemCounts, i, leftMargin, taskRewardItemInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //记下日志
                XCLog.throwError(e.getMessage());
            }
        }
    }

    /**
     * Unlike the template overloads, there is no null check or try/catch, so a null list or a
     * failing lookup throws to the caller.
     */
    public void setInfo(ArrayList<ItemNoticeInfo> list) {
        //显示奖励物品
        int rewardItemCounts = list.size();
        //设置奖励
        int leftMargin = (int) TDLayoutMgr.getActualPX(144);
        if(rewardItemCounts == 3) {
            leftMargin = (int) TDLayoutMgr.getActualPX(100);
        }
        //排序
        Collections.sort(list);
        for (int i = 0; i < rewardItemCounts; i++) {
            ItemNoticeInfo itemNoticeInfo = list.get(i);
            if(itemNoticeInfo != null) {
                // The icon and name come from the TaskDropTmpl found by the notice's template id;
                // a notice with no template is skipped but keeps its index slot.
                TaskDropTmpl taskDropTmpl = DailyTaskMgr.get().getTaskDropTmpl(itemNoticeInfo.getTmptId());
                if(taskDropTmpl != null) {
                    //设置物品特效图标或者装备信息
                    View itemReward = LayoutInflater.from(getContext()).inflate(R.layout.item_the_reward, parent, false);
                    itemReward.setTag(R.id.tag, true);
                    UITextView tvRewardDesc = SparseViewHolder.getView(itemReward, R.id.tv_desc);
                    UIImageView ivReward = SparseViewHolder.getView(itemReward, R.id.iv_reward);
                    ivReward.setImageResource(taskDropTmpl.getTaskDropIcon(true));
                    // The text pairs the template's name field with the amount from the notice.
                    tvRewardDesc.setText(String.format(Locale.getDefault(), "%1$sx%2$d", taskDropTmpl.name, itemNoticeInfo.getAmount()));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = (int) TDLayoutMgr.getActualPX(136);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_bg);
                    // Positioning repeats the rules in addView: the index and the total count
                    // choose centre, left or right alignment against iv_bg.
                    switch (i) {
                        case 0:
                            if(rewardItemCounts == 1) {
                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            }else {
                                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.iv_bg);
                                layoutParams.leftMargin = leftMargin;
                            }
                            break;
                        case 1:
                            if(rewardItemCounts == 3) {
                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            }else {
                                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_bg);
                                layoutParams.rightMargin = leftMargin;
                            }
                            break;
                        case 2:
                            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_bg);
                            layoutParams.rightMargin = leftMargin;
                            break;
                    }
                    parent.addView(itemReward, layoutParams);
                }
            }
        }
    }
}
