/*
 * Copies the counters of one chess data message into plain ints: lifetime totals and same-day
 * totals of games, wins, losses, draws and practice games, keyed by game type, room type and game
 * mode. The UserModuleDataInfo constructor builds one instance per record. Its formatChessData
 * then adds each total to its day counterpart for records whose game type is not 1.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.UserModuleDataProto;

import java.io.Serializable;

/**
 * 用户数据
 * 将UserModuleDataMessage的内部ChessDataMessage数据进行封装
 */

public class UserChessDataInfo implements Serializable{
    /**
     * Kept as a raw int rather than an enum; formatChessData compares it directly against 1.
     */
    private int gameType;
    private int roomType;
    private int gameMode;

    private int totalTimes;
    private int winTimes;
    private int failTimes;
    private int drawTimes;
    private int exerciseTimes;      //练习数

    /**
     * Same-day counters, held apart from the lifetime ones above and summed with them in
     * formatChessData.
     */
    private int dayTotalTimes;
    private int dayWinTimes;
    private int dayFailTimes;
    private int dayDrawTimes;
    private int dayExerciseTimes;       //当日练习数

    /**
     * Reads every field straight from the message with no null check, so a null message throws
     * NullPointerException on the first getter call.
     */
    public static UserChessDataInfo getInstance(UserModuleDataProto.UserChessDataMessage message){
        UserChessDataInfo chessDataInfo = new UserChessDataInfo();
        chessDataInfo.gameType = message.getGameType();
        chessDataInfo.roomType = message.getRoomType();
        chessDataInfo.gameMode = message.getGameMode();

        chessDataInfo.totalTimes = message.getTotalTimes();
        chessDataInfo.winTimes = message.getWinTimes();
        chessDataInfo.failTimes = message.getFailTimes();
        chessDataInfo.drawTimes = message.getDrawTimes();
        chessDataInfo.exerciseTimes = message.getExerciseTimes();

        chessDataInfo.dayTotalTimes = message.getDayTotalTimes();
        chessDataInfo.dayWinTimes = message.getDayWinTimes();
        chessDataInfo.dayFailTimes = message.getDayFailTimes();
        chessDataInfo.dayDrawTimes = message.getDayDrawTimes();
        chessDataInfo.dayExerciseTimes = message.getDayExerciseTimes();

        return chessDataInfo;
    }

    public int getGameMode() {
        return gameMode;
    }

    public int getGameType() {
        return gameType;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getWinTimes() {
        return winTimes;
    }

    public int getFailTimes() {
        return failTimes;
    }

    public int getDrawTimes() {
        return drawTimes;
    }

    public int getDayTotalTimes() {
        return dayTotalTimes;
    }

    public int getDayWinTimes() {
        return dayWinTimes;
    }

    public int getDayFailTimes() {
        return dayFailTimes;
    }

    public int getDayDrawTimes() {
        return dayDrawTimes;
    }
}
