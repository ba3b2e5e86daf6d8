/*
 * A popup card that explains the scoring rule for one game time category, placed centered under
 * the view that opened it. The constructor fixes the popup size in dp, larger on tablets. show
 * fills in the text and background for the given GameChessType, disables the anchor, positions the
 * window and plays a bounce animation. dismiss re-enables the anchor, so the anchor stays
 * unclickable only while the popup is open.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.DensityUtil;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.MyBounceInterpolator;

public class ScoreHelpWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private WindowItemClickListener listener;
    private UITextView tvContent;
    /**
     * Set by show and read by dismiss; it is null until the first show, which is why dismiss
     * checks it.
     */
    private View anchor;

    public void setOnWindowItemClickListener(WindowItemClickListener listener) {
        this.listener = listener;
    }

    public ScoreHelpWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.score_help, null);
        tvContent = (UITextView) view.findViewById(R.id.tv_content);
        // On a phone the size is 250 by 380 dp. On a tablet these values are overwritten with 325
        // by 494 dp, and the text is set to 18 sp (converted to pixels) with 1.2 line spacing.
        this.setWidth(DensityUtil.dip2px(context, 250));
        this.setHeight(DensityUtil.dip2px(context, 380));
        if (TDLayoutMgr.isPad) {
            this.setWidth(DensityUtil.dip2px(context, 325));
            this.setHeight(DensityUtil.dip2px(context, 494));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(context, 18));
            tvContent.setLineSpacing(0,1.2f);
        }

        // A non-null background, together with setFocusable(true), lets a touch outside the popup
        // close it. The empty BitmapDrawable draws nothing.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.update();
        setAnimationStyle(0);

        this.setContentView(view);
    }

    private <V extends View> V getView(View contentView, int resId) {
        return (V) contentView.findViewById(resId);
    }

    public void show(View anchor, GameChessTypeProto.GameChessType tp) {
        String content = "";

        // Each category gets HTML with a red label followed by its rule text. A type not listed
        // here leaves content empty and keeps whatever background the text view already had.
        switch (tp) {
            case CHESS_TIME1:
                content = "<font color='#ff0000'>超快</font>&nbsp;即单方40回合总时限小于3分钟。"
                        + "前6局为定级赛，分值升降较大。";
                // On phones the first and last categories use left and right variants of the
                // background; tablets use the plain one for every category.
                if (TDLayoutMgr.isPad) {
                    tvContent.setBackgroundResource(R.drawable.bg_score_help);
                } else {
                    tvContent.setBackgroundResource(R.drawable.bg_score_help_left);
                }
                break;
            case CHESS_TIME2:
                content = "<font color='#ff0000'>快棋</font>&nbsp;即单方40回合总时限大于3分钟小于15分钟。"
                        + "前6局为定级赛，分值升降较大。";
                tvContent.setBackgroundResource(R.drawable.bg_score_help);
                break;
            case CHESS_TIME3:
                content = "<font color='#ff0000'>标准</font>&nbsp;即单方40回合总时限大于15分小于24小时。"
                        + "前6局为定级赛，分值升降较大。";
                tvContent.setBackgroundResource(R.drawable.bg_score_help);
                break;
            case CHESS_COM:
                content = "<font color='#ff0000'>通讯赛</font>&nbsp;即N天走一步棋，可同时下30盘。"
                        + "前6局为定级赛，分值升降较大。";
                if (TDLayoutMgr.isPad) {
                    tvContent.setBackgroundResource(R.drawable.bg_score_help);
                } else {
                    tvContent.setBackgroundResource(R.drawable.bg_score_help_right);
                }
                break;
        }
        tvContent.setText(Html.fromHtml(content));
        this.anchor = anchor;
        this.anchor.setClickable(false);
        int[] l = new int[2];
        anchor.getLocationOnScreen(l);
        int x = l[0], y = l[1], w = anchor.getWidth(), h = anchor.getHeight();
        // Center the popup horizontally below the anchor
        x += w / 2;
        // Example: an anchor at screen x 400 that is 200 px wide, with a 500 px popup, gives x =
        // 400 + 100 - 250 = 250. y is the anchor's bottom edge on screen.
        x -= this.getWidth() / 2;

        y += h;
        if (!(this instanceof PopupWindow)) {
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, anchor, Gravity.NO_GRAVITY, x, y);  }
        animateButton();
    }

    @Override
    public void dismiss() {
        // The anchor is re-enabled after the window closes, whether it was closed by onClick, by
        // an outside touch or by a direct call.
        super.dismiss();
        if(anchor != null) {
            anchor.setClickable(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any click routed here closes the popup before the id switch runs.
        dismiss();
        switch (v.getId()) {

            default:
                if (listener == null) {
                    break;
                }
                break;
        }
    }

    /**
     * Loads R.anim.bounce, sets it to 500 ms with MyBounceInterpolator, and runs it on the popup's
     * content view.
     */
    void animateButton() {
        Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        double animationDuration = 500;
        myAnim.setDuration((long) animationDuration);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.18, 22d);
        myAnim.setInterpolator(interpolator);
        getContentView().startAnimation(myAnim);
    }

    public interface WindowItemClickListener {
        void onWindowItemClick(PopupWindow menuWindow, int id);
    }


}
