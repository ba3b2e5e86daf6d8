/*
 * A RelativeLayout list item that shows one course packet on a bookshelf-style shelf. onViewAdded
 * keeps references to child views as the layout adds them. setViewType stores which shelf-bottom
 * image to use and whether the next-lecture time row shows. setData fills the title, label, level
 * badge, cover, teacher names and the price, free or bought state from an EXCoursePacketTempl.
 * remeasure runs on attach and sizes every child as fractions of TDLayoutMgr.referHeight and image
 * ratios, reading the values setViewType stored, so setViewType belongs before attach; tapping the
 * course block opens CourseDetailActivity with the packet's course id.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * 课程包 item
 */
public class CoursePacketView extends RelativeLayout implements View.OnClickListener {

    /**
     * These stay null until onViewAdded sees the child with the matching id; setData and remeasure
     * dereference them without checks.
     */
    private View llCourse, shopCenter, shopBottom, vBought;

    public UIImageView ivCourseImg, ivLevel;
    public RotateTextView tvCourseFlag;
    public UITextView tvTitle, tvOldPrice, tvPrice;
    private UITextView tvILiveTime, tvNameList, tvPriceUnit, tvFree;

    /**
     * Kept by setData for onClick; while it is null a tap does nothing.
     */
    private EXCoursePacketTempl packetTempl;
    /**
     * Used only in remeasure, where its image ratio sets the height of shopBottom.
     */
    private int bottomRes;

    /**
     * When false, remeasure takes 3% of the reference height off shopCenter and llCourse and uses
     * a smaller cover-frame margin.
     */
    private boolean isHasTime;

