package com.taldedex.chess.model;

import com.taldedex.chess.model.info.AuthorizeInfo;
import com.taldedex.chess.net.message.UserAuthorizeProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserLoginProto;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Extends UserInfo with data from the login response: role type, an authorization list, a local
 * login timestamp and four per-mode chess scores. getInstance copies the user info through the
 * overridden setUserInfo, which also recomputes the scores. It then copies the role, wraps each
 * authorization and stamps the time. Scores start at 1600, and formatChessScore sums chessGames by
 * chess type, falling back to 1600 for any mode whose sum is not positive. isHasAuth looks for an
 * unexpired authorization of a given type.
 */
public class LoginUserInfo extends UserInfo {
    private ArrayList<AuthorizeInfo> authorizeList;
    private int commonScore;
    private int communicateScore;
    private int quickScore;
    private UserLoginProto.UserRoleType roleType;
    private long loginTimestamp;
    private int superQuickScore;

    public long getLoginTimestamp() {
        // Returns the stored time plus 500 ms; the field holds the time at getInstance, or 0 (so
        // 500 is returned) when no message was given.
        return loginTimestamp + 500;
    }

    public LoginUserInfo() {
        // These defaults stay in place whenever chessGames is null or empty, because
        // formatChessScore then changes nothing.
        this.superQuickScore = 1600;
        this.quickScore = 1600;
        this.commonScore = 1600;
        this.communicateScore = 1600;
    }

    public static LoginUserInfo getInstance(UserLoginProto.UserLoginMessage loginInfo) {
        LoginUserInfo info = new LoginUserInfo();
        if (loginInfo != null) {
            UserInfoProto.UserInfoMessage message = loginInfo.getUserInfo();
            info.setUserInfo(message);
            info.roleType = loginInfo.getRoleType();
            ArrayList<AuthorizeInfo> temps = new ArrayList();
            // Each AuthorizeInfoMessage is wrapped by AuthorizeInfo.getInstance; an empty list in
            // the message gives an empty authorizeList, not null.
            Iterator it = loginInfo.getAuthorizeList().getAuthorizeInfosList().iterator();
            while (it.hasNext()) {
                temps.add(AuthorizeInfo.getInstance((UserAuthorizeProto.AuthorizeInfoMessage) it.next()));
            }
            info.authorizeList = temps;
            info.formatChessScore();
            // Recorded only after the message is processed; with a null message this step is
            // skipped and the timestamp stays 0.
            info.loginTimestamp = System.currentTimeMillis();
        }
        return info;
    }

    @Override
    public void setUserInfo(UserInfoProto.UserInfoMessage userInfo) {
        super.setUserInfo(userInfo);
        formatChessScore();
    }

    public UserLoginProto.UserRoleType getRoleType() {
        return this.roleType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * When chessGames has entries, all four scores are reset. For example, two CHESS_TIME2 entries
     * of 1500 and 20 give quickScore 1520, while a mode with no entries, or a total of 0 or less,
     * goes back to 1600. Chess types outside the four cases are ignored.
     */
    public void formatChessScore() {
        if (this.chessGames != null && !this.chessGames.isEmpty()) {
            int new_superQuickScore = 0;
            int new_quickScore = 0;
            int new_commonScore = 0;
            int new_communicateScore = 0;
            Iterator it = this.chessGames.iterator();
            while (it.hasNext()) {
                UserChessGameInfo info = (UserChessGameInfo) it.next();
                switch (info.getChessType()) {
                    case CHESS_TIME1:
                        new_superQuickScore += info.getChessScores();
                        break;
                    case CHESS_TIME2:
                        new_quickScore += info.getChessScores();
                        break;
                    case CHESS_TIME3:
                        new_commonScore += info.getChessScores();
                        break;
                    case CHESS_COM:
                        new_communicateScore += info.getChessScores();
                        break;
                }
            }
            this.superQuickScore = new_superQuickScore > 0 ? new_superQuickScore : 1600;
            this.quickScore = new_quickScore > 0 ? new_quickScore : 1600;
            this.commonScore = new_commonScore > 0 ? new_commonScore : 1600;
            this.communicateScore = new_communicateScore > 0 ? new_communicateScore : 1600;
        }
    }

    public int getSuperQuickScore() {
        return this.superQuickScore;
    }

    public int getQuickScore() {
        return this.quickScore;
    }

    public int getCommonScore() {
        return this.commonScore;
    }

    public int getCommunicateScore() {
        return this.communicateScore;
    }

    /**
     * Returns true at the first entry whose type matches and whose expire time is not before
     * System.currentTimeMillis(), so an expiry equal to the current millisecond still counts. A
     * null list gives false.
     */
    public boolean isHasAuth(UserAuthorizeProto.AuthorizeType type) {
        boolean isHas = false;
        if (this.authorizeList != null) {
            long currTime = System.currentTimeMillis();
            Iterator it = this.authorizeList.iterator();
            while (it.hasNext()) {
                AuthorizeInfo i = (AuthorizeInfo) it.next();
                if (i.getAuthorizeType() == type && i.getExpireTime() >= currTime) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }
}
