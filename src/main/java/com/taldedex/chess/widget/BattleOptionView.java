/*
 * Builds four battle option cards: new game, machine, communicate and wheel, in that order. Each
 * card's id is set to its icon resource id, and onClick uses that id to choose which activity to
 * start. All card sizes are fractions of TDLayoutMgr.referHeight. The background views of the
 * communicate and wheel cards are kept so setNewMessage can mark them selected when those rooms
 * have news.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CommunicationListActivity;
import com.taldedex.chess.app.activity.CreateBattleActivity;
import com.taldedex.chess.app.activity.MachineBattleActivity;
import com.taldedex.chess.app.activity.WheelBattleListActivity;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.SparseViewHolder;

public class BattleOptionView extends LinearLayout implements View.OnClickListener {

    View communicateBg;
    View wheelBg;

    public BattleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: only the card built with isLast true also gets a right margin.
        addView(getOptionView(this, R.mipmap.text_new_game, R.mipmap.ic_new_game, false));
        addView(getOptionView(this, R.mipmap.text_offline_game, R.mipmap.ic_machine, false));
        addView(getOptionView(this, R.mipmap.text_communicate_game, R.mipmap.ic_communicate, false));
        addView(getOptionView(this, R.mipmap.text_wheel_game, R.mipmap.ic_wheel, true));
    }

    /**
     * Each background is selected only for a count above zero; for example, (3, 0) selects the
     * communicate background and clears the wheel one.
     */
    public void setNewMessage(int comuRoomCount, int wheelRoomCount) {
        communicateBg.setSelected(comuRoomCount > 0);
        wheelBg.setSelected(wheelRoomCount > 0);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // This card is started for a result with request code 11, and the cast requires the
            // hosting context to be an Activity.
            case R.mipmap.ic_communicate:
                Activity activity = (Activity) getContext();
                activity.startActivityForResult(new Intent(getContext(), CommunicationListActivity.class), 11);
                break;
            case R.mipmap.ic_machine:
                getContext().startActivity(new Intent(getContext(), MachineBattleActivity.class));
                break;
            case R.mipmap.ic_new_game:
                getContext().startActivity(new Intent(getContext(), CreateBattleActivity.class));
                break;
            case R.mipmap.ic_wheel:
                getContext().startActivity(new Intent(getContext(), WheelBattleListActivity.class));
                break;
        }
    }

    /**
     * Sizes scale with referHeight; for example, 1000 gives a left margin of 5, a card background
     * 122 wide, a title 26 high and a 107 by 107 icon. The background height is its width times
     * MathUtil.getImgRate for the selected card image. The title width is its height divided by
     * the rate for the title image.
     */
    private View getOptionView(ViewGroup parent, int title, int icon, boolean isLast) {
        int referHeight = TDLayoutMgr.referHeight;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_battle_option, parent, false);
        view.setOnClickListener(this);
        // Using the icon id as the view id lets onClick's switch tell the cards apart, since each
        // card has a different icon.
        view.setId(icon);
        // Inflating with this view as the parent yields LinearLayout.LayoutParams, the
        // LayoutParams type named here.
        LayoutParams viewLp = (LayoutParams) view.getLayoutParams();
        viewLp.leftMargin = (int) (referHeight * 0.005);
        if (isLast) {
            viewLp.rightMargin = viewLp.leftMargin;
        }
        view.setLayoutParams(viewLp);

        View viewBg = SparseViewHolder.getView(view, R.id.view_bg);
        RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) viewBg.getLayoutParams();
        bgLp.width = (int) (referHeight * 0.122);
        bgLp.height = (int) (bgLp.width * MathUtil.getImgRate(getContext(), R.mipmap.battle_game_card_select));
        viewBg.setLayoutParams(bgLp);

        ImageView ivTitle = (ImageView) SparseViewHolder.getView(view, R.id.iv_title);
        // The cast assumes the title and icon sit directly in a LinearLayout inside the card
        // layout.
        LayoutParams titleLp = (LayoutParams) ivTitle.getLayoutParams();
        titleLp.height = (int) (referHeight * 0.026);
        titleLp.width = (int) MathUtil.div(titleLp.height, MathUtil.getImgRate(getContext(), title));
        ivTitle.setLayoutParams(titleLp);
        ivTitle.setImageResource(title);

        ImageView ivIcon = (ImageView) SparseViewHolder.getView(view, R.id.iv_icon);
        LayoutParams iconLp = (LayoutParams) ivIcon.getLayoutParams();
        iconLp.width = (int) (referHeight * 0.107);
        iconLp.height = iconLp.width;
        ivIcon.setLayoutParams(iconLp);
        ivIcon.setImageResource(icon);
        // Cards start unselected; setNewMessage toggles the communicate and wheel backgrounds
        // later.
        viewBg.setSelected(false);
        // Only these two backgrounds are kept, because setNewMessage changes only them.
        if (icon == R.mipmap.ic_communicate) {
            communicateBg = viewBg;
        } else if (icon == R.mipmap.ic_wheel) {
            wheelBg = viewBg;
        }
        return view;
    }
}
