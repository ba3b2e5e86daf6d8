/*
 * Shows at most three one-to-one course cards in a UIRecyclerView, sizing every card and its inner
 * views from the recycler's current height and width. refreshData copies the supplied list and
 * notifies the list. onCreateViewHolder remembers the parent recycler on its first call and then
 * calls remeasureView, which reads that recycler's size, so the parent must be a UIRecyclerView
 * that has already been laid out. onBindViewHolder fills each card and passes the bound item back
 * to the recycler through initCallBack.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.MySingleCourseInfo;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.RotateTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRecyclerView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

/**
 * 一对一item
 */
public class SingleCourseAdapter extends RecyclerView.Adapter<SingleCourseAdapter.AdviceCourseViewHolder> {

    private Context context;
    /**
     * Adapter-owned copy of the course list, filled only by refreshData; it is never null.
     */
    private ArrayList<MySingleCourseInfo> data;
    /**
     * Corner radius passed to TDImageUtil.showAdviceCourseImage for every course image.
     */
    private int radius = 2;
    /**
     * Parent captured in onCreateViewHolder; remeasureView takes its size from it, and
     * onBindViewHolder hands bound items to it.
     */
    private UIRecyclerView recyclerView;

    public SingleCourseAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Replaces the contents rather than keeping the caller's list, so later changes to
     * templateData do not reach the adapter; a null or empty argument leaves the adapter empty.
     */
    public void refreshData(ArrayList<MySingleCourseInfo> templateData) {
        data.clear();
        if (templateData != null && !templateData.isEmpty()) {
            data.addAll(templateData);
        }
        notifyDataSetChanged();

    }

