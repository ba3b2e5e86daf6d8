/*
 * Shows task groups as an expandable list, with each ClassGroupTask as a header row and its
 * ClassGroupTaskItem entries as child rows with a progress bar. refresh replaces the whole group
 * list. update later merges per-release task lists into the matching groups, filling each task's
 * icon, name and type from the condition templates in TaskConfigInfo. Rows of daily groups also
 * look up a reward template and its item image, and a daily header shows the logged-in user's
 * avatar. Both row builders may get recycled views, so visibility and enabled state are set on
 * every path.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TemplateResManager;
import com.taldedex.chess.model.ClassGroupTask;
import com.taldedex.chess.model.ClassGroupTaskItem;
import com.taldedex.chess.model.ItemTemplate;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.TaskConditionTemplate;
import com.taldedex.chess.model.TaskRewardTemplate;
import com.taldedex.chess.model.config.OtherConfigInfo;
import com.taldedex.chess.model.config.TaskConfigInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.AnimatedExpandableListView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 课程任务列表界面的适配器
 */
public class ClassTaskListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Condition type of share tasks; only for these does a reached row read 完成:100% instead of the
     * item's own progress text.
     */
    private static final int SHARE = 5;
    /**
     * Type value that marks daily groups and the items update turns into daily tasks; it selects
     * the reward display and the user-avatar header.
     */
    private static final int DAILY_TASK = 4;
    private Context context;
    private ArrayList<ClassGroupTask> groups;
    private LayoutInflater inflater;

    public ClassTaskListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        groups = new ArrayList<>();
    }

    /**
     * Copies the given groups into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter; a null data leaves the list empty.
     */
    public void refresh(ArrayList<ClassGroupTask> data) {
        groups.clear();
        if (groups != null && data != null) {
            groups.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ClassGroupTaskItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getTaskItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Binds one task row. In every branch the bar's max is taskNum parsed as a decimal integer,
     * and a reached task gets progress equal to max so the bar is full.
     */
    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ClassGroupTaskItem item = getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_task_desc, parent, false);
        }
        ImageView icon = (ImageView) SparseViewHolder.getView(convertView, R.id.imageView_icon);
        TextView textView = (TextView) SparseViewHolder.getView(convertView, R.id.tv_title);
        TextView progress = (TextView) SparseViewHolder.getView(convertView, R.id.tv_progress);
        ProgressBar progressBar = (ProgressBar) SparseViewHolder.getView(convertView, R.id.pb_progress);
        //记豆数量
        UITextView tv_count = (UITextView) SparseViewHolder.getView(convertView, R.id.bean_count);
        //奖励的物品
        UIImageView bean_img = (UIImageView) SparseViewHolder.getView(convertView, R.id.bean_img);
        // Hidden first because convertView may come from a daily row; they are shown again only
        // for daily tasks that have a matching reward.
        tv_count.setVisibility(View.GONE);
        bean_img.setVisibility(View.GONE);
        textView.setText(item.getName());
        icon.setImageResource(item.getTaskIcon());
        //判断type是否是顶部日常任务
        if (item.getType() == DAILY_TASK) {
            TaskRewardTemplate beanCount = getBeanCount(item);
            if (null != beanCount) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.valueOf(beanCount.getCount()));
            }
            // getImage returns -1 both for a null reward and for a reward whose template id
            // matches no item template, so the image then stays hidden.
            int image = getImage(beanCount);
            if (image != -1) {
                bean_img.setVisibility(View.VISIBLE);
                bean_img.setImageResource(image);
            }
            //分享类任务
            if (item.getConditionType() == SHARE) {
                if (item.isReached()) {
                    progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                    progressBar.setProgress(Integer.valueOf(item.getTaskNum()));
                    progress.setText("完成:100%");
                } else {
                    progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                    progressBar.setProgress(item.getCurrTaskNum());
                    progress.setText("完成:" + item.getTaskProgress());
                }
            } else {
                if (item.isReached()) {
                    progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                    progressBar.setProgress(Integer.valueOf(item.getTaskNum()));
                } else {
                    progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                    progressBar.setProgress(item.getCurrTaskNum());
                }
                progress.setText("完成:" + item.getTaskProgress());
            }
        } else {
            if (item.isReached()) {
                progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                progressBar.setProgress(Integer.valueOf(item.getTaskNum()));
            } else {
                progressBar.setMax(Integer.valueOf(item.getTaskNum()));
                progressBar.setProgress(item.getCurrTaskNum());
            }
            progress.setText("完成:" + item.getTaskProgress());
        }
        return convertView;
    }

    //获取记豆的图片ID
    private int getImage(TaskRewardTemplate beanCount) {
        // Scans the item templates for the first whose id, parsed as an integer, equals the
        // reward's template id, and returns the drawable id that TemplateResManager maps its mark
        // to. The result stays -1 when the config, the reward, the list or a match is missing.
        int result = -1;
        OtherConfigInfo otherConfigInfo = OtherConfigInfo.getInstance();
        if (otherConfigInfo != null && beanCount != null) {
            ArrayList<ItemTemplate> itemTemplates = otherConfigInfo.getItemTemplates();
            if (itemTemplates != null && !itemTemplates.isEmpty()) {
                for (int index = 0; index < itemTemplates.size(); index++) {
                    ItemTemplate itemTemplate = itemTemplates.get(index);
                    if (Integer.valueOf(itemTemplate.getId()) == beanCount.getTemplateId()) {
                        return TemplateResManager.getResId(itemTemplate.getMark());
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getTaskItems().size();
    }

    @Override
    public ClassGroupTask getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Binds a group header; it returns null when the group at this position is null.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ClassGroupTask item = getGroup(groupPosition);
        if (item == null) {
            return null;
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_task_title, parent, false);
        }
        TextView title = (TextView) SparseViewHolder.getView(convertView, R.id.tv_title);
       //人物头像
        TDAvatarView head = (TDAvatarView) SparseViewHolder.getView(convertView, R.id.avatarView);
        TextView timePeriod = (TextView) SparseViewHolder.getView(convertView, R.id.textView_timePeriod);
        View viewLastTime = SparseViewHolder.getView(convertView, R.id.view_lastTime);
        // Made visible again because a recycled header may have hidden it for a daily group.
        viewLastTime.setVisibility(View.VISIBLE);
        //时间title
        View viewTimeTitle = SparseViewHolder.getView(convertView, R.id.textView_timeTitle);
        TextView textViewLastTime = (TextView) SparseViewHolder.getView(convertView, R.id.textView_lastTime);
        View viewLine = SparseViewHolder.getView(convertView, R.id.view_line);
        // The divider is enabled only while its group is collapsed.
        viewLine.setEnabled(!isExpanded);
        timePeriod.setText(item.getTimePeriod());
        title.setText(item.getName());
        //判断是否是顶部日常任务
        if (item.getType() == DAILY_TASK) {
            viewLastTime.setVisibility(View.GONE);
            LoginUserInfo loginUserInfo = CacheUtil.get().getLoginInfo();
            //设置人物头像
            head.showHead(loginUserInfo.getAvatar(), loginUserInfo.isVip());
            viewTimeTitle.setVisibility(View.GONE);
        } else {
            head.showHead(item.getHead(), item.isVip());
        }
        // This value is overwritten in every branch below. A complete or still-running group ends
        // enabled and an outdated incomplete one ends disabled.
        viewLastTime.setEnabled(item.isComplete());
        // A complete group shows have_completed and an outdated incomplete one shows not_complete.
        // Any other group shows the time title and getLastTime(), which makes the title visible
        // again even for a daily group that hid it above.
        if (item.isComplete()) {
            viewLastTime.setEnabled(true);
            viewTimeTitle.setVisibility(View.GONE);
            textViewLastTime.setText(R.string.have_completed);
        } else {
            if (item.isOutdated()) {
                viewLastTime.setEnabled(false);
                viewTimeTitle.setVisibility(View.GONE);
                textViewLastTime.setText(R.string.not_complete);
            } else {
                viewLastTime.setEnabled(true);
                viewTimeTitle.setVisibility(View.VISIBLE);
                textViewLastTime.setText(item.getLastTime());
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //获取记豆的数量
    public TaskRewardTemplate getBeanCount(ClassGroupTaskItem item) {
        // Linear search of the reward templates for the first one whose task id and condition id
        // both equal the item's; it returns null when none matches. The template list from
        // TaskConfigInfo must be non-null.
        TaskRewardTemplate template = null;
        //获取任务的奖励，里面包含可以领取奖励的数量、类型、模板ID和当前任务ID以及条件ID
        ArrayList<TaskRewardTemplate> taskReward = TaskConfigInfo.getInstance().getTaskRewardTemplate();
        for (int i = 0; i < taskReward.size(); i++) {
            template = taskReward.get(i);
            if (template.getTaskId() == item.getTaskId() && template.getConditionId() == item.getConditionId()) {
                return template;
            }
        }
        return null;
    }

    /**
     * Merges fresh task lists into existing groups. Each inner list must be non-empty: the release
     * id of its first item picks the group, and that item's complete and reached flags become the
     * group's. Lists with no matching group are dropped, and this method does not notify the
     * adapter.
     */
    public void update(ArrayList<ArrayList<ClassGroupTaskItem>> data) {
        if (groups != null && data != null) {
            for (ArrayList<ClassGroupTaskItem> taskList : data) {
                ClassGroupTaskItem taskItem = taskList.get(0);
                for (ClassGroupTask group : groups) {
                    if (group.getReleaseId() == taskItem.getReleaseId()) {
                        for (int i = 0; i < taskList.size(); i++) {
                            ClassGroupTaskItem task = taskList.get(i);
                            TaskConditionTemplate conditionTemplate = getConditionTemplate(task);
                            // A task without a condition template ends the whole update. Earlier
                            // tasks in this list are already modified, but the list is not
                            // attached to its group and later lists are not processed.
                            if (conditionTemplate == null) {
                                return;
                            }
                            //当组类型为日常进行重新赋值
                            if (group.getType() == DAILY_TASK) {
                                task.setTaskIcon(conditionTemplate.getConditionId(), DAILY_TASK);
                                task.setName(conditionTemplate.getName(), conditionTemplate.getParam2() + "");
                                task.setType(DAILY_TASK);
                                task.setConditionType(conditionTemplate.getType());
                            } else {
                                task.setTaskIcon(conditionTemplate.getConditionId(), 0);
                                task.setName(conditionTemplate.getName(), group.getTaskNums()[i]);
                            }
                        }
                        group.setTaskItems(taskList);
                        group.setIsComplete(taskItem.isComplete());
                        group.setIsReached(taskItem.isReached());
                        // Only the first group with this release id is updated.
                        break;
                    }
                }
            }
        }
    }

    private TaskConditionTemplate getConditionTemplate(ClassGroupTaskItem taskItem) {
        // Uses the same match as getBeanCount, task id plus condition id with the first match
        // winning, but over the condition templates; it returns null when none matches.
        ArrayList<TaskConditionTemplate> templateList = TaskConfigInfo.getInstance().getTaskConditionTemplate();
        TaskConditionTemplate template;
        for (int i = 0; i < templateList.size(); i++) {
            template = templateList.get(i);
            if (template.getTaskId() == taskItem.getTaskId() && template.getConditionId() == taskItem.getConditionId()) {
                return template;
            }
        }
        return null;
    }
}
