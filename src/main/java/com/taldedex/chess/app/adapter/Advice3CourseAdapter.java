/*
 * Binds a list of CourseInfo into RecyclerView cards whose sizes come entirely from the
 * item_advice3_course layout, with no resizing at runtime. onCreateViewHolder records the parent
 * when it is a UIRecyclerView, so that onBindViewHolder can pass each bound card to its
 * initCallBack. Binding fills title, price, level badge, label and image. refresh copies new items
 * into the list held since construction.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CourseModuleInfo;
import com.taldedex.chess.model.info.CourseInfo;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.RotateTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRecyclerView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class Advice3CourseAdapter extends RecyclerView.Adapter<Advice3CourseAdapter.AdviceCourseViewHolder>{
    private Context context;
    private ArrayList<CourseInfo> data;
    /**
     * Stays null unless the parent of the first created holder is a UIRecyclerView; binding then
     * skips initCallBack.
     */
    private UIRecyclerView recyclerView;
    public Advice3CourseAdapter(Context context, CourseModuleInfo courseModuleInfo) {
        this.context = context;
        this.data = courseModuleInfo.getCourseInfos();
    }

    @Override
    public AdviceCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (recyclerView==null && parent instanceof UIRecyclerView){
            recyclerView = (UIRecyclerView) parent;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_advice3_course,parent, false);
        return new AdviceCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdviceCourseViewHolder holder, int position) {
        CourseInfo courseInfo = data.get(position);
        holder.tvTitle.setText(courseInfo.getName());
        holder.tvPrice.setText(courseInfo.getRealPrice()+"");
        holder.ivLevel.setImageResource(getLevelResId(courseInfo.getLevel()));
        holder.tvPriceUnit.setText(courseInfo.isPacket()?R.string.packet_unit:R.string.course_unit);
        // Every branch sets the price row's visibility, so a recycled card never keeps an earlier
        // state. A negative price on a packet with a positive first single-course price shows that
        // price with the course unit; for example, -1 and 20 show "20". Other negative prices make
        // the row INVISIBLE, which keeps its space. Zero shows the free text with no unit.
        if (courseInfo.getRealPrice()<0) {
            if (courseInfo.isPacket() && courseInfo.theFirstSingleCoursePrice>0) {
                holder.viewPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(courseInfo.theFirstSingleCoursePrice+"");
                holder.tvPriceUnit.setText(R.string.course_unit);
            } else {
                holder.viewPrice.setVisibility(View.INVISIBLE);
            }
        } else if (courseInfo.getRealPrice()==0) {
            holder.viewPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(R.string.free);
            holder.tvPriceUnit.setText("");
        } else {
            holder.viewPrice.setVisibility(View.VISIBLE);
        }
        // An exactly empty label hides the flag with GONE; any other value is shown.
        if ("".equals(courseInfo.getLabelStr())){
            holder.tvCourseFlag.setVisibility(View.GONE);
        } else {
            holder.tvCourseFlag.setVisibility(View.VISIBLE);
            holder.tvCourseFlag.setText(courseInfo.getLabelStr());
        }

        // Requests icon 3 and passes 10 as the last argument of showAdviceCourseImage.
        TDImageUtil.showAdviceCourseImage(holder.ivCourseImg, courseInfo.getIcon(3), 10);

        if (recyclerView!= null){
            recyclerView.initCallBack(courseInfo,holder.itemView,position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the list held since construction, keeping the same list object, then
     * redraws every item.
     */
    public void refresh(ArrayList<CourseInfo> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    final class AdviceCourseViewHolder extends RecyclerView.ViewHolder{
        public UIImageView ivCourseImg;
        public UITextView tvTitle;
        public UITextView tvPrice;
        public UITextView tvPriceUnit;
        public UIImageView ivLevel;
        public View viewPrice;
        public RotateTextView tvCourseFlag;

        public AdviceCourseViewHolder(View itemView) {
            super(itemView);
            ivCourseImg = (UIImageView) itemView.findViewById(R.id.iv_course_img);
            tvTitle = (UITextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (UITextView) itemView.findViewById(R.id.tv_price);
            tvPriceUnit = (UITextView) itemView.findViewById(R.id.tv_price_unit);
            ivLevel = (UIImageView) itemView.findViewById(R.id.iv_level);
            viewPrice = itemView.findViewById(R.id.view_price);
            tvCourseFlag = (RotateTextView) itemView.findViewById(R.id.tv_course_flag);
        }

    }


    /**
     * Levels 2 to 5 get their own badge; every other value falls back to the level 1 badge.
     */
    private int getLevelResId(int level) {
        int resId = R.mipmap.course_level_1;
        switch (level) {
            case 2:
                resId = R.mipmap.course_level_2;
                break;
            case 3:
                resId = R.mipmap.course_level_3;
                break;
            case 4:
                resId = R.mipmap.course_level_4;
                break;
            case 5:
                resId = R.mipmap.course_level_5;
                break;
        }
        return resId;
    }

}
