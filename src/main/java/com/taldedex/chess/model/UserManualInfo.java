/*
 * Represents one recorded game between a white and a black player, filled from a server
 * UserManualInfoMessage or from a PgnShareInfo, and turns it into display text. The PGN string is
 * parsed into a PgnHeaderInfo on the first call to getHeaderInfo and kept, and both result methods
 * read their state and result strings from that header. getMessage returns a three-element array
 * of title, message and description built from string resources. getGameResult returns a single
 * string resource ID. The getSide methods pick the opponent's details relative to a given user id.
 */
package com.taldedex.chess.model;

import android.content.Context;

import com.taldedex.chess.R;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.net.message.UserManualProto;

import java.io.Serializable;

public class UserManualInfo implements Serializable{

    private int manualId;

    /**
     * 对局记谱
     */
    private String chessPgn;

    /**
     * 开赛时间
     */
    private long chessTime;

    /**
     * 白方玩家ID
     */
    private int whiteUserId;

    /**
     * 白方玩家昵称
     */
    private String whiteNickname;

    /**
     * 白方玩家性别
     */
    private boolean whiteSex;

    /**
     * 白方玩家年龄
     */
    private int whiteAge;

    /**
     * 白方玩家头像
     */
    private String whiteAvatar;

    /**
     * 白方玩家游戏前评分
     */
    private float whiteOldScore;

    /**
     * 白方玩家游戏后加分
     */
    private float whiteAddScore;

    /**
     * 白方是否回应申请
     */
    private boolean whiteReply;

    /**
     * 是否申请再来一盘
     */
    private boolean whiteReplay;

    /**
     * 黑方玩家ID
     */
    private int blackUserId;

    /**
     * 黑方玩家昵称
     */
    private String blackNickname;

    /**
     * 黑方玩家性别
     */
    private boolean blackSex;

    /**
     * 黑方玩家年龄
     */
    private int blackAge;

    /**
     * 黑方玩家头像
     */
    private String blackAvatar;

    /**
     * 黑方玩家游戏前评分
     */
    private float blackOldScore;

    /**
     * 黑方玩家游戏后加分
     */
    private float blackAddScore;


    /**
     * 黑方是否回应申请
     */
    private boolean blackReply;

    /**
     * 是否申请再来一盘
     */
    private boolean blackReplay;

    /**
     * Copies all twenty-one fields straight from the message getters, without presence checks;
     * with a null message the object keeps Java defaults (0, false, null).
     */
    public static UserManualInfo getInstance(UserManualProto.UserManualInfoMessage message){
        UserManualInfo userManualInfo = new UserManualInfo();
        if(message != null){
            userManualInfo.manualId = message.getManualId();
            userManualInfo.chessPgn = message.getChessPgn();
            userManualInfo.chessTime = message.getChessTime();
            userManualInfo.whiteUserId = message.getWhiteUserId();
            userManualInfo.whiteNickname = message.getWhiteNickName();
            userManualInfo.whiteSex = message.getWhiteSex();
            userManualInfo.whiteAge = message.getWhiteAge();
            userManualInfo.whiteAvatar = message.getWhiteAvatar();
            userManualInfo.whiteOldScore = message.getWhiteOldScore();
            userManualInfo.whiteAddScore = message.getWhiteAddScore();
            userManualInfo.whiteReply = message.getWhiteReply();
            userManualInfo.whiteReplay = message.getWhiteReplay();
            userManualInfo.blackUserId = message.getBlackUserId();
            userManualInfo.blackNickname = message.getBlackNickName();
            userManualInfo.blackSex = message.getBlackSex();
            userManualInfo.blackAge = message.getBlackAge();
            userManualInfo.blackAvatar = message.getBlackAvatar();
            userManualInfo.blackOldScore = message.getBlackOldScore();
            userManualInfo.blackAddScore = message.getBlackAddScore();
            userManualInfo.blackReply = message.getBlackReply();
            userManualInfo.blackReplay = message.getBlackReplay();
        }
        return userManualInfo;
    }

    public int getManualId() {
        return manualId;
    }

    public String getChessPgn() {
        return chessPgn;
    }

    public long getChessTime() {
        return chessTime;
    }

    public int getWhiteUserId() {
        return whiteUserId;
    }

