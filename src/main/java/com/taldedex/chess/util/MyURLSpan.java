/*
 * Draws a span of text in the link colour with an underline, and leaves taps to the view that
 * hosts it.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 文字中的"链接"样式(下划线、链接色)。点击由所在 TextView 的点击事件处理(如查看示例图)，
 * 这里不另做跳转。
 */
public class MyURLSpan extends ClickableSpan {

    private Context context;

    public MyURLSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // linkColor comes from the TextView drawing the text, so the span follows that view's link
        // colour.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        // The host TextView's OnClickListener handles the tap.
    }
}
