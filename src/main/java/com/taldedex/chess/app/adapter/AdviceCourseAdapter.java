/*
 * Binds course entries from a CourseModuleInfo into carousel cards whose sizes are all scaled from
 * the height of the hosting UIRecyclerView. The first onCreateViewHolder call captures that
 * recycler view. remeasureView then sizes each new card from its height, and onBindViewHolder
 * fills in the title, price, level icon, label and image. remeasureView also caches the packet
 * icon taken from the first card's title, and onBindViewHolder attaches that icon to or removes it
 * from each title depending on whether the course is a packet.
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
import com.taldedex.chess.widget.carouselview.CarouselLayoutManager;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRecyclerView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class AdviceCourseAdapter extends RecyclerView.Adapter<AdviceCourseAdapter.AdviceCourseViewHolder> {

    private Context context;
    /**
     * Captured from the parent when the first view holder is created. remeasureView reads its
     * height, so it must be set before any card is measured.
     */
    private UIRecyclerView recyclerView;
    CarouselLayoutManager layoutManager;
    private ArrayList<CourseInfo> data;
    /**
     * Right-hand title icon taken from the first measured card, with its bounds already sized. It
     * is shared by every card that shows a packet course.
     */
    private Drawable packetDrawable;

    public void setLayoutManager(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public AdviceCourseAdapter(Context context, CourseModuleInfo moduleInfo) {
        this.context = context;
        data = moduleInfo.getCourseInfos();
    }

    @Override
    public AdviceCourseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Only a UIRecyclerView parent is captured, and only once; later calls keep the first one.
        if (recyclerView == null && parent instanceof UIRecyclerView) {
            recyclerView = (UIRecyclerView) parent;
        }

        View v = LayoutInflater.from(context).inflate(R.layout.item_advice_course, parent, false);
        AdviceCourseViewHolder vh = new AdviceCourseViewHolder(v);
        // Sizing is done once per holder rather than on each bind, since it depends only on the
        // recycler height and image resources, not on item data.
        remeasureView(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(AdviceCourseViewHolder holder, int position) {
        CourseInfo info = data.get(position);
        holder.tvTitle.setText(info.getName());

        holder.tvPrice.setText(info.getRealPrice() + "");

        holder.ivLevel.setImageResource(getLevelResId(info.getLevel()));

        holder.tvPriceUnit.setText(info.isPacket() ? R.string.packet_unit : R.string.course_unit);

        // Both views are made visible first because a recycled holder may still have them hidden
        // by an earlier item with a negative price.
        holder.tvPrice.setVisibility(View.VISIBLE);
        holder.tvOldPrice.setVisibility(View.VISIBLE);

        // For a negative real price, a packet with a positive first single course price shows that
        // price with the per-course unit (for example, -1 with 30 shows 30); any other course
        // hides both prices. A zero price shows the free text with no unit, and a positive price
        // keeps the text set above.
        if (info.getRealPrice() < 0) {
            if (info.isPacket() && info.theFirstSingleCoursePrice > 0) {
                holder.tvTitle.setCompoundDrawables(null, null, null,  null);

                holder.tvPrice.setText(info.theFirstSingleCoursePrice + "");

                holder.tvPriceUnit.setText(R.string.course_unit);
            }else{
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvOldPrice.setVisibility(View.GONE);
            }
        }else if(info.getRealPrice() == 0) {
            holder.tvPrice.setText(R.string.free);
            holder.tvPriceUnit.setText("");
        }


        holder.tvOldPrice.setText(context.getString(R.string.price_, info.oldPrice));

        holder.tvNameList.setText(info.nameList);

        // This runs after the price branch, so the packet icon is decided here for every item; a
        // recycled card never keeps the icon from an earlier packet item.
        holder.tvTitle.setCompoundDrawables(null, null, info.isPacket() ? packetDrawable : null, null);

        // Only an exactly empty label hides the flag; any other value, including null, makes it
        // visible.
        if ("".equals(info.getLabelStr())) {
            holder.tvCourseFlag.setVisibility(View.GONE);
        } else {
            holder.tvCourseFlag.setVisibility(View.VISIBLE);
            holder.tvCourseFlag.setText(info.getLabelStr());
        }

        TDImageUtil.showAdviceCourseImage(holder.ivCourseImg, info.getIcon(1), 2);

        if (recyclerView != null) {
            recyclerView.initCallBack(info, holder.itemView, position);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class AdviceCourseViewHolder extends RecyclerView.ViewHolder {
        public UIImageView ivCourseImg;
        public UIImageView ivLevel;
        public UITextView tvTitle;
        public UITextView tvPrice;
        public UITextView tvPriceUnit;
        public UITextView tvNameList;
        public UITextView tvOldPrice;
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
            tvNameList = (UITextView) itemView.findViewById(R.id.tv_name_list);
            tvOldPrice = (UITextView) itemView.findViewById(R.id.tv_old_price);
        }
    }

    /**
     * Level 1 and any value outside 2 to 5 fall back to the level 1 icon.
     */
    private int getLevelResId(int level) {
        switch (level) {
            case 1:
            default:
                return R.mipmap.course_level_1;
            case 2:
                return R.mipmap.course_level_2;
            case 3:
                return R.mipmap.course_level_3;
            case 4:
                return R.mipmap.course_level_4;
            case 5:
                return R.mipmap.course_level_5;
        }
    }

    /**
     * Every size is a fraction of the recycler height, or of the card size derived from it. For a
     * height of 500: the margins are 6, the image padding is 4, and with a card width of 400 the
     * course image is 344 wide.
     */
    private void remeasureView(AdviceCourseViewHolder holder) {
        int contentHeight = recyclerView.getHeight();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = contentHeight;
        // The card width is the height divided by the ratio getImgRate gives for the card
        // background, for example 500 / 1.25 = 400.
        layoutParams.width = (int) MathUtil.div(layoutParams.height, MathUtil.getImgRate(context, R.mipmap.advice_course_bg_1));
        holder.itemView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams courseImgLayoutParams = (RelativeLayout.LayoutParams) holder.ivCourseImg.getLayoutParams();
        courseImgLayoutParams.width = (int) (layoutParams.width * 0.86);
        courseImgLayoutParams.height = (int) (courseImgLayoutParams.width * MathUtil.getImgRate(context, R.mipmap.bg_1_course));
        courseImgLayoutParams.leftMargin = (int) (contentHeight * 0.012);
        courseImgLayoutParams.rightMargin = courseImgLayoutParams.leftMargin;
        courseImgLayoutParams.topMargin = courseImgLayoutParams.leftMargin;
        courseImgLayoutParams.bottomMargin = courseImgLayoutParams.leftMargin;

        holder.ivCourseImg.setLayoutParams(courseImgLayoutParams);

        int imgPadding = (int) (contentHeight * 0.008);
        holder.ivCourseImg.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);

        // The shadow view wraps the course image. Its height is the image height plus its own top
        // margin, and its width is the image width plus both side margins, for example 344 + 12 =
        // 356.
        View viewImgShadow = holder.itemView.findViewById(R.id.view_course_img);
        LinearLayout.LayoutParams viewImgLayoutParams = (LinearLayout.LayoutParams) viewImgShadow.getLayoutParams();
        viewImgLayoutParams.topMargin = (int) (contentHeight * 0.015);
        viewImgLayoutParams.bottomMargin = viewImgLayoutParams.topMargin;
        viewImgLayoutParams.height = courseImgLayoutParams.height
                + viewImgLayoutParams.topMargin;

        viewImgLayoutParams.width = courseImgLayoutParams.width
                + (courseImgLayoutParams.leftMargin * 2);

        viewImgShadow.setLayoutParams(viewImgLayoutParams);

        RelativeLayout.LayoutParams levelLayoutParams = (RelativeLayout.LayoutParams) holder.ivLevel.getLayoutParams();
        levelLayoutParams.width = (int) (contentHeight * 0.2);
        levelLayoutParams.height = (int) (levelLayoutParams.width * MathUtil.getImgRate(context, R.mipmap.course_level_1));
        levelLayoutParams.topMargin = (int) (layoutParams.height * 0.07);
        holder.ivLevel.setLayoutParams(levelLayoutParams);

        // The flag is a fifth of the recycler height wide. Its text size is a sixth of that width
        // by integer division, and its padding centres the text in half the width. For a height of
        // 500: width 100, text 16px, padding (50 - 16) / 2 = 17.
        RelativeLayout.LayoutParams courseFlagLayoutParams = (RelativeLayout.LayoutParams) holder.tvCourseFlag.getLayoutParams();
        courseFlagLayoutParams.width = (int) (contentHeight * 0.2);
        courseFlagLayoutParams.height = (int) (courseFlagLayoutParams.width * MathUtil.getImgRate(context, R.mipmap.ic_label));

        if (TDLayoutMgr.isPad) {
            holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseFlagLayoutParams.width / 6);
            int courseFlagPadding = (int) ((courseFlagLayoutParams.width / 2 - holder.tvCourseFlag.getTextSize())) / 2;
            holder.tvCourseFlag.setPadding(courseFlagPadding, courseFlagPadding, courseFlagPadding, courseFlagPadding);
        }

        holder.tvCourseFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseFlagLayoutParams.width / 6);
        int courseFlagPadding = (int) ((courseFlagLayoutParams.width / 2 - holder.tvCourseFlag.getTextSize())) / 2;
        holder.tvCourseFlag.setPadding(courseFlagPadding, courseFlagPadding, courseFlagPadding, courseFlagPadding);
        holder.tvCourseFlag.setLayoutParams(courseFlagLayoutParams);

        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (contentHeight * 0.072));

        int titlePadding = (int) (layoutParams.height * 0.08);
        holder.tvTitle.setPadding(titlePadding, 0, titlePadding, 0);
        holder.tvTitle.setCompoundDrawablePadding((int) (titlePadding * 0.45));
        int w = (int) (layoutParams.height * 0.18);
        int h = (int) (w * MathUtil.getImgRate(context, R.mipmap.ic_course_packet));
        // Index 2 is the right compound drawable, so the title in the layout must already have
        // one. Its bounds are set before setCompoundDrawables, which draws drawables at their
        // current bounds.
        holder.tvTitle.getCompoundDrawables()[2].setBounds(0, 0, w, h);

        // Only the first card's drawable is cached; onBindViewHolder later swaps in this cached
        // one or none.
        if (packetDrawable == null) {
            packetDrawable = holder.tvTitle.getCompoundDrawables()[2];
        }

        holder.tvTitle.setCompoundDrawables(null, null, holder.tvTitle.getCompoundDrawables()[2], null);

        holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (contentHeight * 0.08));
        holder.tvPrice.setCompoundDrawablePadding((int) (titlePadding * 0.25));

        int imgWidth = (int) (layoutParams.height * 0.08);
        // Index 0 is the price's left drawable, which the layout must define. It becomes a square
        // 8% of the card height, for example 40 by 40.
        holder.tvPrice.getCompoundDrawables()[0].setBounds(0, 0, imgWidth, imgWidth);

        holder.tvPrice.setCompoundDrawables(holder.tvPrice.getCompoundDrawables()[0], null, null, null);

        holder.tvPriceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (contentHeight * 0.07));
        holder.tvNameList.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (contentHeight * 0.06));
        holder.tvOldPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (contentHeight * 0.06));
        // Setting the flags replaces any others on the paint, leaving only strike-through and
        // anti-aliasing.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RelativeLayout.LayoutParams oldPriceLayoutParams = (RelativeLayout.LayoutParams) holder.tvOldPrice.getLayoutParams();
        // The negative top margin shifts the old price up by half its text size; a text size of 30
        // gives -15.
        oldPriceLayoutParams.topMargin = (int) (-holder.tvOldPrice.getTextSize() / 2);

        holder.tvOldPrice.setLayoutParams(oldPriceLayoutParams);

        LinearLayout.LayoutParams viewPriceLayoutParams = (LinearLayout.LayoutParams) holder.viewPrice.getLayoutParams();
        viewPriceLayoutParams.bottomMargin = (int) (layoutParams.height * 0.07);
        holder.viewPrice.setLayoutParams(viewPriceLayoutParams);
        holder.viewPrice.setPadding(titlePadding, 0, titlePadding, 0);
    }
}
