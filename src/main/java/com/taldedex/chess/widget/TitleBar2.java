/*
 * Title bar that inflates its own layout and shows a title text and a back button. The back button
 * calls the listener set through setOnBackClickListener. With no listener set, it finishes the
 * host Activity when the context is one.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener2;

public class TitleBar2 extends RelativeLayout {
    private Context context;
    private OnCustomerClickListener2 listener;
    
    public TitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar2, this);
        
        // onClickListener is a field initializer, so it exists before this constructor body runs
        // and is not null here.
        findViewById(R.id.imageButton_back).setOnClickListener(onClickListener);
        
        textViewTitle = (TextView) findViewById(R.id.textView_title);
    }
    
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.imageButton_back:
                    // A listener replaces the default finish, so a screen can handle back itself.
                    if (listener != null) {
                        listener.onClick();
                    } else {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Assigned in the constructor from the inflated layout. setTitle calls before construction
     * ends would find it null.
     */
    private TextView textViewTitle;
    
    public void setTitle(String str) {
        textViewTitle.setText(str);
    }
    
    public void setTitle(@StringRes int resId) {
        textViewTitle.setText(resId);
    }
    
    public void setOnBackClickListener(OnCustomerClickListener2 listener) {
        this.listener = listener;
    }
}
