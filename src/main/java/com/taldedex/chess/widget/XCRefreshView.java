/*
 * Adds a load-more step at the end of a ListView to SwipeRefreshLayout's pull-down refresh.
 * dispatchTouchEvent records the press and release heights. An upward drag longer than the touch
 * slop while the last row is visible, or a tap on the footer text, calls startLoad, which sets the
 * loading flag, shows the loading text and calls onLoad. The flag blocks further loads until
 * finishLoad clears it through setLoadComplete or onComplete. Loads are also skipped during a
 * refresh or while the footer is turned off.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 下拉刷新(SwipeRefreshLayout)加上拉加载更多：列表已滑到底部时再向上拖动，
 * 底部显示"加载中"并回调 OnLoadListener.onLoad，由调用方在数据回来后调用 setLoadComplete。
 */
public class XCRefreshView extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    /**
     * Kept so the setRefreshing override can call onRefresh itself.
     */
    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;
    private ListView listView;

    private LinearLayout footerView;
    private View footerLine;
    private TextView footerText;

    private boolean loadViewEnable = true;
    private boolean footerLineEnable = true;
    private boolean loading;
    /**
     * Pixels the finger must travel upward before a release counts as a load gesture.
     */
    private final int touchSlop;
    private float downY;
    private float lastY;

    public XCRefreshView(Context context) {
        this(context, null);
    }

    public XCRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    /**
     * 设置加载更多的监听，并在 listView 底部加上"加载更多"的 footer。
     */
    public void setOnLoadListener(OnLoadListener listener, ListView listView) {
        this.loadListener = listener;
        this.listView = listView;
        // With a null list the listeners are still stored, but no footer is built and isAtBottom
        // always answers false, so a load can never start.
        if (listView == null) return;
        // The footer is built only once and reused on later calls.
        if (footerView == null) {
            footerView = new LinearLayout(getContext());
            footerView.setOrientation(LinearLayout.VERTICAL);
            footerLine = new View(getContext());
            footerLine.setBackgroundColor(Color.parseColor("#dddddd"));
            footerView.addView(footerLine, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
            footerText = new TextView(getContext());
            footerText.setGravity(Gravity.CENTER);
            footerText.setTextColor(Color.GRAY);
            int pad = (int) (TDLayoutMgr.referHeight * 0.02);
            footerText.setPadding(0, pad, 0, pad);
            footerText.setText(R.string.pull_up_load_more);
            footerText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoad();
                }
            });
            footerView.addView(footerText, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Passing false keeps the footer from being a selectable list item; taps still reach
        // footerText's own click listener.
        listView.addFooterView(footerView, null, false);
        footerView.setVisibility(loadViewEnable ? VISIBLE : GONE);
    }

    /** 是否显示底部"加载更多"，隐藏时也不再触发加载 */
    public void setLoadViewEnable(boolean enable) {
        loadViewEnable = enable;
        if (footerView != null) {
            footerView.setVisibility(enable ? VISIBLE : GONE);
            footerText.setVisibility(enable ? VISIBLE : GONE);
            // The divider shows only when both the footer and the line are enabled;
            // setFooterViewLineEnable applies the same rule.
            footerLine.setVisibility(enable && footerLineEnable ? VISIBLE : GONE);
        }
    }

    public void setFooterViewLineEnable(boolean enable) {
        footerLineEnable = enable;
        if (footerLine != null) {
            footerLine.setVisibility(enable && loadViewEnable ? VISIBLE : GONE);
        }
    }

    public void setFooterViewTextColor(int color) {
        if (footerText != null) {
            footerText.setTextColor(color);
        }
    }

    /**
     * 设置刷新状态；设为 true 时和下拉一样回调 onRefresh。
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        // SwipeRefreshLayout notifies its listener only for a user swipe, so a programmatic true
        // calls onRefresh here; false stays silent.
        super.setRefreshing(refreshing);
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * 延时设置刷新状态（见 setRefreshing）。
     */
    public void setRefreshingDelayed(final boolean refreshing, long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(refreshing);
            }
        }, delay);
    }

    /**
     * 延时结束刷新，并恢复下拉刷新(调用方刷新时会先禁用它)。
     */
    public void stopRefresh(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
                // Re-enables the layout, so a caller that disabled pulling during a refresh gets
                // it back.
                setEnabled(true);
            }
        }, delay);
    }

    /** 延时结束加载更多 */
    public void setLoadComplete(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoad();
            }
        }, delay);
    }

    /**
     * 延时结束加载更多，并按 showLoadView 决定是否还显示底部的加载条。
     */
    public void setLoadComplete(long delay, final boolean showLoadView) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoad();
                // Runs after finishLoad, so with false the footer hides and startLoad refuses any
                // later load.
                setLoadViewEnable(showLoadView);
            }
        }, delay);
    }

    /** 立即结束刷新和加载 */
    public void onComplete() {
        // Passing false ends the spinner without starting another onRefresh.
        setRefreshing(false);
        setEnabled(true);
        finishLoad();
    }

    private void finishLoad() {
        loading = false;
        if (footerText != null) {
            footerText.setText(R.string.pull_up_load_more);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                lastY = event.getY();
                // Only the press and release points are compared, so a drag that goes up and comes
                // back triggers nothing. For example, with slop 16, a press at 800 and a release
                // at 770 give 30, which loads if the last row is showing.
                if (downY - lastY > touchSlop && isAtBottom()) {
                    startLoad();
                }
                break;
        }
        // Events are only observed here and always go on to SwipeRefreshLayout, so pull-down and
        // list scrolling keep working.
        return super.dispatchTouchEvent(event);
    }

    private boolean isAtBottom() {
        if (listView == null || listView.getAdapter() == null) return false;
        int count = listView.getAdapter().getCount();
        // True when the last visible position reaches the adapter's last index; an empty adapter
        // never counts as the bottom.
        return count > 0 && listView.getLastVisiblePosition() >= count - 1;
    }

    private void startLoad() {
        // A running load, a disabled footer, a missing listener or a refresh in progress each drop
        // the request.
        if (loading || !loadViewEnable || loadListener == null || isRefreshing()) return;
        loading = true;
        footerText.setText(R.string.loading_more);
        loadListener.onLoad();
    }
}
