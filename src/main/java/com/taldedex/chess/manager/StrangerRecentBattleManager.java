/*
 * Saves a finished game to the recent-battle store from the logged-in user's side: opponent id,
 * name and avatar come from UserManualInfo by the current user id, the outcome comes from the PGN
 * header state code, and the whole record is also kept as JSON.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.StrangerRecentBattleInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

public class StrangerRecentBattleManager {

    /**
     * Created on first use and shared by all later calls.
     */
    private static RecentBattleDao recentBattleDao;

    public static void paresGameOver(UserManualInfo userManualInfo){
        TDApplication.getContext();

        int userId = CacheUtil.get().getLoginInfo().getUserId();
        PgnHeaderInfo headerInfo=userManualInfo.getHeaderInfo();

        // Any user id other than the white user's id is treated as the black side.
        boolean isWhiteSide =(userId == userManualInfo.getWhiteUserId());

        StrangerRecentBattleInfo battleInfo=new StrangerRecentBattleInfo();
        battleInfo.setHisUserId(userManualInfo.getSideUserId(userId));
        battleInfo.setHisNickName(userManualInfo.getSideName(userId));
        battleInfo.setHisAvatar(userManualInfo.getSideAvatar(userId));

        battleInfo.setTime(System.currentTimeMillis());
        battleInfo.setPgn(userManualInfo.getChessPgn());
        battleInfo.setBattleType(headerInfo.getGameMode());
        battleInfo.setBattleResult(getResult(isWhiteSide,headerInfo.getState()));
        battleInfo.setUserManualInfo(GsonUtil.toJson(userManualInfo));
        if(recentBattleDao == null){
            recentBattleDao = new RecentBattleDao();
        }
        recentBattleDao.insertNewBattle(battleInfo);

    }

    /**
     * Codes 1, 12 and 10 give the white side a win; 2, 11 and 9 give black the win; 3 to 8 are a
     * draw; 13 to 15 are cancelled; any other code gives an empty string, e.g. state "2" with
     * isWhiteSide false gives a win.
     */
    private static String getResult(boolean isWhiteSide,String state){
        String result="";
        String playResultWin = "赢";
        String playResultLose = "输";
        String playResultTie = "和";
        String playResultCancel = "取消";

        switch (state){
            case "1":
            case "12":
            case "10":
                result = isWhiteSide ? playResultWin : playResultLose;
                break;
            case "2":
            case "11":
            case "9":
                result = isWhiteSide ? playResultLose : playResultWin;
                break;

            case "6":
            case "8":
            case "7":
            case "5":
            case "4":
            case "3":
                result = playResultTie;
                break;

            case "13":
            case "14":
            case "15":
                result = playResultCancel;
                break;
        }

        return result;
    }
}
