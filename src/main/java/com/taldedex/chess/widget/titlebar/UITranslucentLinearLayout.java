/*
 * A vertical LinearLayout that makes an Activity host's status bar translucent and inserts an
 * empty spacer as its first child, sized to the status bar. Children laid out after the spacer
 * therefore start below the bar.
 */
package com.taldedex.chess.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class UITranslucentLinearLayout extends LinearLayout {

    private Context context;

    public UITranslucentLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public UITranslucentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        if (context instanceof Activity) UITitleView.translucentStatusBar((Activity) context);

        createContentView();
    }

    private void createContentView() {
        setOrientation(VERTICAL);

        // Placeholder view at the top that reserves the status bar height
        View viewTop = new View(context);
        int statusBarHeight = getStatusBarHeight();
        // No spacer is added when the height is 0, as happens below API 19 or when the platform
        // dimen is missing; the content then starts at the very top.
        if (statusBarHeight > 0) {
            LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight);
            viewTop.setLayoutParams(topParams);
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
