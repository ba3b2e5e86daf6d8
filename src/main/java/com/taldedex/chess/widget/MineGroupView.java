/*
 * Builds one menu card: a category image on top of a vertical list of rows, each row made from an
 * entry of a MineViewInfo. The constructor inflates the card and works out the category height,
 * and create fills the card, sizes it and returns the same contentView each time. Calling create
 * again on the same instance clears the old rows and builds new ones in place. Each row carries
 * its ViewInfo as its tag, so one shared click listener can tell the rows apart.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.MineViewInfo;
import com.taldedex.chess.model.info.ViewInfo;
import com.taldedex.chess.util.DensityUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;
import com.taldedex.chess.widget.ui.UITextView;

public class MineGroupView {

    private Context context;

    private View contentView;

    private LinearLayout viewContainer;

    /**
     * 4.4% of the reference height; for example, a referHeight of 1920 gives 84.
     */
    private int categoryHeight ;

    public MineGroupView(Context context, ViewGroup parent) {
        this.context = context;
        // The parent is used only to build layout params, and the view is not attached to it, so
        // the caller adds the returned view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_mine_group, parent, false);
        viewContainer = (LinearLayout) contentView.findViewById(R.id.view_container);
        this.categoryHeight = (int) (TDLayoutMgr.referHeight * 0.044);
        this.contentView = contentView;
    }

    public View create(MineViewInfo info, View.OnClickListener onClickListener) {
        UIImageView ivCategory = (UIImageView) contentView.findViewById(R.id.iv_category);
        ivCategory.setImageResource(info.category);
        // Clears the rows from an earlier create call so they do not pile up.
        if (viewContainer.getChildCount() != 0) {
            viewContainer.removeAllViews();
        }
        int childCount = info.viewInfos.size();
        int orgItemHeight = 0;
        float cornerRadius = DensityUtil.dip2px(context, 9);
        for (int i = 0; i < childCount; i++) {
            ViewInfo viewInfo = info.viewInfos.get(i);
            UIRelativeLayout v = (UIRelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_mine, viewContainer, false);
            if(onClickListener != null){
                v.setOnClickListener(onClickListener);
            }
            // Only the last row gets rounded bottom corners, with a 9 dp radius, so it matches the
            // card's edge; the other rows stay square.
            if(i == childCount - 1){
                v.setBackgroundDrawable(createSelectorBg(0, cornerRadius));
            } else {
                v.setBackgroundDrawable(createSelectorBg(0, 0));
            }
            v.setTag(viewInfo);
            LinearLayout.LayoutParams vLp = (LinearLayout.LayoutParams) v.getLayoutParams();
            // The height of the first row, scaled to pixels, is used for every row when the total
            // height is worked out.
            if(orgItemHeight == 0){
                orgItemHeight = (int) TDLayoutMgr.getActualPX(v.uip.height);
            }
            if(i == 0){
                // The first row is pushed down by the category height so the list starts below the
                // category image.
                vLp.topMargin = categoryHeight;
            }
            v.setLayoutParams(vLp);

            UIImageView ivIcon = (UIImageView) v.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(viewInfo.icon);

            UITextView tvName = (UITextView) v.findViewById(R.id.tv_name);
            tvName.setText(viewInfo.name);

            //判断是否是最后一个item,是就隐藏分割线
            View line = v.findViewById(R.id.view_hor_line);
            if(i == childCount - 1){
                line.setVisibility(View.GONE);
            }

            viewContainer.addView(v);
        }
        LinearLayout.LayoutParams lp;
        RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) viewContainer.getLayoutParams();
        // 51.8% of the reference height; for example, a referHeight of 1920 gives 994.
        containerLp.width = (int) (TDLayoutMgr.referHeight * 0.518);
        viewContainer.setLayoutParams(containerLp);

        RelativeLayout.LayoutParams categoryLp = (RelativeLayout.LayoutParams) ivCategory.getLayoutParams();
        categoryLp.height = categoryHeight;
        // The width is the category height divided by the image ratio that MathUtil reports for
        // category_study, whatever image info.category set.
        categoryLp.width = (int) MathUtil.div(categoryHeight,MathUtil.getImgRate(context, R.mipmap.category_study));
        ivCategory.setLayoutParams(categoryLp);

        // For example, with a category height of 84, rows 120 high and 3 rows, the card is 84 +
        // 360 = 444 tall.
        int contentHeight = categoryHeight + orgItemHeight * childCount;
        // These params come from the parent given to the constructor, so that parent must be a
        // LinearLayout for this cast to work.
        lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.height = contentHeight;
        // Half of the width left over; for example, (1080 - 994) / 2 = 43.
        lp.topMargin = (TDLayoutMgr.referWidth - containerLp.width) / 2;
        contentView.setLayoutParams(lp);

        return contentView;
    }

    /**
     * The radii array holds x and y pairs for the top-left, top-right, bottom-right and
     * bottom-left corners. A StateListDrawable uses the first state that matches, so the empty
     * catch-all state must be added after the pressed state.
     */
    private Drawable createSelectorBg(float topCornerRadius, float bottomCornerRadius){
        float[] radii = new float[]{topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius};
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setCornerRadii(radii);
        gdNormal.setColor(Color.TRANSPARENT);
        GradientDrawable gdPressed = new GradientDrawable();
        gdPressed.setCornerRadii(radii);
        gdPressed.setColor(Color.parseColor("#20ffffff"));
        stateListDrawable.addState(new int[] {
                android.R.attr.state_pressed, android.R.attr.state_enabled
        }, gdPressed);
        stateListDrawable.addState(new int[] {
        }, gdNormal);
        return stateListDrawable;
    }

}
