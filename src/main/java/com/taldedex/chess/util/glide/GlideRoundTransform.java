/*
 * Glide bitmap transformation that redraws a loaded image onto a same-sized ARGB_8888 bitmap with
 * rounded corners. The radius is either a fixed dp value turned into pixels once in the
 * constructor, or a radius given for a reference size that transform scales by how large the
 * actual image is against that size. getId puts the radius and the reference size into the cache
 * key, so instances set up differently do not share cached results.
 */
package com.taldedex.chess.util.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角图片。
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels for the dp constructor, or in reference-size units for the
     * four-argument constructor.
     */
    private float radius;
    /** 圆角半径所对应的图片宽高(设计尺寸)；0 表示半径为 dp 值 */
    private int referWidth;
    private int referHeight;

    /**
     * @param dp 圆角半径(dp)
     */
    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display density, so 6 dp at density 3 gives 18 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * 半径 radius 是按 width x height 大小的图片给的，实际半径按图片实际大小等比换算。
     * 例如 (7, 180, 190) 在 360 宽的图片上是 14 像素。
     */
    public GlideRoundTransform(Context context, int radius, int width, int height) {
        super(context);
        this.radius = radius;
        this.referWidth = width;
        this.referHeight = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        float r = radius;
        if (referWidth > 0 && referHeight > 0) {
            // Taking the smaller of the two ratios keeps the corner from growing past the axis
            // that scaled less: radius 7 with a 180x190 reference on a 360x400 image gives min(2,
            // 2.1) = 2, so r = 14.
            r = radius * Math.min((float) w / referWidth, (float) h / referHeight);
        }
        // The result keeps the source size; a pooled bitmap is reused when one is available,
        // otherwise a new one is allocated.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Filling the round rect with a bitmap shader paints the image's pixels inside it and
        // leaves the corners transparent.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, w, h), r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + Math.round(radius) + "_" + referWidth + "x" + referHeight;
    }
}
