/*
 * Converts a game sync message into a serializable snapshot: game id, current board as PGN, and
 * the turn state.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.model.GameNewTurnInfo;
import com.taldedex.chess.net.message.GameSyncProto;

import java.io.Serializable;

public class GameSyncInfo implements Serializable {
    //game唯一标识
    private int gameId;
    //当前最新的棋盘
    private String chessPgn;
    private GameNewTurnInfo gameTurn;

    public static GameSyncInfo getInstance(GameSyncProto.GameSyncMessage gameSyncMessage){
        GameSyncInfo gameSyncInfo=new GameSyncInfo();
        gameSyncInfo.gameId=gameSyncMessage.getGameId();
        gameSyncInfo.chessPgn=gameSyncMessage.getChessPgn();
        // The nested turn message is turned into its own GameNewTurnInfo through that class's
        // factory.
        gameSyncInfo.gameTurn=GameNewTurnInfo.getInstance(gameSyncMessage.getTurnMessage());
        return gameSyncInfo;
    }

    public int getGameId() {
        return gameId;
    }

    public String getChessPgn() {
        return chessPgn;
    }

    public GameNewTurnInfo getGameTurn() {
        return gameTurn;
    }
}
