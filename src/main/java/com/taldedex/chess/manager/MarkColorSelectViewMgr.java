/*
 * Drives a panel of six color swatches for picking a mark color, plus a close control that hides
 * it. Each swatch carries its color string as a tag. The chosen swatch gets a white rounded frame
 * and is remembered, so show reports and highlights the last choice again. dismiss either reports
 * the close to the listener or, when put to sleep, hides the panel silently.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.RoundDrawable;
import com.taldedex.chess.widget.ui.UIImageView;

public class MarkColorSelectViewMgr extends BaseViewMgr implements View.OnClickListener{
    onMarkColorSelectListener listener;
    /**
     * True after dismiss(true); cleared again by show.
     */
    private boolean isSleep; //隐藏标识
    private int bgCorner;
    /**
     * Swatch currently framed; setCurrSelectColor clears its background before framing another.
     */
    private View lastView;
    private View currColorView;
    private RoundDrawable colorBg;

    public MarkColorSelectViewMgr(Activity activity, int rootId, onMarkColorSelectListener listener) {
        super(activity, rootId);
        this.listener = listener;
    }

    @Override
    protected void resetLayoutParams() {
    }

    @Override
    protected void initViews(View rootView) {
        rootView.findViewById(R.id.v_down).setOnClickListener(this);
        UIImageView ivColor1 = (UIImageView) rootView.findViewById(R.id.iv_color_1);
        UIImageView ivColor2 = (UIImageView) rootView.findViewById(R.id.iv_color_2);
        UIImageView ivColor3 = (UIImageView) rootView.findViewById(R.id.iv_color_3);
        UIImageView ivColor4 = (UIImageView) rootView.findViewById(R.id.iv_color_4);
        UIImageView ivColor5 = (UIImageView) rootView.findViewById(R.id.iv_color_5);
        UIImageView ivColor6 = (UIImageView) rootView.findViewById(R.id.iv_color_6);

        // Computed before the swatches are set up, because initColorView reads it. For example, an
        // 80 px swatch gives a 10 px frame corner and a 9 px swatch corner.
        bgCorner = (int) (TDLayoutMgr.getActualPX(ivColor6.uip.width) / 8f);

        // The array needs at least six entries, one per swatch in order.
        String[] colors = rootView.getContext().getResources().getStringArray(R.array.markColorList);
        initColorView(ivColor1, colors[0]); //默认选择第一种颜色
        // The first swatch stays the choice until another is clicked.
        currColorView = ivColor1;
        initColorView(ivColor2, colors[1]);
        initColorView(ivColor3, colors[2]);
        initColorView(ivColor4, colors[3]);
        initColorView(ivColor5, colors[4]);
        initColorView(ivColor6, colors[5]);

        colorBg = new RoundDrawable(Color.WHITE, bgCorner);
    }

    private void initColorView(ImageView imageView, String color) {
        imageView.setOnClickListener(this);
        imageView.setTag(color);
        imageView.setImageDrawable(new RoundDrawable(Color.parseColor(color), (int) (bgCorner * 0.95))); //背景圆角略小于白色选择框
    }

    public void show() {
        try {
            // Reports the remembered color on every show, even if it did not change, and frames
            // its swatch again.
            isSleep = false;
            parent.setVisibility(View.VISIBLE);
            if(listener != null){
                listener.onMarkColorSelect((String) currColorView.getTag());
            }
            setCurrSelectColor(currColorView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isSleep(){
        return isSleep;
    }

    public boolean isShow(){
        return parent.getVisibility() == View.VISIBLE;
    }

    /**
     * With isSleep false the listener's onDismiss runs before hiding; with true the panel hides
     * without a callback.
     */
    public void dismiss(boolean isSleep) {
        this.isSleep = isSleep;
        if(!isSleep && listener != null){
            listener.onDismiss();
        }
        parent.setVisibility(View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no listener every click, including the close control, is ignored.
        if(listener == null) return;
        switch (v.getId()){
            case R.id.v_down:
                dismiss(false);
                break;
            // Every other clicked view is a swatch whose tag is its color string.
            default:
                listener.onMarkColorSelect((String) v.getTag());
                setCurrSelectColor(v);
                currColorView = v;
        }
    }
    private void setCurrSelectColor(View colorView) {
        if(lastView != null){
            lastView.setBackgroundDrawable(null);
        }
        colorView.setBackgroundDrawable(colorBg);
        lastView = colorView;
    }


    public interface onMarkColorSelectListener {
        public void onMarkColorSelect(String color);
        public void onDismiss();
    }
}
