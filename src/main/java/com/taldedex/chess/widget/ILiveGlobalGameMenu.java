/*
 * Bottom menu bar for a game being watched, with exit, chat, previous game, next game and a
 * more-options button. Taps on exit, previous and next are forwarded to an
 * ILiveGlobalGameMenuCallback, and the chat button opens the message view supplied through
 * setMsgListView. The more-options dialog is built lazily and calls back into this class, which
 * relays game changes and collect toggles to the same callback. The collect flag set from outside
 * is handed to the dialog each time it is shown.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.GlobalGameMoreMenuCallback;
import com.taldedex.chess.interf.ILiveGlobalGameMenuCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.dialog.GameILiveMoreMenuDialog;

/**
 * About 观棋游戏中的全局功能菜单
 */

public class ILiveGlobalGameMenu extends LinearLayout implements View.OnClickListener, GlobalGameMoreMenuCallback {
    private ILiveMsgListView msgSendView;
    private View tvChat;
    private ILiveGlobalGameMenuCallback gameMenuCallback;
    private GameILiveMoreMenuDialog moreMenuDialog;
    /**
     * Whether the current game is collected. It is passed to the dialog on every show, so a
     * setCollect call takes effect on the next tap of the more button.
     */
    private boolean collect;
    private boolean isHistoryGame;

    public ILiveGlobalGameMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.menu_ilive_grobal_game, this);
        initViews();
    }

    public void setMenuCallback(ILiveGlobalGameMenuCallback gameMenuCallback) {
        this.gameMenuCallback = gameMenuCallback;
    }

    public int getViewHeight() {
        // A fixed height of 120 units, scaled to actual pixels by TDLayoutMgr.
        return (int) TDLayoutMgr.getActualPX(120);
    }

    public void setMsgListView(ILiveMsgListView msgSendView) {
        this.msgSendView = msgSendView;
    }

    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    private void initViews() {
        getView(R.id.tv_exit).setOnClickListener(this);
        tvChat = getView(R.id.tv_chat);
        tvChat.setOnClickListener(this);
        getView(R.id.tv_previous).setOnClickListener(this);
        getView(R.id.tv_next).setOnClickListener(this);
        getView(R.id.tv_more).setOnClickListener(this);
    }

    public void setHistoryGame(boolean historyGame) {
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_exit:
                if (gameMenuCallback != null) {
                    gameMenuCallback.onExit();
                }
                break;
            case R.id.tv_chat: // 发送聊天消息
                // Chat opens only when the button is fully opaque, so lowering its alpha disables
                // it. msgSendView must be set before this point.
                if (view.getAlpha() == 1) {
                    msgSendView.show(true, this);
                }
                break;
            case R.id.tv_previous: // 切换上一局
                if (gameMenuCallback != null) {
                    gameMenuCallback.onPrevious();
                }
                break;
            case R.id.tv_next: // 切换下一局
                if (gameMenuCallback != null) {
                    gameMenuCallback.onNext();
                }
                break;
            case R.id.tv_more: // 更多操作
                // Built once on the first tap, with this menu as its callback, then reused.
                if (moreMenuDialog == null) {
                    moreMenuDialog = new GameILiveMoreMenuDialog(getContext(), this);
                }
                moreMenuDialog.show(collect);
                break;
        }
    }

    @Override
    public void onChangeGame(boolean isNext) {
        if (gameMenuCallback != null) {
            gameMenuCallback.onChangeGame(isNext);
        }
    }

    @Override
    public void onCollectPgn(boolean isCollect) {
        if (gameMenuCallback != null) {
            gameMenuCallback.onCollectPgn(isCollect);
        }
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Lets the host pass its pause on to the dialog, but only if the dialog has been created.
     */
    public void onPause() {
        if (moreMenuDialog != null) {
            moreMenuDialog.onPause();
        }
    }
}
