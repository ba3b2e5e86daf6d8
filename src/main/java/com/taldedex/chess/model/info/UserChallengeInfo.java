/*
 * Holds a snapshot of one challenge message for use outside the network layer. The static factory
 * copies each field of a UserChallengeMessage into a private field, and the getters hand them
 * back. There are no setters, so once getInstance has filled an instance its values do not change.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.GameTypeProto;
import com.taldedex.chess.net.message.RoomTypeProto;
import com.taldedex.chess.net.message.UserChallengeProto;

import java.io.Serializable;

public class UserChallengeInfo implements Serializable{
    /**
     * Kept as the protobuf enum itself, so callers compare it against the message's ChallengeCmd
     * values.
     */
    private UserChallengeProto.UserChallengeMessage.ChallengeCmd challengeCmd;
    private int receiverId;             //好友的用户ID
    private int hosterId;               //房主ID
    private String hosterName;          //房主昵称
    private String hosterAvatar;        //房主头像地址
    private GameTypeProto.GameType gameType;    //游戏类型
    private GameModeProto.GameMode gameMode;    //游戏模式
    private RoomTypeProto.RoomType roomType;    //房间类型
    private GameTeamProto.GameTeam gameTeam;    //房主组队情况

    private int hosterScore;            //房主段位分

    private int initTimes;              //初始时间
    private int overTimes;              //步应时间

    private boolean isViewing;          //当前房主是否正在观战

    /**
     * Returns a new instance even when the message is null. In that case the enums and strings
     * stay null, the ints stay 0 and isViewing stays false, so callers need no null check on the
     * result but must expect these defaults.
     */
    public static UserChallengeInfo getInstance(UserChallengeProto.UserChallengeMessage message){
        UserChallengeInfo info = new UserChallengeInfo();
        if (message != null){
            info.challengeCmd = message.getChallengeCmd();
            info.receiverId = message.getReceiverId();
            info.hosterId = message.getHosterId();
            info.hosterName = message.getHosterName();
            info.hosterAvatar = message.getHosterAvatar();
            info.gameType = message.getGameType();
            info.gameMode = message.getGameMode();
            info.roomType = message.getRoomType();
            info.gameTeam = message.getGameTeam();
            // The message carries this value as an Elo rating; it is stored as hosterScore and
            // read back through getHosterScore.
            info.hosterScore = message.getHosterElo();
            info.initTimes = message.getInitTimes();
            info.overTimes = message.getOverTimes();
            info.isViewing = message.getIsViewing();
        }
        return info;
    }

    public UserChallengeProto.UserChallengeMessage.ChallengeCmd getChallengeCmd() {
        return challengeCmd;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public int getHosterId() {
        return hosterId;
    }

    public String getHosterName() {
        return hosterName;
    }

    public String getHosterAvatar() {
        return hosterAvatar;
    }

    public GameTypeProto.GameType getGameType() {
        return gameType;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public RoomTypeProto.RoomType getRoomType() {
        return roomType;
    }

    public GameTeamProto.GameTeam getGameTeam() {
        return gameTeam;
    }

    public int getHosterScore() {
        return hosterScore;
    }

    public int getInitTimes() {
        return initTimes;
    }

    public int getOverTimes() {
        return overTimes;
    }

    public boolean isViewing() {
        return isViewing;
    }
}
