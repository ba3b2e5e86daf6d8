/*
 * Builds a themed dialog whose body is one ImageView showing the auth_photo_example resource,
 * fitted to center. getContentView creates that view and relayoutView sizes it afterwards from the
 * dialog width; the constructor only sets the title.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.util.MathUtil;

/**
 * 教练认证时的证件照示例：显示一张合格照片的样例，点关闭退出。
 */
public class ExampleDialog extends ThemeDialog {

    // Assigned in getContentView, which the ThemeDialog constructor calls first.
    private ImageView ivExample;

    public ExampleDialog(Context context) {
        super(context);
        setTitle(R.string.photo_example);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        ivExample = new ImageView(parent.getContext());
        ivExample.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivExample.setImageResource(R.mipmap.auth_photo_example);
        return ivExample;
    }

    @Override
    public void relayoutView(int width) {
        // The image is 90% of the dialog width, and its height is that width times
        // MathUtil.getImgRate for the same resource; width 1000 gives w 900 and 33 px margins
        // above and below.
        int w = (int) (width * 0.9);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w,
                (int) (w * MathUtil.getImgRate(getContext(), R.mipmap.auth_photo_example)));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = width / 30;
        lp.bottomMargin = width / 30;
        ivExample.setLayoutParams(lp);
    }
}
