/*
 * Builds a three-button bottom menu (show, retry, return) from a layout and forwards taps to one
 * external listener. The constructor inflates the layout and wires all three buttons to a shared
 * click handler. The set and show methods only toggle visibility, and showTip also relabels the
 * return slot. A tap does nothing until a listener is registered.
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
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.IOException;

import org.json.JSONException;

public class OpeningMenuBarTwo extends RelativeLayout {

    private int focusPosition = 1;

    private int rightButtonState = 0;

    private Context context;

    /**
     * Stays null until setOnCustomerClickListener is called; while null, every tap is dropped.
     */
    private SecondSureMenuBarClickListener listener;

    private LinearLayout llShow, llRetry, llReturn;

    public OpeningMenuBarTwo(Context context, AttributeSet attrs) throws IOException, JSONException {
        super(context, attrs);

        this.context = context;

        // Inflation must come before the findViewById calls below, because the ll_* views only
        // exist once the layout is attached to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_opening_two, this);

        llShow = (LinearLayout) findViewById(R.id.ll_show);
        llShow.setOnClickListener(onClickListener);
        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(onClickListener);
        llReturn = (LinearLayout) findViewById(R.id.ll_return);
        llReturn.setOnClickListener(onClickListener);
    }

    /**
     * 悔棋菜单
     */
    public void setUndoState() {
        llReturn.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新菜单
     */
    public void setRefreshState() {
        llReturn.setVisibility(View.GONE);
    }

    /**
     * 悔棋菜单
     */
    public void setBoerjiaUndoState() {
        llShow.setVisibility(View.GONE);
        llReturn.setVisibility(View.VISIBLE);
    }

    /**
     * 展示提示
     */
    public void showTip() {
        // Reuses the return slot as a tip button by swapping its icon and label; setUndoState
        // later makes it visible again but does not restore that icon or text.
        llShow.setVisibility(View.GONE);
        llRetry.setVisibility(View.GONE);
        llReturn.setVisibility(View.VISIBLE);

        ((UIImageView) findViewById(R.id.iv_pos3))
                .setImageResource(R.mipmap.train_tip_icon);
        ((UITextView) findViewById(R.id.tv_bar_return)).setText(R.string.tip);
    }

    OnClickListener onClickListener = new OnClickListener() {

        @Instrumented
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // The first argument is always 0; the second is the button index: show is 0, retry is
            // 1, return is 2.
            if (listener != null) {
                if (id == R.id.ll_show) {
                    listener.onClick(0, 0);

                } else if (id == R.id.ll_retry) {
                    listener.onClick(0, 1);

                } else if (id == R.id.ll_return) {
                    listener.onClick(0, 2);

                }
            }
        }

    };

    /**
     * Replaces any earlier listener; passing null turns all buttons into no-ops.
     */
    public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
        this.listener = listener;
    }

}
