/*
 * ListView that lets the user reorder rows by dragging. A press in the right quarter of a row
 * starts a drag: a snapshot of the row is placed in a separate non-touchable window, and the real
 * row is hidden. On each move the snapshot follows the finger vertically within clamped bounds,
 * and the adapter data is swapped one neighbour at a time until the dragged row reaches the row
 * under the finger. Near the list edges, the list auto-scrolls. Up or cancel shows the row again
 * and removes the snapshot. setAdapter only accepts a TDBaseAdapter, because swapping relies on
 * its swapData.
 */
package com.taldedex.chess.widget.draglistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.support.annotation.FloatRange;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.taldedex.chess.app.adapter.TDBaseAdapter;

/**
 * 可拖动的列表
 */
public class DragListView extends ListView {
	private static final String LOG_TAG = DragListView.class.getSimpleName();
	private static final float DRAG_PHOTO_VIEW_ALPHA = 0.8f;
	private static final int SMOOTH_SCROLL_DURATION = 100;
	/**
	 * Largest auto-scroll step in pixels, reached when the dragged row touches the list edge.
	 */
	private int mMaxDistance = 30;
	private int mDownX;
	private int mDownY;
	private boolean mIsDraging;
	private int mDragItemHeight;
	private ImageView mDragPhotoView;
	private int mMinDragY;
	private int mMaxDragY;
	/**
	 * The adapter position under the initial press; mFromPosition and mToPosition start there and
	 * move step by step during the drag.
	 */
	private int mDragPosition;
	private int mFromPosition;
	private int mToPosition;
	private Bitmap mDragPhotoBitmap;
	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mWindowLayoutParams;
	/**
	 * Offset of the press inside the touched row, so the snapshot keeps the same point under the
	 * finger.
	 */
	private int mItemOffsetY;
	private int mItemOffsetX;
	/**
	 * Difference between screen and list coordinates, used to turn list y values into window
	 * positions for the snapshot.
	 */
	private int mRawOffsetY;
	private int mRawOffsetX;
	private int mMoveX;
	private int mMoveY;

