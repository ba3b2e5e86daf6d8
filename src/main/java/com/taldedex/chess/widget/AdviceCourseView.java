/*
 * Home page recommended-course block that, once module data is present, builds its RecyclerView
 * with a carousel layout manager whose post-layout listener zooms the items, plus an
 * AdviceCourseAdapter for that module.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taldedex.chess.app.adapter.AdviceCourseAdapter;
import com.taldedex.chess.widget.carouselview.CarouselLayoutManager;
import com.taldedex.chess.widget.carouselview.CarouselZoomPostLayoutListener;

/**
 * 首页推荐课程模块：模块中的课程以旋转木马方式横向排开，居中的一项放大。
 */
public class AdviceCourseView extends BaseAdviceCourseView {

    public AdviceCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setAdapter() {
        // Runs only while no adapter is attached, so repeated calls do not rebuild the list;
        // without moduleInfo nothing is set up.
        if (moduleInfo != null && recyclerView.getAdapter() == null) {
            CarouselLayoutManager layoutManager = new CarouselLayoutManager(0);
            layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
            AdviceCourseAdapter adapter = new AdviceCourseAdapter(getContext(), moduleInfo);
            // The adapter gets the same layout manager instance that the RecyclerView uses.
            adapter.setLayoutManager(layoutManager);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }
}
