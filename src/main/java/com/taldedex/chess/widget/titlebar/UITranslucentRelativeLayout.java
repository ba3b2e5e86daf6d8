/*
 * A RelativeLayout with the same translucent-status-bar setup and status-bar spacer as the linear
 * variant. It also reads an optional height-to-width ratio from attribute 0 of the ScaleImageView
 * styleable. When that ratio is non-zero and the view has already been laid out once, its height
 * is forced to width times ratio.
 */
package com.taldedex.chess.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;

public class UITranslucentRelativeLayout extends RelativeLayout {
    private Context context;
    private float rate = 0;

    public UITranslucentRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public UITranslucentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView, 0, 0);
        rate = a.getFloat(0, 0);
        a.recycle();

        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the size from the previous layout rather than the incoming width spec, so the first
        // pass (height still 0) measures normally. After that, with a width of 1080 px and a rate
        // of 0.5, the height spec becomes exactly 540 px.
        int h = this.getHeight(), w = this.getWidth();
        super.onMeasure(widthMeasureSpec, h == 0 || rate == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec((int) (w * rate), MeasureSpec.EXACTLY));
    }

    private void init(Context context) {
        this.context = context;
        if (context instanceof Activity) UITitleView.translucentStatusBar((Activity) context);

        createContentView();
    }

    private void createContentView() {
        // Placeholder view at the top that reserves the status bar height
        View viewTop = new View(context);
        int statusBarHeight = getStatusBarHeight();
        if (statusBarHeight > 0) {
            LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight);
            viewTop.setLayoutParams(topParams);
            // Index 0 puts the spacer first in drawing order, beneath any children added later.
            addView(viewTop, 0);
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }
}
