/*
 * An abstract base for themed dialogs: a fixed frame with a title, a close button and a content
 * area that each subclass fills. The constructor inflates the frame and asks the subclass for its
 * body through getContentView. remeasure then sizes everything from the screen width and finally
 * calls relayoutView. Both abstract methods run inside this constructor, so fields a subclass
 * assigns in its own constructor are not yet set when they are called.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public abstract class ThemeDialog extends BaseDialog implements View.OnClickListener {

    protected StrokedTextView tvTitle;
    protected ZoomButton btnClose;
    private RelativeLayout rlContent;

    protected ThemeDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_theme);
        rlContent = (RelativeLayout) findViewById(R.id.view_dialog_content);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);

        btnClose = (ZoomButton) findViewById(R.id.iv_close);
        btnClose.setOnClickListener(this);

        rlContent.addView(getContentView(rlContent));

        remeasure();
    }

    private void remeasure() {
        // All sizes are fractions of w: 70% of the screen width on tablets and 90% on phones. With
        // screenW 1080 on a phone, w is 972. The close button is then 70 px wide with 9 px right,
        // top and bottom margins, the title text is 51 px with 21 and 24 px margins, and the
        // content area has 8 px side and bottom margins.
        int w;
        if (TDLayoutMgr.isPad) {
            w = (int) (TDLayoutMgr.screenW * 0.7);
        } else {
            w = (int) (TDLayoutMgr.screenW * 0.9);
        }
        View contentView = findViewById(R.id.rl_parent);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = w;
        contentView.setLayoutParams(lp);

        ViewGroup.MarginLayoutParams mlp = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
        mlp.width = (int) (w * 0.073);
        // The height keeps the close icon's proportions by scaling the width with
        // MathUtil.getImgRate for that image.
        mlp.height = (int) (mlp.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_dialog_close));
        mlp.rightMargin = w / 107;
        mlp.topMargin = mlp.rightMargin;
        mlp.bottomMargin = mlp.topMargin;
        btnClose.setLayoutParams(mlp);

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 19);
        RelativeLayout.LayoutParams lp_ = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        lp_.topMargin = w / 45;
        lp_.bottomMargin = w / 40;
        tvTitle.setLayoutParams(lp_);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) (rlContent.getLayoutParams());
        rlContent.setBackgroundResource(getContentBackground());
        Window window = getWindow();
        window.getDecorView().requestLayout();
        lp2.leftMargin = w / 110;
        lp2.rightMargin = lp2.leftMargin;
        lp2.bottomMargin = lp2.leftMargin;
        rlContent.setLayoutParams(lp2);

        relayoutView(w);
    }

    /**
     * Subclasses can override this to change the content area's background; it is applied during
     * remeasure.
     */
    public int getContentBackground() {
        return R.drawable.comm_dialog_content_bg;
    }

    public abstract void relayoutView(int width);

    public abstract View getContentView(ViewGroup parent);

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // SaveDialog calls this first from its own onClick, so the close button keeps closing the
        // dialog there.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

}
