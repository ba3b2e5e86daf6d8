package com.taldedex.chess.widget.pick_view;

/**
 * 时间选择器显示哪些滚轮。
 */
public enum TimeType {
    /** 年、月、日 */
    YEAR_MONTH_DAY
}
