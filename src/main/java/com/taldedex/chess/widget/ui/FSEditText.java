/*
 * An EditText that leaves fullscreen while the user types and switches the window back to
 * immersive fullscreen when the soft keyboard closes. Nothing happens until
 * enableFullScreenProcess is called with a window, which attaches a SoftKeyboardStateHelper to the
 * decor view and a touch listener. A touch-down, or a keyboard opening, focuses the field and
 * leaves fullscreen. On API 19 and above, the bottom margin of the field or of a chosen reference
 * view is raised while the keyboard is open.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.taldedex.chess.manager.SoftKeyboardStateHelper;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.ScreenUtils;

public class FSEditText extends AppCompatEditText implements SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnTouchListener {
    public UIParams uip;
    private Window window;
    private boolean isAnim, isTouchClick;
    private View referView;
    private SoftKeyboardStateHelper helper;
    public View v;

    public FSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (helper != null) {
            helper.removeSoftKeyboardStateListener(this);
        }
    }

    public void enableFullScreenProcess(Window window) {
        enableFullScreenProcess(window, false);
    }

    public void enableFullScreenProcess(Window window, boolean isAnim) {
        this.window = window;
        this.isAnim = isAnim;

        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            statusBarHeight = ScreenUtils.getStatusBarHeight(getContext(), false);
            View decorView = window.getDecorView();
            ViewGroup decor = (ViewGroup) decorView;
            // The decor's first child is kept so that on devices below API 19 its top margin can
            // be shifted by half the status bar height.
            parent = decor.getChildAt(0);
            helper = new SoftKeyboardStateHelper(decorView, true);
            helper.addSoftKeyboardStateListener(this);
            setOnTouchListener(this);
        }
    }

    View parent;
    int statusBarHeight;

    SoftKeyboardStateHelper.SoftKeyboardStateListener keyboardCallback;

    public void setKeyboardCallback(SoftKeyboardStateHelper.SoftKeyboardStateListener l) {
        this.keyboardCallback = l;
    }


    @Override
    public void onSoftKeyboardOpened(final int keyboardHeightInPx) {
        if (!isTouchClick) {
            touchClick();
        }
        setReferViewLayoutParams(keyboardHeightInPx);
        if (keyboardCallback != null)
            keyboardCallback.onSoftKeyboardOpened(keyboardHeightInPx);
    }

    private float viewY = 0;

    @Override
    public void onSoftKeyboardClosed() {
        isTouchClick = false;

        setReferViewLayoutParams(0);
        fullScreenProcess(true);

        if (keyboardCallback != null)
            keyboardCallback.onSoftKeyboardClosed();
    }

    public void fullScreenProcess(boolean is) {
        if (window != null) {
            //Android 4.3以下要有一个状态栏的占位栏
            if (Build.VERSION.SDK_INT < 19) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) parent.getLayoutParams();
                // Integer division truncates toward zero, so a 75 px status bar gives a margin of
                // -37.
                lp.topMargin = is ? 0 : -statusBarHeight / 2;
                parent.setLayoutParams(lp);
            }

            if (is) {
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                    View v = window.getDecorView();
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    v.setSystemUiVisibility(8);
                } else if (Build.VERSION.SDK_INT >= 19) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    int light = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    window.getDecorView().setSystemUiVisibility(light);
                }
            } else {
                // The flag changes on attr only take effect through the setAttributes call below.
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= 19) {
                    attr.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    int light = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    window.getDecorView().setSystemUiVisibility(light);
                }
                window.setAttributes(attr);
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the normal EditText touch handling run as well, so the cursor and
        // keyboard behave as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchClick();
        } return false;
    }

    public void touchClick() {
        isTouchClick = true;
        requestFocus();
        findFocus();
        fullScreenProcess(false);
    }

    public void setViewY(float viewY) {
        this.viewY = viewY;
    }

    /**
     * Without a reference view the field itself is used, and its first bottom margin is saved in
     * its tag so that a margin of 0 can restore it. While the keyboard is open, the margin is the
     * keyboard height minus viewY. viewY is the gap between the view's bottom and the screen
     * bottom above the navigation bar; it is computed once unless setViewY set it. Example: screen
     * 1920, nav bar 120, view bottom at 1600 gives viewY 200, so an 800 px keyboard gives a margin
     * of 600.
     */
    private void setReferViewLayoutParams(int margin) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (referView == null) {
                referView = this;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                referView.setTag(lp.bottomMargin);
            }

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) referView.getLayoutParams();
            if (lp.bottomMargin != margin) {
                if (margin == 0) {
                    lp.bottomMargin = (Integer) referView.getTag();
                } else {
                    if (viewY == 0) {
                        int[] location = new int[2];
                        referView.getLocationOnScreen(location);
                        float h = TDLayoutMgr.screenH - TDLayoutMgr.navBarHeight;
                        viewY = h - (location[1] + referView.getHeight());
                    }
                    lp.bottomMargin = (int) (margin - viewY);
                }
                referView.setLayoutParams(lp);

            }
        }
    }

    /**
     * Saves the view's current bottom margin in its tag so it can be restored when the keyboard
     * closes. The view must have MarginLayoutParams.
     */
    public void setReferView(View v) {
        if (v != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            v.setTag(lp.bottomMargin);
            this.referView = v;
        }
    }
}
