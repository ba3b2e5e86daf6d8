/*
 * Shows a caller-supplied view inside a transparent, focusable popup placed above, below, left or
 * right of a target view, with the bubble's pointer aimed at the target. setBubbleView wraps the
 * view in a BubbleRelativeLayout and must run before show or either measuring method, since they
 * read the content view and show calls setBubbleParams on the wrapper. show measures the content
 * unconstrained, then picks screen coordinates from the target's on-screen location and
 * TDLayoutMgr.screenW. It passes the pointer side and offset to the wrapper. Calling show while
 * the popup is visible dismisses it instead, so show acts as a toggle.
 */
package com.taldedex.chess.widget.bubble;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 气泡弹窗，默认气泡视图的最大宽度为屏幕宽度的2/3
 *
 */
public class BubblePopupView extends PopupWindow {

    private Context context;
    private View descView;

    private BubbleRelativeLayout bubbleView;

    public BubblePopupView(Context context) {
        super();
        this.context = context;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // Disabling clipping lets the popup extend past the screen edges instead of being kept
        // inside them.
        setClippingEnabled(false);
        // A fully transparent background leaves only the bubble's own drawing visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    public BubbleRelativeLayout getBubbleView() {
        return bubbleView;
    }

    public View getDescView() {
        return descView;
    }

    public void setBubbleView(View view) {
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(0x00000000);
        bubbleView.addView(view);
        setContentView(bubbleView);
        // descView keeps the caller's inner view, while the popup's content view is the wrapper
        // around it.
        descView = view;
    }

    public void show(View parent, int gravity, int topOffset) {
        // Half the measured width as pointer offset centres the pointer on the bubble; the TOP and
        // BOTTOM cases may still replace it when the bubble has to shift sideways.
        show(parent, gravity, getMeasuredWidth() / 2, topOffset);
    }

    /**
     * 显示气泡弹窗，已显示时则关闭
     *
     * @param parent       ：目标View
     * @param gravity      ：气泡位置【相对目标View】，目前支持4个方向【左方，下方，右方，上方】
     * @param bubbleOffset ：气泡箭头的偏移量
     * @param topOffset    ：气泡在上方时与目标View的额外间距
     */
    public void show(View parent, int gravity, float bubbleOffset, int topOffset) {

        // Used when gravity matches none of the four cases; then nothing is shown, but
        // setBubbleParams still runs with this value.
        BubbleRelativeLayout.BubbleLegOrientation bubbleGravity = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (!isShowing()) {
            // The pointer sits on the side facing the target, opposite the requested placement: a
            // bubble above the target gets a bottom pointer.
            switch (gravity) {
                case Gravity.TOP:
                    bubbleGravity = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.BOTTOM:
                    bubbleGravity = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
                case Gravity.LEFT:
                    bubbleGravity = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    bubbleGravity = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                default:
                    break;
            }
            int[] loc = new int[2];
            parent.getLocationOnScreen(loc);
            int w = getMeasuredWidth();
            // cx is the target's horizontal centre in screen pixels; a centred bubble would span
            // cx ± w/2.
            int cx = loc[0] + parent.getWidth() / 2;
            switch (gravity) {
                case Gravity.TOP:
                    // Right overflow example: screenW 1080, target at x 1000 with width 60, and a
                    // bubble 300 wide give cx 1030, and 1180 > 1080. The bubble's right edge is
                    // then aligned with the target's (x = 760), and the offset 270 puts the
                    // pointer at 760 + 270 = 1030, the target's centre.
                    if ((cx + getMeasuredWidth() / 2) > TDLayoutMgr.screenW) {
                        //弹窗靠右，向左退避
                        bubbleOffset = w - parent.getWidth() / 2;
                        int x = loc[0] - (w - parent.getWidth());
                        // The bubble's bottom edge sits topOffset pixels above the target's top
                        // edge.
                        int y = loc[1] - getMeasureHeight() - topOffset;
                        VdsAgent.showAtLocation(this, parent, Gravity.NO_GRAVITY, x, y);
                    } else if ((loc[0] - w / 2 + parent.getWidth() / 2) < 0) {
                        //弹窗靠左，向右退避
                        bubbleOffset = parent.getWidth() / 2;
                        // Left overflow: the bubble starts at the target's left edge, and an
                        // offset of half the target width again puts the pointer on cx.
                        int x = loc[0];
                        int y = loc[1] - getMeasureHeight() - topOffset;
                        VdsAgent.showAtLocation(this, parent, Gravity.NO_GRAVITY, x, y);
                    } else {
                        int x = loc[0] - w / 2 + parent.getWidth() / 2;
                        int y = loc[1] - getMeasureHeight() - topOffset;
                        VdsAgent.showAtLocation(this, parent, Gravity.NO_GRAVITY, x, y);
                    }
                    break;
                case Gravity.BOTTOM:
                    if ((cx + getMeasuredWidth() / 2) > TDLayoutMgr.screenW) {
                        //弹窗靠右，向左退避
                        bubbleOffset = w - parent.getWidth() / 2;
                        // showAsDropDown offsets are relative to the anchor's left edge, so -(w -
                        // parentWidth) aligns the right edges as in the TOP case; only right
                        // overflow is handled on this side.
                        VdsAgent.showAsDropDown(this, parent, -(w - parent.getWidth()), 0);
                    } else {
                        // Shifting left by half the width difference centres the bubble on the
                        // target.
                        VdsAgent.showAsDropDown(this, parent, -(w / 2 - parent.getWidth() / 2), 0);
                    }
                    break;
                case Gravity.LEFT:
                    // The bubble's right edge touches the target's left edge, and y is the
                    // target's top minus half its height.
                    VdsAgent.showAtLocation(this, parent, Gravity.NO_GRAVITY, loc[0] - getMeasuredWidth(), loc[1] - parent.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    VdsAgent.showAtLocation(this, parent, Gravity.NO_GRAVITY, loc[0] + parent.getWidth(), loc[1] - parent.getHeight() / 2);
                    break;
                default:
                    break;
            }
            // The wrapper receives the offset that the TOP or BOTTOM branch may have changed, so
            // its pointer follows any shift.
            bubbleView.setBubbleParams(bubbleGravity, bubbleOffset);
        } else {
            dismiss();
        }
    }

    public int getMeasureHeight() {
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its wrap-content size. It
        // is measured anew on each call because the popup has not been laid out before it is
        // shown.
        getContentView().measure(0, 0);
        return getContentView().getMeasuredHeight();
    }

    public int getMeasuredWidth() {
        getContentView().measure(0, 0);
        return getContentView().getMeasuredWidth();
    }

    public View getDefaultBubbleView(int width) {
        TextView view = new TextView(context);
        // Text size and line spacing go through TDLayoutMgr.getActualPX, so they scale with the
        // screen.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TDLayoutMgr.getActualPX(24));
        view.setTextColor(context.getResources().getColor(R.color.black2));
        view.setLineSpacing(TDLayoutMgr.getActualPX(5), 1.0f);
        TDLayoutMgr.setViewPadding(view, 15, 15, 13, 13);
        view.setMaxWidth(TDLayoutMgr.screenW * 2 / 3);
        // A positive width fixes the view's width; zero or negative leaves it wrapping its text up
        // to two thirds of the screen width. The returned view is unattached and is meant to be
        // passed to setBubbleView.
        if (width > 0) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
        }
        return view;
    }
}
