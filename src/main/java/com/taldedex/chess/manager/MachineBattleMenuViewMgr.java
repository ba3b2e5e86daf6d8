/*
 * Binds the bottom menu of the game-against-computer screen and forwards each button press to one
 * OnMenuClickListener. initViews receives the menu's root view, finds the buttons and registers
 * this object as their click handler. It also gives the next and previous buttons this object as
 * the callback that supplies the board and controller, which it takes from the same listener.
 * Until a listener is set, clicks do nothing and both getters return null.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.ui.ChessBoardButton;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TDChessController;

/**
 * 人机对战页底部菜单：前进、后退，以及换边、难度、执白重开、执黑重开、提示、退出。
 * 根视图 view_battle_menu 中：iv_next、iv_previous、btn_change_side、btn_change_level、
 * btn_play_white、btn_play_black、btn_tip、btn_exit。
 */
public class MachineBattleMenuViewMgr extends BaseViewMgr implements View.OnClickListener, ChessBoardButton.ChessHandlerParamCallback {

    private ChessBoardButton viewNext;
    private ChessBoardButton viewPrevious;
    private OnMenuClickListener listener;

    public MachineBattleMenuViewMgr(Activity activity) {
        super(activity, R.id.view_battle_menu);
    }

    @Override
    protected void initViews(View mParent) {
        viewNext = (ChessBoardButton) mParent.findViewById(R.id.iv_next);
        viewPrevious = (ChessBoardButton) mParent.findViewById(R.id.iv_previous);
        // Next is registered with false and previous with true; both use this object as the
        // ChessHandlerParamCallback.
        viewNext.setChessArea(this, false);
        viewPrevious.setChessArea(this, true);
        int[] ids = {R.id.iv_next, R.id.iv_previous, R.id.btn_change_side, R.id.btn_change_level,
                R.id.btn_play_white, R.id.btn_play_black, R.id.btn_tip, R.id.btn_exit};
        for (int id : ids) {
            // Every id in the list must exist under the root, or findViewById returns null and
            // this line throws.
            mParent.findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * 前进、后退按钮的皮肤，null 时用默认图片
     */
    public void updateTheme(Drawable nextBtnDrawable, Drawable prevBtnDrawable) {
        // Only nextBtnDrawable chooses the branch; once a next image is given, prevBtnDrawable is
        // applied as it is.
        if (nextBtnDrawable == null) {
            viewNext.setBackgroundResource(R.mipmap.battle_btn_next);
            viewPrevious.setBackgroundResource(R.mipmap.battle_btn_previous);
        } else {
            // setBackgroundDrawable is the older name for setBackground.
            viewNext.setBackgroundDrawable(nextBtnDrawable);
            viewPrevious.setBackgroundDrawable(prevBtnDrawable);
        }
    }

    @Override
    public ChessBoardPlay getChessBoardView() {
        // Returns null until a listener is set.
        return listener != null ? listener.getChessBoardView() : null;
    }

    @Override
    public TDChessController getChessController() {
        return listener != null ? listener.getChessController() : null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click goes to VdsAgent first, even when no listener is set.
        VdsAgent.onClick(this, v);
        if (listener == null) {
            return;
        }
        // Ids outside the list fall through with no action.
        switch (v.getId()) {
            case R.id.iv_next:
                listener.onNext();
                break;
            case R.id.iv_previous:
                listener.onPrevious();
                break;
            case R.id.btn_change_side:
                listener.onChangeSide();
                break;
            case R.id.btn_change_level:
                listener.onChangeLevel();
                break;
            case R.id.btn_play_white:
                listener.onPlayWhite();
                break;
            case R.id.btn_play_black:
                listener.onPlayBlack();
                break;
            case R.id.btn_tip:
                listener.onTip();
                break;
            case R.id.btn_exit:
                listener.onExit();
                break;
        }
    }

    /**
     * The host screen implements this. The two getters serve the step buttons, and each other
     * method answers one menu button.
     */
    public interface OnMenuClickListener {
        ChessBoardPlay getChessBoardView();

        TDChessController getChessController();

        void onNext();

        void onPrevious();

        void onExit();

        void onChangeSide();

        void onChangeLevel();

        void onPlayWhite();

        void onPlayBlack();

        void onTip();
    }
}