    public String getWhiteNickname() {
        return whiteNickname;
    }

    public boolean isWhiteSex() {
        return whiteSex;
    }

    public int getWhiteAge() {
        return whiteAge;
    }

    public String getWhiteAvatar() {
        return whiteAvatar;
    }

    public float getWhiteOldScore() {
        return whiteOldScore;
    }

    public float getWhiteAddScore() {
        return whiteAddScore;
    }

    public boolean isWhiteReply() {
        return whiteReply;
    }

    public boolean isWhiteReplay() {
        return whiteReplay;
    }

    public int getBlackUserId() {
        return blackUserId;
    }

    public String getBlackNickname() {
        return blackNickname;
    }

    public boolean isBlackSex() {
        return blackSex;
    }

    public int getBlackAge() {
        return blackAge;
    }

    public String getBlackAvatar() {
        return blackAvatar;
    }

    public float getBlackOldScore() {
        return blackOldScore;
    }

    public float getBlackAddScore() {
        return blackAddScore;
    }

    public boolean isBlackReply() {
        return blackReply;
    }

    public boolean isBlackReplay() {
        return blackReplay;
    }

    /**
     * Returns the opponent's nickname: if myUserId is the white player it returns black's, and for
     * any other id, including one that matches neither player, it returns white's. Example: with
     * white 7 and black 9, passing 7 yields black's name, while 9 or 4 yield white's.
     */
    public String getSideName(int myUserId) {
        return myUserId == whiteUserId ? blackNickname : whiteNickname;
    }

    /**
     * Same opponent rule as getSideName, applied to avatars.
     */
    public String getSideAvatar(int myUserId) {
        return myUserId == whiteUserId ? blackAvatar : whiteAvatar;
    }

    /**
     * Same rule again: passing the white id returns blackUserId, and anything else returns
     * whiteUserId.
     */
    public int getSideUserId(int myUserId) {
        return myUserId == whiteUserId ? blackUserId : whiteUserId;
    }

    /**
     * Cache of the parsed PGN header, visible within the package. It is filled on the first
     * getHeaderInfo call and not reparsed by this class, so it reflects chessPgn at that moment.
     */
    PgnHeaderInfo headerInfo;


    public PgnHeaderInfo getHeaderInfo() {
        if(headerInfo == null){
            headerInfo = PgnHeaderInfo.getInstance(chessPgn);
        }
        return headerInfo;
    }


    /**
     * Builds the game from a share record. The argument is dereferenced without a null check, and
     * the sex, age and reply fields are not copied, so they stay false or 0.
     */
    public static UserManualInfo getInstance(PgnShareInfo pgnShareInfo) {
        UserManualInfo userManualInfo = new UserManualInfo();
        userManualInfo.manualId = pgnShareInfo.getManualId();
            userManualInfo.chessPgn = pgnShareInfo.getManual();
            userManualInfo.chessTime = pgnShareInfo.getTime();
            userManualInfo.whiteUserId = pgnShareInfo.getWhiteUserId();
            userManualInfo.whiteNickname = pgnShareInfo.getWhiteNickname();
            userManualInfo.whiteAvatar = pgnShareInfo.getWhiteAvatar();
            userManualInfo.whiteOldScore = pgnShareInfo.getWhiteOldScore();
            userManualInfo.whiteAddScore = pgnShareInfo.getWhiteAddScore();
            userManualInfo.whiteReplay = pgnShareInfo.isWhiteReplay();
            userManualInfo.blackUserId = pgnShareInfo.getBlackUserId();
            userManualInfo.blackNickname = pgnShareInfo.getBlackNickname();
            userManualInfo.blackAvatar = pgnShareInfo.getBlackAvatar();
            userManualInfo.blackOldScore = pgnShareInfo.getBlackOldScore();
            userManualInfo.blackAddScore = pgnShareInfo.getBlackAddScore();
            userManualInfo.blackReplay = pgnShareInfo.isBlackReplay();
        return userManualInfo;
    }

