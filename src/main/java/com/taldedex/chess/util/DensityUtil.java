/*
 * Converts dp and sp to pixels using the display density and font scale, and classifies the screen
 * by its layout size.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * dp、sp 与像素的换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. Example: 10 dp
        // at density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** 大屏(large 及以上)算平板 */
    public static boolean isPad(Context context) {
        // The size bits of screenLayout are ordered values, so both large and xlarge screens count
        // as a pad.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
