/*
 * Wraps one rating change: the rating type, the score before and after, and when it happened.
 * getInstance also derives a day key and a date string from that time, so that entries can be
 * grouped by day.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.GameChessTypeProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.util.TimeStamp;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;

/**
 * 用户段位分信息
 */

public class UserChessGameScoreInfo implements Serializable{
    private GameChessTypeProto.GameChessType chessType;        //段位分类型

    private float oldChessScore = 2;                //段位分变化前的数据
    private float newChessScore = 3;                //段位分变化后的数据
    private float chessTime = 4;                    //段位分变化发生的时间

    /**
     * Public and read directly by UserModuleDataInfo, where entries with an equal timeKey count as
     * the same day.
     */
    public long timeKey;
    private String timeStr;

    public static UserChessGameScoreInfo getInstance(UserModuleDataProto.UserChessGameScoreMessage message){
        UserChessGameScoreInfo info = new UserChessGameScoreInfo();
        info.chessType = message.getChessType();
        info.oldChessScore = message.getOldChessScore();
        info.newChessScore = message.getNewChessScore();
        info.chessTime = message.getChessTime();

        // The time is divided by 1000 and truncated before use; for example, 86400500 becomes
        // 86400.
        info.timeKey = TimeStamp.getDayStartTimestamp((long)(message.getChessTime()/1000.0f));//返回当天00点的时间戳，用于按天分组
        info.timeStr = TimeUtil.formatSecond((long)(message.getChessTime()/1000.0f),"yyyy-MM-dd");
        return info;
    }

    public GameChessTypeProto.GameChessType getChessType() {
        return chessType;
    }

    public float getOldChessScore() {
        return oldChessScore;
    }

    public float getNewChessScore() {
        return newChessScore;
    }

    public float getChessTime() {
        return chessTime;
    }
}
