/*
 * Restores a game after a reconnect by copying a server message: game id, map, mode and type; the
 * id of the player waiting to move and the remaining time; the draw-button flag; the pgn and fen
 * strings; the disconnect keep time; and the player list. isMyGame then checks whether the
 * logged-in user, read from CacheUtil, is one of those players.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GamePlayerInfoProto;
import com.taldedex.chess.net.message.GameReconnectProto;
import com.taldedex.chess.net.message.GameTypeProto;
import com.taldedex.chess.util.CacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameReconnectInfo implements Serializable {
    private int gameId;
    /** 对局模式 */
    private GameModeProto.GameMode gameMode;
    /** 对局类型 */
    private GameTypeProto.GameType gameType;
    /** 等待出招的玩家ID */
    private int turnUserId;
    /** 剩余时间,毫秒 */
    private long turnTime;
    /** 是否显示和棋按钮 */
    private boolean isShowDraw;
    /** 地图ID*/
    private int mapId;
    /** pgn */
    private String pgn;
    /** fen */
    private String fen;
    /** 对局人（和自己的） */
    private ArrayList<GamePlayerInfo> playerInfos;
    /** 断线可保留时间,毫秒 */
    private int diconnectKeepTime;

    public static GameReconnectInfo getInstance(GameReconnectProto.GameReconnectMessage gameMsg) {
        GameReconnectInfo info = new GameReconnectInfo();
        // A null message leaves ids and times at 0, strings and enums null, and playerInfos null,
        // so isMyGame returns false.
        if (gameMsg != null) {
            info.gameId = gameMsg.getGameId();
            info.mapId = gameMsg.getMapId();
            info.gameMode = gameMsg.getGameMode();
            info.gameType = gameMsg.getGameType();
            info.turnUserId = gameMsg.getTurnUserId();
            info.turnTime = gameMsg.getTurnTime();
            info.isShowDraw = gameMsg.getIsShowDraw();
            info.pgn = gameMsg.getPgn();
            info.fen =gameMsg.getFen();
            info.diconnectKeepTime = gameMsg.getDisconnectTime();

            // One GamePlayerInfo per entry, in message order, so list positions follow the
            // server's player order.
            ArrayList<GamePlayerInfo> playerInfos = new ArrayList<>();
            List<GamePlayerInfoProto.GamePlayerInfoMessage> infosList = gameMsg.getPlayerInfosList();
            for (GamePlayerInfoProto.GamePlayerInfoMessage playerInfo : infosList) {
                playerInfos.add(GamePlayerInfo.getInstance(playerInfo));
            }
            info.playerInfos = playerInfos;
        }
        return info;
    }

    public int getGameId() {
        return gameId;
    }

    public GameModeProto.GameMode getGameMode() {
        return gameMode;
    }

    public GameTypeProto.GameType getGameType() {
        return gameType;
    }

    public int getTurnUserId() {
        return turnUserId;
    }

    public long getTurnTime() {
        return turnTime;
    }

    public boolean isShowDraw() {
        return isShowDraw;
    }

    public String getPgn() {
        return pgn;
    }

    public String getFen() {
        return fen;
    }

    public ArrayList<GamePlayerInfo> getPlayerInfos() {
        return playerInfos;
    }

    public int getDiconnectKeepTime() {
        return diconnectKeepTime;
    }

    /**
     * Login info is read before the list check, so CacheUtil must already hold it even when the
     * player list is empty. Returns true at the first player whose id equals the logged-in id.
     * Example: with players [7,12], login id 12 gives true and login id 5 gives false.
     */
    public boolean isMyGame() {
        CacheUtil cacheUtil = CacheUtil.getInstance(TDApplication.getContext());
        int myUserId = cacheUtil.getLoginInfo().getUserId();
        if (playerInfos == null || playerInfos.isEmpty()) {
            return false;
        }
        for (GamePlayerInfo gamePlayerInfo : playerInfos) {
            if (myUserId == gamePlayerInfo.getUserId()) {
                return true;
            }
        }
        return false;
    }
}
