/*
 * Binds a list of CourseInfo into RecyclerView cards whose size is derived from the parent's
 * height. The first created holder records the parent if it is a UIRecyclerView. remeasureView
 * then scales every part of each card from that height and keeps the sized packet icon for reuse.
 * onBindViewHolder fills text, price, level badge, label and image, and hands each card to the
 * parent's initCallBack.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CourseModuleInfo;
import com.taldedex.chess.model.info.CourseInfo;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.RotateTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRecyclerView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class Advice2CourseAdapter extends RecyclerView.Adapter<Advice2CourseAdapter.AdviceCourseViewHolder>{
    protected Context context;
    private int radius = 3;
    protected ArrayList<CourseInfo> data;
    /**
     * This is the right-hand title drawable taken from the first remeasured holder with its bounds
     * already set. onBindViewHolder shows it only for packet courses.
     */
    private Drawable packetDrawable;
    /**
     * Set from the first parent that is a UIRecyclerView and null otherwise. remeasureView reads
     * its height, so the adapter expects that parent type.
     */
    protected UIRecyclerView recyclerView;
    public Advice2CourseAdapter(Context context, CourseModuleInfo courseModuleInfo) {
        this.context = context;
        this.data = courseModuleInfo.getCourseInfos();
    }

    @Override
    public AdviceCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (recyclerView==null && parent instanceof UIRecyclerView){
            recyclerView = (UIRecyclerView) parent;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_advice2_course,parent, false);
        AdviceCourseViewHolder holder = new AdviceCourseViewHolder(view);
        // Sizing runs once per holder when it is created, not on every bind, because it depends
        // only on the parent's height.
        remeasureView(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdviceCourseViewHolder holder, int position) {
        CourseInfo courseInfo = data.get(position);
        holder.tvTitle.setText(courseInfo.getName());
        holder.tvPrice.setText(courseInfo.getRealPrice()+"");
        holder.ivLevel.setImageResource(getLevelResId(courseInfo.getLevel()));
        holder.tvPriceUnit.setText(courseInfo.isPacket()?R.string.packet_unit:R.string.course_unit);
        // Visibility and drawables are reset on every bind because a recycled holder may still
        // show the hidden state of an earlier course.
        holder.tvPrice.setVisibility(View.VISIBLE);
        holder.tvOldPrice.setVisibility(View.VISIBLE);
        // A negative price on a packet with a positive first single-course price shows that price
        // with the course unit; for example, -1 and 20 show "20". Any other negative price hides
        // both prices. Zero shows the free text with no unit. A positive price keeps the number
        // and unit set above.
        if (courseInfo.getRealPrice()<0) {
            if (courseInfo.isPacket() && courseInfo.theFirstSingleCoursePrice>0) {
                holder.tvTitle.setCompoundDrawables(null,null,null,null);
                holder.tvPrice.setText(courseInfo.theFirstSingleCoursePrice+"");
                holder.tvPriceUnit.setText(R.string.course_unit);
            } else {
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvOldPrice.setVisibility(View.GONE);
            }
        } else if (courseInfo.getRealPrice()==0) {
            holder.tvPrice.setText(R.string.free);
            holder.tvPriceUnit.setText("");
        }
        holder.tvTitle.setCompoundDrawables(null,null,courseInfo.isPacket()?packetDrawable:null,null);
        // Only an exactly empty label hides the flag; any other string, including spaces, is
        // shown.
        if ("".equals(courseInfo.getLabelStr())){
            holder.tvCourseFlag.setVisibility(View.GONE);
        } else {
            holder.tvCourseFlag.setVisibility(View.VISIBLE);
            holder.tvCourseFlag.setText(courseInfo.getLabelStr());
        }

        holder.tvOldPrice.setText(context.getString(R.string.price_,courseInfo.oldPrice));

        holder.tvNameList.setText(courseInfo.nameList);

        TDImageUtil.showAdviceCourseImage(holder.ivCourseImg, courseInfo.getIcon(2), radius);

        if (recyclerView!= null){
            recyclerView.initCallBack(courseInfo,holder.itemView,position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the list held since construction instead of replacing the reference, then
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
        public UITextView tvNameList;
        public UITextView tvOldPrice;

        public AdviceCourseViewHolder(View itemView) {
            super(itemView);
            ivCourseImg = (UIImageView) itemView.findViewById(R.id.iv_course_img);
            tvTitle = (UITextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (UITextView) itemView.findViewById(R.id.tv_price);
            tvPriceUnit = (UITextView) itemView.findViewById(R.id.tv_price_unit);
            ivLevel = (UIImageView) itemView.findViewById(R.id.iv_level);
            viewPrice = itemView.findViewById(R.id.view_price);
            tvCourseFlag = (RotateTextView) itemView.findViewById(R.id.tv_course_flag);
            tvNameList = (UITextView) itemView.findViewById(R.id.tv_name_list);
            tvOldPrice = (UITextView) itemView.findViewById(R.id.tv_old_price);

        }
    }


    /**
     * Levels 2 to 5 map to their own badge; any other value, including 0 or a negative, falls back
     * to the level 1 badge.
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

    /**
     * Sizes every part of a card from the parent's height. The parent must already be laid out,
     * because a height of 0 turns these sizes into 0.
     */
    private void remeasureView(AdviceCourseViewHolder holder) {
        int height = recyclerView.getHeight();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.height =  height;
        // The card width is the height divided by the ratio MathUtil.getImgRate gives for the card
        // background; height 300 with ratio 1.5 gives width 200.
        lp.width = (int) MathUtil.div(lp.height,MathUtil.getImgRate(context,R.mipmap.advice_course_bg_2));
        // Negative side margins make neighbouring cards overlap. With width 200, integer division
        // gives -200/65 = -3 pixels on each side.
        lp.leftMargin= -lp.width/65;
        lp.rightMargin = lp.leftMargin;
        holder.itemView.setLayoutParams(lp);

        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) holder.ivCourseImg.getLayoutParams();
        // The image spans 88% of the card width (176 for width 200), and its height follows the
        // image ratio. All four margins are 1.2% of the height, which is 3 for height 300.
        imgLp.width = (int) (lp.width*0.88);
        imgLp.height = (int) (imgLp.width*MathUtil.getImgRate(context,R.mipmap.bg_2_course));
        imgLp.leftMargin = (int) (height*0.012);
        imgLp.rightMargin = imgLp.leftMargin;
        imgLp.topMargin = imgLp.leftMargin;
        imgLp.bottomMargin = imgLp.leftMargin;
        holder.ivCourseImg.setLayoutParams(imgLp);
        int padding = (int) (height*0.008);
        holder.ivCourseImg.setPadding(padding,padding,padding,padding);

        View view = holder.itemView.findViewById(R.id.view_course_img);
        LinearLayout.LayoutParams viewLp = (LinearLayout.LayoutParams) view.getLayoutParams();
        viewLp.topMargin = (int) (height*0.015);
        viewLp.bottomMargin = viewLp.topMargin;
        viewLp.height = imgLp.height+viewLp.topMargin;
        viewLp.width = imgLp.width+imgLp.leftMargin*2;
        view.setLayoutParams(viewLp);

        RelativeLayout.LayoutParams levelLp = (RelativeLayout.LayoutParams) holder.ivLevel.getLayoutParams();
        levelLp.width = (int) (height*0.2);
        levelLp.height = (int) (levelLp.width * MathUtil.getImgRate(context, R.mipmap.course_level_1));
        levelLp.topMargin = (int) (lp.height * 0.07);
        holder.ivLevel.setLayoutParams(levelLp);

        RelativeLayout.LayoutParams flagLp = (RelativeLayout.LayoutParams) holder.tvCourseFlag.getLayoutParams();
        flagLp.width = (int) (height*0.2);
        flagLp.height = (int) (flagLp.width*MathUtil.getImgRate(context,R.mipmap.ic_label));
        if(TDLayoutMgr.isPad) {
            holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, flagLp.width / 6);
            // Text size is a sixth of the flag width, and the padding centres the text in half
            // that width. Width 60 gives text 10 and padding (30 - 10) / 2 = 10.
            padding = (int) (flagLp.width / 2 - holder.tvCourseFlag.getTextSize())/2;
            holder.tvCourseFlag.setPadding(padding, padding, padding, padding);
        }
        holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, flagLp.width / 6);
        padding = (int) (flagLp.width / 2 - holder.tvCourseFlag.getTextSize())/2;
        holder.tvCourseFlag.setPadding(padding, padding, padding, padding);
        holder.tvCourseFlag.setLayoutParams(flagLp);

        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (height *0.072));
        // This padding, 8% of the card height, is reused below for the price drawable gap and the
        // price row, so it must be set before those lines.
        padding = (int) (lp.height * 0.08);
        holder.tvTitle.setPadding(padding,0,padding,0);
        holder.tvTitle.setCompoundDrawablePadding((int) (padding*0.45));

        int d = (int) (lp.height * 0.18);
        int imgHeight = (int) (MathUtil.getImgRate(context,R.mipmap.ic_course_packet)*d);
        // setCompoundDrawables uses each drawable's own bounds, so the bounds are set first and
        // the drawable is then set back. The layout must supply a right drawable on the title and
        // a left one on the price, or setBounds is called on null.
        holder.tvTitle.getCompoundDrawables()[2].setBounds(0,0,d,imgHeight);
        holder.tvTitle.setCompoundDrawables(null,null,holder.tvTitle.getCompoundDrawables()[2],null);
        // Only the first holder's drawable is kept. Its bounds fit later cards as long as the
        // parent height does not change.
        if (packetDrawable == null){
            packetDrawable = holder.tvTitle.getCompoundDrawables()[2];
        }

        holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (height *0.08));
        holder.tvPrice.setCompoundDrawablePadding((int) (padding*0.25));
        d = (int) (lp.height * 0.08);
        holder.tvPrice.getCompoundDrawables()[0].setBounds(0,0,d,d);
        holder.tvPrice.setCompoundDrawables(holder.tvPrice.getCompoundDrawables()[0],null,null,null);

        holder.tvPriceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (height *0.07));

        holder.tvNameList.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (height *0.06));

        holder.tvOldPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (height *0.06));
        holder.tvOldPrice.getPaint().setFlags(Paint.HINTING_ON |Paint.STRIKE_THRU_TEXT_FLAG);

        RelativeLayout.LayoutParams oldLp = (RelativeLayout.LayoutParams) holder.tvOldPrice.getLayoutParams();
        // A negative top margin of half the text size pulls the old price upward by that amount.
        oldLp.topMargin = (int) (-holder.tvOldPrice.getTextSize()/2f);
        holder.tvOldPrice.setLayoutParams(oldLp);

        LinearLayout.LayoutParams priceLp = (LinearLayout.LayoutParams) holder.viewPrice.getLayoutParams();
        priceLp.bottomMargin = (int) (lp.height * 0.07);
        holder.viewPrice.setLayoutParams(priceLp);
        holder.viewPrice.setPadding(padding,0,padding,0);

    }


}
