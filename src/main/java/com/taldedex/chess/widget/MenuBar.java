/*
 * A four-area menu bar inflated from menu_bar. A tap on each area reports an index from 0 to 3 to
 * an OnCustomerClickListener. Areas 2 and 3 also report long presses and finger lifts to a
 * separate OnCustomerClickListener3. Each listener is optional, and events for an unset listener
 * are dropped. Setters swap the icons and show or hide the red point.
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
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.interf.OnCustomerClickListener3;

public class MenuBar extends RelativeLayout {
    private LinearLayout linearLayout_0;
    private LinearLayout linearLayout_2;
    private LinearLayout linearLayout_3;
    private TextView textViewRedPoint;
    private ImageView imageViewMenu;
    private ImageView imageViewTip;
    private ImageView imageViewLeft;
    private ImageView imageViewRight;
    private int focusPosition = 1;
    private Context context;
    private OnCustomerClickListener listener;
    private OnCustomerClickListener3 listener3;

    public MenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar, this);
        linearLayout_0 = (LinearLayout) findViewById(R.id.linearLayout_0);
        linearLayout_0.setOnClickListener(onClickListener);

        // Area 1 is a RelativeLayout, not a LinearLayout. It gets only a click listener, so it
        // reports taps but never long presses or lifts.
        RelativeLayout linearLayout_1 = (RelativeLayout) findViewById(R.id.linearLayout_1);
        linearLayout_1.setOnClickListener(onClickListener);

        linearLayout_2 = (LinearLayout) findViewById(R.id.linearLayout_2);
        linearLayout_2.setOnClickListener(onClickListener);
        // Long-click and touch handling are attached only to areas 2 and 3.
        linearLayout_2.setOnLongClickListener(onLongClickListener);
        linearLayout_2.setOnTouchListener(onTouchListener);

        linearLayout_3 = (LinearLayout) findViewById(R.id.linearLayout_3);
        linearLayout_3.setOnClickListener(onClickListener);
        linearLayout_3.setOnLongClickListener(onLongClickListener);
        linearLayout_3.setOnTouchListener(onTouchListener);

        textViewRedPoint = (TextView) findViewById(R.id.textView_redPoint);

        imageViewMenu = (ImageView) findViewById(R.id.imageView_menu);
        imageViewTip = (ImageView) findViewById(R.id.imageView_tip);
        imageViewLeft = (ImageView) findViewById(R.id.imageView_left);
        imageViewRight = (ImageView) findViewById(R.id.imageView_right);
    }

    public void setRed(boolean showHelp) {
        // INVISIBLE hides the point but keeps its space in the layout.
        this.textViewRedPoint.setVisibility(showHelp ? VISIBLE : INVISIBLE);
    }

    // 设置按钮:提示或聊天
    public void setButton(int type) {
        // Type 0 shows the tip icon, and any other value shows the chat icon.
        if (type == 0) {
            imageViewTip.setImageResource(R.drawable.tip);
        } else {
            imageViewTip.setImageResource(R.drawable.chat);
        }
    }

    /**
     * Icon order is menu, tip, left, right. A later setButton call replaces only the tip icon.
     */
    public void setButtons(int id1, int id2, int id3, int id4) { // 四个按钮图标
        imageViewMenu.setImageResource(id1);
        imageViewTip.setImageResource(id2);
        imageViewLeft.setImageResource(id3);
        imageViewRight.setImageResource(id4);
    }

    public void setChoosed(int position) {
        focusPosition = position;
    }

    public void setOnCustomerClickListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }

    public void setOnCustomerLongClickListener(OnCustomerClickListener3 listener) {
        this.listener3 = listener;
    }

    /**
     * On ACTION_UP, both area 2 and area 3 report onTouchUp(0), so the receiver cannot tell them
     * apart by this index.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (listener3 != null) {
                    if (id == R.id.linearLayout_2) {
                        listener3.onTouchUp(0);
                    } else if (id == R.id.linearLayout_3) {
                        listener3.onTouchUp(0);
                    }
                }
            }
            // Returning false lets the view keep handling the event itself, so click and
            // long-click detection still run. Returning true would stop both.
            return false;
        }
    };

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int id = v.getId();
            if (listener3 != null) {
                if (id == R.id.linearLayout_2) {
                    listener3.onLongClick(1);
                } else if (id == R.id.linearLayout_3) {
                    listener3.onLongClick(2);
                }
            }
            // Returning true consumes the long press, so no tap follows it. For example, holding
            // area 3 reports onLongClick(2), and lifting then reports onTouchUp(0) but not
            // onClick(3).
            return true;
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // View ids map to indexes linearLayout_0 to 0 through linearLayout_3 to 3. Other ids
            // are ignored.
            int id = v.getId();
            if (listener != null) {
                if (id == R.id.linearLayout_0) {
                    listener.onClick(0);
                }

                else if (id == R.id.linearLayout_1) {
                    listener.onClick(1);
                }

                else if (id == R.id.linearLayout_2) {
                    listener.onClick(2);
                }

                else if (id == R.id.linearLayout_3) {
                    listener.onClick(3);
                }
            }
        }
    };
}
