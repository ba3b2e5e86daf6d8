/*
 * Shows one player of a recorded game in a header view. It keeps the shown user's id and nickname
 * so that a tap on the avatar can open that user's info page. setInfo fills the fields and must
 * run before clicks do anything. updateTheme sets the header background, either from a passed
 * drawable or from the resource given at construction.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.widget.VipImageView;

/**
 * 对局页的一位棋手：头像、昵称、分数，以及（对战时显示的）走棋计时。
 * 根视图中：vip_head、tv_name、tv_score、tv_offline_keep_time 和计时区域 view_chess_time。
 * 点击头像打开该棋手的资料页。
 */
public class HeadViewMgr extends BaseViewMgr implements View.OnClickListener {

    protected VipImageView vipHead;
    protected TextView tvName;
    protected TextView tvScore;
    protected TextView tvOfflineKeepTime;
    protected ChessTimeViewMgr chessTimeViewMgr;

    /**
     * Background resource used when updateTheme gets null. The value -1 means none, which leaves
     * the current background as it is.
     */
    private int bgResId;
    /**
     * Stays 0 until setInfo runs, and onClick treats 0 as no player shown.
     */
    private int shownUserId;
    private String shownNickname;

    public HeadViewMgr(Activity activity, int rootId, int bgResId) {
        super(activity, rootId);
        this.bgResId = bgResId;
        // Applies the default background at once; with bgResId -1 this changes nothing.
        updateTheme(null);
    }

    public HeadViewMgr(Activity activity, int rootId) {
        this(activity, rootId, -1);
    }

    @Override
    protected void initViews(View mParent) {
        vipHead = (VipImageView) mParent.findViewById(R.id.vip_head);
        tvName = (TextView) mParent.findViewById(R.id.tv_name);
        tvScore = (TextView) mParent.findViewById(R.id.tv_score);
        tvOfflineKeepTime = (TextView) mParent.findViewById(R.id.tv_offline_keep_time);
        chessTimeViewMgr = new ChessTimeViewMgr(activity, mParent.findViewById(R.id.view_chess_time));
        // The move clock starts hidden, and this class never shows it, so callers or subclasses
        // reach chessTimeViewMgr to do so.
        chessTimeViewMgr.setVisibility(View.GONE);
        vipHead.setOnClickListener(this);
    }

    /**
     * 显示棋谱中 userId 一方的棋手
     */
    public void setInfo(UserManualInfo info, int userId) {
        // Any userId other than the white player's is shown as black. For example, a userId
        // matching neither side still shows the black player's name, avatar and score.
        boolean isWhite = userId == info.getWhiteUserId();
        shownUserId = userId;
        shownNickname = isWhite ? info.getWhiteNickname() : info.getBlackNickname();
        vipHead.showHead(isWhite ? info.getWhiteAvatar() : info.getBlackAvatar(), false);
        tvName.setText(shownNickname);
        // The old score is cast to int, which drops any fraction before it is shown.
        tvScore.setText(String.valueOf((int) (isWhite ? info.getWhiteOldScore() : info.getBlackOldScore())));
    }

    /**
     * 皮肤背景，null 时用默认背景
     */
    public void updateTheme(Drawable bg) {
        if (parent == null) {
            return;
        }
        // A passed drawable wins over bgResId. A null parent means the views were never set, so
        // nothing is changed.
        if (bg != null) {
            parent.setBackgroundDrawable(bg);
        } else if (bgResId != -1) {
            parent.setBackgroundResource(bgResId);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Does nothing until setInfo has stored a nonzero user id. The id is sent to the info page
        // as a string extra.
        if (shownUserId != 0) {
            Intent intent = new Intent(activity, InfoActivity.class);
            intent.putExtra("userId", "" + shownUserId);
            intent.putExtra("nickname", shownNickname);
            activity.startActivity(intent);
        }
    }
}
