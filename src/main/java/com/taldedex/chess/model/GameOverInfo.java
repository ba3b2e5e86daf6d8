/*
 * Holds a game-over result from the server and turns its GameState into display text. getInstance
 * copies the game id, the final state, the manual id and one GamePlayerResultInfo per player. The
 * text methods switch on that state to pick string resources, and isCanFindClub looks up the
 * logged-in user's entry among the results. Each state-based method needs a non-null gameState,
 * because switching on a null enum throws NullPointerException.
 */
package com.taldedex.chess.model;

import android.content.Context;
import android.content.res.Resources;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GameOverProto;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameOverInfo implements Serializable {
    private int gameId;
    private GameStateProto.GameState gameState;
    /** 棋局Id */
    private int manualId = 4;
    /**结果既分数*/
    private ArrayList<GamePlayerResultInfo> allResults;

    public int getGameId() {
        return gameId;
    }

    public GameStateProto.GameState getGameState() {
        return gameState;
    }

    public int getManualId() {
        return manualId;
    }

    public ArrayList<GamePlayerResultInfo> getAllResults() {
        return allResults;
    }

    public static GameOverInfo getInstance(GameOverProto.GameOverMessage gameOverMsg) {
        GameOverInfo info = new GameOverInfo();
        // With a null message, manualId keeps its initial 4 and allResults stays null.
        // isCanFindClub copes with the null list, but the switch methods do not cope with the null
        // state.
        if (gameOverMsg != null) {
            info.gameId = gameOverMsg.getGameId();
            info.gameState = gameOverMsg.getResultState();
            info.manualId =gameOverMsg.getManualId();
            ArrayList<GamePlayerResultInfo> allResults = new ArrayList<>();
            List<GameOverProto.GamePlayerResult> resultList = gameOverMsg.getAllResultList();
            for (GameOverProto.GamePlayerResult gamePlayerResult : resultList) {
                allResults.add(GamePlayerResultInfo.getInstance(gamePlayerResult));
            }
            info.allResults = allResults;
        }
        return info;
    }

    /**
     * Finds the first result whose user id equals the logged-in user's id from CacheUtil and
     * returns its pushClub flag. With no results, or no matching user, it returns false.
     */
    public boolean isCanFindClub() {
        if (allResults == null || allResults.isEmpty()) {
            return false;
        }
        CacheUtil cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
        int myUserId = cacheUtil.getLoginInfo().getUserId();
        for (GamePlayerResultInfo playerInfo : allResults) {
            if (playerInfo.getUserId() == myUserId) {
                return playerInfo.isPushClub();
            }
        }
        return false;
    }

    /**
     * Returns a string resource id explaining how the game ended, or -1 for states without a case,
     * such as WHITE_CANCEL and BLACK_CANCEL; callers must check for -1 before loading the string.
     */
    public int getBattleGameReasonText() {
        int gameStateResId = -1;
        switch (gameState) {
        case WHITE_MATE:// 白方胜利. 黑被将死
            gameStateResId = R.string.win_or_lose_white_mate;
            break;
        case BLACK_MATE:// 黑方胜利. 白被将死
            gameStateResId = R.string.win_or_lose_black_mate;
            break;
        case WHITE_STALEMATE:// 和局. 白被困毙
            gameStateResId = R.string.draw_reason_white_pull_mate;
            break;
        case BLACK_STALEMATE:// 和局. 黑被困毙
            gameStateResId = R.string.draw_reason_black_pull_mate;
            break;
        case DRAW_REP:// 和局. 三次重复局面
            gameStateResId = R.string.draw_reason_three_repeate;
            break;
        case DRAW_50:// 和局. 50回合无吃子
            gameStateResId = R.string.draw_reason_50round;
            break;
        case DRAW_NO_MATE:// 和局. 双方子力不足
            gameStateResId = R.string.draw_reason_no_mate;
            break;
        case DRAW_AGREE:// 和局。 双方同意
            gameStateResId = R.string.draw_reason_agree_draw;
            break;
        case RESIGN_WHITE:// 黑方胜利，白方认输
            gameStateResId = R.string.win_or_lose_white_resign;
            break;
        case RESIGN_BLACK:// 白方胜利，黑方认输
            gameStateResId = R.string.win_or_lose_black_resign;
            break;
        case WHITE_TIMEOUT:// 黑方胜利，白方超时
            gameStateResId = R.string.win_or_lose_white_timeout;
            break;
        case BLACK_TIMEOUT:// 白方胜利，黑方超时
            gameStateResId = R.string.win_or_lose_black_timeout;
            break;
        default:
            break;
        }
        return gameStateResId;
    }

    /**
     * Reduces the state to three outcomes for spectators. White wins on WHITE_MATE, RESIGN_BLACK
     * or BLACK_TIMEOUT; black wins on the mirror cases; the six draw states give R.string.ping.
     * Any other state, such as a cancel, gives board_canceled.
     */
    public int getWatchGameSateText() {
        switch (gameState) {
        case WHITE_MATE:// 白方胜利. 黑被将死
        case RESIGN_BLACK:// 白方胜利，黑方认输
        case BLACK_TIMEOUT:// 白方胜利，黑方超时
            return R.string.white_win;
        case BLACK_MATE:// 黑方胜利. 白被将死
        case RESIGN_WHITE:// 黑方胜利，白方认输
        case WHITE_TIMEOUT:// 黑方胜利，白方超时
            return R.string.black_win;
        case WHITE_STALEMATE:// 和局. 白被困毙
        case BLACK_STALEMATE:// 和局. 黑被困毙
        case DRAW_REP:// 和局. 三次重复局面
        case DRAW_50:// 和局. 50回合无吃子
        case DRAW_NO_MATE:// 和局. 双方子力不足
        case DRAW_AGREE:// 和局。 双方同意
            return R.string.ping;
        default:
            break;
        }
        return R.string.board_canceled;
    }

    /**
     * Builds a sentence that names the players. A cancel names the side that cancelled. A win
     * passes the winner's name to who_win_. A draw passes both names to end_with_draw_. Any
     * unlisted state falls back to system_canceled. Example: RESIGN_WHITE with white "A" and black
     * "B" gives who_win_ formatted with "B".
     */
    public String getResultDesc(Context context, String whiteUserName, String blackUserName) {
        Resources resource = context.getResources();
        switch (gameState) {
            case WHITE_CANCEL:
                return resource.getString(R.string.white_canceled);
            case BLACK_CANCEL:
                return resource.getString(R.string.black_canceled);
            case WHITE_MATE:// 白方胜利. 黑被将死
            case RESIGN_BLACK:// 白方胜利，黑方认输
            case BLACK_TIMEOUT:// 白方胜利，黑方超时
                return resource.getString(R.string.who_win_, whiteUserName);
            case BLACK_MATE:// 黑方胜利. 白被将死
            case RESIGN_WHITE:// 黑方胜利，白方认输
            case WHITE_TIMEOUT:// 黑方胜利，白方超时
                return resource.getString(R.string.who_win_, blackUserName);
            case WHITE_STALEMATE:// 和局. 白被困毙
            case BLACK_STALEMATE:// 和局. 黑被困毙
            case DRAW_REP:// 和局. 三次重复局面
            case DRAW_50:// 和局. 50回合无吃子
            case DRAW_NO_MATE:// 和局. 双方子力不足
            case DRAW_AGREE:// 和局。 双方同意
                // Arguments go black first, then white, so the placeholders in end_with_draw_ take
                // the names in that order.
                return resource.getString(R.string.end_with_draw_, blackUserName, whiteUserName);
            default:
                return resource.getString(R.string.system_canceled);
        }
    }
}
