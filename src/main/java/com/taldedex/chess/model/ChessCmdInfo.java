/*
 * Converts a chess-command protobuf message into a Serializable object that can be broadcast, and
 * turns its stored squares back into Move objects. getInstance copies only the fields that are
 * present. The two getChessMove overloads undo the sender's mirroring based on which side moved,
 * and getPromoteChoice maps the promoted piece to a choice index.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.GameChessProto;

import org.petero.droidfish.gamelogic.Move;

import java.io.Serializable;

/**
 * 对局中的一条棋局命令（走棋、认输、求和、取消）。
 * 执白方上传的格子编号是镜像的（63 - 格子），执黑方上传原编号，见 SceneBattleActivity.sendMove。
 */
public class ChessCmdInfo implements Serializable {
    private int gameId;
    private int userId;
    private GameChessProto.CommandType commandType;
    private ChessMoveInfo chessMove;
    private GameChessProto.PieceTypes promote;

    public static ChessCmdInfo getInstance(GameChessProto.ChessCommandMessage msg) {
        ChessCmdInfo info = new ChessCmdInfo();
        info.gameId = msg.getGameId();
        info.userId = msg.getUserId();
        info.commandType = msg.getCommandType();
        // Non-move commands leave chessMove and promote null.
        if (msg.hasChessMove()) {
            GameChessProto.ChessMoveMessage move = msg.getChessMove();
            info.chessMove = new ChessMoveInfo(move.getStatrIndex(), move.getEndIndex());
            if (move.hasPromote()) {
                info.promote = move.getPromote();
            }
        }
        return info;
    }

    public int getGameId() {
        return gameId;
    }

    public int getUserId() {
        return userId;
    }

    public GameChessProto.CommandType getCommandType() {
        return commandType;
    }

    public ChessMoveInfo getChessMove() {
        return chessMove;
    }

    /**
     * 对局一方收到的着法：与自己上传时同样的映射
     */
    public Move getChessMove(boolean playerWhite) {
        // chessMove is null for non-move commands, so call this only for a move.
        int from = chessMove.getStartIndex();
        int to = chessMove.getEndIndex();
        // Mirroring is its own inverse: white uploads 12→28 as 51→35, and 63 minus those gives
        // back 12→28. Promotion is not carried in the Move; its third argument is always 0.
        return playerWhite ? new Move(63 - from, 63 - to, 0) : new Move(from, to, 0);
    }

    /**
     * 观战者收到的着法：按走棋方的颜色还原
     */
    public Move getChessMove(int whiteUserId) {
        // A spectator learns the mover's side by comparing the sender's userId with the white
        // player's id.
        return getChessMove(userId == whiteUserId);
    }

    public boolean isHasPromote() {
        return promote != null;
    }

    /**
     * 升变棋子在升变选择中的序号：后 0、车 1、象 2、马 3
     */
    public int getPromoteChoice() {
        // No promotion yields 0, the same index as a queen.
        if (promote == null) {
            return 0;
        }
        switch (promote) {
            case WROOK:
            case BROOK:
                return 1;
            case WBISHOP:
            case BBISHOP:
                return 2;
            case WKNIGHT:
            case BKNIGHT:
                return 3;
            default:
                return 0;
        }
    }
}
