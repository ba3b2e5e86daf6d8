/*
 * Four-button training menu bar inflated from menu_bar_train_four that reports each tap to a
 * SecondSureMenuBarClickListener as onClick(2, index). The first argument 2 sets this bar apart
 * from its siblings (TrainMenuBarTwo sends 0, TrainMenuBarThree 1, TrainMenuBarPlay 3). The second
 * is the button index: undo 0, answer 1, good 2, next 3.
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

public class TrainMenuBarFour extends RelativeLayout {
    private int focusPosition = 1;
    private SecondSureMenuBarClickListener listener;
    private Context context;

    public TrainMenuBarFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_train_four,this);
        // All four panels share the one listener below, which tells them apart by view id.
        this.findViewById(R.id.linearLayout_undo).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainAnswer).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainGood).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainNextFour).setOnClickListener(onClickListener);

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
                    listener.onClick(2, 0);
                }else if(id==R.id.linearLayout_trainAnswer){
                    listener.onClick(2, 1);
                } else if (id == R.id.linearLayout_trainGood) {
                    listener.onClick(2, 2);
                } else if (id == R.id.linearLayout_trainNextFour) {
                    listener.onClick(2, 3);
                }
            }
        }
    };
}
