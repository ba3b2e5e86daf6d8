/*
 * Reads screen size and status bar height from the display and system resources, and turns on a
 * translucent status bar. getStatusBarHeight builds on getStatusHeight and can convert its pixels
 * to dp.
 */
package com.taldedex.chess.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸和状态栏
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            // Falls back to the resource metrics when no WindowManager is available.
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    /**
     * 状态栏高度；inDp 为 true 时换算成 dp，否则是像素。
     */
    public static int getStatusBarHeight(Context context, boolean inDp) {
        int px = getStatusHeight(context);
        if (inDp) {
            // Rounds to the nearest dp, e.g. 72 px at density 3 gives 24.
            return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return px;
    }

    /**
     * 状态栏高度(像素)，取不到时为 0。
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, which leads to the 0
        // result.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 透明状态栏(API 19 起) */
    public static void translucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
