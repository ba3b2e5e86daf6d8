/*
 * Four-button playback menu bar inflated from menu_bar_train_play that reports each tap to a
 * SecondSureMenuBarClickListener as onClick(3, index). The index is undo 0, next 1, back 2, go 3.
 * One shared listener tells the panels apart by view id, and a tap is ignored until a listener is
 * set.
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

public class TrainMenuBarPlay extends RelativeLayout {

    private SecondSureMenuBarClickListener listener;
    private Context context;

    /**
     * The constructor declares IOException and JSONException although its body only inflates and
     * wires views, so any code that calls it directly must handle or declare both checked
     * exceptions.
     */
    public TrainMenuBarPlay(Context context, AttributeSet attrs) throws IOException, JSONException {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_train_play,this);
        this.findViewById(R.id.linearLayout_undo).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainNext).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainBack).setOnClickListener(onClickListener);
        this.findViewById(R.id.linearLayout_trainGo).setOnClickListener(onClickListener);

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

            // A tap on any view whose id is not one of these four reaches no branch and is not
            // reported.
            if(listener!=null){
                if(id==R.id.linearLayout_undo){
                    listener.onClick(3, 0);
                }else if(id==R.id.linearLayout_trainNext){
                    listener.onClick(3, 1);
                } else if (id == R.id.linearLayout_trainBack) {
                    listener.onClick(3, 2);
                } else if (id == R.id.linearLayout_trainGo) {
                    listener.onClick(3, 3);
                }
            }
        }
    };
}
