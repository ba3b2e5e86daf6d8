/*
 * Draws a horizontal seek bar by hand: a rounded track, a progress fill and a circular thumb with
 * a radial glow. applyStyle reads the attributes and init builds the geometry and paints on each
 * size change. onDraw maps progress to an x position, and onTouchEvent maps touch x back to
 * progress. The mMovingProgressBar flag is shared by touch handling, setProgress, testMoveProgress
 * and a delayed reset runnable. While it is set, the thumb is drawn enlarged and outside
 * setProgress calls are ignored.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.TDLayoutMgr;

public class TDSeekBar extends UIView {

	/**
	 * True while a drag or animated move is in progress; cleared by the cancel path, the reset
	 * runnable or the end of testMoveProgress.
	 */
	private boolean mMovingProgressBar;
	private Paint progressRectPaint;
	private RectF progressBgRect;
	private RectF progressRect;
	private OnSeekBarChangeListener listener;
	private Paint thumbPaint;
	private int maxProgress;
	private int progressBarWidth;
	private int progress;
	private int progressHeight;
	private int mBarHeight = 2;
	private int thumbHeight = 15;
	private Paint thumbGradientPaint;

	private int thumbColor;
	private int thumbShaderColor;

	private int colorProgress;
	private int colorProgressBg;
	/**
	 * Left edge of the track, inset by the enlarged thumb size so a scaled thumb at 0 still fits.
	 */
	private int realLeft;

	private int[] thumbShaderColors;

	private float scaleRate = 1.2f;

	/**
	 * Posted 200 ms after a finger lift, so the thumb stays enlarged briefly and setProgress stays
	 * blocked during that window.
	 */
	private final Runnable mResetMovingRunnable = new Runnable() {

		@Override
		public void run() {
			mMovingProgressBar = false;
		}

	};

	public TDSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyStyle(context, attrs, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mViewHeight;
		int mViewWidth = widthMeasureSpec;

		int widthSpeMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpeMode = MeasureSpec.getMode(heightMeasureSpec);
		int barHeight = mBarHeight, thumbHeight = this.thumbHeight;

		// For wrap_content or unspecified heights, the view is made tall enough for the bar plus
		// two thumb heights: a bar of 10 and a thumb of 20 give 50.
		if (heightSpeMode == MeasureSpec.AT_MOST
				|| heightSpeMode == MeasureSpec.UNSPECIFIED) {
			mViewHeight = barHeight + thumbHeight * 2;
			setMeasuredDimension(mViewWidth, mViewHeight);
		}
	}

	protected void applyStyle(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.TDSeekBar, defStyle, defStyleRes);

		// Indices follow the TDSeekBar styleable order. Bar and thumb sizes are converted through
		// TDLayoutMgr.getActualPX after reading.
		maxProgress = arr.getInteger(0, 100);
		progress = arr.getInteger(1, 0);
		mBarHeight = arr.getInteger(4, 10);
		mBarHeight = (int) TDLayoutMgr.getActualPX(mBarHeight);
		thumbHeight = arr.getInteger(5, 20);
		thumbHeight = (int) TDLayoutMgr.getActualPX(thumbHeight);
		thumbColor = arr.getColor(6, Color.parseColor("#00ff00"));
		thumbShaderColor = arr.getColor(6, Color.parseColor("#00ff00"));
		colorProgress = arr.getInteger(3, Color.parseColor("#ff0000"));
		colorProgressBg = arr.getInteger(2, Color.parseColor("#8e8e8e"));
		arr.recycle();
		// The background is set fully transparent so only the drawn track and thumb show.
		setBackgroundColor(Color.parseColor("#00000000"));
	}

	/**
	 * Example with thumbHeight 20 and a width of 300: realLeft is 24, the right edge is 276, and
	 * progressBarWidth is 252. The fill rect is one pixel taller than the track.
	 */
	private void init() {
		realLeft = (int) (thumbHeight * scaleRate);
		int realRight = getWidth() - realLeft;
		int realTop = (getHeight() - mBarHeight) / 2;
		progressBarWidth = realRight - realLeft;
		progressBgRect = new RectF(realLeft, realTop, realRight, mBarHeight
				+ realTop);
		progressHeight = mBarHeight + 1;
		int top = (getHeight() - progressHeight) / 2;
		progressRect = new RectF(realLeft, top, progress, top
				+ progressHeight);

		progressRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbPaint.setColor(thumbColor);

		// thumb gradient look
		int colorStartTransparent = Color.argb(255, Color.red(thumbShaderColor),
				Color.green(thumbShaderColor), Color.blue(thumbShaderColor));
		int colorEndTransparent = Color.argb(0, Color.red(thumbShaderColor),
				Color.green(thumbShaderColor), Color.blue(thumbShaderColor));
		thumbShaderColors = new int[] { colorStartTransparent,
				colorEndTransparent };
		thumbGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The rects and paints used by onDraw are created here, so drawing relies on a size change
		// having happened first.
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: progress 50 of 100 on a 252-wide bar gives currPos 126, so the fill ends and
		// the thumb is centred at x = 24 + 126 = 150.
		float currPos = (float) progress / maxProgress * progressBarWidth;

		progressRectPaint.setColor(colorProgressBg);
		canvas.drawRoundRect(progressBgRect, (float) (0.5 * mBarHeight),
				(float) (0.5 * mBarHeight), progressRectPaint);

		progressRect.right = (int) (realLeft + currPos);
		progressRectPaint.setColor(colorProgress);
		canvas.drawRoundRect(progressRect, (float) (0.5 * progressHeight),
				(float) (0.5 * progressHeight), progressRectPaint);
		
		int tempThumbHeight;
		if (mMovingProgressBar) {
			tempThumbHeight = (int) (thumbHeight * scaleRate);
		} else {
			tempThumbHeight = thumbHeight;
		}

		float thumbX = realLeft + currPos;
		float thumbY = progressBgRect.top + 0.5f * progressBgRect.height();
		canvas.drawCircle(thumbX, thumbY, tempThumbHeight * 0.5f, thumbPaint);

		// The glow radius is 0.8 of the thumb height at rest and the full height while moving.
		// Both are larger than the solid circle's radius of half the height.
		float r = tempThumbHeight * (mMovingProgressBar ? 1.0f : 0.8f);
		RadialGradient thumbShader = new RadialGradient(thumbX, thumbY, r,
				thumbShaderColors, null, Shader.TileMode.MIRROR);
		thumbGradientPaint.setShader(thumbShader);
		canvas.drawCircle(thumbX, thumbY, r, thumbGradientPaint);
		super.onDraw(canvas);
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		listener = l;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Cancels a reset still pending from an earlier lift, so it cannot clear the flag
			// during this new touch.
			TDApplication.handler.removeCallbacks(mResetMovingRunnable);
			mMovingProgressBar = true;
			if (listener != null) {
				listener.onStartTrackingTouch(this);
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// Stops a scrolling parent from taking over the horizontal drag.
			this.getParent().requestDisallowInterceptTouchEvent(true);
			if (mMovingProgressBar) {
				// This is the inverse of onDraw's mapping: x = 150 gives (150 - 24) / 252 * 100 =
				// 50. The result is then clamped to 0..maxProgress, and the listener fires only
				// when the value changes.
				float value = (x - realLeft) / progressBarWidth * maxProgress;

				int lastProgress = progress;
				progress = (int) value;

				if (progress < 0) {
					progress = 0;
				}
				if (progress > maxProgress) {
					progress = maxProgress;
				}
				if (listener != null && progress != lastProgress) {
					listener.onProgressChanged(this, progress, true);
				}
			}

			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// The value is recomputed from the lift position without calling onProgressChanged, so
			// listeners read the final value in onStopTrackingTouch via getProgress.
			progress = (int) ((x - realLeft) / progressBarWidth * maxProgress);
			if (progress < 0) {
				progress = 0;
			}
			if (progress > maxProgress) {
				progress = maxProgress;
			}
			if (listener != null) {
				listener.onStopTrackingTouch(this);
			}
			invalidate();

			TDApplication.handler.postDelayed(mResetMovingRunnable, 200);
			break;
		case MotionEvent.ACTION_CANCEL:
			TDApplication.handler.removeCallbacks(mResetMovingRunnable);
			mMovingProgressBar = false;
			if (listener != null) {
				listener.onStopTrackingTouch(this);
			}
			invalidate();
			break;
		default:
			break;
		}
		// Always consumes the event, so this view receives the whole gesture.
		return true;
	}

	@SuppressWarnings("unused")
	private int mix(int start, int end, float position) {
		return start + Math.round(position * (end - start));
	}

	public static interface OnSeekBarChangeListener {

		public void onStartTrackingTouch(TDSeekBar sb);

		public void onStopTrackingTouch(TDSeekBar sb);

		public void onProgressChanged(TDSeekBar sb, int progress, boolean fromTouch);
	}

	public int getMaxValue() {
		return maxProgress;
	}

	public void setMax(int max) {
		this.maxProgress = max;
		invalidate();
	}

	public boolean isMoving(){
		return this.mMovingProgressBar;
	}

	/**
	 * Ignored while a drag or animation owns the value. Otherwise the value is clamped to
	 * 0..maxProgress and reported with fromTouch false.
	 */
	public void setProgress(int progress) {
		if(!mMovingProgressBar){
			this.progress = progress;
			this.progress = this.progress > maxProgress ? maxProgress : this.progress;
			this.progress = this.progress < 0 ? 0 : this.progress;
			invalidate();
			if(listener != null){
				listener.onProgressChanged(this, this.progress, false);
			}
		}
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Animates progress from its current value to the target over 200 ms, reporting each step as a
	 * touch change. Completion is detected when an animated value equals the target, which then
	 * clears the moving flag and notifies the listener and the callback.
	 */
	public void testMoveProgress(final int value, final HandMoveProgressCallback callback) {
		mMovingProgressBar = true;
		ValueAnimator va = ValueAnimator.ofInt(progress, value);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				progress = (Integer)animation.getAnimatedValue();
				invalidate();
				if (listener != null) {
					listener.onProgressChanged(TDSeekBar.this, progress, true);
				}
				if(progress == value){
					mMovingProgressBar = false;
					if (listener != null) {
						listener.onStopTrackingTouch(TDSeekBar.this);
					}
					if(callback != null) callback.onHandMoveEnd();
				}
			}

		});

		AnimatorSet as = new AnimatorSet();
		as.play(va);
		as.setDuration(200);
		as.start();
	}

	public interface HandMoveProgressCallback {
		void onHandMoveEnd();
	}
}
