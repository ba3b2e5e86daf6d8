/*
 * Bottom navigation bar that builds five tabs when its tab_layout child is added and reports taps
 * by tab index to an OnTabClickCallback. Selecting a tab enlarges its icon, shows a light overlay
 * and recolours its label. It also resets the previously selected tab and can play a short
 * shrink-and-spring scale animation. The fourth tab carries a message badge fed by setFindMessage.
 * Until tab_layout is added, tabParent is null and both setTabPos and setFindMessage do nothing.
 */
package com.taldedex.chess.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

import java.util.Locale;

import org.petero.droidfish.BezierEvaluator;

public class  MainBottomNavView extends UIRelativeLayout implements View.OnClickListener {

    private ViewGroup tabParent;
    private OnTabClickCallback callback;
    /**
     * lastView, lastAs and lastTvName describe the currently selected tab, so the next selection
     * can cancel its animation and restore it.
     */
    private View lastView;
    private AnimatorSet lastAs;
    private StrokedTextView lastTvName;

    public MainBottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child 3 is the fourth tab. Zero hides the badge and returns early if it is already hidden.
     * Counts above 99 are capped, so 5 shows "5" and 150 shows "99+".
     */
    public void setFindMessage(int nums) {
        if (tabParent != null) {
            TextView tvMsg = SparseViewHolder.getView(tabParent.getChildAt(3),R.id.tv_msg);
            if(nums == 0 && tvMsg.getVisibility() == GONE){
                return;
            }
            tvMsg.setVisibility(nums > 0 ? VISIBLE : GONE);
            if(nums > 99){
                tvMsg.setText(String.format(Locale.getDefault(),"%1$d+",99));
            }else{
                tvMsg.setText(String.valueOf(nums));
            }
        }
    }

