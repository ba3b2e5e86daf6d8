/*
 * Empty-course placeholder that inflates its layout into itself. Each time it is attached to a
 * window, it resizes the shelf centre, shelf bottom and no-course images as fractions of
 * TDLayoutMgr.referHeight.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.SingleCourseAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;

public class EmptyCourseView extends RelativeLayout {
    private SingleCourseAdapter adapter;
    private int bottomRes;
    private View shopBottom;
    private View shopCenter;

    public EmptyCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 第二个参数是该布局所挂载的父容器
        LayoutInflater.from(context).inflate(R.layout.view_empty_course, this);
        // The bottom view is sized from the shelf-top drawable's ratio, not from a bottom
        // drawable.
        bottomRes = R.mipmap.book_shelf_top;
        shopBottom = findViewById(R.id.shop_bottom);
        shopCenter = findViewById(R.id.shop_center);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        remeasure();
    }

    /**
     * Widths come from referHeight, and each height is that width times MathUtil.getImgRate for
     * the matching drawable. With referHeight 1000 the widths are 607, 644 and 333, and the
     * no-course image gets a left margin of -74 and a bottom margin of 15.
     */
    public void remeasure() {
        int referHeight = TDLayoutMgr.referHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shopCenter.getLayoutParams();
        layoutParams.width = (int) (referHeight * 0.607);
        layoutParams.height =(int) (MathUtil.getImgRate(getContext(), R.mipmap.book_shell_center) * layoutParams.width);
        shopCenter.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) shopBottom.getLayoutParams();
        layoutParams1.width = (int) (referHeight * 0.644);
        layoutParams1.height =(int) (MathUtil.getImgRate(getContext(), bottomRes) * layoutParams1.width);
        shopBottom.setLayoutParams(layoutParams1);

        View icNoCourse = findViewById(R.id.iv_no_course);
        RelativeLayout.LayoutParams layoutParams2 = (android.widget.RelativeLayout.LayoutParams) icNoCourse.getLayoutParams();
        // The negative margin shifts the icon left of the position its layout rules give it.
        layoutParams2.leftMargin = (int) (-referHeight * 0.074F);
        layoutParams2.bottomMargin = (int) (referHeight * 0.015);
        layoutParams2.width = (int) (referHeight * 0.333);
        layoutParams2.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.bg_no_course) * layoutParams2.width);
        icNoCourse.setLayoutParams(layoutParams2);
    }
}
