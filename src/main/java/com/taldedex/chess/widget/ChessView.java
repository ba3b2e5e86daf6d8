/*
 * Inflates the battle chess layout and fits its background to the screen's real aspect ratio. The
 * constructor reads the real screen height, picks one of three background images by the
 * height-to-width ratio, then measure() computes a target background height and shifts the
 * background with a negative top margin. setChessViewParam uses those stored values to place the
 * board and its backdrop, so it depends on construction having finished. The real height is read
 * through the context cast to Activity, with TDLayoutMgr.screenH as the fallback.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.ScreenUtils;

import java.lang.reflect.Method;

public class ChessView extends RelativeLayout {
    private View viewParent;

    private int screenWidth;
    private int screenHeight;
    private int realHeight;

    private int chessBoardMarginLeft;
    private int chessBoardMarginBottom;
    private double targetHeight;
    private double topMargin;

    private int leftMargin;
    private int rightMargin;
    private boolean isPhoneX;

    public ChessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_base_chess, this);

        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);

        viewParent = findViewById(R.id.view_parent);

        realHeight = getScreenRealHeight();
        // Ratio of real height to width: 2340/1080 ≈ 2.17 picks the 2:1 image, 1920/1080 ≈ 1.78
        // picks bg3, and 2048/1536 ≈ 1.33 picks the pad image.
        double curRate = MathUtil.div(realHeight, TDLayoutMgr.screenW);

        // 如果是刘海屏 背景图片使用2:1的图片
        if (curRate >= 1.85) {
            isPhoneX = true;
            viewParent.setBackgroundResource(R.mipmap.bg_battle_chess_2_1);
        } else if (curRate > 1.59f) {
            viewParent.setBackgroundResource(R.mipmap.chess_battle_bg3);
        } else {
            viewParent.setBackgroundResource(R.mipmap.chess_battle_bg_pad);
        }

        measure();
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    /**
     * Ratios above 1.59 use a base height of width × 16/9 (× 2 when isPhoneX); others use width ×
     * 4/3. topMargin is base minus real height, e.g. 1080x1800 gives base 1920 and topMargin 120,
     * moving the background up 120 px. When the ratio equals the chosen rate, topMargin keeps its
     * earlier value.
     */
    private void measure() {
        double curRate = MathUtil.div(realHeight, TDLayoutMgr.screenW);
        double topRate = MathUtil.div(16, 9);

        if (isPhoneX) topRate = 2;

        double rate = MathUtil.div(4, 3);

        if (curRate > 1.59f) {
            double baseHeight = MathUtil.mul(TDLayoutMgr.screenW, topRate);
            targetHeight = baseHeight;
            if (curRate != topRate) {
                topMargin = MathUtil.sub(baseHeight, realHeight) + MathUtil.dip2px(getContext(), 0);
            }
        } else {
            double baseHeight = MathUtil.mul(TDLayoutMgr.screenW, rate);
            targetHeight = baseHeight;
            if (curRate != rate) {
                topMargin = MathUtil.sub(baseHeight, realHeight) + MathUtil.dip2px(getContext(), 0);
            }

            // Computed only for ratios up to 1.59 and otherwise left at 0; 1536x2048 gives 2048 /
            // (16/9) = 1152 and (1536 − 1152) / 4 = 96.
            double actualChessBoardHeight = MathUtil.div(realHeight, topRate);
            chessBoardMarginLeft = (int) ((TDLayoutMgr.screenW - actualChessBoardHeight) / 4);
        }

        // targetHeight is never less than the screen height.
        if (targetHeight < screenHeight) {
            targetHeight = screenHeight;
        }

        LayoutParams pp = (LayoutParams) viewParent.getLayoutParams();
        pp.topMargin = -(int) topMargin;

        viewParent.setLayoutParams(pp);

        // Both branches give 40dp on each side.
        if (TDLayoutMgr.isPad) {
            leftMargin = MathUtil.dip2px(getContext(), 40);
            rightMargin = MathUtil.dip2px(getContext(), 40);
        } else {
            leftMargin = MathUtil.dip2px(getContext(), 40);
            rightMargin = MathUtil.dip2px(getContext(), 40);
        }

    }

    /**
     * The top margin is a fraction of targetHeight (224/1000 on pads, 228/1333 on phones) minus
     * topMargin, so the board follows the background's shift; a phone with target 1920 and
     * topMargin 120 gets about 328 − 120 = 208. Pads also get side margins of 111/750 and 115/750
     * of screen width, while phones get zero. Both views receive identical margins.
     */
    public void setChessViewParam(View chessBg, View chessBoard) {
        int tom = 0;
        int lem = 0;
        int rem = 0;

        if (TDLayoutMgr.isPad) {
            tom = (int) (MathUtil.div(224, 1000) * targetHeight - topMargin);
            lem = (int) (MathUtil.div(111, 750) * screenWidth);
            rem = (int) (MathUtil.div(115, 750) * screenWidth);
        } else {
            tom = (int) (MathUtil.div(228, 1333) * targetHeight - topMargin);
        }

        LayoutParams bgLp = (LayoutParams) chessBg.getLayoutParams();
        bgLp.topMargin = tom;
        bgLp.leftMargin = lem;
        bgLp.rightMargin = rem;
        chessBg.setLayoutParams(bgLp);

        LayoutParams chessLp = (LayoutParams) chessBoard.getLayoutParams();
        chessLp.topMargin = tom;
        chessLp.leftMargin = lem;
        chessLp.rightMargin = rem;
        chessBoard.setLayoutParams(chessLp);
    }

    public int getChessBoardMarginLeft() {
        return chessBoardMarginLeft;
    }

    /**
     * getRealMetrics is called by reflection. Any exception, such as a non-Activity context, is
     * printed and leaves 0, which falls back to TDLayoutMgr.screenH.
     */
    private int getScreenRealHeight() {

        int dpi = 0;
        try {

            Activity act = (Activity) getContext();
            Display display = act.getWindowManager().getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            dpi = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dpi == 0) {
            dpi = TDLayoutMgr.screenH;
        }

        return dpi;
    }
}
