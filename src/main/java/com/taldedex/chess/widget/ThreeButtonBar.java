/*
 * A bar of three image buttons, inflated from view_three_button, that reports presses as BTN_1,
 * BTN_2 or BTN_3 to a single ThreeButtonBarListener. Button 1 fires once per click. Buttons 2 and
 * 3 use a touch listener that fires as soon as the finger goes down, then repeats while the
 * isTouch flag stays set, until ACTION_UP or ACTION_CANCEL clears it. Touch and click callbacks do
 * nothing when no listener is set, and a red point view can be shown or hidden as a hint.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

/**
 * 三个按钮的自定义view
 */
public class ThreeButtonBar extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public static final int BTN_1 = 0;//按钮1
    public static final int BTN_2 = 1;//按钮2
    public static final int BTN_3 = 2;//按钮3

    /**
     * Pass this to setButtonIcons to keep a button's current image.
     */
    public static final int NO_ICON = -1;//没有图标
    private ImageButton btn1, btn2, btn3;

    /**
     * A single Handler shared by the press-and-hold repeats, so a new ACTION_DOWN can cancel
     * repeats still pending from an earlier press.
     */
    private Handler handler;

    private View viewRedPoint;

    public interface ThreeButtonBarListener {
        void onThreeButtonClick(int button);
    }

    private ThreeButtonBarListener listener;


    public ThreeButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_three_button, this);
        initViews();
    }

    /**
     * The cast is unchecked, so a wrong target type only fails with a ClassCastException at the
     * assignment.
     */
    public <V extends View> V getView(int ids) {
        return (V) (super.findViewById(ids));
    }

    private void initViews() {
        // A no-argument Handler binds to the looper of the constructing thread, so the bar must be
        // built on a thread with a looper, normally the UI thread.
        this.handler = new Handler();
        btn1 = getView(R.id.btn_1);
        btn1.setOnClickListener(this);

        btn2 = getView(R.id.btn_2);
        // Buttons 2 and 3 get a touch listener instead of a click listener so holding them can
        // repeat.
        btn2.setOnTouchListener(this);

        btn3 = getView(R.id.btn_3);
        btn3.setOnTouchListener(this);

        viewRedPoint = findViewById(R.id.view_red_point);
    }

    /**
     * 设置按钮的图标
     */
    public void setButtonIcons(int btn1Id, int btn2Id, int btn3Id) {
        if (btn1Id != NO_ICON) {
            this.btn1.setImageResource(btn1Id);
        }
        if (btn2Id != NO_ICON) {
            this.btn2.setImageResource(btn2Id);
        }
        if (btn3Id != NO_ICON) {
            this.btn3.setImageResource(btn3Id);
        }
    }

    /**
     * 隐藏左边按钮，其余按钮均分
     */
    public void setTwoButtonModeEnable() {
        // The button's parent must sit in a LinearLayout, or the cast throws; setting its weight
        // to 0 lets the remaining weighted siblings share the freed width.
        View btn1Parent = findViewById(R.id.btn1_parent);
        btn1Parent.setVisibility(GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn1Parent.getLayoutParams();
        params.weight = 0;
        btn1Parent.setLayoutParams(params);
    }

    @Override
    public boolean onLongClick(View view) {
        // With a listener set, the method returns true for any view; for btn_2 or btn_3 it fires
        // every 100 ms while isTouch stays true.
        if (listener == null) {
            return false;
        }
        switch (view.getId()) {
            case R.id.btn_2:
                // Each long click makes its own Handler, so handler.removeCallbacksAndMessages in
                // onTouch does not cancel this loop; only isTouch turning false stops it.
                final Handler handler1 = new Handler();
                handler1.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isTouch) {
                            listener.onThreeButtonClick(BTN_2);
                            handler1.postDelayed(this, 100);
                        }
                    }
                });
                break;
            case R.id.btn_3:
                final Handler handler2 = new Handler();
                handler2.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isTouch) {
                            listener.onThreeButtonClick(BTN_3);
                            handler2.postDelayed(this, 100);
                        }
                    }
                });
                break;
        }
        return true;
    }

    /**
     * 是否提示最新消息
     */
    public void setHintNewMessage(boolean isHint) {
        int visible = isHint ? View.VISIBLE : View.GONE;
        viewRedPoint.setVisibility(visible);
    }

    /**
     * Shared by onTouch and every repeating runnable: true from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean isTouch;
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (listener == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any repeats left pending so two loops never run at the same time.
                handler.removeCallbacksAndMessages(null);
                isTouch = true;
                redoOrUndoMove(v);
                // Timing example: holding for 500 ms fires at 0, 200, 290, 380 and 470 ms, five
                // calls in all.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isTouch) {
                            redoOrUndoMove(v);
                            handler.postDelayed(this, 90);
                        }
                    }
                }, 200);
                return true;
            // ACTION_UP and ACTION_CANCEL both clear the flag, which stops the repeat.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                return true;
        }
        // Other actions, such as ACTION_MOVE, are not consumed.
        return false;
    }

    private void redoOrUndoMove(View v) {
        // Any view other than btn_2 is reported as BTN_3.
        if (v.getId() == R.id.btn_2) {
            listener.onThreeButtonClick(BTN_2);
        } else {
            listener.onThreeButtonClick(BTN_3);
        }
    }

    public void setListener(ThreeButtonBarListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (listener == null) {
            return;
        }
        // Only btn_1 is registered for clicks, so it is the only case handled here.
        switch (view.getId()) {
            case R.id.btn_1:
                listener.onThreeButtonClick(BTN_1);
                break;
        }
    }
}
