/*
 * Builds a UIParams from the XML attributes in the (Context, AttributeSet) constructor, and every
 * setLayoutParams call applies what uip.updateLayoutParams returns instead of the params it was
 * given. initCallBack sets a click listener that keeps the bound data and position, and on each
 * click passes them and the clicked view to whichever CallBack is set at that moment.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Recycler view sized in design units (see UIParams). Adapters hand each bound item to
 * initCallBack so a click on it reaches the registered CallBack with the item's data.
 */
public class UIRecyclerView extends RecyclerView {

    public interface CallBack {
        void onCallBack(Object data, View view, int position);
    }

    public UIParams uip;
    private CallBack callBack;

    public UIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // uip is still null until the constructor assigns it after super() returns, so params set
        // before that are applied unchanged.
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    public void addCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void initCallBack(final Object data, View view, final int position) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is read when the click happens, so a CallBack added after binding still
                // gets clicks; with none set, a tap does nothing.
                if (callBack != null) {
                    callBack.onCallBack(data, v, position);
                }
            }
        });
    }
}