    @Override
    public AdviceCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first UIRecyclerView parent is kept, so one adapter instance is tied to a
        // single recycler.
        if (recyclerView == null && parent instanceof UIRecyclerView) {
            recyclerView = (UIRecyclerView) parent;
        }
        // Inflating with attachToRoot false gives the item RecyclerView.LayoutParams, which
        // remeasureView casts to.
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_course, parent, false);
        AdviceCourseViewHolder holder = new AdviceCourseViewHolder(view);
        remeasureView(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdviceCourseViewHolder holder, int position) {
        MySingleCourseInfo info = data.get(position);
        // An id of 0 marks a placeholder entry; its card is hidden but still counts toward the
        // three slots.
        if (info.getId() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(info.getCourseName());
            holder.viewPrice.setVisibility(View.VISIBLE);
            holder.tvNameList.setText(info.getTeacherNameListStr());
            holder.ivLevel.setImageResource(info.getLevelResId());
            // The course-flag label is hidden on every bind, although remeasureView still sizes
            // it.
            holder.tvCourseFlag.setVisibility(View.GONE);
            // Requests icon variant 3 and clips it with the fixed radius.
            TDImageUtil.showAdviceCourseImage(holder.ivCourseImg, info.getIcon(3), radius);
            if (recyclerView != null) {
                recyclerView.initCallBack(info, holder.itemView, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at three cards, so with five courses only indexes 0 to 2 are ever bound.
        return data.size() <= 3 ? data.size() : 3;
    }

    private void remeasureView(AdviceCourseViewHolder holder) {
        // Skips sizing when the item view already carries an is_measure tag.
        if (holder.itemView.getTag(R.id.is_measure) != null) {
            return;
        }
        int height, width, margin;
        int recycleW;
        height = recyclerView.getHeight();
        recycleW = recyclerView.getWidth();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        /**整个item的高度*/
        params.height = height;
        /**宽度由高度和背景图片的比例得出*/
        width = (int) MathUtil.div(params.height, MathUtil.getImgRate(context, R.mipmap.advice_course_bg_3));
        /**三个item之外的剩余宽度平分为左右margin*/
        margin = (recycleW - width * 3) / 6;
        // The margin above splits the width left over by three cards into six side margins. For
        // example, a recycler 1200 wide with cards 300 wide gives (1200 - 900) / 6 = 50, so each
        // card takes 400 and three cards fill the row exactly.
        params.width = width;
        params.leftMargin = margin;
        params.rightMargin = margin;
        holder.itemView.setLayoutParams(params);
        /**Item里面的控件重构*/
        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) holder.ivCourseImg.getLayoutParams();
        /**课程的图片*/
        /**宽度是item可容纳控件的0.78 高度比课程背景图片高出7%*/
        imgParam.width = (int) (params.width * 0.78);
        imgParam.height = (int) (imgParam.width * MathUtil.getImgRate(context, R.mipmap.bg_3_course) * 1.07);
        // All four image margins are 1.2% of the card height; for a height of 450 that is (int)5.4
        // = 5.
        imgParam.leftMargin = (int) (height * 0.012);
        imgParam.rightMargin = imgParam.leftMargin;
        imgParam.topMargin = imgParam.leftMargin;
        imgParam.bottomMargin = imgParam.leftMargin;
        holder.ivCourseImg.setLayoutParams(imgParam);
        /**图片的pading*/
        int padding = (int) (height * 0.008);
        // Padding is 0.8% of the card height; a height of 450 gives 3.
        holder.ivCourseImg.setPadding(padding, padding, padding, padding);
        /**样式图片*/
        View viewCourseImg = holder.itemView.findViewById(R.id.view_course_img);
        LinearLayout.LayoutParams linlp = (LinearLayout.LayoutParams) viewCourseImg.getLayoutParams();
        /**样式图片的边距*/
        linlp.topMargin = (int) (height * 0.015);
        linlp.bottomMargin = linlp.topMargin;
        // The frame wraps the image: it is as tall as the image plus the top margin and as wide as
        // the image plus both side margins, so 234 + 2 * 5 = 244 in the example.
        linlp.height = imgParam.height + linlp.topMargin;
        linlp.width = imgParam.width + imgParam.leftMargin * 2;
        viewCourseImg.setLayoutParams(linlp);
        /**课程难度*/
        RelativeLayout.LayoutParams levelParam = (RelativeLayout.LayoutParams) holder.ivLevel.getLayoutParams();
        // The level badge width is 22% of the height, and its height follows the level image's
        // rate; its top offset uses 10% of the card width, so a width of 300 gives 30.
        levelParam.width = (int) (height * 0.22);
        levelParam.height = (int) (levelParam.width * MathUtil.getImgRate(context, R.mipmap.course_level_1));
        levelParam.topMargin = (int) (params.width * 0.1);
        holder.ivLevel.setLayoutParams(levelParam);
        /**新课的样式*/
        RelativeLayout.LayoutParams flagParam = (RelativeLayout.LayoutParams) holder.tvCourseFlag.getLayoutParams();
        // The label width is 20% of the height, so a height of 450 gives 90.
        flagParam.width = (int) (height * 0.2);
        flagParam.height = (int) (flagParam.width * MathUtil.getImgRate(context, R.mipmap.ic_label));
        if (TDLayoutMgr.isPad) {
            holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, flagParam.width / 6);
            int padPad = (int) (flagParam.width / 2 - holder.tvCourseFlag.getTextSize()) / 2;
            holder.tvCourseFlag.setPadding(padPad, padPad, padPad, padPad);
        }
        /**字体*/
        holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, flagParam.width / 6);
        int newPad = (int) (flagParam.width / 2 - holder.tvCourseFlag.getTextSize()) / 2;
        holder.tvCourseFlag.setPadding(newPad, newPad, newPad, newPad);
        holder.tvCourseFlag.setLayoutParams(flagParam);
        /**课程标题*/
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (height * 0.072));
        holder.tvTitle.setMaxLines(2);
        /**老师姓名*/
        holder.tvNameList.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (height * 0.072));
        /**课程价格单位*/
        holder.tvPriceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (height * 0.09));
        LinearLayout.LayoutParams sing = (LinearLayout.LayoutParams) holder.viewPrice.getLayoutParams();
        // The price row sits 7% of the card height above the bottom.
        sing.bottomMargin = (int) (params.height * 0.07);
        holder.viewPrice.setLayoutParams(sing);

    }

    /**
     * Caches the card's child views once per inflated item, so bind calls need no lookups.
     */
    final class AdviceCourseViewHolder extends RecyclerView.ViewHolder {

        public UIImageView ivCourseImg;
        public UIImageView ivLevel;
        public UITextView tvTitle;
        public RotateTextView tvCourseFlag;
        public UITextView tvNameList;
        public UITextView tvPriceUnit;
        public View viewPrice;

        public AdviceCourseViewHolder(View itemView) {
            super(itemView);
            ivCourseImg = (UIImageView) itemView.findViewById(R.id.iv_course_img);
            tvTitle = (UITextView) itemView.findViewById(R.id.tv_title);
            tvNameList = (UITextView) itemView.findViewById(R.id.tv_name_list);
            tvPriceUnit = (UITextView) itemView.findViewById(R.id.tv_price_unit);
            ivLevel = (UIImageView) itemView.findViewById(R.id.iv_level);
            viewPrice = itemView.findViewById(R.id.view_price);
            tvCourseFlag = (RotateTextView) itemView.findViewById(R.id.tv_course_flag);
        }

        /**
         * Sets only the horizontal margins. Any LayoutParams type other than these three is left
         * unchanged.
         */
        public void setMargin(int leftMargin, int rightMargin) {
            ViewGroup.LayoutParams tempP = itemView.getLayoutParams();
            if (tempP instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tempP;
                p.leftMargin = leftMargin;
                p.rightMargin = rightMargin;
                itemView.setLayoutParams(p);

            } else if (tempP instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) tempP;
                p.leftMargin = leftMargin;
                p.rightMargin = rightMargin;
                itemView.setLayoutParams(p);

            } else if (tempP instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) tempP;
                p.leftMargin = leftMargin;
                p.rightMargin = rightMargin;
                itemView.setLayoutParams(p);
            }
        }

    }
}
