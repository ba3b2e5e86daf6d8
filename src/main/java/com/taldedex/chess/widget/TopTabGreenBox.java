/*
 * Two-tab switch in an inflated layout: textView1 is tab index 0 and textView3 is tab index 2. A
 * click reports the index to the listener and then restyles both tabs through setTabImageview.
 * setTabImageview can also be called directly to set the highlighted tab.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener;

public class TopTabGreenBox extends RelativeLayout {
    private Context context;
    
    private OnCustomerClickListener listener;
    private TextView textView1;
    private TextView textView3;
    /**
     * Starts at 1 and is changed only by setChoosed.
     */
    private int focusPosition = 1;
    
    public TopTabGreenBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.top_tab_green_box,
                this);
        
        textView1 = (TextView) findViewById(R.id.textView1);
        textView3 = (TextView) findViewById(R.id.textView3);
        
        textView1.setOnClickListener(onClickListener);
        textView3.setOnClickListener(onClickListener);
    }
    
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int viewId = v.getId();
            
            // With no listener, clicks do nothing, including the highlight change.
            if (listener != null) {
                if (viewId == R.id.textView1) {
                    listener.onClick(0);
                    setTabImageview(0);
                } else if (viewId == R.id.textView3) {
                    listener.onClick(2);
                    setTabImageview(2);
                }
            }
        }
    };
    
    /**
     * title1 is shown on the left tab and title3 on the right tab.
     */
    public void setTitle(String title1, String title2, String title3) {
        textView1.setText(title1);
        textView3.setText(title3);
    }
    
    public void setChoosed(int id) {
        focusPosition = id;
    }
    
    
    /**
     * The chosen tab gets a filled background and white text, and the other is cleared to
     * transparent with green text. Indexes other than 0 and 2 change nothing.
     */
    public void setTabImageview(int index) {
        if (index == 0) {// 左边是选中状态
            textView1.setBackgroundResource(R.drawable.tab_left);
            textView1.setTextColor(getResources().getColor(R.color.white));
            textView3.setBackgroundResource(R.drawable.transparent);
            textView3.setTextColor(getResources().getColor(R.color.green_text_color));
        } else if (index == 2) { // 右边选中
            textView1.setBackgroundResource(R.drawable.transparent);
            textView1.setTextColor(getResources().getColor(R.color.green_text_color));
            textView3.setBackgroundResource(R.drawable.tab_right);
            textView3.setTextColor(getResources().getColor(R.color.white));
        }
    }
    
    
    public void setOnCustomerClickListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }
    
}
