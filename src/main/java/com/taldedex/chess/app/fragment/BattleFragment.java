/*
 * Builds the battle tab: four rating badges spread across the screen width, a button that opens
 * the quick-match dialog, a rules icon that opens a tutorial web page, and a communication option
 * view. onViewCreated must create the badges before it lays out the rules icon, because
 * getScoreView records the spacing that the icon then reuses as its margin. A click on a badge
 * shows a score help popup for that badge's chess type. refresh later pushes the current ratings
 * from the cached login info into the badges, and onReceiveMessage forwards broadcasts to the
 * quick-match manager.
 */
package com.taldedex.chess.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.GameWebActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.BattleSearchManager;
import com.taldedex.chess.manager.NoviceGameMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.BattleOptionView;
import com.taldedex.chess.widget.ChessScoreView;
import com.taldedex.chess.widget.dialog.ScoreHelpWindow;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class BattleFragment extends BaseFragment implements View.OnClickListener {

    // 快速对弈
    private BattleSearchManager battleSearchManager;
    /**
     * One badge per chess type, kept as fields so refresh can update their scores after the views
     * are built.
     */
    private ChessScoreView superScoreView, fastScoreView, standardScoreView, commScoreView;

    // 用户信息
    private LoginUserInfo loginInfo;
    private BattleOptionView llBattleOption;

    /**
     * Spacing computed by the first getScoreView call; it stays 0 until then and is applied as the
     * rules icon's right margin.
     */
    private int noviceGameLeftMargin;

    public static BattleFragment newInstance() {
        Bundle args = new Bundle();
        BattleFragment fragment = new BattleFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 用户信息
        loginInfo = cacheUtil.getLoginInfo();

        LinearLayout llScore = (LinearLayout) view.findViewById(R.id.ll_score);
        // All four badges are built before the rules icon is laid out below, since that layout
        // reads noviceGameLeftMargin set during these calls. Only the last badge is given a right
        // margin, which yields five equal gaps.
        llScore.addView(superScoreView = getScoreView(context, GameChessTypeProto.GameChessType.CHESS_TIME1, false));
        llScore.addView(fastScoreView = getScoreView(context, GameChessTypeProto.GameChessType.CHESS_TIME2, false));
        llScore.addView(standardScoreView = getScoreView(context, GameChessTypeProto.GameChessType.CHESS_TIME3, false));
        llScore.addView(commScoreView = getScoreView(context, GameChessTypeProto.GameChessType.CHESS_COM, true));

        // 对战通讯
        llBattleOption = (BattleOptionView) view.findViewById(R.id.view_battle_option);

        // 快速游戏
        battleSearchManager = new BattleSearchManager(getActivity());

        ZoomButton btnBattle = (ZoomButton) view.findViewById(R.id.btn_battle);
        btnBattle.setOnClickListener(this);

        View littleGame = view.findViewById(R.id.iv_battle_rule);
        littleGame.setOnClickListener(this);

        // Aligns the rules icon's right edge with the badge spacing.
        RelativeLayout.LayoutParams gameLp = (RelativeLayout.LayoutParams) littleGame.getLayoutParams();
        gameLp.rightMargin = noviceGameLeftMargin;
        littleGame.setLayoutParams(gameLp);
    }

    private ChessScoreView getScoreView(Context context, GameChessTypeProto.GameChessType type, boolean setRightMargin) {
        ChessScoreView view = new ChessScoreView(context, type);
        // The view id is set from the badge's score icon, and onClick recognises score views by
        // those mipmap ids.
        view.setId(view.getScoreIcon(type));
        view.setOnClickListener(this);

        int w = LinearLayout.LayoutParams.WRAP_CONTENT;
        int h = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);

        // 四个分数图标之间及两侧的间距均分剩余屏幕宽度
        lp.leftMargin = (TDLayoutMgr.screenW - view.sw * 4) / 5;
        // Example: screenW 1080 and sw 200 give (1080 - 800) / 5 = 56 px for each gap. The last
        // badge also gets 56 px on its right, so four badges and five gaps fill the width.
        if (setRightMargin) {
            lp.rightMargin = lp.leftMargin;
        }

        // Keeps the margin from the first call that computes a nonzero value.
        if (noviceGameLeftMargin == 0) {
            noviceGameLeftMargin = lp.leftMargin;
        }
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_battle;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // Only score badges carry these ids, so the cast holds, and the popup explains scoring
            // for the badge's own type.
            case R.mipmap.ic_score_stander:
            case R.mipmap.ic_score_slow:
            case R.mipmap.ic_score_fast:
            case R.mipmap.ic_score_faster:
                ChessScoreView scoreView = (ChessScoreView) view;
                new ScoreHelpWindow(context).show(view, scoreView.getType());
                break;
            case R.id.iv_battle_rule:
                Intent intent = new Intent(getActivity(), GameWebActivity.class);

                // Overwrites the shared static tutorial URL from NoviceGameMgr on every click,
                // then appends the current user id to build the page address.
                Urls.GAME_TUTORIAL = NoviceGameMgr.getUrl();
                WebIntentInfo intentInfo = new WebIntentInfo(Urls.GAME_TUTORIAL + cacheUtil.getLoginInfo().getUserId());
                intent.putExtra("data", intentInfo);
                context.startActivity(intent);
                break;
            case R.id.btn_battle:
                //没有网络不弹出快速游戏
                if (!NetworkUtil.isNetworkAvailable(getContext(), true)) {
                    return;
                }
                battleSearchManager.showFastBattleDialog();

                break;
        }
    }

    // 快速游戏
    public void onReceiveMessage(Context context, Intent intent) {
        // The manager is created in onViewCreated, so broadcasts that arrive before then are
        // dropped.
        if (battleSearchManager != null)
            battleSearchManager.onReceive(context, intent);
    }

    /**
     * Reads scores from the login info as stored now (a rating changed after a game). Any
     * exception, such as views not yet created, is printed and swallowed.
     */
    public void refresh(MainDataInfo mainDataInfo) {
        try {
            loginInfo = cacheUtil.getLoginInfo();
            // 高级读秒分数
            superScoreView.setScore(loginInfo.getSuperQuickScore());

            // 读秒分数
            fastScoreView.setScore(loginInfo.getQuickScore());

            // 标准分数
            standardScoreView.setScore(loginInfo.getCommonScore());

            // 聊天交流
            commScoreView.setScore(loginInfo.getCommunicateScore());

            // The highlight flag is passed as 1 or 0, together with the room count.
            llBattleOption.setNewMessage(mainDataInfo.isHighlightCommGame ? 1 : 0, mainDataInfo.wheelRoomCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
