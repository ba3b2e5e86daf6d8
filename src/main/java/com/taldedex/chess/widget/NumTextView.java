/*
 * Draws an integer as a row of digit images with an optional "xN" text suffix, for coupon prices.
 * setNumValue stores the value and the multiplier and measures the suffix text. onDraw splits the
 * value into digits, shrinks the digit height if the row would be wider than maxWidth, then lays
 * out and draws each digit from the chosen gravity. init rebuilds the ten digit drawables, using
 * the gray set when the value is not usable.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.UIView;

import java.util.ArrayList;

/** 红包的价格显示 */
public class NumTextView extends UIView {
	public class CNum {

		public Drawable drawable;

		public int numRes;

		public int w;

		public int h;

	}

	public enum NumGravity {
		CENTER, LEFT, RIGHT, LEFT_BOTTOM
	}

	private NumGravity gravity;

	private int margin;

	// 该控件总共最多能达到的宽度
	private int maxWidth;

	public int getMaxWidth() {
		return maxWidth;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	// 该控件最大的高度
	private int maxHeight;

	private int count;// 倍数

	private Paint mPaint;

	private int numValue;

	private int countTxtLen;

	/**
	 * number分别在0-9 文件的资源
	 */
	private CNum[] data;

	private ArrayList<CNum> numData;

	private boolean isCanUse = true;

	public NumTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumTextView);

		numValue = a.getInteger(1, 0);

		// The attribute defaults to 1, so LEFT is used when it is unset. A value of 2 gives RIGHT,
		// and any other value gives CENTER. LEFT_BOTTOM is never chosen here.
		switch (a.getInteger(0, 1)) {
			case 1:
				gravity = NumGravity.LEFT;
				break;
			case 2:
				gravity = NumGravity.RIGHT;
				break;
			default:
				gravity = NumGravity.CENTER;
				break;
		}

		a.recycle();

		int referH = TDLayoutMgr.referHeight;
		margin = (int) (referH * 0.008);
		maxHeight = (int) TDLayoutMgr.getActualPX(uip.height);

		// The maximum width fits four digits at full height, each width taken from the c_price_5
		// image ratio, plus three margins between them.
		maxWidth = (int) (MathUtil.div(maxHeight, MathUtil.getImgRate(context, R.mipmap.c_price_5)) * 4
						+ margin * 3);

		mPaint = new Paint();
		mPaint.setColor(getResources().getColor(R.color.coupon_txt));
		mPaint.setTextSize(TDLayoutMgr.referHeight * 0.022F);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		init();
	}

	public void setNumValue(int value, int c, boolean isCanUse) {
		this.numValue = value;
		if (this.isCanUse != isCanUse) {
			this.isCanUse = isCanUse;
			init();
		}
		mPaint.setColor(getResources().getColor(isCanUse ? R.color.coupon_txt : R.color.text_grayer));

		// Each glyph width is added to an int, so the total is truncated as it grows. A multiplier
		// of 0 or 1 draws no suffix and leaves the width at 0.
		countTxtLen = 0;
		if (c > 1) {
			String txt = "x" + c;
			float[] widths = new float[txt.length()];
			mPaint.getTextWidths(txt, widths);
			for (float num : widths) {
				countTxtLen += num;
			}
		}
		count = c;
		invalidate();
	}

	/**
	 * Splits a number into digits with the most significant first, for example 305 gives [3, 0,
	 * 5], and 0 gives [0]. A negative value leaves the list empty, so nothing is drawn.
	 */
	private ArrayList<Integer> getNum(int value) {
		ArrayList<Integer> data = new ArrayList<Integer>();
		if (value == 0) {
			data.add(0);
		} else {
			while (value > 0) {
				data.add(0, value % 10);
				value = value / 10;
			}
		}
		return data;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int numTotalLen = 0;

		ArrayList<Integer> nums = getNum(numValue);

		numData.clear();
		for (int i : nums) {
			numData.add(data[i]);
			numTotalLen += (int) MathUtil.div(maxHeight, MathUtil.getImgRate(getContext(), data[i].numRes))
							+ margin;
		}
		numTotalLen += countTxtLen;

		int dh;// 数字的高

		// Example: maxWidth 100, margin 2, three digits each with width/height 0.5 (ww = 1.5), no
		// suffix. The height becomes (100 - 2*2) / 1.5 = 64, so the row just fits.
		if (numTotalLen > getMaxWidth()) {

			float ww = 0;

			for (CNum n : numData) {
				ww += MathUtil.div(1.0, MathUtil.getImgRate(getContext(), n.numRes));
			}

			if (count == 0) {// 如果数字文本值没有，那么宽度可以用到最大值，但是字母的数量少一个
				// With no multiplier there is one margin fewer than digits. With a multiplier, a
				// margin also follows the last digit before the text, so the text width and all n
				// margins are subtracted.
				dh = (int) ((maxWidth - margin * (numData.size() - 1)) / ww);
			} else {// 如果数字文本值有，那么宽度减去字母的宽度
				dh = (int) ((maxWidth - margin * numData.size() - countTxtLen) / ww);
			}
			updateNumData(dh);
		} else {
			dh = maxHeight;
			updateNumData(dh);
		}

		numTotalLen = 0;
		int startX = 0;
		// The x position uses the sizes after scaling. LEFT starts at 0. CENTER and RIGHT add each
		// digit width plus one margin, so the trailing margin also counts.
		switch (gravity) {
			case CENTER:
			case LEFT_BOTTOM:
				for (int i : nums) {
					numTotalLen += data[i].w + margin;
				}
				startX = (getMeasuredWidth() - numTotalLen) / 2;
				break;
			case LEFT:
				break;
			case RIGHT:
				for (int i : nums) {
					numTotalLen += data[i].w + margin;
				}
				startX = getMeasuredWidth() - numTotalLen;
				break;
		}

		for (int x = 0; x < nums.size(); x++) {
			CNum cNum = data[nums.get(x)];
			Drawable drawable = cNum.drawable;
			int dw = cNum.w;
			int dBottom = maxHeight;
			dh = cNum.h;
			drawable.setBounds(startX, dBottom - dh, startX + dw, dBottom);
			startX += margin + dw;

			// startX has already moved past the last digit and its margin, so the suffix starts
			// there, on the same baseline as the digit bottoms.
			if (x == nums.size() - 1 && count > 1) {
				canvas.drawText("x" + count, startX, dBottom, mPaint);
			}

			drawable.draw(canvas);
		}
	}

	private void updateNumData(int dh) {
		for (CNum n : data) {
			n.w = (int) MathUtil.div(dh, MathUtil.getImgRate(getContext(), n.numRes));
			n.h = dh;
		}
	}

	public void init() {

		if (data == null) {
			data = new CNum[10];
		}

		numData = new ArrayList<NumTextView.CNum>();

		for (int i = 0; i < 10; i++) {
			CNum cNum = new CNum();
			if (isCanUse) {
				// Digit i uses the resource i places after the first one in each set. numRes
				// always points at the colored set, so both sets are sized from the same image
				// ratios.
				cNum.drawable = getResources().getDrawable(R.mipmap.juan_1 + i);
			} else {
				cNum.drawable = getResources().getDrawable(R.mipmap.coupon_gray_txt_start + i);
			}
			cNum.numRes = R.mipmap.juan_1 + i;
			data[i] = cNum;
		}
	}

}
