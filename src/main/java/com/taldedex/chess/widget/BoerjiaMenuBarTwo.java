/*
 * A menu bar built from menu_bar_boerjia_two whose buttons report to a
 * SecondSureMenuBarClickListener with group 0 and an index: practise again 0, back to the approach
 * 1, view analysis 2. The show methods switch which buttons are visible.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;

import java.io.IOException;

import org.json.JSONException;

public class BoerjiaMenuBarTwo extends RelativeLayout {

    private SecondSureMenuBarClickListener listener;

    private LinearLayout llRetry, llReturn;
    /**
     * Container of the tip; clicks are taken by view_tip inside it, while this container is only
     * shown or hidden.
     */
    private RelativeLayout llTip;

    public BoerjiaMenuBarTwo(Context context, AttributeSet attrs) throws IOException, JSONException {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_boerjia_two, this);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(onClickListener);

        llReturn = (LinearLayout) findViewById(R.id.ll_return);
        llReturn.setOnClickListener(onClickListener);

        llTip = (RelativeLayout) findViewById(R.id.ll_tip);
        findViewById(R.id.view_tip).setOnClickListener(onClickListener);
    }


    OnClickListener onClickListener = new OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // Without a listener set, clicks are ignored.
            if (listener != null) {
                if (id == R.id.ll_retry) {
                    // 再练一次
                    listener.onClick(0, 0);
                } else if (id == R.id.ll_return) {
                    // 返回思路
                    listener.onClick(0, 1);
                } else if (id == R.id.view_tip) {
                    // 查看解析
                    listener.onClick(0, 2);
                }
            }
        }
    };

    public void showOnlyTip() {
        // Leaves only the tip visible.
        llTip.setVisibility(View.VISIBLE);
        llRetry.setVisibility(View.GONE);
        llReturn.setVisibility(View.GONE);
    }

    public void showTip() {
        llTip.setVisibility(View.VISIBLE);
        // Shows the tip and hides return; retry keeps whatever visibility it had.
        llReturn.setVisibility(View.GONE);
    }

    public void showReturn() {
        // Hides the tip and shows both retry and return, undoing showOnlyTip.
        llTip.setVisibility(View.GONE);
        llReturn.setVisibility(View.VISIBLE);
        llRetry.setVisibility(View.VISIBLE);
    }

    public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
        this.listener = listener;
    }
}
