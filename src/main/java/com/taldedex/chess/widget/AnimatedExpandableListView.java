/*
 * ExpandableListView that animates child rows when a group opens or closes. Expanding marks the
 * group in the adapter's expandingGroups set for ANIMATION_DURATION ms, and during that window the
 * adapter's final getChildView starts a grow-and-fade-in animation on every child row it returns.
 * Collapsing starts a shrink-and-fade-out on the group's on-screen child rows and calls
 * collapseGroup only after the same delay. Both paths need the adapter to be an
 * AnimatedExpandableListAdapter; any other adapter expands and collapses without animation.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * 展开、收起分组时带动画的 ExpandableListView：展开时子项从分组下方淡入伸开，
 * 收起时可见的子项先缩起淡出，动画结束后再真正收起分组。适配器须继承 AnimatedExpandableListAdapter。
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 200;

    /**
     * Null when the adapter is not an AnimatedExpandableListAdapter, which turns off the expand
     * animation.
     */
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof AnimatedExpandableListAdapter
                ? (AnimatedExpandableListAdapter) adapter : null;
    }

    public boolean expandGroupWithAnimation(final int groupPos) {
        // An already expanded group is not marked, so no animation starts, but expandGroup is
        // still called.
        if (adapter != null && !isGroupExpanded(groupPos)) {
            adapter.expandingGroups.add(groupPos);
            // Rows that first appear after the animation time (scrolled in later) are not
            // animated.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        adapter.expandingGroups.remove(groupPos);
                    }
                }
            }, ANIMATION_DURATION);
        }
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(final int groupPos) {
        // Collapsing a group that is not open does nothing and returns false.
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        boolean animated = false;
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            // Child index i maps to flat list position first + i, which is converted to a packed
            // group and child position.
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                getChildAt(i).startAnimation(createAnimation(false));
                animated = true;
            }
        }
        // With no child row of this group on screen there is nothing to animate, so the group
        // collapses at once.
        if (!animated) {
            return collapseGroup(groupPos);
        }
        // The delay equals the animation length, so the real collapse happens after the rows have
        // faded out.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPos);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    private static Animation createAnimation(boolean expand) {
        AnimationSet set = new AnimationSet(true);
        // Scales only vertically with the pivot at the top edge, so rows grow downward from zero
        // height on expand and shrink upward on collapse.
        set.addAnimation(new ScaleAnimation(1f, 1f, expand ? 0f : 1f, expand ? 1f : 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(expand ? 0f : 1f, expand ? 1f : 0f));
        set.setDuration(ANIMATION_DURATION);
        // Fill-after on collapse keeps the rows invisible between the end of the animation and the
        // delayed collapseGroup call.
        set.setFillAfter(!expand);
        return set;
    }

    /**
     * 子类实现 getRealChildView 和 getRealChildrenCount；子项 view 由这里取出并在分组展开时加上动画。
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Groups inside their expand animation window; the list view adds and removes entries, and
         * getChildView reads them.
         */
        private final Set<Integer> expandingGroups = new HashSet<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // A reused row may still hold the fill-after state of a collapse animation.
            view.clearAnimation();
            if (expandingGroups.contains(groupPosition)) {
                view.startAnimation(createAnimation(true));
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // Final, so subclasses supply counts only through getRealChildrenCount.
            return getRealChildrenCount(groupPosition);
        }
    }
}
