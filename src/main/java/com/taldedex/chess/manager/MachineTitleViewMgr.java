/*
 * Fills one player panel on the game-against-computer screen, using views set up by HeadViewMgr.
 * The computer side shows a fixed head image and the level name, with its score hidden. The player
 * side shows the logged-in user's head, nickname and common score.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.util.CacheUtil;

/**
 * 人机对战页的一方：电脑（显示难度）或自己（显示头像、昵称与分数）
 */
public class MachineTitleViewMgr extends HeadViewMgr {

    public MachineTitleViewMgr(Activity activity, int rootId, int bgResId, boolean isMachine) {
        super(activity, rootId, bgResId);
        // tvScore may be absent from the layout, so it is checked before it is hidden.
        if (isMachine && tvScore != null) {
            tvScore.setVisibility(View.GONE);
        }
    }

    /**
     * 电脑一方：电脑头像与难度名称
     */
    public void setMachineLevel(String level) {
        vipHead.showHead(R.mipmap.ic_machine_head);
        tvName.setText(level);
    }

    /**
     * 自己一方：当前登录用户
     */
    public void setUserInfo() {
        // Reads the cached login; the score shown is the common score, not any other rating.
        LoginUserInfo info = CacheUtil.get().getLoginInfo();
        vipHead.showHead(info);
        tvName.setText(info.getNickname());
        tvScore.setText(String.valueOf(info.getCommonScore()));
    }
}
