/*
 * A five-area menu bar inflated from menu_bar4, with an analyze icon alongside the menu, tip, left
 * and right icons. Each tap reports an index from 0 to 4 to an OnCustomerClickListener. The last
 * two areas also report long presses and finger lifts to a separate OnCustomerClickListener3.
 * Either listener may be left unset, and its events are then dropped. Setters swap the icons and
 * toggle the red point.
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

public class MenuBar4 extends RelativeLayout {
    private TextView textViewRedPoint;
    private ImageView imageViewAnalyze;
    private ImageView imageViewMenu;
    private ImageView imageViewTip;
    private ImageView imageViewLeft;
    private ImageView imageViewRight;
    private int focusPosition = 1;
    private OnCustomerClickListener listener;
    private OnCustomerClickListener3 listener3;

    public MenuBar4(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar4, this);
        // The first area is not kept in a field. It only needs its click handler.
        findViewById(R.id.linearLayout1).setOnClickListener(onClickListener);

        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout2.setOnClickListener(onClickListener);

        // The third area is a RelativeLayout and gets only a click listener.
        RelativeLayout linearLayout3 = (RelativeLayout) findViewById(R.id.linearLayout3);
        linearLayout3.setOnClickListener(onClickListener);

        LinearLayout linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout4.setOnClickListener(onClickListener);
        // Long-click and touch handling are attached only to linearLayout4 and linearLayout5.
        linearLayout4.setOnLongClickListener(onLongClickListener);
        linearLayout4.setOnTouchListener(onTouchListener);

        LinearLayout linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout5.setOnClickListener(onClickListener);
        linearLayout5.setOnLongClickListener(onLongClickListener);
        linearLayout5.setOnTouchListener(onTouchListener);

        textViewRedPoint = (TextView) findViewById(R.id.textView_redPoint);

        imageViewAnalyze = (ImageView) findViewById(R.id.imageView_analyze);
        imageViewMenu = (ImageView) findViewById(R.id.imageView_menu);
        imageViewTip = (ImageView) findViewById(R.id.imageView_tip);
        imageViewLeft = (ImageView) findViewById(R.id.imageView_left);
        imageViewRight = (ImageView) findViewById(R.id.imageView_right);
    }

    public void setRed(boolean showHelp) {
        // INVISIBLE hides the red point but keeps its space in the layout.
        this.textViewRedPoint.setVisibility(showHelp ? VISIBLE : INVISIBLE);
    }

    // 设置按钮:提示或聊天
    public void setButton(int type) {
        // Type 0 shows the tip icon, and any other value shows the chat icon, on the third icon
        // slot.
        if (type == 0) {
            imageViewTip.setImageResource(R.drawable.tip);
        } else {
            imageViewTip.setImageResource(R.drawable.chat);
        }
    }

    /**
     * Icon order is analyze, menu, tip, left, right. A later setButton call replaces only the tip
     * icon.
     */
    public void setButtons(int id1, int id2, int id3, int id4, int id5) { // 五个按钮图标
        imageViewAnalyze.setImageResource(id1);
        imageViewMenu.setImageResource(id2);
        imageViewTip.setImageResource(id3);
        imageViewLeft.setImageResource(id4);
        imageViewRight.setImageResource(id5);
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

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (listener3 != null) {
                    // Lifts on both linearLayout4 and linearLayout5 report onTouchUp(0), so the
                    // index does not say which one was released.
                    if (id == R.id.linearLayout4) {
                        listener3.onTouchUp(0);
                    } else if (id == R.id.linearLayout5) {
                        listener3.onTouchUp(0);
                    }
                }
            }
            // Returning false lets the view's own click and long-click detection still run.
            return false;
        }
    };

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int id = v.getId();
            if (listener3 != null) {
                // linearLayout4 reports long press 1 and linearLayout5 reports 2. These differ
                // from their tap indexes of 3 and 4.
                if (id == R.id.linearLayout4) {
                    listener3.onLongClick(1);
                } else if (id == R.id.linearLayout5) {
                    listener3.onLongClick(2);
                }
            }
            // Returning true consumes the long press, so no tap follows it. For example, holding
            // linearLayout5 reports onLongClick(2), and lifting then reports onTouchUp(0) but not
            // onClick(4).
            return true;
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Indexes are one less than the id suffix: linearLayout1 gives 0 and linearLayout5
            // gives 4. Other ids are ignored.
            int id = v.getId();
            if (listener != null) {
                if (id == R.id.linearLayout1) {
                    listener.onClick(0);
                }

                else if (id == R.id.linearLayout2) {
                    listener.onClick(1);
                }

                else if (id == R.id.linearLayout3) {
                    listener.onClick(2);
                }

                else if (id == R.id.linearLayout4) {
                    listener.onClick(3);
                }

                else if (id == R.id.linearLayout5) {
                    listener.onClick(4);
                }
            }
        }
    };
}
