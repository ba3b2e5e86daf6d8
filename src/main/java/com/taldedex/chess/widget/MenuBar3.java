/*
 * A three-area menu bar inflated from menu_bar3 that sends all its events to one
 * OnCustomerClickListener3. Taps report 0, 1 or 2. All three areas get click, long-click and touch
 * handlers, but only areas 1 and 2 report long presses and finger lifts, using the same index as
 * their tap. With no listener set, every event is dropped.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener3;

public class MenuBar3 extends RelativeLayout {
    private Context context;
    private ImageView imageViewRedPoint;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private int focusPosition = 1;
    private OnCustomerClickListener3 listener;

    public MenuBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar3, this);
        RelativeLayout linearLayout_0 = (RelativeLayout) findViewById(R.id.linearLayout_0);
        linearLayout_0.setOnClickListener(onClickListener);
        // Area 0 gets the long-click handler too. The handler reports nothing for it but still
        // returns true, so a long press on area 0 reports neither a long press nor a tap.
        linearLayout_0.setOnLongClickListener(onLongClickListener);
        linearLayout_0.setOnTouchListener(onTouchListener);

        LinearLayout linearLayout_1 = (LinearLayout) findViewById(R.id.linearLayout_1);
        linearLayout_1.setOnClickListener(onClickListener);
        linearLayout_1.setOnLongClickListener(onLongClickListener);
        linearLayout_1.setOnTouchListener(onTouchListener);

        LinearLayout linearLayout_2 = (LinearLayout) findViewById(R.id.linearLayout_2);
        linearLayout_2.setOnClickListener(onClickListener);
        linearLayout_2.setOnLongClickListener(onLongClickListener);
        linearLayout_2.setOnTouchListener(onTouchListener);

        // Shown or hidden by setRedPoint. It starts in whatever state the layout gives it.
        imageViewRedPoint = (ImageView) findViewById(R.id.imageView_redPoint);

        imageView1 = (ImageView) findViewById(R.id.imageView_msg);
        imageView2 = (ImageView) findViewById(R.id.imageView_left);
        imageView3 = (ImageView) findViewById(R.id.imageView_right);
    }

    // 设置按钮图片
    public void setButtons(int id1, int id2, int id3) { // 三个按钮图标
        imageView1.setImageResource(id1);
        imageView2.setImageResource(id2);
        imageView3.setImageResource(id3);
    }

    public void setChoosed(int position) {
        focusPosition = position;
    }

    public void setRedPoint(boolean flag) {
        // GONE removes the point from layout entirely, unlike INVISIBLE, which keeps its space.
        imageViewRedPoint.setVisibility(flag ? VISIBLE : GONE);
    }

    public void setOnCustomerClickListener(OnCustomerClickListener3 listener) {
        this.listener = listener;
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            // Area 1 lifts report 1 and area 2 lifts report 2, matching their tap indexes. Area 0
            // lifts report nothing.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (listener != null) {
                    if (id == R.id.linearLayout_1) {
                        listener.onTouchUp(1);
                    } else if (id == R.id.linearLayout_2) {
                        listener.onTouchUp(2);
                    }
                }
            }
            // Returning false keeps the view's own click and long-click detection working.
            return false;
        }
    };

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int id = v.getId();
            if (listener != null) {
                if (id == R.id.linearLayout_1) {
                    listener.onLongClick(1);
                } else if (id == R.id.linearLayout_2) {
                    listener.onLongClick(2);
                }
            }
            // Returning true consumes the long press, so lifting afterwards reports onTouchUp but
            // no tap.
            return true;
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // View ids map linearLayout_0 to 0, linearLayout_1 to 1 and linearLayout_2 to 2.
            int id = v.getId();
            if (listener != null) {
                if (id == R.id.linearLayout_0) {
                    listener.onClick(0);
                } else if (id == R.id.linearLayout_1) {
                    listener.onClick(1);
                } else if (id == R.id.linearLayout_2) {
                    listener.onClick(2);
                }
            }
        }
    };
}
