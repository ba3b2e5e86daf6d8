/*
 * Shows both players of a live game: names, scores, clocks and result. Child views are caught by
 * id in onViewAdded as the layout adds them, and both clock labels get a rounded background that
 * turns green when selected. setTurn selects the clock of the side to move, while setInfo and
 * setTime fill in the labels.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

/**
 * 直播间游戏双方信息view
 */

public class GameILiveTitleView extends UIRelativeLayout {

    private TextView tvWhiteName;
    private TextView tvWhiteScore;

    private TextView tvBlackName;
    private TextView tvBlackScore;

    private TextView tvWhiteTime;
    private TextView tvBlackTime;

    private TextView tvGameResult;
    /**
     * Corner radius for both clock backgrounds: 6 units scaled by TDLayoutMgr.getActualPX.
     */
    private int radius;

    public GameILiveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = (int)TDLayoutMgr.getActualPX(6);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.tv_nickname_1:
                tvWhiteName = (TextView) child;
                break;
            case R.id.tv_nickname_2:
                tvBlackName = (TextView) child;
                break;
            case R.id.tv_score_1:
                tvWhiteScore = (TextView) child;
                break;
            case R.id.tv_time_2:
                tvBlackTime = (TextView) child;
                tvBlackTime.setBackgroundDrawable(createSelectorBg(radius, radius));
                break;
            case R.id.tv_time_1:
                tvWhiteTime = (TextView) child;
                tvWhiteTime.setBackgroundDrawable(createSelectorBg(radius, radius));
                // White's clock starts selected, so it is highlighted before any call to setTurn.
                tvWhiteTime.setSelected(true);
                break;
            case R.id.tv_score_2:
                tvBlackScore = (TextView) child;
                break;
            case R.id.tv_game_result:
                tvGameResult = (TextView) child;
                break;
        }
    }

    public void setInfo(GlobalGameListInfo.GlobalGameInfo info) {
        // Needs the layout children to have been added first; until then these fields are null.
        tvWhiteName.setText(info.getWhiteName());
        tvWhiteScore.setText("" + info.getWhiteScore());
        tvWhiteName.setSelected(true);
        tvWhiteScore.setSelected(true);

        tvBlackName.setText(info.getBlackName());
        tvBlackScore.setText("" + info.getBlackScore());

        // A result of "*" leaves the label as it was; any other string replaces it.
        if (!"*".equals(info.getResult())) {
            tvGameResult.setText(info.getResult());
        }
    }

    public void setTime(String whiteTime, String blackTime) {
        tvWhiteTime.setText(whiteTime);
        tvBlackTime.setText(blackTime);
    }

    /**
     * setCornerRadii takes x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
     * first four values shape the top corners and the last four the bottom ones.
     */
    private Drawable createSelectorBg(float topRadius, float bottomRadius) {
        float[] radius = new float[]{
                topRadius, topRadius,
                topRadius, topRadius,
                bottomRadius, bottomRadius,
                bottomRadius, bottomRadius};
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadii(radius);
        normal.setColor(Color.parseColor("#1E2A33"));

        GradientDrawable pressed = new GradientDrawable();
        pressed.setCornerRadii(radius);
        pressed.setColor(Color.parseColor("#41FF00"));

        // The selected state is added before the empty state set because StateListDrawable uses
        // the first match, and the empty set matches any state.
        bg.addState(new int[]{android.R.attr.state_selected}, pressed);
        bg.addState(new int[]{}, normal);
        return bg;
    }

    public void setTurn(boolean whiteMove) {
        tvWhiteTime.setSelected(whiteMove);
        // Black's state is derived from white's, so exactly one clock is highlighted.
        tvBlackTime.setSelected(!tvWhiteTime.isSelected());
    }
}
