/*
 * Each addHeart call adds an ImageView holding a HeartDrawable at the bottom center, then drives
 * it with a ValueAnimator whose BezierEvaluator gets two random control points. The animator's
 * updates turn each point into a translation from the heart's layout position and fade its alpha,
 * and its end listener removes the view, so every call owns its own view and animator.
 */
package com.taldedex.chess.widget.praise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点赞飘心：每次 addHeart 从底部中间冒出一颗心，沿随机的贝塞尔曲线飘到顶部并渐隐，然后移除。
 * 自己点的赞是红心，收到别人的赞颜色随机。
 */
public class PeriscopeLayout extends RelativeLayout {

    private static final long DURATION = 3000;
    private static final int[] COLORS = {
            Color.parseColor("#ff6b81"), Color.parseColor("#ffa502"), Color.parseColor("#7bed9f"),
            Color.parseColor("#70a1ff"), Color.parseColor("#a29bfe")
    };
    private static final int OWN_COLOR = Color.parseColor("#ff4757");

    private final Random random = new Random();

    public PeriscopeLayout(Context context) {
        super(context);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param received true 为收到别人的赞，false 为自己点的赞
     */
    public void addHeart(boolean received) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0 and no heart is added.
        if (w == 0 || h == 0) return;
        // The heart is 28 dp, capped at half the layout width and at least 1 px; at density 2 that
        // is 56 px, or 40 px if the layout is 80 px wide.
        int size = Math.max(1, Math.min(w / 2, (int) (28 * getResources().getDisplayMetrics().density)));
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(received ? COLORS[random.nextInt(COLORS.length)] : OWN_COLOR));
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);

        // The start point is the heart's top-left corner at bottom center; width 400 and size 56
        // give x 172 and y h − 56.
        PointF start = new PointF((w - size) / 2f, h - size);
        // max(1, …) keeps the nextInt bound positive, which Random requires, when the layout is no
        // wider than the heart.
        PointF end = new PointF(random.nextInt(Math.max(1, w - size)), 0);
        // The first control point lies in the lower half and the second in the upper half, which
        // gives the path its sway.
        PointF c1 = new PointF(random.nextInt(Math.max(1, w - size)), h / 2f + random.nextInt(Math.max(1, h / 2)));
        PointF c2 = new PointF(random.nextInt(Math.max(1, w - size)), random.nextInt(Math.max(1, h / 2)));
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(c1, c2), start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        final int startLeft = (int) start.x;
        final int startTop = (int) start.y;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                // Layout keeps the heart at the start position, so the translation is the current
                // point minus that start corner.
                heart.setTranslationX(p.x - startLeft);
                heart.setTranslationY(p.y - startTop);
                // Alpha follows the same interpolated fraction as the movement, going from 1 to 0
                // over the 3-second run.
                heart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished heart keeps the layout from piling up children.
                removeView(heart);
            }
        });
        animator.start();
    }

    /** 一颗纯色的心 */
    private static class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            // The path field is reused, so it is reset on every draw.
            path.reset();
            // The path starts at the bottom tip, and the two cubics trace the left and right lobes
            // up to a notch at 28% of the height, with control points slightly outside the bounds.
            path.moveTo(b.left + w / 2, b.top + h * 0.95f);
            path.cubicTo(b.left - w * 0.1f, b.top + h * 0.55f, b.left + w * 0.15f, b.top - h * 0.1f,
                    b.left + w / 2, b.top + h * 0.28f);
            path.cubicTo(b.left + w * 0.85f, b.top - h * 0.1f, b.left + w * 1.1f, b.top + h * 0.55f,
                    b.left + w / 2, b.top + h * 0.95f);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