    private void initTabView(ViewGroup parent) {
        // The two arrays are parallel and indexed by tab position, the same index stored in each
        // tab's position tag and used by setTabPos and setFindMessage.
        int[] tabImages = new int[]{R.mipmap.tab_home,R.mipmap.tab_course,R.mipmap.tab_battle, R.mipmap.tab_find, R.mipmap.tab_mine_normal};
        int[] tabNames = new int[]{R.string.tab_home,R.string.tab_course,R.string.tab_battle, R.string.tab_find, R.string.tab_mine};
        for (int i = 0; i < tabImages.length; i++) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_tab, parent, false);
            View icon = SparseViewHolder.getView(v,R.id.v_icon);
            TextView tv = v.findViewById(R.id.tv_name);
            TextView tvMsg = SparseViewHolder.getView(v,R.id.tv_msg);
            View vLine = SparseViewHolder.getView(v,R.id.v_line_left);
            View vLineRight = SparseViewHolder.getView(v,R.id.v_line_right);
            tv.setText(tabNames[i]);
            icon.setBackgroundResource(tabImages[i]);
            // The icon carries its light overlay view as a tag, so startAnim can toggle it without
            // another lookup.
            icon.setTag(R.id.img_select,v.findViewById(R.id.v_light));
            int px = (int) TDLayoutMgr.getActualPX(15);
            tvMsg.setBackgroundDrawable(createMsgBg(px,px));
            v.setTag(R.id.position,i);
            v.setOnClickListener(this);
            vLineRight.setVisibility(GONE);
            // On pads the last tab also shows its right divider; on phones the first tab hides its
            // left divider.
            if(TDLayoutMgr.isPad && i == 4){
                vLineRight.setVisibility(VISIBLE);
            }
            if(!TDLayoutMgr.isPad && i == 0){
                vLine.setVisibility(GONE);
            }
            parent.addView(v);
        }
    }

    @Override
    public void onViewAdded(View child) {
        // Tabs are built when the tab_layout child is added to this layout, and they exist only
        // from then on.
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.tab_layout:
                tabParent = (ViewGroup) child;
                initTabView(tabParent);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Every attach selects the first tab without animation, so re-attaching resets the
        // highlight to tab 0.
        super.onAttachedToWindow();
        setTabPos(0,false);
    }

    public void setCallback(OnTabClickCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if(view != null && callback != null){
            // The position tag set in initTabView gives the tapped index.
            callback.onTabClick((Integer) view.getTag(R.id.position));
        }
    }

    public void setTabPos(int pos,boolean isAnim) {
        if(tabParent != null) {
            // pos indexes the tabs built in initTabView, 0 to 4.
            View parent = tabParent.getChildAt(pos);
            View img = SparseViewHolder.getView(parent,R.id.v_icon);
            StrokedTextView tv = SparseViewHolder.getView(parent,R.id.tv_name);
            startAnim(img,tv,isAnim);
        }
    }

    private void startAnim(final View v, final StrokedTextView tvName, boolean isAnim) {
        // The previous tab is restored first: its running animation is cancelled and its scale
        // reset to 1. If it is a different tab, its icon goes back to 70 units, its light is
        // hidden and its label turns white. Reselecting the same tab keeps it enlarged.
        if(lastView != null) {
            if(lastAs != null) {
                lastAs.cancel();
            }
            lastView.setScaleX(1);
            lastView.setScaleY(1);
            if(lastView != v) {
                ViewGroup.LayoutParams params = lastView.getLayoutParams();
                params.width = (int) TDLayoutMgr.getActualPX(70);
                params.height = params.width;
                lastView.setLayoutParams(params);
                View lightView = (View) lastView.getTag(R.id.img_select);
                lightView.setVisibility(GONE);
                lightView.setBackgroundResource(R.mipmap.transparent);
                lastTvName.setStrokeTextColor(R.color.white);
            }
        }
        lastTvName = tvName;
        lastView = v;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The selected icon grows to a 112-unit square, scaled by TDLayoutMgr.
        params.width = (int) TDLayoutMgr.getActualPX(112);
        params.height = params.width;
        v.setLayoutParams(params);
        View lightView = (View) v.getTag(R.id.img_select);
        lightView.setVisibility(VISIBLE);
        lightView.setBackgroundResource(R.mipmap.tab_light);
        tvName.setStrokeTextColor(R.color.battle_wheel_blue);
        //回弹
        v.setPivotY(v.getY() + v.getHeight());
        // Pivot X is the icon's left offset plus half its width, set alongside the pivot Y just
        // above.
        v.setPivotX(v.getX() + v.getWidth() / 2);
        // The icon shrinks from scale 1 to 0.93 and springs back. setDuration(50) on the set
        // applies to both legs, and each leg waits 150 ms first, so the bounce ends about 400 ms
        // after start.
        if(isAnim) {
            PointF point1 = new PointF(1,1);
            PointF point2 = new PointF(0.93f,0.93f);

            ValueAnimator va1 = ObjectAnimator.ofObject(new BezierEvaluator(),point1,point2);
            va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    PointF p = (PointF) animation.getAnimatedValue();
                    v.setScaleX(p.x);
                    v.setScaleY(p.y);
                }
            });
            va1.setStartDelay(150);

            ValueAnimator va2 = ObjectAnimator.ofObject(new BezierEvaluator(),point2,point1);
            va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    PointF p = (PointF) animation.getAnimatedValue();
                    v.setScaleX(p.x);
                    v.setScaleY(p.y);
                }
            });
            va2.setStartDelay(150);
            AnimatorSet as = new AnimatorSet();
            as.setDuration(50);
            as.playSequentially(va1,va2);
            as.start();
            // Kept so the next selection can cancel the bounce mid-way.
            lastAs = as;
        }
    }

    /**
     * 设置圆角
     */
    private Drawable createMsgBg(float topRadius,float bottomRadius) {
        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four entries set the top corners and the last four the bottom.
        float[] radius = new float[8];
        for(int i = 0;i < radius.length;i++) {
            if(i < 4) {
                radius[i] = topRadius;
            }else{
                radius[i] = bottomRadius;
            }
        }
        StateListDrawable stateD = new StateListDrawable();
        GradientDrawable pressed = new GradientDrawable();
        pressed.setCornerRadii(radius);
        pressed.setColor(Color.parseColor("#D70D4B"));
        pressed.setStroke((int) TDLayoutMgr.getActualPX(2), Color.parseColor("#FF004E"));
        // An empty state set matches every state, so the badge looks the same pressed or not.
        stateD.addState(new int[]{}, pressed);
        return stateD;
    }

    public interface OnTabClickCallback {
        void onTabClick(int pos);
    }
}
