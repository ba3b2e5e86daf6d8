/*
 * Tip dialog with a title, a text body, a close icon, and either two buttons or one single button.
 * The constructor finds the views and calls remeasure, which sizes everything from the screen
 * width and the images' aspect ratios. setButtons or setButton chooses the button layout and sets
 * the listener. Any click first dismisses the dialog, then reports which: 0 for the left or single
 * button, 1 for the right button, BTN_CLOSE for the close icon.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

@SuppressWarnings("deprecation")
public class TipDialog extends BaseDialog implements View.OnClickListener {
    private StrokedTextView tvTitle;
    private UITextView tvContent;
    private ZoomButton btnLeft;
    private ZoomButton btnRight;
    private DialogOnClickListener listener;
    private View viewBtns;
    private ZoomButton btnSingle;
    private int btnHeight;
    
    /**
     * Value of which passed for the close icon, kept apart from the button values 0 and 1.
     */
    public static final int BTN_CLOSE = 2;
    
    public TipDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_tip);
        
        btnLeft = (ZoomButton) findViewById(R.id.btn_left);
        btnRight = (ZoomButton) findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
        tvContent = (UITextView) findViewById(R.id.tv_content);
        findViewById(R.id.iv_close).setOnClickListener(this);
        viewBtns = findViewById(R.id.view_btns);
        btnSingle = (ZoomButton) findViewById(R.id.btn_single);
        btnSingle.setOnClickListener(this);
        // Runs after the views are found, since remeasure sizes btnLeft, btnRight, tvTitle and
        // tvContent. setButton later reads the btnHeight it stores.
        remeasure();
    }
    
    /**
     * Sizes follow the background width: 70% of screen width on a pad, 90% otherwise. Heights are
     * width times getImgRate, the image's height-to-width ratio. On a 1000 px phone: background
     * 900 px wide; close icon 65 px with 32 px margins; container top margin 13 + 32 = 45; each
     * button 387 px wide with a 30 px gap; title text 47 px; body text 42 px; body padding 63 px.
     */
    private void remeasure() {
        View viewBg = findViewById(R.id.view_bg);
        ViewGroup.LayoutParams bgLp = viewBg.getLayoutParams();
        if (TDLayoutMgr.isPad) {
            bgLp.width = (int) (TDLayoutMgr.screenW * 0.7);
        } else {
            bgLp.width = (int) (TDLayoutMgr.screenW * 0.9);
        }
        bgLp.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.bg_tip_dialog) * bgLp.width);
        viewBg.setLayoutParams(bgLp);
        
        View vClose = findViewById(R.id.iv_close);
        RelativeLayout.LayoutParams closeLp = (RelativeLayout.LayoutParams) vClose.getLayoutParams();
        closeLp.width = (int) (bgLp.width * 0.073);
        closeLp.height = (int) (closeLp.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_dialog_close));
        closeLp.rightMargin = closeLp.width / 2;
        closeLp.topMargin = closeLp.rightMargin;
        closeLp.bottomMargin = closeLp.topMargin;
        vClose.setLayoutParams(closeLp);
        
        View viewContainer = findViewById(R.id.view_container);
        RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) viewContainer.getLayoutParams();
        containerLp.width = bgLp.width;
        containerLp.topMargin = (int) (closeLp.width * 0.2 + closeLp.topMargin);
        // Taking the top margin off twice leaves an equal band below the container.
        containerLp.height = bgLp.height - containerLp.topMargin * 2;
        viewContainer.setLayoutParams(containerLp);
        
        LinearLayout.LayoutParams btnLeftLp = (LinearLayout.LayoutParams) btnLeft.getLayoutParams();
        btnLeftLp.width = (int) (bgLp.width * 0.43);
        btnLeftLp.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.btn_confirm) * btnLeftLp.width);
        btnLeftLp.rightMargin = bgLp.width / 30;
        btnLeftLp.leftMargin = 0;
        btnLeft.setLayoutParams(btnLeftLp);
        
        LinearLayout.LayoutParams btnRightLp = (LinearLayout.LayoutParams) btnRight.getLayoutParams();
        btnRightLp.leftMargin = 0;
        btnRightLp.rightMargin = 0;
        btnRightLp.width = btnLeftLp.width;
        btnRightLp.height = btnLeftLp.height;
        btnRight.setLayoutParams(btnRightLp);
        
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, bgLp.width / 19);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, bgLp.width / 21);
        
        int p = (int) (bgLp.width * 0.07);
        tvContent.setPadding(p, 0, p, 0);
        
        // Kept for setButton, so a single button is as tall as the paired ones.
        btnHeight = btnRightLp.height;
    }
    
    @Override
    public void setTitle(@StringRes int title) {
        // The resource id is turned into text, then passed to the String overload.
        setTitle(getString(title));
    }
    
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    
    /**
     * Shows the button pair and hides the single button. The int parameters are drawable ids and
     * shadow the button fields, hence the this. prefix.
     */
    public void setButtons(@DrawableRes int btnLeft, @DrawableRes int btnRight, DialogOnClickListener listener) {
        viewBtns.setVisibility(View.VISIBLE);
        btnSingle.setVisibility(View.GONE);
        this.listener = listener;
        this.btnLeft.setBackgroundResource(btnLeft);
        this.btnRight.setBackgroundResource(btnRight);
    }
    
    public void setButton(@DrawableRes int btn, DialogOnClickListener listener) {
        viewBtns.setVisibility(View.GONE);
        btnSingle.setBackgroundResource(btn);
        btnSingle.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnSingle.getLayoutParams();
        lp.height = btnHeight;
        // Keeps the drawable's aspect ratio: a height of 120 px with a rate of 0.4 gives a width
        // of 300 px.
        lp.width = (int) (lp.height / MathUtil.getImgRate(getContext(), btn));
        btnSingle.setLayoutParams(lp);
        this.listener = listener;
    }
    
    public void setContent(@StringRes int content) {
        setContent(getString(content));
    }
    
    public void setContentTextColor(int color) {
        tvContent.setTextColor(color);
    }
    
    public void setContent(String content) {
        tvContent.setText(content);
    }
    
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The dialog is dismissed before the listener runs. A missing listener just closes it.
        dismiss();
        if (listener != null) {
            switch (view.getId()) {
                case R.id.btn_left:
                    listener.onClick(this, 0);
                    break;
                case R.id.btn_right:
                    listener.onClick(this, 1);
                    break;
                case R.id.btn_single:
                    listener.onClick(this, 0);
                    break;
                case R.id.iv_close:
                    listener.onClick(this, BTN_CLOSE);
                    break;
            }
        }
    }
    
    public interface DialogOnClickListener {
        public void onClick(TipDialog baseDialog, int which);
    }
}
