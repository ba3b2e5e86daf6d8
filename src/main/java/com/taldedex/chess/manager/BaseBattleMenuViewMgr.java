/*
 * Drives the bottom bar of a chess screen: previous and next buttons, a chat button, and a sliding
 * strip of up to five menu buttons whose icons and alphas depend on the battle state. The base
 * constructor finds and positions the views once. After that, setBattleState picks the buttons
 * through refreshMenuBtnList, which returns the width the strip needs, and showMenu animates the
 * strip between folded and that width. Each menu slot's tag holds its icon resource id, so
 * onMenuClick dispatches on what a slot shows, not on which slot it is. Actions go to protected
 * hooks or to the OnMenuClickListener.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.taldedex.chess.R;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.widget.RoundDrawable;
import com.taldedex.chess.widget.ui.ChessBoardButton;
import com.taldedex.chess.widget.ui.UILinearLayout;
import com.taldedex.chess.widget.zoom.ZoomButton;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.gamelogic.TDChessController;

public class BaseBattleMenuViewMgr extends BaseViewMgr implements View.OnClickListener, View.OnTouchListener, ChessBoardButton.ChessHandlerParamCallback
{
    /**
     * Stored for callers through getTag; this class never uses it itself.
     */
    protected Object          tag;
    protected ChessBoardButton viewPrevious;
    protected ChessBoardButton viewNext;
    protected UILinearLayout   viewMenuContent;
    protected View             viewMenuIndicator;
    protected View             viewMenuLeftBg;
    protected View             viewMenuRight;
    protected ZoomButton       btnMenu1;
    protected ZoomButton       btnMenu2;
    protected ZoomButton       btnMenu3;
    protected ZoomButton       btnMenu4;
    protected ZoomButton       btnMenu5;

    /**
     * One of the BATTLE_* constants. Until setBattleState is called, the menu shows only exit.
     * This initializer runs after the base constructor has already called initViews and
     * resetLayoutParams, neither of which reads it.
     */
    protected int              battleState = BATTLE_IDLE;

    /**
     * Read only by refreshMenuBtnList to choose some alphas, so set it before setBattleState or
     * the icons keep the previous mode's alphas until the next refresh.
     */
    private GameModeProto.GameMode gameMode;

    /**
     * Both widths are set in resetLayoutParams during the base constructor. They must keep no
     * initializer, because an initializer would run afterwards and reset them to zero. menuWidth
     * is the strip's padding; menuBtnWithAndMargin is one button plus its right margin.
     */
    private int                menuWidth;
    private int                menuBtnWithAndMargin;
    /**
     * True while next and previous show confirm and cancel images instead of arrows.
     */
    private boolean isShowSecondConfirmButton;

    protected OnMenuClickListener listener;

    /**
     * States are only compared for equality; BATTLE_IDLE and any value not handled in
     * refreshMenuBtnList get the single exit button.
     */
    public static final int BATTLE_IDLE               = 9;
    public static final int BATTLE_BEFORE             = 10;
    public static final int BATTLE_PERIOD             = 11;
    public static final int BATTLE_END                = 12;
    public static final int BATTLE_WATCH              = 13;
    public static final int BATTLE_WATCH_FINISH       = 14;
    public static final int BATTLE_MANUAL             = 15;
    public static final int BATTLE_INVITE_WAITING     = 16;

    /**
     * The base constructor looks up R.id.view_battle_menu in the activity and, if it is found,
     * runs initViews and resetLayoutParams, so the views are ready when this returns.
     */
    public BaseBattleMenuViewMgr(Activity activity)
    {
        super(activity, R.id.view_battle_menu);
    }

    public void setTag(Object tag)
    {
        this.tag = tag;
    }

    public Object getTag()
    {
        return tag;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Only nextBtnDrawable decides the branch: when it is null, both buttons get the default
     * arrows whatever prevBtnDrawable is. Both drawables are kept in the R.id.img tags so
     * showSecondConfirmButton can restore the theme after confirm and cancel.
     */
    public void updateTheme(Drawable nextBtnDrawable,
            Drawable prevBtnDrawable)
    {
        if (null == nextBtnDrawable)
        {
            viewNext.setBackgroundResource(R.mipmap.battle_btn_next);
            viewPrevious.setBackgroundResource(R.mipmap.battle_btn_previous);
        }
        else
        {
            viewNext.setBackgroundDrawable(nextBtnDrawable);
            viewPrevious.setBackgroundDrawable(prevBtnDrawable);
        }
        
        viewNext.setTag(R.id.img, nextBtnDrawable);
        viewPrevious.setTag(R.id.img, prevBtnDrawable);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Darkens the pressed background by multiplying it with gray and removes the tint on
        // release or cancel. Returning false lets the click listener still receive the tap.
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            v.getBackground().setColorFilter(Color.GRAY,
                    PorterDuff.Mode.MULTIPLY);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            v.getBackground().clearColorFilter();
            break;
        }
        return false;
    }

    /**
     * Forwards ChessBoardButton's callback to the listener; returns null until
     * setOnMenuClickListener has been called.
     */
    @Override
    public ChessBoardPlay getChessBoardView()
    {
        return null != listener ? listener.getChessBoardView() : null;
    }

    @Override
    public TDChessController getChessController()
    {
        return null != listener ? listener.getChessController() : null;
    }

    @Override
    public void initViews(View mParent)
    {
        // Each view is cast without a check, so the layout must provide every id with the matching
        // widget type.
        viewMenuContent = (UILinearLayout) mParent.findViewById(R.id.view_menu);

        viewNext = (ChessBoardButton) mParent.findViewById(R.id.iv_next);
        viewPrevious = (ChessBoardButton) mParent.findViewById(R.id.iv_previous);
        viewNext.setOnClickListener(this);
        viewPrevious.setOnClickListener(this);
        // Registers this manager as the buttons' callback source; the flag is false for next and
        // true for previous.
        viewNext.setChessArea(this, false);
        viewPrevious.setChessArea(this, true);
        viewNext.setOnTouchListener(this);
        viewPrevious.setOnTouchListener(this);

        viewMenuIndicator = mParent.findViewById(R.id.btn_battle_menu_left);
        viewMenuIndicator.setOnClickListener(this);

        viewMenuLeftBg = mParent.findViewById(R.id.view_menu_left_bg);
        viewMenuLeftBg.setOnClickListener(this);

        viewMenuRight = mParent.findViewById(R.id.btn_battle_menu_right);
        viewMenuRight.setOnClickListener(this);

        btnMenu1 = (ZoomButton) mParent.findViewById(R.id.btn_menu_1);
        btnMenu1.setOnClickListener(this);

        btnMenu2 = (ZoomButton) mParent.findViewById(R.id.btn_menu_2);
        btnMenu2.setOnClickListener(this);

        btnMenu3 = (ZoomButton) mParent.findViewById(R.id.btn_menu_3);
        btnMenu3.setOnClickListener(this);

        btnMenu4 = (ZoomButton) mParent.findViewById(R.id.btn_menu_4);
        btnMenu4.setOnClickListener(this);

        btnMenu5 = (ZoomButton) mParent.findViewById(R.id.btn_menu_5);
        btnMenu5.setOnClickListener(this);
    }

    public boolean isShowSecondConfirmButton()
    {
        return isShowSecondConfirmButton;
    }

    public void showSecondConfirmButton(boolean isShowSecondConfirmButton)
    {
        // Does nothing when the state is unchanged, so repeated calls never re-apply images.
        if (this.isShowSecondConfirmButton != isShowSecondConfirmButton)
        {
            this.isShowSecondConfirmButton = isShowSecondConfirmButton;
            if (this.isShowSecondConfirmButton)
            {
                viewNext.setBackgroundResource(R.mipmap.btn_confirm);
                viewPrevious.setBackgroundResource(R.mipmap.btn_cancel);
            }
            else
            {
                // Restores the theme saved by updateTheme. A null tag on next means no theme
                // drawable was given, so the default arrows come back.
                Drawable nextDrawable = (Drawable) viewNext.getTag(R.id.img);
                if (null == nextDrawable)
                {
                    viewNext.setBackgroundResource(R.mipmap.battle_btn_next);
                    viewPrevious.setBackgroundResource(R.mipmap.battle_btn_previous);
                }
                else
                {
                    Drawable prevDrawable = (Drawable) viewPrevious.getTag(
                            R.id.img);
                    viewNext.setBackgroundDrawable(nextDrawable);
                    viewPrevious.setBackgroundDrawable(prevDrawable);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        // Passes the click to VdsAgent first. Without a listener, every click is ignored,
        // including the menu toggle.
        VdsAgent.onClick(this, v);
        if (null != listener)
        {
            switch (v.getId())
            {
            case R.id.iv_next:
                // The listener learns whether this tap answered the confirm prompt. For example, a
                // tap on next while confirm is shown calls onNext(true), then both buttons return
                // to arrows.
                listener.onNext(isShowSecondConfirmButton);
                if (isShowSecondConfirmButton)
                {
                    showSecondConfirmButton(false);
                }
                break;
            case R.id.iv_previous:
                listener.onPrevious(isShowSecondConfirmButton);
                if (isShowSecondConfirmButton)
                {
                    showSecondConfirmButton(false);
                }
                break;
            case R.id.view_menu_left_bg:
            case R.id.btn_battle_menu_left:
                showMenu(viewMenuContent, viewMenuIndicator);
                break;
            case R.id.btn_battle_menu_right:
                onMenuChat();
                break;
            // All five slots share one path; the action depends on the icon id in the slot's tag.
            case R.id.btn_menu_1:

            case R.id.btn_menu_2:

            case R.id.btn_menu_3:

            case R.id.btn_menu_4:

            case R.id.btn_menu_5:
                onMenuClick(v);
                break;
            default:
                break;
            }
        }
    }

    /**
     * The indicator's selected flag is the open state: selected means expanded. Expanding rotates
     * the indicator from 0 to 90 degrees while the width grows from the folded width to the width
     * from refreshMenuBtnList; collapsing runs both backwards.
     */
    private void showMenu(final View viewContent, final View btnMenu)
    {
        // Refreshing here makes the expanded width match the current state's button count.
        final int mWidth = refreshMenuBtnList(battleState);
        // The folded width is the strip's height minus 8 scaled pixels, so the folded strip is
        // about as wide as it is tall.
        final int originWidth = (int) (viewContent.getHeight()
                - TDLayoutMgr.getActualPX(8f));
        ObjectAnimator vaRotate = ObjectAnimator.ofFloat(btnMenu,
                View.ROTATION.getName(),
                btnMenu.isSelected() ? 90f : 0f, !btnMenu.isSelected() ? 90f
                        : 0f);

        // Built without a target, this animator only produces values; the listener below copies
        // each one into the strip's layout width.
        ValueAnimator oaInt = ObjectAnimator
                .ofInt(btnMenu.isSelected() ? mWidth : originWidth,
                        !btnMenu.isSelected() ? mWidth : originWidth);
        oaInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                ViewGroup.LayoutParams p = viewContent.getLayoutParams();
                p.width = (Integer) animation.getAnimatedValue();
                viewContent.setLayoutParams(p);
            }
        });
        AnimatorSet as = new AnimatorSet();
        as.playTogether(vaRotate, oaInt);
        as.setDuration(200);
        as.start();

        // The flag flips at once, not when the 200 ms animation ends, so a tap during the
        // animation starts the reverse animation immediately.
        btnMenu.setSelected(!btnMenu.isSelected());
    }

    public void setBattleState(int battleState)
    {
        setBattleState(battleState, false);
    }
    
    public int getBattleState()
    {
        return battleState;
    }

    /**
     * Stores the state and rebuilds the buttons each time. If autoShowMenuContent is set and the
     * strip is folded, it animates open. If the strip is already open, its width snaps to the new
     * button count without animation. If it is folded and auto is off, only the hidden buttons
     * change.
     */
    public void setBattleState(int battleState, boolean autoShowMenuContent)
    {
        this.battleState = battleState;
        int mWidth = refreshMenuBtnList(battleState);
        if(battleState == BATTLE_MANUAL)
        {
        	// Hides the chat button; no other branch here makes it visible again.
        	viewMenuRight.setVisibility(View.GONE);
        }
        
        if (autoShowMenuContent && !viewMenuIndicator.isSelected())
        {
            showMenu(viewMenuContent, viewMenuIndicator);
        }
        else if (viewMenuIndicator.isSelected())
        {
            ViewGroup.LayoutParams p = viewMenuContent.getLayoutParams();
            p.width = mWidth;
            viewMenuContent.setLayoutParams(p);
        }
    }

    public void setGameMode(GameModeProto.GameMode gameMode)
    {
        this.gameMode = gameMode;
    }

    /**
     * Sets visibility, icon, tag and alpha of each slot for the state, and returns menuWidth plus
     * one menuBtnWithAndMargin per visible button. For example, with menuWidth 40 and
     * menuBtnWithAndMargin 100 pixels, BATTLE_PERIOD shows three buttons and returns 340. Alpha
     * 1.0 versus 0.5 acts as the enabled flag in onMenuClick, but only for stop and share.
     */
    public int refreshMenuBtnList(int battleState)
    {
        int mWidth = menuWidth;
        float visualVal;
        switch (battleState)
        {
        case BATTLE_BEFORE:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.GONE);
            btnMenu4.setVisibility(View.GONE);
            btnMenu5.setVisibility(View.GONE);
            
            btnMenu1.setBackgroundResource(R.mipmap.battle_stop);
            // The tag is the icon's resource id that onMenuClick switches on, so the icon and the
            // tag must always be set together.
            btnMenu1.setTag(R.mipmap.battle_stop);
            btnMenu2.setBackgroundResource(R.mipmap.battle_out);
            btnMenu2.setTag(R.mipmap.battle_out);
            
            btnMenu1.setAlpha(1.0f);
            // Exit is dimmed before the battle, but onMenuClick does not check alpha for exit, so
            // it still works.
            btnMenu2.setAlpha(0.5f);
            
            mWidth += menuBtnWithAndMargin * 2;
            break;
        case BATTLE_PERIOD:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.VISIBLE);
            btnMenu4.setVisibility(View.GONE);
            btnMenu5.setVisibility(View.GONE);
            
            btnMenu1.setBackgroundResource(R.mipmap.battle_lose);
            btnMenu1.setTag(R.mipmap.battle_lose);
            btnMenu2.setBackgroundResource(R.mipmap.battle_draw);
            btnMenu2.setTag(R.mipmap.battle_draw);
            btnMenu3.setBackgroundResource(R.mipmap.battle_out);
            btnMenu3.setTag(R.mipmap.battle_out);

            btnMenu1.setAlpha(1.0f);
            btnMenu2.setAlpha(1.0f);
            // Exit is at full alpha only in COMMUNICATE mode.
            visualVal = (gameMode == GameModeProto.GameMode.COMMUNICATE) ? 1.0f
                    : 0.5f;
            btnMenu3.setAlpha(visualVal);

            mWidth += menuBtnWithAndMargin * 3;
            break;
        case BATTLE_INVITE_WAITING:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.GONE);
            btnMenu4.setVisibility(View.GONE);
            btnMenu5.setVisibility(View.GONE);
            
            btnMenu1.setBackgroundResource(R.mipmap.battle_stop);
            btnMenu1.setTag(R.mipmap.battle_stop);
            
            btnMenu2.setBackgroundResource(R.mipmap.battle_out);
            btnMenu2.setTag(R.mipmap.battle_out);
            
            // Stop is dimmed while waiting for an invite, so onMenuClick ignores it; exit stays at
            // full alpha.
            visualVal = 0.5f;
            btnMenu1.setAlpha(visualVal);
            btnMenu2.setAlpha(1.0f);

            mWidth += menuBtnWithAndMargin * 2;
            break;
        case BATTLE_END:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.VISIBLE);
            btnMenu4.setVisibility(View.VISIBLE);
            btnMenu5.setVisibility(View.VISIBLE);

            btnMenu1.setBackgroundResource(R.mipmap.battle_game_again);
            btnMenu1.setTag(R.mipmap.battle_game_again);
            btnMenu2.setBackgroundResource(R.mipmap.battle_analyze);
            btnMenu2.setTag(R.mipmap.battle_analyze);
            btnMenu3.setBackgroundResource(R.mipmap.battle_new_game);
            btnMenu3.setTag(R.mipmap.battle_new_game);
            btnMenu4.setBackgroundResource(R.mipmap.battle_share);
            btnMenu4.setTag(R.mipmap.battle_share);
            btnMenu5.setBackgroundResource(R.mipmap.battle_out);
            btnMenu5.setTag(R.mipmap.battle_out);
            
            // In WHEEL mode, game-again and new-game are dimmed. btnMenu4 holds share here and
            // gets no alpha, so whether share acts depends on the alpha left by the previous
            // state.
            visualVal = (gameMode == GameModeProto.GameMode.WHEEL) ? 0.5f
                    : 1.0f;
            btnMenu1.setAlpha(visualVal);
            btnMenu2.setAlpha(0.5f);
            visualVal = (gameMode == GameModeProto.GameMode.WHEEL) ? 0.5f
                    : 1.0f;
            btnMenu3.setAlpha(visualVal);
            btnMenu5.setAlpha(1.0f);

            mWidth += menuBtnWithAndMargin * 5;
            break;

        case BATTLE_WATCH:
        case BATTLE_WATCH_FINISH:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.VISIBLE);
            btnMenu4.setVisibility(View.GONE);
            btnMenu5.setVisibility(View.GONE);

            btnMenu1.setBackgroundResource(R.mipmap.battle_analyze);
            btnMenu1.setTag(R.mipmap.battle_analyze);
            btnMenu1.setAlpha(0.5f);

            btnMenu2.setBackgroundResource(R.mipmap.battle_share);
            btnMenu2.setTag(R.mipmap.battle_share);
            // Share acts only once watching has finished: its alpha is 0.5 in BATTLE_WATCH and 1.0
            // in BATTLE_WATCH_FINISH.
            visualVal = (battleState == BATTLE_WATCH) ? 0.5f
                    : 1.0f;
            btnMenu2.setAlpha(visualVal);

            btnMenu3.setBackgroundResource(R.mipmap.battle_out);
            btnMenu3.setTag(R.mipmap.battle_out);
            mWidth += menuBtnWithAndMargin * 3;
            break;
        // Alpha is not set on btnMenu1, btnMenu4 and btnMenu5, so it carries over from the previous state.
        // Share's alpha is set to 1.0 so onMenuClick accepts it.
        case BATTLE_MANUAL:
        	btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.VISIBLE);
            btnMenu3.setVisibility(View.VISIBLE);
            btnMenu4.setVisibility(View.VISIBLE);
            btnMenu5.setVisibility(View.VISIBLE);
            
            btnMenu1.setBackgroundResource(R.mipmap.ic_save);
            btnMenu1.setTag(R.mipmap.ic_save);
            btnMenu2.setBackgroundResource(R.mipmap.battle_analyze);
            btnMenu2.setTag(R.mipmap.battle_analyze);
            btnMenu2.setAlpha(0.5f);
            btnMenu3.setBackgroundResource(R.mipmap.battle_share);
            btnMenu3.setTag(R.mipmap.battle_share);
            btnMenu3.setAlpha(1.0f);
            btnMenu4.setTag(R.mipmap.battle_replay);
            btnMenu4.setBackgroundResource(R.mipmap.battle_replay);
            btnMenu5.setBackgroundResource(R.mipmap.battle_out);
            btnMenu5.setTag(R.mipmap.battle_out);
            
        	mWidth += menuBtnWithAndMargin * 5;
        	break;
        // With one visible button, the returned width is menuWidth plus one menuBtnWithAndMargin.
        default:
            btnMenu1.setVisibility(View.VISIBLE);
            btnMenu2.setVisibility(View.GONE);
            btnMenu3.setVisibility(View.GONE);
            btnMenu4.setVisibility(View.GONE);
            btnMenu5.setVisibility(View.GONE);
            btnMenu1.setBackgroundResource(R.mipmap.battle_out);
            btnMenu1.setTag(R.mipmap.battle_out);

            btnMenu1.setAlpha(1.0f);

            mWidth += menuBtnWithAndMargin;
            break;
        }
        return mWidth;
    }

    /**
     * Runs once from the base constructor, after initViews. It positions the bar from the left
     * background's width and caches the two widths that refreshMenuBtnList adds up.
     */
    @Override
    public void resetLayoutParams()
    {
        // On tablets the side controls sit 14.8 percent of the screen width in from the edges; on
        // phones the gap is zero.
        int btnGap = TDLayoutMgr.isPad
                ? (int) (TDLayoutMgr.screenW * 0.148) : 0;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewMenuLeftBg
                .getLayoutParams();
        // On a tablet the left background is centred on btnGap. On a phone it is pushed left by a
        // seventh of its width; a width of 140 gives a leftMargin of -20.
        layoutParams.leftMargin = TDLayoutMgr.isPad
                ? (btnGap - layoutParams.width / 2) : -layoutParams.width / 7;
        viewMenuLeftBg.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams menuRightParams = (RelativeLayout.LayoutParams) viewMenuRight
                .getLayoutParams();
        // The chat button mirrors the left background on the right edge.
        menuRightParams.rightMargin = layoutParams.leftMargin;
        menuRightParams.bottomMargin = layoutParams.bottomMargin;
        viewMenuRight.setLayoutParams(menuRightParams);

        RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) viewNext.getLayoutParams();
        // Next sits half a background width further in; in the phone example, -20 + 70 = 50.
        // Previous takes the same value as its left margin, so the pair stays symmetric.
        nextParams.rightMargin = layoutParams.leftMargin + layoutParams.width
                / 2;
        viewNext.setLayoutParams(nextParams);

        RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) viewPrevious
                .getLayoutParams();
        previousParams.leftMargin = nextParams.rightMargin;
        if (TDLayoutMgr.isPad)
        {
            previousParams.bottomMargin = (int) TDLayoutMgr.getActualPX(15);
        }
        viewPrevious.setLayoutParams(previousParams);

        RelativeLayout.LayoutParams menuContentParams = (RelativeLayout.LayoutParams) viewMenuContent
                .getLayoutParams();
        // Width 0 starts the strip folded until showMenu or setBattleState sets a width; its left
        // edge lines up with the left background.
        menuContentParams.width = 0;
        menuContentParams.leftMargin = layoutParams.leftMargin;
        viewMenuContent.setLayoutParams(menuContentParams);
        // The background is translucent black with a corner radius of half of uip.height, which
        // gives the strip rounded ends.
        viewMenuContent
                .setBackgroundDrawable(new RoundDrawable(Color.parseColor(
                        "#80000000"),
                        (int) TDLayoutMgr.getActualPX(viewMenuContent.uip.height
                                / 2f)));
        // Both values pass through getActualPX, so they are in screen pixels, like the layout
        // widths they feed.
        menuWidth = (int) TDLayoutMgr.getActualPX(btnMenu1.uip.mLeft + 8);
        menuBtnWithAndMargin = (int) TDLayoutMgr
                .getActualPX(btnMenu1.uip.width + btnMenu1.uip.mRight);
        RelativeLayout.LayoutParams parentLayoutParams = (RelativeLayout.LayoutParams) parent
                .getLayoutParams();
        // Lowers the whole bar by a seventh of the left background's width on both phones and
        // tablets.
        parentLayoutParams.bottomMargin = -layoutParams.width / 7;
        parent.setLayoutParams(parentLayoutParams);
    }

    /**
     * Empty hooks for subclasses, called from onMenuClick. onMenuChat is the exception: onClick
     * calls it for the right-hand button.
     */
    protected void onMenuStop()
    {
    }

    protected void onMenuDraw()
    {
    }

    protected void onMenuLose()
    {
    }

    protected void onMenuGameAgain()
    {
    }

    protected void onMenuNewGame()
    {
    }

    protected void onMenuAnalyze()
    {
    }

    protected void onMenuShare()
    {
    }

    protected void onMenuChat()
    {
    }

    /**
     * A slot with no tag is ignored. The exact 1.0f comparison holds because this class only ever
     * sets these alphas to 1.0f or 0.5f.
     */
    private void onMenuClick(View mBtnMenu)
    {
        if (null == mBtnMenu.getTag())
            return;
        if (null != listener)
        {
            int resId = (Integer) mBtnMenu.getTag();
            switch (resId)
            {
            case R.mipmap.battle_stop:
                if (mBtnMenu.getAlpha() == 1.0f)
                {
                    onMenuStop();
                }
                break;
            case R.mipmap.battle_out:
                listener.onExit();
                break;
            case R.mipmap.battle_draw:
                onMenuDraw();
                break;
            case R.mipmap.battle_share:
                if (mBtnMenu.getAlpha() == 1.0f)
                {
                    // The subclass hook runs first, then the listener is told.
                    onMenuShare();
                    listener.onManualShare();
                }
                break;
            case R.mipmap.battle_lose:
                onMenuLose();
                break;
            case R.mipmap.battle_game_again:
                onMenuGameAgain();
                break;
            case R.mipmap.battle_new_game:
                onMenuNewGame();
                break;
            case R.mipmap.battle_analyze:
                onMenuAnalyze();
                break;
            case R.mipmap.battle_replay:
                listener.onReplay();
                break;
            case R.mipmap.ic_save:
            	listener.onSaveManual();
            	break;
            default:
                break;
            }
        }
    }

    /**
     * Receives next and previous with the confirm flag, exit, replay, manual share and save. It
     * also supplies the board view and controller that ChessBoardButton asks for.
     */
    public interface OnMenuClickListener
    {
        public ChessBoardPlay getChessBoardView();
        public TDChessController getChessController();
        public void onNext(boolean isShowConfirmView);

        public void onPrevious(boolean isShowConfirmView);

        public void onExit();

        public void onReplay();

        public void onManualShare();
        
        public void onSaveManual();
    }
}