	public DragListView(Context context) {
		super(context);

	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean tmpEvent = true;
		// Masking with 0xff drops the pointer index bits, so secondary-pointer variants reach the
		// plain cases.
		int action = 0xff & ev.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mDownX = (int) ev.getX();
				mDownY = (int) ev.getY();
				mDragPosition = pointToPosition(mDownX, mDownY);
				// Only a press on a real row, at x of at least three quarters of the width (600 or
				// more when the width is 800), starts a drag; every other gesture goes to normal
				// ListView handling.
				if (mDragPosition != INVALID_POSITION && mDownX >= getWidth() * 3 / 4) {
					mIsDraging = true;
					mFromPosition = mDragPosition;
					mToPosition = mDragPosition;
					mRawOffsetX = (int) (ev.getRawX() - mDownX);
					mRawOffsetY = (int) (ev.getRawY() - mDownY);
					startDrag();
				} else {
					tmpEvent = super.onTouchEvent(ev);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				mMoveX = (int) ev.getX();
				mMoveY = (int) ev.getY();
				if (mIsDraging) {
					updateDragView();
					updateItemView();
				} else {
					tmpEvent = super.onTouchEvent(ev);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (mIsDraging) {
					stopDrag();
				} else {
					tmpEvent = super.onTouchEvent(ev);
				}
				break;
		}
		return tmpEvent;
	}

	/**
	 * Returns false without starting anything when the pressed position has no visible child view.
	 */
	private boolean startDrag() {
		boolean isStart = false;
		final View itemView = getItemView(mDragPosition);
		if (itemView != null) {
			itemView.setDrawingCacheEnabled(true);
			mDragPhotoBitmap = Bitmap.createBitmap(itemView.getDrawingCache());
			itemView.setDrawingCacheEnabled(false);
			// The row fades to 0.8 alpha over 50 ms, then is hidden only if the drag is still on
			// its original position; once rows have been swapped, updateItemView manages which
			// slot is hidden.
			Animation aAnim = new AlphaAnimation(1.0f, DRAG_PHOTO_VIEW_ALPHA);
			aAnim.setDuration(50);
			aAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					if (mIsDraging && mToPosition == mDragPosition) {
						itemView.setVisibility(INVISIBLE);
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			itemView.startAnimation(aAnim);
			mItemOffsetX = mDownX - itemView.getLeft();
			mItemOffsetY = mDownY - itemView.getTop();
			mDragItemHeight = itemView.getHeight();
			// The snapshot may not go above the list's top on screen. Its lowest position is
			// either the top of the last row, when every row fits, or one row height above the
			// list's bottom.
			mMinDragY = mRawOffsetY;
			if (isShowAll()) {
				mMaxDragY = mRawOffsetY + getChildAt(getAdapter().getCount() - 1).getTop();
			} else {
				mMaxDragY = mRawOffsetY + getHeight() - mDragItemHeight;
			}
			createDragPhotoView();
			isStart = true;
		}
		return isStart;
	}

	/**
	 * Estimates whether every row fits by multiplying the adapter count by the first child's
	 * height plus the divider. For example, 10 rows of 80 px with a 2 px divider need 820 px,
	 * which does not fit in 800. With no children it reports true.
	 */
	private boolean isShowAll() {
		boolean isShowAll = true;
		if (getChildCount() != 0) {
			View firstChild = getChildAt(0);
			int itemAllHeight = firstChild.getBottom() - firstChild.getTop() + getDividerHeight();
			if (getAdapter().getCount() * itemAllHeight >= getHeight()) {
				isShowAll = false;
			}
		}
		return isShowAll;
	}

	private void createDragPhotoView() {
		mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		mWindowLayoutParams = new WindowManager.LayoutParams();
		mWindowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowLayoutParams.gravity = Gravity.START | Gravity.TOP;
		mWindowLayoutParams.format = PixelFormat.TRANSLUCENT;
		// FLAG_NOT_TOUCHABLE lets touches pass through to the list, so it keeps receiving the move
		// events that drive the drag.
		mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		mWindowLayoutParams.windowAnimations = 0;
		mWindowLayoutParams.alpha = DRAG_PHOTO_VIEW_ALPHA;
		// x is set only here, so the snapshot moves only vertically afterwards.
		mWindowLayoutParams.x = mDownX + mRawOffsetX - mItemOffsetX;
		mWindowLayoutParams.y = adjustDragY(mDownY + mRawOffsetY - mItemOffsetY);
		mDragPhotoView = new ImageView(getContext());
		mDragPhotoView.setImageBitmap(mDragPhotoBitmap);
		mWindowManager.addView(mDragPhotoView, mWindowLayoutParams);
	}

	private int adjustDragY(int newDragY) {
		if (newDragY < mMinDragY) {
			newDragY = mMinDragY;
		} else if (newDragY > mMaxDragY) {
			newDragY = mMaxDragY;
		}
		return newDragY;
	}

	/**
	 * Converts an adapter position to a child index by subtracting the first visible position;
	 * out-of-range positions give null, and ViewGroup.getChildAt also returns null for positions
	 * scrolled off screen.
	 */
	private View getItemView(int position) {
		View itemView = null;
		if (position >= 0 && position < getAdapter().getCount()) {
			int visiblePosition = position - getFirstVisiblePosition();
			itemView = getChildAt(visiblePosition);
		}
		return itemView;
	}

	private void updateDragView() {
		if (mDragPhotoView != null) {
			mWindowLayoutParams.y = adjustDragY(mMoveY + mRawOffsetY - mItemOffsetY);
			mWindowManager.updateViewLayout(mDragPhotoView, mWindowLayoutParams);
		}
	}

	private void updateItemView() {
		int newPosition = pointToPosition(mMoveX, mMoveY);
		// An invalid position, such as over a divider or outside the rows, keeps the last target.
		if (newPosition != INVALID_POSITION) {
			mToPosition = newPosition;
		}
		int target = mToPosition;
		// Swaps adjacent entries one step at a time so that each row in between shifts by one
		// place. Moving from 2 to 5 swaps 2↔3, 3↔4 and 4↔5. After each swap the vacated slot is
		// shown and the new slot is hidden, so the gap follows the finger.
		while (mFromPosition != target) {
			mToPosition = mFromPosition + (target > mFromPosition ? 1 : -1);
			// A failed swap ends the loop and records the target as reached.
			if (!exchangePosition()) {
				mToPosition = target;
				break;
			}
			View fromView = getItemView(mFromPosition);
			if (fromView != null) {
				fromView.setVisibility(VISIBLE);
			}
			View toView = getItemView(mToPosition);
			if (toView != null) {
				toView.setVisibility(INVISIBLE);
			}
			mFromPosition = mToPosition;
		}
		// top is the dragged row's top in list coordinates. Within one row height of the top edge
		// the list scrolls up, and within two row heights of the bottom edge it scrolls down.
		int top = mMoveY - mItemOffsetY;
		if (top < mDragItemHeight) {
			int d = Math.max(0, top);
			// estimatePercent(h, 0, d) equals (h - d) / h, so the speed grows toward the edge.
			// With h = 100 and top = 25 the rate is 0.75 and the step is -22 px over 100 ms.
			float rate = estimatePercent(mDragItemHeight, 0, d);
			int distance = estimateInt(0, -mMaxDistance, rate);
			smoothScrollBy(distance, SMOOTH_SCROLL_DURATION);
		} else if (top > getHeight() - mDragItemHeight * 2) {
			// d is the gap between the row's bottom and the list's bottom; with a height of 800, h
			// = 100 and top = 650, d is 50, so the list scrolls 15 px down.
			int d = Math.max(0, getHeight() - top - mDragItemHeight);
			float rate = estimatePercent(mDragItemHeight, 0, d);
			int distance = estimateInt(0, mMaxDistance, rate);
			smoothScrollBy(distance, SMOOTH_SCROLL_DURATION);
		}
	}

	/**
	 * Shows the row at the final position, which was hidden during the drag. The snapshot window
	 * is then removed and its bitmap recycled.
	 */
	private void stopDrag() {
		int position = mToPosition;
		View itemView = getItemView(position);
		if (itemView != null) {
			itemView.setVisibility(VISIBLE);
		}
		if (mDragPhotoView != null) {
			mWindowManager.removeView(mDragPhotoView);
			mDragPhotoView.setImageDrawable(null);
			mDragPhotoBitmap.recycle();
			mDragPhotoBitmap = null;
			mDragPhotoView = null;
		}
		mIsDraging = false;
	}

	/**
	 * Returns false when either position is outside the adapter's range, which makes
	 * updateItemView stop stepping.
	 */
	private boolean exchangePosition() {
		boolean isSwap = false;
		int count = getAdapter().getCount();
		if (mFromPosition < 0 || mFromPosition >= count || mToPosition < 0 || mToPosition >= count) {
			return isSwap;
		}
		getAdapter().swapData(mFromPosition, mToPosition);
		isSwap = true;
		return isSwap;
	}

	/**
	 * Linear interpolation, truncated toward zero by the int cast; (0, -30, 0.75) gives -22.5,
	 * then -22.
	 */
	public static int estimateInt(int startValue, int endValue, @FloatRange(from = 0.0, to = 1.0) float fraction) {
		return (int) (startValue + fraction * (endValue - startValue));
	}

	/**
	 * Returns where estimateValue lies between the two ends as a fraction. It returns -1 when both
	 * ends are equal or the value lies outside them; for example, (100, 0, 25) gives 0.75.
	 */
	public static float estimatePercent(float startValue, float endValue, float estimateValue) {
		float percent = -1;
		if (startValue == endValue || (estimateValue < startValue && estimateValue < endValue) ||
				(estimateValue > startValue && estimateValue > endValue)) {
			return percent;
		}
		percent = (estimateValue - startValue) / (endValue - startValue);
		return percent;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Rejects any other adapter with a RuntimeException, which is what makes the cast in
		// getAdapter hold.
		if (!(adapter instanceof TDBaseAdapter)) {
			throw new RuntimeException("请使用自带的Adapter");
		}
		super.setAdapter(adapter);
	}

	@Override
	public TDBaseAdapter getAdapter() {
		return (TDBaseAdapter) super.getAdapter();
	}
}
