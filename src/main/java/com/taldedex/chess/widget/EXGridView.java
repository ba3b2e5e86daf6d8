/*
 * Grid with full-width header and footer rows; it adds nothing beyond the two constructors of
 * GridViewWithHeaderAndFooter.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 练习列表和棋谱选择页的格子列表：带头尾行(GridViewWithHeaderAndFooter)，
 * 且是 UIGridView，适配器可以用 initCallBack 把格子的点击交给 addCallBack 注册的回调。
 */
public class EXGridView extends GridViewWithHeaderAndFooter {

    public EXGridView(Context context) {
        super(context);
    }

    public EXGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
