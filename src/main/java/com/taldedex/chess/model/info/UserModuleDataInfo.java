/*
 * Turns one user's module data message into data ready for display. The constructor converts the
 * message's three repeated fields into info objects. It then sums win, draw and loss counts and
 * splits the rating history by chess type into four lists, collapsing adjacent same-day entries.
 * Each get7...ScoreList method maps one of those lists onto a caller-given run of day keys, giving
 * one LineScore per day.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.model.UserChessGameInfo;
import com.taldedex.chess.net.message.UserModuleDataProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserModuleDataInfo implements Serializable {
    private int userId;     //数据所属用户ID
    private ArrayList<UserChessDataInfo> chessDatas;
    private ArrayList<UserChessGameInfo> chessGames;
    private ArrayList<UserChessGameScoreInfo> chessScores;

    /**
     * get7DayScoreData reads index 0 of these lists as the newest entry. That holds when the
     * message lists its records oldest first, because formatChessScore walks them from the end.
     */
    private ArrayList<UserChessGameScoreInfo> fasterScoreList;
    private ArrayList<UserChessGameScoreInfo> fastScoreList;
    private ArrayList<UserChessGameScoreInfo> standardScoreList;
    private ArrayList<UserChessGameScoreInfo> communicationScoreList; //COM

    private long scoreStartTime;

    public UserModuleDataInfo(UserModuleDataProto.UserModuleDataMessage message){
        this.userId = message.getUserId();

        List<UserModuleDataProto.UserChessDataMessage> chessDataMessages = message.getChessDatasList();
        ArrayList<UserChessDataInfo> chessDatas = new ArrayList<>();
        for (UserModuleDataProto.UserChessDataMessage chessData : chessDataMessages){
            chessDatas.add(UserChessDataInfo.getInstance(chessData));
        }
        this.chessDatas = chessDatas;

        List<UserModuleDataProto.UserChessGameMessage> chessGameMessages = message.getChessGameList();
        ArrayList<UserChessGameInfo> chessGames = new ArrayList<>();
        for (UserModuleDataProto.UserChessGameMessage chessGame : chessGameMessages){
            chessGames.add(UserChessGameInfo.getInstance(chessGame));
        }
        this.chessGames = chessGames;

        List<UserModuleDataProto.UserChessGameScoreMessage> chessScoreMessages = message.getChessScoresList();
        ArrayList<UserChessGameScoreInfo> chessScores = new ArrayList<>();
        for (UserModuleDataProto.UserChessGameScoreMessage chessScore : chessScoreMessages){
            chessScores.add(UserChessGameScoreInfo.getInstance(chessScore));
        }
        // Both format calls below read lists assigned above, so they must stay after these
        // assignments.
        this.chessScores = chessScores;
        //棋盘上方显示胜平负信息
        formatChessData();
        //积分图表
        formatChessScore();
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Adds the lifetime and same-day totals of every record whose game type is not 1 onto the
     * count fields. Nothing resets the counts first, so a second call adds the same numbers again.
     * For example, totals 10 and 2 give gameCount 12.
     */
    public void formatChessData(){
        for (UserChessDataInfo chessData : chessDatas){
            int gameType = chessData.getGameType();
            if (gameType != 1){
                gameCount += (chessData.getTotalTimes() + chessData.getDayTotalTimes());
                winCount += (chessData.getWinTimes() + chessData.getDayWinTimes());
                failCount += (chessData.getFailTimes() + chessData.getDayFailTimes());
                drawCount += (chessData.getDrawTimes() + chessData.getDayDrawTimes());
            }
        }
    }

    private int gameCount;
    private int winCount;
    private int drawCount;
    private int failCount;

    private void formatChessScore(){
        if (fasterScoreList == null){
            fasterScoreList = new ArrayList<>();
            fastScoreList = new ArrayList<>();
            standardScoreList = new ArrayList<>();
            communicationScoreList = new ArrayList<>();
        }
        //先按照比赛类型进行分段位分
        for (int i = chessScores.size() - 1; i >= 0; i--) {
            UserChessGameScoreInfo info = chessScores.get(i);

            // Records whose type matches none of the four cases are dropped.
            switch (info.getChessType()) {
                case CHESS_TIME1:
                    fasterScoreList.add(info);
                    break;
                case CHESS_TIME2:
                    fastScoreList.add(info);
                    break;
                case CHESS_TIME3:
                    standardScoreList.add(info);
                    break;
                case CHESS_COM:
                    communicationScoreList.add(info);
                    break;
            }
        }
        //按照同一天先按时间顺序取一个值
        formatScoreList(fasterScoreList);
        formatScoreList(fastScoreList);
        formatScoreList(standardScoreList);
        formatScoreList(communicationScoreList);
    }

    /**
     * Removes an entry when its timeKey equals that of the last kept entry, so only adjacent
     * same-day entries collapse, and the first of each run is kept. For example, keys A, A, B, B,
     * A become A, B, A. Because lastTimeKey starts at 0, a leading entry whose timeKey is 0 is
     * removed too.
     */
    private void formatScoreList(ArrayList<UserChessGameScoreInfo> list){
        long lastTimeKey = 0;
        Iterator<UserChessGameScoreInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            UserChessGameScoreInfo info = iterator.next();
            if(info.timeKey == lastTimeKey){
                iterator.remove();
            }else{
                lastTimeKey = info.timeKey;
            }
        }
    }

    /**
     * dayDate holds day keys in ascending order, with the most recent day last, and it must not be
     * empty when list has entries. Returns one LineScore per day in dayDate order, with each score
     * truncated from float to int.
     */
    public ArrayList<LineScore> get7DayScoreData(ArrayList<UserChessGameScoreInfo> list, ArrayList<Long> dayDate) {
        int length = dayDate.size();
        ArrayList<LineScore> dayScore = new ArrayList<>();

        // With no history, every day shows 1600.
        if (list.isEmpty()) {
            for (int i = 0; i < dayDate.size(); i++) {
                dayScore.add(new LineScore(1600, dayDate.get(i)));
            }
            return dayScore;
        }
        // If the newest entry falls on or before the last day, the chart is flat: every day gets
        // that newest score.
        boolean isSameAll = false;
        if (dayDate.get(length - 1) >= list.get(0).timeKey) {   //最依赖于当前时间的一天，是否有段位分，作为最新的段位分，可能对应时间戳不符合
            isSameAll = true;
        }
        for (int i = 0; i < length; i++) {
            if (isSameAll == false) {
                boolean isFind = false;
                for (UserChessGameScoreInfo info : list) {
                    if (info.timeKey == dayDate.get(i)) {
                        isFind = true;
                        dayScore.add(new LineScore((int) info.getNewChessScore(), dayDate.get(i)));
                        break;
                    }
                }
                // A score of 0 marks a day with no entry and is filled in below, so a real score
                // of 0 is treated the same way.
                if (isFind == false) {
                    dayScore.add(new LineScore(0, dayDate.get(i)));
                }
            } else {
                dayScore.add(new LineScore((int) list.get(0).getNewChessScore(), dayDate.get(i)));
            }
        }

        if (isSameAll == false) {
            // An empty last day takes the newest entry dated on or before it. If even the oldest
            // entry is later than that day, it gets 1600.
            if (dayScore.get(length - 1).score == 0) {
                long timeKey = dayDate.get(length - 1);
                //如果最后一天没有找到段位分
                if (list.get(list.size() - 1).timeKey <= timeKey) {
                    for (UserChessGameScoreInfo info : list) {
                        //最后一天的段位分取之前的段位分
                        if (info.timeKey <= timeKey) {
                            dayScore.get(length - 1).score = (int) info.getNewChessScore();
                            break;
                        }
                    }
                } else {//之前一个段位分都没有
                    dayScore.get(length - 1).score = 1600;
                }

                if (dayScore.get(length - 1).score == 0)//没找到
                {
                    dayScore.get(length - 1).score = 1600;
                }
            }
            // Walks from the last day back to the second, copying each day's score into the day
            // before it whenever that day is still 0. For example, with days d1 to d7 and entries
            // on d9, d5 and d2 scoring 1700, 1650 and 1620, d7 takes 1650. Then d6, d4 and d3 get
            // 1650, and d1 gets 1620.
            for (int i = length - 1; i >= 0 && (i - 1) >= 0; i--) {
                if (dayScore.get(i - 1).score == 0)//没找到
                {
                    dayScore.get(i - 1).score = dayScore.get(i).score;
                }
            }
        }
        return dayScore;
    }

    public int getGameCount() {
        return gameCount;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public ArrayList<LineScore> get7FasterScoreList(ArrayList<Long> dayDate) {
        return get7DayScoreData(fasterScoreList, dayDate);
    }

    public ArrayList<LineScore> get7FastScoreList(ArrayList<Long> dayDate) {
        return get7DayScoreData(fastScoreList, dayDate);
    }

    public ArrayList<LineScore> get7StandardScoreList(ArrayList<Long> dayDate) {
        return get7DayScoreData(standardScoreList, dayDate);
    }

    public ArrayList<LineScore> get7CommunicateScoreList(ArrayList<Long> dayDate) {
        return get7DayScoreData(communicationScoreList, dayDate);
    }
}