    public CoursePacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 根据显示内容的不同设置相应的视图
     *
     * @param isLast    是否为最后一项
     * @param isHasTime 下一期讲座时间是否存在
     */
    public void setViewType(boolean isLast, boolean isHasTime) {
        // The last item gets the shelf-top image and every other item the divider image.
        bottomRes = isLast ? R.mipmap.book_shelf_top : R.mipmap.bookshelf_divider_bg;
        this.isHasTime = isHasTime;
        // tvILiveTime exists only after the ll_course child is added, so before that only the flag
        // is stored.
        if (tvILiveTime != null) {
            tvILiveTime.setVisibility(isHasTime ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children are matched by id as they are added; the ll_course block's inner views are
        // looked up inside that child.
        switch (child.getId()) {
            case R.id.ll_course:
                llCourse = child;
                tvILiveTime = (UITextView) child.findViewById(R.id.tv_time);
                ivCourseImg = (UIImageView) child.findViewById(R.id.iv_course_img);
                tvTitle = (UITextView) child.findViewById(R.id.tv_title);
                tvPrice = (UITextView) child.findViewById(R.id.tv_price);
                tvOldPrice = (UITextView) child.findViewById(R.id.tv_old_price);
                ivLevel = (UIImageView) child.findViewById(R.id.iv_level);
                tvCourseFlag = (RotateTextView) child.findViewById(R.id.tv_course_flag);
                tvNameList = (UITextView) child.findViewById(R.id.tv_name_list);
                tvPriceUnit = (UITextView) child.findViewById(R.id.tv_price_unit);
                vBought = child.findViewById(R.id.v_bought);
                tvFree = (UITextView) child.findViewById(R.id.tv_free);
                break;
            case R.id.shop_center:
                shopCenter = child;
                break;
            case R.id.shop_bottom:
                shopBottom = child;
                break;
        }

    }

    /**
     * 设置数据
     *
     * @param packetTempl
     */
    public void setData(EXCoursePacketTempl packetTempl) {
        // Stored before the null check on desc, so a tap still navigates even if desc is null and
        // nothing else updates.
        this.packetTempl = packetTempl;
        ExCourseTempl desc = packetTempl.getCourseTemplDesc();
        if (desc != null) {
            tvTitle.setText(desc.getTitle());
            if (desc.isInner()) {
                // Inner packets get a packet icon to the right of the title, 82 by 37 design units
                // scaled by TDLayoutMgr.getActualPX; the else branch clears it so an icon from an
                // earlier setData does not remain.
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_course_packet);
                drawable.setBounds(0, 0, (int) TDLayoutMgr.getActualPX(82), (int) TDLayoutMgr.getActualPX(37));
                tvTitle.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
            tvILiveTime.setText(getResources().getString(R.string.ilive_time_, desc.nextTime));
            // A null or empty label hides the rotated flag.
            if (packetTempl.getLabelStr() == null || "".equals(packetTempl.getLabelStr())) {
                tvCourseFlag.setVisibility(GONE);
            } else {
                tvCourseFlag.setVisibility(VISIBLE);
                tvCourseFlag.setText(packetTempl.getLabelStr());
            }
            ivLevel.setImageResource(getLevelResId(desc.getLevel()));
            // The cover URL is Urls.COURSE_PIC plus the icon name, center-cropped and then rounded
            // with argument 10; the default packet image shows while loading and on error.
            Glide.with(TDApplication.getContext()).load(Urls.COURSE_PIC + desc.getIcon()).transform(new CenterCrop(getContext()),
                    new GlideRoundTransform(TDApplication.getContext(), 10))
                    .error(R.mipmap.course_packet_default).placeholder(
                    R.mipmap.course_packet_default).into(ivCourseImg);
            tvNameList.setText(desc.teacherStr);


            // Visibilities are reset first because the branches below and setCourseFree each
            // change only some of these views.
            tvOldPrice.setVisibility(VISIBLE);
            tvPrice.setVisibility(VISIBLE);
            tvFree.setVisibility(GONE);
            vBought.setVisibility(GONE);
            // Type 101 is shown as not bought, price 0 and on sale, so setCourseFree hides both
            // prices and shows the free label.
            if (desc.getType() == 101) {
                setCourseFree(false, 0, true);
            } else {

                // Status -1 hides prices; status 1 shows the real price of the first single course
                // with the course unit; any other status shows the packet's own real price with
                // the packet unit.
                switch (packetTempl.getStatus()) {
                    case -1:
                        tvOldPrice.setVisibility(INVISIBLE);
                        tvPrice.setVisibility(INVISIBLE);
                        tvPriceUnit.setText("");
                        break;
                    case 1:
                        // Needs getSingleCourseTempls to hold at least one element for status 1.
                        ExCourseTempl exCourseTempl = packetTempl.getSingleCourseTempls().get(0);
                        tvOldPrice.setText(getResources().getString(
                                R.string.price_, desc.getRelyPrice()));
                        tvPrice.setText("" + exCourseTempl.getRealPrice());
                        tvPriceUnit.setText(R.string.course_unit);
                        break;
                    default:
                        tvOldPrice.setText(getResources().getString(
                                R.string.price_, desc.getRelyPrice()));
                        tvPrice.setText("" + desc.getRealPrice());
                        tvPriceUnit.setText(R.string.packet_unit);
                        break;
                }
                // isSale is true only for status 0. Example: status 0, price 0, not bought shows
                // the free label, while status 2 with price 0 keeps the price views. A bought
                // packet overrides whatever the switch set.
                setCourseFree(desc.isBought, desc.getRealPrice(), packetTempl.getStatus() != 0 ? false : true);
            }
        }
    }

    /**
     * 设置课程是否购买
     *
     * @param isBought
     * @param realPrice
     */
    private void setCourseFree(boolean isBought, int realPrice, boolean isSale) {
        // Bought: the bought mark shows and every price view is hidden.
        if (isBought) {
            vBought.setVisibility(VISIBLE);
            tvFree.setVisibility(GONE);
            tvOldPrice.setVisibility(INVISIBLE);
            tvPrice.setVisibility(INVISIBLE);
            tvPriceUnit.setText("");
        } else {
            // Not bought: the mark is INVISIBLE, so it keeps its space, except for a free sale,
            // where it is GONE and the free label replaces the prices.
            vBought.setVisibility(INVISIBLE);
            if (realPrice == 0 && isSale) {
                vBought.setVisibility(GONE);
                tvOldPrice.setVisibility(INVISIBLE);
                tvPrice.setVisibility(INVISIBLE);
                tvPriceUnit.setText("");
                tvFree.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Levels 2 to 5 map to their own badges; any other value, including 0 or 1, gets the level 1
     * badge.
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


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sizing waits for attach, so it uses the reference height and the values that setViewType
        // stored.
        remeasure();
    }

    /**
     * Every size is a fraction of referHeight. Example refH 1000: marginHeight 30, shopCenter
     * width 607, shopBottom width 644, llCourse width 551, each height taken from its width and an
     * image ratio.
     */
    public void remeasure() {

        int refH = TDLayoutMgr.referHeight;
        int marginHeight = (int) (refH * 0.03);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shopCenter.getLayoutParams();
        params.width = (int) (refH * 0.607);
        params.height = (int) (params.width * MathUtil.getImgRate(getContext(), R.mipmap.bg_book_shell_packet) * 0.97);
        if (!isHasTime) {
            params.height -= marginHeight;
        }
        shopCenter.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) shopBottom.getLayoutParams();
        params.width = (int) (refH * 0.644);
        params.height = (int) (params.width * MathUtil.getImgRate(getContext(), bottomRes));
        shopBottom.setLayoutParams(params);

        // The click listener is attached here, not in onViewAdded, so it is set on each attach.
        llCourse.setOnClickListener(this);
        params = (RelativeLayout.LayoutParams) llCourse.getLayoutParams();
        params.width = (int) (refH * 0.551);
        params.height = (int) (params.width * MathUtil.getImgRate(getContext(), R.mipmap.bg_course_packet) * 1.05);
        // A negative bottom margin of 2% of the height lets the course block overlap the shelf
        // below; for a height of 600 it is -12.
        params.bottomMargin = (int) (-params.height * 0.02);
        if (!isHasTime) {
            params.height -= marginHeight;
        }
        llCourse.setLayoutParams(params);

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.026));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        lp.leftMargin = (int) (refH * 0.038);
        lp.rightMargin = lp.leftMargin;
        tvTitle.setLayoutParams(lp);
        // The gap between the title and its packet icon is 20% of the title's side margin.
        tvTitle.setCompoundDrawablePadding((int) (lp.leftMargin * 0.2));

        tvILiveTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.02));
        lp = (LinearLayout.LayoutParams) tvILiveTime.getLayoutParams();
        lp.leftMargin = (int) (refH * 0.032);
        lp.rightMargin = lp.leftMargin;
        tvILiveTime.setLayoutParams(lp);

