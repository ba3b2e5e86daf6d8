/*
 * Two-button toggle bar: a left and a right button, with at most one marked selected at a time.
 * Taps and programmatic selection through setSelect both go through onClick, which moves the
 * selected state and reports position 0 or 1 to the registered listener. With no listener set, a
 * click changes nothing.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

public class HalfNavigationView extends LinearLayout implements View.OnClickListener {
    private OnHalfNavClickListener listener;
    private View viewLeft, viewRight;
    /**
     * Button currently marked selected. changeButtonState clears its selected flag before marking
     * the new button.
     */
    private View viewLast;

    public HalfNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.item_haft_navigation_view, this);
        initViews();
    }

    public void setNavListener(OnHalfNavClickListener listener) {
        this.listener = listener;
    }

    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    private void initViews() {
        viewLeft = getView(R.id.button_left);
        viewLeft.setOnClickListener(this);
        // The left button starts selected without any callback, since no listener can have been
        // registered yet while the constructor runs.
        changeButtonState(viewLeft);
        viewRight = getView(R.id.button_right);
        viewRight.setOnClickListener(this);
    }

    private void changeButtonState(View selectView) {
        if (viewLast == null) {
            viewLast = selectView;
        } else {
            viewLast.setSelected(false);
        }
        ((Button) selectView).setTextColor(Color.parseColor("#ffffff"));
        selectView.setSelected(true);
        viewLast = selectView;
    }

    /**
     * Position 0 selects the left button, and any other value, including negatives, selects the
     * right one. It goes through onClick so the listener hears about it too.
     */
    public void setSelect(int position) {
        if (position == 0) {
            onClick(viewLeft);
        } else {
            onClick(viewRight);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The selection update is inside this check, so it only happens once a listener has been
        // set.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.button_left:
                    this.changeButtonState(view);
                    listener.OnHalfNavClick(this, view, 0);
                    break;
                case R.id.button_right:
                    this.changeButtonState(view);
                    listener.OnHalfNavClick(this, view, 1);
                    break;
            }
        }
    }

    public interface OnHalfNavClickListener {
        void OnHalfNavClick(HalfNavigationView parent, View view, int position);
    }
}
