/*
 * Turns a ListView into one whose rows can be dragged left to reveal a per-row menu of buttons.
 * setAdapter wraps the caller's adapter in SwipeAdapter, which puts each row view in a
 * SwipeMenuLayout holding the content and the menu side by side. The list's own touch handlers
 * decide when a sideways drag becomes a swipe, then feed the finger's travel to that row. The
 * gesture state (downX, downY, touchRow, swiping, closingTap) is set on ACTION_DOWN in
 * onInterceptTouchEvent and read by the later MOVE and UP events. openRow names the single row
 * left open and is cleared whenever that row closes, settles shut or is rebound.
 */
package com.taldedex.chess.widget.swlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 可向左侧滑出菜单的 ListView：行向左拖过菜单宽度的一半松手就停在打开状态，否则弹回；
 * 同一时间只有一行打开，点列表其他地方先把它收起。菜单由 SwipeMenuCreator 为每行生成，
 * 点菜单项回调 OnMenuItemClickListener(返回 false 时收起菜单)。
 * 适配器是 BaseSwipListAdapter 时按 getSwipEnableByPosition 决定该行能否侧滑。
 */
public class SwipeMenuListView extends ListView {

    /**
     * Returning true keeps the menu open; false closes it, and so does having no listener at all.
     * index is the item's place in menu.getMenuItems().
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * onSwipeStart fires when a drag is taken over as a swipe, and onSwipeEnd fires on the release
     * that settles it. Both get the row's last bound adapter position.
     */
    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /**
     * Length in milliseconds of every settle and close animation run by animateTo.
     */
    private static final int ANIM_DURATION = 200;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;