    /**
     *  输出数据为 标题,显示消息,描述
     */
    public String[] getMessage(Context context,boolean iAmWhite,boolean isNewInterface){
        // Requires a non-null context. getHeaderInfo is called before headerInfo is read directly
        // below, so the header is parsed first. When the header state is empty, the winner is
        // inferred from the PGN result text; otherwise the state string selects the title, message
        // and description. With isNewInterface set, win and loss titles become you_win or you_lose
        // according to the viewer's side given by iAmWhite.
        String title = "";
        String message = "";
        String desc = "";
        // The variable named red holds the white_win string and is used as the title when white
        // wins.
        String red = context.getString(R.string.white_win);
        String black  = context.getString(R.string.black_win);
        String win = context.getString(R.string.who_win);
        String draw = context.getString(R.string.end_with_draw);
        String state = getHeaderInfo().getState();
        if(state.equals("")){
            // A result containing 0-1 is treated as a black win and one containing 1-0 as a white
            // win. The message is the winner's nickname, and who_win is appended at the return
            // below.
            if(headerInfo.getResult().contains("0-1")){
                title = black;
                if(isNewInterface){
                    if(iAmWhite){
                        title = context.getResources().getString(R.string.you_lose);
                    }else{
                        title = context.getResources().getString(R.string.you_win);
                    }
                }
                message = blackNickname;
            }else if(headerInfo.getResult().contains("1-0")){
                title = red;
                if(isNewInterface){
                    if(iAmWhite){
                        title = context.getResources().getString(R.string.you_win);
                    }else{
                        title = context.getResources().getString(R.string.you_lose);
                    }
                }
                message = whiteNickname;
            }else if(headerInfo.getResult().contains("1/2-1/2") || "*".equals(headerInfo.getResult())){
                title = draw;
                message = whiteNickname + " 与 " + blackNickname + draw;
                return new String[]{title,message,desc};
            }

            // Reached for wins and also when the result matches none of the patterns; in that last
            // case the title is empty and the message is only the who_win text.
            return new String[]{title, message + win, desc};
        } else {
            // Each outer group sets the title and message, and a nested switch on the same state
            // chooses the description. Example: state "10" with iAmWhite false and isNewInterface
            // true gives title you_lose, message whiteNickname followed by who_win, and desc
            // win_or_lose_black_resign.
            switch (state) {
                case "1":
                case "12":
                case "10":
                    title = red;
                    if(isNewInterface){
                        if(iAmWhite){
                            title = context.getResources().getString(R.string.you_win);
                        }else{
                            title = context.getResources().getString(R.string.you_lose);
                        }
                    }
                    message = whiteNickname + win;
                    switch (state) {
                        case "1":
                            desc = context.getString(R.string.win_or_lose_white_mate);
                            break;
                        case "12":
                            desc = context.getString(R.string.win_or_lose_black_timeout);
                            break;
                        case "10":
                            desc = context.getString(R.string.win_or_lose_black_resign);
                            break;
                    }
                    break;
                case "2":
                case "11":
                case "9":
                    title = black;
                    if(isNewInterface){
                        if(iAmWhite){
                            title = context.getResources().getString(R.string.you_lose);
                        }else{
                            title = context.getResources().getString(R.string.you_win);
                        }
                    }
                    message = blackNickname + win;
                    switch (state) {
                        case "2":
                            desc = context.getString(R.string.win_or_lose_black_mate);
                            break;
                        case "11":
                            desc = context.getString(R.string.win_or_lose_white_timeout);
                            break;
                        case "9":
                            desc = context.getString(R.string.win_or_lose_white_resign);
                            break;
                    }
                    break;

                case "6":
                case "8":
                case "7":
                case "5":
                case "4":
                case "3":
                    // Draw states ignore isNewInterface and iAmWhite; unlike the result-text draw
                    // above, a space is placed before the draw text.
                    title = context.getString(R.string.draw);
                    message = whiteNickname + " 与 " + blackNickname + " " + draw;
                    switch (state){
                        case "6":
                            desc = context.getString(R.string.draw_reason_50round);
                            break;
                        case "8":
                            desc = context.getString(R.string.draw_reason_agree_draw);
                            break;
                        case "7":
                            desc = context.getString(R.string.draw_reason_no_mate);
                            break;
                        case "5":
                            desc = context.getString(R.string.draw_reason_three_repeate);
                            break;
                        case "4":
                            desc = context.getString(R.string.draw_reason_white_pull_mate);
                            break;
                        case "3":
                            desc = context.getString(R.string.draw_reason_black_pull_mate);
                            break;
                    }
                    break;
                case "13":
                case "14":
                case "15":
                    title = context.getString(R.string.board_canceled);
                    // Cancel messages depend on the viewer. State 14 shows you_canceled when
                    // iAmWhite is true and he_canceled otherwise, and state 15 does the reverse;
                    // state 13 shows system_canceled to everyone.
                    switch (state){
                        case "13":
                            message = context.getString(R.string.system_canceled);
                            desc = context.getString(R.string.cancel_reason_system_cancel);
                            break;
                        case "14":
                            message = context.getString(iAmWhite?R.string.you_canceled:R.string.he_canceled);
                            desc = context.getString(R.string.cancel_reason_white_cancel);
                            break;
                        case "15":
                            message = context.getString(!iAmWhite?R.string.you_canceled:R.string.he_canceled);
                            desc = context.getString(R.string.cancel_reason_black_cancel);
                            break;
                    }
                    break;
            }

            // An unknown state string matches no case and returns three empty strings.
            return new String[]{title, message, desc};
        }
    }

