/*
 * Lists the lessons of a course in a RecyclerView with one footer row after them, and lets the
 * user tick lessons to buy. Each row shows a number, title, time range, teacher and preview
 * marker, plus either a selection box or a bought/free badge. Selection and bought state live in
 * maps owned by the hosting CourseDetailActivity, keyed by adapter position; binding both reads
 * and writes them. Clicks report back through two listener interfaces. refresh adds bought ids and
 * rebinds every row, and the first bind of the activity's chosen single course pre-selects it and
 * adds its price.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.model.LabelTemplate;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class LessonListAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * 默认 相应的课程是否被选中状态
     */
    public boolean defaultSelectStatus;

    /**
     * 是否被标记选择（false）
     */
    private Map<Integer, Boolean> isCheckMap;

    /**
     * 判断该课程是否被显示（false）
     */
    private boolean hasShow;

    /**
     * Holds the course of the most recent bind, and each bind overwrites it. Click handling
     * therefore reads its course from the bgView tag rather than from this field.
     */
    private ExCourseTempl exCourseTemp;

    private OnItemClickListener listener;//全局监听器

    private OnItemClickListener2 mOnItemClickListener2;

    private LayoutInflater mLayoutInflater;

    private ArrayList<LabelTemplate> labelTemplate;

    private ArrayList<ExCourseTempl> list;

    private int mHeaderCount = 0;//头部View个数
    /**
     * There is one footer and no header, so the item count is the lesson count plus one.
     */
    private int mBottomCount = 1;//底部View个数
    private Context context;

    /**
     * 已经购买的课程包和单课级别的id
     */
    private ArrayList<Integer> buyyedIds = new ArrayList<>();


    /**
     * Computes isCourseTime once for every course from its start and end dates and stores it on
     * the course, where binding and clicks read it later. The list is iterated here, so it must
     * not be null.
     */
    public LessonListAdapter(ArrayList<ExCourseTempl> list, Context context) {
        this.context = context;
        for (ExCourseTempl temp : list) {
            temp.isCourseTime = TimeUtil.compareTime(temp.getStartDate(), temp.getEndedDate());
        }
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setCourseConfigInfo(ExLiveConfigInfo ld) {
        labelTemplate = ld.getLabelTemplate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mHeaderCount stays 0, so getItemViewType never yields the header type; only content and
        // footer holders are built here.
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                break;
            case ITEM_TYPE_CONTENT:
                return new ViewHolder(mLayoutInflater.inflate(R.layout.lesson_list_item, parent, false));

            case ITEM_TYPE_BOTTOM:
                return new BottomViewHolder(mLayoutInflater.inflate(R.layout.rv_footer, parent, false), context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BottomViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewholder = (ViewHolder) holder;
            // The adapter position indexes the course list directly, which holds because there is
            // no header row to offset it.
            exCourseTemp = list.get(position);

            viewholder.name.setText(exCourseTemp.getTitle());// 标题
            viewholder.num.setText(String.format(Locale.getDefault(), "%1$d.", exCourseTemp.getSort()));

            // A course whose id is in buyyedIds hides its selection box and shows the bought
            // badge. Otherwise the box is shown and cleared, so state left on a recycled holder
            // does not carry over.
            if (null != buyyedIds && buyyedIds.size() > 0 && buyyedIds.contains(exCourseTemp.getId())) {
                viewholder.select.setVisibility(View.GONE);
                viewholder.ivBuyyed.setVisibility(View.VISIBLE);
            } else {
                viewholder.select.setVisibility(View.VISIBLE);
                viewholder.ivBuyyed.setVisibility(View.GONE);
                viewholder.select.setSelected(false);
            }
            // The position is stored as a string tag and parsed back with Integer.parseInt in the
            // click handler below.
            viewholder.select.setTag("" + position);
            viewholder.ivBuyyed.setTag("" + position);

            // The context must be a CourseDetailActivity, because the check map and the
            // single-course id are read from it.
            isCheckMap = ((CourseDetailActivity) context).isCheckMap;
            int singleCourseId = ((CourseDetailActivity) context).singleCourseId;
            // hasShow lets this run only on the first bind of the matching course. The id is added
            // to the activity's goods list, and the price passed to setPrice, once rather than on
            // every rebind or scroll.
            if (exCourseTemp.getId() == singleCourseId && !hasShow) {
                hasShow = true;
                defaultSelectStatus = true;

                viewholder.select.setVisibility(View.VISIBLE);
                viewholder.select.setSelected(true);
                ((CourseDetailActivity) context).getGoodsList().add(singleCourseId);
                viewholder.bgView.setBackgroundResource(R.drawable.course_item_bg_select);//选中
                // Recording the position in isCheckMap lets the later selection step keep the box
                // ticked when this row is bound again.
                isCheckMap.put(position, true);

                int courseRealPrice = exCourseTemp.getRealPrice();
                ((CourseDetailActivity) context).setPrice(courseRealPrice);
            }

            //whether has preview
            if (!TextUtils.isEmpty(exCourseTemp.getResLink())) {
                // The play icon shows only when the course has a preview link.
                viewholder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                viewholder.ivPlay.setVisibility(View.GONE);
            }

            //是否购买（初始）
            Map<Integer, Boolean> isBuyyedMap = ((CourseDetailActivity) context).isBuyyedMap;

            // A bought course gets back the holder's original badge drawable and is recorded in
            // the activity's isBuyyedMap. A free course (price 0 or type 102) shows the free icon
            // and is not recorded. Any other course has its position removed from the map.
            if (null != buyyedIds) {
                if (buyyedIds.contains(exCourseTemp.getId())) {
                    viewholder.ivBuyyed.setImageDrawable(viewholder.buyyedIcon);
                    viewholder.ivBuyyed.setVisibility(View.VISIBLE);
                    viewholder.select.setVisibility(View.GONE);
                    isBuyyedMap.put(position, true);
                } else if (exCourseTemp.getRealPrice() == 0 || exCourseTemp.getType() == 102) {
                    // This swaps the bought badge image to the free icon; the bought branch above
                    // sets it back when a recycled holder is bound to a bought course.
                    viewholder.ivBuyyed.setImageResource(R.mipmap.free_of_charge_icon);
                    viewholder.ivBuyyed.setVisibility(View.VISIBLE);
                    viewholder.select.setVisibility(View.GONE);
                } else {
                    isBuyyedMap.remove(position);
                }
            }

            //取消（重置）互斥的部分
            if (null != isBuyyedMap && isBuyyedMap.containsKey(position)) {//已购买
                // A position found in isBuyyedMap marks the course bought for rlItemClick. A type
                // 2 course not in the map is marked not bought, and any other course keeps its
                // previous isBought value.
                viewholder.ivBuyyed.setVisibility(View.VISIBLE);
                exCourseTemp.isBought = true;
            } else if (exCourseTemp.getType() == 2) {
                viewholder.ivBuyyed.setVisibility(View.GONE);
                exCourseTemp.isBought = false;
            }

            // Selection is restored from isCheckMap only for positions that are not in
            // isBuyyedMap. For example, position 3 checked but also bought ends up unselected.
            if (null != isCheckMap && isCheckMap.containsKey(position) && !isBuyyedMap.containsKey(position)) {
                viewholder.select.setSelected(isCheckMap.get(position));//多选操作
            } else {
                viewholder.select.setSelected(false);
            }

            // The icon and background are drawn only after the selected flag is final, so they
            // match it.
            setSelectImg(viewholder, viewholder.select.isSelected(), list.get(position).isCourseTime);

            viewholder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Ticking stores true under the row's position and unticking removes the key,
                    // so this adapter only ever puts true values into isCheckMap.
                    int radiaoId = Integer.parseInt(view.getTag().toString());
                    if (!view.isSelected()) {
                        isCheckMap.put(radiaoId, !view.isSelected());
                    } else {
                        isCheckMap.remove(radiaoId);
                    }

                    // setSelectImg is given the new state before the view's flag flips.
                    // mOnItemClickListener2 then receives the flipped state and the position
                    // captured at bind time.
                    setSelectImg(viewholder, !view.isSelected(), list.get(position).isCourseTime);
                    view.setSelected(!view.isSelected());

                    if (null != mOnItemClickListener2) {
                        mOnItemClickListener2.onClick(view.isSelected(), position);
                    }
                }
            });

            // The time line is hidden once the current time is past the course's end date.
            long currentTime = System.currentTimeMillis();
            if (currentTime > TimeUtil.date2long(exCourseTemp.getEndedDate())) {
                viewholder.time.setVisibility(View.GONE);

            } else {
                viewholder.time.setVisibility(View.VISIBLE);
                viewholder.time.setText(TimeUtil.formatTime(exCourseTemp.getStartDate(), 0) + " - " + TimeUtil.formatTime(exCourseTemp.getEndedDate(), 1));
            }

            if (!TextUtils.isEmpty(exCourseTemp.teacherStr)) {
                viewholder.tvTeacher.setVisibility(View.VISIBLE);
                viewholder.tvTeacher.setText(context.getString(R.string.teacher_name, exCourseTemp.teacherStr));

            } else {
                viewholder.tvTeacher.setVisibility(View.GONE);
            }

            // When both the time and teacher lines are hidden, the teacher line is made INVISIBLE
            // so it still takes up layout space.
            if (viewholder.time.getVisibility() == View.GONE && viewholder.tvTeacher.getVisibility() == View.GONE) {
                viewholder.tvTeacher.setVisibility(View.INVISIBLE);
            }

            // bgView carries the course and its position as tags, which rlItemClick reads back on
            // a tap.
            viewholder.bgView.setTag(R.id.data, exCourseTemp);
            viewholder.bgView.setTag(R.id.position, position);
            viewholder.bgView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    rlItemClick(v);
                }
            });
        }
    }

    /**
     * 设置选中图标
     */
    private void setSelectImg(ViewHolder viewHolder, boolean selected, boolean liveClass) {
        // Selected wins over the started-course look. An unselected course with isCourseTime true
        // gets the live background, and any other course the default one.
        if (selected) {//选中
            viewHolder.select.setImageResource(R.mipmap.course_item_select_icon);
            viewHolder.bgView.setBackgroundResource(R.drawable.course_item_bg_select);
        } else if (liveClass) {//已开课
            viewHolder.select.setImageResource(R.mipmap.not_selected_icon);
            viewHolder.bgView.setBackgroundResource(R.drawable.course_item_bg_live);
        } else {
            viewHolder.select.setImageResource(R.mipmap.not_selected_icon);
            viewHolder.bgView.setBackgroundResource(R.drawable.course_item_bg_default);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 lessons give 5 + 0 + 1 = 6 items, and a null list gives just the footer.
        int dataItemCount = list == null ? 0 : list.size();
        return dataItemCount + mHeaderCount + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // This count already includes the footer, so the footer test reduces to position >= list
        // size. Example: with 5 lessons the count is 6, position 5 is the footer and positions 0
        // to 4 are content.
        int dataItemCount = this.getItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount - 1)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * New ids are appended to the existing bought ids rather than replacing them, and then the
     * whole list is rebound.
     */
    public void refresh(ArrayList<Integer> ids) {
        buyyedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * Any failure here, such as a missing tag or no listener set, is caught and logged rather than
     * thrown.
     */
    public void rlItemClick(View v) {
        try {
            ExCourseTempl data = (ExCourseTempl) v.getTag(R.id.data);
            int position = (Integer) v.getTag(R.id.position);
            listener.onClick(data.isCourseTime, data.isBought, position);
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, time, num; //课程名称、课程时间、课程序号
        private UIImageView ivBuyyed;
        private Drawable buyyedIcon;
        private ImageView ivPlay;
        private ImageView select;
        private View bgView;
        private UITextView tvTeacher;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_lesson_name);
            num = (TextView) view.findViewById(R.id.tv_num);
            time = (TextView) view.findViewById(R.id.tv_lesson_time);
            ivBuyyed = (UIImageView) view.findViewById(R.id.iv_buyyed);
            // The layout's initial badge drawable is kept so that a bound bought row can put it
            // back after the free icon has replaced it.
            buyyedIcon = ivBuyyed.getDrawable();
            select = (ImageView) view.findViewById(R.id.iv_select);
            bgView = view.findViewById(R.id.v_bg);
            ivPlay = (UIImageView) view.findViewById(R.id.iv_play);
            tvTeacher = (UITextView) view.findViewById(R.id.tv_teacher);
        }
    }

    public void setOnItemClickListener(OnItemClickListener t) {
        listener = t;
    }

    public interface OnItemClickListener {
        void onClick(boolean courseTime, boolean bought, int pos);
    }

    public void setOnItemClickListener2(OnItemClickListener2 listener) {
        mOnItemClickListener2 = listener;
    }

    public interface OnItemClickListener2 {
        void onClick(boolean isChecked, int pos);
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView, Context context) {
            super(itemView);
        }
    }
}
