/*
 * A row of equal-width text tabs, rebuilt by setTabNum, that marks the selected tab with a text
 * colour and an indicator bar beneath it. setTabSelection only updates the colours, the selected
 * flags and the stored index. A tap does the same and then reports the tapped index to the
 * listener. selection is shared by both paths and by dispatchDraw, which paints the bar after the
 * children so it lies over them.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * 顶部等分的文字标签栏：选中的标签文字变色并在下方画一条指示线；点击标签时回调
 * OnCustomerClickListener，setTabSelection 只改变显示，不回调。
 */
public class TDTabView extends LinearLayout implements View.OnClickListener {

    public interface OnCustomerClickListener {
        void onCustomerClick(int position);
    }

    private OnCustomerClickListener listener;
    /**
     * -1 means no tab is selected and no bar is drawn; setTabNum resets it because old indices no
     * longer apply.
     */
    private int selection = -1;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TDTabView(Context context) {
        this(context, null);
    }

    public TDTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(getResources().getColor(R.color.green_text_color));
    }

    public void setOnCustomerClick(OnCustomerClickListener listener) {
        this.listener = listener;
    }

    /**
     * 按标题个数建立标签，原有的标签先清掉。
     */
    public void setTabNum(CharSequence[] titles) {
        removeAllViews();
        selection = -1;
        if (titles == null) return;
        for (int i = 0; i < titles.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles[i]);
            // The tab's index is stored as its tag so onClick can read the position back.
            tv.setTag(i);
            if (TDLayoutMgr.referHeight > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (TDLayoutMgr.referHeight * 0.022));
            }
            tv.setTextColor(getResources().getColor(R.color.black2));
            tv.setOnClickListener(this);
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * An out-of-range position deselects every tab, and dispatchDraw then draws no bar.
     */
    public void setTabSelection(int position) {
        selection = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == position;
            tv.setSelected(selected);
            tv.setTextColor(getResources().getColor(selected ? R.color.green_text_color : R.color.black2));
        }
        invalidate();
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        setTabSelection(position);
        if (listener != null) {
            listener.onCustomerClick(position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selection < 0 || selection >= getChildCount()) return;
        View tab = getChildAt(selection);
        // The bar is a twentieth of the height, at least 2px, and spans the middle half of the
        // tab: a 200px tab gets a bar from 50px to 150px in from its left edge.
        float h = Math.max(2, getHeight() / 20f);
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - h, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