    /**
     * 获取本局游戏结果描述的字符串资源ID。
     *
     * @return  解析失败时为 -1
     */
    public int getGameResult() {
        // The agree-draw resource is the default, and it is returned unchanged when the header
        // result is blank or *, without checking the state. Otherwise an empty state falls back to
        // the result text, and a non-empty state is parsed as an integer and mapped through
        // getGameResult(GameState).
        int result =  R.string.draw_reason_agree_draw;
        String gameState = getHeaderInfo().getState();
        String state = getHeaderInfo().getResult();

        if (!"".equals(state.trim()) && !"*".equals(state)) {
            try {
                // Only the exact strings 1/2-1/2 and 0-1 are recognised here; any other non-blank
                // result, such as 1-0, yields white_win.
                if("".equals(gameState)) {
                    if (state.equals("1/2-1/2") || "*".equals(state)) {
                        result = R.string.draw_reason_agree_draw; // 和棋
                    } else if (state.equals("0-1")) {
                        result = R.string.black_win; // 黑方胜
                    } else {
                        result = R.string.white_win; // 白方胜
                    }
                }else{
                    // Any exception while parsing or mapping, for example from a non-numeric
                    // state, is caught below and gives -1.
                    GameStateProto.GameState parsedState = GameStateProto.GameState.valueOf(Integer.valueOf(gameState));
                    result = getGameResult(parsedState);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result =  -1;
            }
        }
        return result;
    }

    public int getGameResult(GameStateProto.GameState paramState) {
        // Each listed state maps to one string resource, and any state not listed leaves -1. The
        // returned IDs mix labels and descriptions: for SYS_CANCEL it is system_canceled, the
        // string getMessage uses as its message rather than its description.
        int result = -1;
        switch (paramState) {
            case WHITE_MATE:
                result = R.string.win_or_lose_white_mate;
                break;
            case BLACK_MATE:
                result = R.string.win_or_lose_black_mate;
                break;
            case DRAW_REP:
                result = R.string.draw_reason_three_repeate;
                break;
            case DRAW_NO_MATE:
                result = R.string.draw_reason_no_mate;
                break;
            case WHITE_STALEMATE:
                result = R.string.draw_reason_black_pull_mate;
                break;
            case BLACK_STALEMATE:
                result = R.string.draw_reason_white_pull_mate;
                break;
            case RESIGN_WHITE:
                result = R.string.win_or_lose_white_resign;
                break;
            case RESIGN_BLACK:
                result = R.string.win_or_lose_black_resign;
                break;
            case DRAW_50:
                result = R.string.draw_reason_50round;
                break;
            case DRAW_AGREE:
                result = R.string.draw_reason_agree_draw;
                break;
            case SYS_CANCEL:
                result = R.string.system_canceled;
                break;
            case BLACK_CANCEL:
                result = R.string.cancel_reason_black_cancel;
                break;
            case WHITE_CANCEL:
                result = R.string.cancel_reason_white_cancel;
                break;
            case BLACK_TIMEOUT:
                result = R.string.win_or_lose_black_timeout;
                break;
            case WHITE_TIMEOUT:
                result = R.string.win_or_lose_white_timeout;
                break;
        }
        return result;
    }
}
