/*
 * Base for battle screens. After BaseChessActivity's setup it inflates the battle layout, creates
 * the menu and the two player head managers, and takes the board view from the scene view into the
 * inherited cb field. themeUpdate pushes the current ThemeRes values to all of them, and the
 * getters expose the board view and the inherited ctrl controller.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.BaseBattleMenuViewMgr;
import com.taldedex.chess.manager.BattleHeadViewMgr;
import com.taldedex.chess.manager.BattleMenuViewMgr;
import com.taldedex.chess.widget.BattleSceneView;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.gamelogic.TDChessController;

public abstract class BaseBattleActivity extends BaseChessActivity implements BaseBattleMenuViewMgr.OnMenuClickListener{

    protected BattleSceneView sceneView;
    protected BattleMenuViewMgr battleMenuView;
    protected BattleHeadViewMgr mineHead;
    protected BattleHeadViewMgr userHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before initViews, whose view lookups need this layout.
        setContentView(R.layout.activity_base_battle);
        initViews();
        onViewDidLoad();
        // Repeated after onViewDidLoad, so square colours are cleared after any subclass setup.
        cb.clearSquareColor(true);
    }

    protected void initViews() {

        battleMenuView = new BattleMenuViewMgr(this);
        battleMenuView.setOnMenuClickListener(this);
        sceneView = (BattleSceneView) getView(R.id.view_scene);
        cb = sceneView.getChessView();
        cb.clearSquareColor(true);
        int color = getResources().getColor(R.color.white);
        cb.setChessLabelColor(color, color);

        mineHead = new BattleHeadViewMgr(this, R.id.view_my_head);
        userHead = new BattleHeadViewMgr(this, R.id.view_user_head, R.mipmap.bg_battle_user_yellow);
    }

    protected void onViewDidLoad() {
    }

    @Override
    public void themeUpdate() {
        // Errors are printed and swallowed, so a failing step leaves the theme steps after it
        // unapplied.
        try {
            mineHead.updateTheme(ThemeRes.playerBottom);
            userHead.updateTheme(ThemeRes.playerTop);
            sceneView.updateTheme(ThemeRes.sceneBg, ThemeRes.themePieces, ThemeRes.themeBoard);
            battleMenuView.updateTheme(ThemeRes.btnNext, ThemeRes.btnPrevious);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ChessBoardPlay getChessBoardView() {
        return cb;
    }

    @Override
    public TDChessController getChessController() {
        return ctrl;
    }
}
