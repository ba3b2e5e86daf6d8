/*
 * Three-button training menu bar inflated from menu_bar_train_three that reports each tap to a
 * SecondSureMenuBarClickListener as onClick(1, index). The index is undo 0, good 1, next 2. The
 * leading 1 sets this bar apart from the other train bars, which send 0, 2 or 3.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.SecondSureMenuBarClickListener;

import java.io.IOException;

import org.json.JSONException;

public class TrainMenuBarThree extends RelativeLayout {
    private int focusPosition = 1;
    private SecondSureMenuBarClickListener listener;
    private Context context;

    public TrainMenuBarThree(Context context, AttributeSet attrs) throws IOException, JSONException {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_train_three,this);
        this.findViewById(R.id.linearLayout_undo).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainGood).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainNextThree).setOnClickListener(onClickListener);
    }
    /**
     * Stores key in focusPosition and nothing else; no view is redrawn.
     */
    public void setChoosed(int key){
        this.focusPosition=key;

    }

    public void setOnCustomerClickListener(SecondSureMenuBarClickListener l){
        listener=l;

    }
    View.OnClickListener onClickListener=new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id=v.getId();

            // Taps made before setOnCustomerClickListener are dropped once the VdsAgent hook has
            // seen them.
            if(listener!=null){
                if(id==R.id.linearLayout_undo){
                    listener.onClick(1, 0);
                } else if (id == R.id.linearLayout_trainGood) {
                    listener.onClick(1, 1);
                } else if (id == R.id.linearLayout_trainNextThree) {
                    listener.onClick(1, 2);
                }
            }
        }
    };
}
