/*
 * A menu bar built from menu_bar_boerjia_five whose five buttons report to a
 * SecondSureMenuBarClickListener with group 1 and an index. The indexes are show solution 0, retry
 * 1, continue practice 2, previous step 3 and next step 4. completeShow and complete swap the show
 * button against the step buttons.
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

public class BoerjiaMenuBarFive extends RelativeLayout {
    private int focusPosition = 1;

    private Context context;
    private SecondSureMenuBarClickListener listener;

    private LinearLayout llShow, llRetry, nextPractise, llLast, llNext;

    public BoerjiaMenuBarFive(Context context, AttributeSet attrs) throws IOException, JSONException {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_boerjia_five, this);
        llShow = (LinearLayout) findViewById(R.id.ll_show);
        llShow.setOnClickListener(onClickListener);

        llRetry = (LinearLayout) findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(onClickListener);

        nextPractise = (LinearLayout) findViewById(R.id.ll_next_practise);
        nextPractise.setOnClickListener(onClickListener);

        llLast = (LinearLayout) findViewById(R.id.ll_last);
        llLast.setOnClickListener(onClickListener);

        llNext = (LinearLayout) findViewById(R.id.ll_next);
        llNext.setOnClickListener(onClickListener);
    }

    public void setChoosed(int id) {
        focusPosition = id;
    }



    /**
     * Does nothing until setOnCustomerClickListener has given a listener; each button is told
     * apart by its view id.
     */
    OnClickListener onClickListener = new OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if (listener != null) {
                if (id == R.id.ll_show) {
                    //显示解法
                    listener.onClick(1, 0);
                } else if (id == R.id.ll_retry) {
                    // 重试
                    listener.onClick(1, 1);
                } else if (id == R.id.ll_next_practise) {
                    // 继续练习
                    listener.onClick(1, 2);
                } else if (id == R.id.ll_last) {
                    // 上1步
                    listener.onClick(1, 3);
                } else if (id == R.id.ll_next) {
                    // 下1步
                    listener.onClick(1, 4);
                }
            }
        }
    };

    public void completeShow(){
        // Once the solution is shown, the show button gives way to the previous and next step
        // buttons.
        llShow.setVisibility(View.GONE);
        llLast.setVisibility(View.VISIBLE);
        llNext.setVisibility(View.VISIBLE);
    }
    public void complete(){
        // Restores the show button and hides the step buttons; retry and continue practice are
        // left as they are.
        llShow.setVisibility(View.VISIBLE);
        llLast.setVisibility(View.GONE);
        llNext.setVisibility(View.GONE);
    }

    public void setOnCustomerClickListener(SecondSureMenuBarClickListener listener) {
        this.listener = listener;
    }
}