        View view = findViewById(R.id.view_course_img);
        lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.width = (int) (refH * 0.487);
        lp.height = (int) (lp.width * MathUtil.getImgRate(getContext(), R.mipmap.bg_course_packet_img));
        lp.topMargin = (int) (refH * 0.004);
        // The cover frame's top margin is 0.4% of refH, or 0.7% when the time row shows; the
        // bottom margin copies it.
        if (isHasTime) {
            lp.topMargin = (int) (refH * 0.007);
        }
        lp.bottomMargin = lp.topMargin;
        view.setLayoutParams(lp);

        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) ivCourseImg.getLayoutParams();
        // Cover margins derive from the frame height. Example lp.height 400: side and top margins
        // 8, bottom margin 20, padding 4.
        rp.leftMargin = (int) (lp.height * 0.02);
        rp.rightMargin = rp.leftMargin;
        rp.topMargin = rp.leftMargin;
        rp.bottomMargin = (int) (rp.leftMargin * 2.5);
        ivCourseImg.setLayoutParams(rp);
        int padding = (int) (lp.height * 0.01);
        ivCourseImg.setPadding(padding, padding, padding, padding);

        rp = (RelativeLayout.LayoutParams) ivLevel.getLayoutParams();
        rp.width = (int) (refH * 0.071);
        rp.height = (int) (rp.width * MathUtil.getImgRate(getContext(), R.mipmap.course_level_1));
        rp.topMargin = (int) (refH * 0.023);
        ivLevel.setLayoutParams(rp);

        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.027));

        RelativeLayout.LayoutParams rpPrice = (RelativeLayout.LayoutParams) tvPrice.getLayoutParams();
        rpPrice.leftMargin = (int) (refH * 0.014);
        tvPrice.setLayoutParams(rpPrice);

        tvPrice.setCompoundDrawablePadding((int) (refH * 0.003));
        // The icon size is 1.1 times the price text size just set; refH 1000 gives a 27 px text
        // size and a 29 px icon. The layout must give tvPrice a left drawable, and passing it back
        // to setCompoundDrawables applies the new bounds.
        int priceSize = (int) (1.1 * tvPrice.getTextSize());
        tvPrice.getCompoundDrawables()[0].setBounds(0, 0, priceSize, priceSize);
        tvPrice.setCompoundDrawables(tvPrice.getCompoundDrawables()[0], null, null, null);

        tvPriceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.018));
        RelativeLayout.LayoutParams rpPriceUnit = (RelativeLayout.LayoutParams) tvPriceUnit.getLayoutParams();
        // The unit's bottom margin is 20% of its own text size.
        rpPriceUnit.bottomMargin = (int) (tvPriceUnit.getTextSize() * 0.2);
        tvPriceUnit.setLayoutParams(rpPriceUnit);

        tvNameList.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.023));

        tvOldPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (refH * 0.016));
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        rpPrice = (RelativeLayout.LayoutParams) tvOldPrice.getLayoutParams();
        // A negative top margin of half the text size pulls the old price up toward the price
        // above it.
        rpPrice.topMargin = -(int) (tvOldPrice.getTextSize() / 2f);
        tvOldPrice.setLayoutParams(rpPrice);

        rpPrice = (RelativeLayout.LayoutParams) vBought.getLayoutParams();
        rpPrice.width = (int) (refH * 0.08);
        rpPrice.height = (int) (rpPrice.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_bought));
        vBought.setLayoutParams(rpPrice);

        // The free label reuses the price icon size and padding so the two line up; it also needs
        // a left drawable from the layout.
        tvFree.setTextSize(TypedValue.COMPLEX_UNIT_PX, refH * 0.024f);
        tvFree.getCompoundDrawables()[0].setBounds(0, 0, priceSize, priceSize);
        tvFree.setCompoundDrawablePadding(tvPrice.getCompoundDrawablePadding());
        tvFree.setCompoundDrawables(tvFree.getCompoundDrawables()[0], null, null, null);

        View viewPrice = findViewById(R.id.view_price);
        lp = (LinearLayout.LayoutParams) viewPrice.getLayoutParams();
        lp.bottomMargin = (int) (refH * 0.02);
        lp.leftMargin = (int) (refH * 0.038);
        lp.rightMargin = lp.leftMargin;
        viewPrice.setLayoutParams(lp);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Analytics click hook, called before the handling.
        VdsAgent.onClick(this, v);
        if (packetTempl != null) {
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("id", packetTempl.getCourseId());
            getContext().startActivity(intent);
        }

    }
}
