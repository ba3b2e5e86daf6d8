/*
 * Converts design sizes through UIParams and adds a click route for each cell. Adapters call
 * initCallBack while binding a cell, which sets a click listener on that cell. On click, the
 * listener reports to the CallBack registered at that moment, or otherwise replays the grid's own
 * item click.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;

/**
 * Grid view sized in design units (see UIParams). Adapters hand each bound cell to initCallBack so
 * a click on it reaches the registered CallBack, or with none registered the grid's item click.
 */
public class UIGridView extends GridView {

    public interface CallBack {
        void onCallBack(Adapter adapter, View view, int position);
    }

    public UIParams uip;
    private CallBack callBack;

    /**
     * A grid made in code has no uip, so setLayoutParams leaves its params as given.
     */
    public UIGridView(Context context) {
        super(context);
    }

    public UIGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    /**
     * Only one CallBack is kept; a later call replaces it, and null sends clicks back to the
     * item-click path.
     */
    public void addCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A cell with its own click listener consumes the tap, so the grid's item click would not fire
     * on its own. The else branch replays it, looking the position up from the view at click time.
     * The CallBack instead gets the position captured at bind time.
     */
    public void initCallBack(final Adapter adapter, View view, final int position) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallBack(adapter, v, position);
                } else {
                    performItemClick(v, getPositionForView(v), getItemIdAtPosition(getPositionForView(v)));
                }
            }
        });
    }
}
