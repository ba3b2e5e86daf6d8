/*
 * A two-area menu bar inflated from menu_bar2. Taps report 0 or 1 to an OnCustomerClickListener.
 * The right area can be put into an undo mode, with a red background and the undo icon, or a pass
 * mode, with the piece_go icon. A tap on the right area notifies the listener and then drops
 * whichever mode was on back to the tip icon.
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

public class MenuBar2 extends RelativeLayout {
    private Context context;
    private ImageView imageViewChooseQuestion;
    private ImageView imageViewTip;
    private LinearLayout rightLinearLayout;
    private int focusPosition = 1;
    private OnCustomerClickListener listener;
    /**
     * Both flags are written by setRightRed and setRightPass and read through the getters. A
     * right-area tap clears at most one of them.
     */
    private boolean undoState = false; // 右侧按钮是否为悔棋
    private boolean passState = false; // 右侧按钮是否为走棋

    public MenuBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar2, this);

        findViewById(R.id.linearLayout_0).setOnClickListener(onClickListener);

        rightLinearLayout = (LinearLayout) findViewById(R.id.linearLayout_1);
        rightLinearLayout.setOnClickListener(onClickListener);

        imageViewChooseQuestion = (ImageView) findViewById(R.id.imageView_chooseQuestion);
        imageViewTip = (ImageView) findViewById(R.id.imageView_tip);
    }

    public void setChoosed(int position) {
        focusPosition = position;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if (null != listener) {
                if (id == R.id.linearLayout_0) {
                    listener.onClick(0);
                }

                if (id == R.id.linearLayout_1) {
                    // The listener runs before the mode resets, so inside its onClick the getters
                    // still return the mode that was active when tapped.
                    listener.onClick(1);

                    // Undo is checked first. If both flags were set, this tap clears only undo,
                    // and the next tap clears pass.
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

    public void setButtons(int id1, int id2) { // 两个按钮图标
        imageViewChooseQuestion.setImageResource(id1);
        imageViewTip.setImageResource(id2);
    }

    /**
     * Showing gives a red background and the undo icon. Hiding restores a transparent background
     * and the tip icon.
     */
    public void setRightRed(boolean show) {
        rightLinearLayout.setBackgroundColor(
                show ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.transparent));
        imageViewTip.setImageResource(show ? R.drawable.undo : R.drawable.tip);
        undoState = show;
    }

    public void setRightPass(boolean show) {
        // The background is always cleared, even when showing, so turning pass on removes undo's
        // red background but leaves undoState unchanged.
        rightLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        imageViewTip.setImageResource(show ? R.drawable.piece_go : R.drawable.tip);
        passState = show;
    }

    public boolean getUndoState() {
        return undoState;
    }

    public boolean getPassState() {
        return passState;
    }

    public void setOnCustomerClickListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }
}
