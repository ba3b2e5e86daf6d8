/*
 * Wraps double arithmetic in BigDecimal to avoid binary rounding noise, and converts dp and image
 * sizes. Every arithmetic helper goes through Double.toString first, so each operand is the
 * shortest decimal form of the double rather than its exact binary value.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.math.BigDecimal;

/**
 * 精确的浮点运算(BigDecimal)以及尺寸换算。
 */
public class MathUtil {

    /** 除法的默认精度 */
    private static final int DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        // For example mul(0.1, 3) gives 0.3 instead of the 0.30000000000000004 that plain double
        // multiplication produces.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 除法，保留 10 位小数，四舍五入；除数为 0 时返回 0。
     */
    public static double div(double v1, double v2) {
        if (v2 == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DIV_SCALE, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 四舍五入保留两位小数，例如 12.345 -> "12.35"，3 -> "3.00"。
     */
    public static String round(double v) {
        // Because the BigDecimal comes from Double.toString, 12.345 rounds up even though its
        // exact binary value lies just below 12.345.
        return new BigDecimal(Double.toString(v)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values, e.g. 10 dp
        // at density 2.75 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 图片的高宽比(高/宽)，读取图片尺寸而不解码像素；不是位图时取 drawable 的固有尺寸。
     */
    public static float getImgRate(Context context, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        // A resource that BitmapFactory can't decode leaves non-positive sizes, so the drawable's
        // intrinsic size is tried next; if that also fails, the ratio falls back to 1.
        if (w <= 0 || h <= 0) {
            Drawable d = context.getResources().getDrawable(resId);
            w = d.getIntrinsicWidth();
            h = d.getIntrinsicHeight();
        }
        if (w <= 0 || h <= 0) {
            return 1f;
        }
        return (float) h / w;
    }

    public static float getImgRate(Bitmap bitmap) {
        if (bitmap.getWidth() == 0) {
            return 1f;
        }
        return (float) bitmap.getHeight() / bitmap.getWidth();
    }
}
