/*
 * Tab strip tied to a ViewPager: setViewPager builds one equal-width tab per page from the
 * adapter's TabItem icon and name, registers a page listener and selects the current page.
 * Selecting marks the tab selected, which the icon and text follow through duplicated parent
 * state, and recolors the name; tapping a tab jumps to its page without smooth scrolling. The
 * fourth tab also holds a hidden MsgView badge that setFindMessage updates.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 和 ViewPager 联动的图标加文字标签栏：标签来自实现了 TabItem 的适配器，铺满宽度平分；
 * 点标签切页，翻页时选中对应标签(图标用 selector 时随选中状态变化)。第四个标签(发现)上可显示未读数。
 */
public class SlidingTabLayout extends HorizontalScrollView implements View.OnClickListener {

    /** 适配器提供每个标签的图标和名字(资源 id) */
    public interface TabItem {
        int getTabIcon(int position);

        int getTabName(int position);
    }

    private static final int FIND_TAB = 3;

    /**
     * Single child of the scroll view, holding one FrameLayout per tab.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    /**
     * Badge of tab FIND_TAB; it stays null when the pager has fewer than four pages.
     */
    private MsgView findMsgView;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the view's width so the weighted tabs can share it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Rebuilding clears the old tabs and the badge reference first.
        tabStrip.removeAllViews();
        findMsgView = null;
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // The pager adapter must implement TabItem, otherwise this cast throws
            // ClassCastException.
            TabItem item = (TabItem) adapter;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Zero width with weight 1 gives each tab an equal share of the width.
                tabStrip.addView(createTab(i, item.getTabIcon(i), item.getTabName(i)),
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        // Keeps the tab selection in step with swiping.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Selects the tab of the current page at once, since the listener only fires on later
        // changes.
        selectTab(viewPager.getCurrentItem());
    }

    private View createTab(int position, int icon, int name) {
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView ivIcon = new ImageView(getContext());
        ivIcon.setImageResource(icon);
        ivIcon.setDuplicateParentStateEnabled(true);
        // Icon side is 3.5% of the reference height, so 1920 gives 67 px, or the image's own size
        // when no reference height is set.
        int iconSize = TDLayoutMgr.referHeight > 0 ? (int) (TDLayoutMgr.referHeight * 0.035)
                : LinearLayout.LayoutParams.WRAP_CONTENT;
        content.addView(ivIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView tvName = new TextView(getContext());
        tvName.setText(name);
        tvName.setGravity(Gravity.CENTER);
        tvName.setDuplicateParentStateEnabled(true);
        if (TDLayoutMgr.referHeight > 0) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (TDLayoutMgr.referHeight * 0.016));
        }
        content.addView(tvName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        content.setDuplicateParentStateEnabled(true);
        tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (position == FIND_TAB) {
            findMsgView = new MsgView(getContext());
            // Badge side is 2.2% of the reference height, so 1920 gives 42 px, or 36 px without
            // it; its text is 60% of that size.
            int size = TDLayoutMgr.referHeight > 0 ? (int) (TDLayoutMgr.referHeight * 0.022) : 36;
            findMsgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.6f);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Placed top-center, then shifted right of center by its own width.
            lp.leftMargin = size;
            findMsgView.setVisibility(GONE);
            tab.addView(findMsgView, lp);
        }
        // The tag holds the page index that onClick reads back.
        tab.setTag(position);
        tab.setOnClickListener(this);
        return tab;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            // Reaches the name TextView by the child order createTab builds: the content layout is
            // the tab's first child and the name is the content's second.
            TextView tvName = (TextView) ((LinearLayout) ((FrameLayout) tab).getChildAt(0)).getChildAt(1);
            tvName.setTextColor(getResources().getColor(i == position ? R.color.green_text_color : R.color.black2));
        }
    }

    @Override
    public void onClick(View v) {
        if (viewPager != null) {
            // Passing false switches the page without smooth scrolling.
            viewPager.setCurrentItem((Integer) v.getTag(), false);
        }
    }

    /** "发现"标签上的未读数，0 隐藏 */
    public void setFindMessage(int nums) {
        UnreadMsgUtils.show(findMsgView, nums);
    }
}
