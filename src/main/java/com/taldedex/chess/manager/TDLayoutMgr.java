/*
 * Holds the screen size and a reference width, used to scale sizes from a 750 x 1334 design to
 * pixels, and applies that scale to views. The static block fills the fields when the class loads.
 * init may be called again to reset them, and every later getActualPX or setView call reads the
 * current referWidth. cutoutHeight stays 0 until initCutoutHeight runs on an activity whose window
 * is attached.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.taldedex.chess.app.TDApplication;

/**
 * 屏幕适配
 * <p>
 * Layouts are designed on a 750 x 1334 phone screen. A design value is scaled to pixels by
 * referWidth / 750. On a phone referWidth is the screen width; on a pad the content keeps the
 * phone shape, so referWidth is referHeight * 750 / 1334 and the rest of the width is left to
 * the sides.
 */
public class TDLayoutMgr {

    /** 设计稿宽度 */
    public static final float DESIGN_WIDTH = 750f;
    /** 设计稿高度 */
    public static final float DESIGN_HEIGHT = 1334f;

    public static int screenW;
    public static int screenH;
    public static int referWidth;
    public static int referHeight;
    public static boolean isPad;
    public static int navBarHeight;
    public static int cutoutHeight;

    static {
        // TDApplication.parentWidth is the portrait screen width measured at start.
        Resources res = TDApplication.getContext() != null ? TDApplication.getContext().getResources()
                : Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Taking the min and the max makes the size portrait, whatever the current orientation.
        int w = Math.min(dm.widthPixels, dm.heightPixels);
        int h = Math.max(dm.widthPixels, dm.heightPixels);
        // Height always comes from the display metrics; only the width may come from
        // TDApplication.parentWidth, and only when it is positive.
        init(TDApplication.parentWidth > 0 ? TDApplication.parentWidth : w, h);
    }

    /**
     * Sets the screen size in pixels (portrait: width is the short side) and derives the
     * reference area. Example: 1080 x 1920 phone gives referWidth 1080, so getActualPX(750) is
     * 1080; a 1536 x 1920 pad gives referWidth 1079.
     */
    public static void init(int width, int height) {
        // Sorted again, so a caller may pass the two sides in either order.
        screenW = Math.min(width, height);
        screenH = Math.max(width, height);
        Resources res = Resources.getSystem();
        // The size class comes from the system configuration, not from an activity's.
        int size = res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // A pad is a large screen or one clearly wider than a phone (4:3, 16:10).
        isPad = size >= Configuration.SCREENLAYOUT_SIZE_LARGE
                || (screenW > 0 && (float) screenH / screenW < 1.5f);
        referHeight = screenH;
        if (isPad) {
            referWidth = (int) (referHeight * DESIGN_WIDTH / DESIGN_HEIGHT);
            // Reached only by a large-size screen taller than 1334:750. For example, 1200 x 2400
            // gives 1349, which is clamped to 1200.
            if (referWidth > screenW) {
                referWidth = screenW;
            }
        } else {
            referWidth = screenW;
        }
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // This is the system dimen value, read whether or not a bar is shown; it is 0 when the
        // resource is missing.
        navBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 设计稿尺寸转实际像素
     */
    public static float getActualPX(float designPx) {
        // Example: with referWidth 1080, 100 design px become 144 px.
        return designPx * referWidth / DESIGN_WIDTH;
    }

    /**
     * Reads the top cutout (notch) of the activity's window; 0 without one or before API 28.
     */
    public static void initCutoutHeight(Activity activity) {
        int h = 0;
        // DisplayCutout exists from API 28 on. getRootWindowInsets is null before the decor view
        // is attached, so an early call leaves 0.
        if (Build.VERSION.SDK_INT >= 28 && activity != null && activity.getWindow() != null) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    // Only the top inset is kept.
                    h = cutout.getSafeInsetTop();
                }
            }
        }
        cutoutHeight = h;
    }

    /**
     * Margins in design units, in the order left, right, top, bottom.
     */
    public static void setViewMargin(View view, float left, float right, float top, float bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Margins are set only when the layout params support them; otherwise nothing changes.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            // Each margin is cut toward zero after scaling.
            lp.leftMargin = (int) getActualPX(left);
            lp.rightMargin = (int) getActualPX(right);
            lp.topMargin = (int) getActualPX(top);
            lp.bottomMargin = (int) getActualPX(bottom);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Paddings in design units, in the order left, right, top, bottom.
     */
    public static void setViewPadding(View view, float left, float right, float top, float bottom) {
        // The order changes here because View.setPadding takes left, top, right, bottom.
        view.setPadding((int) getActualPX(left), (int) getActualPX(top),
                (int) getActualPX(right), (int) getActualPX(bottom));
    }

    /**
     * Size and margins in design units; margins in the order left, right, top, bottom.
     */
    public static void setViewSize(View view, float width, float height, float left, float right, float top, float bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view with no parent yet may have no params; then neither the size nor the margins
        // change.
        if (lp == null) {
            return;
        }
        lp.width = (int) getActualPX(width);
        lp.height = (int) getActualPX(height);
        view.setLayoutParams(lp);
        // Margins are set after the size, on the same params object.
        setViewMargin(view, left, right, top, bottom);
    }
}
