/*
 * Adds no behaviour of its own; both constructors pass straight to LineChartView, so it works from
 * code or from an XML layout.
 */
package com.taldedex.chess.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 个人资料页的积分折线图，就是 hellocharts 的 LineChartView。
 */
public class TDLineChartView extends LineChartView {

    public TDLineChartView(Context context) {
        super(context);
    }

    public TDLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
