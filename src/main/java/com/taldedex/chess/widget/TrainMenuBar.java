/*
 * Two-slot menu bar inflated from menu_bar2 that turns taps on its left and right panels into
 * listener.onClick(0) or onClick(1). The right slot can switch to an undo look (red background,
 * undo icon) or a pass look (transparent background, piece_go icon), and a flag for each look is
 * kept so callers can query it. A tap on the right panel first notifies the listener and only then
 * clears the active look, so a listener that reads getUndoState or getPassState still sees the
 * values from before the tap.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnCustomerClickListener;

public class TrainMenuBar extends RelativeLayout {
    private LinearLayout rightLinearLayout;
    private int focusPosition = 1;
    /**
     * imageViewTip is the icon that setRightRed and setRightPass swap; imageViewChooseQuestion
     * only changes through setButtons.
     */
    private ImageView imageViewChooseQuestion,imageViewTip;
    private OnCustomerClickListener listener;
    private Context context;

    /**
     * 是否为悔棋状态
     */
    private boolean undoState = false;
    /**
     * 是否为pass状态
     */
    private boolean passState = false;

    public TrainMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root makes the layout's children children of this bar; both
        // panels then share the one click listener, which branches on view id.
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar2,this);
        this.findViewById(R.id.linearLayout_0).setOnClickListener(onClickListener);
        rightLinearLayout=(LinearLayout)this.findViewById(R.id.linearLayout_1);
        rightLinearLayout.setOnClickListener(onClickListener);
        this.imageViewChooseQuestion=(ImageView)this.findViewById(R.id.imageView_chooseQuestion);
        this.imageViewTip=(ImageView)this.findViewById(R.id.imageView_tip);
    }
    public void setChoosed(int key){
        this.focusPosition=key;
    }
    public void setButtons(int one,int two){
        this.imageViewChooseQuestion.setImageResource(one);
        this.imageViewTip.setImageResource(two);
    }
    /**
     * 悔棋按钮
     */
    public void setRightRed(boolean state){
        // Colours come from the constructor's context on each call; passing false restores the
        // transparent background and tip icon and leaves passState as it was.
        rightLinearLayout.setBackgroundColor(state ? context.getResources().getColor(R.color.red)
                : context.getResources().getColor(R.color.transparent));
        imageViewTip.setImageResource(state ? R.drawable.undo : R.drawable.tip);
        this.undoState = state;
    }

    /**
     * 悔棋按钮位置显示pass图标
     */
    public void setRightPass(boolean flag) {
        // The background goes transparent whatever the flag, and undoState is not touched here.
        rightLinearLayout.setBackgroundColor(
                context.getResources().getColor(R.color.transparent));
        imageViewTip.setImageResource(flag?R.drawable.piece_go:R.drawable.tip);
        this.passState = flag;
    }

    public boolean getUndoState() {
        return undoState;
    }

    public boolean getPassState() {
        return passState;
    }

    public void setOnCustomerClickListener(OnCustomerClickListener l){
        listener=l;

    }
    View.OnClickListener onClickListener=new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id=v.getId();

            // With no listener set, a tap does nothing, including the reset of the undo or pass
            // look.
            if(listener!=null){
                if(id==R.id.linearLayout_0){
                    listener.onClick(0);
                }else if(id==R.id.linearLayout_1){
                    listener.onClick(1);

                    // Undo is checked first: if both flags are true, only the undo look is cleared
                    // and passState stays set until the next right tap.
                    if (undoState) {
                        setRightRed(false);
                        undoState = false;
                    } else if (passState) {
                        setRightPass(false);
                        passState = false;
                    }

                }
            }
        }
    };
}