    /**
     * Minimum horizontal travel in pixels before a drag may become a swipe. It comes from
     * ViewConfiguration, so it scales with screen density.
     */
    private final int touchSlop;
    /**
     * Start of the current gesture in list coordinates. Swipe distance is always measured from
     * here, not from the previous MOVE event.
     */
    private float downX;
    private float downY;
    /** 正在拖动或已打开的行 */
    private SwipeMenuLayout touchRow;
    /**
     * The row currently left open, or null. The ACTION_DOWN handling closes it before any other
     * row can be touched, so at most one row is ever open.
     */
    private SwipeMenuLayout openRow;
    /**
     * Set from startSwipe until the UP or CANCEL that settles the row. While it is set, MOVE
     * events drag touchRow instead of scrolling the list.
     */
    private boolean swiping;
    /** 这次按下只用来收起已打开的菜单 */
    private boolean closingTap;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // getAdapter therefore returns the SwipeAdapter, not the caller's adapter. null passes
        // straight through so the list can be emptied.
        super.setAdapter(adapter == null ? null : new SwipeAdapter(adapter));
    }

    /**
     * Finds the visible row under a point. getChildAt counts only visible children, hence the
     * subtraction of the first visible position. The result is null in a gap or over a child that
     * SwipeAdapter did not produce.
     */
    private SwipeMenuLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) return null;
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                closingTap = false;
                // touchRow is picked once per gesture, so a finger that slides onto another row
                // still drags the first one.
                touchRow = rowAt(downX, downY);
                // A tap on the open row's menu goes to the menu item; anything else only closes
                // the menu.
                if (openRow != null && (touchRow != openRow || !openRow.isInMenu(downX - openRow.getLeft()))) {
                    openRow.smoothClose();
                    openRow = null;
                    closingTap = true;
                    // Intercepting sends the rest of this gesture to onTouchEvent, which swallows
                    // it while closingTap is set, so no row click fires.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Rows with clickable children get the touch first; take it over once it turns
                // into a sideways drag.
                if (!swiping && canStartSwipe(ev)) {
                    startSwipe(ev);
                    // Returning true makes the framework send CANCEL to the child that had the
                    // touch, dropping its pressed state and pending click.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A swipe needs an enabled row and horizontal travel that is beyond the slop and larger than
     * the vertical travel. A rightward drag counts only when the row is already partly open.
     * Example with slop 16: dx -20, dy 5 starts a swipe; dx +20 on a closed row does not.
     */
    private boolean canStartSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        return touchRow != null && touchRow.swipeEnabled && Math.abs(dx) > touchSlop
                && Math.abs(dx) > Math.abs(dy) && (dx < 0 || touchRow.offset > 0);
    }

    private void startSwipe(MotionEvent ev) {
        swiping = true;
        // Keeps scrolling ancestors from taking the horizontal drag away while the row follows the
        // finger.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Stop the list from treating this gesture as a scroll or a click.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        // startDrag stops any running animation and records the row's current offset, so the drag
        // continues from where the row sits.
        touchRow.startDrag();
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeStart(touchRow.position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Every event of a closing tap is consumed until the gesture ends, so that tap only closes
        // the menu.
        if (closingTap) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                closingTap = false;
            }
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A MOVE can arrive here without passing the intercept check, for example when no
                // child took the DOWN. The swipe test is therefore repeated.
                if (!swiping && canStartSwipe(ev)) {
                    startSwipe(ev);
                }
                if (swiping) {
                    // This is the total travel since ACTION_DOWN, slop included, so on the first
                    // swiping move the row jumps to match the finger's full travel.
                    touchRow.drag(ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // ACTION_DOWN closed any other open row, so openRow here is either null or
                    // touchRow. A row that settles open takes the slot; one that settles shut
                    // gives it up.
                    if (touchRow.settle()) {
                        openRow = touchRow;
                    } else if (openRow == touchRow) {
                        openRow = null;
                    }
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchRow.position);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Runs from a menu item's click listener. Without a listener, or when the listener returns
     * false, the menu animates shut and releases openRow.
     */
    private void onMenuItemClick(SwipeMenuLayout row, int index) {
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        if (!keepOpen) {
            row.smoothClose();
            if (openRow == row) openRow = null;
        }
    }

    /** 一行：左边是适配器的内容，右边紧接着是菜单，拖动时一起向左平移 */
    private class SwipeMenuLayout extends ViewGroup {
        /**
         * The menu is built once, when the row is created, and travels with the row through
         * recycling. It is never rebuilt for a new position.
         */
        final SwipeMenu menu;
        final LinearLayout menuView;
        View contentView;
        /**
         * Adapter position from the latest SwipeAdapter.getView bind, reported to both listeners.
         */
        int position;
        /**
         * Reset on every bind by SwipeAdapter.getView. While false, canStartSwipe refuses to drag
         * this row.
         */
        boolean swipeEnabled = true;
        /** 向左移出的距离，0 到菜单宽度 */
        int offset;
        /**
         * Offset when the current drag began; drag() subtracts the finger travel from it.
         */
        int dragStartOffset;
        /**
         * The running settle or close animation. It is cancelled before any new drag, animation or
         * immediate close, so two changes never fight over offset.
         */
        ValueAnimator animator;

        SwipeMenuLayout(View content, SwipeMenu menu) {
            super(content.getContext());
            this.menu = menu;
            this.contentView = content;
            addView(content);
            menuView = new LinearLayout(getContext());
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                menuView.addView(createItemView(items.get(i), i));
            }
            addView(menuView);
        }

        /**
         * Uses the item's own view when it has one; otherwise it builds a centred TextView from
         * the title, colour and, if positive, the size in sp. The view is as wide as the item and
         * as tall as the item or the row. Clicks on the event view, or the whole view, report this
         * index.
         */
        private View createItemView(SwipeMenuItem item, final int index) {
            View view = item.getContentView();
            if (view == null) {
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                tv.setTextColor(item.getTitleColor());
                view = tv;
            }
            if (item.getBackground() != null) {
                view.setBackgroundDrawable(item.getBackground());
            }
            // A view can have only one parent, and addView into menuView would throw otherwise.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(),
                    item.getHeight() > 0 ? item.getHeight() : LinearLayout.LayoutParams.MATCH_PARENT));
            View eventView = item.getEventView() != null ? item.getEventView() : view;
            eventView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClick(SwipeMenuLayout.this, index);
                }
            });
            return view;
        }

        /**
         * When a row is recycled, the wrapped adapter may return a new content view. It replaces
         * the old one at index 0 so the content stays ahead of the menu. A reused view changes
         * nothing.
         */
        void setContentView(View content) {
            if (content != contentView) {
                removeView(contentView);
                contentView = content;
                addView(content, 0);
            }
        }

        /**
         * Sum of the item widths, recomputed on every call; this is also the largest allowed
         * offset. Example: items 150 and 150 give 300.
         */
        int menuWidth() {
            int w = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                w += item.getWidth();
            }
            return w;
        }

        /**
         * x is in row coordinates. The visible part of the menu is always the last offset pixels
         * of the row, and nothing counts while the row is closed.
         */
        boolean isInMenu(float x) {
            return offset > 0 && x >= getWidth() - offset;
        }

        void startDrag() {
            if (animator != null) animator.cancel();
            dragStartOffset = offset;
        }

        /**
         * A leftward move has negative dx and so raises the offset. Example: starting at 0, dx
         * -120 gives offset 120; setOffset clamps the result.
         */
        void drag(float dx) {
            setOffset((int) (dragStartOffset - dx));
        }

        /** 松手后停到打开或收起，返回是否打开 */
        boolean settle() {
            // The row opens only when dragged strictly past half the menu width, using integer
            // halving. Example with width 300: offset 151 animates to 300, while 150 animates to
            // 0.
            boolean open = offset > menuWidth() / 2;
            animateTo(open ? menuWidth() : 0);
            return open;
        }

        void smoothClose() {
            animateTo(0);
        }

        /**
         * Closes with no animation. Binding uses this so a recycled row never shows the previous
         * position's open menu.
         */
        void closeImmediately() {
            if (animator != null) animator.cancel();
            setOffset(0);
        }

        /**
         * Each frame goes through setOffset, so the clamp to the menu width applies during the
         * animation as well.
         */
        private void animateTo(int target) {
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofInt(offset, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setOffset((Integer) animation.getAnimatedValue());
                }
            });
            animator.start();
        }

        /**
         * Clamps the offset to the range 0 to menuWidth. Both children move by translation instead
         * of relayout, so at offset 0 the menu sits just past the row's right edge.
         */
        private void setOffset(int value) {
            offset = Math.max(0, Math.min(menuWidth(), value));
            contentView.setTranslationX(-offset);
            menuView.setTranslationX(-offset);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            int contentHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
            int height = contentView.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            contentView.layout(0, 0, width, contentView.getMeasuredHeight());
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }

    /** 把适配器的每一行包进 SwipeMenuLayout */
    private class SwipeAdapter implements ListAdapter {
        /**
         * The caller's adapter, which every method below consults.
         */
        private final ListAdapter adapter;

        SwipeAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = adapter.getView(position, row != null ? row.contentView : null, parent);
            if (row == null) {
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeMenuLayout(content, menu);
            } else {
                row.setContentView(content);
            }
            if (row == openRow) {
                openRow = null;
            }
            row.closeImmediately();
            row.position = position;
            // A row with no menu items can never swipe. Otherwise a BaseSwipListAdapter decides
            // per position, and any other adapter allows every row.
            row.swipeEnabled = !row.menu.getMenuItems().isEmpty() && (!(adapter instanceof BaseSwipListAdapter)
                    || ((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position));
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // This and the methods below delegate unchanged, so counts, ids and view types match
            // the wrapped adapter. The list therefore recycles a wrapped row only for a position
            // of the same view type.
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
